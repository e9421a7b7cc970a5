package app.core;

/**
 * View of the tour.
 */
public interface TourView extends FragmentNavigation {

    void onRetry();

    void onClose();

}
