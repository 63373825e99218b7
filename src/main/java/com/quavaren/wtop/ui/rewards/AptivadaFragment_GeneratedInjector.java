/*
 * Declares the single method through which the dependency graph fills an AptivadaFragment's
 * injected members.
 */
package com.quavaren.wtop.ui.rewards;

public interface AptivadaFragment_GeneratedInjector {
  void injectAptivadaFragment(AptivadaFragment aptivadaFragment);
}
