/*
 * Drives an episode detail screen: header fields, description, chapter list and a download panel
 * whose buttons change with login state and download status. inflateView must run before attach
 * and bind, since both skip their view work while binding is null. Podcast events arrive through
 * onEvent and content actions through dispatch; both end in updateStatus or updateActionButton,
 * which pick a panel state and set a new click listener on downloadButton or actionButton.
 * Confirmation dialogs opened from the panel are tracked in podcastDialogs so unbind can close
 * them.
 */
package app.downloads2;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;

import app.content.PodcastClipsData;
import app.content.state.ContentEventHandler;
import app.core.LocaleManager;
import app.dialog2.DialogAction;
import app.dialog2.DialogFactory;
import app.downloads.PodcastListener;
import app.podcast.clips2.ClipsFilter;
import podcast.download.ui.PodcastActions;
import app.podcast.series.SeriesSelectListener;
import app.podcast.util2.AppResourceIds;
import app.podcast.util2.DrawableIds;
import app.starwars.adapter.ArtworkAdapter;
import app.ui.binding.DetailScreenBinding;
import app.ui.binding.LoadingPanelBinding;
import app.ui.list.EventRelay;
import app.login3.SessionManager;
import podcast2.DownloadStatus;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import ui.dialog.ErrorDialogDisplay;

public final class DownloadView implements DownloadContract {

    /**
     * Null before inflateView and after unbind; the panel helpers check it, so events arriving
     * after unbind change nothing on screen.
     */
    private DetailScreenBinding binding;

    /**
     * Episode set by bind; updateStatus and updateActionButton (when logged in) return early while
     * it is null, and the series and copy-link taps are ignored.
     */
    private PodcastClipsData podcastClipsData;

    /**
     * Read as PodcastActions in the click handlers, which compiles only because
     * SeriesSelectListener is assignable to it; cleared by unbind, after which panel taps do
     * nothing.
     */
    private SeriesSelectListener userActionsListener;

    /**
     * Set by attach and kept through unbind; showDialogError skips the dialog while it is null.
     */
    private ErrorDialogDisplay dialogHandler;

    /**
     * Given the attach listener through setVideoListener and handed to ArtworkAdapter as its
     * PodcastActions.
     */
    private final EventRelay podcastListenerHelper = new EventRelay();

    /**
     * Dialogs opened from the download button that are still showing; each removes itself on
     * dismiss, and dismissDialogs closes what remains.
     */
    private final List podcastDialogs = new ArrayList();

    /**
     * Shows the chapters section with a new ArtworkAdapter only when the episode has chapters,
     * otherwise hides it; 0 is View.VISIBLE and 8 is View.GONE.
     */
    private final void showItems(PodcastClipsData podcastClipsData, PodcastActions podcastActions) {
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding != null) {
            if (!podcastClipsData.getChapters().isEmpty()) {
                detailScreenBinding.chaptersSection.setVisibility(0);
                detailScreenBinding.chaptersList.setAdapter(new ArtworkAdapter(podcastClipsData, podcastActions));
                return;
            }
            detailScreenBinding.chaptersSection.setVisibility(8);
        }
    }

    /**
     * Fallback of updateStatus for any status other than Queued, NotDownloaded, Downloading and
     * Progress: idle download look, and downloadButton asks the listener to download this episode.
     */
    private final void showPlayButton(final PodcastClipsData playlistClipsData) {
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding != null) {
            final LoadingPanelBinding loadingPanelBinding = detailScreenBinding.downloadPanel;
            if (loadingPanelBinding != null) {
                showDownloadState();
                // The listener is read when tapped, not when wired, so a tap after unbind does
                // nothing.
                loadingPanelBinding.downloadButton.setOnClickListener(view -> {
                    PodcastActions podcastActions = this.userActionsListener;
                    if (podcastActions != null) {
                        podcastActions.download(playlistClipsData);
                    }
                });
            }
        }
    }

    /**
     * Logged out, every status leads to the queued state, whose button only reports no network;
     * logged in with no episode bound, nothing changes. Downloading and Progress both go to
     * showProgress, which reads a value only from Progress, so Downloading shows 0.
     */
    private final void updateStatus(DownloadStatus downloadStatus) {
        if (SessionManager.INSTANCE.isLoggedIn()) {
            PodcastClipsData podcastClipsData = this.podcastClipsData;
            if (podcastClipsData != null) {
                if (downloadStatus instanceof DownloadStatus.Queued) {
                    showQueuedState();
                    return;
                } else if (downloadStatus instanceof DownloadStatus.NotDownloaded) {
                    showDownloadButton(podcastClipsData);
                    return;
                } else if (downloadStatus instanceof DownloadStatus.Downloading) {
                    showProgress(downloadStatus, podcastClipsData);
                    return;
                } else if (downloadStatus instanceof DownloadStatus.Progress) {
                    showProgress(downloadStatus, podcastClipsData);
                    return;
                } else {
                    showPlayButton(podcastClipsData);
                    return;
                }
            } else {
                return;
            }
        }
        showQueuedState();
    }

    /**
     * Logged in, the stop button appears only when z is true and str equals the bound episode's
     * omnyId; every other logged-in case gives the cancel button, so with z false the id does not
     * matter. Logged out gives the retry state. Example: bind passes false and the episode's own
     * id, which gives the cancel button.
     */
    private final void updateActionButton(boolean z, String str) {
        if (SessionManager.INSTANCE.isLoggedIn()) {
            PodcastClipsData podcastClipsData = this.podcastClipsData;
            // This early return exists only on the logged-in side; logged out still shows the
            // retry state with no episode bound.
            if (podcastClipsData == null) {
                return;
            }
            if (Intrinsics.areEqual(podcastClipsData.getOmnyId(), str)) {
                if (z) {
                    showPauseButton(podcastClipsData);
                } else {
                    showCancelButton(podcastClipsData);
                }
            } else {
                showCancelButton(podcastClipsData);
            }
        } else {
            showRetryState();
        }
    }

    /**
     * Used for NotDownloaded: idle look with its own icon and label, and downloadButton opens a
     * confirmation dialog instead of acting directly.
     */
    private final void showDownloadButton(final PodcastClipsData playlistClipsData) {
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding != null) {
            final LoadingPanelBinding loadingPanelBinding = detailScreenBinding.downloadPanel;
            if (loadingPanelBinding != null) {
                showDownloadingState();
                loadingPanelBinding.downloadButton.setOnClickListener(view -> {
                    Context context = loadingPanelBinding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // A new dialog per tap; tracking it lets unbind close it if it is still open.
                    Dialog dialog = this.createDialog(context, playlistClipsData);
                    this.podcastDialogs.add(dialog);
                    // Keeps podcastDialogs to dialogs that are still showing.
                    dialog.setOnDismissListener(dialogInterface -> {
                        this.podcastDialogs.remove(dialog);
                    });
                    dialog.show();
                });
            }
        }
    }

    /**
     * Shows the remove icon and makes actionButton ask the listener to show its dialog for this
     * episode.
     */
    private final void showCancelButton(final PodcastClipsData playlistClipsData) {
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding != null) {
            final LoadingPanelBinding loadingPanelBinding = detailScreenBinding.downloadPanel;
            if (loadingPanelBinding != null) {
                showRemoveIcon();
                loadingPanelBinding.actionButton.setOnClickListener(view -> {
                    PodcastActions podcastActions = this.userActionsListener;
                    if (podcastActions != null) {
                        podcastActions.showDialog(playlistClipsData);
                    }
                });
            }
        }
    }

    /**
     * Closes every tracked dialog, then empties the list so none stays referenced after unbind.
     */
    private final void dismissDialogs() {
        for (Dialog dismiss : (List<Dialog>) this.podcastDialogs) {
            dismiss.dismiss();
        }
        this.podcastDialogs.clear();
    }

    /**
     * The confirm callback calls select on the listener read at confirm time, so confirming after
     * unbind does nothing.
     */
    private final Dialog createDialog(final Context context, final PodcastClipsData podcastClipsData) {
        return new DialogFactory().createDialog(context, new DialogAction.ConfirmCloseAltTwoAction(new Function0() {
            public final Object invoke() {
                PodcastActions listener = DownloadView.this.userActionsListener;
                if (listener != null) {
                    listener.select(podcastClipsData);
                }
                return Unit.INSTANCE;
            }
        }, null, 2, null));
    }

    /**
     * Idle look used by showDownloadButton; it differs from showDownloadState only in the icon and
     * label resources.
     */
    private final void showDownloadingState() {
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding != null) {
            LoadingPanelBinding loadingPanelBinding = detailScreenBinding.downloadPanel;
            if (loadingPanelBinding != null) {
                loadingPanelBinding.downloadIcon.setImageResource(DrawableIds.drawableU);
                // Label text comes from LocaleManager rather than the view's own resources.
                loadingPanelBinding.downloadLabel.setText(LocaleManager.INSTANCE.getString(AppResourceIds.resIdLowerY));
                loadingPanelBinding.idleContainer.setVisibility(0);
                loadingPanelBinding.progressContainer.setVisibility(8);
                loadingPanelBinding.downloadFrame.setSelected(false);
            }
        }
    }

    /**
     * Idle look shared by showPlayButton and showQueuedState: idle container shown, progress
     * hidden, frame not selected.
     */
    private final void showDownloadState() {
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding != null) {
            LoadingPanelBinding loadingPanelBinding = detailScreenBinding.downloadPanel;
            if (loadingPanelBinding != null) {
                loadingPanelBinding.downloadIcon.setImageResource(DrawableIds.drawableR);
                loadingPanelBinding.downloadLabel.setText(LocaleManager.INSTANCE.getString(AppResourceIds.resIdLowerW));
                loadingPanelBinding.idleContainer.setVisibility(0);
                loadingPanelBinding.progressContainer.setVisibility(8);
                loadingPanelBinding.downloadFrame.setSelected(false);
            }
        }
    }

    /**
     * Swaps to the progress container and selects the frame; the idle icon and label are left as
     * they were.
     */
    private final void showProgressState() {
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding != null) {
            LoadingPanelBinding loadingPanelBinding = detailScreenBinding.downloadPanel;
            if (loadingPanelBinding != null) {
                loadingPanelBinding.idleContainer.setVisibility(8);
                loadingPanelBinding.progressContainer.setVisibility(0);
                loadingPanelBinding.downloadFrame.setSelected(true);
            }
        }
    }

    /**
     * Shows the stop icon; a tap marks the episode's list type as QUEUED and then asks the
     * listener to remove it, and the mark is set even with no listener attached.
     */
    private final void showPauseButton(final PodcastClipsData data) {
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding != null) {
            LoadingPanelBinding loadingPanelBinding = detailScreenBinding.downloadPanel;
            if (loadingPanelBinding != null) {
                showStopIcon();
                loadingPanelBinding.actionButton.setOnClickListener(view -> {
                    data.setListType(ClipsFilter.QUEUED);
                    PodcastActions listener = this.userActionsListener;
                    if (listener != null) {
                        listener.remove(data);
                    }
                });
            }
        }
    }

    /**
     * Idle download look whose button only calls noNetwork; reached both for a Queued status and
     * whenever the user is logged out.
     */
    private final void showQueuedState() {
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding != null) {
            LoadingPanelBinding loadingPanelBinding = detailScreenBinding.downloadPanel;
            if (loadingPanelBinding != null) {
                showDownloadState();
                loadingPanelBinding.downloadButton.setOnClickListener(view -> {
                    PodcastActions listener = this.userActionsListener;
                    if (listener != null) {
                        listener.noNetwork();
                    }
                });
            }
        }
    }

    /**
     * Logged-out form of the action button: remove icon, and a tap calls noNetwork instead of
     * showing the dialog.
     */
    private final void showRetryState() {
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding != null) {
            LoadingPanelBinding loadingPanelBinding = detailScreenBinding.downloadPanel;
            if (loadingPanelBinding != null) {
                showRemoveIcon();
                loadingPanelBinding.actionButton.setOnClickListener(view -> {
                    PodcastActions listener = this.userActionsListener;
                    if (listener != null) {
                        listener.noNetwork();
                    }
                });
            }
        }
    }

    /**
     * During a download, downloadButton asks the listener to play this episode.
     */
    private final void showProgress(DownloadStatus downloadStatus, final PodcastClipsData playlistClipsData) {
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding != null) {
            LoadingPanelBinding loadingPanelBinding = detailScreenBinding.downloadPanel;
            if (loadingPanelBinding != null) {
                showProgressState();
                // For a Progress whose getProgress() is 40 the bar shows 40; a Downloading status
                // always sets 0.
                loadingPanelBinding.progressBar.setProgress(downloadStatus instanceof DownloadStatus.Progress ? ((DownloadStatus.Progress) downloadStatus).getProgress() : 0);
                loadingPanelBinding.downloadButton.setOnClickListener(view -> {
                    PodcastActions listener = this.userActionsListener;
                    if (listener != null) {
                        listener.play(playlistClipsData);
                    }
                });
            }
        }
    }

    /**
     * Changes only the action icon and label; callers set the click listener themselves.
     */
    private final void showRemoveIcon() {
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding != null) {
            LoadingPanelBinding loadingPanelBinding = detailScreenBinding.downloadPanel;
            if (loadingPanelBinding != null) {
                loadingPanelBinding.actionIcon.setImageResource(DrawableIds.drawableUpperJ);
                loadingPanelBinding.actionLabel.setText(LocaleManager.INSTANCE.getString(AppResourceIds.resIdLowerH));
            }
        }
    }

    /**
     * Same as showRemoveIcon but with the stop icon and label.
     */
    private final void showStopIcon() {
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding != null) {
            LoadingPanelBinding loadingPanelBinding = detailScreenBinding.downloadPanel;
            if (loadingPanelBinding != null) {
                loadingPanelBinding.actionIcon.setImageResource(DrawableIds.drawableUpperN);
                loadingPanelBinding.actionLabel.setText(LocaleManager.INSTANCE.getString(AppResourceIds.resIdLowerT1));
            }
        }
    }

    /**
     * Fills the header, cover, description and series link, then sets the panel and the chapter
     * list.
     */
    @Override
    public void bind(PodcastClipsData podcastClipsData) {
        Intrinsics.checkNotNullParameter(podcastClipsData, "data");
        // Stored before the binding check, so later events use this episode even when the view is
        // not inflated.
        this.podcastClipsData = podcastClipsData;
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding != null) {
            detailScreenBinding.toolbarTitle.setText(podcastClipsData.getSeriesName());
            detailScreenBinding.episodeTitle.setText(podcastClipsData.getName());
            ((RequestBuilder) Glide.with(detailScreenBinding.getRoot().getContext()).load(podcastClipsData.getImageUrl()).placeholder(DrawableIds.drawableUpperY)).into(detailScreenBinding.coverImage);
            detailScreenBinding.seriesNameText.setText(podcastClipsData.getSeriesName());
            detailScreenBinding.publishedDate.setText(podcastClipsData.getPublishedDateReadable());
            detailScreenBinding.description.setMovementMethod(LinkMovementMethod.getInstance());
            // LinkMovementMethod, set just above, is what makes links in this HTML text tappable.
            detailScreenBinding.description.setText(HtmlCompat.fromHtml(podcastClipsData.getDescription(), 1));
            // An empty series id gives GONE, so the series link only shows when there is a series
            // to open.
            detailScreenBinding.seriesLink.setVisibility(podcastClipsData.getSeriesId().length() == 0 ? 8 : 0);
            // Sets the action button first, then the download panel from a default status, before
            // chapters are filled.
            updateActionButton(false, podcastClipsData.getOmnyId());
            updateStatus(new DownloadStatus.DownloadStatusDefault(0, 1, null));
            // Passes the relay; if bind runs before attach, the relay has not yet been given the
            // listener.
            showItems(podcastClipsData, this.podcastListenerHelper);
        }
    }

    /**
     * Inflates without attaching to the parent; returns null only if inflate gave null.
     */
    @Override
    public View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = DetailScreenBinding.inflate(layoutInflater, viewGroup, false);
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding != null) {
            return detailScreenBinding.getRoot();
        }
        return null;
    }

    /**
     * Stores the listener and error display, hands the listener to the relay, then wires back,
     * series-link and copy-link buttons; the last two read podcastClipsData when tapped, so taps
     * before bind are ignored.
     */
    @Override
    public void attach(SeriesSelectListener seriesSelectListener, ErrorDialogDisplay errorDialogDisplay) {
        Intrinsics.checkNotNullParameter(seriesSelectListener, "listener");
        Intrinsics.checkNotNullParameter(errorDialogDisplay, "dialogHandler");
        this.userActionsListener = seriesSelectListener;
        this.dialogHandler = errorDialogDisplay;
        this.podcastListenerHelper.setVideoListener(seriesSelectListener);
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding != null) {
            detailScreenBinding.infoButton.setOnClickListener(view -> {
                seriesSelectListener.onBack();
            });
            detailScreenBinding.seriesLink.setOnClickListener(view -> {
                PodcastClipsData podcastClipsData = this.podcastClipsData;
                if (podcastClipsData != null) {
                    seriesSelectListener.onSeriesSelected(podcastClipsData.getSeriesId());
                }
            });
            detailScreenBinding.downloadPanel.copyLinkButton.setOnClickListener(view -> {
                PodcastClipsData podcastClipsData = this.podcastClipsData;
                if (podcastClipsData != null) {
                    seriesSelectListener.copyLink(podcastClipsData);
                }
            });
        }
    }

    /**
     * Closes open dialogs, then drops the binding, episode and listener; dialogHandler and the
     * relay's listener stay set, and the back button keeps its captured listener.
     */
    @Override
    public void unbind() {
        dismissDialogs();
        this.binding = null;
        this.podcastClipsData = null;
        this.userActionsListener = null;
    }

    /**
     * Same effect as unbind.
     */
    @Override
    public void release() {
        unbind();
    }

    /**
     * DownloadState updates the panel from the download's status when an episode is bound;
     * QueueState asks for the stop button with the queued clip's id; Failed passes its message to
     * updateActionButton with false, which logged in always gives the cancel button; ErrorState
     * shows the error dialog.
     */
    @Override
    public void onEvent(PodcastListener.PodcastState podcastState) {
        Intrinsics.checkNotNullParameter(podcastState, "state");
        if (podcastState instanceof PodcastListener.PodcastState.DownloadState) {
            if (this.podcastClipsData != null) {
                updateStatus(((PodcastListener.PodcastState.DownloadState) podcastState).getDownload().getXRef().getStatus());
            }
        } else if (podcastState instanceof PodcastListener.PodcastState.QueueState) {
            updateActionButton(true, ((PodcastListener.PodcastState.QueueState) podcastState).getData().getClip().getOmnyId());
        } else if (podcastState instanceof PodcastListener.PodcastState.Failed) {
            updateActionButton(false, ((PodcastListener.PodcastState.Failed) podcastState).getMessage());
        } else if (podcastState instanceof PodcastListener.PodcastState.ErrorState) {
            showDialogError(((PodcastListener.PodcastState.ErrorState) podcastState).getException());
        }
    }

    /**
     * DataRefreshed may give the stop button and DataLoaded gives the cancel button, each by the
     * loaded item's omnyId; LoadFailed goes to onError only, so no dialog is shown.
     */
    @Override
    public void dispatch(ContentEventHandler.Action action) {
        Intrinsics.checkNotNullParameter(action, "state");
        if (action instanceof ContentEventHandler.Action.DataRefreshed) {
            updateActionButton(true, ((ContentEventHandler.Action.DataRefreshed) action).getData().getOmnyId());
        } else if (action instanceof ContentEventHandler.Action.DataLoaded) {
            updateActionButton(false, ((ContentEventHandler.Action.DataLoaded) action).getData().getOmnyId());
        } else if (action instanceof ContentEventHandler.Action.LoadFailed) {
            onError(((ContentEventHandler.Action.LoadFailed) action).getEx());
        }
    }

    /**
     * The dialog needs both a binding and dialogHandler; onError runs whenever a binding exists,
     * whether or not a dialog was shown.
     */
    public void showDialogError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "ex");
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding != null) {
            ErrorDialogDisplay errorDialogDisplay = this.dialogHandler;
            if (errorDialogDisplay != null) {
                Context context = detailScreenBinding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                errorDialogDisplay.showError(context, th);
            }
            onError(th);
        }
    }

    /**
     * Only rejects a null argument; it has no other effect.
     */
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "ex");
    }
}
