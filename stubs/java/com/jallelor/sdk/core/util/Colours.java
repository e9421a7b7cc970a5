// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.core.util;

import android.graphics.Color;

public final class Colours {
    private Colours() {
    }

    // Maps a one-letter colour code of a capture step to a colour; unknown codes are black.
    public static int forCode(char code) {
        switch (code) {
            case '1': return Color.WHITE;
            case 'b': return Color.BLUE;
            case 'c': return Color.CYAN;
            case 'g': return Color.GREEN;
            case 'm': return Color.MAGENTA;
            case 'r': return Color.RED;
            case 'y': return Color.YELLOW;
            default: return Color.BLACK;
        }
    }
}
