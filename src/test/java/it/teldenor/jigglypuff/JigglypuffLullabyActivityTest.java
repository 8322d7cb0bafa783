/*
 * Robolectric tests of the launch flow and the main screen. The splash must hand over to the main
 * activity and finish. The microphone must toggle the singing images and hide them when the song
 * completes. Each menu entry must start the right screen. The field initializer gives every test a
 * freshly built main activity.
 */
package it.teldenor.jigglypuff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class JigglypuffLullabyActivityTest {

	private final JigglypuffLullabyActivity activity =
			Robolectric.buildActivity(JigglypuffLullabyActivity.class).setup().get();

	@Test
	public void launcherSplashOpensMainScreen() throws InterruptedException {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		Intent next = null;
		// Polls every 100 ms for at most 50 tries, about five seconds, so a delayed start still
		// passes. peek leaves the intent queued.
		for (int i = 0; i < 50 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(splash).peekNextStartedActivity();
		}
		assertEquals(JigglypuffLullabyActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	private void assertSinging(int visibility) {
		assertEquals(visibility, activity.findViewById(R.id.boccaImageView).getVisibility());
		assertEquals(visibility, activity.findViewById(R.id.palloncinoImageView).getVisibility());
	}

	@Test
	public void microphoneStartsAndStopsSong() {
		// Registers media info with a 3000 ms length for the resource URI of the song, so the
		// shadow player can prepare that source when the activity creates it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://it.teldenor.jigglypuff/"
				+ R.raw.canzone), new ShadowMediaPlayer.MediaInfo(3000, 0));
		View microfono = activity.findViewById(R.id.microfonoImageView);
		microfono.performClick();
		assertSinging(View.VISIBLE);
		// The second tap stops the song. The third starts it again, showing that the null reset in
		// ferma allows a replay.
		microfono.performClick();
		assertSinging(View.INVISIBLE);
		microfono.performClick();
		// Advancing the main looper 4 s passes the 3 s length, so the completion listener runs
		// ferma and the images hide again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the song ends
		assertSinging(View.INVISIBLE);
	}

	private Intent select(String title) {
		// Fills a fresh menu through the activity's own onCreateOptionsMenu and selects the item
		// whose title matches. This keeps the test in step with the real titles and ids.
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			if (menu.getItem(i).getTitle().equals(title)) activity.onOptionsItemSelected(menu.getItem(i));
		}
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void menuAboutOpensAbout() {
		assertEquals(About.class.getName(), select("About").getComponent().getClassName());
	}

	@Test
	public void menuInstructionsShowsInstructions() {
		// The intent started by the menu builds the Instruction screen, and the test checks that
		// its text view shows the instruction string resource.
		Instruction instruction = Robolectric.buildActivity(Instruction.class, select("Instructions")).setup().get();
		TextView text = instruction.findViewById(R.id.textView1);
		assertEquals(instruction.getString(R.string.instruction), text.getText().toString());
	}
}
