package app.core;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The welcome feature's model (oneapp.nl.activation.welcome.WelcomeFeatureModel), one per hosting
 * activity: the conversation's shared state, the welcome component the steps take navigation and
 * analytics from, and the feature's outcomes, each delivered once to the host: continue the
 * activation (continueEvent) or book an appointment of a type instead (appointmentEvent).
 */
public final class WelcomeFeatureModel extends ViewModel {
    public final ConversationModel conversation = new ConversationModel();
    public final WelcomeComponent component;
    /** The welcome steps are done: the activation continues. */
    public final ConsentStateContainer.Events<Consumable<Unit>> continueEvent = new ConsentStateContainer.Events<>();
    /** The user can't activate in the app: an appointment of this type is to be made. */
    public final ConsentStateContainer.Events<Consumable<AppointmentType>> appointmentEvent = new ConsentStateContainer.Events<>();

    public WelcomeFeatureModel(WelcomeComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }
}
