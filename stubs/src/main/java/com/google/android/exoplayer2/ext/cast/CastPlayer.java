/*
 * Stand-in for com.google.android.exoplayer2.ext.cast.CastPlayer of ExoPlayer's cast extension
 * (extension-cast), which is not served. It never has a cast session: isCastSessionAvailable() is
 * false, the SessionAvailabilityListener is kept but never called, and the player offers no
 * commands, so play, stop, seek and playlist calls are ignored and it stays idle and empty. The
 * app therefore always plays on its local ExoPlayer.
 */
package com.google.android.exoplayer2.ext.cast;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.gms.cast.framework.CastContext;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CastPlayer extends SimpleBasePlayer {
    @Nullable
    private SessionAvailabilityListener sessionAvailabilityListener;

    public CastPlayer(CastContext castContext, MediaItemConverter mediaItemConverter) {
        super(Looper.getMainLooper());
    }

    public CastPlayer(CastContext castContext) {
        this(castContext, null);
    }

    /** Always false: the stand-in never connects to a cast device. */
    public boolean isCastSessionAvailable() {
        return false;
    }

    public void setSessionAvailabilityListener(@Nullable SessionAvailabilityListener listener) {
        this.sessionAvailabilityListener = listener;
    }

    @Override
    protected State getState() {
        return new State.Builder().setAvailableCommands(Player.Commands.EMPTY).build();
    }

    @Override
    protected ListenableFuture<?> handleStop() {
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleRelease() {
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleSetPlayWhenReady(boolean playWhenReady) {
        return Futures.immediateVoidFuture();
    }
}
