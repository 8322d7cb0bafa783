package it.teldenor.jigglypuff;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	private final About about = Robolectric.buildActivity(About.class).setup().get();

	/**
	 * Clicks the view with this id and returns the next intent the activity started, taking it off
	 * the shadow's queue. It returns null if nothing was started.
	 */
	private Intent click(int id) {
		about.findViewById(id).performClick();
		return shadowOf(about).getNextStartedActivity();
	}

	@Test
	public void mailIconOffersMailToStudio() {
		// The started intent carries the real send intent in EXTRA_INTENT, so that inner intent is
		// the one checked.
		Intent mail = click(R.id.aboutMailIcon).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] {"info@samplestudio.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Jigglypuff Lullaby Android", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void linkOpensAddressInBrowser() {
		// The intent from the logo click is passed straight to Browser, testing the link end to
		// end through its URL extra.
		Browser browser = Robolectric.buildActivity(Browser.class, click(R.id.aboutAtsBlackLogo)).setup().get();
		assertEquals("http://www.samplestudio.example/", shadowOf((WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl());
	}

	@Test
	public void rightsTextShowsCopyrightDialog() {
		about.findViewById(R.id.dirittiRiservatiTextView).performClick();
		CharSequence message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage();
		assertTrue(message.toString().startsWith(about.getString(R.string.Copyright)));
	}

	@Test
	public void backClosesScreen() {
		about.onBackPressed();
		assertTrue(about.isFinishing());
	}
}
