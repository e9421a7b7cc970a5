package app.core;

/**
 * Turns the body of a successful TPA endpoint response into a result
 * (com.brarerix.msf.android.endpoint.ResponseParser).
 */
public interface ResponseParser3<T> {

    T parseResult(String response);
}
