/*
 * Turns a name into an ArticleIcon, ignoring case ("video" gives VIDEO), or null.
 */
@file:JvmName("ArticleIconKt")

package com.quavaren.wtop.data

fun String?.toArticleIcon(): ArticleIcon? = this?.uppercase()
    ?.let { name -> ArticleIcon.entries.find { it.name == name } }
