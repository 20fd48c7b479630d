/*
 * Fills TreasureDetailActivity from the treasure order detail reply. It stores the share link,
 * then uses only the first detail entry to set the consignee, address, times, points, progress and
 * prize fields. It picks which result views to show from the treasure status and win flag, fills
 * the lottery code grid and loads up to two treasure pictures. A null data object changes nothing,
 * and an empty detail list only sets the share link.
 */
package com.beldarex.twm.module.integral;

import android.app.Dialog;
import android.view.View;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.integral.TreOrderDetailBean;
import com.beldarex.twm.utils.AppImageLoader;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.Arrays;
import java.util.List;

class TreasureOrderDetailCallback extends DialogCallback<ExResults<TreOrderDetailBean>> {
    final TreasureDetailActivity activity;

    TreasureOrderDetailCallback(TreasureDetailActivity activity, Dialog d) {
        super(d);
        this.activity = activity;
    }

    @Override
    public void onError(Response<ExResults<TreOrderDetailBean>> response) {
        super.onError(response);
    }

    @Override
    public void onSuccess(Response<ExResults<TreOrderDetailBean>> response) {
        TreOrderDetailBean bean = response.body().getData();

        if (bean != null) {
            activity.shareLink = bean.getShareLinks();
            if (bean.getTreasureOrderDetail().size() > 0) {
                TreOrderDetailBean.TreasureOrderDetailBean detailBean = bean.getTreasureOrderDetail().get(0);
                activity.placeAddrName.setText(detailBean.getConsigneeName());
                activity.placeAddrPhone.setText(detailBean.getConsigneeMobile());

                String addr = detailBean.getDetailedAdd();
                if (addr != null) {
                    //拼接地址各部分
                    String[] as = addr.split("%%");
                    if (as.length > 1) {
                        String[] as1 = as[0].split(":");
                        addr = as1[0] + (as1.length > 1 ? as1[1] : "") + (as1.length > 2 ? as1[2] : "") + as[1];
                    }

                    activity.placeAddrDetail.setText(addr);
                }

                activity.createTimeText.setText(detailBean.getCreateTime());
                activity.pointsText.setText(detailBean.getConsumptionIntegral() + "星辰积分");
                activity.openTimeText.setText(detailBean.getWinningTime());

                // The same participation number is shown with a percent sign and given to the
                // progress view together with 100.
                activity.customText.setText(detailBean.getParticipationNumber() + "%");
                activity.progressView.setProgress(100, detailBean.getParticipationNumber());

                activity.allText.setText("共" + detailBean.getPrizeNumber() + "星辰积分");

                activity.prizeName = detailBean.getPrizeName();
                activity.prizePhoto = detailBean.getPrizePhoto();

                // Status "0" hides the draw result, open time and both result blocks and shows the
                // share text. equals is called on the status, so the status must not be null.
                // Statuses other than "0" and "1" leave these views as they were.
                if (detailBean.getTreasureStatus().equals("0")) {
                    activity.drawResultText.setVisibility(View.GONE);
                    activity.openTimeLayout.setVisibility(View.GONE);
                    activity.shareText.setVisibility(View.VISIBLE);

                    activity.winnerLayout.setVisibility(View.GONE);
                    activity.notWonLayout.setVisibility(View.GONE);
                    activity.shareText.setVisibility(View.VISIBLE);
                } else if (detailBean.getTreasureStatus().equals("1")) {
                    //已开奖
                    activity.openTimeLayout.setVisibility(View.VISIBLE);
                    activity.shareText.setVisibility(View.GONE);
                    activity.drawResultText.setVisibility(View.VISIBLE);

                    //检测是否中奖
                    if (detailBean.getFlag().equals("0")) {
                        activity.winnerLayout.setVisibility(View.GONE);
                        activity.notWonLayout.setVisibility(View.VISIBLE);

                        if (detailBean.getNickname() != null && detailBean.getNickname().length() > 0) {

                            activity.notWonName.setText(detailBean.getNickname());
                        } else {
                            activity.notWonName.setText("匿名");
                        }

                        AppImageLoader.LoadImageUserHead(activity, detailBean.getAvatar(), activity.notWonPhoto);

                        activity.notWonNum.setText("中奖码：" + detailBean.getWinningCode());
                    }

                    //已开奖，已中奖
                    else if (detailBean.getFlag().equals("1")) {
                        activity.winnerLayout.setVisibility(View.VISIBLE);
                        activity.notWonLayout.setVisibility(View.GONE);

                        if (detailBean.getNickname() != null && detailBean.getNickname().length() > 0) {
                            activity.winnerName.setText(detailBean.getNickname());
                        } else {
                            activity.winnerName.setText("匿名");
                        }

                        AppImageLoader.LoadImageUserHead(activity, detailBean.getAvatar(), activity.winnerPhoto);

                        activity.winnerNum.setText("中奖码：" + detailBean.getWinningCode());
                    }
                }

                //抽奖码
                if (detailBean.getLotteryCode() != null && detailBean.getLotteryCode().length() > 0) {
                    // Codes arrive as one comma-separated string; for example, "101,102,103"
                    // becomes three grid cells. A missing or empty string leaves the grid's
                    // previous data in place.
                    String[] s = detailBean.getLotteryCode().split(",");
                    if (s != null) {
                        List<String> list = Arrays.asList(s);
                        activity.treasureAdapter.setNewData(list);
                    }
                }

                //夺宝图片
                if (detailBean.getTreasurePhoto() != null && detailBean.getTreasurePhoto().length() > 0) {
                    // Only the first two comma-separated URLs are used. The first goes to firstPic
                    // and the second, if present, to secondPic; with a single URL, secondPic is
                    // left untouched.
                    String[] s = detailBean.getTreasurePhoto().split(",");
                    if (s != null && s.length > 0) {
                        AppImageLoader.LoadImage(activity, s[0], activity.firstPic);

                        if (s.length > 1) {
                            AppImageLoader.LoadImage(activity, s[1], activity.secondPic);
                        }
                    }
                }
            }
        }
    }
}
