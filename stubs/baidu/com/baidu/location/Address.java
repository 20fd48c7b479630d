// Stand-in for the Baidu Location SDK 7.x: the address of a position, its fields null when none was asked
// for or found.
package com.baidu.location;

public class Address {
    public final String address;
    public final String city;
    public final String district;

    Address(String address, String city, String district) {
        this.address = address;
        this.city = city;
        this.district = district;
    }
}
