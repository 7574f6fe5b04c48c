package app.login5;

/*
    Empty implementation of TimeProvider.
 */
public final class NullLoginProvider implements TimeProvider {
}
