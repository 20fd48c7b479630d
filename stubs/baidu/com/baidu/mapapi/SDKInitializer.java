// Stand-in for the Baidu Map SDK 5.x: there is no map engine or key check to start.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
