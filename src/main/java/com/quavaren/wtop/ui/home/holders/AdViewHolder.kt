/*
 * Shows a Google Ad Manager banner in a home list row, building a new AdManagerAdView when the row
 * is bound to an ad whose unit path differs from the loaded one. The view goes in at index 0 of
 * the container. The shared listener shows the container when an ad loads and hides it when
 * loading fails. The owner must forward onResume and onPause so the current ad view follows the
 * screen's lifecycle.
 */
package com.quavaren.wtop.ui.home.holders

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.ItemHomeAdBinding
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class AdViewHolder(
    private val context: Context,
    private val adBinding: ItemHomeAdBinding
) : BaseViewHolder(adBinding) {
    
    private var adView: AdManagerAdView? = null
    
    override fun bind(item: Any) {
        // On first bind adView is null, so the check compares null with the path and an ad is
        // created. A recycled row bound again to the same path skips creating and reloading, so it
        // keeps its loaded ad.
        if (item is Drawer.Ad && adView?.adUnitId != item.data.path) {
            createAdView()
            adBinding.containerHomeAd.visibility = View.VISIBLE
            adView?.let {
                it.adUnitId = item.data.path
                it.loadAd(AdManagerAdRequest.Builder().build())
            }
        }
        super.bind(item)
    }

    fun onResume() {
        adView?.resume()
    }
    
    fun onPause() {
        adView?.pause()
    }
    
    private fun createAdView() {
        // The previous ad view was added at index 0, so removing one child from index 0 detaches
        // it before it is destroyed.
        adView?.let { old ->
            adBinding.containerHomeAd.removeViews(0, 1)
            old.destroy()
        }
        val view = AdManagerAdView(context).apply {
            id = R.id.homeAdView
            setAdSizes(
                AdSize.BANNER,
                AdSize.FLUID,
                AdSize.LARGE_BANNER,
                AdSize.SMART_BANNER,
                AdSize(320, 185),
                AdSize(320, 320),
                AdSize(300, 100)
            )
            adListener = this@AdViewHolder.adListener
        }
        adView = view
        // Adding at index 0 keeps the ad as the first child, which the removal in the next
        // createAdView call depends on.
        adBinding.containerHomeAd.addView(
            view,
            0,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, 
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply { 
                gravity = Gravity.CENTER
            })
    }
    
    private val adListener = object : AdListener() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            LogInstrumentation.d(TAG, "onAdFailedToLoad: ${loadAdError.code} ${loadAdError.message}")
            adBinding.containerHomeAd.visibility = View.GONE
        }

        override fun onAdLoaded() {
            adBinding.containerHomeAd.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val TAG = "AdViewHolder"
    }
}
