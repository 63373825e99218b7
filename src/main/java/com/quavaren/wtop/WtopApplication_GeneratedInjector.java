/*
 * Declares an interface whose single method takes a WtopApplication to inject.
 */
package com.quavaren.wtop;

public interface WtopApplication_GeneratedInjector {
  void injectWtopApplication(WtopApplication wtopApplication);
}
