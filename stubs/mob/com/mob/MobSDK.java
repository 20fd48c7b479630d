// Stand-in for MobSDK (ShareSDK core): there is no share service to register with; init does nothing.
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context) {
    }
}
