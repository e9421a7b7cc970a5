package app.core;

/**
 * The "messageParams" JSON of an incoming push, as read by gson in PushMessage.create.
 */
public final class PushParams {
    public String type;
}
