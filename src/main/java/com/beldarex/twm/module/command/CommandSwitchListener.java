/*
 * Copies the settings switch state into the shared one-element flag array, inverted, because a
 * checked switch means commands are enabled while the flag records them as closed.
 */
package com.beldarex.twm.module.command;

import android.widget.CompoundButton;

/**
 * 开关监听
 */
class CommandSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final CommandActivity activity;
    private final boolean[] closeFlags;

    CommandSwitchListener(CommandActivity activity, boolean[] closeFlags) {
        this.activity = activity;
        this.closeFlags = closeFlags;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        closeFlags[0] = !isChecked;
    }
}
