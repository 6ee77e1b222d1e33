package app.network;

import q.a0.f_2;
import q.a0.t;
import q.d_2;

public interface IpApiService {
    /**
     * GET on the root path; the argument is sent as the "format" query parameter.
     */
    @f_2("/")
    d_2<IpAddressResponse> getIpInfo(
            @t("format") String key
    );
}
