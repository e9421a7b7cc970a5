package app.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the tour shows (orig. com.brarerix.mobile.tour.injection.TourInput), handed to TourFragment
 * in its arguments: the pages, in order (e.g. TourConfiguration.getCompatibleSteps).
 */
public final class TourInput implements Serializable {
    private static final long serialVersionUID = 1L;

    public final List<TourStep> steps;

    public TourInput(List<TourStep> steps) {
        this.steps = new ArrayList<>(steps);
    }
}
