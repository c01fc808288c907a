/*
 * Builds a multipart/form-data body by hand for Volley and hands the raw NetworkResponse to the
 * listener. getBody writes every getParams entry as a text part, then every getFiles entry as a
 * JPEG part, then the closing boundary. Subclasses supply the data by overriding those two
 * methods.
 */
package com.solnonia.minkspayaepslibrary;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A multipart/form-data request: getParams gives the text fields, getFiles the files. The raw
 * response reaches the listener, which parses it.
 */
public class AgentRequest extends Request<NetworkResponse> {

    private static final String LINE_END = "\r\n";
    private static final String TWO_HYPHENS = "--";

    private final Response.Listener<NetworkResponse> listener;
    /**
     * Fixed for each request object, so getBodyContentType and getBody always name the same
     * boundary.
     */
    private final String boundary = "AgentRequest" + System.currentTimeMillis();

    public AgentRequest(int method, String url, Response.Listener<NetworkResponse> listener,
                        Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /**
     * Files to upload by form field name; none unless a subclass adds them.
     */
    protected Map<String, FilePart> getFiles() {
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // For params {"a":"1"} the body is: the --boundary line, the Content-Disposition line
        // naming "a", the text/plain line, an empty line, then 1, and finally the --boundary--
        // line, with every line ended by CRLF.
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
            // Volley's default getParams returns null, so without an override only the closing
            // boundary is written.
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    write(body, TWO_HYPHENS + boundary + LINE_END);
                    write(body, "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END);
                    write(body, "Content-Type: text/plain; charset=UTF-8" + LINE_END + LINE_END);
                    // A null value is sent as an empty field.
                    write(body, (entry.getValue() == null ? "" : entry.getValue()) + LINE_END);
                }
            }
            Map<String, FilePart> files = getFiles();
            if (files != null) {
                for (Map.Entry<String, FilePart> entry : files.entrySet()) {
                    FilePart file = entry.getValue();
                    write(body, TWO_HYPHENS + boundary + LINE_END);
                    write(body, "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\""
                            + file.getFileName() + "\"" + LINE_END);
                    // Every file part is labelled image/jpeg, whatever its bytes are.
                    write(body, "Content-Type: image/jpeg" + LINE_END + LINE_END);
                    body.write(file.getData());
                    write(body, LINE_END);
                }
            }
            write(body, TWO_HYPHENS + boundary + TWO_HYPHENS + LINE_END);
        } catch (IOException e) {
            // getBody may only throw AuthFailureError, so the write failure is wrapped in one.
            throw new AuthFailureError("Cannot build the request body", e);
        }
        return body.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // Keeps the response unparsed and builds its cache entry from the headers.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        // Volley runs this through its delivery, which is the main thread for a queue built with
        // Volley.newRequestQueue.
        listener.onResponse(response);
    }
}
