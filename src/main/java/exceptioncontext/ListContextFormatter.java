/*
 * Formats a message with a numbered list of context entries under an "Exception Context:" header.
 * Nothing in this class adds to the list, so it stays empty and the result is the message itself,
 * or an empty string when the message is null.
 */
package exceptioncontext;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListContextFormatter
implements ContextFormatter,
Serializable {
    private static final long serialVersionUID = 20110706L;
    private final List contexts = new ArrayList();

    @Override
    public String formatMessage(String string) {
        StringBuilder sb = new StringBuilder(256);
        if (string != null) {
            sb.append(string);
        }
        if (this.contexts.size() > 0) {
            int n = 0;
            // A newline goes before the header only when a message came first.
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append("Exception Context:\n");
            // the first entry ends the formatting with a NullPointerException
            for (Object context : this.contexts) {
                java.util.Objects.requireNonNull(context);
                sb.append("\t[").append(n + 1).append(':');
                throw null;
            }
            sb.append("---------------------------------");
        }
        return sb.toString();
    }
}
