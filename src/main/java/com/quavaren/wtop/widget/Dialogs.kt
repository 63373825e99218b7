package com.quavaren.wtop.widget

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.text.InputType
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.quavaren.wtop.R

/**
 * Shows the message, with the title if given, and an OK button that calls [onOk].
 */
fun MaterialAlertDialogBuilder.showMessage(
    @StringRes messageId: Int,
    @StringRes titleId: Int? = null,
    onOk: (() -> Unit)? = null
): AlertDialog = showMessage(context.getString(messageId), titleId?.let { context.getString(it) }, onOk)

fun MaterialAlertDialogBuilder.showMessage(
    message: CharSequence?,
    title: CharSequence? = null,
    onOk: (() -> Unit)? = null
): AlertDialog {
    if (title != null) setTitle(title)
    return setMessage(message)
        .setPositiveButton(android.R.string.ok) { _, _ -> onOk?.invoke() }
        .show()
}

/**
 * Shows the dialog with [layoutId] as its content and sets up the text field inside the
 * TextInputLayout [textInputLayoutId]; the buttons read it back with [inputText].
 */
fun MaterialAlertDialogBuilder.showInput(
    @LayoutRes layoutId: Int,
    @IdRes textInputLayoutId: Int,
    @StringRes hintId: Int? = null,
    inputType: Int = InputType.TYPE_CLASS_TEXT,
    autofillHints: Array<String>? = null
): AlertDialog {
    setView(layoutId)
    val dialog = show()
    dialog.findViewById<TextInputLayout>(textInputLayoutId)?.let { layout ->
        if (hintId != null) layout.hint = context.getString(hintId)
        layout.editText?.let { editText ->
            editText.inputType = inputType
            if (autofillHints != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                editText.setAutofillHints(*autofillHints)
            }
            editText.requestFocus()
        }
    }
    return dialog
}

/**
 * The text typed into the TextInputLayout [textInputLayoutId] of this dialog, or "" if there is
 * none.
 */
fun DialogInterface.inputText(@IdRes textInputLayoutId: Int): String =
    (this as? Dialog)?.findViewById<TextInputLayout>(textInputLayoutId)?.editText?.text?.toString() ?: ""

/**
 * Asks the user to log in; [onConfirm] runs when they agree.
 */
fun Fragment.showRequireLogInMessage(onConfirm: () -> Unit): AlertDialog =
    MaterialAlertDialogBuilder(requireContext())
        .setMessage(R.string.require_log_in_message)
        .setPositiveButton(R.string.require_log_in_positive) { _, _ -> onConfirm() }
        .setNegativeButton(R.string.require_log_in_negative, null)
        .show()
