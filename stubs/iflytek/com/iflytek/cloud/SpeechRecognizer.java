// Stand-in for the iFlytek MSC SDK SpeechRecognizer: there is no recorder or engine, so it hears nothing.
// Listening begins (onBeginOfSpeech) and ends, when stopped or after the SDK's 4 s of silence, with
// error 10118, "您好像没有说话哦", as the SDK reports silence. Listeners are called on the main thread.
// What the speech service recognizes (only a test plays that part) ends the session as its last result.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechRecognizer {
    static final int SILENCE_TIMEOUT = 4000;

    final Handler handler = new Handler(Looper.getMainLooper());
    RecognizerListener listener;
    /** The recognizer listening now, to which the speech service hands what it recognized. */
    static SpeechRecognizer listening;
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
        listening = this;
        listener.onBeginOfSpeech();
        handler.postDelayed(silence, SILENCE_TIMEOUT);
        return ErrorCode.SUCCESS;
    }

    public void stopListening() {
        if (listener == null) {
            return;
        }
        RecognizerListener stopped = end();
        stopped.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA, "您好像没有说话哦"));
    }

    /** Ends listening with nothing reported. */
    public boolean destroy() {
        handler.removeCallbacks(silence);
        listener = null;
        if (listening == this) {
            listening = null;
        }
        return true;
    }

    /** The speech service's answer, the SDK's result JSON: the session ends with it. */
    void recognized(String resultJson) {
        end().onResult(new RecognizerResult(resultJson), true);
    }

    private RecognizerListener end() {
        handler.removeCallbacks(silence);
        RecognizerListener ended = listener;
        listener = null;
        listening = null;
        ended.onEndOfSpeech();
        return ended;
    }
}
