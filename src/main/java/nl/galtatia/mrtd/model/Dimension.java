// ReadID session model (the SDK is not served): a width and height in pixels.
package nl.galtatia.mrtd.model;

import java.io.Serializable;

public class Dimension implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer width;
    private Integer height;

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }
}
