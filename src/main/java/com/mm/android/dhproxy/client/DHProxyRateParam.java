package com.mm.android.dhproxy.client;

/**
 * Transfer rate of a proxy channel, filled by the native library (QueryRate).
 */
public class DHProxyRateParam {
	public double dRecvRate;
	public double dSendRate;
}
