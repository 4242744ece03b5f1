package de.dorletix.exifstatistics.util;

import java.io.IOException;

/**
 * The EXIF reader of androidx.exifinterface, under the name the app uses.
 */
public class ExifInterface extends androidx.exifinterface.media.ExifInterface {

    public ExifInterface(String filename) throws IOException {
        super(filename);
    }
}
