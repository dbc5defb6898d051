// Stand-in for the Alipay security SDK's report result model.
package com.garleria.quakewarning;

public class ReportResult {
    public boolean success;
    public String code;
    public String data;
}
