// Stand-in for the payment SDK's request/response message that PacketCodec packs: a header and a body text.
package com.garleria.quakewarning;

public final class Message {
    private final String header;
    private final String body;

    public Message(String header, String body) {
        this.header = header;
        this.body = body;
    }

    public String getHeader() {
        return header;
    }

    public String getBody() {
        return body;
    }
}
