/*
 * Declares one method that hands a RecoverPasswordFragment to an implementer for member injection.
 */
package com.quavaren.wtop.ui.user;

public interface RecoverPasswordFragment_GeneratedInjector {
  void injectRecoverPasswordFragment(RecoverPasswordFragment recoverPasswordFragment);
}
