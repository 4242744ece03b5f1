/*
 * Holds the EXIF metadata of one image file as a Room entity, keyed by the file's path. create
 * stores the path and calls reloadFromFile. reloadFromFile checks the file, records its name and
 * modification time, opens an ExifInterface and copies every tag into a field. Typed helpers of
 * ExifTagAccessor do the copying, and DateConverter turns tag strings into Dates. Latitude and
 * longitude share a no-data marker with hasGpsData, so the two must change together. The getters
 * and setters give Room and the rest of the app field-by-field access, with the Date columns
 * stored through DateConverter.
 */
package de.dorletix.exifstatistics.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import de.dorletix.exifstatistics.model.converters.DateConverter;
import de.dorletix.exifstatistics.util.ExifInterface;
import de.dorletix.exifstatistics.util.ExifTagAccessor;

import java.io.File;
import java.io.IOException;
import java.util.Date;

/**
 * This class stores all the EXIF information.
 */
@Entity(tableName = "exif_items")
public class ExifItem {
    /**
     * Primary key of the table, holding the path that reloadFromFile opens. It starts non-null so
     * the NonNull contract holds even before create assigns the real path.
     */
    @NonNull
    @PrimaryKey
    private String filename = "";

    /**
     * Last path segment of filename, taken from File.getName, for example "IMG_01.jpg" for
     * "/sdcard/DCIM/IMG_01.jpg".
     */
    private String name;
    /**
     * Milliseconds since the epoch, from File.lastModified. Java reports 0L when the time cannot
     * be read.
     */
    private long lastModified;
    private String exifVersion;
    private String make;
    private String model;
    private String lensMake;
    private String lensModel;
    private String lensSpec;


    /**
     * The three capture dates are stored through DateConverter, which converts between Date and
     * the column type Room writes.
     */
    @TypeConverters(DateConverter.class)
    private Date datetime;

    @TypeConverters(DateConverter.class)
    private Date datetimeDigitized;

    @TypeConverters(DateConverter.class)
    private Date datetimeOriginal;

    /**
     * Filled from TAG_IMAGE_LENGTH, the EXIF name for the image height.
     */
    private int imageHeight;
    private int imageWidth;

    private String artist;
    private int orientation;
    private double focalLength;
    private double exposureTime;
    /**
     * Filled from TAG_F_NUMBER through getDoubleAttribute, unlike exposureTime, which goes through
     * getRationalAttribute.
     */
    private double fStop;
    /**
     * Filled from TAG_ISO_SPEED_RATINGS. photographicSensitivity and isoSpeed below are read from
     * their own separate tags.
     */
    private int iso;
    private int whiteBalance;
    private int exposureMode;
    private int exposureProgram;
    private double exposureBiasValue;
    private int meteringMode;
    private int sceneType;
    private int sceneCaptureType;
    private int flash;
    private double flashEnergy;
    private int contrast;
    private int sharpness;
    private int saturation;

    private String software;

    private int colorSpace;
    private int gainControl;
    private int lightSource;
    private int sensingMethod;
    private int subjectDistanceRange;
    private int subjectLocation;
    private double subjectDistance;
    private double exposureIndex;
    private double apertureValue;
    private double brightnessValue;
    private double maxApertureValue;
    private double shutterSpeedValue;

    private double xResolution;
    private double yResolution;
    private int resolutionUnit;
    private String imageDesc;
    private String copyright;
    private double gamma;
    private int pixelXDimension;
    private int pixelYDimension;

    private String makerNote;
    private String userComment;
    private String relatedSoundFile;
    private String subsecTime;
    private String subsecTimeOriginal;
    /**
     * Holds TAG_SUBSEC_TIME_DIGITIZED. Room names the column after the field by default, so
     * renaming the field also renames the column.
     */
    private String subsetTimeDigitized;

    private int photographicSensitivity;
    private int sensitivityType;
    private int standardOutputSensitivity;
    private int recommendedExposureIndex;
    private int isoSpeed;
    private int isoSpeedLatitudeYYY;
    private int isoSpeedLatitudeZZZ;

    private int fileSource;
    private double digitalZoomRatio;
    private int focalLengthIn35mmFilm;

    private String imageUniqueID;
    private String cameraOwnerName;
    private String bodySerialNumber;
    private String lensSerialNumber;

    private String gpsVersionID;
    /**
     * Set from ei.getAltitude, which receives VALUE_DOUBLE_UNDEFINED as its argument.
     */
    private double altitude;

    @TypeConverters(DateConverter.class)
    private Date gpsDateTime;

    /**
     * Either the first element of getLatLong or VALUE_DOUBLE_UNDEFINED when the file has no
     * coordinates.
     */
    private double latitude;
    private double longitude;

    /**
     * Returns null when reloadFromFile fails, and the half-filled instance is then dropped. A null
     * filename makes new File throw NullPointerException inside reloadFromFile.
     */
    public static ExifItem create(String filename) {
        ExifItem instance = new ExifItem();
        instance.filename = filename;
        return instance.reloadFromFile();
    }

    /**
     * Overwrites this instance in place from the file at filename and returns this, or null on
     * failure. A copy already stored by Room keeps its old values until it is written again.
     */
    public ExifItem reloadFromFile() {
        File file = new File(filename);
        // A missing path or a directory ends the reload before any field is touched, so the
        // instance keeps all of its earlier values.
        if (!file.exists() || file.isDirectory()) {
            return null;
        }

        // These two fields are set before the ExifInterface is opened. If opening throws, name and
        // lastModified are already new while every EXIF field keeps its old value.
        name = file.getName();
        lastModified = file.lastModified();

        ExifInterface ei;
        try {
            ei = new ExifInterface(filename);
        } catch (final IOException e) {
            return null;
        }

        lastModified = file.lastModified();

        // From here each field is filled by the ExifTagAccessor helper that matches its type:
        // String, int, double or rational. The helper, not this method, decides what a missing tag
        // yields.
        exifVersion = ExifTagAccessor.getStringAttribute(ei, ExifInterface.TAG_EXIF_VERSION);
        // The three date tags are read as strings and parsed by DateConverter.fromExifData.
        datetime = DateConverter.fromExifData(ExifTagAccessor.getStringAttribute(ei, ExifInterface.TAG_DATETIME));
        datetimeDigitized = DateConverter.fromExifData(ExifTagAccessor.getStringAttribute(ei, ExifInterface.TAG_DATETIME_DIGITIZED));
        datetimeOriginal = DateConverter.fromExifData(ExifTagAccessor.getStringAttribute(ei, ExifInterface.TAG_DATETIME_ORIGINAL));
        imageHeight= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_IMAGE_LENGTH);
        imageWidth= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_IMAGE_WIDTH);
        orientation= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_ORIENTATION);
        focalLength = ExifTagAccessor.getDoubleAttribute(ei, ExifInterface.TAG_FOCAL_LENGTH);
        // The rational helper is used for exposureTime, flashEnergy and the APEX-style values
        // below. The double helper is used for focalLength, fStop, exposureBiasValue and
        // subjectDistance. Switching a field to the other helper can change how its tag text is
        // parsed.
        exposureTime = ExifTagAccessor.getRationalAttribute(ei, ExifInterface.TAG_EXPOSURE_TIME);
        fStop = ExifTagAccessor.getDoubleAttribute(ei, ExifInterface.TAG_F_NUMBER);
        iso= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_ISO_SPEED_RATINGS);
        whiteBalance= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_WHITE_BALANCE);
        exposureMode= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_EXPOSURE_MODE);
        exposureProgram= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_EXPOSURE_PROGRAM);
        exposureBiasValue= ExifTagAccessor.getDoubleAttribute(ei, ExifInterface.TAG_EXPOSURE_BIAS_VALUE);
        meteringMode= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_METERING_MODE);
        sceneType= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_SCENE_TYPE);
        sceneCaptureType= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_SCENE_CAPTURE_TYPE);
        flash= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_FLASH);
        flashEnergy= ExifTagAccessor.getRationalAttribute(ei, ExifInterface.TAG_FLASH_ENERGY);
        contrast= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_CONTRAST);
        sharpness= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_SHARPNESS);
        saturation= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_SATURATION);
        artist = ExifTagAccessor.getStringAttribute(ei, ExifInterface.TAG_ARTIST);
        software = ExifTagAccessor.getStringAttribute(ei, ExifInterface.TAG_SOFTWARE);
        make = ExifTagAccessor.getStringAttribute(ei, ExifInterface.TAG_MAKE);
        model = ExifTagAccessor.getStringAttribute(ei, ExifInterface.TAG_MODEL);
        lensMake = ExifTagAccessor.getStringAttribute(ei, ExifInterface.TAG_LENS_MAKE);
        lensModel = ExifTagAccessor.getStringAttribute(ei, ExifInterface.TAG_LENS_MODEL);
        lensSpec = ExifTagAccessor.getStringAttribute(ei, ExifInterface.TAG_LENS_SPECIFICATION);

        // Capture-condition tags; the int fields hold the raw EXIF codes without mapping them to
        // labels.
        colorSpace= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_COLOR_SPACE);
        gainControl= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_GAIN_CONTROL);
        lightSource= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_LIGHT_SOURCE);
        sensingMethod= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_SENSING_METHOD);
        subjectDistanceRange= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_SUBJECT_DISTANCE_RANGE);
        subjectLocation= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_SUBJECT_LOCATION);
        subjectDistance= ExifTagAccessor.getDoubleAttribute(ei, ExifInterface.TAG_SUBJECT_DISTANCE);
        exposureIndex= ExifTagAccessor.getRationalAttribute(ei, ExifInterface.TAG_EXPOSURE_INDEX);
        apertureValue= ExifTagAccessor.getRationalAttribute(ei, ExifInterface.TAG_APERTURE_VALUE);
        brightnessValue= ExifTagAccessor.getRationalAttribute(ei, ExifInterface.TAG_BRIGHTNESS_VALUE);
        maxApertureValue= ExifTagAccessor.getRationalAttribute(ei, ExifInterface.TAG_MAX_APERTURE_VALUE);
        shutterSpeedValue= ExifTagAccessor.getRationalAttribute(ei, ExifInterface.TAG_SHUTTER_SPEED_VALUE);

        // Resolution and rendering tags. The x and y resolutions use the rational helper, while
        // pixelXDimension and pixelYDimension use the int helper.
        xResolution= ExifTagAccessor.getRationalAttribute(ei, ExifInterface.TAG_X_RESOLUTION);
        yResolution= ExifTagAccessor.getRationalAttribute(ei, ExifInterface.TAG_Y_RESOLUTION);
        resolutionUnit= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_RESOLUTION_UNIT);
        imageDesc = ExifTagAccessor.getStringAttribute(ei, ExifInterface.TAG_IMAGE_DESCRIPTION);
        copyright = ExifTagAccessor.getStringAttribute(ei, ExifInterface.TAG_COPYRIGHT);
        gamma= ExifTagAccessor.getRationalAttribute(ei, ExifInterface.TAG_GAMMA);
        pixelXDimension= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_PIXEL_X_DIMENSION);
        pixelYDimension= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_PIXEL_Y_DIMENSION);

        // Free-text and sub-second tags, stored as the strings the accessor returns.
        makerNote = ExifTagAccessor.getStringAttribute(ei, ExifInterface.TAG_MAKER_NOTE);
        userComment = ExifTagAccessor.getStringAttribute(ei, ExifInterface.TAG_USER_COMMENT);
        relatedSoundFile = ExifTagAccessor.getStringAttribute(ei, ExifInterface.TAG_RELATED_SOUND_FILE);
        subsecTime = ExifTagAccessor.getStringAttribute(ei, ExifInterface.TAG_SUBSEC_TIME);
        subsecTimeOriginal = ExifTagAccessor.getStringAttribute(ei, ExifInterface.TAG_SUBSEC_TIME_ORIGINAL);
        subsetTimeDigitized = ExifTagAccessor.getStringAttribute(ei, ExifInterface.TAG_SUBSEC_TIME_DIGITIZED);

        // The ISO sensitivity family, each stored from its own tag. None of them is derived from
        // iso.
        photographicSensitivity= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY);
        sensitivityType= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_SENSITIVITY_TYPE);
        standardOutputSensitivity= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_STANDARD_OUTPUT_SENSITIVITY);
        recommendedExposureIndex= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_RECOMMENDED_EXPOSURE_INDEX);
        isoSpeed= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_ISO_SPEED);
        isoSpeedLatitudeYYY= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_ISO_SPEED_LATITUDE_YYY);
        isoSpeedLatitudeZZZ= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_ISO_SPEED_LATITUDE_ZZZ);

        // Digital zoom is read as a rational. The 35 mm-equivalent focal length is read as an int.
        fileSource= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_FILE_SOURCE);
        digitalZoomRatio= ExifTagAccessor.getRationalAttribute(ei, ExifInterface.TAG_DIGITAL_ZOOM_RATIO);
        focalLengthIn35mmFilm= ExifTagAccessor.getIntAttribute(ei, ExifInterface.TAG_FOCAL_LENGTH_IN_35MM_FILM);

        // Identification tags for the image, owner, body and lens, all read as strings.
        imageUniqueID = ExifTagAccessor.getStringAttribute(ei, ExifInterface.TAG_IMAGE_UNIQUE_ID);
        cameraOwnerName = ExifTagAccessor.getStringAttribute(ei, ExifInterface.TAG_CAMERA_OWNER_NAME);
        bodySerialNumber = ExifTagAccessor.getStringAttribute(ei, ExifInterface.TAG_BODY_SERIAL_NUMBER);
        lensSerialNumber = ExifTagAccessor.getStringAttribute(ei, ExifInterface.TAG_LENS_SERIAL_NUMBER);

        gpsVersionID = ExifTagAccessor.getStringAttribute(ei, ExifInterface.TAG_GPS_VERSION_ID);
        // VALUE_DOUBLE_UNDEFINED is the smallest positive double (about 4.9E-324), not the most
        // negative one. It is passed here as the same marker that latitude and longitude get below
        // when the file has no coordinates.
        altitude = ei.getAltitude(ExifTagAccessor.VALUE_DOUBLE_UNDEFINED);
        // Unlike the other dates, this one comes from ei.getGpsDateTime and goes through
        // DateConverter.toDate instead of being parsed from a tag string.
        gpsDateTime = DateConverter.toDate(ei.getGpsDateTime());
        // A non-null result is read as a pair: index 0 is the latitude and index 1 the longitude.
        double[] latLong = ei.getLatLong();
        // With no coordinates, both fields get VALUE_DOUBLE_UNDEFINED. hasGpsData() compares
        // against this exact value, so a different marker here needs the same change there. A file
        // reloaded without GPS also overwrites any coordinates this instance held before.
        if (latLong == null) {
            latitude = ExifTagAccessor.VALUE_DOUBLE_UNDEFINED;
            longitude = ExifTagAccessor.VALUE_DOUBLE_UNDEFINED;
        } else {
            latitude = latLong[0];
            longitude = latLong[1];
        }

        // Returning this lets create hand back the filled instance in one expression.
        return this;
    }

    /**
     * True only when neither coordinate equals the VALUE_DOUBLE_UNDEFINED marker. A real position
     * of 0.0 on the equator or prime meridian still counts as GPS data. So does an instance that
     * was never loaded, since its fields keep Java's default of 0.0.
     */
    public boolean hasGpsData() {
        // Both fields are assigned the marker directly, never computed, so exact == matches it.
        // With latitude 52.5 and longitude 13.4 the result is true. With latitude 52.5 and
        // longitude at the marker it is false.
        return !(latitude == ExifTagAccessor.VALUE_DOUBLE_UNDEFINED || longitude == ExifTagAccessor.VALUE_DOUBLE_UNDEFINED);
    }

    @NonNull
    @Override
    public String toString() {
        // Doubles print through Double.toString, so a 50 mm focal length shows as "50.0mm". A
        // 1/250 s exposure shows as "0.004s". A null name or datetimeOriginal prints as "null".
        // The date uses Date.toString in the device's default time zone.
        return name + " (" + focalLength + "mm, " + exposureTime + "s, f" + fStop + ", ISO " + iso + ", " + exposureBiasValue +
                " EV, " + datetimeOriginal + ")";
    }

    @NonNull
    public String getFilename() {
        // The path used as the row key and as the source for reloadFromFile.
        return filename;
    }

    public void setFilename(@NonNull String filename) {
        // Changing the path makes this object stand for a different row, and the next
        // reloadFromFile reads the new file.
        this.filename = filename;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getLastModified() {
        // Milliseconds since the epoch as reported by File.lastModified during the last reload.
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public String getExifVersion() {
        return exifVersion;
    }

    public void setExifVersion(String exifVersion) {
        this.exifVersion = exifVersion;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getLensMake() {
        return lensMake;
    }

    public void setLensMake(String lensMake) {
        this.lensMake = lensMake;
    }

    public String getLensModel() {
        return lensModel;
    }

    public void setLensModel(String lensModel) {
        this.lensModel = lensModel;
    }

    public double getFocalLength() {
        // Value of TAG_FOCAL_LENGTH as returned by the double helper.
        return focalLength;
    }

    public void setFocalLength(double focalLength) {
        this.focalLength = focalLength;
    }

    public double getExposureTime() {
        // Exposure time in seconds from the rational helper, for example 0.004 for 1/250 s.
        return exposureTime;
    }

    public void setExposureTime(double exposureTime) {
        this.exposureTime = exposureTime;
    }

    public double getFStop() {
        // Reads the same fStop field as getfStop further down.
        return fStop;
    }

    public void setFStop(double fStop) {
        this.fStop = fStop;
    }

    public int getIso() {
        // Value of TAG_ISO_SPEED_RATINGS. The separate isoSpeed and photographicSensitivity fields
        // have their own getters.
        return iso;
    }

    public void setIso(int iso) {
        this.iso = iso;
    }

    public int getWhiteBalance() {
        return whiteBalance;
    }

    public void setWhiteBalance(int whiteBalance) {
        this.whiteBalance = whiteBalance;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getSharpness() {
        return sharpness;
    }

    public void setSharpness(int sharpness) {
        this.sharpness = sharpness;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public int getExposureMode() {
        return exposureMode;
    }

    public void setExposureMode(int exposureMode) {
        this.exposureMode = exposureMode;
    }

    public int getExposureProgram() {
        return exposureProgram;
    }

    public void setExposureProgram(int exposureProgram) {
        this.exposureProgram = exposureProgram;
    }

    public Date getDatetime() {
        return datetime;
    }

    public void setDatetime(Date datetime) {
        this.datetime = datetime;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getFlash() {
        return flash;
    }

    public void setFlash(int flash) {
        this.flash = flash;
    }

    public int getImageHeight() {
        // Value of TAG_IMAGE_LENGTH, the image height.
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getContrast() {
        return contrast;
    }

    public void setContrast(int contrast) {
        this.contrast = contrast;
    }

    public int getSceneType() {
        return sceneType;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public String getSoftware() {
        return software;
    }

    public void setSoftware(String software) {
        this.software = software;
    }

    public int getMeteringMode() {
        return meteringMode;
    }

    public void setMeteringMode(int meteringMode) {
        this.meteringMode = meteringMode;
    }

    public String getLensSpec() {
        return lensSpec;
    }

    public void setLensSpec(String lensSpec) {
        this.lensSpec = lensSpec;
    }

    public int getSaturation() {
        return saturation;
    }

    public void setSaturation(int saturation) {
        this.saturation = saturation;
    }

    public int getSceneCaptureType() {
        return sceneCaptureType;
    }

    public void setSceneCaptureType(int sceneCaptureType) {
        this.sceneCaptureType = sceneCaptureType;
    }

    public double getFlashEnergy() {
        return flashEnergy;
    }

    public void setFlashEnergy(double flashEnergy) {
        this.flashEnergy = flashEnergy;
    }

    public double getExposureBiasValue() {
        return exposureBiasValue;
    }

    public void setExposureBiasValue(double exposureBiasValue) {
        this.exposureBiasValue = exposureBiasValue;
    }

    public Date getDatetimeDigitized() {
        return datetimeDigitized;
    }

    public void setDatetimeDigitized(Date datetimeDigitized) {
        this.datetimeDigitized = datetimeDigitized;
    }

    public Date getDatetimeOriginal() {
        // Parsed from TAG_DATETIME_ORIGINAL, and also the date shown by toString.
        return datetimeOriginal;
    }

    public void setDatetimeOriginal(Date datetimeOriginal) {
        this.datetimeOriginal = datetimeOriginal;
    }

    public int getColorSpace() {
        return colorSpace;
    }

    public void setColorSpace(int colorSpace) {
        this.colorSpace = colorSpace;
    }

    public int getGainControl() {
        return gainControl;
    }

    public void setGainControl(int gainControl) {
        this.gainControl = gainControl;
    }

    public int getLightSource() {
        return lightSource;
    }

    public void setLightSource(int lightSource) {
        this.lightSource = lightSource;
    }

    public int getSensingMethod() {
        return sensingMethod;
    }

    public void setSensingMethod(int sensingMethod) {
        this.sensingMethod = sensingMethod;
    }

    public int getSubjectDistanceRange() {
        return subjectDistanceRange;
    }

    public void setSubjectDistanceRange(int subjectDistanceRange) {
        this.subjectDistanceRange = subjectDistanceRange;
    }

    public int getSubjectLocation() {
        return subjectLocation;
    }

    public void setSubjectLocation(int subjectLocation) {
        this.subjectLocation = subjectLocation;
    }

    public double getSubjectDistance() {
        return subjectDistance;
    }

    public void setSubjectDistance(double subjectDistance) {
        this.subjectDistance = subjectDistance;
    }

    public double getExposureIndex() {
        return exposureIndex;
    }

    public void setExposureIndex(double exposureIndex) {
        this.exposureIndex = exposureIndex;
    }

    public double getApertureValue() {
        return apertureValue;
    }

    public void setApertureValue(double apertureValue) {
        this.apertureValue = apertureValue;
    }

    public double getBrightnessValue() {
        return brightnessValue;
    }

    public void setBrightnessValue(double brightnessValue) {
        this.brightnessValue = brightnessValue;
    }

    public double getMaxApertureValue() {
        return maxApertureValue;
    }

    public void setMaxApertureValue(double maxApertureValue) {
        this.maxApertureValue = maxApertureValue;
    }

    public double getShutterSpeedValue() {
        return shutterSpeedValue;
    }

    public void setShutterSpeedValue(double shutterSpeedValue) {
        this.shutterSpeedValue = shutterSpeedValue;
    }

    public double getfStop() {
        // Reads and writes the same fStop field as getFStop and setFStop, so a value set through
        // either pair is seen by both.
        return fStop;
    }

    public void setfStop(double fStop) {
        this.fStop = fStop;
    }

    public double getXResolution() {
        return xResolution;
    }

    public void setXResolution(double xResolution) {
        this.xResolution = xResolution;
    }

    public double getYResolution() {
        return yResolution;
    }

    public void setYResolution(double yResolution) {
        this.yResolution = yResolution;
    }

    public int getResolutionUnit() {
        return resolutionUnit;
    }

    public void setResolutionUnit(int resolutionUnit) {
        this.resolutionUnit = resolutionUnit;
    }

    public String getImageDesc() {
        return imageDesc;
    }

    public void setImageDesc(String imageDesc) {
        this.imageDesc = imageDesc;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public double getGamma() {
        return gamma;
    }

    public void setGamma(double gamma) {
        this.gamma = gamma;
    }

    public int getPixelXDimension() {
        return pixelXDimension;
    }

    public void setPixelXDimension(int pixelXDimension) {
        this.pixelXDimension = pixelXDimension;
    }

    public int getPixelYDimension() {
        return pixelYDimension;
    }

    public void setPixelYDimension(int pixelYDimension) {
        this.pixelYDimension = pixelYDimension;
    }

    public String getMakerNote() {
        return makerNote;
    }

    public void setMakerNote(String makerNote) {
        this.makerNote = makerNote;
    }

    public String getRelatedSoundFile() {
        return relatedSoundFile;
    }

    public void setRelatedSoundFile(String relatedSoundFile) {
        this.relatedSoundFile = relatedSoundFile;
    }

    public String getUserComment() {
        return userComment;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }

    public String getSubsecTime() {
        return subsecTime;
    }

    public void setSubsecTime(String subsecTime) {
        this.subsecTime = subsecTime;
    }

    public String getSubsecTimeOriginal() {
        return subsecTimeOriginal;
    }

    public void setSubsecTimeOriginal(String subsecTimeOriginal) {
        this.subsecTimeOriginal = subsecTimeOriginal;
    }

    public String getSubsetTimeDigitized() {
        // Sub-second part of the digitized time, as the string read from
        // TAG_SUBSEC_TIME_DIGITIZED.
        return subsetTimeDigitized;
    }

    public void setSubsetTimeDigitized(String subsetTimeDigitized) {
        this.subsetTimeDigitized = subsetTimeDigitized;
    }

    public int getPhotographicSensitivity() {
        return photographicSensitivity;
    }

    public void setPhotographicSensitivity(int photographicSensitivity) {
        this.photographicSensitivity = photographicSensitivity;
    }

    public int getSensitivityType() {
        return sensitivityType;
    }

    public void setSensitivityType(int sensitivityType) {
        this.sensitivityType = sensitivityType;
    }

    public int getStandardOutputSensitivity() {
        return standardOutputSensitivity;
    }

    public void setStandardOutputSensitivity(int standardOutputSensitivity) {
        this.standardOutputSensitivity = standardOutputSensitivity;
    }

    public int getRecommendedExposureIndex() {
        return recommendedExposureIndex;
    }

    public void setRecommendedExposureIndex(int recommendedExposureIndex) {
        this.recommendedExposureIndex = recommendedExposureIndex;
    }

    public int getIsoSpeed() {
        return isoSpeed;
    }

    public void setIsoSpeed(int isoSpeed) {
        this.isoSpeed = isoSpeed;
    }

    public int getIsoSpeedLatitudeYYY() {
        return isoSpeedLatitudeYYY;
    }

    public void setIsoSpeedLatitudeYYY(int isoSpeedLatitudeYYY) {
        this.isoSpeedLatitudeYYY = isoSpeedLatitudeYYY;
    }

    public int getIsoSpeedLatitudeZZZ() {
        return isoSpeedLatitudeZZZ;
    }

    public void setIsoSpeedLatitudeZZZ(int isoSpeedLatitudeZZZ) {
        this.isoSpeedLatitudeZZZ = isoSpeedLatitudeZZZ;
    }

    public int getFileSource() {
        return fileSource;
    }

    public void setFileSource(int fileSource) {
        this.fileSource = fileSource;
    }

    public double getDigitalZoomRatio() {
        return digitalZoomRatio;
    }

    public void setDigitalZoomRatio(double digitalZoomRatio) {
        this.digitalZoomRatio = digitalZoomRatio;
    }

    public int getFocalLengthIn35mmFilm() {
        return focalLengthIn35mmFilm;
    }

    public void setFocalLengthIn35mmFilm(int focalLengthIn35mmFilm) {
        this.focalLengthIn35mmFilm = focalLengthIn35mmFilm;
    }

    public String getImageUniqueID() {
        return imageUniqueID;
    }

    public void setImageUniqueID(String imageUniqueID) {
        this.imageUniqueID = imageUniqueID;
    }

    public String getCameraOwnerName() {
        return cameraOwnerName;
    }

    public void setCameraOwnerName(String cameraOwnerName) {
        this.cameraOwnerName = cameraOwnerName;
    }

    public String getBodySerialNumber() {
        return bodySerialNumber;
    }

    public void setBodySerialNumber(String bodySerialNumber) {
        this.bodySerialNumber = bodySerialNumber;
    }

    public String getLensSerialNumber() {
        return lensSerialNumber;
    }

    public void setLensSerialNumber(String lensSerialNumber) {
        this.lensSerialNumber = lensSerialNumber;
    }

    public String getGpsVersionID() {
        // Raw string from TAG_GPS_VERSION_ID. It takes no part in the hasGpsData check.
        return gpsVersionID;
    }

    public void setGpsVersionID(String gpsVersionID) {
        this.gpsVersionID = gpsVersionID;
    }

    public double getAltitude() {
        // Whatever ei.getAltitude returned when called with VALUE_DOUBLE_UNDEFINED as its
        // argument.
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public Date getGpsDateTime() {
        // Set through DateConverter.toDate from ei.getGpsDateTime during the last reload.
        return gpsDateTime;
    }

    public void setGpsDateTime(Date gpsDateTime) {
        this.gpsDateTime = gpsDateTime;
    }

    public double getLatitude() {
        // May hold VALUE_DOUBLE_UNDEFINED; call hasGpsData before treating this as a real
        // coordinate.
        return latitude;
    }

    public void setLatitude(double latitude) {
        // Writing VALUE_DOUBLE_UNDEFINED here makes hasGpsData return false. Any other value, 0.0
        // included, counts as a coordinate if longitude is also set.
        this.latitude = latitude;
    }

    public double getLongitude() {
        // May hold VALUE_DOUBLE_UNDEFINED, like getLatitude. The next reloadFromFile overwrites it
        // either with the file's value or with the marker.
        return longitude;
    }

    public void setLongitude(double longitude) {
        // Setters only change this object; a later reloadFromFile replaces the value with what the
        // file holds.
        this.longitude = longitude;
    }
}
