/*
 * Hands out the activity's ViewModelStore, read from the activity each time the function is
 * called.
 */
package com.quavaren.wtop

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
