package com.talratia.monitor;

public final class Logger2 {

    private static void logTrace(String msg) {
        // On Android's runtime, index 3 is the method that called the logging method, after the VM
        // frame, Thread.getStackTrace and the logging method itself. A wrapper around these
        // methods would be reported as the caller instead.
        StackTraceElement stack = Thread.currentThread().getStackTrace()[3];
        String classImage = stack.getClassName();
        String methodName = stack.getMethodName();
        p(classImage, methodName, msg);
    }
    private static native void l(String classImage, String methodName, String msg);


    /**
     * Each log method passes the caller's class name, method name and the message to a native
     * method.
     */
    public static void logDebug(String msg) {
        StackTraceElement stack = Thread.currentThread().getStackTrace()[3];
        String classImage = stack.getClassName();
        String methodName = stack.getMethodName();
        m(classImage, methodName, msg);
    }
    private static native void p(String classImage, String methodName, String msg);

    public static void logInfo(String msg) {
        StackTraceElement stack = Thread.currentThread().getStackTrace()[3];
        String classImage = stack.getClassName();
        String methodName = stack.getMethodName();
        l(classImage, methodName, msg);
    }
    private static native void m(String classImage, String methodName, String msg);

    private static void logWarning(String msg) {
        StackTraceElement stack = Thread.currentThread().getStackTrace()[3];
        String classImage = stack.getClassName();
        String methodName = stack.getMethodName();
        a(classImage, methodName, msg);
    }
    private static native void z(String classImage, String methodName, String msg);



    public static void logError(String msg) {
        StackTraceElement stack = Thread.currentThread().getStackTrace()[3];
        z(stack.getClassName(), stack.getMethodName(), msg);
    }
    private static native void a(String c, String m, String msg);
}
