package app.core;

/** Information about the app's build; nothing reads it yet. */
public interface BuildInfoAccessor {
}
