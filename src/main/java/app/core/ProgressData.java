package app.core;

/** A percentage shown as a progress bar (e.g. a loan's interest). */
public class ProgressData {
    public double percentage;
}
