// Stand-in for the Baidu Location SDK 7.x: the listener base class LocationClient also takes.
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {
}
