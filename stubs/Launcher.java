package com.talnetix.indy500playjam;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Environment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Launcher for README's start command, not a test: Robolectric plays the phone. It gives the phone
 * the Bluetooth feature, mounted external storage and a connected Wi-Fi network, starts the game's
 * launcher activity as Android would, lets the main looper run, then pauses and destroys it.
 */
public class Launcher extends GameTestBase
{
	@Test
	public void start()
	{
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		network(ConnectivityManager.TYPE_WIFI, "WIFI", true);
		launch();
		phone.pause().stop().destroy();
	}
}
