package start;

import android.webkit.CookieManager;
import android.webkit.WebView;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

/**
 * The device's WebView (registered in robolectric.properties): Robolectric's, which loads nothing, also
 * keeps what the app last asked it to show (postUrl too), so that the device can fetch that page from
 * the stand-in server and let the user follow its links ({@link Device#tapWebLink}).
 */
@Implements(WebView.class)
public class DeviceWebView extends ShadowWebView {
    private String address;
    private byte[] postData;
    private String page;
    private boolean scriptsToRun;

    static DeviceWebView of(WebView web) {
        return Shadow.extract(web);
    }

    @Implementation
    protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
        asked(url, null, null);
    }

    @Implementation
    protected void postUrl(String url, byte[] postData) {
        asked(url, postData, null);
    }

    @Implementation
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        asked(baseUrl, null, data);
    }

    @Implementation
    protected void loadData(String data, String mimeType, String encoding) {
        super.loadData(data, mimeType, encoding);
        asked(null, null, data);
    }

    private void asked(String address, byte[] postData, String page) {
        this.scriptsToRun = true;
        this.address = address;
        this.postData = postData;
        this.page = page;
    }

    /** Whether the page has loaded since its scripts last ran (true once a load). */
    boolean loadsScripts() {
        boolean load = scriptsToRun;
        scriptsToRun = false;
        return load;
    }

    /** The address of the page (the base address of one given as text). */
    String address() {
        return address;
    }

    /** The hosts of the shop's own web pages, which the device finds at the stand-in server (as a hosts-file entry would). */
    static final String WEB_HOSTS = System.getProperty("evvivan.webHosts", "www.shop.example,m.shop.example,shop.example");

    /**
     * The page shown: the text given, else fetched once from its address (the shop's web hosts at the
     * {@code evvivan.server} address, path and query kept, with the WebView's cookies; empty if that fails).
     */
    String page() {
        if (page == null && address != null) {
            page = "";
            try {
                URL url = new URL(address);
                String server = System.getProperty("evvivan.server");
                if (server != null && Arrays.asList(WEB_HOSTS.split(",")).contains(url.getHost())) url = new URL(server + url.getFile());
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                String cookies = CookieManager.getInstance().getCookie(address);
                if (cookies != null) connection.setRequestProperty("Cookie", cookies);
                if (postData != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(postData);
                    }
                }
                try (InputStream in = connection.getInputStream()) {
                    page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            } catch (IOException e) {
                System.out.println("(the page did not load: " + e + ")");
            }
        }
        return page == null ? "" : page;
    }
}
