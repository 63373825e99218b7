/*
 * Binding adapters that give a sign to either traffic-incident model. Both overloads share one
 * attribute name, reduce the incident to two flags and hand them to one private helper, so the two
 * models always get the same icons.
 */
@file:JvmName("BindingAdaptersKt")
@file:JvmMultifileClass

package com.quavaren.wtop.widget.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.quavaren.hubbard.data.api.LayoutTrafficIncident
import com.quavaren.wtop.R
import com.quavaren.wtop.data.TrafficIncident

/**
 * A crash, a work zone or any other incident, each with its own sign.
 */
@BindingAdapter("trafficIncident")
fun ImageView.bindTrafficIncident(incident: TrafficIncident?) =
    setTrafficIcon(incident?.isCrash == true, incident?.isWorkZone == true)

/**
 * Same attribute for the layout incident type; data binding picks the overload by the bound
 * value's static type.
 */
@BindingAdapter("trafficIncident")
fun ImageView.bindTrafficIncident(incident: LayoutTrafficIncident?) =
    setTrafficIcon(incident?.isCrash == true, incident?.isWorkZone == true)

/**
 * A crash wins over a work zone when both are set. A null incident arrives as two false flags and
 * gets the warning sign.
 */
private fun ImageView.setTrafficIcon(isCrash: Boolean, isWorkZone: Boolean) {
    setImageResource(
        when {
            isCrash -> R.drawable.ic_crash
            isWorkZone -> R.drawable.ic_work_zone
            else -> R.drawable.ic_warning
        }
    )
}
