/*
 * Key listener on the store search box; for every key, Enter included, it returns false, so each
 * event passes on to the EditText's normal handling.
 */
package com.beldarex.twm.module.generalizeShop;

import android.view.KeyEvent;
import android.view.View;

class SearchKeyListener  implements View.OnKeyListener {
  final GeneralizeStoreActivity activity;

  SearchKeyListener(GeneralizeStoreActivity activity) {
    this.activity = activity;
  }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            event.getAction();

        }
        return false;
    }
}
