/*
 * Stand-in for com.google.android.exoplayer2.ext.cast.MediaItemConverter of ExoPlayer's cast
 * extension (extension-cast), which is not served. It only names the type the stand-in CastPlayer
 * takes; with no cast session nothing is ever converted, so it declares no members.
 */
package com.google.android.exoplayer2.ext.cast;

public interface MediaItemConverter {
}
