package it.teldenor.jigglypuff;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Shows the splash layout for about one second, then hands over to JigglypuffLullabyActivity.
 */
public class SplashScreen extends Activity {	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.splash); // mostra il layout splash.xml
					
		final int SPLASH_DISPLAY_LENGHT = 1000; // tempo di visualizzazione dello splash screen

		//Thread che rappresenta lo splashScreen
		Thread splashThread = new Thread() {
			
			public void run() { 
				int waited = 0; // tempo trascorso dall'apertura dello splash screen
				
				try{	
					// Ten sleeps of 100 ms reach the 1000 ms limit.
					while(waited<SPLASH_DISPLAY_LENGHT) {
						sleep(100); // mostra lo splash screen per il tempo indicato
						waited += 100; // aggiorna il tempo trascorso
					}
				} catch(InterruptedException e) {
					// in caso di interruzione si passa comunque all'applicazione nel blocco finally
				} finally {
					// Runs in the finally block, so the main activity starts even if the wait is
					// interrupted.
					finish(); // chiude la activity, e quindi lo splash screen
					
					// apri la activity che rappresenta la nostra applicazione (JigglypuffLullaby)
					startActivity(new Intent(SplashScreen.this, JigglypuffLullabyActivity.class)); // mostra la activity che rappresenta la nostra applicazione
				}
			}
		};
		
		splashThread.start(); // avvia il thread relativo allo splash screen
		
	} // method onCreate()
	
} // class SplashScreen
