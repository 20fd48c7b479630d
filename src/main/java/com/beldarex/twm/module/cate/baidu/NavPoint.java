/*
 * Mutable point with a display name, used as the start and end of a route handed to an external
 * map app.
 */
package com.beldarex.twm.module.cate.baidu;

public class NavPoint {
    private double longitude;

    private double latitude;

    private String name;

    /**
     * Longitude comes before latitude here, the reverse of LatLng's order;
     * BaiduActivity.correctPoints later overwrites both through the setters.
     */
    public NavPoint(double longitude, double latitude, String name) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.name = name;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "LocationUtils{" +
                "longitude=" + longitude +
                ", latitude=" + latitude +
                ", name='" + name + '\'' +
                '}';
    }
}
