/*
 * Receives the downloaded update package from the network library, mirrors download progress into
 * MainActivity's progress dialog, and on completion either installs or rejects the file. A file is
 * accepted only when the package manager can read it as an archive whose package name equals the
 * running app's and whose set of signing certificates equals that of the installed app. A rejected
 * or missing file is deleted if present, a failure toast is shown and the app exits. An accepted
 * file goes to the system installer through a view intent started for result with request code 1,
 * which MainActivity.onActivityResult handles.
 */
package com.beldarex.twm.module.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

class ApkDownloadCallback extends FileCallback {
    /**
     * Permission callback that started the download; its activity field is the MainActivity whose
     * dialog and toasts this class drives.
     */
    final UpdatePermissionCallback activity;

    ApkDownloadCallback(UpdatePermissionCallback activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<File> response) {
        super.onError(response);
        this.activity.activity.showToast("下载失败");
        AppUtils.exitApp();
        this.activity.activity.downloadDialog.dismiss();
    }

    @Override
    public void downloadProgress(Progress progress) {
        super.downloadProgress(progress);
        // fraction runs from 0 to 1, so it is scaled to whole percent and truncated; for example
        // 0.375 gives 37.
        this.activity.activity.downloadDialog.setProgress((int) (progress.fraction * 100.0f));
    }

    @Override
    public void onSuccess(Response<File> response) {
        File file = response.body();
        // A null body and a signature mismatch share one failure path, and the delete runs only
        // when a file exists.
        if (file == null || !hasMatchingSignature(file)) {
            if (file != null) {
                file.delete();
            }
            this.activity.activity.showToast("下载失败");
            AppUtils.exitApp();
            this.activity.activity.downloadDialog.dismiss();
            return;
        }
        this.activity.activity.downloadDialog.dismiss();
        this.activity.activity.showToast("下载成功");
        Intent i = new Intent();
        // From API level 24 the file is exposed as a content URI through the app's FileProvider
        // authority; older releases get a plain file URI.
        if (Build.VERSION.SDK_INT >= 24) {
            i.setFlags(1);
            i.setDataAndType(FileProvider.getUriForFile(this.activity.activity, "com.beldarex.twm.fileProvider", file), "application/vnd.android.package-archive");
        } else {
            i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            i.setFlags(268435456);
        }
        i.setAction("android.intent.action.VIEW");
        i.addCategory("android.intent.category.DEFAULT");
        // Request code 1 lets onActivityResult finish the activity once the installer returns, but
        // only when the update is mandatory.
        this.activity.activity.startActivityForResult(i, 1);
    }

    private boolean hasMatchingSignature(File file) {
        Context context = this.activity.activity;
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        // Rejects archives the package manager cannot parse, archives without signatures, and
        // packages with a different application id.
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // Compared as sets, so certificate order and duplicates do not matter, but both sides
            // must hold exactly the same certificates.
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
