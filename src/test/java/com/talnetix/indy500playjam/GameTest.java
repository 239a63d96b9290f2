/*
 * Checks the game's start, network, dialog, toast, check and engine calls against what a
 * Robolectric phone shows and what the engine prints, one case per test. Each test begins with
 * launch() from GameTestBase and then reads the values the game returns, the lines gathered by
 * engine(), the toasts and dialogs that idle() lets the main looper show, or the activity's
 * finishing state. A test that needs the Japanese texts sets the locale before launch.
 */
package com.talnetix.indy500playjam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

public class GameTest extends GameTestBase
{
	/**
	 * The toast texts for a lost network, in English and in Japanese.
	 */
	private static final String NETWORK_EN = "Please check the status of the network.";
	private static final String NETWORK_JA = "ネットワークの状態を確認してください";

	private String[] nativeInit1()
	{
		// Each engine call prints one line; the nativeInit1 line is split on spaces, so index 0 is
		// "engine:", index 1 the call's name, and its arguments follow from index 2.
		for(String line : engine().split("\n"))
		{
			if(line.startsWith("engine: nativeInit1 "))
			{
				return line.trim().split(" ");
			}
		}
		throw new AssertionError("nativeInit1 never reached the engine");
	}

	@Test
	public void startHandsTheDeviceToTheEngine()
	{
		Context context = RuntimeEnvironment.getApplication();
		// Bluetooth, mounted storage, television mode and a 960 by 540 dp screen give the start a
		// device with each feature; the next test leaves them at Robolectric's defaults.
		shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		shadowOf((UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
		RuntimeEnvironment.setQualifiers("w960dp-h540dp-mdpi");
		launch();

		assertEquals(1, game.GetBluetoothSupport());
		assertEquals(1, game.GetAndroidTV());
		// Mounted storage makes the start create talnetix/indy500 under it, and its path is the
		// engine's first argument.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "talnetix/indy500").isDirectory());
		String[] init = nativeInit1();
		assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), init[2]);
		assertEquals("com.talnetix.indy500playjam", init[3]);
		// Argument 6 is a 20-character string of letters and digits, the form GenRandomString
		// returns; argument 7 and the last argument are 1 here and 0 in the next test.
		assertTrue(init[6].matches("[0-9A-Za-z]{20}"));
		assertEquals("1", init[7]);
		assertEquals("1", init[init.length - 1]);
		assertTrue(engine().contains("engine: nativePreBoot"));
		assertTrue(engine().contains("engine: native1987"));
	}

	@Test
	public void startWithoutBluetoothStorageTvOrLargeScreen()
	{
		// Unmounted storage keeps the start from creating any talnetix folder.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		launch();

		assertEquals(0, game.GetBluetoothSupport());
		assertEquals(0, game.GetAndroidTV());
		assertFalse(new File(Environment.getExternalStorageDirectory(), "talnetix").exists());
		String[] init = nativeInit1();
		assertEquals("0", init[7]);
		assertEquals("0", init[init.length - 1]);
	}

	@Test
	public void networkStateByTypeWithToastsWhenThereIsNone()
	{
		launch();
		// Each connected type has its own code, WIFI 3, MOBILE 2 and ETHERNET 1, with OnADuRes 1,
		// and none of them shows a toast.
		network(ConnectivityManager.TYPE_WIFI, "WIFI", true);
		assertEquals(1, game.OnADuRes());
		assertEquals(3, game.getNetworkState(1));
		network(ConnectivityManager.TYPE_MOBILE, "MOBILE", true);
		assertEquals(2, game.getNetworkState(1));
		network(ConnectivityManager.TYPE_ETHERNET, "ETHERNET", true);
		assertEquals(1, game.getNetworkState(1));
		idle();
		assertNull(ShadowToast.getLatestToast());

		// A disconnected network or none at all gives -1 and an OnADuRes of 0; the argument picks
		// the toast: 1 English, 2 Japanese, and 0 none, so the shown count stays the same.
		network(ConnectivityManager.TYPE_WIFI, "WIFI", false);
		assertEquals(0, game.OnADuRes());
		assertEquals(-1, game.getNetworkState(1));
		idle();
		assertEquals(NETWORK_EN, ShadowToast.getTextOfLatestToast());

		network(0, null, false);
		assertEquals(0, game.OnADuRes());
		assertEquals(-1, game.getNetworkState(2));
		idle();
		assertEquals(NETWORK_JA, ShadowToast.getTextOfLatestToast());
		assertEquals(-1, game.getNetworkState(1));
		idle();
		assertEquals(NETWORK_EN, ShadowToast.getTextOfLatestToast());
		int shown = ShadowToast.shownToastCount();
		assertEquals(-1, game.getNetworkState(0));
		idle();
		assertEquals(shown, ShadowToast.shownToastCount());
	}

	@Test
	public void listensForTheNetworkOnlyWhileInFront()
	{
		// With a Japanese locale the receiver asks for flag 2, so a broadcast shows the Japanese
		// toast.
		Locale.setDefault(Locale.JAPAN);
		launch();
		network(0, null, false);
		activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		idle();
		assertEquals(NETWORK_JA, ShadowToast.getTextOfLatestToast());

		// Pausing unregisters the receiver, so the same broadcast shows no toast.
		phone.pause();
		ShadowToast.reset();
		activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		idle();
		assertEquals(0, ShadowToast.shownToastCount());
		// Quit runs after onPause has already stopped listening.
		game.Quit();
	}

	private AlertDialog showDialog(int id)
	{
		// Resetting first makes the result null when an id shows no dialog, as 2 and 8 do.
		ShadowAlertDialog.reset();
		game.ShowDialog(id);
		idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void dialogsShowTheirTextsAndAnswer()
	{
		launch();
		// Each row holds an id, its English title and its body as DisplayStrings returns it; each
		// of these dialogs has a Quit button.
		String[][] texts = {
			{"1", "Error FAQ", DisplayStrings.GetFAQ_BODY()},
			{"3", "HARDWARE NOT SUPPORTED", DisplayStrings.GetBADHARD_BODY()},
			{"4", "CANNOT WRITE DATA", DisplayStrings.GetSDCARD_BODY()},
			{"5", "UPDATE REQUIRED", DisplayStrings.GetUPDATE_BODY()},
			{"6", "CANNOT CONNECT TO SERVERS", DisplayStrings.GetCONNECTION_BODY()},
			{"7", "PACKAGE NOT FOUND", DisplayStrings.GetPACKAGE_BODY()},
		};
		for(String[] text : texts)
		{
			AlertDialog dialog = showDialog(Integer.parseInt(text[0]));
			assertTrue(dialog.isShowing());
			assertEquals(text[1], shadowOf(dialog).getTitle().toString());
			assertEquals(text[2], shadowOf(dialog).getMessage().toString());
			assertEquals("Quit", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		}
		assertNull(showDialog(2));
		assertNull(showDialog(8));

		// The positive button of dialog 4 sends InstallerReply 1 to the engine and keeps the
		// activity, while Quit on dialog 3 finishes it.
		assertFalse(engine().contains("engine: InstallerReply"));
		showDialog(4).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(engine().contains("engine: InstallerReply 1"));
		assertFalse(activity.isFinishing());
		showDialog(3).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void dialogsOnAJapanesePhone()
	{
		Locale.setDefault(Locale.JAPAN);
		launch();
		// The Japanese locale gives the update dialog its Japanese title, body and quit button.
		AlertDialog dialog = showDialog(5);
		assertEquals("アップデートが必要です", shadowOf(dialog).getTitle().toString());
		assertEquals("このアプリケーションはアップデートが必要です", shadowOf(dialog).getMessage().toString());
		assertEquals("終了", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
	}

	@Test
	public void toastsReplaceTheirTextAndTheLongOneCancels()
	{
		launch();
		// Cancelling before any toast exists must not fail.
		game.CarloToastCancel();
		assertEquals(0, game.toast("first"));
		idle();
		// toast keeps one short Toast and replaces its text, so the second call shows the same
		// object.
		Toast shortToast = ShadowToast.getLatestToast();
		assertEquals("first", ShadowToast.getTextOfLatestToast());
		game.toast("second");
		idle();
		assertSame(shortToast, ShadowToast.getLatestToast());
		assertEquals("second", ShadowToast.getTextOfLatestToast());

		// CarloToast uses a separate long Toast, also reused with new text, and only
		// CarloToastCancel cancels it.
		game.CarloToast("long");
		idle();
		Toast longToast = ShadowToast.getLatestToast();
		assertNotEquals(shortToast, longToast);
		assertEquals(Toast.LENGTH_LONG, longToast.getDuration());
		game.CarloToast("longer");
		idle();
		assertSame(longToast, ShadowToast.getLatestToast());
		assertEquals("longer", ShadowToast.getTextOfLatestToast());
		assertFalse(shadowOf(longToast).isCancelled());
		game.CarloToastCancel();
		idle();
		assertTrue(shadowOf(longToast).isCancelled());
	}

	@Test
	public void checkIsPendingUntilAnswered()
	{
		launch();
		// ShootRapide returns 1 when it starts a check and 0 while one is pending; GetShootRapide
		// stays 0 until an answer sets it to 1 for allow, 2 for dontAllow and 3 for
		// applicationError.
		assertEquals(1, game.ShootRapide());
		assertEquals(0, game.GetShootRapide());
		assertEquals(0, game.ShootRapide());
		game.allow(0, null, null);
		assertEquals(1, game.GetShootRapide());

		game.ShootRapide();
		game.dontAllow(0);
		assertEquals(2, game.GetShootRapide());

		game.ShootRapide();
		game.applicationError(0);
		assertEquals(3, game.GetShootRapide());
		// An application error must not reach nativeRuaKillerApp.
		assertFalse(engine().contains("nativeRuaKillerApp"));
	}

	@Test
	public void eulaAgreementReachesTheEngine()
	{
		launch();
		game.onEulaAgreedTo();
		assertTrue(engine().contains("engine: nativeAcceptEula"));
	}

	@Test
	public void engineHelpersReachTheEngineAndEmptyThePrivateFolder() throws Exception
	{
		launch();
		// The stand-in names no folder, so the engine's folder is the one with the empty name.
		File folder = activity.getDir("", Context.MODE_PRIVATE);
		// Two files are put in the folder to show that jnativeE empties it and passes a 512-byte
		// array and 3 to nativeF.
		assertTrue(new File(folder, "a.dex").createNewFile());
		assertTrue(new File(folder, "b.dex").createNewFile());
		game.jnativeE();
		assertEquals(0, folder.listFiles().length);
		assertTrue(engine().contains("engine: nativeF byte[512] 3"));

		// The other helpers pass their arrays and length on to the engine's calls, and jnativeB
		// returns 0 here.
		game.jnativeA(new byte[4], new byte[8], 4);
		assertEquals(0, game.jnativeB(new byte[8], new byte[4]));
		game.jnativeC();
		game.jnativeD();
		assertTrue(engine().contains("engine: nativeA byte[4] byte[8] 4"));
		assertTrue(engine().contains("engine: nativeB byte[8] byte[4]"));
		assertTrue(engine().contains("engine: saveGameData"));
		assertTrue(engine().contains("engine: deleteGameData"));
	}

	@Test
	public void randomStringsAndActivityUtilities()
	{
		launch();
		String first = game.GenRandomString();
		assertTrue(first.matches("[0-9A-Za-z]{20}"));
		// Two strings in a row differ; onActivityResult for request 7 returns 1, and
		// getActivityState is 0 after launch.
		assertNotEquals(first, game.GenRandomString());
		assertEquals(0, game.garbageCollection());
		assertEquals(1, game.onActivityResult(7, 0, null));
		assertEquals(0, game.getActivityState());
	}
}
