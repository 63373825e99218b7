/*
 * Supplies the AlarmDatabase by handing the Context from contextProvider to
 * AppModule.INSTANCE.provideAlarmDatabase on each get(). The two create overloads accept either
 * Dagger's or javax.inject's Provider and wrap the latter with Providers.asDaggerProvider. The
 * static provide method rejects a null result.
 */
package com.quavaren.wtop.di;

import android.content.Context;

import com.quavaren.hubbard.repository.AlarmDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Calls AppModule.provideAlarmDatabase with its providers' values; the component scopes it.
 */
public final class AppModule_ProvideAlarmDatabaseFactory implements Factory<AlarmDatabase> {
  /**
   * Source of the Context, read again on every get().
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAlarmDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmDatabase get() {
    // Nothing is cached here, so each get() builds through the module again; reuse depends on the
    // wrapper the component places around this factory.
    return provideAlarmDatabase(contextProvider.get());
  }

  public static AppModule_ProvideAlarmDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAlarmDatabaseFactory(contextProvider);
  }

  public static AppModule_ProvideAlarmDatabaseFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideAlarmDatabaseFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static AlarmDatabase provideAlarmDatabase(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // database.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAlarmDatabase(context));
  }
}
