/*
 * Carries one logged exception on top of Timestamped, which receives this class through the
 * constructor: its category, java.util.logging level, message and stack trace. Equality first
 * checks the type, then defers to Timestamped's equals before comparing the four fields declared
 * here. The hash likewise starts from the superclass hash.
 */
package app.core;

import java.util.logging.Level;

public class ExceptionLogItem2
  extends Timestamped<ExceptionLogItem2>
{
  private static final long serialVersionUID = 509500L;
  public String category;
  public Level level;
  public String message;
  public String stackTrace;
  
  public ExceptionLogItem2()
  {
    super(ExceptionLogItem2.class);
  }
  
  /**
   * Declared final, so subclasses keep exactly this instanceof test.
   */
  @Override
  protected final boolean canEqual(Object other)
  {
    return other instanceof ExceptionLogItem2;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ExceptionLogItem2)) {
      return false;
    }
    ExceptionLogItem2 item = (ExceptionLogItem2)other;
    if (!super.equals(other)) {
      return false;
    }
    if (this.category == null ? item.category != null : !this.category.equals(item.category)) {
      return false;
    }
    if (this.level == null ? item.level != null : !this.level.equals(item.level)) {
      return false;
    }
    if (this.message == null ? item.message != null : !this.message.equals(item.message)) {
      return false;
    }
    if (this.stackTrace == null ? item.stackTrace != null : !this.stackTrace.equals(item.stackTrace)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    int superHash = super.hashCode();
    int categoryHash = this.category == null ? 43 : this.category.hashCode();
    int levelHash = this.level == null ? 43 : this.level.hashCode();
    int messageHash = this.message == null ? 43 : this.message.hashCode();
    int stackTraceHash = this.stackTrace == null ? 43 : this.stackTrace.hashCode();
    // Unlike the other hashes in this package, superHash is multiplied by 59 directly, with no +59
    // seed, before the four field hashes are folded in, each 43 when null.
    return (((superHash * 59 + categoryHash) * 59 + levelHash) * 59 + messageHash) * 59 + stackTraceHash;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    // Prints only the four fields declared here; nothing held by Timestamped appears in this text.
    builder.append("ExceptionLogItem(category=").append(this.category);
    builder.append(", level=").append(this.level);
    builder.append(", message=").append(this.message);
    builder.append(", stackTrace=").append(this.stackTrace);
    builder.append(")");
    return builder.toString();
  }
}
