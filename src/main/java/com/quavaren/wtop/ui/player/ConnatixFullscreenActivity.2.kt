package com.quavaren.wtop.ui.player

/**
 * Kept under 23 characters, the log tag length older Android versions reject.
 */
private const val TAG = "ConnatixFullscreenA"
