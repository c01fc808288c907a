/*
 * Runs one blocking HTTP POST per call on a new thread and posts the outcome to the main looper,
 * so Reply methods always run on the main thread. url builds the address from a system property,
 * and post writes the UTF-8 body, reads the reply with read, then disconnects. An HTTP error
 * status still arrives through onReply; only an IOException, such as a timeout or a refused
 * connection, reaches onFailure.
 */
package com.lanbefen.api;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts a request body to the recharge server at <server address>/<request name> on a background
 * thread and hands the answer back on the main thread. The server address is the Java system
 * property recharge.server.url (default http://localhost/).
 */
public class ServerClient {

    public static final String SERVER_URL_PROPERTY = "recharge.server.url";
    public static final String DEFAULT_SERVER_URL = "http://localhost/";

    public interface Reply {
        /** The server answered; status is the HTTP status code. */
        void onReply(int status, String body);

        /** The server could not be reached. */
        void onFailure(String message);
    }

    public static String url(String requestName) {
        String base = System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL);
        return (base.endsWith("/") ? base : base + "/") + requestName;
    }

    /**
     * The key, when not empty, goes in the "Key" header.
     */
    public static void post(final String requestName, final String body, final String key, final Reply reply) {
        // The handler is bound to the main looper, so it delivers on the main thread whichever
        // thread called post.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url(requestName)).openConnection();
                    connection.setRequestMethod("POST");
                    // A connect taking over 15 s, or a read stalling for over 30 s, throws an
                    // IOException and ends in onFailure.
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(30000);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
                    if (key != null && !key.isEmpty()) {
                        connection.setRequestProperty("Key", key);
                    }
                    OutputStream out = connection.getOutputStream();
                    // A null body is sent as the four characters "null", since String.valueOf
                    // turns null into that text.
                    out.write(String.valueOf(body).getBytes(StandardCharsets.UTF_8));
                    out.close();

                    final int status = connection.getResponseCode();
                    // Statuses of 400 and above carry their body on the error stream, which may be
                    // null; read then returns an empty string.
                    InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                    final String answer = read(in);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            reply.onReply(status, answer);
                        }
                    });
                } catch (final IOException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            reply.onFailure("Unable to connect to server. Please try again.");
                        }
                    });
                } finally {
                    // Runs on success and failure alike and releases the connection.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Every chunk is collected before decoding, so a multi-byte UTF-8 character split across two
     * 4096-byte reads still decodes correctly.
     */
    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int count;
        while ((count = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, count);
        }
        in.close();
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }
}
