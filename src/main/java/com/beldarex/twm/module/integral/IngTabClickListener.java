/*
 * Selects the first of the fragment's two tabs. Its label turns red and its underline and list
 * become visible, while the second tab's label takes the black333 colour and its underline and
 * list are removed from layout.
 */
package com.beldarex.twm.module.integral;

import android.view.View;

import com.beldarex.twm.R;

class IngTabClickListener implements View.OnClickListener {
    final IntegralFragment integralFragment;

    IngTabClickListener(IntegralFragment integralFragment) {
        this.integralFragment = integralFragment;
    }

    @Override
    public void onClick(View v) {
        integralFragment.ingTv.setTextColor(integralFragment.getResources().getColor(R.color.ic_red));
        integralFragment.ingLine.setVisibility(View.VISIBLE);
        integralFragment.ingRecycle.setVisibility(View.VISIBLE);
        integralFragment.jjTv.setTextColor(integralFragment.getResources().getColor(R.color.black333));
        integralFragment.jjLine.setVisibility(View.GONE);
        integralFragment.jjRecycle.setVisibility(View.GONE);
    }
}
