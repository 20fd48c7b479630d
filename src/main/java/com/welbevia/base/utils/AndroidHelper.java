/*
 * Static lookups of build fields, the app's version name, the Android id, a local IPv4 address and
 * the stored address, with no shared state. Where a lookup can throw a checked exception, the
 * method returns an empty string instead.
 */
package com.welbevia.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.SPUtils;

import java.io.UnsupportedEncodingException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLEncoder;
import java.util.Collections;

/**
 * Device facts for the user agent text.
 */
public class AndroidHelper {

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getCpuAbi() {
        // SUPPORTED_ABIS lists the ABIs in order of preference, so this takes the preferred one;
        // an empty list gives "".
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    public static String getVersionName(Context context) {
        try {
            // Looks up this app's own package with no extra flags; if it is not found, the result
            // is "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The Android id; needs no permission.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The first IPv4 address of the device that is not the loopback one, or "".
     */
    public static String getIpAddress(Context context) {
        try {
            // Interfaces and their addresses are walked in the order the system lists them, so
            // "first" means first in that order. IPv6 addresses are skipped, and a SocketException
            // ends the search with "".
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException ignored) {
        }
        return "";
    }

    /**
     * The last located address (SP "address"), URL-encoded.
     */
    public static String getEncodedAddress() {
        try {
            // This is form encoding in UTF-8, so a space becomes "+".
            return URLEncoder.encode(SPUtils.getInstance().getString("address"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
