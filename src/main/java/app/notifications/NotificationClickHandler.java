/*
 * Handles a tap on a push notification by opening MainActivity with a VIEW intent whose data URI
 * comes from the notification. A non-blank launch URL is used as the URI directly. Otherwise the
 * "type" field of the additional data decides whether the "data" field is parsed with Moshi as a
 * clip or a show, and the mapped object supplies the URI.
 */
package app.notifications;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.text.StringsKt;

import com.onesignal.OneSignal;
import com.onesignal.OSNotificationOpenedResult;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.network.model.PodcastClipsApiData;
import net.selsadex.fm92.network.model.ShowDataApiResponse;
import net.selsadex.fm92.network.model.mapper.PodcastDataApiMapper;
import net.selsadex.fm92.network.model.mapper.ShowApiMapper;
import net.selsadex.fm92.view.main.MainActivity;

import app.podcast.util2.PodcastExtensionsKt;

import org.json.JSONObject;

public final class NotificationClickHandler implements OneSignal.OSNotificationOpenedHandler {
   private final Context appContext;

   /**
    * The context is stored as given; the intent is built with its application context and started
    * from it.
    */
   public NotificationClickHandler(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.appContext = context;
   }

   @Override
   public void notificationOpened(OSNotificationOpenedResult result) {
      Intrinsics.checkNotNullParameter(result, "result");
      JSONObject additionalData = result.getNotification().getAdditionalData();
      JSONObject data = additionalData;
      // A notification with no additional data is treated as an empty object, so the lookups below
      // give empty strings.
      if (additionalData == null) {
         data = new JSONObject();
      }

      String type = data.optString("type");
      String url = result.getNotification().getLaunchURL();
      String launchUrl = url;
      if (url == null) {
         launchUrl = "";
      }

      Intent intent = new Intent();
      intent.setClass(this.appContext.getApplicationContext(), MainActivity.class);
      // The action is always VIEW; the data URI set below decides what MainActivity is asked to
      // show.
      intent.setFlags(268566528);
      intent.setAction("android.intent.action.VIEW");
      if (StringsKt.isBlank(launchUrl)) {
         Moshi moshi = (new Moshi.Builder()).build();
         Intrinsics.checkNotNull(type);
         String payload;
         // Example: a type of "podcast_clip" takes the clip branch and "new_show" the show branch;
         // a type matching neither leaves the intent without data.
         if (PodcastExtensionsKt.endsWithIgnoreCase(type, "clip")) {
            payload = data.optString("data");

            try {
               // A payload that makes parsing or mapping throw is logged, and the activity still
               // starts, without data.
               PodcastClipsApiData clip = (PodcastClipsApiData)moshi.adapter(PodcastClipsApiData.class).fromJson(payload);
               if (clip != null) {
                  intent.setData(Uri.parse((new PodcastDataApiMapper()).fromJson(clip).getClipUrl()));
               }
            } catch (Exception e) {
               timber.log.Timber.e(e);
            }
         } else if (PodcastExtensionsKt.endsWithIgnoreCase(type, "show")) {
            payload = data.optString("data");

            try {
               ShowDataApiResponse show = (ShowDataApiResponse)moshi.adapter(ShowDataApiResponse.class).fromJson(payload);
               if (show != null) {
                  intent.setData(Uri.parse((new ShowApiMapper()).fromJson(show).getShowUrl()));
               }
            } catch (Exception e) {
               timber.log.Timber.e(e);
            }
         }
      } else {
         // An explicit launch URL overrides any typed payload.
         intent.setData(Uri.parse(launchUrl));
      }

      this.appContext.startActivity(intent);
   }
}
