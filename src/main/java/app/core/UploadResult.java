package app.core;

/**
 * Outcome of the optical mean's upload of scanned images (OpticalApiService): accepted (2xx), refused
 * because of the request (4xx), failed otherwise (other status, connection), or fatal (the backend
 * answered with an error that ends the mean).
 */
public abstract class UploadResult {
    private UploadResult() {
    }

    public static final class Success extends UploadResult {
        public static final Success instance = new Success();
    }

    public static final class ClientError extends UploadResult {
        public static final ClientError instance = new ClientError();
    }

    public static final class Failure extends UploadResult {
        public static final Failure instance = new Failure();
    }

    public static final class Fatal extends UploadResult {
        public static final Fatal instance = new Fatal();
    }
}
