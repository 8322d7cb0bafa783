/*
 * Displays a web page inside the app. The address comes from the starting intent's "URL" extra and
 * is loaded into the layout's WebView as soon as the screen is created.
 */
package it.teldenor.jigglypuff;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * In-app browser: shows the page whose address comes in the "URL" extra.
 */
public class Browser extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.browser); // Mostra il layout "browser.xml"
		
		WebView webView = findViewById(R.id.webView);
		webView.setWebViewClient(new WebViewClient()); // i link seguiti restano in questa WebView
		webView.loadUrl(getIntent().getStringExtra("URL"));
	} // method onCreate()
	
}
