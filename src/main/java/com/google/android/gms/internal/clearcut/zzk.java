/*
 * Computes a 64-bit hash of a whole byte array, taking a separate mixing path for lengths 0, 1–3,
 * 4–7, 8–16, 17–32, 33–64 and over 64 bytes. From 4 bytes up, the paths read little-endian 4- or
 * 8-byte words through the two reader helpers and fold pairs of values with the three-argument
 * mixer. The over-64 path also runs each 64-byte block through the 32-byte helper, which writes
 * its two results into a caller-supplied two-element array that carries state from one block to
 * the next.
 */
package com.google.android.gms.internal.clearcut;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class zzk {

  // Reads a little-endian int at the given offset.
  private static int zza(byte[] buffer, int offset) {
    // Masking each byte with 0xff stops negative bytes from sign-extending into the higher bits.
    return (buffer[offset] & 0xff)
        | ((buffer[offset + 1] & 0xff) << 8)
        | ((buffer[offset + 2] & 0xff) << 16)
        | ((buffer[offset + 3] & 0xff) << 24);
  }

  // Mixes two 64-bit values into one using the given multiplier.
  private static long zza(long u, long v, long mul) {
    // The xor, multiply and shift-by-47 steps fold high bits into low bits twice before the last
    // multiply.
    long a = (u ^ v) * mul;
    a ^= (a >>> 47);
    long b = (v ^ a) * mul;
    b ^= (b >>> 47);
    b *= mul;
    return b;
  }

  // Computes a 64-bit hash of the given bytes.
  public static long zza(byte[] data) {
    int len = data.length;
    if (!(len >= 0 && len <= data.length)) {
      StringBuilder sb = new StringBuilder(67);
      sb.append("Out of bound index with offput: 0 and length: ");
      sb.append(len);
      throw new IndexOutOfBoundsException(sb.toString());
    } else if (len <= 32) {
      if (len <= 16) {
        if (len >= 8) {
          // For 8–16 bytes the first and last 8-byte words overlap when len < 16, e.g. len 10
          // reads bytes 0–7 and 2–9; the length-dependent multiplier keeps inputs of different
          // lengths apart.
          long mul = (len << 1) - 7286425919675154353L;
          long p0 = zzb(data, 0) + -7286425919675154353L;
          long p1 = zzb(data, len - 8);
          return zza(Long.rotateRight(p1, 37) * mul + p0, (Long.rotateRight(p0, 25) + p1) * mul, mul);
        } else if (len >= 4) {
          long mul = (len << 1) - 7286425919675154353L;
          // The int is masked to unsigned 32 bits; words at 0 and len-4 overlap, e.g. len 5 reads
          // bytes 0–3 and 1–4.
          long p0 = zza(data, 0) & 0xffffffffL;
          return zza(len + (p0 << 3), zza(data, len - 4) & 0xffffffffL, mul);
        } else if (len > 0) {
          // For 1–3 bytes it samples the first, middle and last byte; with len 1 all three are
          // byte 0.
          byte first = data[0];
          byte middle = data[len >> 1];
          byte last = data[len - 1];
          int y = (first & 0xff) + ((middle & 0xff) << 8);
          int z = len + ((last & 0xff) << 2);
          long p0 = (y * -7286425919675154353L) ^ (z * -4348849565147123417L);
          p0 ^= (p0 >>> 47);
          return p0 * -7286425919675154353L;
        }
        // Empty input returns the constant without reading data.
        return -7286425919675154353L;
      }
      // For 17–32 bytes it reads words at 0, 8, len-16 and len-8, which overlap below 32 bytes.
      long y = (len << 1) + -7286425919675154353L;
      long u0 = zzb(data, 0) * -5435081209227447693L;
      long u4 = zzb(data, 8);
      long v5 = zzb(data, len - 8) * y;
      long u8 = zzb(data, len - 16);
      return zza(Long.rotateRight(u0 + u4, 43) + Long.rotateRight(v5, 30) + u8 * -7286425919675154353L,
          u0 + Long.rotateRight(u4 - 7286425919675154353L, 18) + v5, y);
    } else if (len <= 64) {
      // For 33–64 bytes it repeats the 17–32 mix as n0/n1, then adds words at 16, 24, len-32 and
      // len-24.
      long y = (len << 1) + -7286425919675154353L;
      long u0 = zzb(data, 0) * -7286425919675154353L;
      long u4 = zzb(data, 8);
      long v5 = zzb(data, len - 8) * y;
      long u8 = zzb(data, len - 16);
      long n0 = Long.rotateRight(u0 + u4, 43) + Long.rotateRight(v5, 30) + u8 * -7286425919675154353L;
      long n1 = zza(n0, Long.rotateRight(u4 - 7286425919675154353L, 18) + u0 + v5, y);
      long n4 = zzb(data, 16) * y;
      long n5 = zzb(data, 24);
      long n8 = (n0 + zzb(data, len - 32)) * y;
      long n9 = zzb(data, len - 24);
      return zza(Long.rotateRight(n4 + n5, 43) + Long.rotateRight(n8, 30) + (n1 + n9) * y, n4 + Long.rotateRight(n5 + u0, 18) + n8, y);
    } else {
      long y = 2480279821605975764L;
      long z = 1390051526045402406L;
      long[] v = new long[2];
      long[] w = new long[2];
      long x = zzb(data, 0) + 95310865018149119L;
      // Example for len 100: end = 64, lastBlockLength = 35, last64offset = 36. last64offset
      // always equals len-64, so the final pass re-reads bytes 36–99.
      int end = 0 + (len - 1) / 64 * 64;
      int lastBlockLength = (len - 1) & 63;
      int last64offset = end + lastBlockLength - 63;
      int offset = 0;
      // Processes the input in 64-byte blocks; the final block is re-read from the end of the data.
      while (true) {
        long rotatedX = Long.rotateRight(x + y + v[0] + zzb(data, offset + 8), 37);
        long rotatedY = Long.rotateRight(y + v[1] + zzb(data, offset + 48), 42);
        long newX = rotatedX * -5435081209227447693L ^ w[1];
        long newY = rotatedY * -5435081209227447693L + (v[0] + zzb(data, offset + 40));
        long newZ = Long.rotateRight(z + w[0], 33) * -5435081209227447693L;
        // Both calls overwrite v and w in place; their arguments are evaluated first, so w[1]
        // still holds the previous block's value.
        zza(data, offset, v[1] * -5435081209227447693L, w[0] + newX, v);
        zza(data, offset + 32, newZ + w[1], newY + zzb(data, offset + 16), w);
        offset += 64;
        if (offset == end) {
          // The multiplier comes from the low byte of newX, so it differs per input.
          long mul = ((0xffL & newX) << 1) - 5435081209227447693L;
          w[0] += lastBlockLength;
          v[0] += w[0];
          w[0] += v[0];
          long rotatedLastX = Long.rotateRight(newZ + newY + v[0] + zzb(data, last64offset + 8), 37);
          long rotatedLastY = Long.rotateRight(newY + v[1] + zzb(data, last64offset + 48), 42);
          long finalX = rotatedLastX * mul ^ w[1] * 9L;
          long finalY = rotatedLastY * mul + (v[0] * 9L + zzb(data, last64offset + 40));
          long finalZ = Long.rotateRight(newX + w[0], 33) * mul;
          zza(data, last64offset, v[1] * mul, finalX + w[0], v);
          zza(data, last64offset + 32, w[1] + finalZ, zzb(data, last64offset + 16) + finalY, w);
          return zza(zza(v[0], w[0], mul) + (finalY >>> 47 ^ finalY) * -4348849565147123417L + finalX,
              zza(v[1], w[1], mul) + finalZ, mul);
        }
        // The x, y and z roles rotate for the next block.
        z = newX;
        y = newY;
        x = newZ;
      }
    }
  }

  // Hashes 32 bytes at the offset with two seeds, storing the pair of results in tempHolder.
  private static void zza(byte[] key, int offset, long a, long b, long[] tempHolder) {
    // Reads four consecutive words, so offset+32 must not exceed the array length.
    long part1 = zzb(key, offset);
    long part2 = zzb(key, offset + 8);
    long part3 = zzb(key, offset + 16);
    long part4 = zzb(key, offset + 24);
    a += part1;
    b = Long.rotateRight(b + a + part4, 21);
    long c = a;
    a += part2;
    a += part3;
    b += Long.rotateRight(a, 44);
    tempHolder[0] = a + part4;
    tempHolder[1] = b + c;
  }

  // Reads a little-endian long at the given offset.
  private static long zzb(byte[] b, int x) {
    // wrap throws IndexOutOfBoundsException if fewer than 8 bytes remain after x; getLong reads
    // from position x.
    ByteBuffer wrap = ByteBuffer.wrap(b, x, 8);
    wrap.order(ByteOrder.LITTLE_ENDIAN);
    return wrap.getLong();
  }
}
