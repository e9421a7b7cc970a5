// ReadID session model (the SDK is not served): a rectangle in image pixels (top-left corner and
// size), e.g. where a feature was found in a captured VIZ image.
package nl.galtatia.mrtd.model;

import java.io.Serializable;

public class Rect implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer x;
    private Integer y;
    private Integer width;
    private Integer height;

    public Integer getX() {
        return x;
    }

    public void setX(Integer x) {
        this.x = x;
    }

    public Integer getY() {
        return y;
    }

    public void setY(Integer y) {
        this.y = y;
    }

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
