/*
 * Component contract for the payment request preview: it exposes the preview repository, IO and UI
 * schedulers and analytics, and its Builder takes a PaymentRequestPreviewModule before build()
 * creates the component.
 */
package app.core;

import com.brarerix.mobile.module.paymentrequest.preview.di.PaymentRequestPreviewModule;

import io.reactivex.Scheduler;

public interface PaymentRequestPreviewComponent {

    PaymentRequestPreviewRepository getPreviewRepository();

    Scheduler getIoThreadScheduler();

    Scheduler getUiThreadScheduler();

    Analytics getAnalytics();

    interface Builder {
        Builder paymentRequestPreviewModule(
            PaymentRequestPreviewModule previewModule
        );

        PaymentRequestPreviewComponent build();
    }
}
