/*
 * Holds one news category (id, name, optional url and optional nested children) and makes the
 * whole tree Parcelable. writeToParcel writes the fields in a fixed order and recurses into each
 * child, and createFromParcel reads them back in that same order, so the two must change together.
 */
package com.quavaren.wtop.data

import android.os.Parcel
import android.os.Parcelable

data class NewsCategory(
    val id: Int,
    val name: String,
    val url: String?,
    val children: List<NewsCategory>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(name)
            writeString(url)
            // A 0 flag means null children, and a 1 flag is followed by the count, so an empty
            // list stays distinct from null.
            if (children == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(children.size)
                children.forEach { it.writeToParcel(dest, flags) }
            }
        }
    }

    companion object CREATOR: Parcelable.Creator<NewsCategory> {
        override fun createFromParcel(parcel: Parcel): NewsCategory =
            NewsCategory(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val children = ArrayList<NewsCategory>(size)
                    repeat(size) { children.add(createFromParcel(parcel)) }
                    children
                }
            )

        override fun newArray(size: Int): Array<NewsCategory?> = arrayOfNulls(size)
    }
}
