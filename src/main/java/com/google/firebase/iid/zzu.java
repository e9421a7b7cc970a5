/*
 * Checked exception that only wraps another exception as its cause.
 */
package com.google.firebase.iid;

final class zzu extends Exception {
    zzu(Exception exception) {
        super(exception);
    }
}
