/*
 * Reacts to a shake in HomeFragment. It first unregisters bulletinScroller, then shows a short
 * toast if the saved IS_CLOSE_COMMAND flag is true, or otherwise asks for the record-audio
 * permission.
 */
package com.beldarex.twm.module.main;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.utils.assistant.ShakeDetector;

class ShakeCommandCallback implements ShakeDetector.OnShakeListener {
    final HomeFragment host;

    ShakeCommandCallback(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onShake() {
        host.bulletinScroller.unregister();
        SPUtils ss = SPUtils.getInstance();
        // SPUtils returns false for a key that is missing, so the feature stays on until the flag
        // is saved as true.
        boolean close = ss.getBoolean("IS_CLOSE_COMMAND");
        if (close) {
            ToastUtils.showShort("摇一摇唤醒功能已关闭");
        } else {
            host.requestRecordAudioPermission();
        }
    }
}
