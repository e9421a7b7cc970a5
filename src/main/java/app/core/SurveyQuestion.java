package app.core;

/**
 * A survey question as the survey card shows it (SurveyCardBindingImpl, AbstractHeaderBinding's
 * viewModel): the string resource of its title. A Variant question gets the card's variant appearance
 * for its close button instead of the default one.
 */
public class SurveyQuestion {
    public final int titleRes;

    public SurveyQuestion(int titleRes) {
        this.titleRes = titleRes;
    }

    public static final class Variant extends SurveyQuestion {
        public Variant(int titleRes) {
            super(titleRes);
        }
    }
}
