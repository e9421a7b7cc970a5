/*
 * Holds a front and a back Image, either of which may be null, and can produce a copy of itself.
 */
package nl.galtatia.mrtd.model;

import java.io.Serializable;

public class VIZSession implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The copy is shallow: the new session shares the same Image references, and replacing one
     * with a setter later affects only that session.
     */
    public VIZSession copy() {
        VIZSession copy = new VIZSession();
        copy.setFrontImage(frontImage);
        copy.setBackImage(backImage);
        return copy;
    }

    public Image getBackImage() {
        return backImage;
    }

    public Image getFrontImage() {
        return frontImage;
    }

    public void setBackImage(Image image) {
        this.backImage = image;
    }

    public void setFrontImage(Image image) {
        this.frontImage = image;
    }

    Image frontImage;
    Image backImage;

}
