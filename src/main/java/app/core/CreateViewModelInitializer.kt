/*
 * Supplies the create screen's view model scoped to the fragment, built by a factory that receives
 * this initializer, returning the existing instance if one is already held.
 */
package app.core

import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

internal class CreateViewModelInitializer(
    internal val fragment: PaymentRequestCreateFragment
) : Lambda<PaymentRequestCreateViewModel>(0), () -> PaymentRequestCreateViewModel {
    override fun invoke(): PaymentRequestCreateViewModel =
        ViewModelProvider(fragment, CreateViewModelFactory(this)).get(
            PaymentRequestCreateViewModel::class.java
        )
}
