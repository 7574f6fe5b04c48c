/*
 * Success handler for the zipped campaign request. It receives a pair holding one campaign and a
 * page of campaigns. When that page has items it opens the campaign listing screen, and it then
 * opens the single campaign's web address in a browser with that campaign's title and share
 * address.
 */
package app.analytics2;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.core.ExternalIntents;
import app.content.CampaignData;
import app.settings.BaseActivity;

import net.selsadex.fm92.view.fragments.campaignListing.CampaignListingFragment;

import kotlin.Pair;
import kotlin.Unit;

        final class CampaignLoadCallback extends Lambda implements Function1 {
                /**
                 * Captured when the request starts and used later on the main thread, after the
                 * pair arrives.
                 */
                final NavController navController;
                final BaseActivity activity;

                CampaignLoadCallback(NavController navController, BaseActivity activity) {
                        super(1);
                        this.navController = navController;
                        this.activity = activity;
                }

                /**
                 * Both steps are independent: the listing opens only for a non-empty list, but the
                 * browser is opened in every case, so an empty page still leads straight to the
                 * campaign's web page.
                 */
                public final void onCampaignLoaded(Pair<CampaignData, ? extends List<CampaignData>> result) { CampaignData campaignData = result.getFirst();
                                List campaignList = result.getSecond();
                                if (!campaignList.isEmpty()) {
                                        CampaignListingFragment.Companion.open(navController);
                                }

                                ExternalIntents.INSTANCE.openWebBrowser(activity, campaignData.getWebUrl(),
                                                campaignData.getTitle(), campaignData.getShareUrl());

                }

        @Override
        public Object invoke(Object value) {
            onCampaignLoaded((Pair) value);
            return Unit.INSTANCE;
        }
        }
