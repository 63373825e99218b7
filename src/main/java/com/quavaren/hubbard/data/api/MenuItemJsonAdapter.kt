/*
 * Converts a menu item JSON object to a MenuItem and back. fromJson gathers each recognized key
 * into a local, skips unknown keys with their values, and builds the item only after the object
 * closes. toJson writes all nine keys in the options order. The property adapters are fetched from
 * Moshi once, in the constructor, and reused on every call; one nullable string adapter serves all
 * six string keys.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.IntMaybeStringHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Written by hand in the shape of Moshi's generated adapters. menu_item_type is required; every
 * other key may be absent or null, and all their defaults are null, so the constructor is called
 * with what was read.
 */
class MenuItemJsonAdapter(moshi: Moshi) : JsonAdapter<MenuItem>() {
    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson must
     * be renumbered whenever a name is added, removed or moved.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("menu_item_type",
        "menu_item_label", "menu_item_in_app_screen", "menu_item_url", "menu_item_application_id",
        "menu_item_id", "menu_item_category", "icon", "children")

    private val menuTypeAdapter: JsonAdapter<MenuType> = moshi.adapter(MenuType::class.java,
        emptySet(), "itemType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * Moshi supplies whatever adapter is registered for the IntMaybeStringHubbardType qualifier,
     * not its plain Int adapter. javaObjectType asks for the boxed Integer type, which can hold
     * null.
     */
    private val nullableIntAtIntMaybeStringHubbardTypeAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, setOf(IntMaybeStringHubbardType()), "category")

    /**
     * Each child is read by the adapter Moshi returns for MenuItem, so a nested menu recurses one
     * object level per child.
     */
    private val nullableListOfMenuItemAdapter: JsonAdapter<List<MenuItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MenuItem::class.java), emptySet(),
            "children")

    override fun toString(): String = "GeneratedJsonAdapter(MenuItem)"

    /**
     * If a key appears twice, its last value wins. beginObject fails on anything but an object,
     * including JSON null.
     */
    override fun fromJson(reader: JsonReader): MenuItem {
        var itemType: MenuType? = null
        var label: String? = null
        var screen: String? = null
        var url: String? = null
        var id: String? = null
        var itemId: String? = null
        var category: Int? = null
        var icon: String? = null
        var children: List<MenuItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // menu_item_type is the only key whose explicit null throws; the error names the
                // property, the JSON key and the reader's path.
                0 -> itemType = menuTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType",
                    "menu_item_type", reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                2 -> screen = nullableStringAdapter.fromJson(reader)
                3 -> url = nullableStringAdapter.fromJson(reader)
                // The names cross over here: menu_item_application_id fills id, while menu_item_id
                // fills itemId.
                4 -> id = nullableStringAdapter.fromJson(reader)
                5 -> itemId = nullableStringAdapter.fromJson(reader)
                6 -> category = nullableIntAtIntMaybeStringHubbardTypeAdapter.fromJson(reader)
                7 -> icon = nullableStringAdapter.fromJson(reader)
                8 -> children = nullableListOfMenuItemAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unknown name unread, so it must be skipped before its
                    // value. skipValue then skips the whole value, even an object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing menu_item_type is caught only here, after the object closes. For example,
        // {"menu_item_label":"Home"} throws instead of returning an item.
        return MenuItem(
            itemType = itemType ?: throw Util.missingProperty("itemType", "menu_item_type", reader),
            label = label,
            screen = screen,
            url = url,
            id = id,
            itemId = itemId,
            category = category,
            icon = icon,
            children = children,
        )
    }

    /**
     * Null properties go through the nullable adapters. Whether they appear as JSON null or are
     * dropped with their key follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MenuItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("menu_item_type")
        menuTypeAdapter.toJson(writer, value_.itemType)
        writer.name("menu_item_label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("menu_item_in_app_screen")
        nullableStringAdapter.toJson(writer, value_.screen)
        writer.name("menu_item_url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("menu_item_application_id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("menu_item_id")
        nullableStringAdapter.toJson(writer, value_.itemId)
        writer.name("menu_item_category")
        nullableIntAtIntMaybeStringHubbardTypeAdapter.toJson(writer, value_.category)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("children")
        nullableListOfMenuItemAdapter.toJson(writer, value_.children)
        writer.endObject()
    }
}
