/*
 * Enumerates three phone kinds, PHONE, MOBILE and OTHER, with no data.
 */
package br.com.caldavex.app.models.classes.enums;

public enum PhoneType {
    PHONE,
    MOBILE,
    OTHER
}
