package app.core;

/**
 * One answer of an identification survey question (SurveyView holds the list and the selected one);
 * ChoiceItemBinding shows its text resource next to a radio button.
 */
public class SurveyAnswer {
    public final int textRes;

    public SurveyAnswer(int textRes) {
        this.textRes = textRes;
    }
}
