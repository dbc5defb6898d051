// Stand-in for the Baidu mobads SDK: type only (QuakeAdInfoProvider tells ad objects apart by it).
package com.baidu.mobads.sdk.api;

public interface ExpressResponse {
}
