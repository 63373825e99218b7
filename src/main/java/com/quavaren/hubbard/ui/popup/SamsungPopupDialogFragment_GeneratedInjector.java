package com.quavaren.hubbard.ui.popup;

/**
 * Component entry point that fills a SamsungPopupDialogFragment's injected fields.
 */
public interface SamsungPopupDialogFragment_GeneratedInjector {
  void injectSamsungPopupDialogFragment(SamsungPopupDialogFragment samsungPopupDialogFragment);
}
