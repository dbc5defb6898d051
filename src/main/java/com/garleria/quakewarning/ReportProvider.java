package com.garleria.quakewarning;

/** Fetches the report DialogShower shows (ReportFetcher asks the server for it). */
public interface ReportProvider {
    ReportInfo fetch() throws InterruptedException;
}
