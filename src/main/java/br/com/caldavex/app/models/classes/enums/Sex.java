/*
 * Enumerates two values, MALE and FEMALE, carrying no extra data.
 */
package br.com.caldavex.app.models.classes.enums;

public enum Sex {
    MALE,
    FEMALE
}
