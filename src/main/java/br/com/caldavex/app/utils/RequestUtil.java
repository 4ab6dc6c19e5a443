/*
 * Sends HTTP requests through one shared Volley queue, either as form-encoded posts or as JSON
 * bodies. In the form path, the raw string reply is parsed into a JSONObject before it reaches the
 * caller. Each sender wraps the caller's listener and error listener, and forwards a result only
 * when that listener is non-null. The queue is created lazily by the first sending call and reused
 * afterwards. Both senders apply the same retry policy and return the request they enqueued.
 */
package br.com.caldavex.app.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestUtil {

	public static final String AUTHORIZATION = "Authorization";

	/**
	 * Shared by every request; only getRequestQueue assigns it, and only while it is still null.
	 */
	private static RequestQueue QUEUE;
	/**
	 * Initial timeout in milliseconds for a single attempt, fed into DefaultRetryPolicy.
	 */
	private static final int TIMEOUT_MS = 60000;
	private static final String SUCCESS = "00";

	/**
	 * True only for exactly "00", so "0", "000" and null all give false; the empty check runs
	 * first, so null returns before equals is reached.
	 */
	public static boolean isSuccess(final String statusCode) {
		return !StringUtil.isNullOrEmpty(statusCode) && SUCCESS.equals(statusCode);
	}

	/**
	 * The queue is built from the context of the first caller, and later contexts are ignored once
	 * it exists.
	 */
	private static RequestQueue getRequestQueue(final Context context) {
		if (QUEUE == null) {
			QUEUE = Volley.newRequestQueue(context);
		}

		return QUEUE;
	}

	public static Request request(final Fragment fragment, final int method, final String url,
	                              final Map<String, String> data,
	                              final Response.Listener listener,
	                              final Response.ErrorListener errorListener) {
		return null;
	}

	/**
	 * Form-post shortcut that fixes a URL-encoded UTF-8 content type, adds no extra headers and
	 * delegates to the full overload.
	 */
	public static Request request(final Context context, final int method, final String url,
	                              final Map<String, String> data,
	                              final Response.Listener listener,
	                              final Response.ErrorListener errorListener) {
		return request(context, method, url,
				data, "application/x-www-form-urlencoded; charset=UTF-8", null,
				listener, errorListener);
	}

	/**
	 * Sends data as form fields through a StringRequest, applying the given content type and
	 * optional headers.
	 */
	public static Request request(final Context context, final int method, final String url,
	                              final Map<String, String> data,
	                              final String contentType, final Map<String, String> header,
	                              final Response.Listener listener,
	                              final Response.ErrorListener errorListener) {

		//transforma a resposta no objecto desejado
		final Response.Listener response = new Response.Listener<String>() {
			@Override
			public void onResponse(final String response) {
				if (listener != null) {
					try {
						// A reply that is not valid JSON is handed to the error listener as a
						// ParseError.
						listener.onResponse(new JSONObject(response));
					} catch (final JSONException e) {
						e.printStackTrace();
						if (errorListener != null) {
							errorListener.onErrorResponse(new ParseError(e));
						}
					}
				}
			}
		};

		//retorna o erro encontrado
		final Response.ErrorListener error = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(final VolleyError error) {
				if (errorListener != null) {
					errorListener.onErrorResponse(error);
				}
			}
		};

		// The overrides feed the caller's content type, fields and headers into Volley at send
		// time rather than at construction.
		final StringRequest request = new StringRequest(method, url, response, error) {
			@Override
			public String getBodyContentType() {
				return contentType;
			}

			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				// Volley encodes these pairs into the request body for methods that carry one,
				// such as POST or PUT.
				return data;
			}

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				// A fresh map per call, so the caller's header map is only read, never handed to
				// Volley.
				final Map<String, String> headers = new HashMap<>();

				if (header != null) {
					headers.putAll(header);
				}

				return headers;
			}
		};

		// Allows 2 retries with backoff multiplier 2, where Volley adds timeout × multiplier on
		// each retry: attempts wait 60 s, then 180 s, then 540 s.
		request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 2, 2.0F));

		// Enqueuing starts dispatch, and the same request object is returned to the caller.
		getRequestQueue(context).add(request);

		return request;
	}

	/**
	 * JSON variant: data is serialized with new JSONObject(map) as the body, and Volley parses the
	 * reply, so a malformed reply reaches errorListener as a Volley error.
	 */
	public static Request jsonRequest(final Context context, final int method, final String url,
	                                  final Map<String, String> data, final Map<String, String> header,
	                                  final Response.Listener listener,
	                                  final Response.ErrorListener errorListener) {

		final JsonObjectRequest request = new JsonObjectRequest(method, url, new JSONObject(data),
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(final JSONObject response) {
						if (listener != null) {
							listener.onResponse(response);
						}
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(final VolleyError e) {
				if (errorListener != null) {
					errorListener.onErrorResponse(e);
				}
			}
		}) {

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				final Map<String, String> headers = new HashMap<>();

				if (header != null) {
					headers.putAll(header);
				}

				return headers;
			}

			@Override
			public byte[] getBody() {
				return super.getBody();
			}

			@Override
			public String getBodyContentType() {
				// Declares the body as JSON regardless of any Content-Type placed in the header
				// map.
				return "application/json; charset=UTF-8";
			}
		};

		// Same retry schedule as the form variant: 60 s, 180 s, then 540 s.
		request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 2, 2.0F));

		getRequestQueue(context).add(request);

		return request;
	}


}
