/*
 * Third step of a real-name authentication flow: binds an Alipay account and submits the whole
 * application. initData takes an AuthenticationInfo from the arguments. The Alipay button posts
 * for a signature, and AlipayAuthSignCallback starts the Alipay auth. A String then delivered over
 * EventBus on the main thread is posted as an auth code, and AlipayUserInfoCallback stores the
 * resulting user id in authInfo. The submit button compresses and base64-encodes three photos and
 * posts them with authInfo's fields; SubmitAuthCallback then advances to the next step. All three
 * callbacks read and write this fragment's package-visible views and authInfo directly.
 */
package com.beldarex.twm.module.authentication;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.AuthenticationInfo;
import com.welbevia.base.app.BaseApplication;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.lzy.okgo.model.HttpParams;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthenticationThirdFragment extends BaseFragment {

    TextView numberText;
    EditText addressEdit;
    EditText phoneEdit;
    TextView uploadButton;

    ImageView identPhotoView;
    ImageView alipayIconView;
    TextView alipayBindButton;

    /**
     * Shared with the callbacks. It is set in initData and later receives alipay_user_id, and it
     * must be non-null before submitApplication reads it.
     */
    AuthenticationInfo authInfo;
    boolean uploading = false;
    boolean faceReady = true;
    boolean identReady = true;

    /**
     * Sizes the buffer from available() and fills it with one read call. On IOException the trace
     * is printed, and the result is null if opening or sizing failed, or the allocated buffer
     * otherwise.
     */
    public static byte[] readFileBytes(String filen) {
        byte[] buffer = null;
        try {
            FileInputStream fin = new FileInputStream(filen);
            int length = fin.available();
            buffer = new byte[length];
            fin.read(buffer);
            fin.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }


    @Override
    protected void initViews() {
        numberText = (TextView) findViewById(R.id.et_number);
        addressEdit = (EditText) findViewById(R.id.et_address);
        phoneEdit = (EditText) findViewById(R.id.et_phone);
        uploadButton = (TextView) findViewById(R.id.tv_authentication);
        identPhotoView = (ImageView) findViewById(R.id.iv1);
        alipayIconView = (ImageView) findViewById(R.id.iv_alipay_icon);
        alipayBindButton = (TextView) findViewById(R.id.tv_button);
        // Both clickable views are dispatched by id in onClick below.
        addClickView(uploadButton);
        addClickView(alipayBindButton);
        // Each input field gets its own watcher, and each watcher holds a reference to this
        // fragment.
        numberText.addTextChangedListener(new FirstFieldWatcher(this));
        addressEdit.addTextChangedListener(new SecondFieldWatcher(this));
        phoneEdit.addTextChangedListener(new ThirdFieldWatcher(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_authentication_third;
    }

    @Override
    protected boolean useEventBus() {
        // Returns true so that the @Subscribe method authCode can receive events.
        return true;
    }

    @Override
    protected void initData(Bundle bundle) {
        // The arguments must hold a Serializable AuthenticationInfo under "info". The host must be
        // an AuthenticationActivity, whose currentStep becomes 2, one below the index 3 that
        // SubmitAuthCallback moves the step view to.
        authInfo = (AuthenticationInfo) getArguments().getSerializable("info");
        ((AuthenticationActivity) context).currentStep = 2;
    }

    /**
     * Runs on the main thread for any String event this fragment receives. It treats the string as
     * the Alipay auth code and exchanges it for user info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authCode(String code) {
        String requestAddr = "https://www.server.example/twweb/Zfpay_Controller_4M/payAlipayAuthCodeToUserInfo.action";
        HttpParams params = new HttpParams("auth_code", code);
        HttpUtils.post(this, requestAddr, params, new AlipayUserInfoCallback(this, createLoadingDialog(true)));
    }

    private void submitApplication() {
        // Paired with dismissLoading in SubmitAuthCallback.onFinish, which closes this indicator
        // once the request ends.
        showLoading();
        HttpParams params = new HttpParams();
        String requestAddr = "https://www.server.example/twweb/RealNameAuthApplicationController_4M/insertRealNameAuthApplication.action";
        params.put("name", authInfo.name);
        // The user id comes from the default SharedPreferences store under the key uid.
        params.put("user_id", SPUtils.getInstance().getString("uid"));

        // Each photo path is first compressed into a new file. The compression and the reads below
        // run on the calling click thread, before the request is sent.
        File faceFile = CompressHelper.getDefault(BaseApplication.appContext).compressToFile(new File(authInfo.face_id));
        File identFile = CompressHelper.getDefault(BaseApplication.appContext).compressToFile(new File(authInfo.ident_id));
        File mineFile = CompressHelper.getDefault(BaseApplication.appContext).compressToFile(new File(authInfo.my_photo));

        // The server receives base64 of the compressed bytes, not of the original photos.
        String photoBase64 = EncodeUtils.base64Encode2String(readFileBytes(faceFile.getAbsolutePath()));
        String identBase64 = EncodeUtils.base64Encode2String(readFileBytes(identFile.getAbsolutePath()));
        String mineBase64 = EncodeUtils.base64Encode2String(readFileBytes(mineFile.getAbsolutePath()));

        params.put("face_id", photoBase64);
        params.put("ident_id", identBase64);
        params.put("id_end_time", authInfo.date);
        params.put("alipay_user_id", authInfo.alipay_user_id);
        params.put("pt_id_number", authInfo.number);
        // authInfo.name is sent twice, as both name and open_user.
        params.put("open_user", authInfo.name);
        params.put("bank_id", authInfo.bank_number);
        params.put("open_bank", authInfo.bank_address);
        params.put("mobile", authInfo.bank_phone);
        params.put("my_photo", mineBase64);

        HttpUtils.post(this, requestAddr, params, new SubmitAuthCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_authentication:
                submitApplication();
                break;
            case R.id.tv_button:
                // Sent with no parameters. The response carries the app_id, pid, target_id and
                // sign that AlipayAuthSignCallback joins into the auth request.
                HttpUtils.post(this, "https://www.server.example/twweb/Zfpay_Controller_4M/alipayUserAuthaccountSignature.action", null, new AlipayAuthSignCallback(this, createLoadingDialog(true)));
                break;
        }
    }
}
