// Stand-in for the Baidu Map SDK 5.x: where the map is centred and how far it is zoomed; no map is
// drawn, so nothing reads them.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {

    MapStatus() {
    }

    public static final class Builder {

        public Builder target(LatLng target) {
            return this;
        }

        public Builder zoom(float zoom) {
            return this;
        }

        public MapStatus build() {
            return new MapStatus();
        }
    }
}
