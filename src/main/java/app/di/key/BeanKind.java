/*
 * Enum with three constants naming bean kinds: Singleton, Factory and Scoped.
 */
package app.di.key;

public enum BeanKind {
    Singleton,
    Factory,
    Scoped
}
