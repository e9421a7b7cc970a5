package app.core;

/**
 * A basket waiting for approval, as BasketApprovalIntents passes it on: the screen opens it by its id.
 */
public class Amount {
    private final String id;

    public Amount(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
