package app.core;

/** Why the biometrics scan dialog shows as blocked (ScanDialogState.Blocked); each picks its own message. */
public abstract class BlockedMode {

    BlockedMode() {
    }

    /** Too many attempts; usable again after a while. */
    public static final class Temporary extends BlockedMode {
        public static final Temporary INSTANCE = new Temporary();

        private Temporary() {
        }
    }

    /** Too many attempts; blocked until unlocked with the device credential. */
    public static final class Permanent extends BlockedMode {
        public static final Permanent INSTANCE = new Permanent();

        private Permanent() {
        }
    }

    /** No fingerprint enrolled on the device. */
    public static final class NotEnrolled extends BlockedMode {
        public static final NotEnrolled INSTANCE = new NotEnrolled();

        private NotEnrolled() {
        }
    }

    /** The device has no biometric hardware. */
    public static final class NoHardware extends BlockedMode {
        public static final NoHardware INSTANCE = new NoHardware();

        private NoHardware() {
        }
    }

    /** The scanner is locked out (shown like Temporary). */
    public static final class Lockout extends BlockedMode {
        public static final Lockout INSTANCE = new Lockout();

        private Lockout() {
        }
    }

    /** Any other reason. */
    public static final class Generic extends BlockedMode {
        public static final Generic INSTANCE = new Generic();

        private Generic() {
        }
    }
}
