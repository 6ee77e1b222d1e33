/*
 * Keeps one Retrofit instance, built lazily, with a Gson converter.
 */
package app.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static Retrofit retrofit = null;

    public static Retrofit createRetrofit(String url) {
        // Only the first call's url is used; later calls get the same instance even when they pass
        // a different url.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
