/*
 * Produces the WeatherDatabase by passing a Context from contextProvider to
 * AppModule.INSTANCE.provideWeatherDatabase. The factory stores no database itself; each get()
 * calls the module again, so a single shared database relies on the component.
 */
package com.quavaren.wtop.di;

import android.content.Context;

import com.quavaren.wtop.repository.WeatherDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Calls AppModule.provideWeatherDatabase with its providers' values; the component scopes it.
 */
public final class AppModule_ProvideWeatherDatabaseFactory implements Factory<WeatherDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideWeatherDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WeatherDatabase get() {
    // The Context is fetched at call time, so constructing the factory does no Android work.
    return provideWeatherDatabase(contextProvider.get());
  }

  public static AppModule_ProvideWeatherDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideWeatherDatabaseFactory(contextProvider);
  }

  public static AppModule_ProvideWeatherDatabaseFactory create(javax.inject.Provider<Context> contextProvider) {
    // Wraps a javax.inject Context provider so it fits the constructor.
    return new AppModule_ProvideWeatherDatabaseFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static WeatherDatabase provideWeatherDatabase(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module gives back null, stopping
    // a missing database before injection.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWeatherDatabase(context));
  }
}
