/*
 * Converts a menu item into a NewsCategory one level deep, and throws if the item lacks an id or
 * label.
 */
package com.quavaren.wtop.data

import com.quavaren.hubbard.data.api.MenuItem

internal fun MenuItem.toNewsCategory(): NewsCategory {
    if (categoryId == null || label == null) {
        throw IllegalArgumentException("Missing menu item data")
    }
    return NewsCategory(
        categoryId,
        label,
        url,
        children
            ?.mapNotNull { item ->
                val id = item.categoryId
                val name = item.label
                // Children lacking either field are skipped, and the list becomes null if none
                // remain. Grandchildren are never carried over.
                if (id != null && name != null) {
                    NewsCategory(id, name, item.url, null)
                } else {
                    null
                }
            }?.ifEmpty { null }
    )
}
