package app.core;

public final class SampleSizeCalculator {
    
    // Doubles the sample size while both halved dimensions stay at or above the target size
    public static SampleSizeInfo calculateSampleSize(int width, int height, int minDimension) {
        SampleSizeInfo info = new SampleSizeInfo();
        info.scale = (float) width / (float) minDimension;
        int minHeight = (int) (height / info.scale);
        // Example: 4000x3000 with minDimension 1000 gives scale 4.0 and minHeight 750. The loop
        // runs twice, giving sampleSize 4.
        for (width /= 2, info.sampleSize = 1; width >= minDimension && height / 2 >= minHeight; ) {
            info.sampleSize *= 2;
            width /= 2;
            height /= 2;
        }
        return info;
    }
    
    public static final class SampleSizeInfo {
        public float scale;
        public int sampleSize;

        private SampleSizeInfo() {}
    }
}
