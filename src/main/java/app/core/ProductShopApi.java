package app.core;

/** The product shop backend the shop's repository talks to: communication and the request settings. */
public final class ProductShopApi {
    public final BackendCommunication backendCommunication;
    public final String baseUrl;
    public final Environment environment;
    public final String locale;
    public final String channel;

    public ProductShopApi(BackendCommunication backendCommunication, String baseUrl, Environment environment,
            String locale, String channel) {
        this.backendCommunication = backendCommunication;
        this.baseUrl = baseUrl;
        this.environment = environment;
        this.locale = locale;
        this.channel = channel;
    }
}
