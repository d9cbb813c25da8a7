/*
 * Wraps a translator list that must be non-null and exposes it through both the field and the
 * getter.
 */
package unnamed;

import java.util.List;

public final class TranslatorList {
  public final List<Translator> translators;

  public TranslatorList(List<? extends Translator> translators) {
    Intrinsics.checkNotNullParameter(translators, "translators");
    this.translators = (List<Translator>) translators;
  }

  public final List<Translator> getTranslators() {
    return this.translators;
  }
}
