/*
 * Selects the feedback settings from ApiSettings, yielding null when the settings themselves are
 * null.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.FeedbackSettings

private object FeedbackSelector : (ApiSettings?) -> FeedbackSettings? {
    override fun invoke(settings: ApiSettings?): FeedbackSettings? = settings?.feedback
}
