package app.core;

/**
 * oneapp.servicehub.ImageLocation: where a service-hub icon is shown. The icon mapper
 * (IconResolver.getIconResId) falls back to a different default icon per location.
 */
public enum ImageLocation {
    CATEGORY,
    CONTACT
}
