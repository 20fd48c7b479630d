/*
 * Moves TtsPlayer's shared text queue forward each time an utterance ends, so queued texts are
 * spoken one after another. The other callbacks are empty or only read event data.
 */
package com.beldarex.twm.utils.tts;

import android.os.Bundle;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;

final class SpeechSynthesizerListener implements SynthesizerListener {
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
    public void onBufferProgress(int i, int i1, int i2, String s) {

    }

    @Override
    public void onSpeakProgress(int i, int i1, int i2) {

    }

    @Override
    public void onCompleted(SpeechError error) {
        // An item that ends in an error is dropped like a finished one, so the queue goes on.
        if (TtsPlayer.playQueue.size() > 0) {
            // The head of the queue is the item just spoken, because TtsPlayer always starts
            // speaking at index 0.
            TtsPlayer.playQueue.remove(0);
            if (TtsPlayer.playQueue.size() > 0) {
                TtsPlayer.synthesizer.startSpeaking(TtsPlayer.playQueue.get(0), TtsPlayer.synthesizerListener);
            } else {
                // Clearing the synthesizer marks playback as idle, so the next TtsPlayer call
                // creates and configures a fresh one.
                TtsPlayer.synthesizer = null;
            }
        } else {
            TtsPlayer.synthesizer = null;
        }
    }

    @Override
    public void onEvent(int i, int i1, int i2, Bundle bundle) {
        if (21001 == i) {
            bundle.getByteArray("buffer");
        }
    }
}
