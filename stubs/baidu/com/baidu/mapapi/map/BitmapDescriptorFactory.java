// Stand-in for the Baidu Map SDK 5.x: makes a marker picture from a view; no map draws it, so the view
// is not drawn.
package com.baidu.mapapi.map;

import android.view.View;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor();
    }
}
