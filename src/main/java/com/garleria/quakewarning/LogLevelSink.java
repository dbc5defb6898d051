package com.garleria.quakewarning;

/** Where DialogShower writes its log lines (LogBridge hands them to Logger). */
public interface LogLevelSink {
    void d(String tag, String msg);

    void e(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);
}
