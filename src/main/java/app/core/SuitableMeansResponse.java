package app.core;

import java.util.List;

/** Body of the suitable means request (read by SuitableMeansResponseHandler with Gson). */
public final class SuitableMeansResponse {
    public List<MeansItem> items;
}
