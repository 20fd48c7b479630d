/*
 * Hosts the four-tab bottom navigation shell, binds the printer service for the activity's
 * lifetime, and drives the app-update flow. initViews builds the tabs, removes fragments already
 * registered under the tab tags and selects the home tab, while initData asks the server for
 * version info; VersionCheckCallback then stores the result in version and opens one of the update
 * prompts. The shop tab and, without a stored uid, the profile tab open another screen instead of
 * a fragment and set loginRequired, which makes the next unselect call select that unselected tab
 * again. onActivityResult reacts to the settings page (code 400) and the installer (code 1), and
 * onRestart repeats login after registration.
 */
package com.beldarex.twm.module.main;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.app.FragmentFactory;
import com.beldarex.twm.bean.Version;
import com.beldarex.twm.module.account.AccountActivity;
import com.beldarex.twm.utils.Md5Util;
import com.beldarex.twm.view.ActionDialog;
import com.welbevia.base.app.BaseApplication;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseActivity;
import com.welbevia.base.ui.BaseFragment;
import com.lzy.okgo.model.HttpParams;
import com.yanzhenjie.permission.PermissionListener;

import java.lang.reflect.Field;

import net.posprinter.service.PosprinterService;

public class MainActivity extends BaseActivity implements BottomNavigationBar.OnTabSelectedListener {

    /**
     * Request code for the storage permissions the update download needs; UpdatePermissionCallback
     * matches on it in both onSucceed and onFailed.
     */
    static final int RC_WRITE_EXTERNAL_STORAGE = 130;
    /**
     * Static so other classes can reach the printer binder without a reference to this activity;
     * it starts as null.
     */
    public static net.posprinter.posprinterface.IMyBinder printerBinder = null;

    private FragmentTransaction fragmentTransaction;

    /**
     * Also serves as the anchor view for the update snackbar shown by VersionCheckCallback.
     */
    BottomNavigationBar bottomNavigationBar;
    /**
     * Created for each download in UpdatePermissionCallback and dismissed by ApkDownloadCallback;
     * null until the first download starts.
     */
    ProgressDialog downloadDialog;

    /**
     * Server version info set by VersionCheckCallback; the update dialogs, the permission
     * callbacks and onActivityResult all read it and assume it has been set.
     */
    Version version;
    /**
     * Holds whichever update dialog was built last, the forced or the optional one, so
     * onActivityResult can show it again.
     */
    ActionDialog updateDialog;
    /**
     * Used as fragment tags indexed by tab position 0 to 3, both when adding fragments and when
     * removing stale ones in initViews.
     */
    String[] tabTitles = new String[]{"首页", "店铺", "发现", "个人中心"};
    ServiceConnection printerConnection = new MainServiceConnection(this);
    /**
     * Set when a tab click leads to the login or a shop screen instead of a fragment; tabs 0 and
     * 2, and tab 3 with a stored uid, clear it.
     */
    private boolean loginRequired = false;
    private Runnable autoLoginTask;

    PermissionListener permissionCallback = new UpdatePermissionCallback(this);
    /**
     * Time of the last back press in milliseconds, 0 before any press; defines the two-second exit
     * window.
     */
    private long lastBackPressTime = 0;

    /**
     * Posts the saved phone number and the MD5 hash of the saved password with login type 2;
     * LoginCallback receives the response together with the phone number. AutoLoginTask calls this
     * one second after a restart.
     */
    final void login() {
        String tel = SPUtils.getInstance().getString("tel");
        String pwd = SPUtils.getInstance().getString("pwd");
        showLoading();
        HttpParams httpParams = new HttpParams();
        httpParams.put("mobile", tel);
        httpParams.put("password", Md5Util.md5(pwd));
        httpParams.put("logintype", "2");
        HttpUtils.post(this, "https://www.shop-platform.example/twweb/LoginController_4M/login.action", httpParams,
                new LoginCallback(this, tel));
    }

    //检查更新网络请求
    private void checkVersion() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("os", "android");
        // The installed version name is sent under version_code, the same value
        // VersionCheckCallback compares with the server's version_code string.
        httpParams.put("version_code", AppUtils.getAppVersionName());
        httpParams.put("manufacturer", DeviceUtils.getManufacturer());
        httpParams.put("model", DeviceUtils.getModel());
        httpParams.put("sdk_version", DeviceUtils.getSDKVersionName());
        HttpUtils.post(this,
                "http://www.shop-platform.example/tw_system/AppVersionUpdate_Controller_4W/appVersionUpdateInfo.action",
                httpParams, new VersionCheckCallback(this));
    }

    /**
     * Builds the mandatory-update dialog: back and outside touches cannot close it, and its only
     * button starts the permission request that leads to the download.
     */
    final void showForceUpdateDialog() {
        updateDialog = new ActionDialog(this, 12);
        TextView tv_version = (TextView) updateDialog.findView(R.id.tv_version_code);
        tv_version.setText("需要更新到最新版本：V" + version.getVersion_code());
        TextView tv_content = (TextView) updateDialog.findView(R.id.tv_content);
        tv_content.setText("更新内容：\n" + version.getDescription());
        updateDialog.setClickListenerById(R.id.tv_update, new UpdateClickListener(this));
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setCancelable(false);
        updateDialog.show();
    }

    /**
     * 调整位置
     */
    private void adjustTabLayout(BottomNavigationBar bar, int paddingHeight, int imageSize, int textSize) {
        // Reaches the bar's private mTabContainer field by reflection; if no field has that name,
        // the loop changes nothing.
        Field[] fields = bar.getClass().getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            field.setAccessible(true);
            if (field.getName().equals("mTabContainer")) {
                try {
                    LinearLayout linearLayout = (LinearLayout) field.get(bar);
                    for (int j = 0; j < linearLayout.getChildCount(); j++) {
                        View tabView = linearLayout.getChildAt(j);
                        // Each tab gets a fixed 56 dp container with 12 dp side padding, and its
                        // icon is anchored to the bottom centre of it.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dpToPx(56));
                        FrameLayout container = (FrameLayout) tabView.findViewById(R.id.fixed_bottom_navigation_container);
                        container.setLayoutParams(layoutParams);
                        container.setPadding(dpToPx(12), dpToPx(0), dpToPx(12), dpToPx(0));
                        TextView title = (TextView) tabView.findViewById(R.id.fixed_bottom_navigation_title);
                        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
                        title.setIncludeFontPadding(false);
                        // Bottom padding lifts the title to sit under the icon; with paddingHeight
                        // 6 and textSize 10 it is 20 - 10 - 3 = 7 dp.
                        title.setPadding(0, 0, 0, +dpToPx(20 - textSize - paddingHeight / 2));
                        ImageView imageView = (ImageView) tabView.findViewById(R.id.fixed_bottom_navigation_icon);
                        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(dpToPx(imageSize), dpToPx(imageSize));
                        // The margin is passed without dpToPx, so paddingHeight 6 gives a bottom
                        // margin of 3 pixels.
                        layoutParams1.setMargins(0, 0, 0, paddingHeight / 2);
                        layoutParams1.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                        imageView.setLayoutParams(layoutParams1);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Converts with rounding to the nearest pixel: at density 2.75, 12 dp gives 33.0 + 0.5 = 33.5,
     * truncated to 33, and 56 dp gives 154.
     */
    public int dpToPx(float dp) {
        return (int) (dp * (this.getApplication().getResources().getDisplayMetrics().density) + 0.5f);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts the update check; its result arrives later in VersionCheckCallback, which fills
        // version.
        checkVersion();
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        // Bound here and unbound in onDestroy, so the printer connection lasts as long as the
        // activity.
        bindService(new Intent(this, PosprinterService.class),
                printerConnection, BIND_AUTO_CREATE);
        bottomNavigationBar = (BottomNavigationBar) findViewById(R.id.bottom_navigation_bar);
        bottomNavigationBar.setMode(1);
        bottomNavigationBar.setBackgroundStyle(1);
        BottomNavigationItem homeItem = new BottomNavigationItem(R.drawable.home_on, "首 页");
        homeItem.setInactiveIcon(getResources().getDrawable(R.drawable.home));
        homeItem.setInActiveColorResource(R.color.black666);
        homeItem.setActiveColorResource(R.color.black333);
        BottomNavigationItem shopItem = new BottomNavigationItem(R.drawable.shop_on, "店 铺");
        shopItem.setInactiveIcon(getResources().getDrawable(R.drawable.shop));
        shopItem.setInActiveColorResource(R.color.black666);
        shopItem.setActiveColorResource(R.color.black333);
        BottomNavigationItem findItem = new BottomNavigationItem(R.drawable.find_on, "发 现");
        findItem.setInactiveIcon(getResources().getDrawable(R.drawable.find));
        findItem.setInActiveColorResource(R.color.black666);
        findItem.setActiveColorResource(R.color.black333);
        BottomNavigationItem userItem = new BottomNavigationItem(R.drawable.user_on, "我 的");
        userItem.setInactiveIcon(getResources().getDrawable(R.drawable.user));
        userItem.setInActiveColorResource(R.color.black666);
        userItem.setActiveColorResource(R.color.black333);
        adjustTabLayout(bottomNavigationBar, 6, 26, 10);
        bottomNavigationBar.addItem(homeItem).addItem(shopItem).addItem(findItem).addItem(userItem).initialise();
        bottomNavigationBar.setTabSelectedListener(this);
        // Removes any fragment already registered under a tab tag, such as one restored with saved
        // state, so only the instances added by the tab handlers end up in the container.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabTitles.length; i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tabTitles[i]);
            if (fragment != null) {
                transaction.remove(fragment);
            }
        }
        transaction.commit();
        bottomNavigationBar.selectTab(0);
    }

    /**
     * Builds and shows the optional-update dialog used for update_type 1: it can be dismissed,
     * offers update and give-up buttons, and is kept in updateDialog so it can be shown again.
     */
    protected void setClickListeners() {
        updateDialog = new ActionDialog(this, 8);
        TextView tv_version = (TextView) updateDialog.findView(R.id.tv_version_code);
        tv_version.setText("最新版本：V" + version.getVersion_code());
        TextView tv_content = (TextView) updateDialog.findView(R.id.tv_content);
        tv_content.setText("更新内容：\n" + version.getDescription());
        updateDialog.setClickListenerById(R.id.tv_update, new OptionalUpdateClickListener(this));
        updateDialog.setClickListenerById(R.id.tv_give_up, new GiveUpClickListener(this));
        updateDialog.show();
    }

    @Override
    public void onTabUnselected(int position) {
        // Normally hides the fragment of the tab being left; while loginRequired is set it selects
        // that tab again, so the bar does not stay on a tab that opened another screen.
        if (!loginRequired) {
            BaseFragment currentFragment = FragmentFactory.fragmentByIndex(position);
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.hide(currentFragment);
            fragmentTransaction.commit();
        } else {
            bottomNavigationBar.selectTab(position);
        }
    }

    @Override
    public void onTabSelected(int position) {
        // Tab 0 and unexpected positions share the first branch; tab 1 never shows a fragment, tab
        // 2 always shows its own, and tab 3 shows its fragment only when a uid is stored.
        switch (position) {
            case 0://首页
            default:
                if (loginRequired) {
                    loginRequired = false;
                }
                // The isAdded check only keeps a fragment from being added twice if
                // FragmentFactory returns the same object for an index on every call.
                Fragment fragment = FragmentFactory.fragmentByIndex(position);
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // Fragments are added once under their tab title tag and afterwards only shown, so
                // their state survives tab switches.
                if (!fragment.isAdded()) {
                    fragmentTransaction.add(R.id.fl_data, fragment, tabTitles[position]);
                }
                fragmentTransaction.show(fragment);
                fragmentTransaction.commit();//设置状态栏
                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                        setStatusBarColor(false, android.R.color.white);
                        break;
                    case 3:
                        setStatusBarColor(false, R.color.user_top);
                        break;
                }
                break;
            case 1://店铺
                // With a stored uid the server is asked for the user's shops and ShopHomeCallback
                // opens the open-shop or manage-shop screen; without one the login screen opens.
                // Both paths set loginRequired.
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("uid"))) {
                    loginRequired = true;
                    HttpUtils.post(this,
                            "http://www.shop-platform.example/twweb/Shop_List_Controller_4M/query_user_shop_status.action",
                            new HttpParams("user_id", SPUtils.getInstance().getString("uid")), new ShopHomeCallback(this));
                    return;
                }
                loginRequired = true;
                Intent accountIntent = new Intent(MainActivity.this, AccountActivity.class);
                startActivity(accountIntent);
                break;
            case 2://发现
                if (loginRequired) {
                    loginRequired = false;
                }
                Fragment fragment2 = FragmentFactory.fragmentByIndex(position);
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                if (!fragment2.isAdded()) {
                    fragmentTransaction.add(R.id.fl_data, fragment2, tabTitles[position]);
                }
                fragmentTransaction.show(fragment2);
                fragmentTransaction.commit();//设置状态栏
                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                        setStatusBarColor(false, android.R.color.white);
                        break;
                    case 3:
                        setStatusBarColor(false, R.color.user_top);
                        break;
                }
                break;
            case 3://个人主页
                // Without a uid the profile tab opens the login screen instead of showing its
                // fragment.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("uid"))) {
                    loginRequired = true;
                    Intent intent = new Intent(MainActivity.this, AccountActivity.class);
                    startActivity(intent);
                    return;
                }
                if (loginRequired) {
                    loginRequired = false;
                }
                Fragment fragment3 = FragmentFactory.fragmentByIndex(position);
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                if (!fragment3.isAdded()) {
                    fragmentTransaction.add(R.id.fl_data, fragment3, tabTitles[position]);
                }
                fragmentTransaction.show(fragment3);
                fragmentTransaction.commit();
                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        setStatusBarColor(false, android.R.color.white);
                        break;
                }
                break;
        }
    }

    @Override
    public void onTabReselected(int i) {

    }

    /**
     * Tags this device in JPush with the given alias, using sequence number 0.
     */
    public void setPushAlias(String alias) {
        JPushInterface.setAlias(this, 0, alias);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 400 is the return from the permission settings page opened by
        // UpdatePermissionCallback: a mandatory update (type 0) closes the activity, and types 1
        // and 2 show the last update dialog again if one was built. Code 1 is the return from the
        // installer and closes the activity only for a mandatory update.
        switch (requestCode) {
            case 400:
                switch (version.getUpdate_type()) {
                    case "0":
                        finish();
                        return;
                    case "1":
                        if (updateDialog != null) {
                            updateDialog.show();
                        }
                        return;
                    case "2":
                        if (updateDialog != null) {
                            updateDialog.show();
                        }
                        return;
                    default:
                        return;
                }
            case 1:
                if (version.getUpdate_type().equals("0")) {
                    finish();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onBackPressed() {
        // A first press, or one more than 2000 ms after the last, only shows a hint and records
        // the time; a quicker second press finishes the activity and ends the process. Presses at
        // 10000 and 11500 ms exit, presses at 10000 and 12500 ms only show the hint again.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressTime > 2 * 1000) {
            showToast("再按一次退出程序");
            lastBackPressTime = currentTime;
        } else {
            finish();
            System.exit(0);
        }

    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onDestroy() {
        // Pairs with the bindService call in initViews.
        unbindService(printerConnection);
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only an is_register value of Y schedules the login, one second later on the
        // application's main handler.
        if (SPUtils.getInstance().getString("is_register") != null && SPUtils.getInstance().getString("is_register").equals("Y")) {
            autoLoginTask = new AutoLoginTask(this);
            BaseApplication.mainHandler.postDelayed(autoLoginTask, 1000);
        }

    }

}
