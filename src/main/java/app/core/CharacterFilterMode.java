package app.core;

/** How a ValueFilter treats typed or pasted text with characters outside its allowed set. */
public enum CharacterFilterMode {
    /** The characters outside the set are dropped, the rest is kept. */
    REMOVE,
    /** The whole edit is refused. */
    REJECT
}
