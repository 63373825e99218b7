package com.quavaren.wtop;

/**
 * Component entry point that fills a MainActivity's injected fields.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
