/*
 * Shows picked images in a grid and adds a trailing blank item as an add-photo button while there
 * are fewer than maxCount images. setImages copies the given list, appends that placeholder when
 * there is room and records whether it did. convert uses that flag together with the last position
 * to draw the button instead of an image.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.utils.AppImageLoader;
import com.beldarex.twm.utils.ImageSaver;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {
    private int maxCount;

    public ImagePickerAdapter(List<ImageItem> datas, int maxCount) {
        super(R.layout.item_image2, datas);
        this.maxCount = maxCount;
        setImages(datas);
    }

    private boolean hasAddButton;


    @Override
    protected void convert(BaseViewHolder helper, ImageItem item) {
        int position = helper.getLayoutPosition();
        helper.addOnClickListener(R.id.iv_img).addOnClickListener(R.id.iv_img_delete);

        // With maxCount 3 and two images, the data holds three items and position 2 is the add
        // button; with three images there is no placeholder and every row shows an image with a
        // delete control.
        if (hasAddButton && position == getItemCount() - 1) {
            helper.setImageResource(R.id.iv_img, R.drawable.ic_add_photo);
            helper.setGone(R.id.iv_img_delete, false);
        } else {

            helper.setGone(R.id.iv_img_delete, true);
            AppImageLoader.LoadImageWithCache(mContext, item.path, (ImageView) helper.getView(R.id.iv_img));
            // Remote images are also passed to ImageSaver under the item's name.
            if (item.path.startsWith("http")) {
                ImageSaver.saveImageFromUrl(mContext, item.name, item.path);
            }

        }
    }

    public void setImages(List<ImageItem> images) {
        mData = new ArrayList<>(images);
        boolean hasAddButton = false;
        if (mData.size() < maxCount) {
            hasAddButton = true;
            mData.add(new ImageItem());
        }
        this.hasAddButton = hasAddButton;
        notifyDataSetChanged();

    }


}
