/*
 * Passes fullscreen clicks on a video to the home view model, together with the list stored at
 * construction.
 */
package com.quavaren.wtop.ui.home

import com.quavaren.hubbard.data.api.LayoutConnatixVideo

class ConnatixDrawerProvider(private val viewModel: HomeViewModel, private val videoList: List<String>?) {

    fun onConnatixVideoFullscreenClicked(connatixVideo: LayoutConnatixVideo?) {
        // A null video is dropped, so the view model is never called with one.
        if (connatixVideo != null) {
            viewModel.onConnatixVideoFullscreenClicked(connatixVideo, videoList)
        }
    }
}
