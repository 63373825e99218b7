/*
 * Declares one callback that hands over a SavedStory and a Boolean selection flag.
 */
package com.quavaren.wtop.ui

import com.quavaren.hubbard.data.hll.SavedStory

interface SavedStorySaveClickListener {
    fun onSavedStorySaveClick(savedStory: SavedStory, isSelected: Boolean)
}
