/*
 * Models device registration as numbered stages, with a fixed table of allowed moves and a
 * readable label. fromInt rebuilds a stage by indexing values(), so each constructor number must
 * match that constant's declaration position.
 */
package app.core;

public enum RegistrationStage {
    NOT_REGISTERED(0),
    ACTIVATION_CODE_REQUESTED(1),
    ACTIVATION_CODE_CONFIRMED(2),
    PIN_CONFIRMED(3),
    EXTRA_DEVICE_ACTIVATION_REQUESTED(4),
    PIN_CONFIRMED_ONBOARDING(5);

    /**
     * This field shares its name with Enum.ordinal(), and toString switches on it. For every
     * constant here it equals the declaration position.
     */
    private final int ordinal;

    RegistrationStage(int ordinal) {
        this.ordinal = ordinal;
    }

    public static RegistrationStage fromInt(int ordinal) {
        // Out-of-range numbers such as -1 or 6 throw an exception instead of returning null.
        if (ordinal < 0 || ordinal >= RegistrationStage.values().length) throw new IndexOutOfBoundsException("Invalid ordinal");

        return RegistrationStage.values()[ordinal];
    }

    /**
     * Staying in the same stage is allowed. One path runs NOT_REGISTERED, then
     * ACTIVATION_CODE_REQUESTED, then optionally EXTRA_DEVICE_ACTIVATION_REQUESTED, then
     * ACTIVATION_CODE_CONFIRMED, then PIN_CONFIRMED. The other runs NOT_REGISTERED, then
     * PIN_CONFIRMED_ONBOARDING, then PIN_CONFIRMED. Every other move, including any step back,
     * returns false. A null current stage throws NullPointerException.
     */
    public static boolean isTransitionAllowed(RegistrationStage currentState, RegistrationStage targetState) {
        if(currentState.equals(targetState)) return true;
        if(currentState.equals(NOT_REGISTERED) && targetState.equals(ACTIVATION_CODE_REQUESTED)) return true;
        if(currentState.equals(ACTIVATION_CODE_REQUESTED) && targetState.equals(EXTRA_DEVICE_ACTIVATION_REQUESTED)) return true;
        if(currentState.equals(ACTIVATION_CODE_REQUESTED) && targetState.equals(ACTIVATION_CODE_CONFIRMED)) return true;
        if(currentState.equals(EXTRA_DEVICE_ACTIVATION_REQUESTED) && targetState.equals(ACTIVATION_CODE_CONFIRMED)) return true;
        if(currentState.equals(ACTIVATION_CODE_CONFIRMED) && targetState.equals(PIN_CONFIRMED)) return true;
        if(currentState.equals(NOT_REGISTERED) && targetState.equals(PIN_CONFIRMED_ONBOARDING)) return true;
        if(currentState.equals(PIN_CONFIRMED_ONBOARDING) && targetState.equals(PIN_CONFIRMED)) return true;

        return false;
    }

    @Override
    public final String toString() {
        // For example, PIN_CONFIRMED gives "Stage:Pin Confirmed, code:3".
        String ret = "Stage:";
        switch(ordinal) {
            case 0:
                ret += "Not Registered";
                break;
            case 1:
                ret += "Activation Code Requested";
                break;
            case 2:
                ret += "Activation Code Confirmed";
                break;
            case 3:
                ret += "Pin Confirmed";
                break;
            case 4:
                ret += "Extra Device Activation Code Requested";
                break;
            case 5:
                ret += "Pin Confirmed Onboarding";
                break;
        }
        return ret + ", code:" + ordinal;
    }

}
