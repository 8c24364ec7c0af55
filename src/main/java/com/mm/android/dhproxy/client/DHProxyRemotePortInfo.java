package com.mm.android.dhproxy.client;

/**
 * The remote end of a mapped local port, filled by the native library (QueryRemoteInfo).
 */
public class DHProxyRemotePortInfo {
	public String remoteIp;
	public int remotePort;
}
