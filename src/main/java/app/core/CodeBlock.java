package app.core;

/**
 * One block of code, as CodeBlockTriple groups three of them. No member is used in the first
 * commit, so the class has none.
 */
public final class CodeBlock {
}
