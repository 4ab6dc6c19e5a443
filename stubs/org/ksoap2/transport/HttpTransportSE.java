// Stand-in for org.ksoap2.transport.HttpTransportSE (ksoap2): posts the envelope's request to the
// URL with the SOAPAction header over HttpURLConnection and has the envelope parse the reply. A
// fault sent with an error status is parsed too; any other error status throws.
package org.ksoap2.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;

/**
 * Posts the envelope's request with the SOAPAction header and hands the reply to the envelope to
 * parse. In this stub, the call that takes extra headers returns nothing, unlike ksoap2, where it
 * returns the reply's HTTP headers.
 */
public class HttpTransportSE {

    protected String url;
    protected int timeout;

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException {
        call(soapAction, envelope, null);
    }

    /** Sends the extra headers given too. */
    public void call(String soapAction, SoapEnvelope envelope, List<HeaderProperty> headers) throws IOException {
        byte[] data = envelope.createRequestData();
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            c.setConnectTimeout(timeout);
            c.setReadTimeout(timeout);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setUseCaches(false);
            c.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
            c.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
            if (headers != null) {
                for (HeaderProperty h : headers) c.setRequestProperty(h.getKey(), h.getValue());
            }
            c.setFixedLengthStreamingMode(data.length);
            OutputStream os = c.getOutputStream();
            os.write(data);
            os.close();

            int status = c.getResponseCode();
            InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
            String type = c.getContentType();
            if (in == null || (status != HttpURLConnection.HTTP_OK && (type == null || !type.contains("xml")))) {
                throw new IOException("HTTP request failed, HTTP status: " + status);
            }
            ByteArrayInputStream body;
            try {
                body = new ByteArrayInputStream(readAll(in));
            } finally {
                in.close();
            }
            envelope.parse(body);
        } finally {
            c.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
