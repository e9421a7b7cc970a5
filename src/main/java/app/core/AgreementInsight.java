package app.core;

/** An insight shown inside an agreement group of the overview (type AGREEMENT_OVERVIEW, group from its showCategory; AgreementInsightDelegate binds it). */
public final class AgreementInsight {
    public final Insight insight;

    public AgreementInsight(Insight insight) {
        this.insight = insight;
    }
}
