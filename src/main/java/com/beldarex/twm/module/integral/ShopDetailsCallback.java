/*
 * Fills ShopDetailsActivity from the detail reply. It reads the first entry of the treasure detail
 * list and branches on its status. Status "0" shows the join button and the real progress; "1"
 * marks an ended treasure with a full bar and sets the activity's flag to "0"; any other status
 * shows the time block using the intent's "time" extra. After that it sets the points text, the
 * banner images and up to two detail images, which are loaded through Glide targets.
 */
package com.beldarex.twm.module.integral;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.DrawableTypeRequest;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.integral.ShopDetailsBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

class ShopDetailsCallback extends DialogCallback<ExResults<ShopDetailsBean>> {
    final ShopDetailsActivity activity;

    ShopDetailsCallback(ShopDetailsActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<ShopDetailsBean>> response) {
        ShopDetailsBean data = response.body().getData();
        activity.personCountView.setText("已有" + data.getParticipantsNum() + "人参与");
        // Every read below uses entry 0 of getTreasureDetail(), so the reply must contain at least
        // one entry.
        activity.titleView3.setText(data.getTreasureDetail().get(0).getPrizeName());
        // Storing the share link and photo here is what lets the activity's share button go past
        // its empty check.
        activity.shareLinks = data.getShareLinks();
        activity.sharePhotoUrl = data.getTreasureDetail().get(0).getPrizePhoto();
        if (data.getTreasureDetail().get(0).getTreasureStatus().equals("0")) {
            activity.joinButton.setVisibility(View.VISIBLE);
            // Both values arrive as strings and are parsed here, so a non-numeric value throws
            // NumberFormatException. The first argument is the prize number and the second the
            // amount already collected.
            activity.saleProgressView.setProgress(Integer.parseInt(data.getTreasureDetail().get(0).getPrizeNumber()),
                    Integer.parseInt(data.getTreasureDetail().get(0).getAlreadyIntegral()));
            activity.moreButton.setVisibility(View.VISIBLE);
            activity.endImageView.setVisibility(View.GONE);
            activity.endLayout.setVisibility(View.GONE);
            activity.timeLayout.setVisibility(View.GONE);
            // With "0" participants, the title row and header view are hidden.
            if (data.getParticipantsNum().equals("0")) {
                activity.titleLayout.setVisibility(View.GONE);
                activity.headerView.setVisibility(View.GONE);
            }
        } else if (data.getTreasureDetail().get(0).getTreasureStatus().equals("1")) {
            activity.joinButton.setVisibility(View.GONE);
            // Gives the scroll view wrap-content size with 1px margins on each side, and the last
            // branch sets the same params.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(1, 1, 1, 1);
            activity.scrollView.setLayoutParams(layoutParams);
            // Later reads of the activity's flag see "0" for a treasure with status "1".
            activity.flag = "0";
            activity.moreButton.setVisibility(View.VISIBLE);
            activity.endImageView.setVisibility(View.VISIBLE);
            activity.endLayout.setVisibility(View.VISIBLE);
            activity.timeLayout.setVisibility(View.GONE);
            // A bar at 100 of 100 shows this status as full, whatever numbers the reply holds.
            activity.saleProgressView.setProgress(100, 100);
        } else {
            activity.titleLayout.setVisibility(View.GONE);
            activity.moreButton.setVisibility(View.GONE);
            activity.joinButton.setVisibility(View.GONE);
            activity.headerView.setVisibility(View.GONE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(1, 1, 1, 1);
            activity.scrollView.setLayoutParams(layoutParams);
            activity.endImageView.setVisibility(View.GONE);
            activity.endLayout.setVisibility(View.VISIBLE);
            activity.timeLayout.setVisibility(View.VISIBLE);
            // The time text comes from the activity's intent extra "time", not from the reply.
            activity.timeView.setText(activity.getIntent().getStringExtra("time"));
            activity.saleProgressView.setProgress(Integer.parseInt(data.getTreasureDetail().get(0).getPrizeNumber()),
                    Integer.parseInt(data.getTreasureDetail().get(0).getAlreadyIntegral()));
        }
        activity.pointsView.setText("共" + data.getTreasureDetail().get(0).getPrizeNumber() + "星河积分");
        List<String> images = new ArrayList<>();
        // Collects one photo URL per rotation entry. With no entries, the banner is left
        // untouched.
        for (int i = 0; i < data.getRotationChart().size(); i++) {
            images.add(data.getRotationChart().get(i).getTreasurePhoto());
        }
        if (images.size() > 0) {
            activity.banner.setImagesUrl(images);
            activity.banner.setPoinstPosition(2);
            activity.banner.setPointsIsVisible(true);
        }
        if (data.getDetail().size() > 0) {
            DrawableTypeRequest<String> request;
            com.bumptech.glide.request.target.Target target;
            // With two or more entries, only the first two photos are loaded.
            if (data.getDetail().size() > 1) {
                request = com.bumptech.glide.Glide.with(activity)
                        .load(data.getDetail().get(0).getTreasurePhoto());
                request.placeholder(R.drawable.ic_shop_image);
                request.error(R.drawable.ic_shop_image);
                target = new TopImageFitTarget(this, activity.firstDetailImage);
                // The first load is started here because request and target are reused for the
                // second photo, which the shared into call after the if-else starts.
                request.into(target);
                request = com.bumptech.glide.Glide.with(activity).load(data.getDetail().get(1).getTreasurePhoto());
                request.placeholder(R.drawable.ic_shop_image);
                request.error(R.drawable.ic_shop_image);
                target = new SecondImageFitTarget(this, activity.secondDetailImage);
            } else {
                request = com.bumptech.glide.Glide.with(activity).load(data.getDetail().get(0).getTreasurePhoto());
                request.placeholder(R.drawable.ic_shop_image);
                request.error(R.drawable.ic_shop_image);
                target = new DetailImageFitTarget(this, activity.firstDetailImage);
            }
            // Starts the second photo in the two-photo case, or the only photo otherwise.
            request.into(target);
        }
    }
}
