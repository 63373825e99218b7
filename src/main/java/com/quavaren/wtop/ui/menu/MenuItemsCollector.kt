/*
 * Maps each Resource of menu items to a plain list for downstream, emitting an empty list when
 * data is null and prepending a relabelled entry to every labelled, non-empty section.
 */
package com.quavaren.wtop.ui.menu

import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

class MenuItemsCollector(
    private val downstream: FlowCollector<List<MenuItem>>,
    private val model: MenuViewModel
) : FlowCollector<Resource<List<MenuItem>>> {

    override suspend fun emit(value: Resource<List<MenuItem>>) {
        downstream.emit(value.data?.map {
            it.children?.takeIf { children -> children.isNotEmpty() }?.let { section ->
                it.label?.let { label ->
                    it.copy(children = if (label.endsWith(" News")) {
                        listOf(it.copy(label = String.format(model.allFormat, label)))
                    } else {
                        listOf(it.copy(label = String.format(model.allNewsFormat, label)))
                    } + section)
                }
            } ?: it
        } ?: emptyList())
    }
}
