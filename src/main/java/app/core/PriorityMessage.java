package app.core;

import java.util.List;

import oneapp.backend.model.Payload;

/** A priority message of the agreements overview: a card shown above the agreements. */
public final class PriorityMessage {
    public String cardId;
    public List<ApiLink> links;
    public Payload payload;
}
