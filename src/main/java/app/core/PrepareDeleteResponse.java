package app.core;

/** Gson body of the prepare-delete-order call: the message to confirm the deletion with. */
public final class PrepareDeleteResponse {
    public String message;
}
