package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * The identification orchestrator's configuration (its internal Configuration): the identification
 * policies by name, each with the names of its means in the order they run. Policies keep the
 * order they were configured in (the orchestrator tries them in that order).
 */
public final class OrchestratorConfiguration {
    public final Map<String, List<String>> policies;

    public OrchestratorConfiguration(Map<String, List<String>> policies) {
        Intrinsics.checkNotNullParameter(policies, "policies");
        this.policies = Collections.unmodifiableMap(new LinkedHashMap<>(policies));
    }
}
