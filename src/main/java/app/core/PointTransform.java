/*
 * Rewrites an analysis result's two bounding points and four corner points in place, mapping each
 * {x, y} pair into the frame of an image turned 90, 180 or 270 degrees, optionally mirrored. Both
 * point sets go through the same case table, with rotatedWidth and rotatedHeight giving the size
 * of the turned frame.
 */
package app.core;

public final class PointTransform {

    // Maps the stored points into the rotated and, if requested, mirrored image frame.
    public static void rotateAndFlip(AnalysisResult result, int rot, int rotatedWidth, int rotatedHeight, boolean mirror) {
        int[][] bp = result.boundingPoints;
        if (rot == 90) {
            if (mirror) {
                for (int i = 0; i < 2; i++) {
                    bp[i] = new int[]{bp[i][0], rotatedWidth - bp[i][1]};
                }
            } else {
                for (int i = 0; i < 2; i++) {
                    // With rotatedHeight 480, (10, 20) becomes (460, 10).
                    bp[i] = new int[]{rotatedHeight - bp[i][1], bp[i][0]};
                }
            }
        } else if (rot == 180) {
            if (mirror) {
                for (int i = 0; i < 2; i++) {
                    bp[i] = new int[]{bp[i][0], rotatedHeight - bp[i][1]};
                }
            } else {
                for (int i = 0; i < 2; i++) {
                    // In a 640 by 480 frame, (10, 20) becomes (630, 460).
                    bp[i] = new int[]{rotatedWidth - bp[i][0], rotatedHeight - bp[i][1]};
                }
            }
        } else if (rot == 270) {
            if (mirror) {
                for (int i = 0; i < 2; i++) {
                    bp[i] = new int[]{rotatedHeight - bp[i][0], bp[i][1]};
                }
            } else {
                for (int i = 0; i < 2; i++) {
                    // With rotatedWidth 640, (10, 20) becomes (20, 630).
                    bp[i] = new int[]{bp[i][1], rotatedWidth - bp[i][0]};
                }
            }
        } else {
            if (mirror) {
                for (int i = 0; i < 2; i++) {
                    // Without rotation, mirroring only reflects x, so (10, 20) becomes (630, 20)
                    // for width 640.
                    bp[i] = new int[]{rotatedWidth - bp[i][0], bp[i][1]};
                }
            }
        }
        // Slots were replaced inside the same outer array, so other holders of it already see the
        // new points.
        result.boundingPoints = bp;

        // Corners use exactly the bounding-point mapping above.
        int[][] po = result.fourCorners;
        if (rot == 90) {
            if (mirror) {
                for (int i = 0; i < 4; i++) {
                    po[i] = new int[]{po[i][0], rotatedWidth - po[i][1]};
                }
            } else {
                for (int i = 0; i < 4; i++) {
                    po[i] = new int[]{rotatedHeight - po[i][1], po[i][0]};
                }
            }
        } else if (rot == 180) {
            if (mirror) {
                for (int i = 0; i < 4; i++) {
                    po[i] = new int[]{po[i][0], rotatedHeight - po[i][1]};
                }
            } else {
                for (int i = 0; i < 4; i++) {
                    po[i] = new int[]{rotatedWidth - po[i][0], rotatedHeight - po[i][1]};
                }
            }
        } else if (rot == 270) {
            if (mirror) {
                for (int i = 0; i < 4; i++) {
                    po[i] = new int[]{rotatedHeight - po[i][0], po[i][1]};
                }
            } else {
                for (int i = 0; i < 4; i++) {
                    po[i] = new int[]{po[i][1], rotatedWidth - po[i][0]};
                }
            }
        } else {
            if (mirror) {
                for (int i = 0; i < 4; i++) {
                    po[i] = new int[]{rotatedWidth - po[i][0], po[i][1]};
                }
            }
        }
        result.fourCorners = po;
    }
}
