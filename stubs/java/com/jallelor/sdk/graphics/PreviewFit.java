// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.graphics;

// Size of the camera preview inside its container and the margins around it.
public class PreviewFit {
    public final int width;
    public final int height;
    public final int marginX;
    public final int marginY;

    public PreviewFit(int width, int height, int marginX, int marginY) {
        this.width = width;
        this.height = height;
        this.marginX = marginX;
        this.marginY = marginY;
    }
}
