/*
 * Runs the PIN check that PinInputListener schedules a second after input ends: shows the
 * fragment's loading state, passes the PIN to checkPayPwd, then closes the pay popup.
 */
package com.beldarex.twm.module.setting;

class DelayedPinRunnable implements Runnable {

    final PinInputListener outer;
    final String pin;

    DelayedPinRunnable(PinInputListener outer, String str) {

        this.outer = outer;
        this.pin = str;
    }

    @Override
    public void run() {

        outer.fragment.showLoading();
        outer.fragment.checkPayPwd(pin);
        outer.fragment.payPopup.dismiss();
    }
}
