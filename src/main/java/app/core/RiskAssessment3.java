package app.core;

import java.util.List;

/**
 * The items of one device risk assessment (oneapp.talratia.RiskAssessment).
 */
public final class RiskAssessment3 {
    public final List<RiskItem5> risks;

    public RiskAssessment3(List<RiskItem5> risks) {
        this.risks = risks;
    }
}
