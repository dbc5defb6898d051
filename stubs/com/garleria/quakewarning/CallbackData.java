// Stand-in for the SDK callback payload type of ExposureRecord's callback (type only).
package com.garleria.quakewarning;

public class CallbackData {
}
