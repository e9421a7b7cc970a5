/*
 * Pairs a required flag with a result string as a value with field-based equality. It also exposes
 * four Feature2 constants under this class's name.
 */
package app.core;

public class Feature
{
  // The session features callers name as Feature.X (settings hub); they are Feature2's.
  public static final Feature2 Forecasting = Feature2.Forecasting;
  public static final Feature2 OrangeClub = Feature2.OrangeClub;
  public static final Feature2 Categorization = Feature2.Categorization;
  public static final Feature2 Tokenization = Feature2.Tokenization;

  /**
   * Two Feature objects from the default constructor have both fields null, so they are equal and
   * each hashes to (43+59)*59+43 = 6061.
   */
  private Boolean required;
  private String result;
  
  @Override
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof Feature)) {
      return false;
    }
    Feature feature = (Feature)other;
    if (this.required == null ? feature.required != null : !this.required.equals(feature.required)) {
      return false;
    }
    if (this.result == null ? feature.result != null : !this.result.equals(feature.result)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    // Because required is a Boolean, null, true and false give three different hash inputs.
    int requiredHash = this.required == null ? 43 : this.required.hashCode();
    int resultHash = this.result == null ? 43 : this.result.hashCode();
    return (requiredHash + 59) * 59 + resultHash;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("Feature(required=").append(this.required);
    builder.append(", result=").append(this.result);
    builder.append(")");
    return builder.toString();
  }
}
