/*
 * Challenge details with a public canonicalOrder string and a private integer riskScore.
 */
package app.core;

public class RiskAssessment extends ChallengeDetails {
    public String canonicalOrder;
    private int riskScore;
}
