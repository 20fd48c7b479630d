package com.beldarex.twm.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of a header row of a BaseHeaderAdapter.
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    public CommonViewHolder(View itemView) {
        super(itemView);
    }
}
