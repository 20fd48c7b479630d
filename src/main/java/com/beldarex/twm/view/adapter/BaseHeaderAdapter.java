package com.beldarex.twm.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Wraps a list adapter so header rows can go before its rows. The index bar and the section
 * decoration skip getHeaderViewCount() rows. No header is added in this app, so the rows are
 * the wrapped adapter's, and the header hooks are never called.
 */
public class BaseHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter adapter;

    public BaseHeaderAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public int getHeaderViewCount() {
        return 0;
    }

    /**
     * Header rows that are not also entries of the index bar: all of them here.
     */
    public int getHeaders() {
        return getHeaderViewCount();
    }

    protected void onBindHeader(CommonViewHolder holder, int headerPos, int layoutId, Object o) {
    }

    protected void convert(CommonViewHolder holder, int realPos, int dataPos, Object o) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position - getHeaderViewCount());
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position - getHeaderViewCount());
    }

    @Override
    public int getItemCount() {
        return getHeaderViewCount() + adapter.getItemCount();
    }
}
