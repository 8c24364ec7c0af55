/*
 * Stand-in for the app's server (its SOAP service /YHWeb/YHService.asmx and plain-HTTP endpoints), which can't be
 * had. One small HTTP server over an H2 database (MSSQLServer mode) seeded from seed.sql: every answer comes from the
 * data and the request. SOAP operations answer as a .NET DataSet (schema, diffgram, NewDataSet, rows) or a scalar.
 * Clients reach it as an HTTP proxy (http.proxyHost / http.proxyPort), so the hosts written in the app stay.
 */
package com.briverio.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves every proxied request: paths ending in the ASMX service are read as SOAP, where regexes
 * take the operation name and its parameters and Operations.call runs them under the instance lock
 * before the answer is wrapped in a response envelope or a fault, and all other paths go to
 * Http.handle. The dataSet, scalar and update helpers run bound SQL on the one shared H2
 * connection, which reset refills from seed.sql. The active-request count and last-request time
 * that handle keeps are what awaitQuiet waits on.
 */
public class StubServer {
    private static StubServer running;
    private int active;
    private long lastRequest;
    private final HttpServer server;
    private final Connection db;

    private StubServer(int port) throws Exception {
        db = DriverManager.getConnection("jdbc:h2:mem:yhweb;MODE=MSSQLServer;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE", "sa", "");
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server once per JVM and points the JVM's HTTP proxy at it. */
    public static synchronized StubServer start() throws Exception {
        if (running == null) {
            running = new StubServer(0);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(running.port()));
        }
        return running;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public Connection db() {
        return db;
    }

    /** Drops everything and loads the seed data again. */
    public synchronized void reset() throws SQLException, IOException {
        try (Statement st = db.createStatement()) {
            st.execute("DROP ALL OBJECTS");
            try (Reader seed = new InputStreamReader(StubServer.class.getResourceAsStream("/seed.sql"), StandardCharsets.UTF_8)) {
                StringBuilder sql = new StringBuilder();
                char[] buffer = new char[8192];
                int n;
                while ((n = seed.read(buffer)) > 0) {
                    sql.append(buffer, 0, n);
                }
                for (String statement : sql.toString().split(";\\s*\\n")) {
                    if (!statement.trim().isEmpty()) {
                        st.execute(statement);
                    }
                }
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        synchronized (StubServer.class) {
            active++;
        }
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith("/YHWeb/YHService.asmx")) {
                soap(exchange);
            } else {
                Http.handle(this, exchange, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e));
        } finally {
            exchange.close();
            synchronized (StubServer.class) {
                active--;
                lastRequest = System.currentTimeMillis();
            }
        }
    }

    /** Waits (at most 10 s) until no request has been open for the given time, so replies still on their way land. */
    public void awaitQuiet(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            synchronized (StubServer.class) {
                if (active == 0 && System.currentTimeMillis() - lastRequest >= millis) {
                    return;
                }
            }
            Thread.sleep(20);
        }
    }

    static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> query(URI uri) {
        Map<String, String> params = new LinkedHashMap<>();
        String raw = uri.getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return params;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    // ---- SOAP ----

    private static final Pattern BODY = Pattern.compile("<(?:\\w+:)?Body>\\s*<(\\w+)[^>]*>(.*)</\\1>\\s*</(?:\\w+:)?Body>", Pattern.DOTALL);
    private static final Pattern PARAM = Pattern.compile("<(\\w+)(?: i:nil=\"true\" />|>(.*?)</\\1>)", Pattern.DOTALL);

    private void soap(HttpExchange exchange) throws IOException {
        String request = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        Matcher body = BODY.matcher(request);
        if (!body.find()) {
            send(exchange, 500, "text/xml; charset=utf-8", fault("soap:Client", "no operation in the request"));
            return;
        }
        String op = body.group(1);
        Map<String, String> params = new LinkedHashMap<>();
        Matcher m = PARAM.matcher(body.group(2));
        while (m.find()) {
            params.put(m.group(1), m.group(2) == null ? null : unescape(m.group(2)));
        }
        String result;
        try {
            synchronized (this) {
                result = Operations.call(this, op, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/xml; charset=utf-8", fault("soap:Server", op + ": " + e.getMessage()));
            return;
        }
        String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body>"
                + "<" + op + "Response xmlns=\"http://tempuri.org/\"><" + op + "Result>" + result + "</" + op + "Result>"
                + "</" + op + "Response></soap:Body></soap:Envelope>";
        send(exchange, 200, "text/xml; charset=utf-8", xml);
    }

    private static String fault(String code, String message) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body><soap:Fault><faultcode>" + code + "</faultcode><faultstring>" + escape(message)
                + "</faultstring></soap:Fault></soap:Body></soap:Envelope>";
    }

    /** Runs a query with its values bound in order and answers its rows as a .NET DataSet. */
    String dataSet(String sql, Object... values) throws SQLException {
        try (PreparedStatement st = db.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                st.setObject(i + 1, values[i]);
            }
            if (!st.execute()) {
                return escape(String.valueOf(st.getUpdateCount()));
            }
            try (ResultSet rs = st.getResultSet()) {
                return dataSet(rs);
            }
        }
    }

    static String dataSet(ResultSet rs) throws SQLException {
        ResultSetMetaData meta = rs.getMetaData();
        StringBuilder rows = new StringBuilder();
        // Every date is written with a fixed +08:00 offset, whatever the value's zone, whereas a
        // real .NET DataSet writes the offset of the server's own time zone.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+08:00'");
        int n = 0;
        while (rs.next()) {
            rows.append("<Table diffgr:id=\"Table").append(++n).append("\" msdata:rowOrder=\"").append(n - 1).append("\">");
            for (int c = 1; c <= meta.getColumnCount(); c++) {
                Object value = rs.getObject(c);
                if (value == null) {
                    continue; // a DataSet leaves NULL columns out
                }
                String text = value instanceof Timestamp ? iso.format((Timestamp) value)
                        : value instanceof Date ? iso.format((Date) value) : value.toString();
                String name = meta.getColumnLabel(c);
                rows.append('<').append(name).append('>').append(escape(text)).append("</").append(name).append('>');
            }
            rows.append("</Table>");
        }
        String diffgram = "<diffgr:diffgram xmlns:msdata=\"urn:schemas-microsoft-com:xml-msdata\""
                + " xmlns:diffgr=\"urn:schemas-microsoft-com:xml-diffgram-v1\""
                + (n == 0 ? " />" : "><NewDataSet xmlns=\"\">" + rows + "</NewDataSet></diffgr:diffgram>");
        // The schema here names only the NewDataSet element, whereas a real .NET DataSet also
        // declares each table and its columns with their XML Schema types, so clients get no
        // column types from it.
        return "<xs:schema id=\"NewDataSet\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema\"><xs:element name=\"NewDataSet\" /></xs:schema>"
                + diffgram;
    }

    /** The first column of the first row as text, or "" when there is none. */
    String scalar(String sql, Object... values) throws SQLException {
        try (PreparedStatement st = db.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                st.setObject(i + 1, values[i]);
            }
            try (ResultSet rs = st.executeQuery()) {
                return rs.next() && rs.getObject(1) != null ? escape(rs.getObject(1).toString()) : "";
            }
        }
    }

    int update(String sql, Object... values) throws SQLException {
        try (PreparedStatement st = db.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                st.setObject(i + 1, values[i]);
            }
            return st.executeUpdate();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }
}
