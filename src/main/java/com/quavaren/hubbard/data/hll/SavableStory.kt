package com.quavaren.hubbard.data.hll

/**
 * An interface for a story that can be saved.
 */
interface SavableStory {
    /**
     * Every member may be null. A story without an id cannot be turned into a SavedStory.
     */
    val id: Int?
    val cleanTitle: String?
    val link: String?
    val image: String?
}
