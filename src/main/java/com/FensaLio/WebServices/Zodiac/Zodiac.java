/*
 * Calls a SOAP 1.1 web service. Each remote operation has a blocking method that builds a ksoap2
 * request, posts it to url with timeOut as the transport timeout, and wraps the first child of the
 * reply body in a typed result. Each also has an Async pair that runs the blocking method in an
 * AsyncTask and reports through IFensaLioEvents: FensaLioStartedRequest on the calling thread, the
 * blocking call on a worker thread, then FensaLioEndedRequest and, for a non-null result,
 * FensaLioFinished with the operation name. Faults and exceptions raised while calling and parsing
 * are not thrown; they go to FensaLioFinishedWithException and the method returns null. The url
 * and eventHandler fields are shared by every request, timeOut by every ksoap2 request, and each
 * is read when a request is built, so a change affects later requests only. DeleteAccount works
 * differently: it writes its own envelope over HttpURLConnection and returns raw XML, which
 * DeleteAccountAsync turns into JSON.
 */
package com.FensaLio.WebServices.Zodiac;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class Zodiac
{
	/**
	 * Endpoint that every request posts to. It is empty by default, so a request made before
	 * setUrl or a URL-taking constructor fails inside the transport (or in new URL for
	 * DeleteAccount) and is reported as an exception instead of being thrown.
	 */
	public String url = "";
	/**
	 * Passed to HttpTransportSE as milliseconds. The initial value is 180 seconds in milliseconds;
	 * values given through setTimeOut or the three-argument constructor are scaled from seconds.
	 */
	public int timeOut = 180 * 1000;
	/**
	 * Receives all callbacks. The constructors store the wrapper returned by onMainThread, not the
	 * object passed in. Assigning this public field directly skips that wrapper, so exception
	 * callbacks then arrive on whichever thread raised them. Null is allowed for blocking calls,
	 * which then report nothing beyond a printed stack trace, but the no-headers Async overloads
	 * reject it.
	 */
	public IFensaLioEvents eventHandler;
	public String NAMESPACE = "http://tempuri.org/";
	public WS_Enums.SoapProtocolVersion soapVersion;
	
	/**
	 * Leaves url empty and eventHandler null. A caller needs setUrl, and a handler for the Async
	 * methods, before requests can succeed; blocking calls still run and return null on failure
	 * with no callback.
	 */
	public Zodiac ()
	{
	}

	public Zodiac (IFensaLioEvents eventHandler)
	{
		// Wrapping here means failures reported from an AsyncTask worker reach the handler on the
		// main thread rather than on the worker.
		this.eventHandler = onMainThread(eventHandler);
	}

	public Zodiac (IFensaLioEvents eventHandler, String Url)
	{
		// Same wrapping as the one-argument constructor. The URL is stored as given with no check;
		// it is first used when a request is built.
		this.eventHandler = onMainThread(eventHandler);
		this.url = Url;
	}

	public Zodiac (IFensaLioEvents eventHandler, String Url, int TimeOut)
	{
		this.eventHandler = onMainThread(eventHandler);
		this.url = Url;
		// TimeOut is given in seconds here and converted by setTimeOut, so passing 30 stores 30000
		// milliseconds in timeOut.
		this.setTimeOut(TimeOut);
	}

	/**
	 * The blocking methods report a failure on the thread they run on, a worker thread for the
	 * Async forms, while the handlers answer it with dialogs: it is handed to the main thread,
	 * where it still arrives before FensaLioEndedRequest. The other callbacks pass straight through.
	 */
	private static IFensaLioEvents onMainThread(final IFensaLioEvents events)
	{
		// A null handler stays null, so the blocking methods' null checks skip reporting and the
		// no-headers Async overloads can still detect the missing handler.
		if (events == null) return null;
		// Bound to the main looper once per wrapper, so a post from any thread runs on the UI
		// thread in posting order.
		final Handler main = new Handler(Looper.getMainLooper());
		return new IFensaLioEvents()
		{
			// Started, finished and ended are only called from AsyncTask's onPreExecute and
			// onPostExecute, which already run on the main thread, so these three are forwarded
			// unchanged without posting.
			@Override
			public void FensaLioStartedRequest()
			{
				events.FensaLioStartedRequest();
			}

			@Override
			public void FensaLioFinished(String methodName, Object data)
			{
				events.FensaLioFinished(methodName, data);
			}

			@Override
			public void FensaLioEndedRequest()
			{
				events.FensaLioEndedRequest();
			}

			@Override
			public void FensaLioFinishedWithException(final Exception ex)
			{
				// Already on the main thread, for example a blocking method called directly from
				// UI code: the handler is called now, so it sees the failure before that blocking
				// method returns null.
				if (Looper.myLooper() == Looper.getMainLooper())
				{
					events.FensaLioFinishedWithException(ex);
				}
				else
				{
					// Off the main thread the call is queued, so the handler runs later, possibly
					// after the blocking method has returned its null to the worker.
					main.post(new Runnable()
					{
						@Override
						public void run()
						{
							events.FensaLioFinishedWithException(ex);
						}
					});
				}
			}
		};
	}

	public void setTimeOut(int value)
	{
		// Converts seconds to milliseconds: setTimeOut(45) stores 45000. The product is an int, so
		// values above 2147483 seconds overflow; zero or a negative value is passed to the
		// transport unchanged.
		this.timeOut = value * 1000;
	}

	public void setUrl(String value)
	{
		// Takes effect for the next request built. An Async call already started reads url only
		// when its worker builds the transport, so a change made before then still applies to it.
		this.url = value;
	}

	public void MeuGerenteRegionalAsync(final String login, final String password, final int codigoPrograma, final boolean codigoProgramaSpecified, final String LoginAcesso) throws Exception
	{
		// The null check lives only in this overload. The headers overload called next does not
		// repeat it, so calling that overload directly without a handler fails with a
		// NullPointerException in onPreExecute instead of this message.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		MeuGerenteRegionalAsync(login, password, codigoPrograma, codigoProgramaSpecified, LoginAcesso, null);
	}

	public void MeuGerenteRegionalAsync(final String login, final String password, final int codigoPrograma, final boolean codigoProgramaSpecified, final String LoginAcesso, final List<HeaderProperty> headers) throws Exception
	{
		// execute() must be called on the main thread, as AsyncTask requires. onPreExecute runs
		// inside execute(), before this method returns. Tasks go to AsyncTask's default serial
		// executor, so several Async calls made at once run their requests one after another, not
		// in parallel.
		new AsyncTask<Void, Void, RetornoForcaVendas>()
		{
			@Override
			protected void onPreExecute()
			{
				// Sent before the worker starts. It pairs with the FensaLioEndedRequest in
				// onPostExecute, which is sent on every completion.
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected RetornoForcaVendas doInBackground(final Void... params)
			{
				// Runs on a worker thread. The blocking method may call
				// FensaLioFinishedWithException from this thread, before FensaLioEndedRequest
				// arrives on the main thread.
				return MeuGerenteRegional(login, password, codigoPrograma, codigoProgramaSpecified, LoginAcesso, headers);
			}
			
			@Override
			protected void onPostExecute(final RetornoForcaVendas result)
			{
				// Always sent on completion, even after a fault or exception, so handlers can pair
				// it with FensaLioStartedRequest.
				eventHandler.FensaLioEndedRequest();
				// A null result follows a fault, an exception or an empty reply. The first two
				// were already reported through FensaLioFinishedWithException; the last is
				// reported by nothing but FensaLioEndedRequest.
				if (result != null) eventHandler.FensaLioFinished("MeuGerenteRegional", result);
			}
		}.execute();
	}
	
	public RetornoForcaVendas MeuGerenteRegional(String login, String password, int codigoPrograma, boolean codigoProgramaSpecified, String LoginAcesso)
	{
		// A null header list makes the full overload take the plain transport.call branch.
		return MeuGerenteRegional(login, password, codigoPrograma, codigoProgramaSpecified, LoginAcesso, null );
	}

	public RetornoForcaVendas MeuGerenteRegional(String login, String password, int codigoPrograma, boolean codigoProgramaSpecified, String LoginAcesso, List<HeaderProperty> headers)
	{
	    // Stays null unless a non-fault reply with at least one child element is parsed. Every
	    // failure path returns this null.
	    RetornoForcaVendas __result = null;

	    // SOAP 1.1 envelope. implicitTypes stops ksoap2 from writing xsi:type attributes on the
	    // parameters, and dotNet switches ksoap2 to its .NET-compatible element encoding. Every
	    // ksoap2 method here uses the same settings.
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		// The operation element name must match the last segment of the SOAPAction passed to
		// transport.call below. Parameters are serialized in the order they are added, so this
		// order is the order the service receives.
		SoapObject request = new SoapObject("http://tempuri.org/", "MeuGerenteRegional");
		request.addProperty("login", login);
		request.addProperty("password", password);
		request.addProperty("codigoPrograma", codigoPrograma);
		// The int and its Specified boolean travel as two separate elements, and both are sent
		// whatever the flag holds. Nothing in this code leaves out codigoPrograma when the flag is
		// false.
		request.addProperty("codigoProgramaSpecified", codigoProgramaSpecified);
		request.addProperty("LoginAcesso", LoginAcesso);
		envelope.setOutputSoapObject(request);
		
		 // A new transport is built for each call. It takes url and timeOut as they are now, with
		 // timeOut already in milliseconds.
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			// Any non-null list, even an empty one, takes the header-carrying overload, which adds
			// those HTTP headers to the request.
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/MeuGerenteRegional", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/MeuGerenteRegional", envelope);
			}
						
			// bodyIn holds the parsed SOAP body: a SoapFault when the server answered with a
			// fault, otherwise the response element as a SoapObject.
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        // Only the fault string is kept; the fault code and detail are dropped. The
		        // Exception is handed to the handler, not thrown, so the method carries on to
		        // return null.
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				// A null bodyIn passes this cast and then throws a NullPointerException at
				// getPropertyCount. A body of any other type throws ClassCastException. Both end
				// in the catch below.
				SoapObject result = (SoapObject)retObj;
				// Only the first child is read and any later children are ignored. With no
				// children the method returns null without reporting anything.
				if (result.getPropertyCount() > 0) 
				{
					// The first child must be a complex element. A simple-valued first child is
					// not a SoapObject, so this cast throws and the catch reports it.
					SoapObject j = (SoapObject) result.getProperty(0);
					__result = new RetornoForcaVendas(j);
				}
			}
        } 
		catch (Exception e) 
		{
			// The handler is told first, then the stack trace is printed. The exception is not
			// rethrown, so a blocking caller sees the failure only as a null return plus this
			// callback.
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void VerificarRedesRestricaoProdutoAsync(final String login, final String password, final int codigoProdutoRegra, final boolean codigoProdutoRegraSpecified) throws Exception
	{
		// Throws a checked Exception before any task exists, so a missing handler produces no
		// Started or Ended callbacks at all.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		VerificarRedesRestricaoProdutoAsync(login, password, codigoProdutoRegra, codigoProdutoRegraSpecified, null);
	}

	public void VerificarRedesRestricaoProdutoAsync(final String login, final String password, final int codigoProdutoRegra, final boolean codigoProdutoRegraSpecified, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, RetornoRedesRestricao>()
		{
			@Override
			protected void onPreExecute()
			{
				// Runs inside execute() on the calling thread, so the handler sees Started before
				// VerificarRedesRestricaoProdutoAsync returns to its caller.
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected RetornoRedesRestricao doInBackground(final Void... params)
			{
				// Runs on the worker thread. A fault or exception is reported from here, and the
				// wrapper set up by the constructors moves that callback to the main thread.
				return VerificarRedesRestricaoProduto(login, password, codigoProdutoRegra, codigoProdutoRegraSpecified, headers);
			}
			
			@Override
			protected void onPostExecute(final RetornoRedesRestricao result)
			{
				// Ended always comes before Finished. A handler that hides a progress view in
				// Ended has therefore already hidden it when the RetornoRedesRestricao result
				// arrives.
				eventHandler.FensaLioEndedRequest();
				if (result != null) eventHandler.FensaLioFinished("VerificarRedesRestricaoProduto", result);
			}
		}.execute();
	}
	
	public RetornoRedesRestricao VerificarRedesRestricaoProduto(String login, String password, int codigoProdutoRegra, boolean codigoProdutoRegraSpecified)
	{
		return VerificarRedesRestricaoProduto(login, password, codigoProdutoRegra, codigoProdutoRegraSpecified, null );
	}

	public RetornoRedesRestricao VerificarRedesRestricaoProduto(String login, String password, int codigoProdutoRegra, boolean codigoProdutoRegraSpecified, List<HeaderProperty> headers)
	{
	    RetornoRedesRestricao __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "VerificarRedesRestricaoProduto");
		request.addProperty("login", login);
		request.addProperty("password", password);
		// codigoProdutoRegra is an int paired with its own Specified element, in the same way
		// codigoPrograma is paired in other operations. Both are sent whatever the flag holds.
		request.addProperty("codigoProdutoRegra", codigoProdutoRegra);
		request.addProperty("codigoProdutoRegraSpecified", codigoProdutoRegraSpecified);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				// The SOAPAction header value. As in every ksoap2 method here, it ends with the
				// same name as the request element built above and must change with it.
				transport.call("http://tempuri.org/IZodiac/VerificarRedesRestricaoProduto", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/VerificarRedesRestricaoProduto", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					// The element is wrapped in RetornoRedesRestricao only when it exists.
					// Otherwise __result keeps its null and no callback is sent.
					__result = new RetornoRedesRestricao(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void ListarUFTodosAsync(final String login, final String password, final String codigoPrograma) throws Exception
	{
		// Same guard as the other no-headers entry points. The headers overload below assumes
		// eventHandler is already set.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		ListarUFTodosAsync(login, password, codigoPrograma, null);
	}

	/**
	 * codigoPrograma is a String in this operation and has no Specified flag, unlike the
	 * operations that take it as an int.
	 */
	public void ListarUFTodosAsync(final String login, final String password, final String codigoPrograma, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, RetornoUF>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected RetornoUF doInBackground(final Void... params)
			{
				return ListarUFTodos(login, password, codigoPrograma, headers);
			}
			
			@Override
			protected void onPostExecute(final RetornoUF result)
			{
				eventHandler.FensaLioEndedRequest();
				// Reported under the name ListarUFTodos. That name is what separates it from
				// ListarUF, which delivers the same RetornoUF type.
				if (result != null) eventHandler.FensaLioFinished("ListarUFTodos", result);
			}
		}.execute();
	}
	
	public RetornoUF ListarUFTodos(String login, String password, String codigoPrograma)
	{
		return ListarUFTodos(login, password, codigoPrograma, null );
	}

	public RetornoUF ListarUFTodos(String login, String password, String codigoPrograma, List<HeaderProperty> headers)
	{
	    RetornoUF __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "ListarUFTodos");
		request.addProperty("login", login);
		request.addProperty("password", password);
		// Sent as text: the service gets whatever string the caller passes, with no numeric check
		// on the client.
		request.addProperty("codigoPrograma", codigoPrograma);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/ListarUFTodos", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/ListarUFTodos", envelope);
			}
						
			Object retObj = envelope.bodyIn;

			// Logs the reply body's text form at error level under tag UF before the fault check,
			// so faults are logged too. If bodyIn is null, toString throws here and the catch
			// reports a NullPointerException.
			Log.e("UF", "UF " + retObj.toString());

			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					// Wrapped as RetornoUF, the same type ListarUF produces from its own reply.
					__result = new RetornoUF(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void PesquisarUsuarioAsync(final String login, final String password, final String cpf, final String nome, final int codigoPrograma, final boolean codigoProgramaSpecified, final String codProdutoRegra) throws Exception
	{
		// Rejects a missing handler before anything else happens. The seven request values are
		// passed on unchanged with a null header list.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		PesquisarUsuarioAsync(login, password, cpf, nome, codigoPrograma, codigoProgramaSpecified, codProdutoRegra, null);
	}

	public void PesquisarUsuarioAsync(final String login, final String password, final String cpf, final String nome, final int codigoPrograma, final boolean codigoProgramaSpecified, final String codProdutoRegra, final List<HeaderProperty> headers) throws Exception
	{
		// Produces RetornoPacientes, plural. ConsultarPaciente uses the separate singular type
		// RetornoPaciente.
		new AsyncTask<Void, Void, RetornoPacientes>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected RetornoPacientes doInBackground(final Void... params)
			{
				return PesquisarUsuario(login, password, cpf, nome, codigoPrograma, codigoProgramaSpecified, codProdutoRegra, headers);
			}
			
			@Override
			protected void onPostExecute(final RetornoPacientes result)
			{
				eventHandler.FensaLioEndedRequest();
				if (result != null) eventHandler.FensaLioFinished("PesquisarUsuario", result);
			}
		}.execute();
	}
	
	public RetornoPacientes PesquisarUsuario(String login, String password, String cpf, String nome, int codigoPrograma, boolean codigoProgramaSpecified, String codProdutoRegra)
	{
		return PesquisarUsuario(login, password, cpf, nome, codigoPrograma, codigoProgramaSpecified, codProdutoRegra, null );
	}

	public RetornoPacientes PesquisarUsuario(String login, String password, String cpf, String nome, int codigoPrograma, boolean codigoProgramaSpecified, String codProdutoRegra, List<HeaderProperty> headers)
	{
	    RetornoPacientes __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "PesquisarUsuario");
		request.addProperty("login", login);
		request.addProperty("password", password);
		// Neither cpf nor nome is checked here. Null or empty values go into the request exactly
		// as passed.
		request.addProperty("cpf", cpf);
		request.addProperty("nome", nome);
		request.addProperty("codigoPrograma", codigoPrograma);
		request.addProperty("codigoProgramaSpecified", codigoProgramaSpecified);
		// codProdutoRegra is a String in this operation, while the similarly named
		// codigoProdutoRegra of VerificarRedesRestricaoProduto is an int with a flag. Each is sent
		// with the type its method declares.
		request.addProperty("codProdutoRegra", codProdutoRegra);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/PesquisarUsuario", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/PesquisarUsuario", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					__result = new RetornoPacientes(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void RelatorioListarTransacaoAsync(final String login, final String password, final int codigoPrograma, final boolean codigoProgramaSpecified, final String dataIni, final boolean dataIniSpecified, final String dataFim, final boolean dataFimSpecified, final String LoginAcesso) throws Exception
	{
		// Nine request values plus a null header list are forwarded. The guard above is the only
		// check before the task is created.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		RelatorioListarTransacaoAsync(login, password, codigoPrograma, codigoProgramaSpecified, dataIni, dataIniSpecified, dataFim, dataFimSpecified, LoginAcesso, null);
	}

	public void RelatorioListarTransacaoAsync(final String login, final String password, final int codigoPrograma, final boolean codigoProgramaSpecified, final String dataIni, final boolean dataIniSpecified, final String dataFim, final boolean dataFimSpecified, final String LoginAcesso, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, RetornoRelatorioTransacao>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected RetornoRelatorioTransacao doInBackground(final Void... params)
			{
				// The worker passes all nine values and the header list straight to the blocking
				// method, which reads url and timeOut at this point.
				return RelatorioListarTransacao(login, password, codigoPrograma, codigoProgramaSpecified, dataIni, dataIniSpecified, dataFim, dataFimSpecified, LoginAcesso, headers);
			}
			
			@Override
			protected void onPostExecute(final RetornoRelatorioTransacao result)
			{
				eventHandler.FensaLioEndedRequest();
				// Only a non-null RetornoRelatorioTransacao is reported, under the name
				// RelatorioListarTransacao.
				if (result != null) eventHandler.FensaLioFinished("RelatorioListarTransacao", result);
			}
		}.execute();
	}
	
	public RetornoRelatorioTransacao RelatorioListarTransacao(String login, String password, int codigoPrograma, boolean codigoProgramaSpecified, String dataIni, boolean dataIniSpecified, String dataFim, boolean dataFimSpecified, String LoginAcesso)
	{
		return RelatorioListarTransacao(login, password, codigoPrograma, codigoProgramaSpecified, dataIni, dataIniSpecified, dataFim, dataFimSpecified, LoginAcesso, null );
	}

	public RetornoRelatorioTransacao RelatorioListarTransacao(String login, String password, int codigoPrograma, boolean codigoProgramaSpecified, String dataIni, boolean dataIniSpecified, String dataFim, boolean dataFimSpecified, String LoginAcesso, List<HeaderProperty> headers)
	{
	    RetornoRelatorioTransacao __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "RelatorioListarTransacao");
		request.addProperty("login", login);
		request.addProperty("password", password);
		request.addProperty("codigoPrograma", codigoPrograma);
		request.addProperty("codigoProgramaSpecified", codigoProgramaSpecified);
		// The dates are plain strings with no parsing or format check on the client, so they must
		// already be in the form the service accepts. Each is followed by its own Specified flag,
		// so the range takes four elements.
		request.addProperty("dataIni", dataIni);
		request.addProperty("dataIniSpecified", dataIniSpecified);
		request.addProperty("dataFim", dataFim);
		request.addProperty("dataFimSpecified", dataFimSpecified);
		// LoginAcesso comes last, after the date pair. The service receives elements in this
		// addProperty order.
		request.addProperty("LoginAcesso", LoginAcesso);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/RelatorioListarTransacao", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/RelatorioListarTransacao", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					__result = new RetornoRelatorioTransacao(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void ListarCompraAsync(final String login, final String password, final String cpf, final int codigoPrograma, final boolean codigoProgramaSpecified, final int codProduto, final boolean codProdutoSpecified, final String dataIni, final boolean dataIniSpecified, final String dataFim, final boolean dataFimSpecified) throws Exception
	{
		// Rejects a missing handler. This and ListarProdutoAsync take identical parameter lists.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		ListarCompraAsync(login, password, cpf, codigoPrograma, codigoProgramaSpecified, codProduto, codProdutoSpecified, dataIni, dataIniSpecified, dataFim, dataFimSpecified, null);
	}

	public void ListarCompraAsync(final String login, final String password, final String cpf, final int codigoPrograma, final boolean codigoProgramaSpecified, final int codProduto, final boolean codProdutoSpecified, final String dataIni, final boolean dataIniSpecified, final String dataFim, final boolean dataFimSpecified, final List<HeaderProperty> headers) throws Exception
	{
		// Takes the same eleven inputs as ListarProduto in the same order; only the operation name
		// and the RetornoCompraTransacao result type differ.
		new AsyncTask<Void, Void, RetornoCompraTransacao>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected RetornoCompraTransacao doInBackground(final Void... params)
			{
				return ListarCompra(login, password, cpf, codigoPrograma, codigoProgramaSpecified, codProduto, codProdutoSpecified, dataIni, dataIniSpecified, dataFim, dataFimSpecified, headers);
			}
			
			@Override
			protected void onPostExecute(final RetornoCompraTransacao result)
			{
				eventHandler.FensaLioEndedRequest();
				if (result != null) eventHandler.FensaLioFinished("ListarCompra", result);
			}
		}.execute();
	}
	
	public RetornoCompraTransacao ListarCompra(String login, String password, String cpf, int codigoPrograma, boolean codigoProgramaSpecified, int codProduto, boolean codProdutoSpecified, String dataIni, boolean dataIniSpecified, String dataFim, boolean dataFimSpecified)
	{
		return ListarCompra(login, password, cpf, codigoPrograma, codigoProgramaSpecified, codProduto, codProdutoSpecified, dataIni, dataIniSpecified, dataFim, dataFimSpecified, null );
	}

	public RetornoCompraTransacao ListarCompra(String login, String password, String cpf, int codigoPrograma, boolean codigoProgramaSpecified, int codProduto, boolean codProdutoSpecified, String dataIni, boolean dataIniSpecified, String dataFim, boolean dataFimSpecified, List<HeaderProperty> headers)
	{
	    RetornoCompraTransacao __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "ListarCompra");
		request.addProperty("login", login);
		request.addProperty("password", password);
		request.addProperty("cpf", cpf);
		request.addProperty("codigoPrograma", codigoPrograma);
		request.addProperty("codigoProgramaSpecified", codigoProgramaSpecified);
		// codProduto is an int, and its flag is sent right after it. Each flag in this request
		// directly follows its value.
		request.addProperty("codProduto", codProduto);
		request.addProperty("codProdutoSpecified", codProdutoSpecified);
		// The dataIni and dataFim strings are sent unchanged, each with a flag, as in
		// RelatorioListarTransacao.
		request.addProperty("dataIni", dataIni);
		request.addProperty("dataIniSpecified", dataIniSpecified);
		request.addProperty("dataFim", dataFim);
		request.addProperty("dataFimSpecified", dataFimSpecified);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/ListarCompra", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/ListarCompra", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					// RetornoCompraTransacao is built only when the reply has a first child. A
					// fault, exception or empty reply leaves null.
					__result = new RetornoCompraTransacao(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void ListarProdutoAsync(final String login, final String password, final String cpf, final int codigoPrograma, final boolean codigoProgramaSpecified, final int codProduto, final boolean codProdutoSpecified, final String dataIni, final boolean dataIniSpecified, final String dataFim, final boolean dataFimSpecified) throws Exception
	{
		// Same guard as ListarCompraAsync. Each success below is reported under the name
		// ListarProduto.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		ListarProdutoAsync(login, password, cpf, codigoPrograma, codigoProgramaSpecified, codProduto, codProdutoSpecified, dataIni, dataIniSpecified, dataFim, dataFimSpecified, null);
	}

	public void ListarProdutoAsync(final String login, final String password, final String cpf, final int codigoPrograma, final boolean codigoProgramaSpecified, final int codProduto, final boolean codProdutoSpecified, final String dataIni, final boolean dataIniSpecified, final String dataFim, final boolean dataFimSpecified, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, RetornoProdutoTransacao>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected RetornoProdutoTransacao doInBackground(final Void... params)
			{
				return ListarProduto(login, password, cpf, codigoPrograma, codigoProgramaSpecified, codProduto, codProdutoSpecified, dataIni, dataIniSpecified, dataFim, dataFimSpecified, headers);
			}
			
			@Override
			protected void onPostExecute(final RetornoProdutoTransacao result)
			{
				eventHandler.FensaLioEndedRequest();
				// The name string lets a handler that serves both ListarCompra and ListarProduto
				// tell the results apart, although the result types also differ.
				if (result != null) eventHandler.FensaLioFinished("ListarProduto", result);
			}
		}.execute();
	}
	
	public RetornoProdutoTransacao ListarProduto(String login, String password, String cpf, int codigoPrograma, boolean codigoProgramaSpecified, int codProduto, boolean codProdutoSpecified, String dataIni, boolean dataIniSpecified, String dataFim, boolean dataFimSpecified)
	{
		return ListarProduto(login, password, cpf, codigoPrograma, codigoProgramaSpecified, codProduto, codProdutoSpecified, dataIni, dataIniSpecified, dataFim, dataFimSpecified, null );
	}

	public RetornoProdutoTransacao ListarProduto(String login, String password, String cpf, int codigoPrograma, boolean codigoProgramaSpecified, int codProduto, boolean codProdutoSpecified, String dataIni, boolean dataIniSpecified, String dataFim, boolean dataFimSpecified, List<HeaderProperty> headers)
	{
	    RetornoProdutoTransacao __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "ListarProduto");
		request.addProperty("login", login);
		request.addProperty("password", password);
		// Same element names and order as ListarCompra. Only the operation element and the
		// SOAPAction differ between the two requests.
		request.addProperty("cpf", cpf);
		request.addProperty("codigoPrograma", codigoPrograma);
		request.addProperty("codigoProgramaSpecified", codigoProgramaSpecified);
		request.addProperty("codProduto", codProduto);
		request.addProperty("codProdutoSpecified", codProdutoSpecified);
		request.addProperty("dataIni", dataIni);
		request.addProperty("dataIniSpecified", dataIniSpecified);
		request.addProperty("dataFim", dataFim);
		request.addProperty("dataFimSpecified", dataFimSpecified);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/ListarProduto", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/ListarProduto", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					// Wrapped in RetornoProdutoTransacao, the type ListarProductoAsync's task is
					// declared with.
					__result = new RetornoProdutoTransacao(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void GetProximaVendaBonificadaAsync(final String login, final String password, final int codigoCliente, final boolean codigoClienteSpecified, final int codigoPrograma, final boolean codigoProgramaSpecified, final String cpf, final int codigoProduto, final boolean codigoProdutoSpecified) throws Exception
	{
		// Checked here only. The headers overload dereferences eventHandler in onPreExecute
		// without checking it.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		GetProximaVendaBonificadaAsync(login, password, codigoCliente, codigoClienteSpecified, codigoPrograma, codigoProgramaSpecified, cpf, codigoProduto, codigoProdutoSpecified, null);
	}

	public void GetProximaVendaBonificadaAsync(final String login, final String password, final int codigoCliente, final boolean codigoClienteSpecified, final int codigoPrograma, final boolean codigoProgramaSpecified, final String cpf, final int codigoProduto, final boolean codigoProdutoSpecified, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, Retorno>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected Retorno doInBackground(final Void... params)
			{
				return GetProximaVendaBonificada(login, password, codigoCliente, codigoClienteSpecified, codigoPrograma, codigoProgramaSpecified, cpf, codigoProduto, codigoProdutoSpecified, headers);
			}
			
			@Override
			protected void onPostExecute(final Retorno result)
			{
				eventHandler.FensaLioEndedRequest();
				// A handler switching on result type cannot tell this Retorno from a write
				// operation's Retorno, so it needs the name GetProximaVendaBonificada.
				if (result != null) eventHandler.FensaLioFinished("GetProximaVendaBonificada", result);
			}
		}.execute();
	}
	
	public Retorno GetProximaVendaBonificada(String login, String password, int codigoCliente, boolean codigoClienteSpecified, int codigoPrograma, boolean codigoProgramaSpecified, String cpf, int codigoProduto, boolean codigoProdutoSpecified)
	{
		return GetProximaVendaBonificada(login, password, codigoCliente, codigoClienteSpecified, codigoPrograma, codigoProgramaSpecified, cpf, codigoProduto, codigoProdutoSpecified, null );
	}

	/**
	 * Returns a plain Retorno, the type several write operations also return. Only the name passed
	 * to FensaLioFinished tells them apart.
	 */
	public Retorno GetProximaVendaBonificada(String login, String password, int codigoCliente, boolean codigoClienteSpecified, int codigoPrograma, boolean codigoProgramaSpecified, String cpf, int codigoProduto, boolean codigoProdutoSpecified, List<HeaderProperty> headers)
	{
	    Retorno __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "GetProximaVendaBonificada");
		request.addProperty("login", login);
		request.addProperty("password", password);
		// Three int values each come with a flag: codigoCliente, codigoPrograma and codigoProduto.
		// cpf, placed between them, is the only string besides the credentials.
		request.addProperty("codigoCliente", codigoCliente);
		request.addProperty("codigoClienteSpecified", codigoClienteSpecified);
		request.addProperty("codigoPrograma", codigoPrograma);
		request.addProperty("codigoProgramaSpecified", codigoProgramaSpecified);
		request.addProperty("cpf", cpf);
		request.addProperty("codigoProduto", codigoProduto);
		request.addProperty("codigoProdutoSpecified", codigoProdutoSpecified);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/GetProximaVendaBonificada", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/GetProximaVendaBonificada", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					// Builds a plain Retorno from the first child, as the insert, delete and
					// register operations below do.
					__result = new Retorno(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void ConsultarMedicamentoPermissaoCadastroAsync(final String login, final String password, final int codigoPrograma, final boolean codigoProgramaSpecified) throws Exception
	{
		// Same guard as the other no-headers Async entry points. It throws before any callback is
		// sent.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		ConsultarMedicamentoPermissaoCadastroAsync(login, password, codigoPrograma, codigoProgramaSpecified, null);
	}

	public void ConsultarMedicamentoPermissaoCadastroAsync(final String login, final String password, final int codigoPrograma, final boolean codigoProgramaSpecified, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, RetornoMedicamentos>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected RetornoMedicamentos doInBackground(final Void... params)
			{
				return ConsultarMedicamentoPermissaoCadastro(login, password, codigoPrograma, codigoProgramaSpecified, headers);
			}
			
			@Override
			protected void onPostExecute(final RetornoMedicamentos result)
			{
				eventHandler.FensaLioEndedRequest();
				// Reported under ConsultarMedicamentoPermissaoCadastro. ConsultarMedicamentos and
				// ConsultarMedicamentoUsuario deliver the same RetornoMedicamentos type under
				// their own names.
				if (result != null) eventHandler.FensaLioFinished("ConsultarMedicamentoPermissaoCadastro", result);
			}
		}.execute();
	}
	
	public RetornoMedicamentos ConsultarMedicamentoPermissaoCadastro(String login, String password, int codigoPrograma, boolean codigoProgramaSpecified)
	{
		return ConsultarMedicamentoPermissaoCadastro(login, password, codigoPrograma, codigoProgramaSpecified, null );
	}

	public RetornoMedicamentos ConsultarMedicamentoPermissaoCadastro(String login, String password, int codigoPrograma, boolean codigoProgramaSpecified, List<HeaderProperty> headers)
	{
	    RetornoMedicamentos __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "ConsultarMedicamentoPermissaoCadastro");
		request.addProperty("login", login);
		request.addProperty("password", password);
		// codigoPrograma is an int here, with a flag, while ConsultarMedicamentoUsuario sends
		// codigoPrograma as a string.
		request.addProperty("codigoPrograma", codigoPrograma);
		request.addProperty("codigoProgramaSpecified", codigoProgramaSpecified);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/ConsultarMedicamentoPermissaoCadastro", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/ConsultarMedicamentoPermissaoCadastro", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					// RetornoMedicamentos receives the first child element. A reply with no
					// children returns null and sends no callback.
					__result = new RetornoMedicamentos(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void ListarRelatorioReportServiceAsync(final String login, final String password) throws Exception
	{
		// Forwards just the credentials with a null header list after the handler check.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		ListarRelatorioReportServiceAsync(login, password, null);
	}

	public void ListarRelatorioReportServiceAsync(final String login, final String password, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, RetornoRelatorio>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected RetornoRelatorio doInBackground(final Void... params)
			{
				// The worker runs the blocking request. On a fault the wrapper posts the exception
				// to the main thread, and onPostExecute then sends Ended with no result.
				return ListarRelatorioReportService(login, password, headers);
			}
			
			@Override
			protected void onPostExecute(final RetornoRelatorio result)
			{
				eventHandler.FensaLioEndedRequest();
				if (result != null) eventHandler.FensaLioFinished("ListarRelatorioReportService", result);
			}
		}.execute();
	}
	
	public RetornoRelatorio ListarRelatorioReportService(String login, String password)
	{
		return ListarRelatorioReportService(login, password, null );
	}

	public RetornoRelatorio ListarRelatorioReportService(String login, String password, List<HeaderProperty> headers)
	{
	    RetornoRelatorio __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "ListarRelatorioReportService");
		// Only the two credentials are sent; the request element holds login and password and
		// nothing else.
		request.addProperty("login", login);
		request.addProperty("password", password);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/ListarRelatorioReportService", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/ListarRelatorioReportService", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					// Wrapped as RetornoRelatorio when the reply's first child exists.
					__result = new RetornoRelatorio(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void ListarUFAsync(final String login, final String password, final String codigoPrograma) throws Exception
	{
		// Same guard as ListarUFTodosAsync; the two pairs of methods otherwise differ only in
		// operation name and logging.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		ListarUFAsync(login, password, codigoPrograma, null);
	}

	public void ListarUFAsync(final String login, final String password, final String codigoPrograma, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, RetornoUF>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected RetornoUF doInBackground(final Void... params)
			{
				return ListarUF(login, password, codigoPrograma, headers);
			}
			
			@Override
			protected void onPostExecute(final RetornoUF result)
			{
				eventHandler.FensaLioEndedRequest();
				// Reported as ListarUF with a RetornoUF result, the same type ListarUFTodos
				// delivers.
				if (result != null) eventHandler.FensaLioFinished("ListarUF", result);
			}
		}.execute();
	}
	
	public RetornoUF ListarUF(String login, String password, String codigoPrograma)
	{
		return ListarUF(login, password, codigoPrograma, null );
	}

	public RetornoUF ListarUF(String login, String password, String codigoPrograma, List<HeaderProperty> headers)
	{
	    RetornoUF __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		// Same request shape as ListarUFTodos, a string codigoPrograma with no flag, but a
		// different operation, and no reply logging.
		SoapObject request = new SoapObject("http://tempuri.org/", "ListarUF");
		request.addProperty("login", login);
		request.addProperty("password", password);
		request.addProperty("codigoPrograma", codigoPrograma);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/ListarUF", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/ListarUF", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					__result = new RetornoUF(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void ListarCidadesAsync(final String login, final String password, final String codigoPrograma, final String uf) throws Exception
	{
		// Rejects a missing handler before the task is built.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		ListarCidadesAsync(login, password, codigoPrograma, uf, null);
	}

	public void ListarCidadesAsync(final String login, final String password, final String codigoPrograma, final String uf, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, RetornoCidades>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected RetornoCidades doInBackground(final Void... params)
			{
				return ListarCidades(login, password, codigoPrograma, uf, headers);
			}
			
			@Override
			protected void onPostExecute(final RetornoCidades result)
			{
				eventHandler.FensaLioEndedRequest();
				// Worked case: a reply whose body has one complex child gives a RetornoCidades, so
				// the handler gets Ended and then Finished("ListarCidades", result). A fault reply
				// gives the posted exception, then Ended only.
				if (result != null) eventHandler.FensaLioFinished("ListarCidades", result);
			}
		}.execute();
	}
	
	public RetornoCidades ListarCidades(String login, String password, String codigoPrograma, String uf)
	{
		return ListarCidades(login, password, codigoPrograma, uf, null );
	}

	public RetornoCidades ListarCidades(String login, String password, String codigoPrograma, String uf, List<HeaderProperty> headers)
	{
	    RetornoCidades __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "ListarCidades");
		request.addProperty("login", login);
		request.addProperty("password", password);
		request.addProperty("codigoPrograma", codigoPrograma);
		// uf is a free string; no length or case rule is applied before it is sent.
		request.addProperty("uf", uf);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/ListarCidades", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/ListarCidades", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					__result = new RetornoCidades(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void ListarBairrosAsync(final String login, final String password, final String codigoPrograma, final String codigoCidade, final String uf) throws Exception
	{
		// Checked before the headers overload, which does not repeat the check.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		ListarBairrosAsync(login, password, codigoPrograma, codigoCidade, uf, null);
	}

	public void ListarBairrosAsync(final String login, final String password, final String codigoPrograma, final String codigoCidade, final String uf, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, RetornoBairros>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected RetornoBairros doInBackground(final Void... params)
			{
				return ListarBairros(login, password, codigoPrograma, codigoCidade, uf, headers);
			}
			
			@Override
			protected void onPostExecute(final RetornoBairros result)
			{
				eventHandler.FensaLioEndedRequest();
				// Reported as ListarBairros only when the blocking call produced a RetornoBairros.
				if (result != null) eventHandler.FensaLioFinished("ListarBairros", result);
			}
		}.execute();
	}
	
	public RetornoBairros ListarBairros(String login, String password, String codigoPrograma, String codigoCidade, String uf)
	{
		return ListarBairros(login, password, codigoPrograma, codigoCidade, uf, null );
	}

	public RetornoBairros ListarBairros(String login, String password, String codigoPrograma, String codigoCidade, String uf, List<HeaderProperty> headers)
	{
	    RetornoBairros __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "ListarBairros");
		request.addProperty("login", login);
		request.addProperty("password", password);
		request.addProperty("codigoPrograma", codigoPrograma);
		// This request sends codigoCidade before uf, while ListarCredenciadosLocalizacao sends uf
		// before codigoCidade. Each keeps its own order, so the two cannot share one builder
		// without changing one of them.
		request.addProperty("codigoCidade", codigoCidade);
		request.addProperty("uf", uf);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/ListarBairros", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/ListarBairros", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					__result = new RetornoBairros(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void ListarCredenciadoCnpjAsync(final String login, final String password, final String codigoPrograma, final String cnpj) throws Exception
	{
		// Same guard as the other entry points. Four operations below return RetornoCredenciados.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		ListarCredenciadoCnpjAsync(login, password, codigoPrograma, cnpj, null);
	}

	public void ListarCredenciadoCnpjAsync(final String login, final String password, final String codigoPrograma, final String cnpj, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, RetornoCredenciados>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected RetornoCredenciados doInBackground(final Void... params)
			{
				return ListarCredenciadoCnpj(login, password, codigoPrograma, cnpj, headers);
			}
			
			@Override
			protected void onPostExecute(final RetornoCredenciados result)
			{
				eventHandler.FensaLioEndedRequest();
				// RetornoCredenciados is shared with ListarCredenciadosCEP,
				// ListarCredenciadosLocalizacao, ListarCredCEPPorProduto and
				// ListarCredLocPorProduto, so the name passed here is what identifies the search.
				if (result != null) eventHandler.FensaLioFinished("ListarCredenciadoCnpj", result);
			}
		}.execute();
	}
	
	public RetornoCredenciados ListarCredenciadoCnpj(String login, String password, String codigoPrograma, String cnpj)
	{
		return ListarCredenciadoCnpj(login, password, codigoPrograma, cnpj, null );
	}

	public RetornoCredenciados ListarCredenciadoCnpj(String login, String password, String codigoPrograma, String cnpj, List<HeaderProperty> headers)
	{
	    RetornoCredenciados __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "ListarCredenciadoCnpj");
		request.addProperty("login", login);
		request.addProperty("password", password);
		request.addProperty("codigoPrograma", codigoPrograma);
		// cnpj is sent as the caller gives it, with no formatting, digit check or punctuation
		// removal on the client.
		request.addProperty("cnpj", cnpj);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/ListarCredenciadoCnpj", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/ListarCredenciadoCnpj", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					__result = new RetornoCredenciados(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void ListarCredenciadosCEPAsync(final String login, final String password, final String codigoPrograma, final String cep) throws Exception
	{
		// Rejects a missing handler, then forwards the CEP search with a null header list.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		ListarCredenciadosCEPAsync(login, password, codigoPrograma, cep, null);
	}

	public void ListarCredenciadosCEPAsync(final String login, final String password, final String codigoPrograma, final String cep, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, RetornoCredenciados>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected RetornoCredenciados doInBackground(final Void... params)
			{
				return ListarCredenciadosCEP(login, password, codigoPrograma, cep, headers);
			}
			
			@Override
			protected void onPostExecute(final RetornoCredenciados result)
			{
				eventHandler.FensaLioEndedRequest();
				// Sent under the name ListarCredenciadosCEP, which a handler shared by the
				// credenciado searches uses to tell them apart.
				if (result != null) eventHandler.FensaLioFinished("ListarCredenciadosCEP", result);
			}
		}.execute();
	}
	
	public RetornoCredenciados ListarCredenciadosCEP(String login, String password, String codigoPrograma, String cep)
	{
		return ListarCredenciadosCEP(login, password, codigoPrograma, cep, null );
	}

	public RetornoCredenciados ListarCredenciadosCEP(String login, String password, String codigoPrograma, String cep, List<HeaderProperty> headers)
	{
	    RetornoCredenciados __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "ListarCredenciadosCEP");
		request.addProperty("login", login);
		request.addProperty("password", password);
		request.addProperty("codigoPrograma", codigoPrograma);
		// cep is not normalized. The code neither strips a hyphen nor pads digits, so the caller's
		// form reaches the service.
		request.addProperty("cep", cep);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/ListarCredenciadosCEP", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/ListarCredenciadosCEP", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					__result = new RetornoCredenciados(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void ListarCredenciadosLocalizacaoAsync(final String login, final String password, final String codigoPrograma, final String uf, final String codigoCidade, final String codigoBairro) throws Exception
	{
		// Same guard; the three location strings are forwarded in the caller's order.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		ListarCredenciadosLocalizacaoAsync(login, password, codigoPrograma, uf, codigoCidade, codigoBairro, null);
	}

	public void ListarCredenciadosLocalizacaoAsync(final String login, final String password, final String codigoPrograma, final String uf, final String codigoCidade, final String codigoBairro, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, RetornoCredenciados>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected RetornoCredenciados doInBackground(final Void... params)
			{
				return ListarCredenciadosLocalizacao(login, password, codigoPrograma, uf, codigoCidade, codigoBairro, headers);
			}
			
			@Override
			protected void onPostExecute(final RetornoCredenciados result)
			{
				eventHandler.FensaLioEndedRequest();
				// Reported as ListarCredenciadosLocalizacao when a RetornoCredenciados was built.
				if (result != null) eventHandler.FensaLioFinished("ListarCredenciadosLocalizacao", result);
			}
		}.execute();
	}
	
	public RetornoCredenciados ListarCredenciadosLocalizacao(String login, String password, String codigoPrograma, String uf, String codigoCidade, String codigoBairro)
	{
		return ListarCredenciadosLocalizacao(login, password, codigoPrograma, uf, codigoCidade, codigoBairro, null );
	}

	public RetornoCredenciados ListarCredenciadosLocalizacao(String login, String password, String codigoPrograma, String uf, String codigoCidade, String codigoBairro, List<HeaderProperty> headers)
	{
	    RetornoCredenciados __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "ListarCredenciadosLocalizacao");
		request.addProperty("login", login);
		request.addProperty("password", password);
		request.addProperty("codigoPrograma", codigoPrograma);
		// The location is sent from widest to narrowest: uf, then codigoCidade, then codigoBairro,
		// all as strings.
		request.addProperty("uf", uf);
		request.addProperty("codigoCidade", codigoCidade);
		request.addProperty("codigoBairro", codigoBairro);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/ListarCredenciadosLocalizacao", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/ListarCredenciadosLocalizacao", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					__result = new RetornoCredenciados(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void ListarCredCEPPorProdutoAsync(final String login, final String password, final String codigoPrograma, final String cep, final String produto) throws Exception
	{
		// Checked here; the headers overload below trusts that eventHandler is set.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		ListarCredCEPPorProdutoAsync(login, password, codigoPrograma, cep, produto, null);
	}

	public void ListarCredCEPPorProdutoAsync(final String login, final String password, final String codigoPrograma, final String cep, final String produto, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, RetornoCredenciados>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected RetornoCredenciados doInBackground(final Void... params)
			{
				return ListarCredCEPPorProduto(login, password, codigoPrograma, cep, produto, headers);
			}
			
			@Override
			protected void onPostExecute(final RetornoCredenciados result)
			{
				eventHandler.FensaLioEndedRequest();
				// Reported as ListarCredCEPPorProduto. The result type matches the plain CEP
				// search, only the name differs.
				if (result != null) eventHandler.FensaLioFinished("ListarCredCEPPorProduto", result);
			}
		}.execute();
	}
	
	public RetornoCredenciados ListarCredCEPPorProduto(String login, String password, String codigoPrograma, String cep, String produto)
	{
		return ListarCredCEPPorProduto(login, password, codigoPrograma, cep, produto, null );
	}

	public RetornoCredenciados ListarCredCEPPorProduto(String login, String password, String codigoPrograma, String cep, String produto, List<HeaderProperty> headers)
	{
	    RetornoCredenciados __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "ListarCredCEPPorProduto");
		request.addProperty("login", login);
		request.addProperty("password", password);
		request.addProperty("codigoPrograma", codigoPrograma);
		request.addProperty("cep", cep);
		// produto is a string here, added after cep. It is the only input that separates this
		// request from ListarCredenciadosCEP.
		request.addProperty("produto", produto);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/ListarCredCEPPorProduto", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/ListarCredCEPPorProduto", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					__result = new RetornoCredenciados(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void ListarCredLocPorProdutoAsync(final String login, final String password, final String codigoPrograma, final String uf, final String codigoCidade, final String codigoBairro, final String produto) throws Exception
	{
		// Same guard as the other credenciado searches.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		ListarCredLocPorProdutoAsync(login, password, codigoPrograma, uf, codigoCidade, codigoBairro, produto, null);
	}

	public void ListarCredLocPorProdutoAsync(final String login, final String password, final String codigoPrograma, final String uf, final String codigoCidade, final String codigoBairro, final String produto, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, RetornoCredenciados>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected RetornoCredenciados doInBackground(final Void... params)
			{
				return ListarCredLocPorProduto(login, password, codigoPrograma, uf, codigoCidade, codigoBairro, produto, headers);
			}
			
			@Override
			protected void onPostExecute(final RetornoCredenciados result)
			{
				eventHandler.FensaLioEndedRequest();
				// Reported as ListarCredLocPorProduto with the shared RetornoCredenciados type.
				if (result != null) eventHandler.FensaLioFinished("ListarCredLocPorProduto", result);
			}
		}.execute();
	}
	
	public RetornoCredenciados ListarCredLocPorProduto(String login, String password, String codigoPrograma, String uf, String codigoCidade, String codigoBairro, String produto)
	{
		return ListarCredLocPorProduto(login, password, codigoPrograma, uf, codigoCidade, codigoBairro, produto, null );
	}

	public RetornoCredenciados ListarCredLocPorProduto(String login, String password, String codigoPrograma, String uf, String codigoCidade, String codigoBairro, String produto, List<HeaderProperty> headers)
	{
	    RetornoCredenciados __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "ListarCredLocPorProduto");
		request.addProperty("login", login);
		request.addProperty("password", password);
		request.addProperty("codigoPrograma", codigoPrograma);
		request.addProperty("uf", uf);
		request.addProperty("codigoCidade", codigoCidade);
		request.addProperty("codigoBairro", codigoBairro);
		// Same location order as ListarCredenciadosLocalizacao, with produto appended last.
		request.addProperty("produto", produto);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/ListarCredLocPorProduto", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/ListarCredLocPorProduto", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					__result = new RetornoCredenciados(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void ConsultarTransacoesAsync(final String login, final String password, final String codigoPrograma, final String cpf) throws Exception
	{
		// Rejects a missing handler before anything runs.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		ConsultarTransacoesAsync(login, password, codigoPrograma, cpf, null);
	}

	public void ConsultarTransacoesAsync(final String login, final String password, final String codigoPrograma, final String cpf, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, RetornoTransacoes>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected RetornoTransacoes doInBackground(final Void... params)
			{
				return ConsultarTransacoes(login, password, codigoPrograma, cpf, headers);
			}
			
			@Override
			protected void onPostExecute(final RetornoTransacoes result)
			{
				eventHandler.FensaLioEndedRequest();
				// Only a built RetornoTransacoes is reported, under the name ConsultarTransacoes.
				if (result != null) eventHandler.FensaLioFinished("ConsultarTransacoes", result);
			}
		}.execute();
	}
	
	public RetornoTransacoes ConsultarTransacoes(String login, String password, String codigoPrograma, String cpf)
	{
		return ConsultarTransacoes(login, password, codigoPrograma, cpf, null );
	}

	public RetornoTransacoes ConsultarTransacoes(String login, String password, String codigoPrograma, String cpf, List<HeaderProperty> headers)
	{
	    RetornoTransacoes __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "ConsultarTransacoes");
		request.addProperty("login", login);
		request.addProperty("password", password);
		request.addProperty("codigoPrograma", codigoPrograma);
		// codigoPrograma and cpf are both strings here with no flags, unlike ListarCompra, which
		// sends codigoPrograma as an int.
		request.addProperty("cpf", cpf);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/ConsultarTransacoes", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/ConsultarTransacoes", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					__result = new RetornoTransacoes(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void ConsultarProfissionalAsync(final String login, final String password, final String tipoCRMO, final String numeroCRMO, final String uf) throws Exception
	{
		// Guard first. Unlike most operations, this request has no program code at all.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		ConsultarProfissionalAsync(login, password, tipoCRMO, numeroCRMO, uf, null);
	}

	public void ConsultarProfissionalAsync(final String login, final String password, final String tipoCRMO, final String numeroCRMO, final String uf, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, RetornoProfissional>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected RetornoProfissional doInBackground(final Void... params)
			{
				return ConsultarProfissional(login, password, tipoCRMO, numeroCRMO, uf, headers);
			}
			
			@Override
			protected void onPostExecute(final RetornoProfissional result)
			{
				eventHandler.FensaLioEndedRequest();
				// Reported as ConsultarProfissional with a RetornoProfissional result.
				if (result != null) eventHandler.FensaLioFinished("ConsultarProfissional", result);
			}
		}.execute();
	}
	
	public RetornoProfissional ConsultarProfissional(String login, String password, String tipoCRMO, String numeroCRMO, String uf)
	{
		return ConsultarProfissional(login, password, tipoCRMO, numeroCRMO, uf, null );
	}

	public RetornoProfissional ConsultarProfissional(String login, String password, String tipoCRMO, String numeroCRMO, String uf, List<HeaderProperty> headers)
	{
	    RetornoProfissional __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "ConsultarProfissional");
		request.addProperty("login", login);
		request.addProperty("password", password);
		// The professional is identified by three strings, tipoCRMO, numeroCRMO and uf, sent in
		// that order.
		request.addProperty("tipoCRMO", tipoCRMO);
		request.addProperty("numeroCRMO", numeroCRMO);
		request.addProperty("uf", uf);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/ConsultarProfissional", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/ConsultarProfissional", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					__result = new RetornoProfissional(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void ConsultarMedicamentoUsuarioAsync(final String login, final String password, final String CPF, final String codigoPrograma) throws Exception
	{
		// Same guard. The CPF parameter keeps its upper-case name through to the request element.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		ConsultarMedicamentoUsuarioAsync(login, password, CPF, codigoPrograma, null);
	}

	public void ConsultarMedicamentoUsuarioAsync(final String login, final String password, final String CPF, final String codigoPrograma, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, RetornoMedicamentos>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected RetornoMedicamentos doInBackground(final Void... params)
			{
				return ConsultarMedicamentoUsuario(login, password, CPF, codigoPrograma, headers);
			}
			
			@Override
			protected void onPostExecute(final RetornoMedicamentos result)
			{
				eventHandler.FensaLioEndedRequest();
				// Delivered under its own name, although the result type RetornoMedicamentos is
				// shared with two other operations.
				if (result != null) eventHandler.FensaLioFinished("ConsultarMedicamentoUsuario", result);
			}
		}.execute();
	}
	
	public RetornoMedicamentos ConsultarMedicamentoUsuario(String login, String password, String CPF, String codigoPrograma)
	{
		return ConsultarMedicamentoUsuario(login, password, CPF, codigoPrograma, null );
	}

	public RetornoMedicamentos ConsultarMedicamentoUsuario(String login, String password, String CPF, String codigoPrograma, List<HeaderProperty> headers)
	{
	    RetornoMedicamentos __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "ConsultarMedicamentoUsuario");
		request.addProperty("login", login);
		request.addProperty("password", password);
		// The element is named CPF in upper case here, while most other operations use cpf. The
		// name is sent as written, so the two spellings are not interchangeable.
		request.addProperty("CPF", CPF);
		request.addProperty("codigoPrograma", codigoPrograma);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/ConsultarMedicamentoUsuario", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/ConsultarMedicamentoUsuario", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					__result = new RetornoMedicamentos(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void ConsultarProdutosProgramaAsync(final String login, final String password, final String Programa) throws Exception
	{
		// Rejects a missing handler before the task is built.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		ConsultarProdutosProgramaAsync(login, password, Programa, null);
	}

	public void ConsultarProdutosProgramaAsync(final String login, final String password, final String Programa, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, RetornoProdutos>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected RetornoProdutos doInBackground(final Void... params)
			{
				return ConsultarProdutosPrograma(login, password, Programa, headers);
			}
			
			@Override
			protected void onPostExecute(final RetornoProdutos result)
			{
				eventHandler.FensaLioEndedRequest();
				// Reported as ConsultarProdutosPrograma with a RetornoProdutos result.
				if (result != null) eventHandler.FensaLioFinished("ConsultarProdutosPrograma", result);
			}
		}.execute();
	}
	
	public RetornoProdutos ConsultarProdutosPrograma(String login, String password, String Programa)
	{
		return ConsultarProdutosPrograma(login, password, Programa, null );
	}

	public RetornoProdutos ConsultarProdutosPrograma(String login, String password, String Programa, List<HeaderProperty> headers)
	{
	    RetornoProdutos __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "ConsultarProdutosPrograma");
		request.addProperty("login", login);
		request.addProperty("password", password);
		// The Java parameter Programa is sent under the lower-case element name programa. The
		// element name, not the parameter name, is what the service sees.
		request.addProperty("programa", Programa);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/ConsultarProdutosPrograma", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/ConsultarProdutosPrograma", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					__result = new RetornoProdutos(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void ListarPatologiaAsync(final String login, final String password, final String codigoPrograma) throws Exception
	{
		// Same guard as the other entry points.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		ListarPatologiaAsync(login, password, codigoPrograma, null);
	}

	public void ListarPatologiaAsync(final String login, final String password, final String codigoPrograma, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, RetornoPatologia>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected RetornoPatologia doInBackground(final Void... params)
			{
				return ListarPatologia(login, password, codigoPrograma, headers);
			}
			
			@Override
			protected void onPostExecute(final RetornoPatologia result)
			{
				eventHandler.FensaLioEndedRequest();
				// Reported as ListarPatologia only for a non-null RetornoPatologia.
				if (result != null) eventHandler.FensaLioFinished("ListarPatologia", result);
			}
		}.execute();
	}
	
	public RetornoPatologia ListarPatologia(String login, String password, String codigoPrograma)
	{
		return ListarPatologia(login, password, codigoPrograma, null );
	}

	public RetornoPatologia ListarPatologia(String login, String password, String codigoPrograma, List<HeaderProperty> headers)
	{
	    RetornoPatologia __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "ListarPatologia");
		request.addProperty("login", login);
		request.addProperty("password", password);
		// codigoPrograma is sent as a string without a flag, as in the UF and city listings.
		request.addProperty("codigoPrograma", codigoPrograma);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/ListarPatologia", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/ListarPatologia", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					__result = new RetornoPatologia(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void SelecionarPorCEPAsync(final String login, final String password, final String CEP) throws Exception
	{
		// Checked here; the CEP value is forwarded unchanged.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		SelecionarPorCEPAsync(login, password, CEP, null);
	}

	public void SelecionarPorCEPAsync(final String login, final String password, final String CEP, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, RetornoEndereco>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected RetornoEndereco doInBackground(final Void... params)
			{
				return SelecionarPorCEP(login, password, CEP, headers);
			}
			
			@Override
			protected void onPostExecute(final RetornoEndereco result)
			{
				eventHandler.FensaLioEndedRequest();
				// Reported as SelecionarPorCEP with a RetornoEndereco result.
				if (result != null) eventHandler.FensaLioFinished("SelecionarPorCEP", result);
			}
		}.execute();
	}
	
	public RetornoEndereco SelecionarPorCEP(String login, String password, String CEP)
	{
		return SelecionarPorCEP(login, password, CEP, null );
	}

	public RetornoEndereco SelecionarPorCEP(String login, String password, String CEP, List<HeaderProperty> headers)
	{
	    RetornoEndereco __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "SelecionarPorCEP");
		request.addProperty("login", login);
		request.addProperty("password", password);
		// Uses the upper-case element name CEP, while the credenciado searches send cep. Each
		// operation keeps its own spelling.
		request.addProperty("CEP", CEP);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/SelecionarPorCEP", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/SelecionarPorCEP", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					__result = new RetornoEndereco(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void InserirTransacaoEspecialAsync(final String login, final String password, final String UserInclusao, final String cpf, final int codPrograma, final boolean codProgramaSpecified, final String CnpjCredenciado, final int CodigoProduto, final boolean CodigoProdutoSpecified, final int Quantidade, final boolean QuantidadeSpecified, final String DataHora, final boolean DataHoraSpecified, final double PrecoUnitario, final boolean PrecoUnitarioSpecified, final double ValorPago, final boolean ValorPagoSpecified, final String CupomFiscal, final String Observacao) throws Exception
	{
		// Rejects a missing handler before the long parameter list is forwarded with a null header
		// list.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		InserirTransacaoEspecialAsync(login, password, UserInclusao, cpf, codPrograma, codProgramaSpecified, CnpjCredenciado, CodigoProduto, CodigoProdutoSpecified, Quantidade, QuantidadeSpecified, DataHora, DataHoraSpecified, PrecoUnitario, PrecoUnitarioSpecified, ValorPago, ValorPagoSpecified, CupomFiscal, Observacao, null);
	}

	public void InserirTransacaoEspecialAsync(final String login, final String password, final String UserInclusao, final String cpf, final int codPrograma, final boolean codProgramaSpecified, final String CnpjCredenciado, final int CodigoProduto, final boolean CodigoProdutoSpecified, final int Quantidade, final boolean QuantidadeSpecified, final String DataHora, final boolean DataHoraSpecified, final double PrecoUnitario, final boolean PrecoUnitarioSpecified, final double ValorPago, final boolean ValorPagoSpecified, final String CupomFiscal, final String Observacao, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, Retorno>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected Retorno doInBackground(final Void... params)
			{
				return InserirTransacaoEspecial(login, password, UserInclusao, cpf, codPrograma, codProgramaSpecified, CnpjCredenciado, CodigoProduto, CodigoProdutoSpecified, Quantidade, QuantidadeSpecified, DataHora, DataHoraSpecified, PrecoUnitario, PrecoUnitarioSpecified, ValorPago, ValorPagoSpecified, CupomFiscal, Observacao, headers);
			}
			
			@Override
			protected void onPostExecute(final Retorno result)
			{
				eventHandler.FensaLioEndedRequest();
				// A write operation that returns a plain Retorno, so handlers identify it by the
				// name InserirTransacaoEspecial.
				if (result != null) eventHandler.FensaLioFinished("InserirTransacaoEspecial", result);
			}
		}.execute();
	}
	
	public Retorno InserirTransacaoEspecial(String login, String password, String UserInclusao, String cpf, int codPrograma, boolean codProgramaSpecified, String CnpjCredenciado, int CodigoProduto, boolean CodigoProdutoSpecified, int Quantidade, boolean QuantidadeSpecified, String DataHora, boolean DataHoraSpecified, double PrecoUnitario, boolean PrecoUnitarioSpecified, double ValorPago, boolean ValorPagoSpecified, String CupomFiscal, String Observacao)
	{
		return InserirTransacaoEspecial(login, password, UserInclusao, cpf, codPrograma, codProgramaSpecified, CnpjCredenciado, CodigoProduto, CodigoProdutoSpecified, Quantidade, QuantidadeSpecified, DataHora, DataHoraSpecified, PrecoUnitario, PrecoUnitarioSpecified, ValorPago, ValorPagoSpecified, CupomFiscal, Observacao, null );
	}

	public Retorno InserirTransacaoEspecial(String login, String password, String UserInclusao, String cpf, int codPrograma, boolean codProgramaSpecified, String CnpjCredenciado, int CodigoProduto, boolean CodigoProdutoSpecified, int Quantidade, boolean QuantidadeSpecified, String DataHora, boolean DataHoraSpecified, double PrecoUnitario, boolean PrecoUnitarioSpecified, double ValorPago, boolean ValorPagoSpecified, String CupomFiscal, String Observacao, List<HeaderProperty> headers)
	{
	    Retorno __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "InserirTransacaoEspecial");
		// PrecoUnitario and ValorPago are doubles, which ksoap2 cannot serialize by default.
		// Registering MarshalFloat on this envelope lets them be written. Without it the call
		// fails while serializing and the catch reports the exception.
		new MarshalFloat().register(envelope);
		request.addProperty("login", login);
		request.addProperty("password", password);
		request.addProperty("UserInclusao", UserInclusao);
		request.addProperty("cpf", cpf);
		request.addProperty("codPrograma", codPrograma);
		request.addProperty("codProgramaSpecified", codProgramaSpecified);
		request.addProperty("CnpjCredenciado", CnpjCredenciado);
		request.addProperty("CodigoProduto", CodigoProduto);
		request.addProperty("CodigoProdutoSpecified", CodigoProdutoSpecified);
		// Quantidade is an int with a flag. Every numeric input and DataHora in this request has a
		// Specified flag; the strings UserInclusao, cpf, CnpjCredenciado, CupomFiscal and
		// Observacao do not.
		request.addProperty("Quantidade", Quantidade);
		request.addProperty("QuantidadeSpecified", QuantidadeSpecified);
		// DataHora is a string passed through unchanged; no date format is applied on the client.
		request.addProperty("DataHora", DataHora);
		request.addProperty("DataHoraSpecified", DataHoraSpecified);
		request.addProperty("PrecoUnitario", PrecoUnitario);
		request.addProperty("PrecoUnitarioSpecified", PrecoUnitarioSpecified);
		request.addProperty("ValorPago", ValorPago);
		request.addProperty("ValorPagoSpecified", ValorPagoSpecified);
		request.addProperty("CupomFiscal", CupomFiscal);
		request.addProperty("Observacao", Observacao);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/InserirTransacaoEspecial", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/InserirTransacaoEspecial", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					__result = new Retorno(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void ExcluirTransacaoEspecialAsync(final String login, final String password, final String UserExclusao, final String cpf, final int codPrograma, final boolean codProgramaSpecified, final int idTransacao, final boolean idTransacaoSpecified) throws Exception
	{
		// Same guard as the other write operations.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		ExcluirTransacaoEspecialAsync(login, password, UserExclusao, cpf, codPrograma, codProgramaSpecified, idTransacao, idTransacaoSpecified, null);
	}

	public void ExcluirTransacaoEspecialAsync(final String login, final String password, final String UserExclusao, final String cpf, final int codPrograma, final boolean codProgramaSpecified, final int idTransacao, final boolean idTransacaoSpecified, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, Retorno>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected Retorno doInBackground(final Void... params)
			{
				return ExcluirTransacaoEspecial(login, password, UserExclusao, cpf, codPrograma, codProgramaSpecified, idTransacao, idTransacaoSpecified, headers);
			}
			
			@Override
			protected void onPostExecute(final Retorno result)
			{
				eventHandler.FensaLioEndedRequest();
				// Reported as ExcluirTransacaoEspecial with a plain Retorno result.
				if (result != null) eventHandler.FensaLioFinished("ExcluirTransacaoEspecial", result);
			}
		}.execute();
	}
	
	public Retorno ExcluirTransacaoEspecial(String login, String password, String UserExclusao, String cpf, int codPrograma, boolean codProgramaSpecified, int idTransacao, boolean idTransacaoSpecified)
	{
		return ExcluirTransacaoEspecial(login, password, UserExclusao, cpf, codPrograma, codProgramaSpecified, idTransacao, idTransacaoSpecified, null );
	}

	public Retorno ExcluirTransacaoEspecial(String login, String password, String UserExclusao, String cpf, int codPrograma, boolean codProgramaSpecified, int idTransacao, boolean idTransacaoSpecified, List<HeaderProperty> headers)
	{
	    Retorno __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "ExcluirTransacaoEspecial");
		request.addProperty("login", login);
		request.addProperty("password", password);
		// The record is identified by idTransacao, an int with a flag, together with cpf and
		// codPrograma. UserExclusao is sent alongside as a string.
		request.addProperty("UserExclusao", UserExclusao);
		request.addProperty("cpf", cpf);
		request.addProperty("codPrograma", codPrograma);
		request.addProperty("codProgramaSpecified", codProgramaSpecified);
		request.addProperty("idTransacao", idTransacao);
		request.addProperty("idTransacaoSpecified", idTransacaoSpecified);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/ExcluirTransacaoEspecial", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/ExcluirTransacaoEspecial", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					__result = new Retorno(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void ConsultarCartaoAntigoAsync(final String login, final String password, final String numCartao) throws Exception
	{
		// Rejects a missing handler before forwarding the card number.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		ConsultarCartaoAntigoAsync(login, password, numCartao, null);
	}

	public void ConsultarCartaoAntigoAsync(final String login, final String password, final String numCartao, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, RetornoUsuarioCartaoCPF>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected RetornoUsuarioCartaoCPF doInBackground(final Void... params)
			{
				return ConsultarCartaoAntigo(login, password, numCartao, headers);
			}
			
			@Override
			protected void onPostExecute(final RetornoUsuarioCartaoCPF result)
			{
				eventHandler.FensaLioEndedRequest();
				// Reported as ConsultarCartaoAntigo with a RetornoUsuarioCartaoCPF result.
				if (result != null) eventHandler.FensaLioFinished("ConsultarCartaoAntigo", result);
			}
		}.execute();
	}
	
	public RetornoUsuarioCartaoCPF ConsultarCartaoAntigo(String login, String password, String numCartao)
	{
		return ConsultarCartaoAntigo(login, password, numCartao, null );
	}

	public RetornoUsuarioCartaoCPF ConsultarCartaoAntigo(String login, String password, String numCartao, List<HeaderProperty> headers)
	{
	    RetornoUsuarioCartaoCPF __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "ConsultarCartaoAntigo");
		request.addProperty("login", login);
		request.addProperty("password", password);
		// numCartao is a string, so leading zeros in the number are kept as the caller wrote them.
		request.addProperty("numCartao", numCartao);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/ConsultarCartaoAntigo", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/ConsultarCartaoAntigo", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					__result = new RetornoUsuarioCartaoCPF(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void PermitirRetiradaBonificQqPDVAsync(final String login, final String password, final String UserInclusao, final String CodCrt, final int codPrograma, final boolean codProgramaSpecified) throws Exception
	{
		// Guard first; this and VerificarRetiradaBonificQqPDVAsync share their card and program
		// inputs.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		PermitirRetiradaBonificQqPDVAsync(login, password, UserInclusao, CodCrt, codPrograma, codProgramaSpecified, null);
	}

	public void PermitirRetiradaBonificQqPDVAsync(final String login, final String password, final String UserInclusao, final String CodCrt, final int codPrograma, final boolean codProgramaSpecified, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, Retorno>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected Retorno doInBackground(final Void... params)
			{
				return PermitirRetiradaBonificQqPDV(login, password, UserInclusao, CodCrt, codPrograma, codProgramaSpecified, headers);
			}
			
			@Override
			protected void onPostExecute(final Retorno result)
			{
				eventHandler.FensaLioEndedRequest();
				// Reported as PermitirRetiradaBonificQqPDV with a plain Retorno.
				if (result != null) eventHandler.FensaLioFinished("PermitirRetiradaBonificQqPDV", result);
			}
		}.execute();
	}
	
	public Retorno PermitirRetiradaBonificQqPDV(String login, String password, String UserInclusao, String CodCrt, int codPrograma, boolean codProgramaSpecified)
	{
		return PermitirRetiradaBonificQqPDV(login, password, UserInclusao, CodCrt, codPrograma, codProgramaSpecified, null );
	}

	public Retorno PermitirRetiradaBonificQqPDV(String login, String password, String UserInclusao, String CodCrt, int codPrograma, boolean codProgramaSpecified, List<HeaderProperty> headers)
	{
	    Retorno __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "PermitirRetiradaBonificQqPDV");
		request.addProperty("login", login);
		request.addProperty("password", password);
		// Differs from VerificarRetiradaBonificQqPDV only by adding UserInclusao before CodCrt.
		request.addProperty("UserInclusao", UserInclusao);
		request.addProperty("CodCrt", CodCrt);
		request.addProperty("codPrograma", codPrograma);
		request.addProperty("codProgramaSpecified", codProgramaSpecified);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/PermitirRetiradaBonificQqPDV", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/PermitirRetiradaBonificQqPDV", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					__result = new Retorno(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void VerificarRetiradaBonificQqPDVAsync(final String login, final String password, final String CodCrt, final int codPrograma, final boolean codProgramaSpecified) throws Exception
	{
		// Same guard as PermitirRetiradaBonificQqPDVAsync.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		VerificarRetiradaBonificQqPDVAsync(login, password, CodCrt, codPrograma, codProgramaSpecified, null);
	}

	public void VerificarRetiradaBonificQqPDVAsync(final String login, final String password, final String CodCrt, final int codPrograma, final boolean codProgramaSpecified, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, Retorno>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected Retorno doInBackground(final Void... params)
			{
				return VerificarRetiradaBonificQqPDV(login, password, CodCrt, codPrograma, codProgramaSpecified, headers);
			}
			
			@Override
			protected void onPostExecute(final Retorno result)
			{
				eventHandler.FensaLioEndedRequest();
				// Both operations return Retorno, so the name VerificarRetiradaBonificQqPDV is
				// what distinguishes this reply from the permission call.
				if (result != null) eventHandler.FensaLioFinished("VerificarRetiradaBonificQqPDV", result);
			}
		}.execute();
	}
	
	public Retorno VerificarRetiradaBonificQqPDV(String login, String password, String CodCrt, int codPrograma, boolean codProgramaSpecified)
	{
		return VerificarRetiradaBonificQqPDV(login, password, CodCrt, codPrograma, codProgramaSpecified, null );
	}

	public Retorno VerificarRetiradaBonificQqPDV(String login, String password, String CodCrt, int codPrograma, boolean codProgramaSpecified, List<HeaderProperty> headers)
	{
	    Retorno __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "VerificarRetiradaBonificQqPDV");
		request.addProperty("login", login);
		request.addProperty("password", password);
		// CodCrt, codPrograma and its flag, without a user field.
		request.addProperty("CodCrt", CodCrt);
		request.addProperty("codPrograma", codPrograma);
		request.addProperty("codProgramaSpecified", codProgramaSpecified);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/VerificarRetiradaBonificQqPDV", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/VerificarRetiradaBonificQqPDV", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					__result = new Retorno(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void ListarTipoCRMAsync(final String login, final String password, final int codPrograma, final boolean codProgramaSpecified) throws Exception
	{
		// Rejects a missing handler before forwarding.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		ListarTipoCRMAsync(login, password, codPrograma, codProgramaSpecified, null);
	}

	public void ListarTipoCRMAsync(final String login, final String password, final int codPrograma, final boolean codProgramaSpecified, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, RetornoTipoCRM>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected RetornoTipoCRM doInBackground(final Void... params)
			{
				return ListarTipoCRM(login, password, codPrograma, codProgramaSpecified, headers);
			}
			
			@Override
			protected void onPostExecute(final RetornoTipoCRM result)
			{
				eventHandler.FensaLioEndedRequest();
				// Reported as ListarTipoCRM with a RetornoTipoCRM result.
				if (result != null) eventHandler.FensaLioFinished("ListarTipoCRM", result);
			}
		}.execute();
	}
	
	public RetornoTipoCRM ListarTipoCRM(String login, String password, int codPrograma, boolean codProgramaSpecified)
	{
		return ListarTipoCRM(login, password, codPrograma, codProgramaSpecified, null );
	}

	public RetornoTipoCRM ListarTipoCRM(String login, String password, int codPrograma, boolean codProgramaSpecified, List<HeaderProperty> headers)
	{
	    RetornoTipoCRM __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "ListarTipoCRM");
		request.addProperty("login", login);
		request.addProperty("password", password);
		// The program code is named codPrograma here, not codigoPrograma. The element name follows
		// that spelling, so the two are different elements.
		request.addProperty("codPrograma", codPrograma);
		request.addProperty("codProgramaSpecified", codProgramaSpecified);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/ListarTipoCRM", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/ListarTipoCRM", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					__result = new RetornoTipoCRM(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void MeuGerenteDistritoAsync(final String login, final String password, final int codigoPrograma, final boolean codigoProgramaSpecified, final String LoginAcesso) throws Exception
	{
		// Same guard as MeuGerenteRegionalAsync, whose inputs and result type this operation
		// shares.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		MeuGerenteDistritoAsync(login, password, codigoPrograma, codigoProgramaSpecified, LoginAcesso, null);
	}

	public void MeuGerenteDistritoAsync(final String login, final String password, final int codigoPrograma, final boolean codigoProgramaSpecified, final String LoginAcesso, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, RetornoForcaVendas>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected RetornoForcaVendas doInBackground(final Void... params)
			{
				return MeuGerenteDistrito(login, password, codigoPrograma, codigoProgramaSpecified, LoginAcesso, headers);
			}
			
			@Override
			protected void onPostExecute(final RetornoForcaVendas result)
			{
				eventHandler.FensaLioEndedRequest();
				// The same RetornoForcaVendas type as MeuGerenteRegional, told apart only by the
				// name MeuGerenteDistrito.
				if (result != null) eventHandler.FensaLioFinished("MeuGerenteDistrito", result);
			}
		}.execute();
	}
	
	public RetornoForcaVendas MeuGerenteDistrito(String login, String password, int codigoPrograma, boolean codigoProgramaSpecified, String LoginAcesso)
	{
		return MeuGerenteDistrito(login, password, codigoPrograma, codigoProgramaSpecified, LoginAcesso, null );
	}

	public RetornoForcaVendas MeuGerenteDistrito(String login, String password, int codigoPrograma, boolean codigoProgramaSpecified, String LoginAcesso, List<HeaderProperty> headers)
	{
	    RetornoForcaVendas __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "MeuGerenteDistrito");
		request.addProperty("login", login);
		request.addProperty("password", password);
		request.addProperty("codigoPrograma", codigoPrograma);
		request.addProperty("codigoProgramaSpecified", codigoProgramaSpecified);
		request.addProperty("LoginAcesso", LoginAcesso);
		// Same five elements in the same order as MeuGerenteRegional; only the operation name and
		// the SOAPAction differ.
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/MeuGerenteDistrito", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/MeuGerenteDistrito", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					__result = new RetornoForcaVendas(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void CadastrarPacienteAsync(final String login, final String password, final String cpf, final String nome, final String dtNasc, final String tipoEndereco, final String endereco, final String complemento, final String bairro, final String cidade, final String uf, final String cep, final String telefone, final String sexo, final String email, final String autorizaContato, final String medicamentos, final int origem, final boolean origemSpecified, final int codigoPrograma, final boolean codigoProgramaSpecified, final String Cartao, final String telefoneComercial, final String telefoneCelular, final String codCre) throws Exception
	{
		// Rejects a missing handler, then forwards all twenty-five values in order with a null
		// header list.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		CadastrarPacienteAsync(login, password, cpf, nome, dtNasc, tipoEndereco, endereco, complemento, bairro, cidade, uf, cep, telefone, sexo, email, autorizaContato, medicamentos, origem, origemSpecified, codigoPrograma, codigoProgramaSpecified, Cartao, telefoneComercial, telefoneCelular, codCre, null);
	}

	public void CadastrarPacienteAsync(final String login, final String password, final String cpf, final String nome, final String dtNasc, final String tipoEndereco, final String endereco, final String complemento, final String bairro, final String cidade, final String uf, final String cep, final String telefone, final String sexo, final String email, final String autorizaContato, final String medicamentos, final int origem, final boolean origemSpecified, final int codigoPrograma, final boolean codigoProgramaSpecified, final String Cartao, final String telefoneComercial, final String telefoneCelular, final String codCre, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, Retorno>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected Retorno doInBackground(final Void... params)
			{
				return CadastrarPaciente(login, password, cpf, nome, dtNasc, tipoEndereco, endereco, complemento, bairro, cidade, uf, cep, telefone, sexo, email, autorizaContato, medicamentos, origem, origemSpecified, codigoPrograma, codigoProgramaSpecified, Cartao, telefoneComercial, telefoneCelular, codCre, headers);
			}
			
			@Override
			protected void onPostExecute(final Retorno result)
			{
				eventHandler.FensaLioEndedRequest();
				// Reported as CadastrarPaciente with a plain Retorno, the same type other write
				// operations use.
				if (result != null) eventHandler.FensaLioFinished("CadastrarPaciente", result);
			}
		}.execute();
	}
	
	public Retorno CadastrarPaciente(String login, String password, String cpf, String nome, String dtNasc, String tipoEndereco, String endereco, String complemento, String bairro, String cidade, String uf, String cep, String telefone, String sexo, String email, String autorizaContato, String medicamentos, int origem, boolean origemSpecified, int codigoPrograma, boolean codigoProgramaSpecified, String Cartao, String telefoneComercial, String telefoneCelular, String codCre)
	{
		return CadastrarPaciente(login, password, cpf, nome, dtNasc, tipoEndereco, endereco, complemento, bairro, cidade, uf, cep, telefone, sexo, email, autorizaContato, medicamentos, origem, origemSpecified, codigoPrograma, codigoProgramaSpecified, Cartao, telefoneComercial, telefoneCelular, codCre, null );
	}

	public Retorno CadastrarPaciente(String login, String password, String cpf, String nome, String dtNasc, String tipoEndereco, String endereco, String complemento, String bairro, String cidade, String uf, String cep, String telefone, String sexo, String email, String autorizaContato, String medicamentos, int origem, boolean origemSpecified, int codigoPrograma, boolean codigoProgramaSpecified, String Cartao, String telefoneComercial, String telefoneCelular, String codCre, List<HeaderProperty> headers)
	{
	    Retorno __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "CadastrarPaciente");
		request.addProperty("login", login);
		request.addProperty("password", password);
		request.addProperty("cpf", cpf);
		request.addProperty("nome", nome);
		request.addProperty("dtNasc", dtNasc);
		request.addProperty("tipoEndereco", tipoEndereco);
		request.addProperty("endereco", endereco);
		request.addProperty("complemento", complemento);
		request.addProperty("bairro", bairro);
		request.addProperty("cidade", cidade);
		request.addProperty("uf", uf);
		request.addProperty("cep", cep);
		request.addProperty("telefone", telefone);
		request.addProperty("sexo", sexo);
		request.addProperty("email", email);
		// autorizaContato is a string, not a boolean. medicamentos is also a single string, so any
		// list inside it has to be built by the caller.
		request.addProperty("autorizaContato", autorizaContato);
		request.addProperty("medicamentos", medicamentos);
		// origem and codigoPrograma are the only ints in this request, each followed by its flag.
		// Every other field is sent as a string in parameter order.
		request.addProperty("origem", origem);
		request.addProperty("origemSpecified", origemSpecified);
		request.addProperty("codigoPrograma", codigoPrograma);
		request.addProperty("codigoProgramaSpecified", codigoProgramaSpecified);
		request.addProperty("Cartao", Cartao);
		request.addProperty("telefoneComercial", telefoneComercial);
		request.addProperty("telefoneCelular", telefoneCelular);
		request.addProperty("codCre", codCre);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/CadastrarPaciente", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/CadastrarPaciente", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					__result = new Retorno(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void CadastrarPacienteURAAsync(final String login, final String senha, final String CPF, final String xmlMedicamentos, final String ddd, final String telefone, final String CEP, final String numeroEndereco, final String codigoPrograma) throws Exception
	{
		// Same guard. This operation names its password parameter senha.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		CadastrarPacienteURAAsync(login, senha, CPF, xmlMedicamentos, ddd, telefone, CEP, numeroEndereco, codigoPrograma, null);
	}

	public void CadastrarPacienteURAAsync(final String login, final String senha, final String CPF, final String xmlMedicamentos, final String ddd, final String telefone, final String CEP, final String numeroEndereco, final String codigoPrograma, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, Retorno>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected Retorno doInBackground(final Void... params)
			{
				return CadastrarPacienteURA(login, senha, CPF, xmlMedicamentos, ddd, telefone, CEP, numeroEndereco, codigoPrograma, headers);
			}
			
			@Override
			protected void onPostExecute(final Retorno result)
			{
				eventHandler.FensaLioEndedRequest();
				// Reported as CadastrarPacienteURA with a plain Retorno.
				if (result != null) eventHandler.FensaLioFinished("CadastrarPacienteURA", result);
			}
		}.execute();
	}
	
	public Retorno CadastrarPacienteURA(String login, String senha, String CPF, String xmlMedicamentos, String ddd, String telefone, String CEP, String numeroEndereco, String codigoPrograma)
	{
		return CadastrarPacienteURA(login, senha, CPF, xmlMedicamentos, ddd, telefone, CEP, numeroEndereco, codigoPrograma, null );
	}

	public Retorno CadastrarPacienteURA(String login, String senha, String CPF, String xmlMedicamentos, String ddd, String telefone, String CEP, String numeroEndereco, String codigoPrograma, List<HeaderProperty> headers)
	{
	    Retorno __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "CadastrarPacienteURA");
		request.addProperty("login", login);
		// The password goes under the element name senha, not password as in the other operations.
		request.addProperty("senha", senha);
		request.addProperty("CPF", CPF);
		// xmlMedicamentos is added as a string property, so ksoap2 escapes its markup as text. The
		// service receives it as an escaped string, not as nested elements.
		request.addProperty("xmlMedicamentos", xmlMedicamentos);
		request.addProperty("ddd", ddd);
		request.addProperty("telefone", telefone);
		request.addProperty("CEP", CEP);
		request.addProperty("numeroEndereco", numeroEndereco);
		request.addProperty("codigoPrograma", codigoPrograma);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/CadastrarPacienteURA", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/CadastrarPacienteURA", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					__result = new Retorno(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void ConsultarPacienteAsync(final String login, final String password, final String cpf, final int codigoPrograma, final boolean codigoProgramaSpecified) throws Exception
	{
		// Rejects a missing handler before forwarding the cpf lookup.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		ConsultarPacienteAsync(login, password, cpf, codigoPrograma, codigoProgramaSpecified, null);
	}

	public void ConsultarPacienteAsync(final String login, final String password, final String cpf, final int codigoPrograma, final boolean codigoProgramaSpecified, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, RetornoPaciente>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected RetornoPaciente doInBackground(final Void... params)
			{
				return ConsultarPaciente(login, password, cpf, codigoPrograma, codigoProgramaSpecified, headers);
			}
			
			@Override
			protected void onPostExecute(final RetornoPaciente result)
			{
				eventHandler.FensaLioEndedRequest();
				// Reported as ConsultarPaciente with a singular RetornoPaciente, a different type
				// from the RetornoPacientes of PesquisarUsuario.
				if (result != null) eventHandler.FensaLioFinished("ConsultarPaciente", result);
			}
		}.execute();
	}
	
	public RetornoPaciente ConsultarPaciente(String login, String password, String cpf, int codigoPrograma, boolean codigoProgramaSpecified)
	{
		return ConsultarPaciente(login, password, cpf, codigoPrograma, codigoProgramaSpecified, null );
	}

	public RetornoPaciente ConsultarPaciente(String login, String password, String cpf, int codigoPrograma, boolean codigoProgramaSpecified, List<HeaderProperty> headers)
	{
	    RetornoPaciente __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "ConsultarPaciente");
		request.addProperty("login", login);
		request.addProperty("password", password);
		request.addProperty("cpf", cpf);
		request.addProperty("codigoPrograma", codigoPrograma);
		// cpf as a string and codigoPrograma as an int with a flag.
		request.addProperty("codigoProgramaSpecified", codigoProgramaSpecified);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/ConsultarPaciente", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/ConsultarPaciente", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					__result = new RetornoPaciente(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}

	public void ConsultarMedicamentosAsync(final String login, final String password, final int codigoPrograma, final boolean codigoProgramaSpecified) throws Exception
	{
		// Same guard as the other RetornoMedicamentos operations.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
		ConsultarMedicamentosAsync(login, password, codigoPrograma, codigoProgramaSpecified, null);
	}

	public void ConsultarMedicamentosAsync(final String login, final String password, final int codigoPrograma, final boolean codigoProgramaSpecified, final List<HeaderProperty> headers) throws Exception
	{
		new AsyncTask<Void, Void, RetornoMedicamentos>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected RetornoMedicamentos doInBackground(final Void... params)
			{
				return ConsultarMedicamentos(login, password, codigoPrograma, codigoProgramaSpecified, headers);
			}
			
			@Override
			protected void onPostExecute(final RetornoMedicamentos result)
			{
				eventHandler.FensaLioEndedRequest();
				// Delivered under ConsultarMedicamentos; the handler uses the name to separate it
				// from the other two RetornoMedicamentos operations.
				if (result != null) eventHandler.FensaLioFinished("ConsultarMedicamentos", result);
			}
		}.execute();
	}
	
	public RetornoMedicamentos ConsultarMedicamentos(String login, String password, int codigoPrograma, boolean codigoProgramaSpecified)
	{
		return ConsultarMedicamentos(login, password, codigoPrograma, codigoProgramaSpecified, null );
	}

	public RetornoMedicamentos ConsultarMedicamentos(String login, String password, int codigoPrograma, boolean codigoProgramaSpecified, List<HeaderProperty> headers)
	{
	    RetornoMedicamentos __result = null;

	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "ConsultarMedicamentos");
		request.addProperty("login", login);
		request.addProperty("password", password);
		// Same four elements as ConsultarMedicamentoPermissaoCadastro, sent under a different
		// operation name.
		request.addProperty("codigoPrograma", codigoPrograma);
		request.addProperty("codigoProgramaSpecified", codigoProgramaSpecified);
		envelope.setOutputSoapObject(request);
		
		 HttpTransportSE transport = new HttpTransportSE(url, timeOut);

        try 
		{
			if ( headers != null )  // Header Support
			{          
				transport.call("http://tempuri.org/IZodiac/ConsultarMedicamentos", envelope, headers);
			} 
			else 
			{
				transport.call("http://tempuri.org/IZodiac/ConsultarMedicamentos", envelope);
			}
						
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) 
			{
		        SoapFault fault = (SoapFault) retObj;
		        Exception ex = new Exception(fault.faultstring);
		        if (eventHandler != null) eventHandler.FensaLioFinishedWithException(ex);
		    } 
			else 
			{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) 
				{
					SoapObject j = (SoapObject) result.getProperty(0);
					__result = new RetornoMedicamentos(j);
				}
			}
        } 
		catch (Exception e) 
		{
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
        }

		return __result;
	}
	
	public void DeleteAccountAsync(final String cpf, final String email, final String name, final String date, final String extras) throws Exception
	{
		// Same guard as the other Async methods. This operation has no headers overload, and the
		// task is created right here.
		if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");

		new AsyncTask<Void, Void, String>()
		{
			@Override
			protected void onPreExecute()
			{
				eventHandler.FensaLioStartedRequest();
			}
			
			@Override
			protected String doInBackground(final Void... params)
			{
				// Runs the HttpURLConnection request on the worker thread. Its exception callbacks
				// are moved to the main thread by the wrapper.
				return DeleteAccount(cpf,email,name,date,extras);
			}
			
			@Override
			protected void onPostExecute(final String result)
			{
				eventHandler.FensaLioEndedRequest();
				// A null result means a non-200 reply or a caught exception. After a non-200 reply
				// the handler gets only FensaLioEndedRequest.
				if (result != null) {
					// Parses the raw response envelope into JSON. The whole envelope is converted,
					// not just the result element.
					XmlToJson xmlToJson = new XmlToJson.Builder(result).build();

					// The callback name is SolicitarAnonimizacao, the remote operation's name, not
					// DeleteAccount. The payload is whatever SolicitarAnonimizacaoResult.make
					// builds from the JSON.
					eventHandler.FensaLioFinished("SolicitarAnonimizacao", SolicitarAnonimizacaoResult.make(xmlToJson.toJson()));
				}
			}
		}.execute();
	}
	
	/**
	 * Sends SolicitarAnonimizacao in a hand-built envelope over HttpURLConnection instead of
	 * ksoap2. Returns the raw response XML, or null on any non-200 status or exception. Caught
	 * exceptions are logged and reported to eventHandler. The timeOut field is not used here.
	 */
	public String DeleteAccount(String cpf, String email, String nome, String date, String extra)
	{

		// Declared outside the try so the finally block can disconnect it on every path.
		HttpURLConnection conn = null;
		try {
			// The autenticacao block takes these local strings, not caller parameters. They are
			// placed into the envelope as written, while the caller's values below are escaped.
			String loginDados = "YOUR_LOGIN";
			String senhaDados = "YOUR_PASSWORD";

			// caller values are escaped so they cannot change the envelope structure
			String xmlcontent = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:tem=\"http://tempuri.org/\" xmlns:wcf=\"http://schemas.datacontract.org/2004/07/wcfLundbeck.Contracts\">" +
					"<soapenv:Header/>" +
					"<soapenv:Body>" +
					"<tem:SolicitarAnonimizacao>" +
					"<tem:autenticacao>" +
					"<wcf:Login>"+ loginDados +"</wcf:Login>" +
					"<wcf:Password>"+ senhaDados +"</wcf:Password>" +
					"</tem:autenticacao>" +
					"<tem:cpf>"+ TextUtils.htmlEncode(String.valueOf(cpf)) +"</tem:cpf>" +
					"<tem:email> "+ TextUtils.htmlEncode(String.valueOf(email)) +"</tem:email>" +
					"<tem:nome>"+ TextUtils.htmlEncode(String.valueOf(nome)) +"</tem:nome>" +
					"<tem:dataSolicitacao>"+ TextUtils.htmlEncode(String.valueOf(date)) +" </tem:dataSolicitacao>" +
					"<tem:extras>"+ TextUtils.htmlEncode(String.valueOf(extra)) + "</tem:extras>" +
					"</tem:SolicitarAnonimizacao>" +
					"</soapenv:Body>" +
					"</soapenv:Envelope>";

			// A local named url shadows the field, so this.url is needed. The default empty url
			// makes this constructor throw MalformedURLException, which the IOException branch
			// reports.
			URL url = new URL(this.url);
			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("POST");
			// The length is counted in UTF-8 bytes, not characters: a ten-character name with one
			// accented letter adds eleven bytes, not ten.
			conn.setRequestProperty("Content-length", String.valueOf(xmlcontent.getBytes("UTF-8").length));
			// The same SOAPAction form the ksoap2 methods use, ending in the operation name
			// SolicitarAnonimizacao.
			conn.setRequestProperty("SOAPAction", "http://tempuri.org/IZodiac/SolicitarAnonimizacao");
			conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			conn.setUseCaches(false);
			// 100000 ms, or 100 seconds, for connecting and again for reading. These fixed values
			// ignore timeOut and setTimeOut.
			conn.setConnectTimeout(100000);
			conn.setReadTimeout(100000);

			// Needed before getOutputStream; it is what lets the envelope be sent as the POST
			// body.
			conn.setDoOutput(true);
			conn.setDoInput(true);
			// Progress marker before the body is written, logged at error level like the rest of
			// this method's logging.
			Log.e("Aqui A","Aqui A");
			// Opens the connection if it is not open yet, so a host or network failure surfaces
			// here and reaches the IOException branch.
			OutputStream os = conn.getOutputStream();

			// Written as UTF-8 to match the declared charset and the byte count in Content-length.
			BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
			writer.write(xmlcontent);
			writer.flush();
			// Closing the writer also closes os beneath it, so the next close has nothing left to
			// do.
			writer.close();
			os.close();

			Log.e("Aqui B","Aqui B");

			// The connection is already open from getOutputStream, so connect() changes nothing.
			// getResponseCode below is what waits for the reply.
			conn.connect();
			int responseCode = conn.getResponseCode();

			Log.e("responseCode", "responseCode "+responseCode);
			// Only 200 is accepted. SOAP 1.1 sends faults with status 500, so a fault skips this
			// block, its body is not read, and the method returns null with no exception callback.
			if (responseCode == HttpURLConnection.HTTP_OK) {
				//Server returned HTTP 200 OK
				BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
				String line;
				StringBuilder response = new StringBuilder();
				// Each line ending is replaced by a newline, and one is added after the last line,
				// so a reply of a, CRLF, b comes back as a, newline, b, newline.
				while ((line = in.readLine()) != null) {
					response.append(line+"\n");
				}
				in.close();

				// printing result from response
				Log.e("DELETAR","DELETAR "+response.toString());
				// Returns the whole envelope text, and the finally block still runs to disconnect
				// before the value reaches the caller.
				return response.toString();

			}
		} catch (IOException e) {
			// Failures are logged and reported. An async caller then gets the exception callback
			// and FensaLioEndedRequest, with no result.
			e.printStackTrace();
			Log.e("EXECEPTION","EXECEPTION A "+e.getMessage());
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
		} catch (Exception e) {
			// Any other exception, for example a runtime one, is handled the same way as an I/O
			// failure; only the log text, B instead of A, differs.
			e.printStackTrace();
			Log.e("EXECEPTION","EXECEPTION B "+e.getMessage());
			if (eventHandler != null) eventHandler.FensaLioFinishedWithException(e);
		} finally {
			// Runs on every path, including the early return above, so the connection is released
			// once the response has been read or the request has failed.
			if (conn != null) conn.disconnect();
		}
		// Reached after a non-200 status or any caught exception. The async caller then gets Ended
		// and no Finished.
		return null;
	}
}
