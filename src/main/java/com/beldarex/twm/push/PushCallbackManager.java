/*
 * Logs the outcome of JPush alias, tag, tag-check and mobile-number operations through one shared
 * helper. The helper logs at info level on error code 0 and at error level otherwise, each time
 * with the operation's sequence number. A single eager instance is shared; the handlers keep no
 * state and ignore their context argument.
 */
package com.beldarex.twm.push;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;

import cn.jpush.android.api.JPushMessage;

/**
 * Takes the results of the alias, tag and mobile number operations that
 * MyJPushMessageReceiver gets, and logs them; error code 0 is success.
 */
public class PushCallbackManager {

    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final PushCallbackManager INSTANCE = new PushCallbackManager();

    public static PushCallbackManager getInstance() {
        return INSTANCE;
    }

    public void handleAliasResult(Context context, JPushMessage message) {
        // Only the alias result names its value; alias u1 with code 0 and sequence 5 logs "JPush
        // alias u1 ok, sequence 5".
        log("alias " + message.getAlias(), message);
    }

    public void handleTagResult(Context context, JPushMessage message) {
        log("tags", message);
    }

    public void handleCheckTagResult(Context context, JPushMessage message) {
        log("check tag", message);
    }

    public void handleMobileNumberResult(Context context, JPushMessage message) {
        log("mobile number", message);
    }

    private void log(String operation, JPushMessage message) {
        // Any non-zero code, e.g. 3, goes to the error log with the code appended.
        if (message.getErrorCode() == 0) {
            LogUtils.i("JPush " + operation + " ok, sequence " + message.getSequence());
        } else {
            LogUtils.e("JPush " + operation + " failed, sequence " + message.getSequence() + ", error " + message.getErrorCode());
        }
    }
}
