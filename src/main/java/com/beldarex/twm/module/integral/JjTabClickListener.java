/*
 * Selects the second of the fragment's two tabs. Its label turns red and its underline and list
 * become visible, while the first tab's label takes the black333 colour and its underline and list
 * are removed from layout.
 */
package com.beldarex.twm.module.integral;

import android.view.View;

import com.beldarex.twm.R;

class JjTabClickListener implements View.OnClickListener {
    final IntegralFragment integralFragment;

    JjTabClickListener(IntegralFragment integralFragment) {
        this.integralFragment = integralFragment;
    }

    @Override
    public void onClick(View v) {
        integralFragment.ingTv.setTextColor(integralFragment.getResources().getColor(R.color.black333));
        integralFragment.ingLine.setVisibility(View.GONE);
        integralFragment.ingRecycle.setVisibility(View.GONE);
        integralFragment.jjTv.setTextColor(integralFragment.getResources().getColor(R.color.ic_red));
        integralFragment.jjLine.setVisibility(View.VISIBLE);
        integralFragment.jjRecycle.setVisibility(View.VISIBLE);
    }
}
