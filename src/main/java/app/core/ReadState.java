package app.core;

/**
 * Where a chip read stands, as reported to the ReadListener callbacks (the NFC SDK wrapper knows
 * it as its stop condition): still reading, stopped with a failure the flow can go on from, or
 * stopped for good. The reason says why a read stopped.
 */
public enum ReadState {
    READING,
    FAILED_CAN_CONTINUE,
    FAILED_FATAL,
    CANCELED;

    public enum Reason {
        NONE,
        COULD_NOT_SELECT_AID,
        CANCELED
    }

    /** The reason of this state: a cancel is its own reason; no other reason is recorded here. */
    public Reason getReason() {
        return this == CANCELED ? Reason.CANCELED : Reason.NONE;
    }

    /** Whether a read in this state has to stop: every state but READING has stopped it. */
    public boolean shouldStopReading() {
        return this != READING;
    }

    /** A cancel ends a read that is still running; a read that already stopped keeps its state. */
    public static ReadState nextStateAfterCancel(ReadState state) {
        return state == null || state == READING ? CANCELED : state;
    }
}
