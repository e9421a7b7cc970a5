package app.core;

import java.util.HashSet;
import java.util.Set;

/**
 * Presenter of the basket approvals, on an ApprovalRepository (ApprovalPresenterFactory). The
 * approvals already handled in this session are shared by all its instances; a logout drops them
 * (INGApplication calls reset).
 */
public final class ApprovalPresenter {
    private static final Set<String> handledApprovalIds = new HashSet<>();

    private final ApprovalRepository repository;

    public ApprovalPresenter(ApprovalRepository repository) {
        this.repository = repository;
    }

    public static void reset() {
        synchronized (handledApprovalIds) {
            handledApprovalIds.clear();
        }
    }
}
