/*
 * Declares four callbacks: request start, named-method result, exception, request end.
 */
package com.FensaLio.WebServices.Zodiac;

public interface IFensaLioEvents {
 void FensaLioStartedRequest();
 void FensaLioFinished(String methodName, Object Data);
 void FensaLioEndedRequest();
 void FensaLioFinishedWithException(Exception ex);
}
