/*
 * Declares an empty class with no fields or methods.
 */
package br.com.caldavex.app.models.classes.session;

public class UserSession {
}
