/*
 * Declares one method that hands a ProfileFragment to an implementer for member injection.
 */
package com.quavaren.wtop.ui.user;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
