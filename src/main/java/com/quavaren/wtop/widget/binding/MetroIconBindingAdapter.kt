package com.quavaren.wtop.widget.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.quavaren.wtop.R
import com.quavaren.wtop.data.MetroIncident

/**
 * A bus for a bus incident; for a rail incident the colour of the first line it affects (BL, GR,
 * OR, RD, SV, YL), or a warning sign for a line without one.
 */
@BindingAdapter("metroIncident")
fun ImageView.bindMetroIncident(incident: MetroIncident?) {
    when (incident) {
        null -> setImageDrawable(null)
        is MetroIncident.BusIncident -> setImageResource(R.drawable.ic_bus)
        is MetroIncident.RailIncident -> setImageResource(
            when (incident.affectedList.firstOrNull()?.uppercase()) {
                "BL" -> R.drawable.metro_bl
                "GR" -> R.drawable.metro_gr
                "OR" -> R.drawable.metro_or
                "RD" -> R.drawable.metro_rd
                "SV" -> R.drawable.metro_sv
                "YL" -> R.drawable.metro_yl
                else -> R.drawable.ic_warning
            }
        )
    }
}
