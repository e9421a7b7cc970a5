package app.core;

/** The part of the day, in the order TimeOfDayMapping numbers them. */
public enum TimeOfDay {
    MORNING,
    AFTERNOON,
    EVENING,
    NIGHT
}
