package com.FensaLio.WebServices.Zodiac;

/**
 * Enumerations shared by the web-service client.
 */
public class WS_Enums {

	/**
	 * Type of Zodiac's soapVersion field, which nothing sets.
	 */
	public enum SoapProtocolVersion {
	}
}
