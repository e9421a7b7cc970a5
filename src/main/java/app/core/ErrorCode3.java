package app.core;

/**
 * The code of a PIS error message (TppMessage); ErrorMappingKt maps each to an HTTP-like status
 * for the ApiMessage it builds.
 */
public enum ErrorCode3 {
    FormatError,
    BadRequest,
    ParameterNotConsistent,
    InvalidHeader,
    Unauthorised,
    NotFound,
    ResourceUnknown,
    IngError,
    PaymentFailed,
    Forbidden,
    NotAllowed,
    NotAcceptable,
    UnprocessableEntity,
    NoContent
}
