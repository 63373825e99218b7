/*
 * Declares one method that hands an EditProfileFragment to an implementer for member injection.
 */
package com.quavaren.wtop.ui.user;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
