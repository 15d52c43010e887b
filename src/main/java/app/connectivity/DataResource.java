/*
 * Holds one remote JSON resource and the version number read from it. The constructor loads the
 * text stored under "configuration_" + name, or the bundled asset when that text is empty. fetch
 * can then replace it over HTTP. A changed body is stored again, parsed for its version and passed
 * to onContentChanged, which subclasses override.
 */
package app.connectivity;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.SqlQueryFactory;

/**
 * A JSON resource of the consent module. Its content is the copy saved at the last fetch, else
 * the offline copy in the app's assets (consent/NAME.json); fetch() gets it from its URL and,
 * when it differs, saves it and calls onContentChanged.
 */
public class DataResource {
    public final int siteId;
    public final int privacyId;
    public final String name;
    public final String versionKey;
    public final String url;
    public final Context context;
    public volatile int version;
    private volatile String content;

    public DataResource(int siteId, int privacyId, String name, String versionKey, String url, Context context) {
        this.siteId = siteId;
        this.privacyId = privacyId;
        this.name = name;
        this.versionKey = versionKey;
        this.url = url;
        this.context = context;
        String saved = SqlQueryFactory.read(context, "configuration_" + name);
        // An empty stored value counts as never fetched, so the asset is read. If the asset is
        // missing too, readAsset returns empty text and the version ends up 0.
        setContent(saved.isEmpty() ? readAsset() : saved);
    }

    public String getContent() {
        return content;
    }

    /** Called after a fetch brought content that differs from the previous one. */
    public void onContentChanged(String oldContent, String newContent) {
    }

    public void fetch(String host) {
        String fetched;
        try {
            // host, when set (e.g. http://127.0.0.1:8080), takes the place of the URL's own.
            URL source = new URL(url);
            if (host != null) {
                source = new URL(host + source.getFile());
            }
            HttpURLConnection connection = (HttpURLConnection) source.openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                // Any status but 200, other 2xx codes included, is thrown as an IOException and
                // lands in the catch below, which leaves content and version untouched.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                fetched = read(connection.getInputStream());
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            Logger.log(Log.WARN, "Resource " + name + " not fetched, the saved or offline copy stays: " + e.getMessage());
            return;
        }
        String old = content;
        // An identical body writes nothing and fires no callback.
        if (!fetched.equals(old)) {
            SqlQueryFactory.write(context, "configuration_" + name, fetched);
            setContent(fetched);
            // old was captured before setContent, so the callback gets both the previous and the
            // new text.
            onContentChanged(old, fetched);
        }
    }

    private void setContent(String value) {
        content = value;
        try {
            // optInt gives 0 when the key is absent or its value is not numeric. Text that is not
            // a JSON object throws instead, and the catch also sets 0.
            version = new JSONObject(value).optInt(versionKey);
        } catch (JSONException e) {
            version = 0;
        }
    }

    private String readAsset() {
        try (InputStream in = context.getAssets().open("consent/" + name + ".json")) {
            return read(in);
        } catch (IOException e) {
            Logger.log(Log.ERROR, "No offline copy of resource " + name);
            return "";
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // The loop stops once read returns -1. The collected bytes are decoded as UTF-8 only after
        // the whole stream is read, so multi-byte characters are never split across buffers.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
