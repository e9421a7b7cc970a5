package app.core;

import java.util.LinkedList;
import java.util.List;

/** The error rules of ErrorRecoveryFactory, tried in the order they were added. */
final class StepRuleList {
    public final List<StepProvider> rules = new LinkedList<>();
}
