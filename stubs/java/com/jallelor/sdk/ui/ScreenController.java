// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.ui;

import android.view.View;

// Keeps the capture screen's views up to date.
public class ScreenController {
    private final View root;

    public ScreenController(View root) {
        this.root = root;
    }

    static void refresh(ScreenController owner) {
        if (owner.root != null) {
            owner.root.invalidate();
        }
    }
}
