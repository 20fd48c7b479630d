/*
 * Relays recognition events from the speech SDK to the RecognitionCallback held by the owning
 * SpeechHelper. Begin, end and error events pass straight through. Each result is JSON whose ws
 * array is joined word by word, stripped of the owner's stop words, and passed on when non-empty.
 */
package com.beldarex.twm.utils.assistant;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RecognizerCallback implements RecognizerListener {
    final SpeechHelper owner;

    RecognizerCallback(SpeechHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onBeginOfSpeech() {

        // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
        owner.callback.start();
    }

    @Override
    public void onError(SpeechError error) {
        LogUtils.e(error);
        owner.callback.onError(error);
    }

    @Override
    public void onEndOfSpeech() {

        // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
        owner.callback.end();
    }

    @Override
    public void onResult(RecognizerResult results, boolean isLast) {

        // Each word slot in ws carries a cw list of candidates, and the text of each slot is read
        // from the w field of that candidate.
        String text = results.getResultString();
        try {
            JSONObject parse = new JSONObject(text);
            JSONArray ws = parse.getJSONArray("ws");
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < ws.length(); i++) {
                JSONObject o = ws.getJSONObject(i);
                JSONArray cw = o.getJSONArray("cw");
                // Only the first candidate is kept. An empty cw array makes getJSONObject throw
                // JSONException, which lands in the catch below.
                o = cw.getJSONObject(0);
                sb.append(o.getString("w"));
            }
            String ret = sb.toString();
            // Each stop word is removed wherever it occurs. For example, 你好。 becomes 你好, and a
            // result made only of punctuation becomes empty.
            for (int i = 0; i < owner.stopWords.length; i++) {
                ret = ret.replace(owner.stopWords[i], "");
            }
            // Empty text is dropped with no callback. The isLast argument is never consulted, so
            // every non-empty result is reported with true.
            if (!ret.equals("")) {
                owner.callback.onResult(ret, true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure reports a fixed message with false, which is the only case that
            // passes false.
            owner.callback.onResult("请重新尝试", false);
        }
    }

    @Override
    public void onVolumeChanged(int volume, byte[] data) {

    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        LogUtils.e("" + obj);
    }
}
