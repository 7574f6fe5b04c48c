/*
 * Screen contract for embedded video: besides load state and inflation, it takes a close listener,
 * a title, and embed HTML loaded with a host activity.
 */
package video.embed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.mode.LoadStateHolder;

import ui2.ViewInflater;

public interface VideoEmbedView extends LoadStateHolder, ViewInflater {
  public void setCloseClickListener(@NonNull View.OnClickListener listener);
  public void setTitle(@NonNull String title);
  public void loadEmbed(@NonNull FragmentActivity activity, @NonNull String html);
}
