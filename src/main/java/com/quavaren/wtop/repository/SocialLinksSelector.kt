/*
 * Selects the social links from ApiSettings, or null when the settings are null.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.SocialLinks

private object SocialLinksSelector : (ApiSettings?) -> SocialLinks? {
    override fun invoke(settings: ApiSettings?): SocialLinks? = settings?.socialLinks
}
