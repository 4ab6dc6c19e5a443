// Stand-in for org.ksoap2.SoapFault (ksoap2): a SOAP 1.1 Fault read from a reply. Zodiac.java finds
// it in envelope.bodyIn and reads faultstring.
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException {

    public String faultstring;

    public SoapFault(String faultstring) {
        super(faultstring);
        this.faultstring = faultstring;
    }
}
