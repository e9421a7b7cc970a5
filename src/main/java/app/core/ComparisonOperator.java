/*
 * Pairs each of five comparison operators with its symbol, and converts symbols back to constants.
 */
package app.core;

public enum ComparisonOperator {

    LESS_THAN("<"),
    LESS_THAN_OR_EQUAL_TO("<="),
    EQUAL_TO("="),
    GREATER_THAN_OR_EQUAL_TO(">="),
    GREATER_THAN(">");

    private String sign;

    private ComparisonOperator(String sign) {
        this.sign = sign;
    }

    /**
     * Matches by exact string equality, so null, padded or unknown symbols such as "==" fall
     * through to the IllegalArgumentException.
     */
    public static ComparisonOperator fromName(String name) {
        if ("<".equals(name)) return LESS_THAN;
        if ("<=".equals(name)) return LESS_THAN_OR_EQUAL_TO;
        if ("=".equals(name)) return EQUAL_TO;
        if (">=".equals(name)) return GREATER_THAN_OR_EQUAL_TO;
        if (">".equals(name)) return GREATER_THAN;
        throw new IllegalArgumentException("Unsupported sign " + name);
    }

    public final String getName() {
        return this.sign;
    }
}
