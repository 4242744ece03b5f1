/*
 * Room entity storing one set of EXIF filter bounds: a minimum and a maximum for each numeric or
 * date property, plus a flag saying whether the filter is in use. Each bound is held in a private
 * field that Room reads and writes through its matching getter and setter, while id is
 * package-visible and mapped directly. Date bounds pass through DateConverter, so they are stored
 * as epoch-millisecond longs. Setters store values exactly as given, with no check that a minimum
 * stays at or below its maximum.
 */
package de.dorletix.exifstatistics.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import de.dorletix.exifstatistics.model.converters.DateConverter;

import java.util.Date;

/**
 * Filter EXIF properties
 */
@Entity
public class Filter {
    /**
     * Primary key without autoGenerate, so the caller assigns the id; a freshly constructed Filter
     * has id 0 until setId is called.
     */
    @PrimaryKey
    int id;

    /**
     * Focal length range; like every numeric bound here it defaults to zero until set, so an
     * untouched pair reads as the range from 0 to 0.
     */
    private double minFocalLength;
    private double maxFocalLength;
    /**
     * Exposure time bounds are doubles, matching the double value that RationalValueCountTuple
     * holds for exposure time.
     */
    private double minExposureTime;
    private double maxExposureTime;
    /**
     * F-stop bounds are doubles, the same type FStopFormatter receives for aperture and f-number
     * values.
     */
    private double minFStop;
    private double maxFStop;
    /**
     * ISO bounds are ints, matching the int value of IntValueCountTuple, which lists the ISO speed
     * ratings tag.
     */
    private int minIso;
    private int maxIso;
    /**
     * Sharpness bounds are ints, following IntValueCountTuple, which also covers the sharpness
     * tag.
     */
    private int minSharpness;
    private int maxSharpness;
    /**
     * Image dimensions use separate int min/max pairs for width and for height, so each axis has
     * its own range.
     */
    private int minImageWidth;
    private int maxImageWidth;
    private int minImageHeight;
    private int maxImageHeight;
    private int minContrast;
    private int maxContrast;
    private int minSaturation;
    private int maxSaturation;
    /**
     * Brightness and exposure bias bounds are doubles, matching DoubleValueCountTuple, which lists
     * both tags; as signed doubles they can hold values below zero.
     */
    private double minBrightnessValue;
    private double maxBrightnessValue;
    private double minExposureBiasValue;
    private double maxExposureBiasValue;
    /**
     * DateConverter turns each Date bound into a nullable Long, so a Date left unset stays null
     * and is stored as NULL rather than as a zero timestamp.
     */
    @TypeConverters(DateConverter.class)
    private Date minDatetime;
    @TypeConverters(DateConverter.class)
    private Date maxDatetime;
    /**
     * Digitized-time range is kept apart from the plain datetime range and the original-time
     * range, so each EXIF date tag has its own pair.
     */
    @TypeConverters(DateConverter.class)
    private Date minDatetimeDigitized;
    @TypeConverters(DateConverter.class)
    private Date maxDatetimeDigitized;
    @TypeConverters(DateConverter.class)
    private Date minDatetimeOriginal;
    @TypeConverters(DateConverter.class)
    private Date maxDatetimeOriginal;

    /**
     * Whether this filter is switched on; it defaults to false, so a new Filter starts inactive
     * until setActivated(true) is called.
     */
    private boolean activated;

    public int getId() {
        return id;
    }

    /**
     * Room matches rows by this primary key on updates, so changing the id of a stored filter
     * makes a later update target a different row.
     */
    public void setId(int id) {
        this.id = id;
    }

    public double getMinFocalLength() { return minFocalLength; }

    public void setMinFocalLength(double minFocalLength) {
        this.minFocalLength = minFocalLength;
    }

    public double getMaxFocalLength() {
        return maxFocalLength;
    }

    public void setMaxFocalLength(double maxFocalLength) {
        this.maxFocalLength = maxFocalLength;
    }

    public double getMinExposureTime() {
        return minExposureTime;
    }

    public void setMinExposureTime(double minExposureTime) {
        this.minExposureTime = minExposureTime;
    }

    public double getMaxExposureTime() {
        return maxExposureTime;
    }

    public void setMaxExposureTime(double maxExposureTime) {
        this.maxExposureTime = maxExposureTime;
    }

    public double getMinFStop() {
        return minFStop;
    }

    public void setMinFStop(double minFStop) {
        this.minFStop = minFStop;
    }

    public double getMaxFStop() {
        return maxFStop;
    }

    public void setMaxFStop(double maxFStop) {
        this.maxFStop = maxFStop;
    }

    public int getMinIso() {
        return minIso;
    }

    public void setMinIso(int minIso) {
        this.minIso = minIso;
    }

    public int getMaxIso() {
        return maxIso;
    }

    public void setMaxIso(int maxIso) {
        this.maxIso = maxIso;
    }

    public int getMinSharpness() {
        return minSharpness;
    }

    public void setMinSharpness(int minSharpness) {
        this.minSharpness = minSharpness;
    }

    public int getMaxSharpness() {
        return maxSharpness;
    }

    public void setMaxSharpness(int maxSharpness) {
        this.maxSharpness = maxSharpness;
    }

    public int getMinImageWidth() {
        return minImageWidth;
    }

    public void setMinImageWidth(int minImageWidth) {
        this.minImageWidth = minImageWidth;
    }

    public int getMaxImageWidth() {
        return maxImageWidth;
    }

    public void setMaxImageWidth(int maxImageWidth) {
        this.maxImageWidth = maxImageWidth;
    }

    public int getMinImageHeight() {
        return minImageHeight;
    }

    public void setMinImageHeight(int minImageHeight) {
        this.minImageHeight = minImageHeight;
    }

    public int getMaxImageHeight() {
        return maxImageHeight;
    }

    public void setMaxImageHeight(int maxImageHeight) {
        this.maxImageHeight = maxImageHeight;
    }

    public int getMinContrast() {
        return minContrast;
    }

    public void setMinContrast(int minContrast) {
        this.minContrast = minContrast;
    }

    public int getMaxContrast() {
        return maxContrast;
    }

    public void setMaxContrast(int maxContrast) {
        this.maxContrast = maxContrast;
    }

    public int getMinSaturation() {
        return minSaturation;
    }

    public void setMinSaturation(int minSaturation) {
        this.minSaturation = minSaturation;
    }

    public int getMaxSaturation() {
        return maxSaturation;
    }

    public void setMaxSaturation(int maxSaturation) {
        this.maxSaturation = maxSaturation;
    }

    public double getMinBrightnessValue() {
        return minBrightnessValue;
    }

    public void setMinBrightnessValue(double minBrightnessValue) {
        this.minBrightnessValue = minBrightnessValue;
    }

    public double getMaxBrightnessValue() {
        return maxBrightnessValue;
    }

    public void setMaxBrightnessValue(double maxBrightnessValue) {
        this.maxBrightnessValue = maxBrightnessValue;
    }

    public double getMinExposureBiasValue() {
        return minExposureBiasValue;
    }

    public void setMinExposureBiasValue(double minExposureBiasValue) {
        this.minExposureBiasValue = minExposureBiasValue;
    }

    public double getMaxExposureBiasValue() {
        return maxExposureBiasValue;
    }

    public void setMaxExposureBiasValue(double maxExposureBiasValue) {
        this.maxExposureBiasValue = maxExposureBiasValue;
    }

    public Date getMinDatetime() {
        return minDatetime;
    }

    /**
     * Passing null stores null, which DateConverter.toLong turns into a NULL column value.
     */
    public void setMinDatetime(Date minDatetime) {
        this.minDatetime = minDatetime;
    }

    public Date getMaxDatetime() {
        return maxDatetime;
    }

    public void setMaxDatetime(Date maxDatetime) {
        this.maxDatetime = maxDatetime;
    }

    public Date getMinDatetimeDigitized() {
        return minDatetimeDigitized;
    }

    public void setMinDatetimeDigitized(Date minDatetimeDigitized) {
        this.minDatetimeDigitized = minDatetimeDigitized;
    }

    public Date getMaxDatetimeDigitized() {
        return maxDatetimeDigitized;
    }

    public void setMaxDatetimeDigitized(Date maxDatetimeDigitized) {
        this.maxDatetimeDigitized = maxDatetimeDigitized;
    }

    public Date getMinDatetimeOriginal() {
        return minDatetimeOriginal;
    }

    public void setMinDatetimeOriginal(Date minDatetimeOriginal) {
        this.minDatetimeOriginal = minDatetimeOriginal;
    }

    public Date getMaxDatetimeOriginal() {
        return maxDatetimeOriginal;
    }

    public void setMaxDatetimeOriginal(Date maxDatetimeOriginal) {
        this.maxDatetimeOriginal = maxDatetimeOriginal;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }
}
