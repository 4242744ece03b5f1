package de.dorletix.exifstatistics.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileFilter;

/**
 * Utility class providing helper methods to image file operations
 */

public class ImageUtils {
    /**
     * Cached from the first context passed in. Contexts given in later calls are not used.
     */
    private static ContentResolver contentResolver;

    private static ContentResolver getContentResolver(Context context) {
        if (contentResolver == null) {
            contentResolver = context.getContentResolver();
        }
        return contentResolver;
    }

    /**
     * Check if we can consider the given file as an image source for exif data collection
     * @param input image file
     * @param context context of this input
     * @return true if provided file is considered to be an image
     */
    public static boolean isImageFile(File input, Context context) {
        // Uri.fromFile gives a file scheme, so the type is looked up by the file extension.
        Uri fileUri = Uri.fromFile(input);
        String type = getMimeType(fileUri, context);
        return type != null && type.startsWith("image/");
    }

    private static String getMimeType(Uri uri, Context context) {
        String type;
        String scheme = uri.getScheme();
        // Content URIs ask the resolver for their type. Any other scheme is looked up by
        // extension.
        if (scheme != null && scheme.equals(ContentResolver.SCHEME_CONTENT)) {
            type = getContentResolver(context).getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            // An unknown or missing extension yields null, so isImageFile returns false.
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return type;
    }

    /**
     * Count the image files in given directory
     * @param dir the requested directory
     * @param context application context for resource and file access
     * @return number of image files in given directory
     */
    public static int getImagesCount(String dir, final Context context) {
        File filesDir = new File(dir);

        FileFilter filter = new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return isImageFile(pathname, context.getApplicationContext());
            }
        };

        File[] images = filesDir.listFiles(filter);
        // listFiles returns null when the path is not a directory or cannot be read. That case
        // counts as no images.
        if (images == null) {return 0;}
        return images.length;
    }

}
