// Stand-in for the Baidu Map SDK 5.x: a marker on the map; the app reads nothing from it.
package com.baidu.mapapi.map;

public final class Marker extends Overlay {
    Marker() {
    }
}
