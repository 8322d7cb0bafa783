package it.teldenor.jigglypuff;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Info screen: mail icon, social icons and logo open external content, and the rights text opens a
 * dialog.
 */
public class About extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//Imposta la visualizzazione in modalita' portrait
		setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);		
		
		setContentView(R.layout.about); // Mostra il layout "about.xml" (schermata about)
			
		// Listener che compone l'email quando si clicca sull'icona mail
		ImageView ami = findViewById(R.id.aboutMailIcon);
		ami.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { creaMail(); }
		});
		
		// Listener che apre pagina di Facebook quando si clicca sull'icona Facebook
		ImageView afi = findViewById(R.id.aboutFacebookIcon);
		afi.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		// Opens in the in-app Browser activity, not an external browser.
        		openBrowser("http://www.facebook.com/pages/SampleStudio/100000000000000");
        	}         
        });
		
		// Listener che apre pagina di Twitter quando si clicca sull'icona Twitter
		ImageView ati = findViewById(R.id.aboutTwitterIcon);
		ati.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		openBrowser("http://twitter.com/#!/SampleStudio");
        	}         
        });
		
		// Listener che apre il sito web quando si clicca sul logo
		ImageView ali = findViewById(R.id.aboutAtsBlackLogo);
		ali.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		openBrowser("http://www.samplestudio.example/");
        	}         
        });
		
		TextView copyrightTextView = findViewById(R.id.dirittiRiservatiTextView);
		copyrightTextView.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View arg0) {
				// finestra Copyright
    			// The text is read from resources at click time, not at screen creation.
    			creaAlert(getResources().getString(R.string.Copyright));
			}
    	});
	} // method onCreate()	
	
	@Override
	public void onBackPressed() {
		// Closes this screen directly on back, without calling the superclass method.
		finish();
	} // method onBackPressed()
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		finish();
	} // method onDestroy()

	public void creaMail() {
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		String[] sendTo = {"info@samplestudio.example"}; // indirizzo email
		// EXTRA_EMAIL takes an array of addresses, not a single string.
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, sendTo);
		// Oggetto mail
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name)+" Android");
		emailIntent.setType("plain/text");
		// The chooser makes the user pick a mail app on every click.
		startActivity(Intent.createChooser(emailIntent, "Send mail..."));
	} // method creaMail()

	
	// Metodo che apre l'URL indicato nel Browser interno
	public void openBrowser(String url) {
		// The address travels only as the "URL" extra, so that key must match the one Browser
		// reads.
		Intent i = new Intent(this, Browser.class);
		i.putExtra("URL", url);
		startActivity(i);
	} // method openBrowser()
	
	
	// Metodo che crea l'alert box quando si clicca su "DirittiRiservati"
	public void creaAlert(String messaggio) {
		// No buttons are added, so the message itself tells the user to close it with back.
		AlertDialog infoAlert = new AlertDialog.Builder(this).create();
		infoAlert.setTitle("Copyright");
		infoAlert.setMessage(messaggio+"\n\n Press back to close the window.");	
		infoAlert.show();
	} // method creaAlert()
	
}
