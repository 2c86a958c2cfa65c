/*
 * Hands Glide's setup calls to one GlideConfig instance created in the constructor. applyOptions,
 * registerComponents and the manifest-parsing flag are forwarded to it unchanged, no module
 * classes are excluded, and request managers are built as GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.caldanor.labor.base.net.glide.GlideConfig;
import com.caldanor.labor.base.net.glide.GlideRequests;

import java.util.Collections;
import java.util.Set;

/**
 * Joins the app's GlideConfig to Glide (the class Glide's annotation processor generates for an
 * AppGlideModule; Glide finds it by this name).
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GlideConfig appGlideModule;

    /**
     * The context argument is not used; exactly one delegate is created per instance and kept for
     * every later call.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new GlideConfig();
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

    @Override
    @NonNull
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means no other module class is excluded.
        return Collections.emptySet();
    }

    @Override
    @NonNull
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // The constructor reference serves as the factory, so each request manager built through
        // it is a GlideRequests.
        return GlideRequests::new;
    }
}
