/*
 * Lets Glide fetch image URLs with a caller-supplied OkHttp Call.Factory. Both the loader and its
 * Factory only pass that client up to Glide's OkHttp integration.
 */
package com.caldanor.labor.base.net.glide;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import okhttp3.Call;

/**
 * Loads Glide's URLs through the given OkHttp client.
 */
public class OkHttpLoader extends OkHttpUrlLoader {

    public OkHttpLoader(Call.Factory client) {
        super(client);
    }

    /**
     * The Factory hands its client to each loader Glide builds from it, so image requests use that
     * client's settings.
     */
    public static class Factory extends OkHttpUrlLoader.Factory {
        public Factory(Call.Factory client) {
            super(client);
        }
    }
}
