package app.core;

import java.util.concurrent.Callable;

/**
 * Tasks around the OCHAPI client's TPA bootstrap. Runner bootstraps the client; PinConfirmationHandler
 * runs it on an executor while the login continues and joins it before the step-up.
 */
public final class BootstrapTasks {
    private BootstrapTasks() {
    }

    public static final class Runner implements Callable<Void> {
        private final OchapiClient ochapiClient;

        public Runner(OchapiClient ochapiClient) {
            this.ochapiClient = ochapiClient;
        }

        @Override
        public Void call() {
            ochapiClient.bootstrap();
            return null;
        }
    }
}
