// Stand-in for the iFlytek MSC SDK: an error of recognition or synthesis.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final String errorDescription;

    SpeechError(int errorCode, String errorDescription) {
        super(errorDescription + "(错误码:" + errorCode + ")");
        this.errorDescription = errorDescription;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
