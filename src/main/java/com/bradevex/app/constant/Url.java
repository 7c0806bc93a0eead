package com.bradevex.app.constant;

/**
 * Address of the shop server. BASE_URL is filled from R.string.BASE_URL in MyApplication and ends
 * with "/".
 */
public class Url {

    public static String BASE_URL;

    /**
     * Page of a campaign offer (home offer type 3), shown in CampaignWebActivity.
     */
    public static String getCampaignUrl(String offerId) {
        return BASE_URL + "restapis/campaign/view/" + offerId;
    }
}
