/*
 * Contract for anything that exposes a Name through getName.
 */
package unnamed;

public interface Named {
  Name getName();
}
