package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * View model of a step screen that restarts an identification (e.g.
 * enrollment_identification__expired_document_fragment, IdentificationStepBindingImpl): its button
 * posts IdentificationSelected for this identification to the flow's navigator.
 */
public final class IdentificationStepViewModel {

    public final String identificationId;

    public final Coordinator coordinator;

    public IdentificationStepViewModel(String identificationId, Coordinator coordinator) {
        this.identificationId = identificationId;
        this.coordinator = coordinator;
    }

    /** The identification flow the step belongs to. */
    public static final class Coordinator {
        public final Flow flow;

        public Coordinator(Flow flow) {
            this.flow = flow;
        }
    }

    /** The flow's parts the steps use. */
    public static final class Flow {
        public final Navigator navigator;

        public Flow(Navigator navigator) {
            this.navigator = navigator;
        }
    }

    /** The flow's navigation; the host observes navigationEvents. */
    public static final class Navigator {
        public final MutableLiveData<Consumable<IdentificationEvent>> navigationEvents = new MutableLiveData<>();
    }
}
