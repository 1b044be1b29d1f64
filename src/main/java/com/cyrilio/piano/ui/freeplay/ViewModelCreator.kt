/*
 * Factory function that resolves the FreePlayViewModel through Koin, using the activity's view
 * model store, its Koin scope and an optional qualifier.
 */
package com.cyrilio.piano.ui.freeplay

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import app.data.FreePlayViewModel

class ViewModelCreator(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> FreePlayViewModel {
    override fun invoke(): FreePlayViewModel {
        return resolveViewModel(
            FreePlayViewModel::class,
            activity.viewModelStore,
            null,
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier,
            activity.getKoinScope(),
            parametersProducer
        )
    }
}
