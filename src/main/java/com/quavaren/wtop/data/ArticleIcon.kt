package com.quavaren.wtop.data

import com.quavaren.wtop.R

/**
 * Maps each article icon kind to a drawable resource; WFED and FNN share the same drawable.
 */
enum class ArticleIcon(val resId: Int) {
    VIDEO(R.drawable.article_ic_video),
    WFED(R.drawable.article_ic_fnn),
    FNN(R.drawable.article_ic_fnn),
    AUDIO(R.drawable.article_ic_audio),
    PODCAST(R.drawable.article_ic_podcast),
    GALLERY(R.drawable.article_ic_gallery),
    TELEMUNDO(R.drawable.article_ic_telemundo)
}
