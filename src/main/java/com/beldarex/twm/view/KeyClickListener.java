package com.beldarex.twm.view;

import android.view.View;

/**
 * A tap on the key at position in the pay password grid.
 */
class KeyClickListener implements View.OnClickListener {
    final PayPassGridAdapter adapter;
    final int position;

    KeyClickListener(PayPassGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.payPassView.onKeyClick(position);
    }
}
