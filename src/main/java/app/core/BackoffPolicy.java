/*
 * Computes growing retry delays: each nextDelay call returns initialDelay times multiplier raised
 * to the number of earlier calls, optionally jittered, then capped at maxDelay.
 */
package app.core;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class BackoffPolicy {

    public int attempts;
    
    public double jitter;
    
    public long initialDelay = 100L;
    
    private int multiplier = 2;
    
    public long maxDelay = 10000L;
    
    public final long nextDelay() {
        BigInteger bigInt = BigInteger.valueOf(this.initialDelay);
        BigInteger bigNum = BigInteger.valueOf(this.multiplier);
        // The post-increment means the first call uses exponent 0, so with the defaults the delays
        // run 100, 200, 400 and onward.
        int index = this.attempts++;
        bigInt = bigInt.multiply(bigNum.pow(index));
        BigInteger value = bigInt;
        if (this.jitter != (double) 0.0F) {
           double rand = Math.random();
           BigInteger deviation = BigDecimal.valueOf(rand).multiply(BigDecimal.valueOf(this.jitter)).multiply(new BigDecimal(value)).toBigInteger();
           // subtract when the first decimal digit of the random value is even
           boolean subtractDeviation = ((int) Math.floor(rand * 10.0D) & 1) == 0;
           value = subtractDeviation ? bigInt.subtract(deviation) : bigInt.add(deviation);
        }
  
        // BigInteger keeps large exponents from overflowing before the cap is applied; on the
        // eighth call 100*128=12800 is cut down to 10000.
        return value.min(BigInteger.valueOf(this.maxDelay)).longValue();
     }
}
