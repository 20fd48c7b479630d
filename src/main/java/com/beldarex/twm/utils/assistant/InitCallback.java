/*
 * Receives the SDK's initialization result for the engines SpeechHelper creates, logging an error
 * code when it is not success and otherwise doing nothing.
 */
package com.beldarex.twm.utils.assistant;

import com.blankj.utilcode.util.LogUtils;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;

class InitCallback implements InitListener {
    final SpeechHelper owner;

    InitCallback(SpeechHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onInit(int code) {
        if (code != ErrorCode.SUCCESS) {
            LogUtils.e("识别模块初始化失败：" + code);
        }
    }
}
