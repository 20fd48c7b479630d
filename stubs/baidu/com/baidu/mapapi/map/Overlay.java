// Stand-in for the Baidu Map SDK 5.x: something added on top of the map.
package com.baidu.mapapi.map;

public abstract class Overlay {
}
