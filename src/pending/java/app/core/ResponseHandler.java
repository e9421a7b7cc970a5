package app.core;

public interface ResponseHandler<T> {

    /**
     * Turns a Response into a value of type T for the caller.
     */
    T onResponse(Response response);

}
