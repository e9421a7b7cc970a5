package app.core;

/**
 * What the document selection screen's actions need (DocumentSelectionBinding2): the screen's view
 * model, analytics, the optical mean's event stream and navigator, and whether the user came from
 * choosing a passport (then the up arrow goes back inside the mean instead of leaving it).
 */
public final class IdDocumentInfo {

    public final IdDocumentViewModel idViewModel;

    public final OpticalMeansAnalytics analytics;

    public final ScanEvents2.Dispatcher events;

    public final Destinations.Navigator navigator;

    public final boolean passportSelected;

    public IdDocumentInfo(IdDocumentViewModel idViewModel, OpticalMeansAnalytics analytics,
                          ScanEvents2.Dispatcher events, Destinations.Navigator navigator, boolean passportSelected) {
        this.idViewModel = idViewModel;
        this.analytics = analytics;
        this.events = events;
        this.navigator = navigator;
        this.passportSelected = passportSelected;
    }
}
