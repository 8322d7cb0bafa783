/*
 * Main screen that plays a raw audio resource and shows two images while it plays. The player
 * field is the shared state: non-null means singing, so a microphone tap chooses between canta and
 * ferma from it alone. ferma is reached in three ways: a second tap, the end of playback, or the
 * activity pausing. Each time it releases the player and hides both images. The options menu
 * starts one of two screens, chosen by item id.
 */
package it.teldenor.jigglypuff;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

/**
 * Main screen: touching the microphone makes Jigglypuff sing, with mouth and balloon shown while
 * it sings; the menu opens the instructions and About.
 */
public class JigglypuffLullabyActivity extends Activity {

	private MediaPlayer player; // null quando Jigglypuff non canta
	private ImageView bocca, palloncino;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.main); // Mostra il layout "main.xml"
		
		bocca = findViewById(R.id.boccaImageView);
		palloncino = findViewById(R.id.palloncinoImageView);
		
		// Listener che avvia o ferma la canzone quando si tocca il microfono
		findViewById(R.id.microfonoImageView).setOnClickListener(new View.OnClickListener() {
			// The null check sets the direction, so the first tap starts the song and the next tap
			// stops it before it ends.
			public void onClick(View v) { if (player == null) canta(); else ferma(); }
		});
	} // method onCreate()
	
	@Override
	public void onPause() {
		super.onPause();
		// The guard is needed because ferma dereferences player. Pausing the screen stops the
		// song, so playback does not continue after the activity leaves the foreground.
		if (player != null) ferma();
	} // method onPause()

	public void canta() {
		// A new player is built on every start. ferma releases it, so a player is never reused.
		player = MediaPlayer.create(this, R.raw.canzone);
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			// Completion runs the same ferma path, so the images hide and player returns to null,
			// letting the next tap start again.
			public void onCompletion(MediaPlayer mp) { ferma(); }
		});
		player.start();
		bocca.setVisibility(View.VISIBLE);
		palloncino.setVisibility(View.VISIBLE);
	} // method canta()

	public void ferma() {
		// Precondition: player is non-null. Every caller checks this first.
		player.release();
		player = null;
		bocca.setVisibility(View.INVISIBLE);
		palloncino.setVisibility(View.INVISIBLE);
	} // method ferma()

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, 1, Menu.NONE, "Instructions");
		menu.add(Menu.NONE, 2, Menu.NONE, "About");
		return true;
	} // method onCreateOptionsMenu()

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any id other than 2, including 1, opens Instruction.
		startActivity(new Intent(this, item.getItemId() == 2 ? About.class : Instruction.class));
		return true;
	} // method onOptionsItemSelected()
	
}
