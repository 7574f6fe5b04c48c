package app.podcast.player;

/**
 * The podcast stream service's own listener: it gets the player's events and the controls the
 * service carried out.
 */
public abstract class ServiceListener extends PlayerListener {
}
