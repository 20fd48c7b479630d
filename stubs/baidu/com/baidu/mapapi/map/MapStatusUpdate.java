// Stand-in for the Baidu Map SDK 5.x: a change of the map's status.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    MapStatusUpdate() {
    }
}
