/*
 * Receives the speech engine's init result code and ignores it.
 */
package com.beldarex.twm.utils.tts;

import com.iflytek.cloud.InitListener;

final class SpeechInitListener implements InitListener {

    @Override
    public void onInit(int code) {
    }
}
