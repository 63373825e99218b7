/*
 * Ties typing in a TextView to a Material TextInputLayout's error state through a TextWatcher.
 */
package com.quavaren.hubbard.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

/**
 * Clears error in [TextInputLayout] [textInputLayout] when text is entered
 */
fun TextView.addClearErrorWatcher(textInputLayout: TextInputLayout) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Only non-empty text clears the error, so deleting back to empty leaves any error in
            // place. Each call adds another watcher that is never removed.
            if (s?.isNotEmpty() == true) {
                textInputLayout.error = null
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}
