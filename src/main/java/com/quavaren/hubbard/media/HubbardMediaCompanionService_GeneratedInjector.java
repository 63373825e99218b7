package com.quavaren.hubbard.media;

/**
 * Component entry point that fills a HubbardMediaCompanionService's injected fields.
 */
public interface HubbardMediaCompanionService_GeneratedInjector {
  void injectHubbardMediaCompanionService(HubbardMediaCompanionService hubbardMediaCompanionService);
}
