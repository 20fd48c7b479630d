/*
 * Web chrome behaviour for the web view of KeFuWebViewActivity. Requests for a new window reuse
 * the same view. Geolocation requests are put to the user in a native dialog. Each page title
 * received is copied into the activity's title view.
 */
package com.beldarex.twm.module.store;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Message;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class KeFuChromeClient extends WebChromeClient {

    final KeFuWebViewActivity activity;

    KeFuChromeClient(KeFuWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        // The current view is handed back through the transport instead of creating a second one,
        // so links aimed at a new window load in place. sendToTarget delivers the result, and
        // returning true reports the window as created.
        transport.setWebView(view);
        resultMsg.sendToTarget();
        return true;
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        super.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin,
                                                   final GeolocationPermissions.Callback callback) {
        // The dialog names the requesting origin and asks for location access. Allow grants it and
        // deny refuses it. The last argument, false, means the answer is not retained, so the
        // origin can be asked again.
        new AlertDialog.Builder(activity)
                .setMessage(String.format("%s 请求获取您的位置", origin))
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, true, false);
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, false, false);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Backing out of the dialog also refuses, so the callback gets an answer
                        // on every path.
                        callback.invoke(origin, false, false);
                    }
                })
                .show();

        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }


    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.titleView.setText(title);
    }


}
