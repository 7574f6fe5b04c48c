/*
 * A Flow that can be rebuilt with a new context, buffer capacity and overflow policy through c.
 * The nested helper a_2.a fills in defaults chosen by mask bits: bit 1 sets an empty context, bit
 * 2 sets capacity -3, and bit 4 sets BufferOverflow.SUSPEND. A non-null marker is refused with an
 * exception.
 */
package ho;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface n_2 extends Flow {
    Flow c(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);

    abstract class a_2 {
        public static Flow a(n_2 instance, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
            } else {
                if ((mask & 1) != 0) {
                    context = EmptyCoroutineContext.INSTANCE;
                }

                if ((mask & 2) != 0) {
                    capacity = -3;
                }

                if ((mask & 4) != 0) {
                    onBufferOverflow = BufferOverflow.SUSPEND;
                }

                // Example: mask 6 keeps the given context but uses capacity -3 and SUSPEND.
                return instance.c(context, capacity, onBufferOverflow);
            }
        }
    }
}
