package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Presenter of the product details screen: loads the product's details on a background thread,
 * publishes Loading / Done (with the section rows) / Error to the screen state and the header state,
 * counts failed loads for the error view (retry), and tracks the product action and links.
 */
public final class ProductDetailsPresenter implements ErrorController, ProductShopItemClickListener,
        ProductDetailsAdapterListener {
    public final ProductShopAnalytics analytics;
    public final String productId;
    public boolean endOfScreenTracked;
    private final ProductDetailsViewState viewState;
    private final ProductDetailsRepository repository;
    private final Executor background;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ObservableField<Boolean> retryCounterExceeded = new ObservableField<>(false);
    private int errorRetryCounter;
    /** Scope of the screen's coroutines (main thread), cancelled by clear(). */
    public final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    public ProductDetailsPresenter(ProductDetailsViewState viewState, ProductDetailsRepository repository,
            ProductShopAnalytics analytics, String productId) {
        this(viewState, repository, analytics, productId, Executors.newSingleThreadExecutor());
    }

    ProductDetailsPresenter(ProductDetailsViewState viewState, ProductDetailsRepository repository,
            ProductShopAnalytics analytics, String productId, Executor background) {
        this.viewState = viewState;
        this.repository = repository;
        this.analytics = analytics;
        this.productId = productId;
        this.background = background;
    }

    /** Loads the details (again). */
    public final void start() {
        viewState.uiState.setValue(ProductDetailState.Loading.INSTANCE);
        background.execute(() -> {
            try {
                ProductDetail details = repository.getProductDetails(productId);
                main.post(() -> display(details));
            } catch (Exception e) { // the backend's ApiException is checked, thrown through Kotlin
                main.post(() -> displayError(e));
            }
        });
    }

    private void display(ProductDetail details) {
        errorRetryCounter = 0;
        retryCounterExceeded.set(false);
        ProductDetailState.Done done = new ProductDetailState.Done(details, toSections(details));
        viewState.uiState.setValue(done);
    }

    /**
     * Shows the header of loaded details (header image, floating product action). The screen calls
     * this through displayStateCoroutine once it tried to load the header image.
     */
    public final void showHeader(ProductDetailState.Done done) {
        viewState.headerState.setValue(new Consumable<>(new ProductDetailHeaderState.Loaded(done)));
    }

    /** Stops the work started for the screen (header image loads). */
    public final void clear() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }

    private void displayError(Throwable cause) {
        onError();
        viewState.uiState.setValue(new ProductDetailState.Error(cause));
        viewState.exception.setValue(new Consumable<>(new BaseException(cause)));
    }

    /** The rows of the details list: the details card, the description and the information paragraphs. */
    static List<ProductDetailsSectionItem> toSections(ProductDetail details) {
        List<ProductDetailsSectionItem> sections = new ArrayList<>();
        sections.add(new ProductDetailsSectionItem.ListItem(details.name, details.subTitle,
                details.uniqueSellingPoints));
        if (details.description != null) {
            sections.add(new ProductDetailsSectionItem.TextItem(details.description.label, details.description.value));
        }
        addParagraphs(sections, details.genericInformation);
        addParagraphs(sections, details.interestInformation);
        return sections;
    }

    private static void addParagraphs(List<ProductDetailsSectionItem> sections, List<Paragraph> paragraphs) {
        if (paragraphs == null) {
            return;
        }
        for (Paragraph paragraph : paragraphs) {
            if (paragraph.description != null) {
                sections.add(new ProductDetailsSectionItem.TextItem(paragraph.description.label,
                        paragraph.description.value));
            }
        }
    }

    @Override
    public ObservableField<Boolean> getRetryCounterExceeded() {
        return retryCounterExceeded;
    }

    @Override
    public int getErrorRetryCounter() {
        return errorRetryCounter;
    }

    @Override
    public void setErrorRetryCounter(int errorRetryCounter) {
        this.errorRetryCounter = errorRetryCounter;
    }

    @Override
    public void onRetryClick() {
        start();
    }

    /** The floating product action was tapped: opened by the host like any other link. */
    @Override
    public void onItemClick(Link.CallToAction item) {
        onLinkClick(item);
    }

    @Override
    public void onLinkClick(Link link) {
        viewState.linkClick.setValue(new Consumable<>(new kotlin.Pair<>(link, productId)));
    }
}
