/*
 * Runs a hold-to-talk voice command screen and also routes QR scan results to shop and
 * registration screens. startListening, package-visible alongside stopListening, swaps the tip
 * layouts, starts the wave, vibrates and builds a fresh SpeechHelper with this activity as its
 * callback. Recognition results reach onResult, which passes the final non-empty text to the
 * Router obtained from getInstance. The idle flag ties the start and stop paths together, so
 * repeated starts are ignored while the wave runs. onActivityResult parses a scanned URL's query
 * and either fetches shop info through ShopQrCallback or opens a detail or register screen
 * directly.
 */
package com.beldarex.twm.module.command;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.iflytek.cloud.SpeechError;
import com.beldarex.twm.R;
import com.beldarex.twm.module.account.RegisterActivity;
import com.beldarex.twm.module.cate.CateShopActivity;
import com.beldarex.twm.module.generalizeShop.GeneralizeStoreActivity;
import com.beldarex.twm.module.store.StoreActivity;
import com.beldarex.twm.module.store.StoreInfoActivity;
import com.beldarex.twm.utils.PopupHelper;
import com.beldarex.twm.utils.assistant.Router;
import com.beldarex.twm.utils.assistant.SpeechHelper;
import com.beldarex.twm.view.command.WaveView;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseActivity;
import com.lzy.okgo.model.HttpParams;

/**
 * 语音口令
 */
public class CommandActivity extends BaseActivity implements SpeechHelper.RecognitionCallback, Router.RouterListener {

    private WaveView waveView;
    private TextView speechText, stateText, resultText;
    private LinearLayout speechTipLayout, commandTipLayout;
    /**
     * Package-visible so ClosePopupClickListener can dismiss it; each showCommandSettings call
     * replaces it.
     */
    PopupHelper popupHelper;

    /**
     * Recreated on every start; the previous instance is destroyed first, and the last one is
     * destroyed in onDestroy.
     */
    private SpeechHelper voiceInput;
    private Router resultHandler;
    /**
     * True while no wave runs: startWaveAnimation clears it, stopWaveAnimation sets it, and
     * startListening does nothing while it is false.
     */
    private boolean idle = true;

    @SuppressLint("ClickableViewAccessibility")
    private void bindSpeechTouch() {
        speechText.setOnTouchListener(new SpeechTouchListener(this));
    }

    private void showCommandSettings() {
        // One-element array so the switch listener and the complete-button listener read and write
        // the same value.
        final boolean[] closeFlags = new boolean[1];

        popupHelper = new PopupHelper(this);
        View view = popupHelper.inflateAndShowBottom(R.id.tv_line, R.layout.pop_command);

        Switch switchButton = (Switch) view.findViewById(R.id.switch_is_open);
        TextView completeView = (TextView) view.findViewById(R.id.tv_complete);

        // A missing preference reads as false, so commands start enabled.
        if (SPUtils.getInstance().getBoolean("IS_CLOSE_COMMAND")) {
            closeFlags[0] = true;
        } else {
            closeFlags[0] = false;
        }

        // 开关表示口令是否开启
        switchButton.setChecked(!closeFlags[0]);
        switchButton.setOnCheckedChangeListener(new CommandSwitchListener(this, closeFlags));
        completeView.setOnClickListener(new ClosePopupClickListener(this, closeFlags));
    }

    /**
     * A second start during listening neither restarts the wave nor creates another recogniser,
     * because idle is already false.
     */
    final void startListening() {
        if (idle) {
            // 状态变更
            speechTipLayout.setVisibility(View.VISIBLE);
            commandTipLayout.setVisibility(View.GONE);
            stateText.setText("松开完成");
            resultText.setText("我正在听，请说话…");
            // 波纹动画
            startWaveAnimation();
            // 震动
            vibrate();
            // 语音识别
            if (voiceInput != null) {
                voiceInput.destroy();
            }
            voiceInput = new SpeechHelper();
            voiceInput.setCallback(this);
            voiceInput.start(this);
        }
    }

    /**
     * Clears idle first; the wave settings are reapplied on every start rather than once at setup.
     */
    private void startWaveAnimation() {
        idle = false;
        waveView.setDuration(5000L);
        waveView.setStyle(Paint.Style.FILL_AND_STROKE);
        waveView.setSpeed(500);
        waveView.setInitialRadius(4F);
        waveView.setColor(Color.parseColor("#F48F00"));
        waveView.setInterpolator(new android.support.v4.view.animation.LinearOutSlowInInterpolator());
        waveView.start();
    }

    /**
     * Called from onError and onResult as well; it restores idle but only stops the recogniser,
     * leaving destruction to the next start or onDestroy.
     */
    final void stopListening() {
        stopWaveAnimation();
        stateText.setText("长按说话");

        if (null != voiceInput) {
            voiceInput.stopListening();
        }
    }

    private void stopWaveAnimation() {
        idle = true;
        waveView.stop();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(50);
    }

    /**
     * Posts the shop id behind a loading dialog; ShopQrCallback opens the screen matching type
     * when the reply arrives.
     */
    private void requestShopInfo(String shopId, final String type) {
        String url = "http://www.company.example/twweb/TextController/getshopinfo.action";
        HttpParams params = new HttpParams();
        params.put("id", shopId);
        HttpUtils.post(this, url, params, new ShopQrCallback(this, createLoadingDialog(true), type));
    }

    /**
     * Uses individual extras with keys shopName and pic, unlike openStore and openGeneralizeStore,
     * which bundle shop_name and my_shop_url.
     */
    final void openCateShop(String shopName, String id, String mobile, String shop_manager, String address, String shopLogo) {
        Intent intent = new Intent(this, CateShopActivity.class);
        intent.putExtra("shopName", shopName);
        intent.putExtra("shop_id", id);
        intent.putExtra("mobile", mobile);
        intent.putExtra("shop_manager", shop_manager);
        intent.putExtra("shop_address", address);
        intent.putExtra("pic", shopLogo);
        startActivity(intent);
    }

    /**
     * Same bundle keys as openStore; only the target screen differs.
     */
    final void openGeneralizeStore(String shop_name, String id, String mobile, String shop_manager, String detailedAddress, String shopLogo) {
        Intent intent = new Intent(this, GeneralizeStoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("shop_name", shop_name);
        bundle.putString("shop_id", id);
        bundle.putString("mobile", mobile);
        bundle.putString("shop_manager", shop_manager);
        bundle.putString("shop_address", detailedAddress);
        bundle.putString("my_shop_url", shopLogo);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    final void openStore(String shop_name, String id, String mobile, String shop_manager, String detailedAddress, String shopLogo) {
        Intent intent = new Intent(CommandActivity.this, StoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("shop_name", shop_name);
        bundle.putString("shop_id", id);
        bundle.putString("mobile", mobile);
        bundle.putString("shop_manager", shop_manager);
        bundle.putString("shop_address", detailedAddress);
        bundle.putString("my_shop_url", shopLogo);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Type 3 scans land here; the shop id travels under good_id with intentType set to home.
     */
    private void openStoreInfo(String shopId) {
        Intent intent = new Intent(this, StoreInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("good_id", shopId);
        bundle.putString("intentType", "home");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void saveRecommendTel(String recommendTel) {
        SPUtils.getInstance().put("recommendTel", recommendTel);
        Intent intent = new Intent(CommandActivity.this, RegisterActivity.class);
        startActivity(intent);
    }

    @Override
    protected void initData(Bundle intentArgs) {
    }

    @Override
    public void onError(SpeechError error) {
        // Shows the SDK's error text, then stops listening so idle is restored and another press
        // can start again.
        resultText.setText(error.getErrorDescription() + "...");
        stopListening();
    }

    @Override
    public void onResult(String result, boolean isLast) {
        // Stops on every callback, including non-final ones, so the wave ends with the first
        // result.
        stopListening();
        resultHandler = Router.getInstance();
        // The listener is re-attached on each result because the Router comes from getInstance
        // rather than a field set once.
        resultHandler.setListener(this);
        LogUtils.e("[ 识别结果: " + result + " ]");
        // Only the last, non-empty result is shown and navigated; earlier partial results are only
        // logged.
        if (isLast && !result.equals("")) {
            resultText.setText(result);
            resultHandler.navigate(this, result);
        }
    }

    @Override
    public void onNoMatch() {
    }

    @Override
    public void onMatch() {
    }

    @Override
    public void end() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 with result code 110 marks a scan result; any other pair is ignored.
        if (requestCode == 0 && resultCode == 110) {
            if (data != null) {
                String url = data.getStringExtra("url");
                LogUtils.e("当前url" + url);
                if (!url.startsWith("http")) {
                    ToastUtils.showShort("请扫描正确的二维码");
                    return;
                }
                // Takes everything after the first '?'; with no '?', indexOf gives -1 and the
                // whole URL is kept.
                String para = url.substring(url.indexOf("?") + 1, url.length());
                String[] s = para.split("&");
                // Three or more pairs are read by position as id, type and recommender phone,
                // whatever their keys; extra pairs are ignored. Example: id=7&type=2&tel=5 gives
                // id 7, type 2 and phone 5, and type 2 goes to requestShopInfo.
                if (s.length >= 3) {
                    String str_id = s[0];
                    String str_type = s[1];
                    String str_recommendTel = s[2];
                    String id = str_id.substring(str_id.indexOf("=") + 1, str_id.length());
                    String type = str_type.substring(str_type.indexOf("=") + 1, str_type.length());
                    String recommendTel = str_recommendTel.substring(str_recommendTel.indexOf("=") + 1, str_recommendTel.length());
                    // The recommender phone is stored for every three-pair scan, before the type
                    // is checked.
                    SPUtils.getInstance().put("recommendTel", recommendTel);

                    // Types 1, 2 and 4 need a server lookup, type 3 opens store info directly, and
                    // any other type does nothing.
                    switch (type) {
                        case "1":
                        case "2":
                        case "4":
                            requestShopInfo(id, type);
                            break;
                        case "3":
                            openStoreInfo(id);
                            break;
                    }
                } else if (s.length == 1) {
                    String s_ = s[0];
                    String uid = SPUtils.getInstance().getString("uid");
                    if (uid == null || uid.equals("")) {
                        String recommendTel = s_.substring(s_.indexOf("=") + 1, s_.length());
                        saveRecommendTel(recommendTel);
                    } else {
                        ToastUtils.showShort("您已注册并登登录星禾，存在推荐人");
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the settings and close views are registered in initViews, so these are the only ids
        // expected here.
        switch (v.getId()) {
            case R.id.iv_setting:
                showCommandSettings();
                break;
            case R.id.tv_close:
                finish();
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resets the prompt when the activity returns after being stopped, for example from a
        // launched shop screen.
        resultText.setText("请按住说话...");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last recogniser, which startListening never destroys on its own.
        if (voiceInput != null) {
            voiceInput.destroy();
        }
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    public void start() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_command;
    }

    @Override
    protected void initViews() {
        waveView = (WaveView) findViewById(R.id.wv_speech);
        speechText = (TextView) findViewById(R.id.tv_speech);
        stateText = (TextView) findViewById(R.id.tv_speech_state);
        resultText = (TextView) findViewById(R.id.tv_speech_result);
        speechTipLayout = (LinearLayout) findViewById(R.id.ll_speech_tip);
        commandTipLayout = (LinearLayout) findViewById(R.id.ll_command_tip);

        addClickViewById(R.id.iv_setting);
        addClickViewById(R.id.tv_close);

        // Bound last, after speechText has been looked up.
        bindSpeechTouch();
    }
}
