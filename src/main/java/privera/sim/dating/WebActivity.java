/*
 * Fills the screen with a WebView built in code, with no layout, and loads the URL from the
 * launching intent's "web" string extra.
 */
package privera.sim.dating;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class WebActivity extends AppCompatActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("web"));
    }
}
