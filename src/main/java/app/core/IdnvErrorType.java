package app.core;

/**
 * The two error kinds of the ID verification (IDnV) error screen, fragment_idnv_error
 * (ErrorLayoutBinding). Each kind has its own title, message and button texts and its own
 * analytics events; the decompiled bindings call the type ErrorType, a name other features use
 * too. The original constant names are not in the tree: they are named by position.
 */
public enum IdnvErrorType {
    /** Texts idnv_error_first_title, _message, _primary and _secondary (ErrorLayoutSwitchMaps value 1). */
    FIRST,
    /** Texts idnv_error_second_title, _message, _primary and _secondary (ErrorLayoutSwitchMaps value 2). */
    SECOND
}
