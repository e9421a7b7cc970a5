package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

/**
 * Raises the edit flag in the hints that belongs to the given fragment type.
 */
@Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\n\u0010\u000bJ'\u0010\b\u001a\u00020\u00072\u000e\u0010\u0004\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00030\u00022\u0006\u0010\u0006\u001a\u00020\u0005H\u0007\u00a2\u0006\u0004\b\b\u0010\t\u00a8\u0006\f", mv = {1, 4
    , 0}, d2 = {
        "Lcom/brarerix/mobile/module/onboarding/sections/profile/HintsHelper;", "", "Ljava/lang/Class;", "Lcom/brarerix/mobile/module/onboarding/infrastructure/OnboardingFragment;", "fragmentType", "Lcom/brarerix/mobile/module/onboarding/sections/profile/ProfileCoordinationHints;", "hints", "", "raiseEditFlagForCurrentFragment", "(Ljava/lang/Class;Lcom/brarerix/mobile/module/onboarding/sections/profile/ProfileCoordinationHints;)V", "<init>", "()V", "Example-Onboarding_release"
})
public final class ProfileHintsHelper {

    public static final ProfileHintsHelper instance = new ProfileHintsHelper();

    private ProfileHintsHelper() {
    }

    public static final void raiseEditFlag(
        Class<? extends BaseFlowFragment> fragmentType,
        ProfileHints hints) {
        if (Intrinsics.areEqual(fragmentType, DateFieldFragment.class)) {
            hints.editInfo = true;
        } else if (Intrinsics.areEqual(fragmentType, ResultFragment.class)) {
            hints.resultPending = true;
        } else if (Intrinsics.areEqual(fragmentType, PinInputFragment.class)) {
            hints.editPostalCode = true;
        } else if (Intrinsics.areEqual(fragmentType, AmountInputFragment.class)) {
            hints.editHouseNumber = true;
        } else if (Intrinsics.areEqual(fragmentType, ProductInfoFragment.class)) {
            hints.editAddressDetails = true;
        } else if (Intrinsics.areEqual(fragmentType, TextInputFragment.class)) {
            hints.editPhoneNumber = true;
        } else if (Intrinsics.areEqual(fragmentType, InputFragment.class)) {
            hints.editEmail = true;
        } else if (Intrinsics.areEqual(fragmentType, ChoiceFragment.class)) {
            hints.editHasDate = true;
        } else if (Intrinsics.areEqual(fragmentType, DatePickerFragment.class)) {
            hints.editDate = true;
        } else if (Intrinsics.areEqual(fragmentType, ProfileChoiceFragment.class)) {
            hints.profileChoiceEdited = true;
        } else if (Intrinsics.areEqual(fragmentType, ExitFragment.class)) {
            hints.exitEdited = true;
        } else if (Intrinsics.areEqual(fragmentType, WarningFragment.class)) {
            hints.warningEdited = true;
        } else if (Intrinsics.areEqual(fragmentType, IncomeSourceFragment.class)) {
            hints.editSelection = true;
        }
    }
}
