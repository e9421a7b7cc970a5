package app.core;

/** Thrown by the obfuscator's unreachable guard branches; never raised in practice. */
public final class IllegalDocTypeException extends RuntimeException {
}
