/*
 * Runs an identification flow over a queue of policies, each holding a queue of means. start first
 * checks device compatibility, then takes the first policy from PolicySelector.localPolicies, and
 * onPolicySelected peeks its first mean. Each outcome is posted to view.navigation as a Consumable
 * Navigate event: NextMean when a mean is found, Finish when no policy is left, and Error from
 * onMeanFailed. currentMean and currentPolicyEntry carry the selection between calls, so
 * onMeanFailed needs a prior selection.
 */
package app.core;

import com.drabevik.identifcation.mean.api.IdentificationMean;

public final class OrchestratorPresenter extends CoroutinePresenter {

    public final OrchestratorProcess process;

    public final PolicySelector policySelector;

    public final OrchestratorView view;

    public PolicyEntry currentPolicyEntry;
    public IdentificationMean currentMean;
    public String rootTag;

    public OrchestratorPresenter(OrchestratorProcess process, PolicySelector policySelector,
                          OrchestratorView view) {
        super();
        this.process = process;
        this.policySelector = policySelector;
        this.view = view;
    }

    private void onSelectNextPolicyAndStart() {
        // poll removes the head of the queue, so each call moves through the policy queue and
        // returns null once the queue is empty.
        PolicyEntry entry = policySelector.localPolicies.getValue().poll();
        currentPolicyEntry = entry;
        onPolicySelected(entry);
    }

    public final void onPolicySelected(PolicyEntry policyEntry) {
        PolicyEntry entry = policyEntry;

        IdentificationMean identificationPolicy;
        // Skip policies that have no mean left; finish once no policy remains
        while(true) {
            if (entry == null) {
                this.view.navigation.post(new Consumable<>(new Event.Navigate(NavAction.Finish.INSTANCE)));
                return;
            }

            // peek leaves the mean in entry.means, so a later call on the same entry sees the same
            // mean again.
            identificationPolicy = entry.means.peek();
            currentMean = identificationPolicy;
            if (identificationPolicy != null) {
                break;
            }

            entry = policySelector.localPolicies.getValue().poll();
            currentPolicyEntry = entry;
        }
        if (identificationPolicy == null) {
            throw new IllegalStateException("Required value was null.");
        }
        this.view.navigation.post(new Consumable<>(new Event.Navigate(new NavAction.NextMean(identificationPolicy))));
    }

    public final void start() {
        if (policySelector.hasDeviceCompatiblePolicies()) {
            onSelectNextPolicyAndStart();
        } else {
            this.view.navigation.post(new Consumable<>(new Event.Navigate(NavAction.Finish.INSTANCE)));
        }
    }

    /**
     * Example: with currentMean set, a failure code produces Error params made of that mean's
     * identifier, Status.ERROR and the code. If no mean has been selected yet, it throws
     * IllegalStateException.
     */
    public final void onMeanFailed(MeanError.MeanErrorCode meanErrorCode) {
        IdentificationMean mean = this.currentMean;
        if (mean != null) {
            MeanError.MeanErrorParams meanErrorParams = new MeanError.MeanErrorParams(mean.getIdentifier(), MeanError.Status.ERROR, meanErrorCode);
            this.view.navigation.post(new Consumable<>(new Event.Navigate(new NavAction.Error(meanErrorParams))));
            return;
        }
        throw new IllegalStateException("Required value was null.");
    }

    public final void onStart() {
    }
}
