package app.core;

/** An enticement card of the overview, made from an insight of type ENTICEMENT. */
public final class EnticementItem {
    public final Insight insight;

    public EnticementItem(Insight insight) {
        this.insight = insight;
    }
}
