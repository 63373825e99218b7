/*
 * Submits a feedback form with an attached file part through the view model's app service.
 */
package com.quavaren.wtop.ui.feedback

import com.quavaren.hubbard.data.api.FeedbackResponse
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.services.toPartMap
import okhttp3.MultipartBody

/**
 * Form fields come from buildFeedbackMap for the given user and are turned into multipart parts by
 * toPartMap; the service's response is returned unchanged.
 */
suspend fun sendFeedbackRequest(
    viewModel: FeedbackFormViewModel,
    formId: String,
    user: User,
    part: MultipartBody.Part
): NetworkResponse<FeedbackResponse> = viewModel.appService
    .sendFeedbackWithFile(formId, viewModel.buildFeedbackMap(user).toPartMap(), part)
