/*
 * Binds each headline bean to one row layout: an image from its picture URL, its description and
 * its preformatted creation time.
 */
package com.beldarex.twm.module.headline.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.headLine.HeadLineBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

public class HeadLineAdapter extends BaseQuickAdapter<HeadLineBean.JournalistBean, BaseViewHolder> {

  public HeadLineAdapter(List<HeadLineBean.JournalistBean> data) {
    super(R.layout.item_head_line, data);
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, HeadLineBean.JournalistBean temp) {
    // Makes the row container report clicks to the adapter's child click listener, which
    // HeadLineActivity sets to HeadLineItemClickListener.
    baseViewHolder.addOnClickListener(R.id.fl_head_line);
    AppImageLoader.LoadImage(mContext, temp.getPic(), (ImageView) baseViewHolder.getView(R.id.iv_head_line));
    baseViewHolder.setText(R.id.tv_head_line_content, temp.getDescription());
    baseViewHolder.setText(R.id.tv_head_line_create_time, temp.getCreatetime_str());
  }
}
