package app.ads;

import org.json.JSONObject;

/**
 * Callbacks of the ad-config fetch: go on, error, redirect to a store page, finish, raw response.
 */
public interface RedirectListener {
    void onSuccess();

    void onError(String message);

    void onRedirect(String url);

    void onFinish();

    void onResponse(JSONObject object);
}
