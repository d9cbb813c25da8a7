package unnamed;

import android.widget.RelativeLayout;

public final class RelativeLayoutRules {
  /**
   * Adds a RelativeLayout layout rule whose anchor is the hash of the string's suffix
   * starting at startIndex.
   */
  public static void addRuleHash(
    String str, int startIndex,
    RelativeLayout.LayoutParams layoutParams, int verb
  ) {
    // substring throws when startIndex is negative or beyond the string's length, so the anchor id
    // is never computed for such input.
    layoutParams.addRule(verb, str.substring(startIndex).hashCode());
  }
}
