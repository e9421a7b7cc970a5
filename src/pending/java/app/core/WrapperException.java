package app.core;

public class WrapperException extends HttpException2 {
    public WrapperException(Throwable th) {
        super(th);
    }

    public WrapperException() {
    }
}
