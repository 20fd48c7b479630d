// Plays the iFlytek speech service in tests: what the user said reaches the listening recognizer as the
// SDK's result JSON, one word a character.
package com.iflytek.cloud;

public final class SpeechService {

    private SpeechService() {
    }

    public static void hear(String text) {
        StringBuilder words = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            words.append(i == 0 ? "" : ",").append("{\"cw\":[{\"w\":\"").append(text.charAt(i)).append("\"}]}");
        }
        SpeechRecognizer.listening.recognized("{\"ls\":true,\"ws\":[" + words + "]}");
    }
}
