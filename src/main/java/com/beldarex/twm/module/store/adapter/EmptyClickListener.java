/*
 * Click listener whose onClick does nothing, so a view given it takes taps without any effect.
 */
package com.beldarex.twm.module.store.adapter;

import android.view.View;

// click listener that does nothing
    class EmptyClickListener implements View.OnClickListener {
        final ShopCarAdapter adapter;

        EmptyClickListener(ShopCarAdapter adapter) {
            this.adapter = adapter;
        }

        public void onClick(View v) {
        }

    }
