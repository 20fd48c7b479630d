// Stand-in for the iFlytek MSC SDK SpeechRecognizer: there is no recorder or engine, so it hears nothing.
// Listening begins (onBeginOfSpeech) and ends, when stopped or after the SDK's 4 s of silence, with
// error 10118, "您好像没有说话哦", as the SDK reports silence. Listeners are called on the main thread.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechRecognizer {
    static final int SILENCE_TIMEOUT = 4000;

    final Handler handler = new Handler(Looper.getMainLooper());
    RecognizerListener listener;
    private final Runnable silence = new SilenceTimeout(this);

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.handler.post(new InitAnswer(listener));
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startListening(RecognizerListener listener) {
        this.listener = listener;
        listener.onBeginOfSpeech();
        handler.postDelayed(silence, SILENCE_TIMEOUT);
        return ErrorCode.SUCCESS;
    }

    public void stopListening() {
        if (listener == null) {
            return;
        }
        handler.removeCallbacks(silence);
        RecognizerListener stopped = listener;
        listener = null;
        stopped.onEndOfSpeech();
        stopped.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA, "您好像没有说话哦"));
    }
}
