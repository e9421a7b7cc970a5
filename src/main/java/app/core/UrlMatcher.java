package app.core;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Decides whether the app can open a web address itself and, if so, gives the action that opens
 * it. NlUrlMatcher is the binding the application component provides.
 */
public interface UrlMatcher {
    boolean canHandle(String url);

    Function1<Unit, Unit> getHandler(Context context, String url);
}
