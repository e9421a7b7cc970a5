package app.core;

final class SunCalculator {
    static SunCalculator shared;
    public long riseTime;
    public long setTime;
    public int status; // 0 while the sun is up, 1 otherwise

    /**
     * time is in epoch milliseconds, latitude and longitude in degrees. riseTime and setTime come
     * out in epoch milliseconds, or -1 when the sun never crosses -6°.
     */
    public final void computeSunTimes(long time, double latitude, double longitude) {
        final float SECONDS_PER_DAY = 86400;

        // days since 2000-01-01 12:00 UTC
        float daysSinceNormalDate = (time - 946728000000L) / (SECONDS_PER_DAY * 1000);

        // mean anomaly of the sun
        float M = 0.01720197F * daysSinceNormalDate + 6.24006F;
        // ecliptic longitude of the sun
        double L = Math.sin(M) * 0.03341960161924362 + M + Math.sin(2.0F * M) * 0.00034906598739326
                + Math.sin(M * 3.0F) * 5.236000106378924e-06 + 1.796593063 + 3.141592653589793;
        // West longitudes are negative and give a positive offset, e.g. -90° gives 0.25 day later.
        double longitudeOffset = -longitude / 360.0;
        // solar noon in days since 2000-01-01 12:00 UTC
        double J_noon = Math.round(daysSinceNormalDate - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset
                + Math.sin(M) * 0.0053 + Math.sin(2.0 * L) * -0.0069;
        // declination of the sun
        double declination = Math.asin(Math.sin(L) * Math.sin(0.4092797040939331));
        // Degrees to radians.
        double latitudeRadians = 0.01745329238474369 * latitude;
        // cosine of the hour angle at which the sun is 6 degrees below the horizon
        double omega = (Math.sin(-0.10471975803375244) - Math.sin(latitudeRadians) * Math.sin(declination))
                / (Math.cos(latitudeRadians) * Math.cos(declination));

        // omega ≥ 1 means the sun stays below -6° all day (status 1). omega ≤ -1 means it stays
        // above all day (status 0).
        if (omega >= 1) {
            this.status = 1;
            this.setTime = -1;
            this.riseTime = -1;
            return;
        } else if (omega <= -1) {
            this.status = 0;
            this.setTime = -1;
            this.riseTime = -1;
            return;
        }

        // The hour angle as a fraction of a day. Example: omega 0 gives π/2 / 2π = 0.25, so rise
        // and set fall 6 h either side of noon.
        float offset = (float) (Math.acos(omega) / (2 * Math.PI));
        this.setTime = Math.round((J_noon + offset) * (SECONDS_PER_DAY * 1000)) + 946728000000L;
        this.riseTime = Math.round((J_noon - offset) * (SECONDS_PER_DAY * 1000)) + 946728000000L;
        // Status is 0 only strictly between rise and set.
        if (this.riseTime < time && this.setTime > time) {
            this.status = 0;
        } else {
            this.status = 1;
        }
    }
}
