package com.quavaren.wtop.widget.tablayout

import com.google.android.material.tabs.TabLayout

/**
 * The tabs, in order.
 */
fun TabLayout.getTabItems(): List<TabLayout.Tab> = (0 until tabCount).mapNotNull { getTabAt(it) }
