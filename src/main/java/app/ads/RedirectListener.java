package app.ads;

import org.json.JSONObject;

/**
 * Callbacks for one ad: load, error, click, dismissal, and raw response.
 */
public interface RedirectListener {
    void onAdLoaded();

    void onAdError(String message);

    void onAdClick(String clickid);

    void onAdDismissed();

    void onAdResponse(JSONObject object);
}
