package com.quavaren.hubbard.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps a date typed into [editText] in the form MM/DD/YYYY: only digits are kept, at most 8, and
 * a slash goes between the groups as they are typed.
 */
class DateTextWatcher(editText: EditText) : GroupingTextWatcher(editText, intArrayOf(2, 2, 4), "/")

/**
 * Keeps a US phone number typed into [editText] in the form 555-555-5555: only digits are kept, at
 * most 10, and a dash goes between the groups as they are typed.
 */
class PhoneTextWatcher(editText: EditText) : GroupingTextWatcher(editText, intArrayOf(3, 3, 4), "-")

/**
 * Rewrites the text as its digits split into groups of the given sizes joined by [separator]. A
 * separator is only written once a digit follows it, so deleting backwards works naturally.
 */
open class GroupingTextWatcher(
    private val editText: EditText,
    private val groups: IntArray,
    private val separator: String
) : TextWatcher {

    private var formatting = false

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val digits = s.filter { it.isDigit() }.take(groups.sum())
        val formatted = buildString {
            var start = 0
            for (size in groups) {
                if (start >= digits.length) break
                if (start > 0) append(separator)
                append(digits, start, minOf(start + size, digits.length))
                start += size
            }
        }
        if (formatted != s.toString()) {
            formatting = true
            s.replace(0, s.length, formatted)
            editText.setSelection(formatted.length)
            formatting = false
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
