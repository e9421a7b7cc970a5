package app.core;

/**
 * How an identification step notice (ItemModel4) offers its actions: the first kind shows a
 * secondary action below the primary one (stacked margin); the other shows the primary action
 * alone (SummaryBinding2 decides by the ordinal).
 */
public enum NoticeType {
    WITH_SECONDARY_ACTION,
    PRIMARY_ACTION_ONLY
}
