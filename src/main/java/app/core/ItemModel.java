package app.core;

/**
 * Click handler of the profile menu: each tap is tracked on feedback and its destination posted on
 * details.navigation. customer tells private from business users.
 */
public final class ItemModel {
    public final DetailsModel2 details;
    public final Analytics feedback;
    public final SubscriptionsService customer;
    public final MessageCounterManager messageCounterManager;

    public ItemModel(DetailsModel2 details, Analytics feedback, SubscriptionsService customer, MessageCounterManager messageCounterManager) {
        this.details = details;
        this.feedback = feedback;
        this.customer = customer;
        this.messageCounterManager = messageCounterManager;
    }
}
