package com.FensaLio.WebServices.Zodiac;

/**
 * Enumerations shared by the web-service client.
 */
public class WS_Enums {

	/**
	 * SOAP protocol version a client may be set to; Zodiac keeps it in soapVersion.
	 */
	public enum SoapProtocolVersion {
		Default,
		Soap11,
		Soap12
	}
}
