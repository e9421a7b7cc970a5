package app.core;

/**
 * One coloured part of a MultipleProgressBar: its size and its colour. The bar rewrites progressNumber
 * to the running total of the parts when they are set.
 */
public final class Progress {
    public float progressNumber;
    public final int color;

    public Progress(float progressNumber, int color) {
        this.progressNumber = progressNumber;
        this.color = color;
    }
}
