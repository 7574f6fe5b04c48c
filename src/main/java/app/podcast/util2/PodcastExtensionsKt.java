/*
 * Static helpers in Kotlin extension style that convert podcast models, compare and format
 * strings, tint drawables, find the shown fragment and prune show entries from content sections.
 * Each public helper checks its receiver-like first argument with Intrinsics, so a null there
 * fails at once. The word-formatting and pruning helpers pass each element to private per-item
 * functions at the end of the class. No fields are kept, so calls are independent and may come in
 * any order.
 */
package app.podcast.util2;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.content.ContainerItem;
import app.content.ContentItem;
import app.content.MessageSection;
import app.content.PodcastAnalytics;
import app.content.PodcastClipsData;
import app.content.ShowDataResponse;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import podcast.ContentTab;
import podcast.RadioPodcastInfo;

import sg.com.selsadex.internal.podcastmodule.model.PodcastInfo;

public abstract class PodcastExtensionsKt {
  // Only the app's own podcast info can be converted; any other kind yields null.
  public static final PodcastClipsData toEpisodeModel(PodcastInfo info) {
    // A null info throws here, before any getter runs.
    Intrinsics.checkNotNullParameter(info, "<this>");
    PodcastClipsData podcastClipsData = null;
    if (info instanceof RadioPodcastInfo) {
      String identifier = info.getIdentifier();
      String itemTitle = info.getTitle();
      String podcastSynopsis = info.getSubtitle();
      String podcastAudioUrl = info.getAudioUrl();
      // Duration arrives in milliseconds and is stored as whole seconds, truncated: 90999 ms
      // becomes 90.
      long podcastDuration = TimeUnit.MILLISECONDS.toSeconds(info.getDurationMillis());
      String itemImgUrl = info.getImgUrl();
      String podcastFileSize = info.getVersion();
      String syviTia = ((RadioPodcastInfo)info).getCategory();
      String podcastPlaylist = ((RadioPodcastInfo)info).getPlaylist();
      ContentTab tabName = ((RadioPodcastInfo)info).getTab();
      String stationPid = ((RadioPodcastInfo)info).getStationId();
      // Arguments go in the order station id, category, playlist, tab. The middle two are both
      // Strings, so the compiler cannot catch a swap.
      PodcastAnalytics analytics = new PodcastAnalytics(stationPid, syviTia, podcastPlaylist, tabName);
      // Values RadioPodcastInfo does not supply get fixed starting values here: two empty strings,
      // a 0L, the Second singleton, a new NotDownloaded status for each call and Result.Empty.
      podcastClipsData = new PodcastClipsData(identifier, itemTitle, podcastSynopsis, itemImgUrl, podcastAudioUrl, podcastDuration, "", 0L, podcastFileSize, "", ((RadioPodcastInfo)info).getSeriesId(), info.getSeriesName(), ((RadioPodcastInfo)info).getShareUrl(), ((RadioPodcastInfo)info).getChapters(), app.downloads.SingletonParcelable.Second.INSTANCE, new podcast2.DownloadStatus.NotDownloaded(), app.content.Result.Empty.INSTANCE, analytics, ((RadioPodcastInfo)info).getListType(), info.getLastPlayedTimestamp());
    }
    // Null when info is not an RadioPodcastInfo.
    return podcastClipsData;
  }

  public static final boolean startsWithIgnoreCase(String text, String prefix) {
    Intrinsics.checkNotNullParameter(text, "<this>");
    Intrinsics.checkNotNullParameter(prefix, "target");
    // true selects ignoreCase, so startsWithIgnoreCase("Morning Show", "MORNING") is true; an
    // empty prefix always matches.
    return StringsKt.startsWith(text, prefix, true);
  }

  public static final String capitalizeWords(String text) {
    Intrinsics.checkNotNullParameter(text, "<this>");
    // Splits on single spaces only and joins with one space, with limit -1 so nothing is cut. Runs
    // of spaces produce empty pieces that stay empty, so spacing is kept: "the  DAILY news"
    // becomes "The  Daily News". Tabs and other whitespace are not split on.
    return CollectionsKt.joinToString(StringsKt.split(text, new String[]{" "}, false, 0), " ", "", "", -1, "...", PodcastExtensionsKt::capitalizeWord);
  }

  public static final void tintDrawable(Drawable drawable, int color) {
    Intrinsics.checkNotNullParameter(drawable, "<this>");
    // mutate() gives this drawable its own state first, so the filter does not spread to other
    // drawables loaded from the same resource.
    drawable.mutate();
    // SRC_ATOP paints the colour only where the drawable is already drawn, keeping its shape and
    // alpha.
    drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
  }

  public static final boolean endsWithIgnoreCase(String text, String suffix) {
    Intrinsics.checkNotNullParameter(text, "<this>");
    Intrinsics.checkNotNullParameter(suffix, "target");
    // Case-insensitive suffix test: endsWithIgnoreCase("episode.MP3", ".mp3") is true.
    return StringsKt.endsWith(text, suffix, true);
  }

  public static final Fragment findCurrentFragment(FragmentManager fragmentManager) {
    Intrinsics.checkNotNullParameter(fragmentManager, "<this>");
    Fragment fragment = null;
    try {
      // Only the first fragment in this manager and then the first in its child manager are
      // checked; later fragments at either level are ignored.
      List fragments = fragmentManager.getFragments();
      Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
      Fragment hostFragment = (Fragment) CollectionsKt.firstOrNull(fragments);
      // If the manager holds no fragments, hostFragment is null and this call throws; the catch
      // turns that, and any other exception, into a null result.
      List fragments2 = hostFragment.getChildFragmentManager().getFragments();
      Intrinsics.checkNotNullExpressionValue(fragments2, "getFragments(...)");
      fragment = (Fragment) CollectionsKt.firstOrNull(fragments2);
    }
    catch(Exception unused) {
    }
    // Null means no host fragment, no child fragment, or an exception on the way.
    return fragment;
  }

  public static final void removeEpisodesForShow(List list, String showId) {
    Intrinsics.checkNotNullParameter(list, "<this>");
    Intrinsics.checkNotNullParameter(showId, "showId");
    // Walks the outer list without adding or removing items; only MessageSection entries are
    // changed, and others are skipped.
    for(Iterator iterator = list.iterator(); true; ) {
      if(!iterator.hasNext()) {
        return;
      }
      Object element = iterator.next();
      ContainerItem containerItem = (ContainerItem)element;
      if(!(containerItem instanceof MessageSection)) {
        continue;
      }
      // Filters a mutable copy, then installs it with setList, so the section gets a new list and
      // the list getList returned stays unchanged. Example: ShowDataResponse entries with ids A,
      // B, A and showId A leave only B.
      List kept = CollectionsKt.toMutableList(((MessageSection)element).getList());
      CollectionsKt.removeAll(kept, it -> PodcastExtensionsKt.matchesShow(showId, (ContentItem) it));
      ((MessageSection)element).setList(kept);
    }
  }

  private static final CharSequence capitalizeWord(String str) {
    Intrinsics.checkNotNullParameter(str, "str");
    Locale rootLocale = Locale.ROOT;
    // Lowercases with Locale.ROOT so the tail does not vary by device: "mcDONALD" becomes
    // "mcdonald" and then "Mcdonald".
    String s = str.toLowerCase(rootLocale);
    Intrinsics.checkNotNullExpressionValue(s, "toLowerCase(...)");
    // Empty pieces from repeated spaces skip this block and come back as "".
    if(s.length() > 0) {
      char firstChar = s.charAt(0);
      Locale locale = Locale.getDefault();
      Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
      // titlecase uses the default locale, so the first letter can vary by device; under a Turkish
      // locale 'i' becomes a dotted capital I.
      String head = String.valueOf(CharsKt.titlecase(firstChar, locale));
      String rest = s.substring(1);
      Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
      s = head + rest;
    }
    return s;
  }

  private static final boolean matchesShow(String showId, ContentItem it) {
    Intrinsics.checkNotNullParameter(it, "it");
    if(it instanceof ShowDataResponse) {
      // areEqual is null-safe, so a null id never matches a non-null showId; items of other types
      // are never removed.
      return Intrinsics.areEqual(((ShowDataResponse)it).getId(), showId);
    }
    return false;
  }
}
