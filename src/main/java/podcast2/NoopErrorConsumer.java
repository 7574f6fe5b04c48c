/*
 * Kotlin function that ignores the given Throwable and returns Unit; restoreDownloads passes
 * INSTANCE as its subscription's error handler.
 */
package podcast2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoopErrorConsumer extends Lambda implements Function1 {
  public static final NoopErrorConsumer INSTANCE = new NoopErrorConsumer();

  NoopErrorConsumer() {
    super(1);
  }

  public final void accept(final Throwable e) {
  }

  @Override
  public Object invoke(Object o) {
    this.accept((Throwable)o);
    return Unit.INSTANCE;
  }
}
