/*
 * Keeps one ApplicationComponentManager whose supplier builds the SingletonC component from an
 * ApplicationContextModule that wraps this application. generatedComponent goes through that
 * manager, and hiltInternalInject casts the result to WtopApplication_GeneratedInjector to fill
 * WtopApplication's fields.
 */
package com.quavaren.wtop;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for the WtopApplication application: builds the kept SingletonC component on first
 * use and injects WtopApplication in onCreate, before the subclass's code after super.onCreate()
 * runs.
 */
public abstract class Hilt_WtopApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerWtopApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_WtopApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so anything reached from Application.onCreate already
    // sees the injected fields.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // hiltInternalInject is protected and may be called again. The flag makes any later call do
    // nothing.
    if (!injected) {
      injected = true;
      ((WtopApplication_GeneratedInjector) generatedComponent()).injectWtopApplication(UnsafeCasts.<WtopApplication>unsafeCast(this));
    }
  }
}
