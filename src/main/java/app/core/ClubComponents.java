/*
 * Bundles the club module's shared services so that screens can reach them through one object. The
 * constructor stores the nine collaborators it is given and builds a CommandDispatcher from this
 * holder and the supplied Executor. All fields are final and public, so the set of services is
 * fixed once the holder exists.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ClubComponents {
    public final ClubConfig apiClient;
    public final ApprovalService previewStore;
    public final PageLoader dataSource;
    public final InvoiceRepository imageStore;
    public final CommandDispatcher dispatcher;
    public final ThrowingAction settingsStore;
    public final SettingsService emailSender;
    public final DeactivationService viewModel;
    public final OrangeClubAnalytics analytics;

    public ClubComponents(ClubConfig apiClient, PageLoader pageLoader, InvoiceRepository invoiceRepository, ApprovalService approvalService, ThrowingAction throwingAction, DeactivationService refreshable, SettingsService settingsService, OrangeClubAnalytics analytics, Executor executor) {
        this.apiClient = apiClient;
        this.dataSource = pageLoader;
        this.imageStore = invoiceRepository;
        // The dispatcher receives this holder before previewStore, settingsStore, viewModel,
        // emailSender and analytics are assigned, so its constructor sees those fields as null and
        // must not read them.
        this.dispatcher = new CommandDispatcher(this, executor);
        this.previewStore = approvalService;
        this.settingsStore = throwingAction;
        this.viewModel = refreshable;
        this.emailSender = settingsService;
        this.analytics = analytics;
    }
}
