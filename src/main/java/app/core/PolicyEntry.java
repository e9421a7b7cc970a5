package app.core;

import com.drabevik.identifcation.mean.api.IdentificationMean;

import java.util.Queue;

import kotlin.jvm.internal.Intrinsics;

/**
 * One identification policy of the orchestrator's configuration (PolicySelector,
 * OrchestratorPresenter): its name and the means to run, in the configured order. The orchestrator
 * runs the head mean; a policy is usable on this device when every one of its means is.
 * (The first commit's callers name it IdentificationPolicy too; app.core.IdentificationPolicy is the
 * face module's screen contract, so this one is named for its role.)
 */
public final class PolicyEntry {
    public final String name;
    public final Queue<IdentificationMean> means;

    public PolicyEntry(String name, Queue<IdentificationMean> means) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(means, "means");
        this.name = name;
        this.means = means;
    }

    /** True when the policy has means and this device can run all of them. */
    public final boolean isCompatible() {
        if (means.isEmpty()) {
            return false;
        }
        for (IdentificationMean mean : means) {
            if (!mean.isDeviceCompatible()) {
                return false;
            }
        }
        return true;
    }
}
