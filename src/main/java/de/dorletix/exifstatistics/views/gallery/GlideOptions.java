package de.dorletix.exifstatistics.views.gallery;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options, as Glide's annotation processor would name them; the app adds no
 * options of its own.
 */
public final class GlideOptions extends RequestOptions {
}
