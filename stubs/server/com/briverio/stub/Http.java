/*
 * Part of the server stand-in: the plain-HTTP endpoints. Files under /plugins/AppUpdate/ are served from the
 * stand-in's data folder (the update descriptor and the APK).
 */
package com.briverio.stub;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;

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
        StubServer.send(exchange, 404, "text/plain", "not found");
    }
}
