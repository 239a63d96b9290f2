package com.talnetix.indy500playjam;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/**
 * Listens for the network while the game is in front, and lets the game tell the player, in the
 * phone's language, when the connection is lost.
 */
class Indy500Helper
{
	private final Indy500 game;
	private boolean listening = false;
	private final BroadcastReceiver receiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			// Flag 1 shows the English text and flag 2 the Japanese one.
			game.getNetworkState(GiftStrings.GetLanguage() + 1);
		}
	};

	Indy500Helper(Indy500 game)
	{
		this.game = game;
	}

	public void StartListening()
	{
		if(!listening)
		{
			game.appActivity.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
			listening = true;
		}
	}

	public void StopListening()
	{
		// Quit and onPause may both stop it, so only the first call unregisters.
		if(listening)
		{
			game.appActivity.unregisterReceiver(receiver);
			listening = false;
		}
	}
}
