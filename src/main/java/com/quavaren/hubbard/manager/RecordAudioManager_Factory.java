/*
 * Dagger factory that builds a new RecordAudioManager from a provided Context each time get() is
 * called. It offers create overloads for javax.inject and Dagger providers.
 */
package com.quavaren.hubbard.manager;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RecordAudioManager_Factory implements Factory<RecordAudioManager> {
  private final Provider<Context> contextProvider;

  public RecordAudioManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The Context provider is read on every call, and this class keeps no instance between calls.
   */
  @Override
  public RecordAudioManager get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Adapts the javax.inject provider to Dagger's Provider type before storing it.
   */
  public static RecordAudioManager_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new RecordAudioManager_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static RecordAudioManager_Factory create(Provider<Context> contextProvider) {
    return new RecordAudioManager_Factory(contextProvider);
  }

  public static RecordAudioManager newInstance(Context context) {
    return new RecordAudioManager(context);
  }
}
