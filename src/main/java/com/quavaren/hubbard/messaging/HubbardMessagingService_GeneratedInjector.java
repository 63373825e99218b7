package com.quavaren.hubbard.messaging;

/**
 * Component entry point that fills a HubbardMessagingService's injected fields.
 */
public interface HubbardMessagingService_GeneratedInjector {
  void injectHubbardMessagingService(HubbardMessagingService hubbardMessagingService);
}
