/*
 * Holds a non-null list of translators, storing the caller's list reference as given without
 * copying it.
 */
package app.translation;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TranslatorList {
   private final List translators;

   public TranslatorList(List translators) {
      super();
      Intrinsics.checkNotNullParameter(translators, "translators");
      this.translators = translators;
   }

   public final List getTranslators() {
      return this.translators;
   }
}
