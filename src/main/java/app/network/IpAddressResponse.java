/*
 * Gson target for a JSON body whose "ip" field holds an address string.
 */
package app.network;

import com.google.gson.annotations.SerializedName;

public class IpAddressResponse {

    @SerializedName("ip")
    private String ip;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
