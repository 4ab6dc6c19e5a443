/*
 * Enumerates two states, ACTIVE and BLOCKED, with no attached data.
 */
package br.com.caldavex.app.models.classes.enums;

public enum Status {
    ACTIVE,
    BLOCKED
}
