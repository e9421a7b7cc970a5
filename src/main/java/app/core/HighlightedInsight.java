package app.core;

/** A highlighted card at the top of the overview, made from an insight of type HIGHLIGHTED_OVERVIEW (HighlightedInsightDelegate binds it). */
public final class HighlightedInsight {
    public final Insight insight;

    public HighlightedInsight(Insight insight) {
        this.insight = insight;
    }
}
