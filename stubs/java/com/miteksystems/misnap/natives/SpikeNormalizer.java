// Stand-in for the MiSnap SDK's spike filter (com.miteksystems.misnap.natives), which no registry
// serves: a confidence counts as a spike when it passes the threshold although the last `window`
// values did not, so a single lucky frame is not taken as good.
package com.miteksystems.misnap.natives;

import java.util.ArrayDeque;

public class SpikeNormalizer {
    private final int threshold;
    private final int window;
    private final ArrayDeque<Integer> history = new ArrayDeque<>();

    public SpikeNormalizer(int threshold, int window) {
        this.threshold = threshold;
        this.window = Math.max(0, window);
    }

    public boolean isSpike(int value) {
        boolean spike = false;
        if (value >= threshold && history.size() >= window) {
            spike = true;
            for (int previous : history) {
                if (previous >= threshold) {
                    spike = false;
                    break;
                }
            }
        }
        history.addLast(value);
        while (history.size() > window) {
            history.removeFirst();
        }
        return spike;
    }
}
