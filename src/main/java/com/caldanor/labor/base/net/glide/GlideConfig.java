/*
 * Glide module applied at startup. It puts a 500 MB disk cache under the app cache directory, and
 * sizes the memory cache and bitmap pool above Glide's computed defaults. URL image loads are
 * routed through RxHttp's OkHttpClient.
 */
package com.caldanor.labor.base.net.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.File;
import java.io.InputStream;

import rxhttp.RxHttpPlugins;

@GlideModule
public final class GlideConfig extends AppGlideModule {

    // 磁盘缓存500M，存放在 cache/glide 目录
    private static final int IMAGE_DISK_CACHE_MAX_SIZE = 1024 * 1024 * 500;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 创建缓存存储目录
        File cacheDirectory = new File(context.getCacheDir(), "glide");
        // A plain file named glide would block mkdirs, so it is deleted first; an existing
        // directory is reused.
        if (cacheDirectory.exists() && cacheDirectory.isFile()) {
            cacheDirectory.delete();
        }
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs();
        }
        // 1024 * 1024 * 500 is 524,288,000 bytes, which still fits in an int.
        builder.setDiskCache(() -> DiskLruCacheWrapper.create(cacheDirectory, IMAGE_DISK_CACHE_MAX_SIZE));
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize();
        // 内存缓存与位图池在默认大小上放大1.2倍
        builder.setMemoryCache(new LruResourceCache((int) (defaultMemoryCacheSize * 1.2)));
        // As with the memory cache above, the product is truncated by the int cast; a
        // 10,000,000-byte default pool becomes 12,000,000.
        builder.setBitmapPool(new LruBitmapPool((int) (defaultBitmapPoolSize * 1.2)));
    }

    /**
     * Replaces Glide's default GlideUrl loader, so image downloads go through the same client
     * instance RxHttp uses.
     */
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // 使用RxHttp的OkHttpClient完成网络请求
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpLoader.Factory(RxHttpPlugins.getOkHttpClient()));
    }

    /**
     * Turns off scanning the manifest for older Glide modules, leaving this annotated module as
     * the configuration source.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

}
