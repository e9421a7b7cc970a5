package com.talratia.monitor;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.talratia.taz.strings.StringKeys;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Location client reached only through reflection, with class, method and field names from
 * StringKeys, so the library is needed only at run time. A missing piece surfaces as a checked
 * exception from the constructor.
 */
public final class PlayServicesLocation implements LocationProvider {
  /**
   * Signalled by the proxy on any connection callback, success or failure, so waiters must recheck
   * the client's state after waking.
   */
  final Condition connectedCondition;

  final Lock lock;

  private volatile Object client;

  private static final Object[] EMPTY_ARGS = new Object[]{};

  /**
   * Order: builder from context, failure listener, connection callbacks (one proxy serves both),
   * API taken from a static field, then build. The client is not connected here; connect does
   * that.
   */
  @SuppressWarnings("unchecked")
  PlayServicesLocation(Context context)
      throws ClassNotFoundException, IllegalAccessException, InstantiationException,
      NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
    lock = new ReentrantLock();
    connectedCondition = lock.newCondition();
    Logger2.logDebug(StringKeys.enter.value());
    Class onConnectionFailedListener =
        Class.forName(StringKeys.class_gl_connection_failed_listener.value());
    Class connectionCallbacks = Class.forName(StringKeys.class_gl_connection_callbacks.value());
    Class locationServices = Class.forName(StringKeys.class_gl_location_services.value());

    Class builderClass = Class.forName(StringKeys.class_gl_client_builder.value());

    Object obj = null;

    // it prepares the forwarding proxy, this proxy is used as the implementation of multiple
    // interfaces and wraps the invocations on them with calls to the single onProxyCall function.
    Object proxy = Proxy.newProxyInstance(
        connectionCallbacks.getClassLoader(), new Class[]{onConnectionFailedListener,
            connectionCallbacks},
        new ProxyHandler() {
          @Override
          protected Object onProxyCall(Method method) {
            Logger2.logDebug(method.getName());
            // Any callback, failure included, wakes all waiters; they then re-read isConnecting
            // and isClientConnected.
            lock.lock();
            try {
              connectedCondition.signalAll();
            } finally {
              lock.unlock();
            }
            return null;
          }
        });

    Constructor constructor = builderClass.getConstructor(Context.class);

    if (constructor != null) {
      Logger2.logDebug(StringKeys.glocation_srv_create.value());
      obj = constructor.newInstance(context);
    }

    obj.getClass()
        .getMethod(StringKeys.method_add_onconnection_failed_listener.value(), onConnectionFailedListener)
        .invoke(obj, proxy);
    // adds connection callbacks
    builderClass.getMethod(StringKeys.method_add_connection_callbacks.value(), connectionCallbacks)
        .invoke(obj, proxy);

    obj.getClass()
        .getMethod(StringKeys.method_add_api.value(),
            Class.forName(StringKeys.class_gl_common_api_api.value()))
        .invoke(obj, locationServices.getField(StringKeys.field_api.value()).get(null));
    client = obj.getClass().getMethod(StringKeys.method_build.value()).invoke(obj);
  }

  abstract class ProxyHandler implements InvocationHandler {

    @Override
    public boolean equals(Object o) {
      return super.equals(o);
    }

    @Override
    public int hashCode() {
      return super.hashCode();
    }

    /**
     * Object methods reach the handler too. hashCode, equals and toString are answered here, so
     * they never count as connection callbacks.
     */
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
      // Reflection passes null args for methods with no parameters.
      if (args == null) {
        args = EMPTY_ARGS;
      }

      if (args.length == 0 && method.getName().equals("hashCode")) {
        return hashCode();
      } else if (args.length == 1 && method.getName().equals("equals")
          && method.getParameterTypes()[0] == Object.class) {
        Object other = args[0];
        if (other == null) {
          return Boolean.valueOf(false);
        }
        if (proxy == other) {
          return Boolean.valueOf(true);
        }
        // Two proxies are equal only when they share interfaces and have equal handlers; with
        // identity equals, that means the same handler.
        InvocationHandler otherHandler =
            Proxy.isProxyClass(other.getClass()) ? Proxy.getInvocationHandler(other) : null;
        Class<?> proxyClass = proxy.getClass();
        return (proxyClass.isInstance(other)
            || (Proxy.isProxyClass(other.getClass())
            && Arrays.equals(other.getClass().getInterfaces(), proxyClass.getInterfaces())))
            && equals(otherHandler);
      } else if (args.length == 0 && method.getName().equals("toString")) {
        return toString();
      }
      return onProxyCall(method);
    }

    protected abstract Object onProxyCall(Method method);

    @Override
    public String toString() {
      return super.toString();
    }
  }

  /**
   * Any reflection failure reads as not connecting, which ends the wait loop.
   */
  private boolean isConnecting() {
    boolean connecting = false;
    try {
      Method method = client.getClass().getMethod(StringKeys.method_is_connecting.value());
      connecting = (Boolean) method.invoke(client);
    } catch (Exception e) {
      Logger2.logDebug(StringKeys.glocation_failed_invoke_isconnecting.value() + e.getMessage());
    }
    return connecting;
  }

  private Location fetchLastLocation() {
    Location location = null;
    try {
      Class locationServices = Class.forName(StringKeys.class_gl_location_services.value());
      Class fusedLocationApi = Class.forName(StringKeys.class_gl_fused_location_api.value());
      Object fusedLocationObj =
          locationServices.getField(StringKeys.field_fused_location_api.value()).get(null);

      Method method = null;
      String name = StringKeys.method_get_last_location.value();
      // Takes the first public method with this name whatever its parameters; the call then passes
      // the client as the only argument.
      for (Method m : fusedLocationApi.getMethods()) {
        if (name.equals(m.getName())) {
          method = m;
          break;
        }
      }
      location = (Location) method.invoke(fusedLocationObj, client);
    } catch (Exception e) {
      Logger2.logDebug(StringKeys.glocation_failed_invode_getlastlocation.value() + e.getMessage());
    }
    return location;
  }

  /**
   * A failure reads as not connected, so getLastLocation returns null.
   */
  private boolean isClientConnected() {
    boolean connected = false;
    try {
      Method method = client.getClass().getMethod(StringKeys.method_is_connected.value());
      connected = (Boolean) method.invoke(client);
    } catch (Exception e) {
      Logger2.logDebug(StringKeys.glocation_failed_invoke_isconnected.value() + e.getMessage());
    }
    return connected;
  }

  @Override
  public boolean disconnect() {
    Logger2.logDebug(StringKeys.enter.value());
    boolean result = false;
    if (client != null) {
      try {
        client.getClass().getMethod(StringKeys.method_disconnect.value()).invoke(client);
        result = true;
      } catch (Exception e) {
        Logger2.logDebug(StringKeys.glocation_srv_failed_disconnect.value() + e.getMessage());
      }
    }
    return result;
  }

  @Override
  public Location getLastLocation(int timeOut) {
    if (client != null) {
      lock.lock();
      boolean timedOut = false;
      try {
        while (isConnecting()) {
          // Never blocks the main thread; it gives up at once.
          if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            Logger2.logDebug(StringKeys.glocation_failed_retrive.value());
            timedOut = true;
            break;
          } else {
            if (!connectedCondition.await(timeOut, TimeUnit.MILLISECONDS)) {
              Logger2.logDebug(StringKeys.timeout.value());
              timedOut = true;
              break;
            }
          }
        }
      } catch (InterruptedException e) {
        // The interface declares no checked exceptions, so this rethrows unchecked; await has
        // already cleared the interrupt flag.
        throw sneakyThrow(e);
      } finally {
        lock.unlock();
      }
      // Checked after unlocking, since these reflective calls don't use the lock.
      if (timedOut || !isClientConnected()) {
        return null;
      }
      return fetchLastLocation();
    }
    return null;
  }

  @Override
  public boolean connect() {
    Logger2.logDebug(StringKeys.enter.value());
    boolean result = false;
    if (client != null) {
      try {
        client.getClass().getMethod(StringKeys.method_connect.value()).invoke(client);
        result = true;
      } catch (Exception e) {
        Logger2.logDebug(StringKeys.glocation_srv_failed_connect.value() + e.getMessage());
      }
    }
    return result;
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so nothing is checked and the original exception propagates; the
    // return type lets callers write throw.
    throw (T) thrown;
  }
}
