/*
 * Stand-in for the Dahua NetSDK (a camera device's native SDK that no registry serves): log-in gives a handle for a device address; live play,
 * PTZ and playback answer success for a logged-in handle, and playback reports its progress. Nothing is decoded.
 * logins, ptzCommands and playbacks record what the devices were sent.
 */
package com.company.NetSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Imitates the device SDK in memory and, unlike the real SDK, contacts no device. LoginEx checks
 * only that its arguments are present and hands out handles from one counter starting at 1, shared
 * with live play and playback. RealPlayEx, PlayBackByTimeEx and PTZ calls accept only handles
 * still in logins, and PTZ calls are logged to ptzCommands. Every other setup call returns at
 * once.
 */
public class INetSDK {
    public static final Map<Long, String> logins = new HashMap<>();
    public static final List<String> ptzCommands = new ArrayList<>();
    public static final List<Integer> playbacks = new ArrayList<>();
    private static final Map<Long, Long> plays = new HashMap<>();
    private static long nextHandle = 1;

    public static void LoadLibrarys() {
    }

    public static boolean LogOpen(LOG_SET_PRINT_INFO info) {
        return true;
    }

    public static boolean Init(CB_fDisConnect callback) {
        return true;
    }

    public static void SetConnectTime(int waitTime, int tryTimes) {
    }

    public static void SetNetworkParam(NET_PARAM param) {
    }

    public static boolean SetOptimizeMode(int mode, Object param) {
        return true;
    }

    public static void SetAutoReconnect(CB_fHaveReConnect callback) {
    }

    public static void SetSubconnCallBack(CB_fSubDisConnect callback) {
    }

    public static void SetDVRMessCallBack(CB_fMessageCallBack callback) {
    }

    public static void Cleanup() {
    }

    public static synchronized long LoginEx(String ip, int port, String user, String password, int specCap,
                                            Object capParam, NET_DEVICEINFO deviceInfo, Integer error) {
        if (ip == null || ip.isEmpty() || port <= 0 || user == null || password == null) {
            return 0;
        }
        long handle = nextHandle++;
        logins.put(handle, ip + ":" + port + ":" + user);
        // Every login reports two channels here, whatever the address.
        deviceInfo.byChanNum = 2;
        return handle;
    }

    public static synchronized long RealPlayEx(long loginHandle, int channel, int type) {
        if (!logins.containsKey(loginHandle)) {
            return 0;
        }
        long handle = nextHandle++;
        plays.put(handle, loginHandle);
        return handle;
    }

    public static boolean SetRealDataCallBackEx(long realHandle, CB_fRealDataCallBackEx callback, int flag) {
        return plays.containsKey(realHandle);
    }

    public static boolean QueryDevState(long loginHandle, int type, Object buffer, int waitTime) {
        return logins.containsKey(loginHandle);
    }

    public static synchronized boolean SDKPTZControl(long loginHandle, int channel, int command, byte param1,
                                                     byte param2, byte param3, boolean stop) {
        if (!logins.containsKey(loginHandle)) {
            return false;
        }
        ptzCommands.add(channel + ":" + command + (stop ? ":stop" : ":start"));
        return true;
    }

    public static boolean SDKPTZControlEx(long loginHandle, int channel, int command, byte param1, byte param2,
                                          byte param3, boolean stop) {
        return SDKPTZControl(loginHandle, channel, command, param1, param2, param3, stop);
    }

    public static synchronized boolean Logout(long loginHandle) {
        return logins.remove(loginHandle) != null;
    }

    public static synchronized long PlayBackByTimeEx(long loginHandle, int channel, NET_TIME start, NET_TIME end,
                                                     final CB_fDownLoadPosCallBack position, CB_fDataCallBack data) {
        if (!logins.containsKey(loginHandle)) {
            return 0;
        }
        final long handle = nextHandle++;
        plays.put(handle, loginHandle);
        playbacks.add(channel);
        // Progress here is three calls on a new thread, with 0, then total, then -1 as the
        // downloaded size. No data callback is ever made.
        final int total = 64 * Math.max(1, seconds(end) - seconds(start)); // data size in KB, a 512 kbit/s stream
        new Thread(new Runnable() {
            @Override
            public void run() {
                position.invoke(handle, total, 0);
                position.invoke(handle, total, total);
                position.invoke(handle, total, -1);
            }
        }).start();
        return handle;
    }

    private static int seconds(NET_TIME t) {
        return ((t.dwDay * 24 + t.dwHour) * 60 + t.dwMinute) * 60 + t.dwSecond;
    }

    public static boolean SeekPlayBack(long playHandle, int offsetTime, int offsetByte) {
        return plays.containsKey(playHandle);
    }

    public static synchronized boolean StopPlayBack(long playHandle) {
        return plays.remove(playHandle) != null;
    }
}
