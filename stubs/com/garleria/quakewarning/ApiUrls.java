// Stand-in for the payment SDK's URL table that PacketCodec reads: the proxy URL is not in the first commit, so
// it stays empty.
package com.garleria.quakewarning;

final class ApiUrls {
    static String proxyUrl = "";

    private ApiUrls() {
    }
}
