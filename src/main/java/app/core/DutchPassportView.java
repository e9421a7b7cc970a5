package app.core;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

/**
 * The welcome flow's "do you have a Dutch passport?" step as its presenter sees it
 * (oneapp.nl.activation.welcome.steps.passport.DutchPassportView): the answer to act on and the
 * request to go back, each handled once by the fragment. The presenter posts on viewStateEvents and
 * navigations; the fragment observes the same LiveData as viewStates and backEvents.
 */
public final class DutchPassportView {
    /** The presenter's side of viewStates. */
    public final ConsentStateContainer.Events<Consumable<ViewState>> viewStateEvents = new ConsentStateContainer.Events<>();
    /** The presenter's side of backEvents. */
    public final ConsentStateContainer.Events<Consumable<Unit>> navigations = new ConsentStateContainer.Events<>();
    /** What the fragment does next (observed by the fragment). */
    public final LiveData<Consumable<ViewState>> viewStates = viewStateEvents;
    /** Back was asked for (observed by the fragment). */
    public final LiveData<Consumable<Unit>> backEvents = navigations;

    /** The step's outcome. */
    public abstract static class ViewState {
        private ViewState() {
        }

        /** Has a Dutch passport: go on to the next step. */
        public static final class SimpleState extends ViewState {
            public static final SimpleState INSTANCE = new SimpleState();
        }

        /** No Dutch passport: book an appointment of the given type. */
        public static final class AppointmentState extends ViewState {
            public final AppointmentType appointmentType;

            public AppointmentState(AppointmentType appointmentType) {
                this.appointmentType = appointmentType;
            }
        }
    }
}
