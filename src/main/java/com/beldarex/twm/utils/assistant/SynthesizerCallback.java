/*
 * Implements the SDK's synthesis listener for SpeechHelper with every callback body empty. As a
 * result, synthesis begin, pause, resume, buffering, playback progress and completion all pass
 * without any effect.
 */
package com.beldarex.twm.utils.assistant;

import android.os.Bundle;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;

class SynthesizerCallback implements SynthesizerListener {
    final SpeechHelper owner;

    SynthesizerCallback(SpeechHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onSpeakBegin() {

    }

    @Override
    public void onSpeakPaused() {

    }

    @Override
    public void onSpeakResumed() {

    }

    @Override
    public void onBufferProgress(int percent, int beginPos, int endPos,
                                 String info) {
        // 合成进度
    }

    @Override
    public void onSpeakProgress(int percent, int beginPos, int endPos) {
        // 播放进度
    }

    /**
     * A synthesis error delivered here is dropped without logging or forwarding.
     */
    @Override
    public void onCompleted(SpeechError error) {

    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
    }
}
