/*
 * Member-injection method that a Hilt component implements to fill HelpFragment's injected fields.
 */
package com.quavaren.wtop.ui.help;

public interface HelpFragment_GeneratedInjector {
  void injectHelpFragment(HelpFragment helpFragment);
}
