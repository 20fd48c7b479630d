/*
 * Supplies one item_cate_comment row per string in the list it is given; convert binds no fields,
 * so each row shows the layout as inflated.
 */
package com.beldarex.twm.module.cate.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;

import java.util.List;

/**
 * 美食-商品-评论
 */

public class CateCommentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CateCommentAdapter(List<String> data) {
        super(R.layout.item_cate_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
