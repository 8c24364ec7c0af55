/*
 * Part of the server stand-in: the plain-HTTP endpoints. Files under /plugins/AppUpdate/ (the update descriptor
 * and the APK) and the complaint pictures under /ShuiHuanJingFabu/upload/ are served from the stand-in's data folder.
 */
package com.briverio.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Http {
    private Http() {
    }

    static void handle(StubServer server, HttpExchange exchange, String path) throws Exception {
        if (path.startsWith("/plugins/AppUpdate/")) {
            InputStream file = Http.class.getResourceAsStream("/AppUpdate/" + path.substring("/plugins/AppUpdate/".length()));
            if (file == null) {
                StubServer.send(exchange, 404, "text/plain", "not found");
                return;
            }
            try (InputStream in = file) {
                StubServer.send(exchange, 200, path.endsWith(".apk") ? "application/vnd.android.package-archive"
                        : "text/plain; charset=utf-8", StubServer.readAll(in));
            }
            return;
        }
        if (path.endsWith("/api/getTotalByPloy") || path.endsWith("/api/getSite")) {
            StubServer.send(exchange, 200, "application/json; charset=utf-8", sites(server, exchange, path.endsWith("/api/getSite")));
            return;
        }
        if (path.equals("/ShuiHuanJingFabu/background/app.htm")
                && "Get_LastComplaint_List".equals(StubServer.query(exchange.getRequestURI()).get("method"))) {
            StubServer.send(exchange, 200, "application/json; charset=utf-8", lastComplaints(server, exchange));
            return;
        }
        if (path.startsWith("/ShuiHuanJingFabu/upload/")) {
            InputStream file = Http.class.getResourceAsStream("/upload/" + path.substring("/ShuiHuanJingFabu/upload/".length()));
            if (file != null) {
                try (InputStream in = file) {
                    StubServer.send(exchange, 200, "image/png", StubServer.readAll(in));
                }
                return;
            }
        }
        StubServer.send(exchange, 404, "text/plain", "not found");
    }

    /** The sites of the departments in deptList: their counts, or the sites themselves. */
    private static String sites(StubServer server, HttpExchange exchange, boolean list) throws Exception {
        String[] depts = StubServer.query(exchange.getRequestURI()).getOrDefault("deptList", "").split(",");
        StringBuilder in = new StringBuilder();
        for (int i = 0; i < depts.length; i++) {
            in.append(i == 0 ? "?" : ", ?");
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", true);
        String sql = list
                ? "SELECT Area, Name, Id, CamPhonePort, HasVideoFlg, VideoNetStatus, HasDataFlg, CamFactory FROM SiteRow WHERE Dept IN (" + in + ") ORDER BY AreaId, sort, Id"
                : "SELECT COUNT(*), COALESCE(SUM(Online), 0) FROM SiteRow WHERE Dept IN (" + in + ")";
        try (PreparedStatement st = server.db().prepareStatement(sql)) {
            for (int i = 0; i < depts.length; i++) {
                st.setString(i + 1, depts[i].trim());
            }
            try (ResultSet rs = st.executeQuery()) {
                if (list) {
                    List<Map<String, Object>> data = new ArrayList<>();
                    while (rs.next()) {
                        Map<String, Object> site = new LinkedHashMap<>();
                        site.put("streetName", rs.getString(1));
                        site.put("siteName", rs.getString(2));
                        site.put("siteId", rs.getString(3));
                        site.put("camPhonePort", rs.getString(4));
                        site.put("hasVideoFlg", rs.getInt(5));
                        site.put("videoNetStatus", rs.getInt(6));
                        site.put("hasDataFlg", rs.getInt(7));
                        site.put("camFactory", rs.getString(8));
                        data.add(site);
                    }
                    reply.put("data", data);
                } else {
                    rs.next();
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("total", rs.getInt(1));
                    data.put("onlineQuantity", rs.getInt(2));
                    data.put("offlineQuantity", rs.getInt(1) - rs.getInt(2));
                    reply.put("data", data);
                }
            }
        }
        return new Gson().toJson(reply);
    }

    /** The latest complaints as the JSON that ComplaintBean reads; picture paths become URLs of this host. */
    private static String lastComplaints(StubServer server, HttpExchange exchange) throws Exception {
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        List<Map<String, Object>> data = new ArrayList<>();
        try (Statement st = server.db().createStatement();
             ResultSet rs = st.executeQuery("SELECT * FROM LastComplaints ORDER BY compTime DESC")) {
            while (rs.next()) {
                Map<String, Object> item = new LinkedHashMap<>();
                for (String column : new String[]{"compId", "compStatus", "compLong", "compLat", "compTheme", "compContent",
                        "compNum", "compRiverName", "compRiverDistrict"}) {
                    item.put(column, rs.getObject(column));
                }
                StringBuilder pictures = new StringBuilder();
                for (String picture : rs.getString("compPicPath").split(";")) {
                    if (pictures.length() > 0) {
                        pictures.append(';');
                    }
                    pictures.append(picture.startsWith("/") ? host + picture : picture);
                }
                item.put("compPicPath", pictures.toString());
                Calendar time = Calendar.getInstance();
                time.setTime(rs.getTimestamp("compTime"));
                Map<String, Object> compTime = new LinkedHashMap<>();
                compTime.put("time", time.getTimeInMillis());
                compTime.put("year", time.get(Calendar.YEAR) - 1900);
                compTime.put("month", time.get(Calendar.MONTH));
                compTime.put("date", time.get(Calendar.DAY_OF_MONTH));
                compTime.put("hours", time.get(Calendar.HOUR_OF_DAY));
                compTime.put("minutes", time.get(Calendar.MINUTE));
                compTime.put("seconds", time.get(Calendar.SECOND));
                compTime.put("day", time.get(Calendar.DAY_OF_WEEK) - 1);
                compTime.put("nanos", 0);
                // The keys follow java.sql.Timestamp's getters. But this offset leaves out
                // daylight saving, which Date.getTimezoneOffset counts, and it is written as text;
                // nanos is always 0.
                compTime.put("timezoneOffset", String.valueOf(-time.get(Calendar.ZONE_OFFSET) / 60000));
                item.put("compTime", compTime);
                data.add(item);
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", "0");
        reply.put("status", "success");
        reply.put("msg", "");
        reply.put("data", data);
        return new Gson().toJson(reply);
    }
}
