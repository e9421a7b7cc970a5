package app.core;

/** A date relative to today, for labels such as yesterday / today / tomorrow; OTHER is shown as the date itself. */
public enum RelativeDay {
    YESTERDAY,
    TODAY,
    TOMORROW,
    OTHER
}
