package app.core;

import com.brarerix.mobile.R;

/**
 * The texts the face verification feedback screen (FailureFeedbackFragment) shows after a failed
 * attempt: a title per kind of failure and a description per failure reason.
 */
public enum FeedbackText {
    TITLE_NOT_VERIFIED(R.string.face_feedback_title_not_verified),
    TITLE_MOVEMENT(R.string.face_feedback_title_movement),
    TITLE_LIGHTING(R.string.face_feedback_title_lighting),
    TITLE_NETWORK(R.string.face_feedback_title_network),
    DESCRIPTION_AMBIGUOUS(R.string.face_feedback_description_ambiguous),
    DESCRIPTION_TOO_MUCH_MOVEMENT(R.string.face_feedback_description_too_much_movement),
    DESCRIPTION_TOO_MUCH_MOUTH_MOVEMENT(R.string.face_feedback_description_too_much_mouth_movement),
    DESCRIPTION_BACKLIT(R.string.face_feedback_description_backlit),
    DESCRIPTION_FACE_TOO_BRIGHT(R.string.face_feedback_description_face_too_bright),
    DESCRIPTION_FLASH_REFLECTION_TOO_LOW(R.string.face_feedback_description_flash_reflection_too_low),
    DESCRIPTION_TOO_DARK(R.string.face_feedback_description_too_dark),
    DESCRIPTION_NETWORK(R.string.face_feedback_description_network);

    private final int stringResId;

    FeedbackText(int stringResId) {
        this.stringResId = stringResId;
    }

    public int getStringResId() {
        return stringResId;
    }

    /** The title for a failure reason; a null reason counts as an ambiguous outcome. */
    public static FeedbackText titleFor(FailureReason reason) {
        if (reason == null) {
            return TITLE_NOT_VERIFIED;
        }
        switch (reason) {
            case MOTION_TOO_MUCH_MOVEMENT:
            case MOTION_TOO_MUCH_MOUTH_MOVEMENT:
                return TITLE_MOVEMENT;
            case LIGHTING_BACKLIT:
            case LIGHTING_FACE_TOO_BRIGHT:
            case LIGHTING_FLASH_REFLECTION_TOO_LOW:
            case LIGHTING_TOO_DARK:
                return TITLE_LIGHTING;
            case NETWORK_PROBLEM:
                return TITLE_NETWORK;
            default:
                return TITLE_NOT_VERIFIED;
        }
    }

    /** The description for a failure reason; a null reason counts as an ambiguous outcome. */
    public static FeedbackText descriptionFor(FailureReason reason) {
        if (reason == null) {
            return DESCRIPTION_AMBIGUOUS;
        }
        switch (reason) {
            case MOTION_TOO_MUCH_MOVEMENT:
                return DESCRIPTION_TOO_MUCH_MOVEMENT;
            case MOTION_TOO_MUCH_MOUTH_MOVEMENT:
                return DESCRIPTION_TOO_MUCH_MOUTH_MOVEMENT;
            case LIGHTING_BACKLIT:
                return DESCRIPTION_BACKLIT;
            case LIGHTING_FACE_TOO_BRIGHT:
                return DESCRIPTION_FACE_TOO_BRIGHT;
            case LIGHTING_FLASH_REFLECTION_TOO_LOW:
                return DESCRIPTION_FLASH_REFLECTION_TOO_LOW;
            case LIGHTING_TOO_DARK:
                return DESCRIPTION_TOO_DARK;
            case NETWORK_PROBLEM:
                return DESCRIPTION_NETWORK;
            default:
                return DESCRIPTION_AMBIGUOUS;
        }
    }
}
