/*
 * Gives callers the concrete JsonAdapter.Factory that maps this package's model types to their
 * adapters.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;

public abstract class AutoValueMoshiFactory implements JsonAdapter.Factory {

    public static JsonAdapter.Factory create() {
        return new AutoValueMoshi_AutoValueMoshiFactory();
    }
}
