/*
 * Runs when the logout confirmation in SettingListFragment is pressed. It raises
 * App.notifySilenced, removes the JPush alias and deletes the signed-in user's keys from SPUtils
 * storage. It then clears the in-memory image cache on the calling thread and starts a background
 * thread running DiskCacheClearer, which clears the disk cache and schedules the next step on the
 * main handler.
 */
package com.beldarex.twm.module.setting;

import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.app.App;
import com.beldarex.twm.utils.AppImageLoader;

class LogoutClickListener implements View.OnClickListener {
    final SettingListFragment fragment;

    LogoutClickListener(SettingListFragment fragment){
        super();
        this.fragment=fragment;

    }

    public void onClick(View view) {
        App.notifySilenced= true;
        JPushInterface.deleteAlias(fragment.context, 0);
        // The uid is read here, before the removals below, because it is gone from storage after
        // the next line.
        fragment.clearPushAlias(SPUtils.getInstance().getString("uid"));
        // Once these keys are removed, later reads return SPUtils defaults; SettingListFragment,
        // for example, then shows 未命名 for the nickname.
        SPUtils.getInstance().remove("uid");
        SPUtils.getInstance().remove("phone");
        SPUtils.getInstance().remove("nickname");
        SPUtils.getInstance().remove("avatar");
        SPUtils.getInstance().remove("post");
        SPUtils.getInstance().remove("photo");
        SPUtils.getInstance().remove("pt_id_number");
        SPUtils.getInstance().remove("real_name");
        SPUtils.getInstance().remove("balance");
        SPUtils.getInstance().remove("money");
        SPUtils.getInstance().remove("shop_money");
        SPUtils.getInstance().remove("juan");
        SPUtils.getInstance().remove("notityId");
        SPUtils.getInstance().remove("finger_type");
        SPUtils.getInstance().remove("pwd_md5");
        SPUtils.getInstance().remove("pwd");
        SPUtils.getInstance().remove("is_register");
        SPUtils.getInstance().remove("tel");
        SPUtils.getInstance().remove("is_shop");
        SPUtils.getInstance().remove("is_agent");
        AppImageLoader.clearMemoryCache(fragment.getActivity());
        (new Thread(new DiskCacheClearer(this))).start();
    }
}
