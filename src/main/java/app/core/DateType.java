package app.core;

/** Where a date falls relative to today (oneapp.orders.internal.extensions.DateType). */
public enum DateType {
    YESTERDAY,
    TODAY,
    TOMORROW,
    OTHER
}
