@file:JvmName("BindingAdaptersKt")
@file:JvmMultifileClass

package com.quavaren.wtop.widget.binding

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.quavaren.hubbard.data.Rewardable
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.Reward.RewardType
import com.quavaren.wtop.R
import com.quavaren.wtop.ui.rewards.RewardViewModel

/**
 * Each kind of reward has its colour: the four listening periods, app-only, sweepstakes (listen
 * and win) and contests (the rest).
 */
@ColorRes
private fun RewardType?.colorRes(): Int = when (this) {
    RewardType.DAILY -> R.color.rewardDaily
    RewardType.WEEKLY -> R.color.rewardWeekly
    RewardType.MONTHLY -> R.color.rewardMonthly
    RewardType.ALL_TIME -> R.color.rewardAllTime
    RewardType.APP_ONLY -> R.color.rewardAppOnly
    RewardType.DMR -> R.color.rewardSweepstakes
    else -> R.color.rewardContests
}

/**
 * What the reward asks of the listener: listen daily / weekly / monthly / any time, or its kind.
 */
@StringRes
private fun RewardType?.labelRes(): Int? = when (this) {
    RewardType.DAILY -> R.string.reward_listen_daily
    RewardType.WEEKLY -> R.string.reward_listen_weekly
    RewardType.MONTHLY -> R.string.reward_listen_monthly
    RewardType.ALL_TIME -> R.string.reward_listen_all_time
    RewardType.APP_ONLY -> R.string.reward_app_only
    RewardType.GEOLOCATION -> R.string.reward_geolocation
    RewardType.QR_CODE -> R.string.reward_qr_code
    RewardType.PROMO_CODE -> R.string.reward_promo_code
    RewardType.DMR -> R.string.reward_list_sweepstakes
    RewardType.SMACK_THE_TRACK -> R.string.reward_smack_the_track
    else -> null
}

/**
 * "4 hours today" for a listening reward; empty for the others.
 */
private fun Reward.hoursText(context: Context): String? {
    val period = when (type) {
        RewardType.DAILY -> R.string.reward_time_daily
        RewardType.WEEKLY -> R.string.reward_time_weekly
        RewardType.MONTHLY -> R.string.reward_time_monthly
        RewardType.ALL_TIME -> R.string.reward_time_all_time
        else -> return null
    }
    return context.resources.getQuantityString(R.plurals.reward_listen_hours, hours, hours) + " " + context.getString(period)
}

private fun TextView.setTextOrGone(value: CharSequence?) {
    text = value
    visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * The progress bar of a listening reward in the reward's colour over a light track.
 */
@BindingAdapter("rewardProgressColor")
fun ProgressBar.bindRewardProgressColor(type: RewardType?) {
    progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, type.colorRes()))
    progressBackgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.rewardProgressBackground))
}

/**
 * The reward's label in its colour ("Listen weekly", "QR code", …).
 */
@BindingAdapter("rewardLabel")
fun TextView.bindRewardLabel(reward: Reward?) {
    setTextColor(ContextCompat.getColor(context, reward?.type.colorRes()))
    setTextOrGone(reward?.type.labelRes()?.let { context.getString(it) })
}

/**
 * The label with the hours it asks for, "Listen weekly · 4 hours this week".
 */
@BindingAdapter("fullRewardLabel")
fun TextView.bindFullRewardLabel(reward: Reward?) {
    setTextColor(ContextCompat.getColor(context, reward?.type.colorRes()))
    val label = reward?.type.labelRes()?.let { context.getString(it) }
    val hours = reward?.hoursText(context)
    setTextOrGone(listOfNotNull(label, hours).joinToString(" · "))
}

@BindingAdapter("rewardHours")
fun TextView.bindRewardHours(reward: Reward?) = setTextOrGone(reward?.hoursText(context))

/**
 * Only rewards have hours; contests and promos hide the line.
 */
@BindingAdapter("rewardHours")
fun TextView.bindRewardHours(rewardable: Rewardable?) = bindRewardHours(rewardable as? Reward)

/**
 * A reward's label; a promo's drawer ("sports", …) or its exclusive label; "Contests" for a
 * contest.
 */
@BindingAdapter("rewardableLabel")
fun TextView.bindRewardableLabel(rewardable: Rewardable?) {
    when (rewardable) {
        is Reward -> bindRewardLabel(rewardable)
        is AptivadaPromo -> {
            setTextColor(ContextCompat.getColor(context, R.color.rewardContests))
            setTextOrGone(
                if (rewardable.isExclusive) context.getString(R.string.rewards_exclusive_label)
                else if (rewardable.drawer == "sport") "sports" else rewardable.drawer
            )
        }
        is Contest -> {
            setTextColor(ContextCompat.getColor(context, R.color.rewardContests))
            setTextOrGone(context.getString(R.string.reward_list_contests))
        }
        else -> setTextOrGone(null)
    }
}

/**
 * The title as plain text; a featured reward shows its featured title when it has one.
 */
@BindingAdapter("rewardableTitle")
fun TextView.bindRewardableTitle(rewardable: Rewardable?) {
    val title = (rewardable as? Reward)?.takeIf { it.isFeatured }?.appIsFeaturedTitle?.takeIf { it.isNotEmpty() }
        ?: rewardable?.title
    text = title?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim() }
}

/**
 * The reward's kind in a pill of its colour.
 */
@BindingAdapter("rewardPill")
fun TextView.bindRewardPill(type: RewardType?) {
    val label = when (type) {
        RewardType.DAILY, RewardType.WEEKLY, RewardType.MONTHLY, RewardType.ALL_TIME -> R.string.reward_list_listen
        else -> type.labelRes()
    }
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, type.colorRes()))
    setTextOrGone(label?.let { context.getString(it) })
}

/**
 * How to win a reward of this type; hidden for types without a description.
 */
@BindingAdapter("rewardDescription")
fun TextView.bindRewardDescription(type: RewardType?) {
    val description = when (type) {
        RewardType.DAILY -> R.string.reward_description_daily
        RewardType.WEEKLY -> R.string.reward_description_weekly
        RewardType.MONTHLY -> R.string.reward_description_monthly
        RewardType.ALL_TIME -> R.string.reward_description_all_time
        RewardType.APP_ONLY -> R.string.reward_description_app_only
        RewardType.GEOLOCATION -> R.string.reward_description_geolocation
        RewardType.QR_CODE -> R.string.reward_description_qr_code
        else -> null
    }
    setTextOrGone(description?.let { context.getString(it) })
}

/**
 * The outcome of entering; hidden while there is none.
 */
@BindingAdapter("rewardMessage")
fun TextView.bindRewardMessage(message: RewardViewModel.Messages?) {
    val text = when (message) {
        RewardViewModel.Messages.ENTERED -> R.string.rewards_entered_success
        RewardViewModel.Messages.ENTERED_DAILY -> R.string.rewards_entered_daily
        RewardViewModel.Messages.ENTERED_WEEKLY -> R.string.rewards_entered_weekly
        RewardViewModel.Messages.ENTERED_MONTHLY -> R.string.rewards_entered_monthly
        RewardViewModel.Messages.ENTERED_DMR -> R.string.reward_dmr_entered_message
        RewardViewModel.Messages.NOT_ELIGIBLE -> R.string.reward_not_eligible
        RewardViewModel.Messages.ENTER_VIA_ALEXA -> R.string.rewards_alexa_enter
        null -> null
    }
    setTextOrGone(text?.let { context.getString(it) })
}

/**
 * "3 entries available", the number in [highlightColor].
 */
@BindingAdapter(value = ["smackTheTrackEntries", "smackTheTrackColor"], requireAll = false)
fun TextView.bindSmackTheTrackEntries(available: Int, highlightColor: Int?) {
    val full = resources.getQuantityString(R.plurals.reward_entries_available, available, available)
    val number = available.toString()
    val start = full.indexOf(number)
    text = SpannableStringBuilder(full).apply {
        if (start >= 0 && highlightColor != null) {
            setSpan(ForegroundColorSpan(highlightColor), start, start + number.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
