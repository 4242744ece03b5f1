package de.dorletix.exifstatistics.model;

/**
 * Position and file name of an image, as read by {@link ExifItemDao#getGpsLatLong()}.
 */
public class GpsItem {
    private double latitude;
    private double longitude;
    private String name;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }
}
