/*
 * Emits, for each Drawer list received, its first EmailNewsletter entry, or null when none is
 * present.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.data.api.Drawer

import kotlinx.coroutines.flow.FlowCollector

internal class EmailNewsletterCollector<T>(
    private val downstream: FlowCollector<Drawer.EmailNewsletter?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(
            (value as List<Drawer>).asSequence()
                .filterIsInstance<Drawer.EmailNewsletter>()
                .firstOrNull()
        )
    }
}
