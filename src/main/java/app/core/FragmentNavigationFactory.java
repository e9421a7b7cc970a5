/*
 * Builds a navigation object from a class passed as a Serializable, such as a value read from an
 * intent extra. The class is instantiated through its public constructor that takes a
 * FragmentActivity. Every reflection failure is rethrown as an unchecked exception that names the
 * class. The new object is checked against the requested type before it is returned.
 */
package app.core;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import androidx.fragment.app.FragmentActivity;

@Deprecated
public final class FragmentNavigationFactory {

    public static <N extends FragmentNavigation> N createNavigation(FragmentActivity activity, Class<N> type, Serializable initial) {
        // Both a null value and a value that is not a Class are rejected before any reflection
        // happens.
        if(initial == null) {
            throw new RuntimeException("initial navigation not set in MainActivityIntent intent");
        } else {
            if(!(initial instanceof Class<?>)) {
                throw new RuntimeException("provided initial navigation is not a class");
            } else {
                Class<?> clazz = (Class<?>)initial;

                Object obj;
                try {
                    Constructor<?> constructor;
                    // getConstructor only finds public constructors, so a private or
                    // package-private FragmentActivity constructor also ends in
                    // NoSuchMethodException.
                    constructor = clazz.getConstructor(FragmentActivity.class);
                    obj = constructor.newInstance(activity);
                } catch (IllegalArgumentException e) {
                    throw new IllegalArgumentException(clazz.getName() + " must have a constructor with one argument (FragmentActivity)", e);
                } catch (NoSuchMethodException e) {
                    throw new RuntimeException(clazz.getName() + " must have a constructor with FragmentActivity as argument", e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("failed to call constructor of " + clazz.getName() + " with FragmentActivity argument", e);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to instantiate Navigation for " + clazz.getName(), e);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Illegal access to constructor of " + clazz.getName(), e);
                }

                // The type check runs after construction, so an object of the wrong type still has
                // its constructor run before the ClassCastException. The unchecked cast below is
                // covered by this check.
                if(type.isAssignableFrom(obj.getClass())) {
                    return (N) obj;
                } else {
                    throw new ClassCastException(obj.getClass().getName() + " is not a " + type.getName());
                }
            }
        }
    }
}
