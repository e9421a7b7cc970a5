package app.core;

import java.util.LinkedList;
import java.util.List;

/** The rules of the profile section (PipelineFactory.profilePipeline), tried in the order they were added. */
final class RuleChain {
    public final List<HintStepRule> rules = new LinkedList<>();
}
