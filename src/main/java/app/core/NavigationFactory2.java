/*
 * Turns a Serializable that must be a Class into a navigation instance. It calls that class's
 * public single-argument FragmentActivity constructor with the given activity, wraps each
 * reflective failure in an unchecked exception carrying the class name, and returns the result
 * only if it is an instance of the requested type.
 */
package app.core;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import androidx.fragment.app.FragmentActivity;

/**
 * Utility for creating FragmentNavigation instances.
 */
@Deprecated
public final class NavigationFactory2 {

    public static <N extends FragmentNavigation> N createNavigation(FragmentActivity activity,
                                                                    Class<N> type,
                                                                    Serializable initial) {
        // A missing value fails first; a non-Class value fails second, so no constructor lookup is
        // tried in either case.
        if(null == initial) {
            throw new RuntimeException("initial navigation not set in MainActivityIntent intent");
        } else if(!(initial instanceof Class<?>)) {
            throw new RuntimeException("provided initial navigation is not a class");
        } else {
            Class<?> clazz = (Class<?>) initial;
            Object obj;
            try {
                // Lookup and invocation share one try block, so a failure in either step is
                // reported through the catch clauses below.
                obj = clazz.getConstructor(FragmentActivity.class).newInstance(activity);
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException(clazz.getName() + " must have a constructor with " +
                        "one argument (Activity)", e);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(clazz.getName() + " must have a constructor with " +
                        "Activity as argument", e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("failed to call constructor of " + clazz.getName() +
                        " with Activity argument", e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Failed to instantiate Navigation for " + clazz.getName(), e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Illegal access to constructor of " + clazz.getName(), e);
            }
            // The instance already exists at this point; if it does not match the requested type,
            // it is discarded by the ClassCastException.
            if (type.isAssignableFrom(obj.getClass())) {
                return (N) obj;
            } else {
                throw new ClassCastException(obj.getClass().getName() + " is not a "+ type.getName());
            }
        }
    }
}
