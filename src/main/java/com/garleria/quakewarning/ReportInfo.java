package com.garleria.quakewarning;

/** A fetched report: id, title, link and extra text. */
public final class ReportInfo {
    public final String id;
    public final String title;
    public final String url;
    public final String extra;

    public ReportInfo(String id, String title, String url, String extra) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.extra = extra;
    }
}
