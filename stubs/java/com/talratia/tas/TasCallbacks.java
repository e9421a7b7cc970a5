package com.talratia.tas;

/**
 * Stand-in for TasCallbacks of the Talratia TAS SDK: the callback through which the library
 * reports an exception.
 */
public final class TasCallbacks {

    public interface ExceptionCallbackInterface {
        void ExceptionNotice(String message);
    }
}
