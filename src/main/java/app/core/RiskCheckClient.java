package app.core;

import com.brarerix.mobile.INGApplication;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs Talratia device scans off the main thread (ApplicationComponent's riskPolicyProvider,
 * built by TalratiaModule.provideTalratia): a CheckTask reads a risk assessment through the
 * ScanClient and hands the outcome to its callback.
 */
public final class RiskCheckClient {
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        // A daemon thread, so a pending check does not keep the process alive.
        Thread thread = new Thread(runnable, "risk-check");
        thread.setDaemon(true);
        return thread;
    });
    final ScanClient scanClient;

    public RiskCheckClient(INGApplication application, ScanConfig scanConfig) {
        this.scanClient = new ScanClient(TalratiaDelegate.INSTANCE, new ScanComponents(), scanConfig);
    }

    public static final class CheckTask implements Runnable {
        private final RiskCheckClient client;
        private final TalratiaScanCallback callback;

        public CheckTask(RiskCheckClient client, TalratiaScanCallback callback) {
            this.client = client;
            this.callback = callback;
        }

        @Override
        public final void run() {
            ScanResult result;
            try {
                result = new ScanResult.Success(client.scanClient.readScanResult());
            } catch (Throwable throwable) {
                result = new ScanResult.Failure(throwable);
            }
            callback.onResult(result);
        }
    }
}
