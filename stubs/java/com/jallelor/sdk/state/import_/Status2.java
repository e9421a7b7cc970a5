// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.state.import_;

// What the face check currently asks of the user.
public enum Status2 {
    NO_FACE, TOO_BRIGHT, TOO_DARK, TOO_FAR, TOO_CLOSE, WAITING, READY;

    public boolean isReady() {
        return this == READY;
    }

    public boolean isWaiting() {
        return this == WAITING;
    }
}
