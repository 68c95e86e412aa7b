/*
 * Shows one web page in an embedded WebView with a toolbar for back, forward, refresh, share and a
 * more menu, plus a loading state. onCreate inflates the layout, binds the views, reads the "url"
 * extra, and sets up the WebView and click handlers only when that extra is present. The
 * WebViewClient switches between the loading label and progress bar and the title bar as pages
 * start and finish. It also recomputes the history buttons after each finished page. Page
 * file-chooser requests go to WebViewAttachmentModule through request code 4000, and
 * onActivityResult hands every result back to that module.
 */
package com.dordavel.channel.plugin.android.activity.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MenuItem;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupMenu;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.activity.base.BaseActivity;
import com.dordavel.channel.plugin.android.extension.Views;
import com.dordavel.channel.plugin.android.util.ClipboardUtils;
import com.dordavel.channel.plugin.android.util.Executor;
import com.dordavel.channel.plugin.android.util.Initializer;
import com.dordavel.channel.plugin.android.util.UriUtils;
import com.dordavel.channel.plugin.android.view.handler.ButtonTouchHandler;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.model.color.ColorSpec;
import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChLinearLayout;
import io.channel.plugin.android.view.base.ChProgressBar;

public class ChWebViewActivity extends BaseActivity
        implements PopupMenu.OnMenuItemClickListener {

    private ChLinearLayout layoutWebViewTitle;
    private ChTextView textWebViewTitle;
    private ChTextView textWebViewUrl;
    private ChTextView textWebViewLoading;
    private ChImageView buttonWebViewPreviousPage;
    private ChImageView buttonWebViewNextPage;
    private ChImageView buttonWebViewRefresh;
    private ChImageView buttonWebViewShareUrl;
    private ChImageView buttonWebViewBack;
    private ChImageView buttonWebViewMore;
    private ChProgressBar progressBarWebView;

    private WebView webView;

    private String url;
    /**
     * Text put into the loading label each time a page starts loading.
     */
    private String TEXT_PAGE_LOADING = "Loading...";

    /**
     * Created in onCreate before setWebView, so the file-chooser callback always finds it set.
     */
    private WebViewAttachmentModule attachmentModule;

    @Initializer
    private void initRes() {
        // Called from onCreate right after init with the activity layout; each cast assumes that
        // layout declares the ID with this view type.
        layoutWebViewTitle = (ChLinearLayout) findViewById(R.id.ch_layoutWebViewTitle);

        textWebViewTitle = (ChTextView) findViewById(R.id.ch_textWebViewTitle);
        textWebViewUrl = (ChTextView) findViewById(R.id.ch_textWebViewUrl);
        textWebViewLoading = (ChTextView) findViewById(R.id.ch_textWebViewLoading);

        buttonWebViewPreviousPage = (ChImageView) findViewById(R.id.ch_layoutButtonWebViewPreviousPage);
        buttonWebViewNextPage = (ChImageView) findViewById(R.id.ch_layoutButtonWebViewNextPage);

        buttonWebViewRefresh = (ChImageView) findViewById(R.id.ch_layoutButtonWebViewRefresh);
        buttonWebViewShareUrl = (ChImageView) findViewById(R.id.ch_layoutButtonWebViewShareUrl);
        buttonWebViewBack = (ChImageView) findViewById(R.id.ch_buttonWebViewBack);
        buttonWebViewMore = (ChImageView) findViewById(R.id.ch_buttonWebViewMore);

        progressBarWebView = (ChProgressBar) findViewById(R.id.ch_progressWebView);
        webView = (WebView) findViewById(R.id.ch_webView);
    }

    /**
     * Share and copy-link both use the url field, which holds the URL from the launching intent,
     * not the page currently shown after navigation.
     */
    private void setClickListener() {
        buttonWebViewBack.setOnClickListener(view -> finish());
        buttonWebViewBack.setOnTouchListener(new ButtonTouchHandler());

        buttonWebViewPreviousPage.setOnClickListener(view -> webView.goBack());
        buttonWebViewPreviousPage.setOnTouchListener(new ButtonTouchHandler());

        buttonWebViewNextPage.setOnClickListener(view -> webView.goForward());
        buttonWebViewNextPage.setOnTouchListener(new ButtonTouchHandler());

        buttonWebViewRefresh.setOnClickListener(view -> webView.reload());
        buttonWebViewRefresh.setOnTouchListener(new ButtonTouchHandler());

        buttonWebViewShareUrl.setOnClickListener(view -> shareUrl(url));
        buttonWebViewShareUrl.setOnTouchListener(new ButtonTouchHandler());

        // A new popup is built on each click, and its item clicks are handled by onMenuItemClick
        // on this activity.
        buttonWebViewMore.setOnClickListener(view -> {
            PopupMenu popup = new PopupMenu(this, view);
            popup.getMenuInflater().inflate(R.menu.menu_webview_popup, popup.getMenu());
            popup.setOnMenuItemClickListener(this);
            popup.show();
        });
    }

    private void setWebView(String url) {
        textWebViewUrl.setText(url);

        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setDomStorageEnabled(true);
        // Pages are always fetched from the network instead of the cache.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setAllowFileAccess(true);
        // Removes the "; wv" token from the default agent, e.g. "(Linux; Android 13; Pixel; wv)"
        // becomes "(Linux; Android 13; Pixel)".
        webSetting.setUserAgentString(webSetting.getUserAgentString().replace("; wv", ""));

        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                // The 0 to 100 progress value goes straight into the progress bar.
                progressBarWebView.setProgress(progress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title label is set from view.getTitle() in onPageFinished instead.
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true commits to answering filePathCallback later, so the module must
                // invoke it once the picker result comes back through onActivityResult.
                startActivityForResult(attachmentModule.getIntentChooser(filePathCallback, fileChooserParams.getAcceptTypes()), 4000);
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the loading label and progress bar and shows the title bar again.
                setWebViewVisibility(false);
                textWebViewTitle.setText(view.getTitle());

                // Navigation may have changed the back and forward history, so the button states
                // are recomputed here.
                setWebViewActionButtonState();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                setWebViewVisibility(true);
                textWebViewLoading.setText(TEXT_PAGE_LOADING);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only intent: URIs are handed to other apps; for any other URL the method returns
                // false and the WebView loads it itself.
                if (UriUtils.isIntentUri(url)) {
                    Intent intent = null;

                    try {
                        // Adding the browsable category and clearing the component and selector
                        // means the intent resolves only by its action and data against activities
                        // that accept browsable intents. It cannot go to a component named in the
                        // URI.
                        intent = Intent.parseUri(url, 0)
                                .addCategory(Intent.CATEGORY_BROWSABLE)
                                .setComponent(null);
                        intent.setSelector(null);

                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        // If parsing failed, intent is still null here; if startActivity failed,
                        // it is the parsed intent. doFallBack decides the return value in both
                        // cases.
                        return UriUtils.doFallBack(ChWebViewActivity.this, intent);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Each button is tinted darkest and enabled when history allows that direction. Otherwise it
     * gets the dark color with the 0.4 argument and is disabled.
     */
    private void setWebViewActionButtonState() {
        if (buttonWebViewPreviousPage != null) {
            buttonWebViewPreviousPage.setTint(webView.canGoBack() ? new ColorSpec.Semantic(R.color.ch_txt_black_darkest) : new ColorSpec.Semantic(R.color.ch_txt_black_dark, 0.4));
            buttonWebViewPreviousPage.setClickable(webView.canGoBack());
            buttonWebViewPreviousPage.setEnabled(webView.canGoBack());
        }
        if (buttonWebViewNextPage != null) {
            buttonWebViewNextPage.setTint(webView.canGoForward() ? new ColorSpec.Semantic(R.color.ch_txt_black_darkest) : new ColorSpec.Semantic(R.color.ch_txt_black_dark, 0.4));
            buttonWebViewNextPage.setClickable(webView.canGoForward());
            buttonWebViewNextPage.setEnabled(webView.canGoForward());
        }
    }

    /**
     * true shows the loading label and progress bar and hides the title bar; false does the
     * reverse.
     */
    private void setWebViewVisibility(boolean loading) {
        Views.setVisibility(textWebViewLoading, loading);
        Views.setVisibility(layoutWebViewTitle, !loading);
        Views.setVisibility(progressBarWebView, loading);
    }

    /**
     * Opens a chooser titled "Share" with the URL as plain text.
     */
    private void shareUrl(String url) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = url;
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share"));
    }

    private void gotoExternalBrowser() {
        // Any exception from opening the browser stops here and nothing is shown to the user.
        try {
            Executor.openExternalBrowser(this, url);
        } catch (Exception e) {
        }
    }

    private boolean canGoBack() {
        // The null check lets back presses work even if the WebView was never bound.
        return webView != null && webView.canGoBack();
    }

    @Override
    @Initializer
    protected boolean onCreate() {
        init(R.layout.ch_plugin_activity_web_view);

        initRes();
        // The page URL comes only from the "url" string extra of the launching intent.
        this.url = getIntent().getStringExtra("url");
        this.attachmentModule = new WebViewAttachmentModule();

        // Without the extra, no page is loaded and no click handlers are set, and onCreate returns
        // false.
        if (this.url != null) {
            setWebView(this.url);
            setClickListener();

            return true;
        }

        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is passed to the attachment module, which
        // handles the 4000 file-chooser request.
        attachmentModule.handleResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history first and leaves the activity only when there is
        // no earlier page.
        if (canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menuButtonExternalBrowser) {
            gotoExternalBrowser();
        } else if (item.getItemId() == R.id.menuButtonCopyLink) {
            ClipboardUtils.copyToClipBoard(url);
        }

        // Returns false for both items after acting on them.
        return false;
    }
}
