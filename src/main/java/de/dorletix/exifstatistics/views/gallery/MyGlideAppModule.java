package de.dorletix.exifstatistics.views.gallery;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Lets Glide's annotation processor generate the GlideApp API.
 */
@GlideModule
public final class MyGlideAppModule extends AppGlideModule {
}
