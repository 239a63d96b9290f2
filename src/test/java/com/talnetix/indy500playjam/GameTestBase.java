package com.talnetix.indy500playjam;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts each test as a new process would: the game's statics fresh, and what the engine's
 * stand-in prints on System.out kept for the test to read.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase
{
	private final PrintStream console = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	protected ActivityController<Indy500NativeActivity> phone;
	protected Indy500NativeActivity activity;
	protected Indy500 game;

	@Before
	public void freshProcess()
	{
		ReflectionHelpers.setStaticField(Indy500.class, "singleton", null);
		ReflectionHelpers.setStaticField(Indy500.class, "HasSupportForBluetooth", 0);
		ReflectionHelpers.setStaticField(Indy500.class, "BT", new BtNetwork());
		ReflectionHelpers.setStaticField(GiftStrings.class, "userLanguage", -1);
		ReflectionHelpers.setStaticField(DisplayStrings.class, "userLanguage", -1);
		System.setOut(new PrintStream(printed, true)
		{
			@Override
			public void println(String line)
			{
				super.println(line);
				console.println(line);
			}
		});
	}

	@After
	public void restoreConsole()
	{
		System.setOut(console);
	}

	protected void launch()
	{
		phone = Robolectric.buildActivity(Indy500NativeActivity.class).create().start().resume();
		activity = phone.get();
		game = Indy500.GetInstance();
		idle();
	}

	protected static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** What reached the engine's stand-in so far. */
	protected String engine()
	{
		return printed.toString();
	}

	/** Sets the active network; a null typeName means no network at all. */
	protected static void network(int type, String typeName, boolean connected)
	{
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = null;
		if(typeName != null)
		{
			info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
				type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
			// Android names the types; Robolectric's NetworkInfo has no name.
			ReflectionHelpers.setField(info, "mTypeName", typeName);
		}
		shadowOf(cm).setActiveNetworkInfo(info);
	}
}
