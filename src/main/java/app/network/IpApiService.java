/*
 * Issues a GET on the root of the Retrofit base URL with a "format" query parameter and parses the
 * body into IpAddressResponse.
 */
package app.network;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IpApiService {
    @GET("/")
    Call<IpAddressResponse> getIpInfo(
            @Query("format") String format
    );
}
