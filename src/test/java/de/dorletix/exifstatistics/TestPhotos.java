package de.dorletix.exifstatistics;

import androidx.exifinterface.media.ExifInterface;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Writes small JPEG files carrying the given EXIF tags, as a camera would.
 */
public final class TestPhotos {
    private TestPhotos() {
    }

    /** A JPEG in dir with the tags given as name/value pairs, and a GPS position when latLong is given. */
    public static File jpeg(File dir, String name, Map<String, String> tags, double... latLong) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        BufferedImage image = new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 0xff3366);
        ImageIO.write(image, "jpg", file);
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        for (Map.Entry<String, String> tag : tags.entrySet()) {
            exif.setAttribute(tag.getKey(), tag.getValue());
        }
        if (latLong.length == 2) {
            exif.setLatLong(latLong[0], latLong[1]);
        }
        exif.saveAttributes();
        return file;
    }

    /** The tags of a photo: make, model, lens, focal length (mm), f-number, exposure time, ISO, date. */
    public static Map<String, String> tags(String make, String model, String lens, String focalLength,
            String fNumber, String exposureTime, String iso, String dateTime) {
        return Map.of(ExifInterface.TAG_MAKE, make, ExifInterface.TAG_MODEL, model,
                ExifInterface.TAG_LENS_MODEL, lens, ExifInterface.TAG_FOCAL_LENGTH, focalLength,
                ExifInterface.TAG_F_NUMBER, fNumber, ExifInterface.TAG_EXPOSURE_TIME, exposureTime,
                ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY, iso, ExifInterface.TAG_DATETIME, dateTime);
    }
}
