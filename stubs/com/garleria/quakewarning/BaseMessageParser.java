// Stand-in for the SDK's response-parser base that JsonResponseParser extends.
package com.garleria.quakewarning;

public abstract class BaseMessageParser {
    protected final boolean strict;

    protected BaseMessageParser(boolean strict) {
        this.strict = strict;
    }

    public abstract Object parse(Response2 response) throws Exception;
}
