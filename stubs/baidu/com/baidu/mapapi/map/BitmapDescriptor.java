// Stand-in for the Baidu Map SDK 5.x: the picture of a marker; no map draws it.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
