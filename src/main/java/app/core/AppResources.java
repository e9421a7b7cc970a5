package app.core;

public final class AppResources {
    public static final class Ids {
        /**
         * Fixed literal; keep it equal wherever this identifier is looked up.
         */
        public static final int resourceId = 2131887333;
    }
}
