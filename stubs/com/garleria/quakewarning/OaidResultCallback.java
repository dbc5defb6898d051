// Stand-in for the OAID SDK's Honor callback: the result holder that OaidCallbackStub fills and wakes.
package com.garleria.quakewarning;

import java.util.concurrent.atomic.AtomicReference;

public class OaidResultCallback extends OaidCallbackStub {
    public volatile boolean finished;
    public final AtomicReference<String> resultHolder = new AtomicReference<>();
}
