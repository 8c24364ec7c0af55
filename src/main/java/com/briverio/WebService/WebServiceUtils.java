/*
 * Builds the SOAP request on the caller's thread, runs the HTTP call on a shared pool and posts
 * the outcome back to the main looper, so the callback may touch views.
 */
package com.briverio.WebService;

import android.os.Handler;
import android.os.Looper;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Calls an operation of the asmx web service off the main thread and hands the reply body
 * (the &lt;Op&gt;Response object), or null on any failure, to the callback on the main thread.
 */
public class WebServiceUtils {
	private static final String NAMESPACE = "http://tempuri.org/";
	/**
	 * Three worker threads are shared by all calls, and further requests wait in the pool's queue.
	 */
	private static final ExecutorService executor = Executors.newFixedThreadPool(3);
	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	public static void callWebService(final String url, final String methodName,
			final Map<String, String> properties, final WebServiceCallBack webServiceCallBack) {
		final SoapObject request = new SoapObject(NAMESPACE, methodName);
		// A null map sends the operation with no parameters; otherwise parameters are added in the
		// map's iteration order.
		if (properties != null) {
			for (Map.Entry<String, String> entry : properties.entrySet()) {
				request.addProperty(entry.getKey(), entry.getValue());
			}
		}
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.setOutputSoapObject(request);
		// Marks the envelope for a .NET service, to match the asmx endpoint.
		envelope.dotNet = true;
		executor.submit(new Runnable() {
			@Override
			public void run() {
				// result stays null on any failure, including a reply body that is not a
				// SoapObject.
				SoapObject result = null;
				try {
					// The SOAP action is the namespace followed directly by the method name.
					new HttpTransportSE(url).call(NAMESPACE + methodName, envelope);
					result = (SoapObject) envelope.bodyIn;
				} catch (Exception e) {
					e.printStackTrace();
				}
				final SoapObject reply = result;
				// The callback runs exactly once per call, on the main thread, with either the
				// reply or null.
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						webServiceCallBack.callBack(reply);
					}
				});
			}
		});
	}

	public interface WebServiceCallBack {
		void callBack(SoapObject result);
	}
}
