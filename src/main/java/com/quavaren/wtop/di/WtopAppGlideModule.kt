/*
 * Makes Glide fetch network images through the app's Hilt-provided OkHttpClient qualified as
 * ImageOkHttpClient. Glide creates this module itself, so the client is pulled from the singleton
 * Hilt graph through the nested entry point rather than injected.
 */
package com.quavaren.wtop.di

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.Excludes
import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.io.InputStream
import javax.inject.Named
import okhttp3.OkHttpClient

/**
 * Excluding the stock OkHttp library module stops it from registering a second loader that uses a
 * default client.
 */
@Excludes(OkHttpLibraryGlideModule::class)
class WtopAppGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val entryPoint = EntryPointAccessors.fromApplication(
            context,
            AppGlideModuleEntryPoint::class.java,
        )
        // replace removes Glide's existing GlideUrl to InputStream loaders, so URL loads go
        // through this client alone.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(entryPoint.okHttpClient()))
    }

    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppGlideModuleEntryPoint {
        @Named("ImageOkHttpClient")
        fun okHttpClient(): OkHttpClient
    }
}
