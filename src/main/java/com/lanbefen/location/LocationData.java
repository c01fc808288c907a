/*
 * Holds a latitude, longitude and address that Gson can serialise under the field names shown.
 * Null inputs and unset fields read back as 0 or an empty string, so the getters never return
 * null.
 */
package com.lanbefen.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

public class LocationData {
    @Expose
    @SerializedName("latitude")
    private Double latitude;
    @Expose
    @SerializedName("longitude")
    private Double longitude;
    @Expose
    @SerializedName("address")
    private String address;

    public String getAddress() {
        return address ==null ? "": address;
    }

    /**
     * A null argument is stored as 0.0, so a missing coordinate is indistinguishable from a real
     * 0.0 afterwards.
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude==null ? 0:latitude;
    }

    public void setAccuracy(Float locationAccuracy) {
    }

    public void setAddress(String address) {
        this.address = address==null ? "" : address;
    }

    public void setTimestamp(Calendar calendar) {
    }

    public Double getLatitude() {
        return latitude == null ? 0:latitude;

    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude ==null ? 0 : longitude;
    }

    public Double getLongitude() {
        return longitude == null ? 0:longitude;

    }
}
