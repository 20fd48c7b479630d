/*
 * Shows the settings home: the user's avatar, nickname, phone and app version, plus rows that open
 * other settings screens. Every id in viewIds is registered for clicks. onClick turns most of them
 * into a title that FragmentFactory maps to a fragment, which is then pushed with addFragment.
 * Logout instead opens a confirmation dialog whose button runs LogoutClickListener, which reads
 * context and clearPushAlias back from this fragment.
 */
package com.beldarex.twm.module.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.app.FragmentFactory;
import com.beldarex.twm.utils.AppImageLoader;
import com.beldarex.twm.view.ActionDialog;
import com.welbevia.base.ui.BaseFragment;

public class SettingListFragment extends BaseFragment {

    TextView nameText;
    TextView telText;
    ImageView avatarView;
    TextView versionText;
    ActionDialog dialog;
    /**
     * Each id here gets this fragment as its click listener in initViews. An id added here also
     * needs a case in onClick; otherwise it falls to default and nothing happens.
     */
    int viewIds[] = {
            R.id.iv_user_img,
            R.id.tv_user_name,
            R.id.tv_user_tel,
            R.id.tv_account_safe,
            R.id.tv_address,
            R.id.tv_common,
            R.id.tv_conceal,
            R.id.tv_help,
            R.id.tv_login_out,
            R.id.tv_clear_cache,
            R.id.rl_version
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_list;
    }

    @Override
    protected void initViews() {
        versionText = (TextView) findViewById(R.id.tv_version);
        avatarView = (ImageView) findViewById(R.id.iv_user_img);
        nameText = (TextView) findViewById(R.id.tv_user_name);
        telText = (TextView) findViewById(R.id.tv_user_tel);
        addClickViewsByIds(viewIds);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle("设置");
        versionText.setText("当前版本:"+AppUtils.getAppVersionName());
        telText.setText(SPUtils.getInstance().getString("phone"));
        AppImageLoader.LoadImageUserHead(context, SPUtils.getInstance().getString("avatar"), avatarView);
    }

    /**
     * Removes this device's JPush alias with sequence number 0. LogoutClickListener calls it while
     * the uid is still stored.
     */
    public void clearPushAlias(String uid) {
        JPushInterface.deleteAlias(context, 0);
    }

    //点击事件
    @Override
    public void onClick(View v) {
        // Each case either assigns a title or returns, so the addFragment call at the end always
        // receives a non-null title.
        String title = null;
        switch (v.getId()) {
            // The avatar and name rows both open the profile screen, TITLES[1].
            case R.id.iv_user_img:
            case R.id.tv_user_name: {
                title = SettingActivity.TITLES[1];
                break;
            }
            case R.id.tv_user_tel:
                title = SettingActivity.TITLES[2];
                break;
            case R.id.tv_account_safe: {
                title = SettingActivity.TITLES[3];
                break;
            }
            case R.id.tv_address: {
                title = SettingActivity.TITLES[6];
                break;
            }
            case R.id.tv_common:
                // This title is not in TITLES, so the literal string itself is the FragmentFactory
                // key.
                title = "通用";
                break;
            case R.id.tv_login_out: {
                // The dialog is kept in a field, and its tv_button gets LogoutClickListener. The
                // method returns so that no fragment is pushed.
                dialog = new ActionDialog(context, 0);
                dialog.setTipText("是否退出当前账号");
                dialog.setClickListenerById(R.id.tv_button, new LogoutClickListener(this));
                dialog.show();
                return;
            }
            // The clear-cache and version rows only show a toast and return before any navigation.
            case R.id.tv_clear_cache: {
                showToast("此功能暂未开通！");
                return;
            }
            case R.id.tv_help: {
                title = SettingActivity.TITLES[8];
                break;
            }
            case R.id.rl_version: {
                showToast("当前已经是最新版本！");
                return;
            }
            default:
                return;
        }
        addFragment(title, FragmentFactory.fragmentByTitle(title));
    }

    //设置
    @Override
    public void onResume() {
        // Re-read on each resume so that a nickname or avatar saved by UserInfoFragment's
        // callbacks, or removed by logout, shows on return.
        super.onResume();
        String nickname = SPUtils.getInstance().getString("nickname");
        // An empty or missing nickname shows 未命名 (unnamed).
        nameText.setText(TextUtils.isEmpty(nickname) ? "未命名" : nickname);
        AppImageLoader.LoadImageUserHead(context, SPUtils.getInstance().getString("avatar"), avatarView);
    }
}
