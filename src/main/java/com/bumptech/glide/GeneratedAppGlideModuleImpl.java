/*
 * Passes each of Glide's module hooks to one MyGlideAppModule made at construction, and gives
 * Glide a factory whose request managers are GlideRequests. Options, component registration and
 * the manifest-parsing flag all follow that module, and the module excludes no other module
 * classes.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import de.dorletix.exifstatistics.views.gallery.GlideRequests;
import de.dorletix.exifstatistics.views.gallery.MyGlideAppModule;

import java.util.Collections;
import java.util.Set;

/**
 * Written by hand in place of Glide's annotation processor output: Glide loads this class by name,
 * applies the app's {@link MyGlideAppModule} and makes {@link GlideRequests} as its request managers.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MyGlideAppModule appGlideModule;

    /**
     * The context argument goes unused. The app module is made once here, so every hook below
     * works on the same instance.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new MyGlideAppModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set keeps every module class Glide finds.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Because each request manager built here is a GlideRequests, the cast in GlideApp.with on
        // the result of Glide.with holds.
        return new RequestManagerRetriever.RequestManagerFactory() {
            @NonNull
            @Override
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                    @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                return new GlideRequests(glide, lifecycle, treeNode, context);
            }
        };
    }
}
