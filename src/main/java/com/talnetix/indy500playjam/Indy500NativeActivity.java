package com.talnetix.indy500playjam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * The launcher activity. It creates the game, hands it the activity's events, and owns the
 * handler that every toast is posted to.
 */
public class Indy500NativeActivity extends Activity
{
	public static Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		handler = new Handler(Looper.getMainLooper());
		Indy500.CreateInstance(this);
		Indy500 game = Indy500.GetInstance();
		game.LaunchMe(game.GenRandomString());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		Indy500.GetInstance().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		Indy500.GetInstance().StartListening();
	}

	@Override
	protected void onPause()
	{
		Indy500.GetInstance().StopListening();
		super.onPause();
	}

	@Override
	protected void onDestroy()
	{
		Indy500.GetInstance().OnDestroy();
		super.onDestroy();
	}
}
