/*
 * Declares one method that hands a LogInFragment to an implementer for member injection.
 */
package com.quavaren.wtop.ui.user;

public interface LogInFragment_GeneratedInjector {
  void injectLogInFragment(LogInFragment logInFragment);
}
