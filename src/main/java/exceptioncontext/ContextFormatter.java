/*
 * Declares one method that turns a message string into formatted text.
 */
package exceptioncontext;

public interface ContextFormatter {
    String formatMessage(String message);
}
