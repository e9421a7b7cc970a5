/*
 * Lazily builds the queue of PolicyEntry objects from the stored OrchestratorConfiguration and
 * answers whether any entry is device compatible. PoliciesInitializer runs on the first access to
 * localPolicies. It reads configurationStore and factory from the IdentificationPolicyBuilder and
 * calls createPolicyMeans for each policy. Later reads reuse that same queue.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PolicySelector {
    final IdentificationPolicyBuilder policiesBuilder;
    public final Lazy<Queue<PolicyEntry>> localPolicies;

    public PolicySelector(IdentificationPolicyBuilder identificationPolicyBuilder) {
        Intrinsics.checkNotNullParameter(identificationPolicyBuilder, "policiesBuilder");
        this.policiesBuilder = identificationPolicyBuilder;
        PoliciesInitializer initializer = new PoliciesInitializer();
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // LazyKt.lazy uses the synchronized mode by default, so the initializer runs at most once
        // even under concurrent first access. If it throws, the next access retries it.
        this.localPolicies = LazyKt.lazy(initializer);
    }

    public final boolean hasDeviceCompatiblePolicies() {
        // The first call here triggers the build, which throws IllegalStateException if no
        // configuration is stored.
        Queue<PolicyEntry> queue = (Queue) this.localPolicies.getValue();
        Intrinsics.checkNotNullParameter(queue, "$this$filterNotNull");
        // Null entries are skipped before compatibility is checked.
        List list = (List) CollectionsKt.filterNotNullTo((Iterable) queue, (Collection) new ArrayList());
        // An empty list yields false; otherwise the loop stops at the first compatible entry.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            for (Object policy : list) {
                if (((PolicyEntry) policy).isCompatible()) {
                    return true;
                }
            }
        }
        return false;
    }

    final class PoliciesInitializer extends Lambda<Queue<PolicyEntry>> implements Function0<Queue<PolicyEntry>> {
        PoliciesInitializer() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Queue<PolicyEntry> invoke() {
            IdentificationPolicyBuilder identificationPolicyBuilder = PolicySelector.this.policiesBuilder;
            // The configuration is read only on first access, so later changes in the store do not
            // reach this queue.
            OrchestratorConfiguration configuration = identificationPolicyBuilder.configurationStore.getConfiguration();
            if (configuration != null) {
                Iterable<Map.Entry> iterable = (Iterable) configuration.policies.entrySet();
                Collection arrayList = new ArrayList(configuration.policies.size());
                for (Map.Entry entry : iterable) {
                    // Each map key becomes the policy name, and its list of mean names goes
                    // through createPolicyMeans. Order follows the map's iteration order.
                    arrayList.add(new PolicyEntry((String) entry.getKey(), IdentificationPolicyBuilder.createPolicyMeans((List) entry.getValue(), identificationPolicyBuilder.factory)));
                }
                return new LinkedList(CollectionsKt.toList(arrayList));
            }
            // With no configuration stored, building the policies fails here.
            throw new IllegalStateException("Required value was null.".toString());
        }
    }
}
