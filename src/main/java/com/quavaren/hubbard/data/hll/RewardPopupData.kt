/*
 * Holds the part of a Reward shown in its popup as a Parcelable value.
 */
package com.quavaren.hubbard.data.hll

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RewardPopupData(
    val id: Int,
    val photo: String,
    val appIsFeaturedTitle: String,
    val appMessageLoggedIn: String,
    val appMessageNotLoggedIn: String,
    val dmrArgs: DmrArgs?
) : Parcelable {

    /**
     * Copies the popup fields from a Reward; dmrArgs is built only when the reward has
     * listen-and-win fields and is null otherwise.
     */
    constructor(reward: Reward) : this(
        id = reward.id,
        photo = reward.photo,
        appIsFeaturedTitle = reward.appIsFeaturedTitle,
        appMessageLoggedIn = reward.appMessageLoggedIn,
        appMessageNotLoggedIn = reward.appMessageNotLoggedIn,
        dmrArgs = reward.listenAndWinFields?.let { DmrArgs(it) }
    )
}
