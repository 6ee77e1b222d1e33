package app.network;

import g.j.e.z.c_2;

public class IpAddressResponse {

    /**
     * The JSON field "ip" maps onto this field.
     */
    @c_2("ip")
    private String ip;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
