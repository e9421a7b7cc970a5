package app.core;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

/**
 * The welcome flow's "are you of legal age?" step as its presenter sees it: the answer to act on
 * (viewState) and the request to go back (arrivedAtStep), each handled once by the fragment.
 */
public final class OfLegalAgeFragmentView {

    /** The presenter's side of viewState. */
    public final ConsentStateContainer.Events<Consumable<ViewState>> navigation = new ConsentStateContainer.Events<>();

    /** The presenter's side of arrivedAtStep. */
    public final ConsentStateContainer.Events<Consumable<Unit>> backNavigation = new ConsentStateContainer.Events<>();

    /** What the fragment does next (observed by the fragment). */
    public final LiveData<Consumable<ViewState>> viewState = navigation;

    /** Back was asked for (observed by the fragment). */
    public final LiveData<Consumable<Unit>> arrivedAtStep = backNavigation;

    /** The step's outcome. */
    public abstract static class ViewState {
        private ViewState() {
        }

        /** Of legal age: continue the activation. */
        public static final class Continue extends ViewState {
            public static final Continue INSTANCE = new Continue();
        }

        /** Not of legal age: book an appointment of the given type. */
        public static final class OpenMinorAccount extends ViewState {
            public final AppointmentType appointmentType;

            public OpenMinorAccount(AppointmentType appointmentType) {
                this.appointmentType = appointmentType;
            }
        }
    }
}
