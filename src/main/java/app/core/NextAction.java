package app.core;

/**
 * The next action the orchestrator backend asks for (ConfigurationPayload.action). Its callers
 * read no members yet.
 */
public final class NextAction {
}
