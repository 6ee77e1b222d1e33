package app.network;

import q.u;

public class ApiClient {
    private static u retrofit = null;

    /**
     * Only the first call's url is used; later calls return the cached instance and ignore their
     * argument.
     */
    public static u createRetrofit(String url) {
        if (retrofit == null) {
            retrofit = new u.b()
                    .c(url)
                    .b(q.z.a.a.f())
                    .f();
        }
        return retrofit;
    }
}
