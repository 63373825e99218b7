/*
 * Header model whose see-all click runs the optional callback, or does nothing when none was
 * given.
 */
package com.quavaren.wtop.ui.home

class SimpleHeaderProvider(override val title: String, override val isSeeAllShown: Boolean, private val clicker: (() -> Unit)? = null) : HeaderProvider {

    override fun onSeeAllClicked() {
        clicker?.invoke()
    }
}
