package app.core;

/** Error body of the third-party granting backend (oneapp.thirdpartygranting ... parser.data.ErrorResponse). */
public final class ErrorResponse2 {
    public final String code;
    public final String message;

    public ErrorResponse2(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
