/*
 * Null-safe check that a post row is flagged to show its category and has a non-empty primary
 * category.
 */
@file:JvmName("PostDrawerProviderKt")

package com.quavaren.wtop.ui.home

fun PostDrawerProvider?.isCategoryAvailable(): Boolean {
    return this != null && isCategoryShown && article.primaryCategory.isNullOrEmpty().not()
}
