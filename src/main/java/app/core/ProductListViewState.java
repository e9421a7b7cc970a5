package app.core;

import androidx.lifecycle.MutableLiveData;

import java.util.Arrays;
import java.util.List;

/**
 * State of the product shop list (productshop__fragment_product_list): the list state the binding
 * shows, the selected product and the exceptions the fragment hands on to its host, and the HTTP
 * status codes whose failures are reported to analytics with their code.
 */
public final class ProductListViewState {
    public final MessageWrapper<ProductShopListState> state =
            new MessageWrapper<>(ProductShopListState.Initial.INSTANCE);
    public final MutableLiveData<Consumable<ProductShopItem>> productSelected = new MutableLiveData<>();
    public final MutableLiveData<Consumable<BaseException>> exceptions = new MutableLiveData<>();
    public final List<Integer> errorCodes;

    public ProductListViewState() {
        this(Arrays.asList(400, 401, 403, 404, 500, 502, 503, 504));
    }

    public ProductListViewState(List<Integer> errorCodes) {
        this.errorCodes = errorCodes;
    }
}
