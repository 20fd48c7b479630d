/*
 * When the rule label is tapped, starts DialogActivity using the fragment's host activity as the
 * context.
 */
package com.beldarex.twm.module.integral;

import android.content.Intent;
import android.view.View;

class RuleClickListener implements View.OnClickListener {
    final IntegralFragment integralFragment;

    RuleClickListener(IntegralFragment integralFragment) {
        this.integralFragment = integralFragment;
    }

    @Override
    public void onClick(View view) {
        integralFragment.startActivity(new Intent(integralFragment.getActivity(), DialogActivity.class));
    }
}
