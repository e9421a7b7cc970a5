package nl.galtatia.mrtd.model;

import java.io.Serializable;

/**
 * Provides a result value with a level of confidence and the source of the
 * information.
 *
 * @param <T> the type of value to be consolidated.
 */
public class ConsolidatedValue<T extends Serializable> implements Serializable {

    /**
     * Source and the value type T must also be serializable for an instance to serialize. T is
     * bound to Serializable for this reason.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The source of a value.
     */
    public static enum SourceType {
        VISUAL_AUTOMATIC, VISUAL_MANUAL, CHIP;
    }

    /**
     * Indicates the source of value in more details.
     */
    public static class Source implements Serializable {

        private static final long serialVersionUID = 1L;
        protected final String name;
        protected final SourceType type;

        /**
         * Constructs a new instance.
         *
         * @param type the type of source.
         * @param name the more specific name of the source.
         */
        public Source(SourceType type, String name) {
            this.type = type;
            this.name = name;
        }

        /**
         * Gets the name of the {@code Source}.
         *
         * @return the name of the {@code Source}.
         */
        public String getName() {
            return name;
        }

        /**
         * Gets the type of {@code Source}.
         *
         * @return the type of {@code Source}.
         */
        public SourceType getType() {
            return type;
        }
    }

    /**
     * Package-private, so classes in this package can set these fields directly, bypassing the
     * confidence rule in consolidate.
     */
    Source source;

    float confidence;

    T value;

    /**
     * Constructs a new, empty instance.
     */
    public ConsolidatedValue() {
        // An empty instance starts at confidence 0, so only a candidate above 0 can replace it.
        this.confidence = 0f;
        this.value = null;
        this.source = null;
    }

    /**
     * Constructs a new instance.
     *
     * @param value the value to store.
     * @param confidence the confidence level associated with the value.
     * @param source the source of the value.
     */
    public ConsolidatedValue(T value, float confidence, Source source) {
        this.value = value;
        this.confidence = confidence;
        this.source = source;
    }

    /**
     * Provides a new possible result. The current result will be replaced only
     * if the confidence is greater than the prevailing result.
     *
     * @param newValue the value to consolidate.
     * @param newConfidence the confidence level of the value to consolidate.
     * @param newSource the source of the new value.
     * @return {@code true} if the result was replaced, {@code false} otherwise.
     */
    public final boolean consolidate(T newValue, float newConfidence, Source newSource) {
        // Strictly greater: on equal confidence the value already held is kept, so the first one
        // seen wins ties. A NaN confidence never replaces anything, and once held, nothing
        // replaces it.
        if (newConfidence > this.confidence) {
            this.value = newValue;
            this.source = newSource;
            this.confidence = newConfidence;
            return true;
        }
        return false;
    }

    /**
     * Provides a new possible result. The current result will be replaced only
     * if the confidence is greater than the prevailing result.
     *
     * @param newValue the result to consolidate.
     * @return {@code true} if the result was replaced, {@code false} otherwise.
     */
    public final boolean consolidate(ConsolidatedValue<T> newValue) {
        // A null candidate counts as no candidate and leaves the result unchanged.
        if (newValue != null) {
            // The candidate's value and Source references are taken as they are, so both instances
            // then refer to the same objects.
            return consolidate(newValue.getValue(), newValue.getConfidence(), newValue.getSource());
        }
        return false;
    }

    /**
     * Gets the confidence level of the value.
     *
     * @return the confidence level.
     */
    public final float getConfidence() {
        return confidence;
    }

    /**
     * Gets the source of the value.
     *
     * @return the source of the value.
     */
    public final Source getSource() {
        return source;
    }

    /**
     * Gets the value with the highest confidence.
     *
     * @return the value with the highest confidence.
     */
    public final T getValue() {
        return value;
    }
}
