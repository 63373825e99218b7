/*
 * Declares one method that hands a ResetPasswordFragment to an implementer for member injection.
 */
package com.quavaren.wtop.ui.user;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
