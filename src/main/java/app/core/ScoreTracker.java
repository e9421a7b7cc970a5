/*
 * For each tracked warning flag, counts the analysed frames received from the EventBus in which
 * that warning was absent, with special rules for the wrong-document, brightness and geometry
 * flags. The constructor seeds twelve flags with zero and registers the tracker, so every posted
 * AnalysisResult then goes through onEvent. onEvent raises counters through increment, which
 * ignores any flag that is not seeded. eventCount is not cleared by reset(), so it keeps growing
 * for the whole life of the tracker.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


/**
 * <p>Description: Keeps a count per warning flag over the frames analysed during the workflow.</p>
 */
public class ScoreTracker {

    /**
     * Maps each tracked flag to its count; only the keys that reset() puts here can ever be
     * counted.
     */
    private HashMap<AnalysisResult.ImageWarning, Integer> counts;
    /**
     * The flags seeded into counts by reset(); this list decides which keys exist.
     */
    private ArrayList<AnalysisResult.ImageWarning> flags;

    /**
     * The number of AnalysisResult events received; it serves as the wrong-document credit for
     * CheckBack types.
     */
    private int eventCount;
    /**
     * Counts brightness-eligible frames that have corner confidence but lack rotation or skew;
     * brightness is credited on every second one.
     */
    private int flipCount;
    /**
     * Counts brightness-eligible frames without FOUR_CORNER_CONFIDENCE; brightness is credited on
     * every second one.
     */
    private int toggleCount;

    /**
     * The type string of this object selects the wrong-document rule in onEvent.
     */
    private DocumentType settings;

    public ScoreTracker(DocumentType settings) {
        this.toggleCount = 0;
        this.flipCount = 0;
        this.eventCount = 0;

        this.settings = settings;
        this.counts = new HashMap();
        flags = new ArrayList();
        flags.add(AnalysisResult.ImageWarning.MIN_BRIGHTNESS);
        flags.add(AnalysisResult.ImageWarning.MAX_BRIGHTNESS);
        flags.add(AnalysisResult.ImageWarning.BUSY_BACKGROUND);
        flags.add(AnalysisResult.ImageWarning.LOW_CONTRAST);
        flags.add(AnalysisResult.ImageWarning.SHARPNESS);
        flags.add(AnalysisResult.ImageWarning.HORIZONTAL_MINFILL);
        flags.add(AnalysisResult.ImageWarning.MIN_PADDING);
        flags.add(AnalysisResult.ImageWarning.FOUR_CORNER_CONFIDENCE);
        flags.add(AnalysisResult.ImageWarning.ROTATION_ANGLE);
        flags.add(AnalysisResult.ImageWarning.MAX_SKEW_ANGLE);
        flags.add(AnalysisResult.ImageWarning.WRONG_DOCUMENT);
        flags.add(AnalysisResult.ImageWarning.GLARE);
        reset();
        // EventBus throws when an object registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Zeroes both parity counters and rebuilds counts with a zero for each flag, leaving
     * eventCount untouched.
     */
    private void reset() {
        this.toggleCount = 0;
        this.flipCount = 0;
        this.counts.clear();
        for (AnalysisResult.ImageWarning i : this.flags) {
            this.counts.put(i, 0);
        }
    }

    private void increment(AnalysisResult.ImageWarning key) {
        if (this.counts.containsKey(key)) {
            this.counts.put(key, this.counts.get(key) + 1);
        }
    }

    @Subscribe
    public void onEvent(AnalysisResult analysisResult) {
        // Incremented before any check, so the first event sees 1.
        this.eventCount++;
        if (!analysisResult.warnings.contains(AnalysisResult.ImageWarning.GLARE)) {
            increment(AnalysisResult.ImageWarning.GLARE);
        }
        if (!analysisResult.warnings.contains(AnalysisResult.ImageWarning.BUSY_BACKGROUND)) {
            increment(AnalysisResult.ImageWarning.BUSY_BACKGROUND);
        }
        if (!analysisResult.warnings.contains(AnalysisResult.ImageWarning.LOW_CONTRAST)) {
            increment(AnalysisResult.ImageWarning.LOW_CONTRAST);
        }
        if (!analysisResult.warnings.contains(AnalysisResult.ImageWarning.WRONG_DOCUMENT)) {
            // For a type starting with "CheckBack" the credit is the running event count, so the
            // third such frame adds 3. For other types it adds 1 only when BUSY_BACKGROUND and
            // LOW_CONTRAST are both present, and 0 otherwise.
            int wrongDoc = 0;
            if (settings.type.startsWith("CheckBack")) {
                wrongDoc = this.eventCount;
            } else if (analysisResult.warnings.contains(AnalysisResult.ImageWarning.BUSY_BACKGROUND)
                    && analysisResult.warnings.contains(AnalysisResult.ImageWarning.LOW_CONTRAST)) {
                wrongDoc = 1;
            }
            if (this.counts.containsKey(AnalysisResult.ImageWarning.WRONG_DOCUMENT)) {
                this.counts.put(AnalysisResult.ImageWarning.WRONG_DOCUMENT, this.counts.get(AnalysisResult.ImageWarning.WRONG_DOCUMENT) + wrongDoc);
            }
        }
        boolean minBrightnessMissing = !analysisResult.warnings.contains(AnalysisResult.ImageWarning.MIN_BRIGHTNESS);
        boolean maxBrightnessPresent = analysisResult.warnings.contains(AnalysisResult.ImageWarning.MAX_BRIGHTNESS);
        // The block is skipped only when both brightness warnings are present. MIN_BRIGHTNESS is
        // credited whenever it is absent; otherwise MAX_BRIGHTNESS is credited, because it must
        // then be absent.
        if (minBrightnessMissing || !maxBrightnessPresent) {
            // the brightness flag that is credited for this frame
            AnalysisResult.ImageWarning brightness = minBrightnessMissing
                    ? AnalysisResult.ImageWarning.MIN_BRIGHTNESS
                    : AnalysisResult.ImageWarning.MAX_BRIGHTNESS;
            if (!analysisResult.warnings.contains(AnalysisResult.ImageWarning.FOUR_CORNER_CONFIDENCE)) {
                // toggleCount persists across frames, so for four such frames in a row only the
                // 2nd and 4th credit brightness.
                this.toggleCount++;
                if (this.toggleCount % 2 == 0) {
                    increment(brightness);
                }
            } else {
                // The two conditions here are complementary, so exactly one of them runs. A frame
                // missing rotation or skew advances flipCount parity, while a frame with both gets
                // a full credit every time.
                if (!analysisResult.warnings.contains(AnalysisResult.ImageWarning.ROTATION_ANGLE)
                        || !analysisResult.warnings.contains(AnalysisResult.ImageWarning.MAX_SKEW_ANGLE)) {
                    this.flipCount++;
                    if (this.flipCount % 2 == 0) {
                        increment(brightness);
                    }
                }
                if (analysisResult.warnings.contains(AnalysisResult.ImageWarning.ROTATION_ANGLE)
                        && analysisResult.warnings.contains(AnalysisResult.ImageWarning.MAX_SKEW_ANGLE)) {
                    increment(brightness);
                }
            }
        }
        // Sharpness and geometry flags are updated only for frames that carry
        // FOUR_CORNER_CONFIDENCE.
        if (analysisResult.warnings.contains(AnalysisResult.ImageWarning.FOUR_CORNER_CONFIDENCE)) {
            if (!analysisResult.warnings.contains(AnalysisResult.ImageWarning.SHARPNESS)) {
                increment(AnalysisResult.ImageWarning.SHARPNESS);
            }
            // When rotation and skew are both present, padding and fill are credited and the
            // method ends either way, skipping the skew and rotation credits below.
            if (analysisResult.warnings.contains(AnalysisResult.ImageWarning.ROTATION_ANGLE)
                    && analysisResult.warnings.contains(AnalysisResult.ImageWarning.MAX_SKEW_ANGLE)) {
                if (!analysisResult.warnings.contains(AnalysisResult.ImageWarning.MIN_PADDING)) {
                    increment(AnalysisResult.ImageWarning.MIN_PADDING);
                }
                if (!analysisResult.warnings.contains(AnalysisResult.ImageWarning.HORIZONTAL_MINFILL)) {
                    increment(AnalysisResult.ImageWarning.HORIZONTAL_MINFILL);
                    return;
                }
                return;
            }
            // Reached only when at least one of rotation or skew is absent.
            if (!analysisResult.warnings.contains(AnalysisResult.ImageWarning.MAX_SKEW_ANGLE)) {
                increment(AnalysisResult.ImageWarning.MAX_SKEW_ANGLE);
            }
            if (!analysisResult.warnings.contains(AnalysisResult.ImageWarning.ROTATION_ANGLE)) {
                increment(AnalysisResult.ImageWarning.ROTATION_ANGLE);
            }
        }
    }
}
