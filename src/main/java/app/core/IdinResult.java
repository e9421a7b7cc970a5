package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the iDIN result screen (idin__fragment_age_verification): header, description, the customer's
 * attributes, optional fields (CheckableItemState) and the send button, in display order. Held in ViewState.data.
 */
public final class IdinResult {
    public final List<Object> items;

    public IdinResult(List<?> items) {
        this.items = new ArrayList<>(items);
    }

    /** Puts updated in the place of item (same row) and returns it; an unknown item is left as it is. */
    public synchronized CheckableItemState replace(CheckableItemState item, CheckableItemState updated) {
        int index = items.indexOf(item);
        if (index >= 0) {
            items.set(index, updated);
        }
        return updated;
    }
}
