/*
 * Yields a ResultFragment with the student failure title and description when the student flag is
 * explicitly false.
 */
package app.core;

import androidx.fragment.app.Fragment;

import com.brarerix.mobile.module.onboarding.R;

public final class NotStudentRule implements HintStepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, ProfileHints hints, Class<? extends BaseFlowFragment> currentFragment) {
        Boolean bool = userProfile.customerFlags.student;
        // A null flag gives false, so only an explicit false answer brings up the failure screen.
        return bool != null && !bool.booleanValue();
    }

    @Override
    public final Fragment createStep() {
        return ResultFragment.newInstance(R.string.onboarding_student_failure_title, R.string.onboarding_student_failure_description);
    }
}
