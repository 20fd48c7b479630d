/*
 * Sends web pages or images to WeChat through the OpenSDK, either at once or after a three-item
 * popup anchored to a view of the activity. The popup forms differ in what they share: a plain
 * page, a page with a thumbnail from imageUrl, or a bitmap; each listener gets the popup so it can
 * close it. Every path ends in send, which wraps the message in a request, picks the chat or
 * moments scene from type and registers the app id before sending. The static bitmap field carries
 * the downloaded thumbnail from the download thread to share.
 */
package com.beldarex.twm.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welbevia.base.app.BaseApplication;

/**
 * Sharing to WeChat through the OpenSDK. The share(Activity, anchor, ...) forms first show a
 * choice popup at the anchor; type 1 sends to a friend's chat, type 2 to the moments.
 */
public class ShareUtils {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Thumbnails are scaled to 120 by 120 pixels whatever the source's aspect ratio.
     */
    private static final int THUMB_SIZE = 120;

    /**
     * The thumbnail BitmapDownloader fetched last.
     */
    public static Bitmap bitmap;

    /**
     * Popup for a plain web page; the cancel item gets ClosePopupListener.
     */
    public static void share(Activity activity, int anchorId, String url, String title, String content) {
        PopupHelper popup = new PopupHelper(activity);
        showPopup(activity, anchorId, popup,
                new ShareTypeOneListener(popup, activity, title, content, url),
                new ShareTypeTwoListener(popup, activity, title, content, url),
                new ClosePopupListener(popup));
    }

    /**
     * Same popup, but the two share listeners also get imageUrl for a thumbnail.
     */
    public static void share(Activity activity, int anchorId, String url, String title, String content, String imageUrl) {
        PopupHelper popup = new PopupHelper(activity);
        showPopup(activity, anchorId, popup,
                new ShareExtraTypeOneListener(popup, activity, title, content, imageUrl, url),
                new ShareExtraTypeTwoListener(popup, activity, title, content, imageUrl, url),
                new ClosePopupListener(popup));
    }

    /**
     * Popup for a bitmap; cancel uses DismissPopupListener, and the share listeners get no
     * activity.
     */
    public static void share(Activity activity, int anchorId, Bitmap image, String title, String content) {
        PopupHelper popup = new PopupHelper(activity);
        showPopup(activity, anchorId, popup,
                new ShareBitmapTypeOneListener(popup, image, title, content),
                new ShareBitmapTypeTwoListener(popup, image, title, content),
                new DismissPopupListener(popup));
    }

    /**
     * Sends the page at once, with no thumbnail.
     */
    public static void shareWebPage(Context context, String url, String title, String content, int type) {
        send(context, webPage(url, title, content), type);
    }

    /**
     * Fetches the picture at imageUrl for the thumbnail first; this waits for the download.
     */
    public static void share(Context context, String title, String content, String imageUrl, String url, int type) {
        // The download runs on its own thread, but join blocks the caller until it ends, so a call
        // from the main thread holds the UI for the whole download.
        Thread download = new Thread(new BitmapDownloader(imageUrl));
        download.start();
        try {
            download.join();
        } catch (InterruptedException e) {
            // If interrupted, the share still goes on with whatever bitmap holds.
            e.printStackTrace();
        }
        WXMediaMessage message = webPage(url, title, content);
        // With bitmap null the page is sent without a thumbnail.
        if (bitmap != null) {
            message.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true));
        }
        send(context, message, type);
    }

    public static void share(Bitmap image, String title, String content, int type) {
        // The full bitmap is the image payload, and a scaled copy of it serves as the thumbnail.
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(image));
        message.title = title;
        message.description = content;
        message.setThumbImage(Bitmap.createScaledBitmap(image, THUMB_SIZE, THUMB_SIZE, true));
        // Uses the application context, since this form takes no context.
        send(BaseApplication.appContext, message, type);
    }

    private static WXMediaMessage webPage(String url, String title, String content) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = title;
        message.description = content;
        return message;
    }

    private static void send(Context context, WXMediaMessage message, int type) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds becomes the request's transaction tag.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        // Type 2 picks moments; any other value, not only 1, picks a friend's chat.
        req.scene = type == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
        // Registers the app id on a fresh API object for every send.
        api.registerApp(APP_ID);
        api.sendReq(req);
    }

    private static void showPopup(Activity activity, int anchorId, PopupHelper popup, View.OnClickListener friend,
                                  View.OnClickListener moments, View.OnClickListener cancel) {
        // Built in code, so no layout file is needed; the items stack vertically in the order
        // friend, moments, cancel.
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        addItem(content, "微信好友").setOnClickListener(friend);
        addItem(content, "微信朋友圈").setOnClickListener(moments);
        addItem(content, "取消").setOnClickListener(cancel);
        // The anchor is looked up by id among the activity's views.
        popup.showViewAsDropDown(content, activity.findViewById(anchorId));
    }

    private static TextView addItem(LinearLayout parent, String text) {
        TextView item = new TextView(parent.getContext());
        item.setText(text);
        item.setTextColor(Color.BLACK);
        item.setGravity(Gravity.CENTER);
        // 14dp of padding on every side, converted to pixels for this screen.
        int padding = DensityUtils.dp2px(parent.getContext(), 14);
        item.setPadding(padding, padding, padding, padding);
        // Full width, so the whole row takes taps, with a height that fits the text.
        parent.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return item;
    }
}
