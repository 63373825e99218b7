/*
 * Returns the given AppConfig unchanged, serving as an identity mapping function.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.data.hll.AppConfig

internal object AppConfigIdentity : (AppConfig) -> AppConfig {
    override fun invoke(config: AppConfig): AppConfig = config
}
