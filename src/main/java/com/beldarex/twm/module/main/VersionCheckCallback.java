/*
 * Handles the server's version response: stores it in MainActivity.version and, when update is 1
 * and the server's version_code differs from the installed version name, opens the matching
 * prompt. update_type 0 opens the non-cancellable forced dialog, 1 the optional dialog, and 2 only
 * a snackbar on the bottom bar; other types and errors show nothing.
 */
package com.beldarex.twm.module.main;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.beldarex.twm.bean.Version;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class VersionCheckCallback extends DialogCallback<ExResults<Version>> {
    final MainActivity activity;

    VersionCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Errors are ignored, so a failed check leaves version as it was and shows no prompt.
     */
    @Override
    public void onError(Response<ExResults<Version>> response) {
    }

    @Override
    public void onSuccess(Response<ExResults<Version>> response) {
        if (response.body() != null && response.body().getData() != null) {
            this.activity.version = response.body().getData();
            if (this.activity.version != null) {
                // The strings are compared for equality only, not ordered: a server 1.2 against an
                // installed 1.3 still counts as an update.
                if (this.activity.version.getUpdate().equals("1") && !this.activity.version.getVersion_code().equals(AppUtils.getAppVersionName())) {
                    int index;
                    // The string type is first mapped to an int index, with -1 for unknown values,
                    // which the next switch dispatches on.
                    switch (this.activity.version.getUpdate_type()) {
                        case "0":
                            index = 0;
                            break;
                        case "1":
                            index = 1;
                            break;
                        case "2":
                            index = 2;
                            break;
                        default:
                            index = -1;
                            break;
                    }
                    switch (index) {
                        case 0:
                            this.activity.showForceUpdateDialog();
                            return;
                        case 1:
                            this.activity.setClickListeners();
                            return;
                        case 2:
                            // The snackbar's action goes to NavigateClickListener; no dialog is
                            // built on this path, so updateDialog is not set by it.
                            SnackbarUtils.with(this.activity.bottomNavigationBar)
                                    .setMessage("当前有新版本,是否更新")
                                    .setBgColor(-1)
                                    .setMessageColor(-16776961)
                                    .setDuration(0)
                                    .setAction("查看详细", -65536, new NavigateClickListener(this))
                                    .show();
                            return;
                        default:
                            return;
                    }
                }
            }
        }
    }
}
