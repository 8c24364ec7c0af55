/*
 * Stand-in for the ksoap2-android library (not served by any registry): only the members this app calls.
 * The SOAP 1.1 envelope: what is sent (bodyOut) and what came back (bodyIn).
 */
package org.ksoap2;

public class SoapEnvelope {
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public Object bodyIn;
    public Object bodyOut;
    public final int version;

    public SoapEnvelope(int version) {
        this.version = version;
    }
}
