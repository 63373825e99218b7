/*
 * Dagger factory that builds a new PlayerAdManager from a provided Context on each get() call. Its
 * static create overloads accept either javax.inject or Dagger providers.
 */
package com.quavaren.hubbard.manager;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PlayerAdManager_Factory implements Factory<PlayerAdManager> {
  private final Provider<Context> contextProvider;

  public PlayerAdManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerAdManager get() {
    return newInstance(contextProvider.get());
  }

  /**
   * The javax.inject provider is adapted with Providers.asDaggerProvider before it is stored.
   */
  public static PlayerAdManager_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new PlayerAdManager_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static PlayerAdManager_Factory create(Provider<Context> contextProvider) {
    return new PlayerAdManager_Factory(contextProvider);
  }

  /**
   * Constructs directly, without any provider lookup.
   */
  public static PlayerAdManager newInstance(Context context) {
    return new PlayerAdManager(context);
  }
}
