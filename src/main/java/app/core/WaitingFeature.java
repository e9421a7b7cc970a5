package app.core;

/**
 * The SAE identification flow as its waiting screen (WaitingFragment2, WaitingViewModel) reports to
 * it: notices for the user (the "notify me" toggle's notice), and the outcome of the ID-scan check
 * once the identification is no longer running (completed, a fallback, a retry, a mismatch or a
 * failure, IdScanResult).
 */
public interface WaitingFeature extends WaitingCoordinator.Notifier {
    void onScanResult(IdScanResult result);
}
