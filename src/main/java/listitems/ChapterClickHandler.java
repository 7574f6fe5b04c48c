/*
 * Click action for the play/pause thumbnail of a clip card. It chooses a listener call from the
 * load result captured at construction. The card builds a new one each composition, so the
 * captured result is the one current at that composition.
 */
package listitems;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.clips2.ErrorAwareClipActions;

import app.content.PodcastClipsData;
import app.content.Result;

import kotlin.Unit;

final class ChapterClickHandler extends Lambda implements Function0 {
	final Result state;
	final ErrorAwareClipActions listener;
	final PodcastClipsData data;

	ChapterClickHandler(Result state, ErrorAwareClipActions listener, PodcastClipsData data) {
		super(0);
		this.state = state;
		this.listener = listener;
		this.data = data;
	}

	public final void run() {
		Result current = this.state;
		// Success and Error both queue the clip. Every other Result, Empty included, unfollows it.
		if(current instanceof Result.Success || current instanceof Result.Error) {
			this.listener.queue(this.data);
			return;
		}
		this.listener.unfollow(this.data);
	}

	@Override
	public Object invoke() {
		this.run();
		return Unit.INSTANCE;
	}
}
