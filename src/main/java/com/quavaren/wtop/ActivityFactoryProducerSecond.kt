/*
 * Returns the activity's default ViewModel provider factory, read afresh from the activity on
 * every invocation.
 */
package com.quavaren.wtop

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducerSecond(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
