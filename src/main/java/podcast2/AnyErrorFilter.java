/*
 * Kotlin one-argument function whose test returns true for any non-null Throwable; the shared
 * INSTANCE serves as an accept-every-error predicate, with invoke casting and delegating to test.
 */
package podcast2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AnyErrorFilter extends Lambda implements Function1 {
  public static final AnyErrorFilter INSTANCE = new AnyErrorFilter();

  AnyErrorFilter() {
    super(1);
  }

  public final Boolean test(final Throwable it) {
    Intrinsics.checkNotNullParameter(it, "it");

    return true;
  }

  @Override
  public Object invoke(Object o) {
    return this.test((Throwable)o);
  }
}
