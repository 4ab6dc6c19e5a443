/*
 * Unchecked exception that only passes a message to RuntimeException.
 */
package br.com.caldavex.app.models.exception;

public class CrisisFormInvalidateException extends RuntimeException {
    public CrisisFormInvalidateException(String message) {
        super(message);
    }
}
