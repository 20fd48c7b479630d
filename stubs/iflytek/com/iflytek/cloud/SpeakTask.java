// Stand-in for the iFlytek MSC SDK: speaking one text, reported from start to end; with no speaker
// here, the text goes to the log (tag SpeechSynthesizer) as it is spoken.
package com.iflytek.cloud;

import android.util.Log;

final class SpeakTask implements Runnable {
    final String text;
    final SynthesizerListener listener;

    SpeakTask(String text, SynthesizerListener listener) {
        this.text = text;
        this.listener = listener;
    }

    @Override
    public void run() {
        int end = text == null ? 0 : text.length();
        Log.i("SpeechSynthesizer", String.valueOf(text));
        listener.onSpeakBegin();
        listener.onBufferProgress(100, 0, end, null);
        listener.onSpeakProgress(100, 0, end);
        listener.onCompleted(null);
    }
}
