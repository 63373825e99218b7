package com.quavaren.hubbard.widget.charsequence

import android.util.Base64

/**
 * The UTF-8 bytes of this text in Base64, on one line (as an HTTP Basic credential needs).
 */
fun CharSequence.asBase64(): String = Base64.encodeToString(toString().toByteArray(), Base64.NO_WRAP)
