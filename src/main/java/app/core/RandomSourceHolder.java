package app.core;

public final class RandomSourceHolder {
    public final RandomSource randomSource;

    private RandomSourceHolder(RandomSource randomSource) {
        this.randomSource = randomSource;
    }

    /**
     * The default constructor always supplies a SecureRandomSource as the source.
     */
    public RandomSourceHolder() {
        this(new SecureRandomSource());
    }
}
