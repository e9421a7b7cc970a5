package app.core;

/**
 * The two error kinds of the ID verification (IDnV) error screen, fragment_idnv_error
 * (ErrorLayoutBinding). Each kind has its own title, message and button texts and its own
 * analytics events; the decompiled bindings call the type ErrorType, a name other features use
 * too. The original constant names are not in the tree: they are named by position.
 */
public enum IdnvErrorType {
    /** Texts 2131887710 / 2131887706 / 2131887708 / 2131887709 (ErrorLayoutSwitchMaps value 1). */
    FIRST,
    /** Texts 2131887725 / 2131887721 / 2131887723 / 2131887724 (ErrorLayoutSwitchMaps value 2). */
    SECOND
}
