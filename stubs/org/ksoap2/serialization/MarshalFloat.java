// Stand-in for org.ksoap2.serialization.MarshalFloat (ksoap2): registering it lets an envelope
// write Float and Double values, which it refuses otherwise.
package org.ksoap2.serialization;

public class MarshalFloat {

    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMarshal(Float.class);
        envelope.addMarshal(Double.class);
    }
}
