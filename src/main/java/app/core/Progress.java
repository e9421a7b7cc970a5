package app.core;

/**
 * One coloured part of a MultipleProgressBar: its size and its colour. The bar keeps the running
 * totals of the parts itself and leaves progressNumber as it was set.
 */
public final class Progress {
    public float progressNumber;
    public final int color;

    public Progress(float progressNumber, int color) {
        this.progressNumber = progressNumber;
        this.color = color;
    }
}
