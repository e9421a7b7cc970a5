package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.util.concurrent.Callable;

/**
 * The money transfer screen's order type check (instant or not, OrderTypeTrigger runs it): asks
 * the OrderTypeService on a background thread and posts each result once to {@link #result}.
 * It runs only while a service is attached ({@link #active}).
 */
public final class AppCacheViewModel extends ViewModel {
    public final MutableLiveData<Consumable<OrderTypeResult>> result = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public State state = State.NONE;
    public boolean active;
    private OrderTypeService service;

    public final void attach(OrderTypeService service) {
        this.service = service;
        this.active = service != null;
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }

    public enum State {
        NONE,
        LOADING,
        LOADED,
        CLEARED
    }

    /** Asks the service for the order type of the request. */
    public static final class FetchOrderType implements Callable<OrderTypeResult> {
        private final AppCacheViewModel viewModel;
        private final OrderTypeRequestData requestData;

        public FetchOrderType(AppCacheViewModel viewModel, OrderTypeRequestData requestData) {
            this.viewModel = viewModel;
            this.requestData = requestData;
        }

        @Override
        public OrderTypeResult call() {
            return viewModel.service.getOrderType(requestData);
        }
    }

    public static final class OnSubscribe<T extends Disposable> implements Consumer<T> {
        private final AppCacheViewModel viewModel;

        public OnSubscribe(AppCacheViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void accept(T disposable) {
            viewModel.state = State.LOADING;
        }
    }

    public static final class OnSuccess implements Consumer<OrderTypeResult> {
        private final AppCacheViewModel viewModel;

        public OnSuccess(AppCacheViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void accept(OrderTypeResult orderType) {
            viewModel.state = State.LOADED;
            viewModel.result.setValue(new Consumable<>(orderType));
        }
    }

    /** A failed check leaves no result: the transfer goes on without an order type. */
    public static final class OnError implements Consumer<Throwable> {
        private final AppCacheViewModel viewModel;

        public OnError(AppCacheViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void accept(Throwable error) {
            viewModel.state = State.NONE;
        }
    }
}
