package app.core;

/** The view types of the agreements overview list; a delegate's type is its constant's ordinal. */
public enum ItemType {
    HEADER,
    AGREEMENT,
    TOTAL_BALANCE,
    GROUP_DIVIDER,
    INSIGHT_HIGHLIGHTED,
    INSIGHT_AGREEMENT,
    INSIGHT_ENTICEMENT
}
