// Stand-in for a navigation-SDK internal that the first commit names in its own package: an invalid
// statistics-record argument.
package com.garleria.quakewarning;

public class ParamException extends Exception {
    public ParamException(String message) { super(message); }
}
