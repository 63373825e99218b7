/*
 * Supplies KeyModule's Boolean map entry. get() and the static provide() both forward to
 * KeyModule.provide(), so the value is always true.
 */
package com.quavaren.wtop.ui.feedback;

import dagger.internal.Factory;

public final class FeedbackFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeedbackFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeedbackFormViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access, so create() yields one shared instance built
   * once, without explicit locking.
   */
  private static final class InstanceHolder {
    static final FeedbackFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
