/*
 * Supplies the MutableStateFlow<ListeningStats> made by
 * AppModule.INSTANCE.provideListeningStatsUpdate. The factory has no dependencies and holds no
 * state, so one shared instance serves every caller.
 */
package com.quavaren.wtop.di;

import com.quavaren.hubbard.data.hll.ListeningStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Calls AppModule.provideListeningStatsUpdate() on every get(); the component scopes it.
 */
public final class AppModule_ProvideListeningStatsUpdateFactory implements Factory<MutableStateFlow<ListeningStats>> {
  @Override
  public MutableStateFlow<ListeningStats> get() {
    return provideListeningStatsUpdate();
  }

  /**
   * Always returns the holder's single instance. The JVM initialises the nested class on first
   * access, which gives lazy, thread-safe creation without locking.
   */
  public static AppModule_ProvideListeningStatsUpdateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableStateFlow<ListeningStats> provideListeningStatsUpdate() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideListeningStatsUpdate());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideListeningStatsUpdateFactory INSTANCE = new AppModule_ProvideListeningStatsUpdateFactory();
  }
}
