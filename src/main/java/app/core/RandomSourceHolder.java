/*
 * Holds one RandomSource; the public constructor supplies a new RandomIvGenerator.
 */
package app.core;

public final class RandomSourceHolder {
    public final RandomSource randomSource;

    private RandomSourceHolder(RandomSource randomSource) {
        this.randomSource = randomSource;
    }

    public RandomSourceHolder() {
        this(new RandomIvGenerator());
    }
}
