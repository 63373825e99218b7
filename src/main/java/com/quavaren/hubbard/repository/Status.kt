/*
 * Describes the state of an operation as loading, success, or an error with an optional message.
 */
package com.quavaren.hubbard.repository

sealed class Status {
    data object Loading : Status() {
        override fun toString(): String {
            return "Loading"
        }
    }

    data object Success : Status() {
        override fun toString(): String {
            return "Success"
        }
    }

    data class Error(val message: String? = null) : Status()
}
