/*
 * Holds a width and a height, created through the static create factory. Instances are ordered by
 * diagonal length, while equality and hashing compare the two sides themselves.
 */
package app.core;

import java.io.Serializable;
import java.util.Objects;

public class Dimension2
  implements Serializable, Comparable
{
  private static final double POW_2 = 2.0D;
  private static final long serialVersionUID = 364161L;
  private Integer height;
  private Integer width;
  
  private Dimension2(Integer width, Integer height)
  {
    this.width = width;
    this.height = height;
  }
  
  public static Dimension2 create(Integer width, Integer height)
  {
    return new Dimension2(width, height);
  }
  
  // Diagonal length; a missing side counts as zero.
  private double length()
  {
    int w = this.width == null ? 0 : this.width.intValue();
    int h = this.height == null ? 0 : this.height.intValue();
    return Math.sqrt(Math.pow(w, 2.0D) + Math.pow(h, 2.0D));
  }
  
  @Override
  public int compareTo(Object other)
  {
    // The cast runs first, so an argument of another type throws ClassCastException. A null
    // argument passes the cast and is then rejected by requireNonNull with a NullPointerException.
    Dimension2 dimension = (Dimension2)other;
    Objects.requireNonNull(dimension, "Provided dimension is null");
    double ownLength = length();
    double otherLength = dimension.length();
    // This is an exact double comparison. (3,4) and (4,3) both give 5.0 and return 0, and so does
    // (5,0), even though equals reports it as different from (3,4). Sorted sets keyed by this
    // ordering therefore treat such sizes as duplicates.
    if (ownLength == otherLength) {
      return 0;
    }
    if (otherLength < ownLength) {
      return 1;
    }
    return -1;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof Dimension2)) {
      return false;
    }
    Dimension2 dimension = (Dimension2)other;
    if (this.width == null ? dimension.width != null : !this.width.equals(dimension.width)) {
      return false;
    }
    if (this.height == null ? dimension.height != null : !this.height.equals(dimension.height)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    int widthHash = this.width == null ? 43 : this.width.hashCode();
    int heightHash = this.height == null ? 43 : this.height.hashCode();
    return (widthHash + 59) * 59 + heightHash;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("Dimension(width=").append(this.width);
    builder.append(", height=").append(this.height);
    builder.append(")");
    return builder.toString();
  }
}
