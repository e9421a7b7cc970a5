package app.core;

/** Hashed device binding ids sent with a PIN check (the 1.x and the 2.0+ form). */
public interface CompatDeviceBindingIdsForAuthentication {
}
