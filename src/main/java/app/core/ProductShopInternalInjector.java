package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * oneapp.productshop.internal.feature.ProductShopInternalInjector: what the product shop's
 * fragments read to build their repositories and view models. The host sets it on
 * ProductShopFragment, which hands it on to its child fragments.
 */
public final class ProductShopInternalInjector {
    public final BackendCommunication backendCommunication;
    public final ImageLoader imageLoader;
    public final ProductShopAnalytics analytics;
    public final DispatcherProvider dispatcherProvider;
    public final AccessibilityEvents accessibilityEvents;
    public final Config config;

    public ProductShopInternalInjector(BackendCommunication backendCommunication, ImageLoader imageLoader,
            ProductShopAnalytics analytics, DispatcherProvider dispatcherProvider,
            AccessibilityEvents accessibilityEvents, Config config) {
        this.backendCommunication = backendCommunication;
        this.imageLoader = imageLoader;
        this.analytics = analytics;
        this.dispatcherProvider = dispatcherProvider;
        this.accessibilityEvents = accessibilityEvents;
        this.config = config;
    }

    /** Announcements (string resource ids) the product shop screens read out to accessibility services. */
    public static final class AccessibilityEvents {
        public final MutableLiveData<Consumable<Integer>> announcements = new MutableLiveData<>();
    }

    /** The product shop's settings: backend addresses, client identity and the product it opens on. */
    public static final class Config {
        public final boolean detailsEnabled;
        public final Environment environment;
        public final String baseUrl;
        public final String endpoint;
        public final String categoriesEndpoint;
        public final String serviceUrl;
        public final String consentServiceUrl;
        public final String locale;
        public final String country;
        public final String channel;
        public final String clientName;
        public final String appVersion;
        public final String productId;
        public final String contractId;

        public Config(boolean detailsEnabled, Environment environment, String baseUrl, String endpoint,
                String categoriesEndpoint, String serviceUrl, String consentServiceUrl, String locale,
                String country, String channel, String clientName, String appVersion, String productId,
                String contractId) {
            this.detailsEnabled = detailsEnabled;
            this.environment = environment;
            this.baseUrl = baseUrl;
            this.endpoint = endpoint;
            this.categoriesEndpoint = categoriesEndpoint;
            this.serviceUrl = serviceUrl;
            this.consentServiceUrl = consentServiceUrl;
            this.locale = locale;
            this.country = country;
            this.channel = channel;
            this.clientName = clientName;
            this.appVersion = appVersion;
            this.productId = productId;
            this.contractId = contractId;
        }
    }
}
