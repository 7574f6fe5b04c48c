/*
 * Binds an existing player-controls view with a ConstraintLayout root to its buttons, progress
 * bars, text views and two control rows. bind looks up twelve required children in a fixed order
 * and throws a NullPointerException naming the first one missing. Only when all twelve are found
 * does it call the constructor. The constructor stores them and then fills thirteen more public
 * fields that callers read under other names: three alias existing buttons, and ten are looked up
 * with findViewById and are null when the layout lacks them. There is no inflate method here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.podcast.util2.ViewIds;

public final class PlayerControlsBinding implements ViewBinding {
    /**
     * Plain ProgressBar found under ViewIds.loadingBar, separate from the
     * ContentLoadingProgressBar below.
     */
    @NonNull
    public final ProgressBar loadingBar;

    /**
     * Found under ViewIds.playbackProgress; the field name and the id differ, so search by the id
     * when editing the layout.
     */
    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final AppCompatImageButton favoriteButton;

    @NonNull
    public final AppCompatImageButton repeatButton;

    @NonNull
    public final AppCompatImageButton shuffleButton;

    @NonNull
    public final AppCompatImageButton nextButton;

    @NonNull
    public final AppCompatImageButton previousButton;

    @NonNull
    public final AppCompatImageButton playButton;

    @NonNull
    public final AppCompatTextView artistView;

    /**
     * titleView and artistView are found under ViewIds.trackTitle and ViewIds.trackArtist.
     */
    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final LinearLayoutCompat leftControls;

    @NonNull
    public final LinearLayoutCompat rightControls;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * btnPlay, btnRewind and btnForward are not separate views. The constructor points them at
     * playButton, previousButton and nextButton, so a listener set through either name acts on the
     * same button.
     */
    public final androidx.appcompat.widget.AppCompatImageButton btnPlay;

    public final androidx.appcompat.widget.AppCompatImageButton btnRewind;

    public final androidx.appcompat.widget.AppCompatImageButton btnForward;

    /**
     * This field and the ones after it are assigned from findViewById in the constructor and are
     * not checked in bind, so each may be null; callers must test them before use.
     */
    public final androidx.appcompat.widget.AppCompatImageButton btnPause;

    public final androidx.appcompat.widget.AppCompatImageButton btnCast;

    public final androidx.appcompat.widget.AppCompatTextView liveIndicator;

    public final androidx.appcompat.widget.AppCompatTextView seekIndicator;

    public final androidx.appcompat.widget.AppCompatTextView timerIndicator;

    /**
     * Material progress indicator looked up under ViewIds.progressRing; unlike progressBar and
     * loadingBar it is optional.
     */
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressRing;

    public final androidx.appcompat.widget.AppCompatImageButton addButton;

    public final androidx.appcompat.widget.LinearLayoutCompat layoutSeekBar;

    public final androidx.appcompat.widget.AppCompatTextView prevText;

    public final androidx.appcompat.widget.AppCompatTextView nextText;

    /**
     * Parameter order differs from the order the fields are declared in. bind passes its arguments
     * in this order, so reordering the parameters requires changing the call in bind to match.
     */
    private PlayerControlsBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageButton playButton,
            @NonNull AppCompatImageButton nextButton, @NonNull AppCompatImageButton previousButton,
            @NonNull AppCompatImageButton shuffleButton, @NonNull AppCompatImageButton repeatButton,
            @NonNull AppCompatImageButton favoriteButton, @NonNull LinearLayoutCompat leftControls,
            @NonNull LinearLayoutCompat rightControls, @NonNull ProgressBar loadingBar,
            @NonNull ContentLoadingProgressBar progressBar, @NonNull AppCompatTextView titleView,
            @NonNull AppCompatTextView artistView) {
        this.rootLayout = rootLayout;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.shuffleButton = shuffleButton;
        this.repeatButton = repeatButton;
        this.favoriteButton = favoriteButton;
        this.leftControls = leftControls;
        this.rightControls = rightControls;
        this.loadingBar = loadingBar;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.artistView = artistView;
        // Names the callers read: aliases of the views above, and views looked up here.
        this.btnPlay = this.playButton;
        // The rewind name maps to previousButton and the forward name maps to nextButton.
        this.btnRewind = this.previousButton;
        this.btnForward = this.nextButton;
        // Each lookup searches rootLayout and all its descendants and returns null when nothing
        // matches; the order of these ten calls does not change their results.
        this.btnPause = rootLayout.findViewById(ViewIds.btnPause);
        this.btnCast = rootLayout.findViewById(ViewIds.btnCast);
        this.liveIndicator = rootLayout.findViewById(ViewIds.liveIndicator);
        this.seekIndicator = rootLayout.findViewById(ViewIds.seekIndicator);
        this.timerIndicator = rootLayout.findViewById(ViewIds.timerIndicator);
        this.progressRing = rootLayout.findViewById(ViewIds.progressRing);
        this.addButton = rootLayout.findViewById(ViewIds.addButton);
        this.layoutSeekBar = rootLayout.findViewById(ViewIds.layoutSeekBar);
        this.prevText = rootLayout.findViewById(ViewIds.prevText);
        this.nextText = rootLayout.findViewById(ViewIds.nextText);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PlayerControlsBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = ViewIds.playButton;
            // Lookups follow this order, and the first null decides the reported id. For example,
            // with all buttons present but rightControls absent, id is ViewIds.rightControls when
            // the block is left.
            AppCompatImageButton playButton = ViewBindings.findChildViewById(view, id);
            if (playButton != null) {
                id = ViewIds.nextButton;
                AppCompatImageButton nextButton = ViewBindings.findChildViewById(view, id);
                if (nextButton != null) {
                    id = ViewIds.previousButton;
                    AppCompatImageButton previousButton = ViewBindings.findChildViewById(view, id);
                    if (previousButton != null) {
                        id = ViewIds.shuffleButton;
                        AppCompatImageButton shuffleButton = ViewBindings.findChildViewById(view, id);
                        if (shuffleButton != null) {
                            id = ViewIds.repeatButton;
                            AppCompatImageButton repeatButton = ViewBindings.findChildViewById(view, id);
                            if (repeatButton != null) {
                                id = ViewIds.favoriteButton;
                                AppCompatImageButton favoriteButton = ViewBindings.findChildViewById(view, id);
                                if (favoriteButton != null) {
                                    id = ViewIds.leftControls;
                                    LinearLayoutCompat leftControls = ViewBindings.findChildViewById(view, id);
                                    if (leftControls != null) {
                                        id = ViewIds.rightControls;
                                        LinearLayoutCompat rightControls = ViewBindings.findChildViewById(view, id);
                                        if (rightControls != null) {
                                            id = ViewIds.loadingBar;
                                            ProgressBar loadingBar = ViewBindings.findChildViewById(view, id);
                                            if (loadingBar != null) {
                                                id = ViewIds.playbackProgress;
                                                ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                                                if (progressBar != null) {
                                                    id = ViewIds.trackTitle;
                                                    AppCompatTextView titleView = ViewBindings.findChildViewById(view, id);
                                                    if (titleView != null) {
                                                        id = ViewIds.trackArtist;
                                                        AppCompatTextView artistView = ViewBindings.findChildViewById(view, id);
                                                        if (artistView != null) {
                                                            // The root cast comes last, after all twelve
                                                            // required children are known to exist.
                                                            return new PlayerControlsBinding((ConstraintLayout) view, playButton,
                                                                    nextButton, previousButton, shuffleButton, repeatButton, favoriteButton,
                                                                    leftControls, rightControls, loadingBar, progressBar, titleView,
                                                                    artistView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into the full resource name used in the message.
        String missingId0 = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId0));
    }
}
