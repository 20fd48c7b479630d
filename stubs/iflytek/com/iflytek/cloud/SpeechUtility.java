// Stand-in for the iFlytek MSC SDK: there is no speech engine to sign in to with the app id.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
