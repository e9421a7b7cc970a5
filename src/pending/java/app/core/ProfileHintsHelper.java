package app.core;

/**
 * Raises the edit flag in the hints that belongs to the given fragment type.
 */
@beZ(e = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\n\u0010\u000bJ'\u0010\b\u001a\u00020\u00072\u000e\u0010\u0004\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00030\u00022\u0006\u0010\u0006\u001a\u00020\u0005H\u0007\u00a2\u0006\u0004\b\b\u0010\t\u00a8\u0006\f", c = {1, 4
    , 0}, d = {
        "Lcom/brarerix/mobile/module/onboarding/sections/profile/HintsHelper;", "", "Ljava/lang/Class;", "Lcom/brarerix/mobile/module/onboarding/infrastructure/OnboardingFragment;", "fragmentType", "Lcom/brarerix/mobile/module/onboarding/sections/profile/ProfileCoordinationHints;", "hints", "", "raiseEditFlagForCurrentFragment", "(Ljava/lang/Class;Lcom/brarerix/mobile/module/onboarding/sections/profile/ProfileCoordinationHints;)V", "<init>", "()V", "Example-Onboarding_release"
})
public final class ProfileHintsHelper {

    public static final ProfileHintsHelper instance = new ProfileHintsHelper();

    private ProfileHintsHelper() {
    }

    public static final void raiseEditFlag(
        Class<? extends BaseFlowFragment> fragmentType,
        ProfileHints hints) {
        if (bhs.b(fragmentType, DateFieldFragment.class)) {
            hints.dateFieldEdited = true;
        } else if (bhs.b(fragmentType, ResultFragment.class)) {
            hints.resultEdited = true;
        } else if (bhs.b(fragmentType, PinInputFragment.class)) {
            hints.pinInputEdited = true;
        } else if (bhs.b(fragmentType, AmountInputFragment.class)) {
            hints.amountInputEdited = true;
        } else if (bhs.b(fragmentType, ProductInfoFragment.class)) {
            hints.productInfoEdited = true;
        } else if (bhs.b(fragmentType, TextInputFragment.class)) {
            hints.textInputEdited = true;
        } else if (bhs.b(fragmentType, InputFragment.class)) {
            hints.inputEdited = true;
        } else if (bhs.b(fragmentType, ChoiceFragment.class)) {
            hints.choiceEdited = true;
        } else if (bhs.b(fragmentType, DatePickerFragment.class)) {
            hints.datePickerEdited = true;
        } else if (bhs.b(fragmentType, ProfileChoiceFragment.class)) {
            hints.profileChoiceEdited = true;
        } else if (bhs.b(fragmentType, ExitFragment.class)) {
            hints.exitEdited = true;
        } else if (bhs.b(fragmentType, WarningFragment.class)) {
            hints.warningEdited = true;
        } else if (bhs.b(fragmentType, IncomeSourceFragment.class)) {
            hints.incomeSourceEdited = true;
        }
    }
}
