/*
 * Collects footer background updates from the view model and applies each one to the bottom app
 * bar. Each emission is a color and an optional image. With an image, Glide loads it
 * center-cropped into a target bound to the bar, and the callbacks pick the result. A successful
 * load layers the image over a solid color. A failed load falls back to tinting the bar with the
 * color. A cleared load restores the caller's drawable and tints it. With no image, only the tint
 * changes.
 */
package com.quavaren.wtop

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomappbar.BottomAppBar
import com.newrelic.agent.android.instrumentation.LogInstrumentation

internal suspend fun MainActivity.collectFooterBackground(bottomAppBarBackground: Drawable?) {
    viewModel.footerBackground.collect {
        val (color, image) = it
        LogInstrumentation.d("MainA", "observed footerBackground: $color $image")
        if (!image.isNullOrEmpty()) {
            Glide.with(this@collectFooterBackground)
                .load(image)
                .centerCrop()
                .into(object : CustomViewTarget<BottomAppBar, Drawable>(binding.navBottomBar) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        LogInstrumentation.d("MainA", "footerBackgroundImage failed to load")
                        binding.navBottomBar.backgroundTint = ColorStateList.valueOf(color)
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?,
                    ) {
                        LogInstrumentation.d("MainA", "footerBackgroundImage loaded: $resource")
                        // The color layer sits beneath the image, so it shows through any
                        // transparent parts of the image.
                        view.background = LayerDrawable(
                            arrayOf(
                                ColorDrawable(color),
                                resource,
                            )
                        )
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {
                        LogInstrumentation.d("MainA", "footerBackgroundImage cleared")
                        // This puts back the background passed in by the caller, undoing the
                        // layered drawable set on success.
                        view.background = bottomAppBarBackground
                        binding.navBottomBar.backgroundTint = ColorStateList.valueOf(color)
                    }

                })
        } else {
            // Null and empty image strings both land here.
            binding.navBottomBar.backgroundTint = ColorStateList.valueOf(color)
        }
    }
}
