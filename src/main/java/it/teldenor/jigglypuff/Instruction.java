/*
 * Static help screen: it only inflates the instruction layout, so all text shown comes from that
 * layout and its resources.
 */
package it.teldenor.jigglypuff;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows how to use the main screen.
 */
public class Instruction extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.instruction); // Mostra il layout "instruction.xml"
	} // method onCreate()
	
}
