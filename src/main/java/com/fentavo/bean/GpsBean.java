/*
 * Mutable coordinate pair. The constructor sets both values together, while each setter changes
 * only one.
 */
package com.fentavo.bean;

/**
 * 定位，随速配请求以 gps 字段上传
 */
public class GpsBean {
    private double latitude;
    private double longitude;

    public GpsBean(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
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
}
