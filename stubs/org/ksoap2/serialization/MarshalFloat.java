package org.ksoap2.serialization;

// Stand-in for ksoap2's MarshalFloat (org.ksoap2.serialization): registering it lets an envelope
// write Float and Double values (xsd:float, xsd:double), which it refuses otherwise.

public class MarshalFloat {

    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMarshal(Float.class);
        envelope.addMarshal(Double.class);
    }
}
