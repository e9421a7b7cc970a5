/*
 * Activity-level navigation on top of FragmentNavigation: closing the screen and opening the
 * store.
 */
package app.core;

interface AppNavigation extends FragmentNavigation {

    void close();

    void openStore();
}
