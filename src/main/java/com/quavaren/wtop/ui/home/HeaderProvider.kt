/*
 * Contract for a header row: an optional title, whether see-all is shown, and its click action.
 */
package com.quavaren.wtop.ui.home

interface HeaderProvider {
    val title: String?

    val isSeeAllShown: Boolean

    fun onSeeAllClicked()
}
