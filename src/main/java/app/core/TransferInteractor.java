package app.core;

/**
 * Analytics for a transfer form whose host supplies no tracker: it records nothing, so the
 * form's tracking calls are safe without a host tracker.
 */
public final class TransferInteractor implements Analytics {
    @Override
    public void trackEvent(int eventName) {
    }

    @Override
    public void trackEvent(String eventName) {
    }

    @Override
    public void trackEvent(int eventName, int pageName) {
    }

    @Override
    public void trackEvent(String eventName, String pageName) {
    }

    @Override
    public void trackPage(int pageName) {
    }

    @Override
    public void trackPage(String pageName) {
    }

    @Override
    public void trackEventWithArguments(int eventNameFormat, int pageName, Object... formatArgs) {
    }
}
