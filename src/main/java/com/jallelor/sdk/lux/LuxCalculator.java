/*
 * Turns camera readings into lux estimates and into on/off decisions for auto white balance,
 * flash, torch, exposure lock and spot mode, plus a scale value, by evaluating formula strings
 * from an ExposureSource. Callers feed state through setExifData, setLightSource, setCachedLux and
 * setMeanLux. update then derives an exposure value and a brightness, smooths a new lux reading
 * into lowPassA, and evaluates each remaining formula on its own Expression chain, storing the
 * results in fields that the getters return. The two timer methods re-evaluate the exposure-lock
 * and spot formulas with an elapsed time in seconds. reset snapshots the live histogram, smoothed
 * lux and brightness, and scaleLux and readCachedLux read that snapshot first. The setters,
 * update, the timer methods and the getters synchronize on the instance, while the static counters
 * are shared by every instance.
 */
package com.jallelor.sdk.lux;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import app.core.ModularMath;
import com.jallelor.sdk.cameray.CameraExifData;
import com.jallelor.sdk.cameray.CameraTuner;
import com.jallelor.sdk.core.exception.LightingModelException;
import com.jallelor.sdk.format.ValueFormatter;
import com.jallelor.sdk.geometry.ExpSmoother;
import com.jallelor.sdk.geometry.ThreadUtils;
import com.jallelor.sdk.logging.IPLog;

import java.util.HashMap;
import java.util.Map;

public class LuxCalculator {
    // Counters that drive the parity checks spread through this class.
    private static int rotationA = 0;
    /**
     * Updated together with rotationA on nearly every call; both stay in 0..127 after the first
     * update because every assignment takes the result modulo 128.
     */
    private static int rotationC = 1;
    /**
     * The static initializer sets this through initKeys; decryptKey reads it as the key passed to
     * ModularMath.
     */
    private static char keyChar;
    /**
     * The lookup table decryptKey indexes with the values it gets from ModularMath.flatIndex.
     */
    private static char[] keyChars;
    /**
     * The simple class name, used as the tag for every IPLog.v call.
     */
    private static final String TAG;
    /**
     * Supplies the formula for each chain and the describe texts for toDebugString; it is non-null
     * after construction because the constructor falls back to createDefault.
     */
    private final ExposureSource exposureSource;
    private final Context context;
    /**
     * The latest histogram; scaledSourceLux scales its percentiles, and scaleLux uses it when no
     * snapshot exists.
     */
    private BlueHistogram lightSource;
    /**
     * The copy of lightSource taken by reset; scaleLux prefers it and falls back to lightSource
     * while it is null.
     */
    private BlueHistogram snapshotLightSource;
    private CameraTuner cameraTuner;
    /**
     * Smooths the lux values that logLux accepts; getMeanLux and computeLog2Lux read it and treat
     * an empty value as -1.0.
     */
    private final ExpSmoother lowPassA = new ExpSmoother(0.4);
    /**
     * Smooths the lux passed to setCachedLux and is reset when that value is null; readLastLux and
     * the percentile helpers read it.
     */
    private final ExpSmoother lowPassB = new ExpSmoother(0.4);
    /**
     * Set only by reset, from lowPassB; while non-null it takes precedence over the live lowPassB
     * value in scaleLux and readCachedLux.
     */
    private Double cachedLux = null;
    /**
     * createChain builds a separate Expression for each formula, so a value bound on one chain,
     * such as the seconds in the timer methods, is bound on that chain's object alone.
     */
    private Expression whiteBalanceChain;
    private Expression scaleChain;
    private Expression torchChain;
    private Expression exposureChain;
    private Expression spotChain;
    private Expression exposureLockChain;
    private Expression luxChain;
    private Expression flashChain;
    /**
     * These initial values equal the fallbacks setExifData uses for a null reading, so a missing
     * EXIF field restores the starting value.
     */
    private double minLux = 0.01D;
    private double lastLux = 0.0D;
    private double exifBrightness = 0.0D;
    private double gamma = 1.8D;
    private double maxLux = 100.0D;
    /**
     * Changes only when setMeanLux or setExifData supplies a non-null value; otherwise it keeps
     * its last value.
     */
    private double meanLux = 0.0D;
    private CameraExifData exifData = null;
    /**
     * Recomputed by update through computeExposureValue and bound into each formula evaluation.
     */
    private double exposureValue = 0.0D;
    /**
     * Brightness from EXIF or from log2 of the smoothed lux; update replaces it with the exposure
     * formula result when asked to.
     */
    private double currentBrightness = 0.0D;
    /**
     * Nullable, so it is bound with withNullableValue; update sets it to the brightness before the
     * exposure formula runs, and reset sets it to currentBrightness.
     */
    private Double snapshotBrightness = null;
    /**
     * These flags come from formula results in update and in the timer methods, and each counts as
     * true only for a result of exactly 1.0.
     */
    private boolean autoWhiteBalance = false;
    private boolean flashFired = false;
    private boolean torchOn = false;
    private double scale = 1.0D;
    private boolean spotActive = false;
    private boolean exposureLocked = false;
    /**
     * The last elapsed time in seconds passed to updateTorchTimer or updateSpotTimer.
     */
    private double elapsedSeconds = 0.0D;

    static {
        // Runs first because decryptKey reads keyChar and keyChars.
        initKeys();
        TAG = LuxCalculator.class.getSimpleName();
        rotationC = (rotationA + 77) % 128;
    }

    /**
     * A null exposureSource is replaced by the default source; initDefaults then builds the eight
     * formula chains that the update and timer methods evaluate.
     */
    LuxCalculator(Context context, ExposureSource exposureSource, CameraTuner cameraTuner) {
        this.context = context;
        this.cameraTuner = cameraTuner;
        if (exposureSource != null) {
            this.exposureSource = exposureSource;
            rotationC = (rotationA + 59) % 128;
        } else {
            this.exposureSource = ExposureSource.createDefault();
        }

        this.initDefaults();
        rotationA = (rotationC + 37) % 128;
    }

    // Decodes an obfuscated string using the key table.
    private static String decryptKey(char[] keyTable, int length, byte keyByte) {
        char[] table = keyChars;
        char key = keyChar;
        char[] chars = new char[length];
        int pairLength = length;
        // With an odd length the last char has no partner, so it is shifted by keyByte on its own
        // and the pair loop stops one char short.
        if (length % 2 != 0) {
            pairLength = length - 1;
            chars[pairLength] = (char) (keyTable[pairLength] - keyByte);
        }

        // Chars are processed in pairs, each pair producing two output chars at the same
        // positions.
        if (pairLength > 1) {
            for (int i = 0; i < pairLength; i += 2) {
                char first = keyTable[i];
                char second = keyTable[i + 1];
                // A pair of identical chars does not go through the grid lookup; it is shifted by
                // keyByte instead.
                if (first == second) {
                    int rotation = rotationA + 19;
                    rotationC = rotation % 128;
                    if (rotation % 2 == 0) {
                        chars[i] = (char) (first + keyByte);
                        chars[i] = (char) (second / keyByte);
                    } else {
                        chars[i] = (char) (first - keyByte);
                        chars[i + 1] = (char) (second - keyByte);
                    }
                } else {
                    // Each char of a differing pair yields two values from ModularMath with key;
                    // the branches below compare these values between the two chars to choose a
                    // lookup rule.
                    int firstRow = ModularMath.divide(first, key);
                    int firstColumn = ModularMath.modulo(first, key);
                    int secondRow = ModularMath.divide(second, key);
                    int secondColumn = ModularMath.modulo(second, key);
                    // When the second values match, each char maps to the table cell at
                    // previousIndex of its first value, keeping its second value.
                    if (firstColumn == secondColumn) {
                        int firstPrevious = ModularMath.previousIndex(firstRow, key);
                        int secondPrevious = ModularMath.previousIndex(secondRow, key);
                        int firstIndex = ModularMath.flatIndex(firstPrevious, firstColumn, key);
                        int secondIndex = ModularMath.flatIndex(secondPrevious, secondColumn, key);
                        chars[i] = table[firstIndex];
                        chars[i + 1] = table[secondIndex];
                    } else if (firstRow == secondRow) {
                        rotationA = (rotationC + 103) % 128;
                        int firstPrevious = ModularMath.previousIndex(firstColumn, key);
                        int secondPrevious = ModularMath.previousIndex(secondColumn, key);
                        int firstIndex = ModularMath.flatIndex(firstRow, firstPrevious, key);
                        int secondIndex = ModularMath.flatIndex(secondRow, secondPrevious, key);
                        chars[i] = table[firstIndex];
                        chars[i + 1] = table[secondIndex];
                    } else {
                        int firstIndex = ModularMath.flatIndex(firstRow, secondColumn, key);
                        int secondIndex = ModularMath.flatIndex(secondRow, firstColumn, key);
                        chars[i] = table[firstIndex];
                        chars[i + 1] = table[secondIndex];
                    }
                }
            }
        }

        return new String(chars);
    }

    /**
     * Package-private, so it can be called again; it sets the key and table that decryptKey reads.
     */
    static void initKeys() {
        keyChar = 1;
        keyChars = new char[]{97};
    }

    /**
     * Backs the '€' operator: the result is 1.0 when left <= right and 0.0 otherwise; for example
     * (2, 3) sets v to 0.0, so the result is 1.0, and a NaN operand makes v 1.0 and the result
     * 0.0.
     */
    private static double lessOrEqualZero(double left, char symbol, double right) {
        int rand = (rotationA + 119) % 128;
        rotationC = rand;
        double v = left <= right ? 0.0D : 1.0D;

        double result;
        if (v != 0) {
            result = 0.0D;
        } else {
            rotationA = (rotationC + 105) % 128;
            result = 1.0D;
        }

        return result;
    }

    /**
     * Returns the camera tuner's max zoom as a double, or 1.0 when it reports null; every formula
     * evaluation and the value map include this value.
     */
    private double readSourceLux() {
        Number num = cameraTuner.getMaxZoom();
        double n = 1.0D;
        if (num == null) {
            rotationC = (rotationA + 67) % 128;
        } else {
            n = num.doubleValue();
            rotationC = (rotationA + 71) % 128;
        }

        rotationC = (rotationA + 77) % 128;
        return n;
    }

    /**
     * Returns log base 2 of the smoothed lux in lowPassA, or -1.0 when lowPassA holds no value.
     */
    private double computeLog2Lux() {
        int rotation = rotationA + 79;
        rotationC = rotation % 128;

        Number num;
        if (rotation % 2 == 0) {
            num = this.lowPassA.getValue();

            // Always throws.
            int length = ((Object[]) null).length;

            if (num == null) {
                return -1.0D;
            }
        } else {
            num = this.lowPassA.getValue();
            if (num == null) {
                return -1.0D;
            }
        }

        double n = num.doubleValue();
        // Change of base via natural logs: 8.0 gives 3.0, 0.0 gives negative infinity and a
        // negative value gives NaN.
        n = Math.log(n) / Math.log(2.0D);
        rotationC = (rotationA + 125) % 128;
        return n;
    }

    /**
     * Works only on live data: it needs a smoothed value in lowPassB and a current histogram, and
     * then returns the histogram percentile divided by 255, so 128 gives about 0.502; otherwise it
     * returns -1.0.
     */
    private double scaledSourceLux(double percentile) {
        int rotation = rotationA + 109;
        rotationC = rotation % 128;
        if (rotation % 2 == 0) {
            this.lowPassB.getValue();
            throw new NullPointerException();
        }

        Double d = this.lowPassB.getValue();
        if (d != null) {
            BlueHistogram histogram = this.lightSource;
            if (histogram != null) {
                double n = histogram.getPercentile(percentile) / 255.0D;
                int rotation2 = rotationC + 17;
                rotationA = rotation2 % 128;
                if (rotation2 % 2 != 0) {
                    throw new ArithmeticException("divide by zero");
                }
                return n;
            }
        }

        return -1.0D;
    }

    /**
     * Backs the '>' operator.
     */
    private static double greaterThanZero(double left, char symbol, double right) {
        int rotation = rotationC + 109;
        rotationA = rotation % 128;
        if (rotation % 2 != 0) {
            // Always throws.
            int length = ((Object[]) null).length;
        }

        // Written as a negation, so a NaN operand also gives 0.0.
        if (!(left > right)) {
            return 0.0D;
        }

        int rotation2 = rotationA + 67;
        rotationC = rotation2 % 128;
        double result = 0.0D;
        if (rotation2 % 2 != 0) {
            result = 1.0D;
        }

        return result;
    }

    /**
     * Binds the current state into the chain as named values and evaluates formula; a
     * LightingException from evaluation is rethrown as LightingModelException carrying the
     * context.
     */
    private double computeChainedLux(Expression expression, String formula) {
        rotationC = (rotationA + 125) % 128;
        double result;

        try {
            double lastLux = this.lastLux;
            int threadId = android.os.Process.myTid();
            byte keyByte = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 87);
            // readLastLux, readCachedLux, getMeanLux and readSourceLux are called on each
            // evaluation, so every formula sees the smoothed values and zoom current at that
            // moment.
            result = expression.withValue(decryptKey(new char[]{}, (threadId >> 22) + 1, keyByte).intern(), lastLux)
                    .withValue("", this.getMeanLux())
                    .withValue("", this.exposureValue)
                    .withValue("", this.maxLux)
                    .withValue("", this.gamma)
                    .withValue("", this.readLastLux())
                    .withValue("", this.readCachedLux())
                    .withValue("", this.minLux)
                    .withValue("", this.currentBrightness)
                    .withNullableValue("", this.snapshotBrightness)
                    .withValue("", this.readSourceLux())
                    .evaluate(formula);
        } catch (LightingException e) {
            throw new LightingModelException(this.context, e);
        }

        rotationA = (rotationC + 7) % 128;
        return result;
    }

    /**
     * Backs the clamp function: it reads three arguments in the order the formula gives them,
     * since Java evaluates call arguments left to right.
     */
    private static double evaluateLuxTerm(String name, Expression.ExpressionScope scope) {
        int rand = rotationA + 21;
        rotationC = rand % 128;
        if (rand % 2 != 0) {
            return ThreadUtils.clamp(scope.nextArgument(), scope.nextArgument(), scope.nextArgument());
        } else {
            double clamped = scope.nextArgument();
            ThreadUtils.clamp(clamped, scope.nextArgument(), scope.nextArgument());
            throw new NullPointerException();
        }
    }

    /**
     * Adds an entry only for a non-null value, so an EXIF field that is absent is left out of the
     * map rather than mapped to null.
     */
    private void putIfPresent(Map<String, Double> map, String key, Double value) {
        int rotation = rotationC + 11;
        rotationA = rotation % 128;
        if (rotation % 2 != 0) {
            throw new NullPointerException();
        }

        if (value != null) {
            rotationA = (rotationC + 45) % 128;
            map.put(key, value);
        }

        int rotation2 = rotationA + 121;
        rotationC = rotation2 % 128;
        if (rotation2 % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
    }

    /**
     * Returns the smoothed lux in lowPassA, or -1.0 when it holds none; the meanLux field is a
     * separate value.
     */
    private double getMeanLux() {
        int rotation = rotationC + 105;
        rotationA = rotation % 128;
        double n;
        if (rotation % 2 != 0) {
            n = ThreadUtils.firstNonNull(this.lowPassA.getValue(), -1.0D).doubleValue();
            int length = ((Object[]) null).length;
        } else {
            n = ThreadUtils.firstNonNull(this.lowPassA.getValue(), -1.0D).doubleValue();
        }

        int rotation2 = rotationC + 69;
        rotationA = rotation2 % 128;
        if (rotation2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        return n;
    }

    private double computeExposureValue() {
        double n = 0.0D;
        // Both guards must hold for the logarithm to run; if minLux or gamma is zero or negative,
        // the result stays 0.0.
        if (this.minLux > 0.0D) {
            if (this.gamma > 0.0D) {
                int rotation = rotationC + 37;
                rotationA = rotation % 128;
                double ratio;
                if (rotation % 2 != 0) {
                    ratio = this.gamma % this.gamma - this.minLux;
                } else {
                    // Gamma squared over minLux: with the defaults 1.8 and 0.01 this is 3.24 /
                    // 0.01 = 324.
                    ratio = this.gamma * this.gamma / this.minLux;
                }

                // Log base 2 of the ratio, so 324 gives about 8.34.
                n = Math.log(ratio) / Math.log(2.0D);
            }
        }

        IPLog.v(TAG, "C.Lux calculateExposureValue: " + n);

        rotationA = (rotationC + 87) % 128;
        return n;
    }

    // Entry points of the two instance-bound expression functions (LuxCalculatorFunction1/2).
    static double evaluateTermFirst(LuxCalculator calculator, String name, Expression.ExpressionScope scope) {
        return calculator.computeNamedLux(name, scope);
    }

    /**
     * A static bridge that takes the instance as its first parameter and forwards to
     * computeTermLux.
     */
    static double evaluateTermSecond(LuxCalculator calculator, String name, Expression.ExpressionScope scope) {
        return calculator.computeTermLux(name, scope);
    }

    /**
     * Reads one argument as a percentile and returns scaleLux for it; the function name is not
     * used.
     */
    private double computeTermLux(String name, Expression.ExpressionScope scope) {
        rotationC = (rotationA + 89) % 128;
        double result = this.scaleLux(scope.nextArgument());
        int rotation = rotationA + 57;
        rotationC = rotation % 128;
        if (rotation % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }

        return result;
    }

    /**
     * Returns the smoothed value in lowPassB, or -1.0 when it holds none, for example after
     * setCachedLux(null).
     */
    private double readLastLux() {
        rotationA = (rotationC + 21) % 128;
        double n = ThreadUtils.firstNonNull(this.lowPassB.getValue(), -1.0D).doubleValue();
        rotationC = (rotationA + 47) % 128;
        return n;
    }

    /**
     * The snapshot-first counterpart of scaledSourceLux: it uses cachedLux and snapshotLightSource
     * captured by reset and falls back to lowPassB and lightSource; it returns -1.0 unless it
     * finds both a lux value and a histogram.
     */
    private double scaleLux(double percentile) {
        Double d = this.cachedLux;
        if (d == null) {
            d = this.lowPassB.getValue();
        }

        BlueHistogram hist = this.snapshotLightSource;
        if (hist == null) {
            rotationA = (rotationC + 77) % 128;
            hist = this.lightSource;
        }

        if (d != null) {
            int rotation = rotationC + 51;
            rotationA = rotation % 128;
            if (rotation % 2 != 0) {
                throw new NullPointerException();
            }

            if (hist != null) {
                // The percentile is divided by 255, so 51 gives 0.2.
                int value = hist.getPercentile(percentile);
                return value / 255.0D;
            }
        }

        return -1.0D;
    }

    /**
     * Backs the '<' operator.
     */
    private static double lessThanZeroFilter(double left, char symbol, double right) {
        int rotation = rotationC + 11;
        rotationA = rotation % 128;
        if (rotation % 2 != 0) {
            // Always throws.
            int length = ((Object[]) null).length;
        }

        // NaN on either side fails left < right and gives 0.0.
        if (!(left < right)) {
            return 0.0D;
        }

        rotationC = (rotationA + 43) % 128;
        return 1.0D;
    }

    /**
     * Reads one argument as a percentile and returns scaledSourceLux for it, the live-data
     * counterpart of computeTermLux.
     */
    private double computeNamedLux(String name, Expression.ExpressionScope scope) {
        int rotation = rotationA + 111;
        rotationC = rotation % 128;

        double result;
        if (rotation % 2 == 0) {
            result = this.scaledSourceLux(scope.nextArgument());
            int length = ((Object[]) null).length;
        } else {
            result = this.scaledSourceLux(scope.nextArgument());
        }

        int rotation2 = rotationC + 77;
        rotationA = rotation2 % 128;
        if (rotation2 % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        } else {
            return result;
        }
    }

    /**
     * Evaluates the lux formula and feeds the result into lowPassA only if it passes the range
     * checks; otherwise it logs an error and lowPassA keeps its previous state.
     */
    private void logLux() {
        int rotation = rotationA + 105;
        rotationC = rotation % 128;
        double lux;
        boolean inRange;
        if (rotation % 2 == 0) {
            lux = this.computeChainedLux(this.luxChain, this.exposureSource.luxFormula());
            inRange = !(lux < 0.0D);
        } else {
            lux = this.computeChainedLux(this.luxChain, this.exposureSource.luxFormula());
            inRange = !(lux < 1.0D);
        }

        // The upper bound is 100000 lux: a reading of 250 with minLux 0.01 is accepted, while
        // 150000 is rejected.
        if (inRange && !(lux > 100000.0D)) {
            int rotation2 = rotationA + 125;
            rotationC = rotation2 % 128;
            if (rotation2 % 2 == 0) {
                throw new ArithmeticException("divide by zero");
            }

            // A minLux above 10 rejects the reading whatever the lux value.
            if (!(this.minLux > 10.0D)) {
                IPLog.v(TAG, "C.Lux calculated: " + lux);
                this.lowPassA.update(lux);
                return;
            }
        }

        IPLog.v(TAG, "C.Lux error: the values were out of range!");

        int rotation3 = rotationA + 5;
        rotationC = rotation3 % 128;
        if (rotation3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Backs the '|' operator on 0/1 values.
     */
    private static double equalsOneOrZero(double left, char symbol, double right) {
        double n = 1.0D;
        // A left operand of exactly 1.0 keeps the result at 1.0 without checking right.
        if (1.0D != left) {
            if (1.0D == right) {
                int rotation = rotationC + 55;
                rotationA = rotation % 128;
                if (rotation % 2 != 0) {
                    n = 0.0D;
                }
            } else {
                // Neither operand is 1.0, so the result is 0.0.
                rotationA = (rotationC + 89) % 128;
                n = 0.0D;
            }
        }

        int rotation2 = rotationA + 27;
        rotationC = rotation2 % 128;
        if (rotation2 % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }

        return n;
    }

    /**
     * Backs the '&' operator: the result is 1.0 only when both operands are exactly 1.0, so (1, 1)
     * gives 1.0 and (1, 0.5) gives 0.0.
     */
    private static double equalsOneFilter(double left, char symbol, double right) {
        rotationA = (rotationC + 31) % 128;
        double n;
        if (1.0D == left) {
            rotationA = (rotationC + 51) % 128;
            n = 1.0D == right ? 1.0D : 0.0D;
        } else {
            n = 0.0D;
        }

        rotationC = (rotationA + 17) % 128;
        return n;
    }

    /**
     * Each createChain call creates a new Expression, so the eight chain fields never refer to the
     * same object.
     */
    private void initDefaults() {
        rotationA = (rotationC + 35) % 128;
        flashChain = createChain();
        whiteBalanceChain = createChain();
        torchChain = createChain();
        scaleChain = createChain();
        exposureChain = createChain();
        spotChain = createChain();
        exposureLockChain = createChain();
        luxChain = createChain();
        int rotation = rotationC + 97;
        rotationA = rotation % 128;
        if (rotation % 2 != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Returns cachedLux from the last reset when it is set, or else readLastLux's live value,
     * which is -1.0 if lowPassB is empty.
     */
    private double readCachedLux() {
        rotationA = (rotationC + 65) % 128;
        double n = ThreadUtils.firstNonNull(this.cachedLux, this.readLastLux()).doubleValue();
        int rotation = rotationC + 65;
        rotationA = rotation % 128;
        if (rotation % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return n;
    }

    /**
     * Backs the '£' operator: the result is 1.0 when left >= right and 0.0 otherwise, so (3, 3)
     * gives 1.0 and a NaN operand gives 0.0.
     */
    private static double greaterOrEqualOne(double left, char symbol, double right) {
        rotationA = (rotationC + 27) % 128;
        double n;
        if (left >= right) {
            n = 1.0D;
        } else {
            n = 0.0D;
        }

        rotationC = (rotationA + 111) % 128;
        return n;
    }

    /**
     * Registers the clamp function, six single-char operators, two functions bound to this
     * instance, a constant from LuxConfig and meanLux; meanLux is passed by value, so a chain
     * keeps the number it had at build time.
     */
    private Expression createChain() {
        Expression chain = new Expression()
                .withFunction("clamp", (name, scope) -> {
                    int rotation = rotationA + 65;
                    rotationC = rotation % 128;
                    double result = evaluateLuxTerm(name, scope);
                    if (rotation % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    return result;
                })
                .withOperator(new Expression.Operator('>', 10, 10, 66, false, (left, symbol, right) -> {
                    int rotation = rotationA + 123;
                    rotationC = rotation % 128;
                    double result = greaterThanZero(left, symbol, right);
                    if (rotation % 2 == 0) {
                        throw new ArithmeticException("divide by zero");
                    }
                    return result;
                }))
                .withOperator(new Expression.Operator('<', 10, 10, 66, false, (left, symbol, right) -> {
                    int rotation = rotationA + 35;
                    rotationC = rotation % 128;
                    double result;
                    if (rotation % 2 == 0) {
                        result = lessThanZeroFilter(left, symbol, right);
                        int length = ((Object[]) null).length;
                    } else {
                        result = lessThanZeroFilter(left, symbol, right);
                    }
                    rotationC = (rotationA + 89) % 128;
                    return result;
                }))
                .withOperator(new Expression.Operator('&', 5, 5, 66, false, (left, symbol, right) -> {
                    rotationC = (rotationA + 91) % 128;
                    double result = equalsOneFilter(left, symbol, right);
                    int rotation = rotationA + 117;
                    rotationC = rotation % 128;
                    if (rotation % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    return result;
                }))
                .withOperator(new Expression.Operator('|', 5, 5, 66, false, (left, symbol, right) -> {
                    rotationA = (rotationC + 85) % 128;
                    double result = equalsOneOrZero(left, symbol, right);
                    rotationC = (rotationA + 85) % 128;
                    return result;
                }))
                .withOperator(new Expression.Operator('\u00a3', 10, 10, 66, false, (left, symbol, right) -> {
                    rotationC = (rotationA + 87) % 128;
                    double result = greaterOrEqualOne(left, symbol, right);
                    rotationC = (rotationA + 93) % 128;
                    return result;
                }))
                .withOperator(new Expression.Operator('\u20ac', 10, 10, 66, false, (left, symbol, right) -> {
                    int rotation = rotationA + 97;
                    rotationC = rotation % 128;
                    if (rotation % 2 == 0) {
                        lessOrEqualZero(left, symbol, right);
                        throw new NullPointerException();
                    }

                    double result = lessOrEqualZero(left, symbol, right);
                    int rotation2 = rotationA + 23;
                    rotationC = rotation2 % 128;
                    if (rotation2 % 2 == 0) {
                        throw new NullPointerException();
                    }
                    return result;
                }))
                .withFunction("", (name, scope) -> {
                    rotationA = (rotationC + 33) % 128;
                    double result = this.computeNamedLux(name, scope);
                    int rotation = rotationC + 21;
                    rotationA = rotation % 128;
                    if (rotation % 2 != 0) {
                        throw new ArithmeticException("divide by zero");
                    }
                    return result;
                })
                .withFunction("", (name, scope) -> {
                    rotationC = (rotationA + 79) % 128;
                    double result = this.computeTermLux(name, scope);
                    int rotation = rotationA + 79;
                    rotationC = rotation % 128;
                    if (rotation % 2 == 0) {
                        throw new ArithmeticException("divide by zero");
                    }
                    return result;
                })
                .withConstant("", LuxConfig.defaultValue())
                .withValue("", this.meanLux);

        int rotationCheck = rotationA + 105;
        rotationC = rotationCheck % 128;
        if (rotationCheck % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return chain;
    }

    /**
     * The last scale formula result from update; it is 1.0 until update has run.
     */
    double getScale() {
        synchronized (this) {
            return this.scale;
        }
    }

    /**
     * Builds 22 lines: eight describe texts from exposureSource, then values taken from
     * buildValueMap and formatted; it takes the instance lock only inside buildValueMap.
     */
    String toDebugString() {
        Map values = this.buildValueMap();

        String[] lines = new String[22];
        lines[0] = "" + this.exposureSource.describeLux();
        lines[1] = "" + this.exposureSource.describeExposure();
        lines[2] = "" + this.exposureSource.describeAutoWhiteBalance();
        lines[3] = "" + this.exposureSource.describeFlash();
        lines[4] = "" + this.exposureSource.describeTorch();
        lines[5] = "" + this.exposureSource.describeScale();
        lines[6] = "" + this.exposureSource.describeExposureLock();
        lines[7] = "" + this.exposureSource.describeSpot();
        // Map.get returns null for an absent key, and that null is passed to the formatter
        // unchanged.
        lines[8] = "" + ValueFormatter.formatValue((Double) values.get(""));
        lines[9] = "" + ValueFormatter.formatValue((Double) values.get(""))
                + "" + ValueFormatter.formatValue((Double) values.get(""));

        int maxKeyCode = KeyEvent.getMaxKeyCode();
        float maxVolume = AudioTrack.getMaxVolume();
        byte keyByte = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 86);
        lines[10] = "" + ValueFormatter.formatValue((Double) values.get(
                decryptKey(new char[]{}, 1 - (maxKeyCode >> 16), keyByte).intern()));
        lines[11] = "" + ValueFormatter.formatValue((Double) values.get(""));
        lines[12] = "" + ValueFormatter.formatValue((Double) values.get(""));
        // Shows the live median from hMedian, with the snapshot median from hoMedian in brackets.
        lines[13] = "" + ValueFormatter.formatValue((Double) values.get("hMedian"))
                + " [" + ValueFormatter.formatValue((Double) values.get("hoMedian")) + "]";
        lines[14] = "" + ValueFormatter.formatValue((Double) values.get(""));
        lines[15] = "" + ValueFormatter.formatValue((Double) values.get(""));
        lines[16] = "" + ValueFormatter.formatValue((Double) values.get(""))
                + " [" + ValueFormatter.formatValue((Double) values.get("")) + "]";
        lines[17] = "" + ValueFormatter.formatValue((Double) values.get(""));
        lines[18] = "" + ValueFormatter.formatValue((Double) values.get(""))
                + " [" + ValueFormatter.formatValue((Double) values.get("")) + "]";
        lines[19] = "" + ValueFormatter.formatValue((Double) values.get(""));
        lines[20] = "" + ValueFormatter.formatValue((Double) values.get(""));
        lines[21] = "" + ValueFormatter.formatFlag((Double) values.get(""))
                + "" + ValueFormatter.formatFlag((Double) values.get(""))
                + "" + ValueFormatter.formatFlag((Double) values.get(""))
                + "" + ValueFormatter.formatFlag((Double) values.get(""))
                + "" + ValueFormatter.formatFlag((Double) values.get(""))
                + "" + ValueFormatter.formatFlag((Double) values.get(""));

        // Joins the lines with newline separators into one text.
        String debugText = TextUtils.join("\n", lines);

        int rotation = rotationA + 103;
        rotationC = rotation % 128;
        if (rotation % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }

        return debugText;
    }

    /**
     * Collects the formula inputs and results under the instance lock, so all values come from one
     * state; booleans are stored as 1.0 or 0.0.
     */
    public Map<String, Double> buildValueMap() {
        Map map;
        synchronized (this) {
            map = new HashMap<>();
            map.put("", this.meanLux);
            map.put("", LuxConfig.defaultValue());
            int scrollBarSize = ViewConfiguration.getScrollBarSize();
            byte keyByte = (byte) (-16777129 - Color.rgb(0, 0, 0));
            map.put(decryptKey(new char[]{}, 1 - (scrollBarSize >> 8), keyByte).intern(), this.lastLux);
            map.put("", this.getMeanLux());
            map.put("", this.exposureValue);
            // Medians at percentile 0.5, from the live histogram and then from the reset snapshot;
            // each is -1.0 when its lux value or histogram is missing.
            map.put("hMedian", this.scaledSourceLux(0.5D));
            map.put("hoMedian", this.scaleLux(0.5D));
            map.put("", this.maxLux);
            map.put("", this.gamma);
            map.put("", this.readLastLux());
            map.put("", this.readCachedLux());
            map.put("", this.minLux);
            map.put("", this.currentBrightness);
            map.put("", this.readSourceLux());
            // May put a null value, which HashMap allows.
            map.put("", this.snapshotBrightness);
            double flag;
            if (this.torchOn) {
                flag = 1.0D;
            } else {
                flag = 0.0D;
            }

            map.put("", flag);
            if (this.autoWhiteBalance) {
                flag = 1.0D;
            } else {
                flag = 0.0D;
            }

            map.put("", flag);
            if (this.flashFired) {
                flag = 1.0D;
            } else {
                flag = 0.0D;
            }

            map.put("", flag);

            map.put("", this.scale);

            if (this.spotActive) {
                flag = 1.0D;
            } else {
                flag = 0.0D;
            }

            map.put("", flag);

            if (this.exposureLocked) {
                flag = 1.0D;
            } else {
                flag = 0.0D;
            }

            map.put("", flag);
            map.put("", this.elapsedSeconds);
            // EXIF entries are added only after setExifData has supplied data.
            if (this.exifData != null) {
                this.putIfPresent(map, "", this.exifData.sensitivity());
                this.putIfPresent(map, "", this.exifData.frameDuration());
                this.putIfPresent(map, "", this.exifData.exposureBias());
                this.putIfPresent(map, "mm", this.exifData.mm());
                this.putIfPresent(map, "", this.exifData.focusDistance());
                this.putIfPresent(map, "", this.exifData.flashState());
                this.putIfPresent(map, "cc", this.exifData.cc());
                this.putIfPresent(map, "", this.exifData.aeState());
                this.putIfPresent(map, "", this.exifData.afState());
                this.putIfPresent(map, "", this.exifData.awbState());
                this.putIfPresent(map, "", this.exifData.aeMode());
                this.putIfPresent(map, "", this.exifData.afMode());
                this.putIfPresent(map, "", this.exifData.awbMode());
                this.putIfPresent(map, "", this.exifData.sceneMode());
            }
        }

        return map;
    }

    /**
     * The torch formula result from the last update; false until update has run.
     */
    boolean isTorchOn() {
        synchronized (this) {
            return this.torchOn;
        }
    }

    /**
     * Copies the readings from exifData and uses the initial default for each null reading, except
     * that meanLux keeps its current value; exifData must be non-null because its getters are
     * called before it is stored.
     */
    void setExifData(CameraExifData exifData) {
        synchronized (this) {
            IPLog.v(TAG, "C.Lux exifData: " + exifData);

            this.lastLux = ThreadUtils.firstNonNull(exifData.getLastLux(), 0.0D).doubleValue();
            this.maxLux = ThreadUtils.firstNonNull(exifData.getMaxLux(), 100.0D).doubleValue();
            this.gamma = ThreadUtils.firstNonNull(exifData.getGamma(), 1.8D).doubleValue();
            this.exifBrightness = ThreadUtils.firstNonNull(exifData.getBrightness(), 0.0D).doubleValue();
            this.minLux = ThreadUtils.firstNonNull(exifData.getMinLux(), 0.01D).doubleValue();
            // Falls back to the current field, so a missing mean leaves the value from setMeanLux
            // in place.
            this.meanLux = ThreadUtils.firstNonNull(exifData.getMeanLux(), this.meanLux).doubleValue();
            this.exifData = exifData;
        }
    }

    /**
     * Replaces only the live histogram; the snapshot taken by reset is left unchanged.
     */
    void setLightSource(BlueHistogram lightSource) {
        synchronized (this) {
            this.lightSource = lightSource;
        }
    }

    /**
     * A non-null value is smoothed into lowPassB, and null resets lowPassB, so readers then fall
     * back to -1.0.
     */
    void setCachedLux(Double lux) {
        synchronized (this) {
            if (lux != null) {
                this.lowPassB.update(lux);
            } else {
                this.lowPassB.reset();
            }
        }
    }

    /**
     * A null value leaves meanLux unchanged; the Float widens to double.
     */
    void setMeanLux(Float lux) {
        synchronized (this) {
            if (lux != null) {
                this.meanLux = lux.floatValue();
            }
        }
    }

    /**
     * Order matters: the exposure value and brightness are set before any formula runs because
     * computeChainedLux binds them, and logLux refreshes lowPassA before the white balance, flash,
     * torch and scale formulas read it through getMeanLux.
     */
    void update(boolean useExposureFormula) {
        synchronized (this) {
            this.exposureValue = this.computeExposureValue();
            double brightness = this.exifBrightness;
            // An EXIF brightness of exactly 0.0, which is also setExifData's null default, counts
            // as missing, so log2 of the smoothed lux is used, or -1.0 when there is none.
            if (brightness == 0.0D) {
                brightness = this.computeLog2Lux();
            }

            this.currentBrightness = brightness;
            // Holds the brightness from before the exposure formula can replace currentBrightness.
            this.snapshotBrightness = brightness;
            if (useExposureFormula) {
                this.currentBrightness = this.computeChainedLux(this.exposureChain, this.exposureSource.exposureFormula());
            }

            this.logLux();
            double result = this.computeChainedLux(this.whiteBalanceChain, this.exposureSource.autoWhiteBalanceFormula());
            // Only an exact 1.0 counts as true; 0.999 or -1.0 gives false.
            this.autoWhiteBalance = result == 1.0D;
            result = this.computeChainedLux(this.flashChain, this.exposureSource.flashFormula());
            this.flashFired = result == 1.0D;
            result = this.computeChainedLux(this.torchChain, this.exposureSource.torchFormula());
            this.torchOn = result == 1.0D;
            this.scale = this.computeChainedLux(this.scaleChain, this.exposureSource.scaleFormula());
        }
    }

    /**
     * Converts milliseconds to seconds, so 1500 gives 1.5, binds that into the exposure-lock
     * chain, and stores and returns whether the exposure-lock formula gave exactly 1.0.
     */
    boolean updateTorchTimer(long millis) {
        boolean locked;
        synchronized (this) {
            double seconds = millis / 1000.0D;
            this.elapsedSeconds = seconds;
            double result = this.computeChainedLux(this.exposureLockChain.withValue("", seconds), this.exposureSource.exposureLockFormula());
            locked = result == 1.0D;
            this.exposureLocked = locked;
        }
        return locked;
    }

    /**
     * The white balance formula result from the last update; false until update has run.
     */
    boolean isAutoWhiteBalance() {
        synchronized (this) {
            return this.autoWhiteBalance;
        }
    }

    /**
     * Like updateTorchTimer, but evaluates the spot formula on spotChain and records the result in
     * spotActive.
     */
    boolean updateSpotTimer(long millis) {
        boolean active;
        synchronized (this) {
            double seconds = millis / 1000.0D;
            this.elapsedSeconds = seconds;
            double result = this.computeChainedLux(this.spotChain.withValue("", seconds), this.exposureSource.spotFormula());
            active = result == 1.0D;
            this.spotActive = active;
        }
        return active;
    }

    /**
     * The flash formula result from the last update; false until update has run.
     */
    boolean isFlashFired() {
        synchronized (this) {
            return this.flashFired;
        }
    }

    /**
     * Captures the live histogram, lowPassB's smoothed value and the current brightness, so
     * scaleLux and readCachedLux use them until the next reset; a null from lowPassB leaves
     * cachedLux null, and reads then fall back to live data.
     */
    void reset() {
        synchronized (this) {
            this.snapshotLightSource = this.lightSource;
            this.cachedLux = this.lowPassB.getValue();
            this.snapshotBrightness = this.currentBrightness;
        }
    }
}
