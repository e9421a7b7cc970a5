package app.core;

/**
 * Turns a display rotation in degrees into quarter turns (0..3).
 */
public final class OrientationMapper {

    private OrientationMapper() {
    }

    public static int normalize(int degrees) {
        return ((degrees % 360) + 360) % 360 / 90;
    }
}
