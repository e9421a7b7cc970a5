package app.core;

/**
 * One page of the app tour (orig. com.brarerix.mobile.tour.model.TourStep): its image, caption and
 * footer text. The flags say whether the page shows the arrow, is left out on tablets, and is new
 * content that makes the tour show again after an update.
 */
public final class TourStep implements java.io.Serializable {
    public final int imageRes;
    public final int captionRes;
    public final int footerRes;
    public final boolean showArrow;
    public final boolean hiddenOnTablet;
    public final boolean isNewContent;

    public TourStep(int imageRes, int captionRes, int footerRes) {
        this.imageRes = imageRes;
        this.captionRes = captionRes;
        this.footerRes = footerRes;
        this.showArrow = false;
        this.hiddenOnTablet = false;
        this.isNewContent = false;
    }
}
