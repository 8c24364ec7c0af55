/*
 * Wraps a JNI proxy library and keeps one native handle per instance. init or initWithName must be
 * called first. Each stores whatever handle the native side returns and reports success only when
 * it is neither 0 nor -1. Every other method checks that same handle and returns -1 without
 * calling native code when it is 0 or -1. Otherwise it logs the handle and returns the matching
 * native call's int result unchanged. The library is loaded once, when the class is first
 * initialised.
 */
package com.mm.android.dhproxy.client;

import android.util.Log;

public class DHProxyClient {
	/**
	 * Starts at -1; every method treats both 0 and -1 as "not initialised".
	 */
	private int mHandle;

	public DHProxyClient() {
		this.mHandle = -1;
	}

	/**
	 * The field is overwritten even on failure, so a failed second init also disables an instance
	 * that was working.
	 */
	public boolean init(String server, int port, String key) {
		this.mHandle = Init(server, port, key);
		if (this.mHandle != 0 && this.mHandle != -1) {
			Log.d("init proxy", mHandle + "");
			return true;
		}
		return false;
	}

	/**
	 * Same contract as init, with serverRealName passed through as an extra argument.
	 */
	public boolean initWithName(String serverName, int port, String key,
			String serverRealName) {
		this.mHandle = InitWithName(serverName, port, key, serverRealName);
		if (this.mHandle != 0 && this.mHandle != -1) {
			Log.d("proxy", mHandle + "");
			return true;
		}
		return false;
	}

	public int addPort(String localIP, int localPort, int remotePort) {
		if (this.mHandle == 0 || this.mHandle == -1) {
			return -1;
		}
		Log.d("addPort proxy", mHandle + "");
		return AddPort(localIP, this.mHandle, localPort, remotePort);
	}

	public int delPort(int localPort) {
		if (this.mHandle == 0 || this.mHandle == -1) {
			return -1;
		}
		Log.d("delPort proxy", mHandle + "");
		return DelPort(localPort, this.mHandle);
	}

	public int portStatus(int channel) {
		if (this.mHandle == 0 || this.mHandle == -1) {
			return -1;
		}
		Log.d("portStatus proxy", mHandle + "");
		return PortStatus(channel, this.mHandle);
	}

	public int status() {
		if (this.mHandle == 0 || this.mHandle == -1) {
			return -1;
		}
		Log.d("status proxy", mHandle + "");
		return Status(this.mHandle);
	}

	public int query(String strCmd) {
		if (this.mHandle == 0 || this.mHandle == -1) {
			return -1;
		}
		Log.d("query proxy", mHandle + "");
		return Query(strCmd, this.mHandle);
	}

	public int queryRate(int channel, DHProxyRateParam rate) {
		if (this.mHandle == 0 || this.mHandle == -1) {
			return -1;
		}
		Log.d("queryRate proxy", mHandle + "");
		return QueryRate(channel, rate, this.mHandle);
	}

	public int queryRemoteInfo(int localPort, DHProxyRemotePortInfo info) {
		if (this.mHandle == 0 || this.mHandle == -1) {
			return -1;
		}
		Log.d("queryRemoteInfo proxy", mHandle + "");
		return QueryRemoteInfo(localPort, info, this.mHandle);
	}

	public int p2pSetOption(int type, int option) {
		if (this.mHandle == 0 || this.mHandle == -1) {
			return -1;
		}
		Log.d("p2pSetOption proxy", mHandle + "");
		return P2PSetOption(type, option, this.mHandle);
	}

	public int p2pGetOption(int type) {
		if (this.mHandle == 0 || this.mHandle == -1) {
			return -1;
		}
		Log.d("proxy", mHandle + "");
		return P2PGetOption(type, this.mHandle);
	}

	/**
	 * mHandle is left unchanged, so after exit the guard still passes and later calls reach native
	 * code with the same handle.
	 */
	public int exit() {
		if (this.mHandle == 0 || this.mHandle == -1) {
			return -1;
		}
		Log.d("exit proxy", mHandle + "");
		return Exit(this.mHandle);
	}

	static {
		// If the library cannot be found, UnsatisfiedLinkError is thrown and the class fails to
		// initialise.
		System.loadLibrary("ToUProxy");
	}

	private native int Init(String server, int port, String key);

	private native int InitWithName(String serverName, int port, String key, String serverRealName);

	/**
	 * Here the handle is the second argument, while every other native method takes it last.
	 */
	private native int AddPort(String localIP, int mHandle, int localPort, int remotePort);

	private native int DelPort(int localPort, int mHandle);

	private native int PortStatus(int channel, int mHandle);

	private native int Query(String strCmd, int mHandle);

	private native int Status(int mHandle);
	
	private native int QueryRate(int channel, DHProxyRateParam rate , int mHandle);
	   
	private native int QueryRemoteInfo(int localPort, DHProxyRemotePortInfo info , int mHandle);
	   
	private native int P2PSetOption( int type , int option , int mHandle );
	
	private native int P2PGetOption( int type,  int mHandle );
	
	private native int Exit(int mHandle);
}
