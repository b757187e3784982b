// Part of the Cloud Storage for Firebase SDK stand-in: a small HTTP file server on 127.0.0.1 over
// the files under the stub.storage.root folder, started once on first use, on daemon threads.
package com.google.firebase.storage;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.concurrent.Executors;

final class StubStorageServer {
    private static HttpServer server;

    private StubStorageServer() {
    }

    /** The file for "bucket/path" under the root, or null for a path that leaves the root. */
    static File file(String relativePath) {
        try {
            File root = new File(System.getProperty("stub.storage.root", "stubs/data/storage"))
                    .getCanonicalFile();
            File file = new File(root, relativePath).getCanonicalFile();
            return file.toPath().startsWith(root.toPath()) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    static synchronized int port() {
        if (server == null) {
            server = start();
        }
        return server.getAddress().getPort();
    }

    private static HttpServer start() {
        int port = Integer.parseInt(System.getProperty("stub.storage.port", "0"));
        HttpServer[] started = new HttpServer[1];
        RuntimeException[] failure = new RuntimeException[1];
        // The server's dispatcher thread takes its daemon flag from the thread that starts it.
        Thread starter = new Thread(() -> {
            try {
                HttpServer s = HttpServer.create(
                        new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
                s.createContext("/", StubStorageServer::handle);
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stub-storage-http");
                    t.setDaemon(true);
                    return t;
                }));
                s.start();
                started[0] = s;
            } catch (IOException e) {
                failure[0] = new IllegalStateException("Storage stand-in server did not start", e);
            }
        }, "stub-storage-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        if (failure[0] != null) {
            throw failure[0];
        }
        return started[0];
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            File file = file(exchange.getRequestURI().getPath());
            if (!("GET".equals(method) || "HEAD".equals(method)) || file == null || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            String type = URLConnection.guessContentTypeFromName(file.getName());
            exchange.getResponseHeaders().set("Content-Type",
                    type != null ? type : "application/octet-stream");
            if ("HEAD".equals(method)) {
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
                exchange.sendResponseHeaders(200, -1);
                return;
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }
}
