/*
 * Reaches optional modules through class and method names held as strings. A class is located with
 * Class.forName, a static method on it is invoked, and the result is kept only if it has the
 * expected type; a missing class or method gives null rather than an error. The fragment lookups
 * build on this to ask the MRZ or NFC helper for a fragment class, and ChipUtils uses the class
 * check to detect the NFC location library.
 */
package com.pelmelin.core.utils;

import com.pelmelin.core.fragments.BaseFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.core.ApiMarker;

@ApiMarker
public class ReflectionUtils {
    private static final String TAG = "ReflectionUtils";

    /**
     * Fully qualified names passed to Class.forName, so they must match the target classes
     * exactly.
     */
    public static final String CLASS_CERT_UTIL = "nl.galtatia.cert.CertUtil";
    public static final String CLASS_NFC_LOCATION_MANAGER = "nl.galtatia.nfclocation.NFCLocationManager";
    public static final String CLASS_TRUSTED_CERT_STORE = "nl.galtatia.cert.TrustedCertStore";
    public static final String CLASS_SESSION_FACTORY_STATUS_LISTENER = "nl.galtatia.iddoc.connector.SessionFactoryStatusListener";
    public static final String CLASS_GSON = "com.google.gson.Gson";
    public static final String CLASS_MRZ_ANIMATION_TOPIC = "com.pelmelin.mrz.components.MRZAnimationTopic";
    public static final String CLASS_MRZ_FRAGMENT_HELPER = "com.pelmelin.mrz.fragments.MRZFragmentHelper";
    public static final String CLASS_NFC_FRAGMENT_HELPER = "com.pelmelin.nfc.fragments.NFCFragmentHelper";

    /**
     * Names of static methods on the classes above, resolved with getDeclaredMethod.
     */
    public static final String METHOD_CERT_UTIL_GET_TRUSTED_CERT_STORE_FROM_MASTER_LIST = "getTrustedCertStoreFromMasterList";
    public static final String METHOD_MRZ_ANIMATION_TOPIC_GET_INSTANCE = "getInstance";
    public static final String METHOD_MRZ_FRAGMENT_HELPER_GET_FRAGMENT_CLASS = "getFragmentClass";
    public static final String METHOD_NFC_FRAGMENT_HELPER_GET_FRAGMENT_CLASS = "getFragmentClass";

    /**
     * Values handed to the MRZ or NFC helper's getFragmentClass to select which fragment class it
     * returns.
     */
    @ApiMarker
    public enum MRZFragment {
        DOCUMENT_SELECTION,
        MRZ_ANIMATION,
        MRZ_HELP,
        MRZ,
        MRZ_MANUAL_INPUT,
        MRZ_RESULT
    }

    @ApiMarker
    public enum NFCFragment {
        NFC,
        NFC_MANUAL_INPUT,
        NFC_RESULT
    }


    /**
     * A null name or a missing class gives null; only the missing-class case logs, and only when
     * shouldLogErrors is set.
     */
    public static Class<?> getClassByName(String className, boolean shouldLogErrors) {
        if (className != null) {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                if (shouldLogErrors) {
                    LogUtils.e(TAG, "Could not get class \"" + className + "\" by reflection: " + e.getMessage());
                }
            }
        }
        return null;
    }

    public static <T> T invokeStaticMethod(String className, String methodName, Class<T> returnType,
                                           Class<?>[] parameterTypes, Object[] parameters, boolean shouldLogErrors) throws InvocationTargetException {
        try {
            Class<?> aClass = Class.forName(className);
            // getDeclaredMethod needs the exact parameter types and sees only methods declared on
            // that class, not inherited ones. The null receiver passed to invoke requires the
            // method to be static.
            Method aMethod = aClass.getDeclaredMethod(methodName, parameterTypes);
            Object result = aMethod.invoke(null, parameters);
            // A null result or one of another type returns null, as do lookup and access failures.
            // An exception thrown by the invoked method itself propagates as
            // InvocationTargetException.
            if (returnType.isInstance(result)) {
                return returnType.cast(result);
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException e) {
            if (shouldLogErrors) {
                LogUtils.e(TAG, "Could not invoke method \"" + className + "." + methodName + "\" by reflection: " + e.getMessage());
            }
        }

        return null;
    }

    public static Class<? extends BaseFragment> getFragmentClass(MRZFragment mrzFragment) {
        try {
            // The parameter type is the value's runtime class, so the helper must declare a
            // parameter of that enum type. A null argument fails here with a NullPointerException,
            // and a missing helper class yields null.
            return invokeStaticMethod(CLASS_MRZ_FRAGMENT_HELPER, METHOD_MRZ_FRAGMENT_HELPER_GET_FRAGMENT_CLASS,
                    Class.class, new Class[]{mrzFragment.getClass()}, new Object[]{mrzFragment}, true);
        } catch (InvocationTargetException e) {
            // A failure inside the helper is rethrown unchecked, keeping only the message.
            throw new IllegalStateException(e.getMessage());
        }
    }

    public static Class<? extends BaseFragment> getFragmentClass(NFCFragment nfcFragment) {
        try {
            // Same path as the MRZ overload, through the NFC helper.
            return invokeStaticMethod(CLASS_NFC_FRAGMENT_HELPER, METHOD_NFC_FRAGMENT_HELPER_GET_FRAGMENT_CLASS,
                    Class.class, new Class[]{nfcFragment.getClass()}, new Object[]{nfcFragment}, true);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }
}
