/*
 * Saves the command-close flag shared with the settings switch to preferences, then dismisses the
 * settings popup held by the activity.
 */
package com.beldarex.twm.module.command;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;

/**
 * 保存设置并关闭弹窗
 */
class ClosePopupClickListener implements View.OnClickListener {
    private final boolean[] closeFlags;
    private final CommandActivity activity;

    ClosePopupClickListener(CommandActivity activity, boolean[] closeFlags) {
        this.activity = activity;
        this.closeFlags = closeFlags;
    }

    @Override
    public void onClick(View v) {
        // The flag is only persisted here, so toggling the switch and leaving the popup another
        // way stores nothing.
        SPUtils.getInstance().put("IS_CLOSE_COMMAND", closeFlags[0]);
        activity.popupHelper.dismiss();
    }
}
