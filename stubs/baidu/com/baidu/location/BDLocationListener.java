// Stand-in for the Baidu Location SDK 7.x: told each position LocationClient reports.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
