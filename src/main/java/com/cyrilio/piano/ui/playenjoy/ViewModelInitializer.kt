/*
 * Resolves an EnjoyViewModel through Koin's resolveViewModel. It ties the instance to the
 * activity's view-model store and Koin scope, and applies the given qualifier and parameters.
 */
package com.cyrilio.piano.ui.playenjoy

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import app.enjoy.EnjoyViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Initializes the activity's [EnjoyViewModel] instance using the given
 * qualifier, creation extras and optional parameters.
 */
@OptIn(KoinInternalApi::class)
class ViewModelInitializer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: ParametersDefinition?
) {
    operator fun invoke(): EnjoyViewModel {
        val store = activity.viewModelStore
        // A supplied extras producer takes priority. Without one, the activity's default creation
        // extras are used.
        val extras = extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        // The third argument is passed as null. The qualifier and parametersProducer are forwarded
        // unchanged and may themselves be null.
        return resolveViewModel(
            EnjoyViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parametersProducer
        )
    }
}
