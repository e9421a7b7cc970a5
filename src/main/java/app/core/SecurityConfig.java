package app.core;

/** Handed to the login flow with each login; its callers use no member of it yet. */
public interface SecurityConfig {
}
