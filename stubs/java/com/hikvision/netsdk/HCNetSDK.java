/*
 * Stand-in for the Hikvision HCNetSDK (a camera device's native SDK that no registry serves): log-in gives a user id for a device address; preview sends
 * the stream's system header to its callback, and PTZ answers success for a logged-in user. Nothing is decoded.
 * logins and ptzCommands record what the devices were sent.
 */
package com.hikvision.netsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Imitates the device SDK in memory. Login checks only that its arguments are present and returns
 * ids from a counter starting at 0, which preview handles share. Failed login and preview set
 * lastError, and PTZ calls on a logged-in user are logged to ptzCommands.
 */
public class HCNetSDK {
    public static final int NET_DVR_SYSHEAD = 1;
    public static final int NET_DVR_STREAMDATA = 2;
    private static final HCNetSDK instance = new HCNetSDK();

    public final Map<Integer, String> logins = new HashMap<>();
    public final List<String> ptzCommands = new ArrayList<>();
    private final Map<Integer, Integer> previews = new HashMap<>();
    private int nextId;
    private int lastError;

    public static HCNetSDK getInstance() {
        return instance;
    }

    public boolean NET_DVR_Init() {
        return true;
    }

    public boolean NET_DVR_Cleanup() {
        return true;
    }

    public boolean NET_DVR_SetLogToFile(int level, String dir, boolean autoDelete) {
        return true;
    }

    public boolean NET_DVR_SetExceptionCallBack(ExceptionCallBack callback) {
        return true;
    }

    public int NET_DVR_GetLastError() {
        return lastError;
    }

    public synchronized int NET_DVR_Login_V30(String ip, int port, String user, String password,
                                              NET_DVR_DEVICEINFO_V30 deviceInfo) {
        if (ip == null || ip.isEmpty() || port <= 0 || user == null || password == null) {
            lastError = 7;
            return -1;
        }
        int id = nextId++;
        logins.put(id, ip + ":" + port + ":" + user);
        deviceInfo.byChanNum = 1;
        deviceInfo.byStartChan = 1;
        return id;
    }

    public synchronized boolean NET_DVR_Logout_V30(int userId) {
        return logins.remove(userId) != null;
    }

    /**
     * Preview here sends one 40-byte header of zeros as NET_DVR_SYSHEAD on a new thread and never
     * sends NET_DVR_STREAMDATA.
     */
    public synchronized int NET_DVR_RealPlay_V40(int userId, NET_DVR_PREVIEWINFO previewInfo,
                                                 final RealPlayCallBack callback) {
        if (!logins.containsKey(userId)) {
            lastError = 47;
            return -1;
        }
        final int handle = nextId++;
        previews.put(handle, userId);
        new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] header = new byte[40];
                callback.fRealDataCallBack(handle, NET_DVR_SYSHEAD, header, header.length);
            }
        }).start();
        return handle;
    }

    public synchronized boolean NET_DVR_StopRealPlay(int realHandle) {
        return previews.remove(realHandle) != null;
    }

    public synchronized boolean NET_DVR_PTZControl_Other(int userId, int channel, int command, int stop) {
        if (!logins.containsKey(userId)) {
            return false;
        }
        ptzCommands.add(channel + ":" + command + (stop == 1 ? ":stop" : ":start"));
        return true;
    }

    public synchronized boolean NET_DVR_PTZCruise_Other(int userId, int channel, int command, byte route, byte point,
                                                        short input) {
        if (!logins.containsKey(userId)) {
            return false;
        }
        ptzCommands.add(channel + ":cruise" + command + ":" + route);
        return true;
    }

    /**
     * The preset number is dropped here, and the call is logged as a start command.
     */
    public boolean NET_DVR_PTZPreset_Other(int userId, int channel, int command, int preset) {
        return NET_DVR_PTZControl_Other(userId, channel, command, 0);
    }
}
