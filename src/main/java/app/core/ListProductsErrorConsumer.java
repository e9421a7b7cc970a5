package app.core;

import oneapp.mobilepayments.R;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import io.reactivex.functions.Consumer;

@Metadata(mv = {1, 4, 2}, d2 = {"", "kotlin.jvm.PlatformType", "throwable", "", "accept", "(Ljava/lang/Throwable;)V",
        "<anonymous>"}, d1 = "\0\u0010\n\u0002\u0010\u0003\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0006\u001a\u00020\u00032\u000e\u0010\u0002\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005")
final class ListProductsErrorConsumer<T> implements Consumer {
    final ListDigitizableProductsPresenter presenter;

    ListProductsErrorConsumer(ListDigitizableProductsPresenter listDigitizableProductsPresenter) {
        this.presenter = listDigitizableProductsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        ListDigitizableProductsContract.View listDigitizableProductsView = this.presenter.view;
        if (listDigitizableProductsView != null) {
            listDigitizableProductsView.hideLoadingIndicator();
            Function1<Exception, Unit> onListDigitizableProductsFailed = this.presenter.onListDigitizableProductsFailed;
            Exception exception;
            if (throwable instanceof NetworkException2) {
                this.presenter.analytics.trackEvent(R.string.analytics_event_network_error, R.string.analytics_category_digitizable_products);
                exception = ((NetworkException2) throwable).getWrappedException();
            } else if (throwable instanceof ConnectionException2) {
                this.presenter.analytics.trackEvent(R.string.analytics_event_retrieval_failed, R.string.analytics_category_digitizable_products);
                exception = (Exception) throwable;
            } else if (throwable instanceof BusinessCustomerNotAllowedException) {
                exception = (Exception) throwable;
            } else {
                this.presenter.analytics.trackEvent(R.string.analytics_event_retrieval_failed, R.string.analytics_category_digitizable_products);
                exception = new ConnectionException2("Cannot retrieve digitizable products", throwable);
            }
            onListDigitizableProductsFailed.invoke(exception);
            return;
        }
        throw new IllegalStateException("Presenter cannot be accessed when in detached state");
    }
}
