/*
 * Kotlin function that returns the given non-null List unchanged as an Iterable. restoreDownloads
 * uses it so flatMapIterable can emit each list's elements one by one.
 */
package podcast2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ListToIterable extends Lambda implements Function1 {
  public static final ListToIterable INSTANCE = new ListToIterable();

  ListToIterable() {
    super(1);
  }

  public final Iterable convert(final List it) {
    Intrinsics.checkNotNullParameter(it, "it");

    return (Iterable)it;
  }

  @Override
  public Object invoke(Object o) {
    return this.convert((List)o);
  }
}
