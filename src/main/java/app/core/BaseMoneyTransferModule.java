/*
 * Assembles a money transfer flow for one endpoint from the injected services and UI
 * collaborators. Each createFlow call builds a new MoneyTransferCreator and DefaultFormComponents
 * and records the product and transfer type on the shared tracker. It then lets the subclass
 * supply the MoneyTransferComponent through createComponent and wraps all of it in
 * MoneyTransferModuleImpl.
 */
package app.core;

import oneapp.moneytransfer.deprecated.config.MoneyTransferModuleImpl;

public abstract class BaseMoneyTransferModule implements FlowFactory {

    private final AppComponentConfigFactory config;
    protected final MoneyTransferService service;
    protected final ConsentService apiClient;
    protected final MoneyTransferServiceHolder serviceHolder;
    private final ChallengeItemsProvider flowConfig;
    protected final ExceptionManager analytics;
    private final ExecuteLoaderProvider navigationHelper;
    private final DialogEventListener errorMapper;
    /**
     * One tracker instance is shared by every flow this module creates, so each createFlow call
     * that sets both types overwrites the values left by the previous call.
     */
    final MoneyTransferTracker settings;
    private MoneyTransferDataAdapter formatter;
    private final LegacyMarker validator;

    public BaseMoneyTransferModule(MoneyTransferService moneyTransferService, ConsentService apiClient, AppComponentConfigFactory newConfig, MoneyTransferServiceHolder serviceHolder, ChallengeItemsProvider flowConfig, ExceptionManager analytics, ExecuteLoaderProvider navigationHelper, DialogEventListener errorMapper, MoneyTransferTracker settings, MoneyTransferDataAdapter formatter, LegacyMarker validator) {
        this.service = moneyTransferService;
        this.apiClient = apiClient;
        config = newConfig;
        this.serviceHolder = serviceHolder;
        this.flowConfig = flowConfig;
        this.analytics = analytics;
        this.navigationHelper = navigationHelper;
        this.errorMapper = errorMapper;
        this.settings = settings;
        this.formatter = formatter;
        this.validator = validator;
    }

    @Override
    public final FormComponent createFlow(String moneyTransferEndpoint, String productType, String moneyTransferType) {
        MoneyTransferCreator moneyTransferCreator = new MoneyTransferCreator(service, apiClient, moneyTransferEndpoint);
        DefaultFormComponents defaultFormComponents = new DefaultFormComponents(apiClient, moneyTransferCreator, serviceHolder, flowConfig, formatter, validator);
        // The tracker is updated only when both strings are present. With either one null it keeps
        // its earlier values, yet createComponent still receives the nulls.
        if (productType != null && moneyTransferType != null) {
            MoneyTransferTracker tracker = settings;
            OperationType operationType = OperationType.fromString(moneyTransferType);
            tracker.productType = productType;
            tracker.moneyTransferType = operationType;
        }
        return new MoneyTransferModuleImpl(defaultFormComponents, createComponent(productType, moneyTransferType), analytics, errorMapper, navigationHelper, settings);
    }

    /**
     * Subclass hook that receives createFlow's productType and moneyTransferType unchanged; either
     * may be null.
     */
    public abstract MoneyTransferComponent createComponent(String str, String str2);

    public final AppComponentConfigFactory getConfig() {
        return config;
    }
}
