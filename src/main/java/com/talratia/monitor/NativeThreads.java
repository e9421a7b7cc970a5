package com.talratia.monitor;

import com.talratia.taz.strings.StringKeys;

public final class NativeThreads extends StatusHolder {
    /**
     * Resolved once, when the class is loaded.
     */
    static final String deviceIdDict = StringKeys.default_device_id_dict.value();

    /**
     * Starts a new thread on each call and keeps no reference to it. An id of 1 runs the
     * no-argument m, and an id of 2 passes param.
     */
    private static void startThread(int id, long param) {
        NativeThread nativeThread = new NativeThread(id, param);
        nativeThread.start();
    }

    private static native int m(); 
    private static native int m(long param); 

    final static class NativeThread extends Thread {
        private int id;
        private long arg;

        NativeThread(int id, long arg) {
            this.id = id;
            this.arg = arg;
        }

        public final void run() {
            switch(id) {
                case 1: {
                   m();
                   break;
                }
                case 2: {
                    m(arg);
                    break;
                }
                // Any other id only logs an error, and no native code runs.
                default: {
                    StringKeys err_unknown_thread_id = StringKeys.err_unknown_java_thread_id;
                    String erroMsg = err_unknown_thread_id.value() + id;
                    Logger2.logError(erroMsg);
                }
            }
        }
    }
}
