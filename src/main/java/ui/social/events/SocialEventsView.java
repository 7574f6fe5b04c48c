/*
 * Extends ViewHost with listener wiring, UiState rendering and binding release for the events
 * screen.
 */
package ui.social.events;

import app.screens.UiState;
import app.social.detail.SocialDetailActions;
import app.view.base.ViewHost;

public interface SocialEventsView extends ViewHost {

    void bindListener(SocialDetailActions listener);

    void renderState(UiState state);

    void clearBinding();
}
