/*
 * Holds the outcome of analysing one frame: an orientation, corner and bounding point arrays, a
 * quality report stub and a list of image warnings. The static block builds two lists over
 * ImageWarning once, and orderWarnings uses the fixed priority list to sort and deduplicate any
 * warning list.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class AnalysisResult
{
    /**
     * Every ImageWarning except BAD_ORIENTATION, in enum declaration order. It is a LinkedList so
     * that the removal in the static block works, and it stays mutable afterwards.
     */
    public static final List<ImageWarning> ALL_WARNINGS;
    private static final List<ImageWarning> ORDERED_WARNINGS;

    static
    {
        List<ImageWarning> temp = new LinkedList<>(Arrays.asList(ImageWarning.values()));
        temp.remove(ImageWarning.BAD_ORIENTATION);

        ALL_WARNINGS = temp;

        // Sets the output order for orderWarnings. Unlike ALL_WARNINGS, this list includes
        // BAD_ORIENTATION.
        ORDERED_WARNINGS = Arrays.asList(
                ImageWarning.GLARE,
                ImageWarning.LOW_CONTRAST,
                ImageWarning.BUSY_BACKGROUND,
                ImageWarning.ROTATION_ANGLE,
                ImageWarning.MAX_SKEW_ANGLE,
                ImageWarning.HORIZONTAL_MINFILL,
                ImageWarning.MIN_PADDING,
                ImageWarning.MAX_BRIGHTNESS,
                ImageWarning.MIN_BRIGHTNESS,
                ImageWarning.WRONG_DOCUMENT,
                ImageWarning.SHARPNESS,
                ImageWarning.FOUR_CORNER_CONFIDENCE,
                ImageWarning.BAD_ORIENTATION,
                ImageWarning.EXTRACTION_CONFIDENCE
        );
    }

    public int orientation;
    public int[][] fourCorners;
    public int[][] boundingPoints;

    public SerialHolder.SerialStub qualityReport;
    public List<ImageWarning> warnings = new ArrayList<>();

    /**
     * Corners are a 4x2 array and bounding points a 2x2 array of {x, y} rows, all zero until
     * filled in.
     */
    public AnalysisResult(int orientation)
    {
        this.fourCorners = new int[4][2];
        this.boundingPoints = new int[2][2];
        this.orientation = orientation;
    }

    /**
     * Walks the priority list and keeps each entry found in the input, so duplicates collapse and
     * order follows ORDERED_WARNINGS. For example, [SHARPNESS, GLARE, SHARPNESS] gives [GLARE,
     * SHARPNESS], and an empty input gives an empty list.
     */
    public static ArrayList<ImageWarning> orderWarnings(List<ImageWarning> warnings)
    {
        ArrayList<ImageWarning> orderedWarnings = new ArrayList<>();

        for (ImageWarning warning : ORDERED_WARNINGS)
        {
            if (warnings.contains(warning))
            {
                orderedWarnings.add(warning);
            }
        }

        return orderedWarnings;
    }

    public enum ImageWarning
    {
        FOUR_CORNER_CONFIDENCE,
        HORIZONTAL_MINFILL,
        MIN_BRIGHTNESS,
        MAX_BRIGHTNESS,
        MAX_SKEW_ANGLE,
        SHARPNESS,
        MIN_PADDING,
        ROTATION_ANGLE,
        LOW_CONTRAST,
        BUSY_BACKGROUND,
        GLARE,
        WRONG_DOCUMENT,
        BAD_ORIENTATION,
        EXTRACTION_CONFIDENCE,
    }
}
