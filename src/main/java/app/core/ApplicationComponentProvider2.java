/*
 * Contract for an Application that hands out its ApplicationComponent2, which ComponentResolver
 * looks up.
 */
package app.core;

public interface ApplicationComponentProvider2 {
    ApplicationComponent2 getApplicationComponent();
}
