/*
 * Kotlin-style helpers for Lists. joinToString builds a string from a separator, prefix, postfix,
 * an optional element limit with a truncation marker, and an optional transform.
 * joinToString$default first fills in defaults for each argument whose bit is set in mask.
 * toHashSet copies the elements into a HashSet.
 */
package collection;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import hl.Function1;

public abstract class CollectionJoinKt {
    /**
     * The transform wins if given. Otherwise null and CharSequence values are appended as
     * CharSequence and a Character as a single char, and anything else goes through
     * String.valueOf.
     */
    private static final void appendElement(Appendable $this$appendElement, Object element, Function1 transform) throws IOException {
        if (transform != null) {
            $this$appendElement.append((CharSequence) transform.invoke(element));
        } else if (element == null ? true : element instanceof CharSequence) {
            $this$appendElement.append((CharSequence) element);
        } else if (element instanceof Character) {
            $this$appendElement.append(((Character) element).charValue());
        } else {
            $this$appendElement.append(String.valueOf(element));
        }
    }

    /**
     * Mask bits: 1 gives separator ", ", 2 gives an empty prefix, 4 an empty postfix, 8 limit -1
     * (no limit), 16 truncated "..." and 32 no transform. For example, mask 62 keeps only the
     * separator that was passed.
     */
    public static String joinToString$default(List list, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 8) != 0) {
            limit = -1;
        }
        if ((mask & 16) != 0) {
            truncated = "...";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return joinToString(list, separator, prefix, postfix, limit, truncated, transform);
    }

    public static final String joinToString(List list, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform) {
        return ((StringBuilder) joinTo(list, new StringBuilder(), separator, prefix, postfix, limit, truncated, transform)).toString();
    }

    private static final Appendable joinTo(List list, Appendable buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform) {
        try {
            buffer.append(prefix);
            int count = 0;
            int size = list.size();
            for (int index = 0; index < size; index++) {
                Object element = list.get(index);
                count++;
                // The separator goes in before the limit check. So limit 2 over [a, b, c] builds
                // "a, b, ..." because the third pass appends ", " and then breaks.
                if (count > 1) {
                    buffer.append(separator);
                }
                if (limit >= 0 && count > limit) {
                    break;
                }
                appendElement(buffer, element, transform);
            }
            // With limit 0 and a non-empty list the output is prefix, truncated and postfix; an
            // empty list gives just prefix and postfix.
            if (limit >= 0 && count > limit) {
                buffer.append(truncated);
            }
            buffer.append(postfix);
            return buffer;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this outer throw is never reached; it only lets the
            // catch block end. Any exception from the Appendable comes out unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public static final Set toHashSet(List list) {
        // Sized to the list; duplicate elements collapse, so the set can be smaller than the list.
        HashSet result = new HashSet(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            result.add(list.get(index));
        }
        return result;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
