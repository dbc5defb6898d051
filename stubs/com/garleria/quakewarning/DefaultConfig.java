// Stand-in for a navigation-SDK internal that the first commit names in its own package: default upload
// settings (type only).
package com.garleria.quakewarning;

public class DefaultConfig {
}
