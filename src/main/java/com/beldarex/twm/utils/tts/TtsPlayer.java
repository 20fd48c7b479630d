/*
 * Queues texts for speech synthesis and plays them in order through one shared static synthesizer.
 * speak and speakMode append to playQueue, and when no synthesizer exists they create one,
 * configure it and start speaking the queue head. SpeechSynthesizerListener then removes each
 * finished item, starts the next, and sets the synthesizer to null once the queue is empty. A null
 * synthesizer therefore means idle. All of this state is static and shared with that listener in
 * the same package.
 */
package com.beldarex.twm.utils.tts;

import android.os.Environment;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.welbevia.base.app.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class TtsPlayer {

    private static TtsPlayer instance;
    // 语音合成对象
    static SpeechSynthesizer synthesizer;
    // 默认发音人
    private static String voiceName = "xiaoyan";
    // 引擎类型
    private static String engineType = "cloud";
    // 队列集合，处理当第一音频结束后播放下一个
    static List<String> playQueue = new ArrayList();
    // 初始化回调
    private static InitListener initListener = new SpeechInitListener();
    // 合成的监听
    static SynthesizerListener synthesizerListener = new SpeechSynthesizerListener();


    public static void speak(String text) {
        LogUtils.e("[ 播放语音 :" + text + " ]");
        playQueue.add(text);
        // A non-null synthesizer means playback is running, so the new text just waits in the
        // queue until the completion callback reaches it.
        if (synthesizer == null) {
            initSynthesizer();
        }
    }


    /**
     * Nothing is queued while the isCloseMedia preference is true. Mode "0" queues the text twice,
     * "1" to "4" queue it once, and any other mode queues nothing; e.g. speakMode("0", "A") on an
     * empty queue leaves [A, A].
     */
    public static void speakMode(String paramValue, String salesPerson) {
        if (SPUtils.getInstance().getBoolean("isCloseMedia")) {
            return;
        }
        switch (paramValue) {
            case "0":
                // 播报两遍
                playQueue.add(salesPerson);
                playQueue.add(salesPerson);
                break;
            case "4":
            case "3":
            case "2":
            case "1":
                playQueue.add(salesPerson);
                break;
            default:
                break;
        }
        // If nothing was added and the queue is empty, no synthesizer is created.
        if (synthesizer == null && !playQueue.isEmpty()) {
            initSynthesizer();
        }
    }

    public static TtsPlayer getInstance() {
        if (instance == null) {
            synchronized (TtsPlayer.class) {
                if (instance == null) {
                    instance = new TtsPlayer();
                }
            }
        }

        return instance;
    }


    /**
     * Requires a non-empty playQueue because it speaks element 0. speak always adds an item before
     * calling it, and speakMode checks for one first.
     */
    public static void initSynthesizer() {
        // 使用SpeechSynthesizer对象，可以进行语音合成和合成参数设置
        synthesizer = SpeechSynthesizer.createSynthesizer(BaseApplication.appContext, initListener);
        configureSynthesizer();
        // 开始语音合成
        synthesizer.startSpeaking(playQueue.get(0), synthesizerListener);
    }


    private static void configureSynthesizer() {
        // 清空参数
        synthesizer.setParameter("params", null);
        // engineType starts as "cloud" and nothing in this class changes it, so this branch is the
        // one taken.
        if (engineType.equals("cloud")) {
            synthesizer.setParameter("engine_type", "cloud");
            // 设置返回音频数据
            synthesizer.setParameter("tts_data_notify", "1");
            // 设置在线合成发音人
            synthesizer.setParameter("voice_name", voiceName);
            //设置合成语速
            synthesizer.setParameter("speed", "40");
            //设置合成音调
            synthesizer.setParameter("pitch", "50");
            //设置合成音量
            synthesizer.setParameter("volume", "50");
        } else {
            synthesizer.setParameter("engine_type", "local");
            // 设置本地合成发音人 voicer为空
            synthesizer.setParameter("voice_name", "");
        }
        //设置播放器音频流类型
        synthesizer.setParameter("stream_type", "3");
        // 设置播放合成音频打断音乐播放
        synthesizer.setParameter("request_audio_focus", "true");
        // 设置音频保存路径
        synthesizer.setParameter("audio_format", "pcm");
        // The synthesized audio is saved as PCM to msc/tts.pcm under the external storage root.
        synthesizer.setParameter("tts_audio_path", Environment.getExternalStorageDirectory() + "/msc/tts.pcm");
    }
}
