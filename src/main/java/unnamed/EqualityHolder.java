/*
 * Records whether two values were equal, treating a null second value as 1.0 and leaving the flag
 * unchanged when both are null.
 */
package unnamed;

public class EqualityHolder {
  public boolean equal = true;

  public boolean compare(Object value, Object other) {
    if (other != null) {
      this.equal = other.equals(value);
    } else if (value != null) {
      this.equal = value.equals(Double.valueOf(1.0D));
    }
    return this.equal;
  }
  
  public double getDefault() {
    return 1.0D;
  }
  
  public boolean isEqual() {
    return this.equal;
  }
}
