/*
 * Supplies the MutableStateFlow<PingResponse> from AppModule.INSTANCE.providePingResponse. The
 * factory has no inputs, so create() shares one stateless instance, and each get() asks the module
 * again.
 */
package com.quavaren.wtop.di;

import com.quavaren.hubbard.data.hll.PingResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Calls AppModule.providePingResponse() on every get(); the component scopes it.
 */
public final class AppModule_ProvidePingResponseFactory implements Factory<MutableStateFlow<PingResponse>> {
  @Override
  public MutableStateFlow<PingResponse> get() {
    return providePingResponse();
  }

  public static AppModule_ProvidePingResponseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module returns null rather than passing it on.
   */
  public static MutableStateFlow<PingResponse> providePingResponse() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePingResponse());
  }

  /**
   * The JVM builds this holder's instance once, on the first call to create().
   */
  private static final class InstanceHolder {
    static final AppModule_ProvidePingResponseFactory INSTANCE = new AppModule_ProvidePingResponseFactory();
  }
}
