/*
 * Carries one picked place between screens: name, address, province, city, town and coordinates,
 * each with a getter and setter. Because it is Serializable it can travel inside an Intent. The
 * doubles default to 0.0 until set, so a real point at 0,0 cannot be told apart from an unset one.
 */
package com.dorlaria.suidianda.bean;

import java.io.Serializable;

/**
 * 地图选点结果：一个地点的名称、地址、省市区和经纬度。
 * 由选点界面填好，作为 Serializable extra "data" 返回。
 */
public class LocationBean implements Serializable {

    private String title;
    private String address;
    private String province;
    private String city;
    private String town;
    /**
     * Latitude in degrees; set it together with lng, since either one alone does not locate a
     * point.
     */
    private double lat;
    private double lng;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
