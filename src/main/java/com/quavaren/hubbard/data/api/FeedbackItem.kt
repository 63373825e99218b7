/*
 * Models the kinds of feedback entry shown in a list, each with a label, and for CustomLink also a
 * link. All of them are Parcelable, and the shared DiffUtil callback tells a RecyclerView which
 * rows are the same entry and which have changed.
 */
package com.quavaren.hubbard.data.api

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parcelize

sealed class FeedbackItem(
    open val label: String,
) : Parcelable {

    @Parcelize
    class CustomLink(override val label: String, val link: String) : FeedbackItem(label)

    @Parcelize
    class LivePolls(override val label: String) : FeedbackItem(label)

    @Parcelize
    class PhotoVideo(override val label: String) : FeedbackItem(label)

    @Parcelize
    class Message(override val label: String) : FeedbackItem(label)

    @Parcelize
    class Audio(override val label: String) : FeedbackItem(label)

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FeedbackItem>() {
            // These are plain classes without custom equals, so sameness is judged by runtime
            // subtype plus label.
            override fun areItemsTheSame(oldItem: FeedbackItem, newItem: FeedbackItem): Boolean {
                return oldItem::class == newItem::class && oldItem.label == newItem.label
            }

            override fun areContentsTheSame(oldItem: FeedbackItem, newItem: FeedbackItem): Boolean {
                // Only CustomLink holds more than a label, so for the other kinds this gives the
                // same answer as areItemsTheSame.
                return if (oldItem is CustomLink) {
                    newItem is CustomLink && oldItem.label == newItem.label && oldItem.link == newItem.link
                } else {
                    oldItem::class == newItem::class && oldItem.label == newItem.label
                }
            }
        }
    }
}
