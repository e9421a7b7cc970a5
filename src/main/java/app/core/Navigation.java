package app.core;

/**
 * Navigation event of the basket approval flow (BasketStateStore.navigation): back home, or a
 * failure the screen shows.
 */
public abstract class Navigation {
    public static final class Home extends Navigation {
        public static final Home INSTANCE = new Home();

        private Home() {
        }
    }

    /** Open this address in the browser (LoginNavigation.openBrowser). */
    public static final class OpenBrowser extends Navigation {
        public final java.net.URL url;

        public OpenBrowser(java.net.URL url) {
            this.url = url;
        }
    }

    public static final class Failure extends Navigation {
        public final BaseException exception;

        public Failure(BaseException exception) {
            this.exception = exception;
        }
    }
}
