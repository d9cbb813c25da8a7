/*
 * When a file finishes loading, builds a RuleSet from it. If the result is non-null, starts a load
 * for every entry. Each of those completions stores the shared rule set and the loaded file on the
 * entry, then runs its onReady hook if one is set.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class RuleCompletionListener implements FileLoader.Callback {
  public final List entries;

  public RuleCompletionListener(List list) {
    this.entries = list;
  }

  @Override
  public void onComplete(final File file) {
    final RuleSet rules = RuleSet.build(file);
    if (rules != null) {
      for (final RuleManager.RuleEntry entry : (List<RuleManager.RuleEntry>) this.entries) {
        // With prefix a and suffix b the name is a_b_rule; entries must be RuleEntry objects, or
        // the cast fails.
        String filename = entry.namePrefix + "_" + entry.nameSuffix + "_rule";
        RuleManager.RuleEntry.load(entry.source, filename, new FileLoader.Callback() {
          @Override
          public void onComplete(File f) {
            entry.rules = rules;
            entry.ruleFile = f;
            Runnable onDone = entry.onReady;
            if (onDone != null) {
              onDone.run();
            }
          }
        });
      }
    }
  }
}
