// Stand-in for the iFlytek MSC SDK SpeechSynthesizer: there is no voice engine; each text is reported
// spoken at once, on the main thread, as the SDK reports a text it has played to the end.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechSynthesizer {
    final Handler handler = new Handler(Looper.getMainLooper());

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.handler.post(new InitAnswer(listener));
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        handler.post(new SpeakTask(text, listener));
        return ErrorCode.SUCCESS;
    }
}
