/*
 * Wraps a speech recognizer and a speech synthesizer from the iFlytek SDK. start releases any
 * earlier recognizer, creates both engines with one shared init listener, sets recognizer and
 * synthesizer parameters, then begins listening. Recognition events flow through
 * RecognizerCallback into the RecognitionCallback given to setCallback.
 */
package com.beldarex.twm.utils.assistant;

import android.content.Context;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

/**
 * Set callback before start: recognition events call it directly.
 */
public class SpeechHelper {
    private SpeechRecognizer recognizer;
    private SpeechSynthesizer synthesizer;
    RecognitionCallback callback;
    /**
     * These are the full-width period and question mark, and RecognizerCallback strips them from
     * recognized text.
     */
    String[] stopWords = {"。", "？"};

    private RecognizerListener recognizerListener = new RecognizerCallback(this);

    private SynthesizerListener synthesizerListener = new SynthesizerCallback(this);

    /**
     * One listener serves both engines, so a logged init failure does not say which engine failed.
     */
    private InitListener initListener = new InitCallback(this);

    public void stopListening() {
        if (recognizer != null)
            recognizer.stopListening();
    }

    public void start(Context context) {

        // Releases the previous recognizer first, so repeated calls to start leave only the newest
        // session listening.
        destroy();

        recognizer = SpeechRecognizer.createRecognizer(context, initListener);
        synthesizer = SpeechSynthesizer.createSynthesizer(context, initListener);

        // Recognizer parameters are set before startListening below, which begins the session with
        // them.
        recognizer.setParameter(SpeechConstant.DOMAIN, "iat");

        recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");

        recognizer.setParameter(SpeechConstant.ACCENT, "mandarin");

        synthesizer.setParameter(SpeechConstant.VOICE_NAME, "xiaoyan");

        synthesizer.setParameter(SpeechConstant.SPEED, "30");

        // 设置音量
        synthesizer.setParameter(SpeechConstant.VOLUME, "200");

        synthesizer.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);

        // Results arrive asynchronously on recognizerListener. stopListening ends audio capture
        // early and leaves the recognizer alive until destroy.
        recognizer.startListening(recognizerListener);
    }

    public void destroy() {
        if (recognizer != null)
            recognizer.destroy();
    }

    public void setCallback(RecognitionCallback callback) {

        this.callback = callback;
    }

    public interface RecognitionCallback {
        void onResult(String result, boolean isLastResult);

        void onError(SpeechError err);

        void start();

        void end();
    }
}
