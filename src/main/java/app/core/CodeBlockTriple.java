/*
 * Holds the first three entries of a CodeBlock array; a shorter array throws
 * ArrayIndexOutOfBoundsException, and any further entries are ignored.
 */
package app.core;

/**
 * Groups three code blocks.
 */
public final class CodeBlockTriple {
    final CodeBlock first;
    final CodeBlock second;
    final CodeBlock third;

    public CodeBlockTriple(final CodeBlock[] codeBlocks) {
        this.first = codeBlocks[0];
        this.second = codeBlocks[1];
        this.third = codeBlocks[2];
    }
}
