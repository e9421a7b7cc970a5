package app.core;

/** How an amount view colours its amount: by sign (all, positive only, negative only), neutral, outlined, or not at all. */
public enum ColorStyle {
    COLORED,
    COLORED_POSITIVE_ONLY,
    COLORED_NEGATIVE_ONLY,
    NEUTRAL,
    OUTLINE,
    NONE
}
