// Stand-in for the Alipay security SDK's report input model.
package com.garleria.quakewarning;

import java.util.Map;

public class ReportInput {
    public String bizType;
    public Map<String, String> data;
}
