// Stand-in for the iFlytek MSC SDK: the recognizer heard nothing for its silence timeout and stops.
package com.iflytek.cloud;

final class SilenceTimeout implements Runnable {
    final SpeechRecognizer recognizer;

    SilenceTimeout(SpeechRecognizer recognizer) {
        this.recognizer = recognizer;
    }

    @Override
    public void run() {
        recognizer.stopListening();
    }
}
