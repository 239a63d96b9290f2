/*
 * Runs a small Bluetooth RFCOMM game link on Android, where one device is the master and accepts
 * up to two slaves, or is a slave that tries bonded and discovered devices until one accepts it.
 * The game drives everything by calling ProcessNetwork once per frame, which steps a phase machine
 * through enabling Bluetooth, asking for discoverability, accepting or connecting, then serving,
 * and sends outgoing bytes or watchdog HELLO packets. Background threads accept or connect sockets
 * and run one ConnectedThread per link, which cuts the stream into 32-byte packets, handles HELLO
 * packets itself and appends the rest to a static buffer through ManagePacket. Each ProcessNetwork
 * call moves that buffer into ToReceive after a five-byte status header. SetActivity must come
 * first, and the Activity must pass its results to onActivityResult so the permission phases can
 * advance.
 */
package com.talnetix.indy500playjam;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;

public class BtNetwork
{
	/**
	 * Every packet on the link is this many bytes; ConnectedThread parses and relays in these
	 * units and sendHello builds HELLO packets of this size.
	 */
	static final int PacketSize=32;
	/**
	 * Service UUID used both to listen on the master and to connect from the slave, so both sides
	 * must use the same string.
	 */
	private static String BtID = "6f0dbbf8-d431-4f48-873c-df2d76e3d3bf";
	/**
	 * Static, so every instance shares it; holds the data packets received since the last
	 * ProcessNetwork, at most 1024 bytes, which is 32 packets of 32 bytes.
	 */
	private static byte[] BufferReceived=new byte[1024];
	private static int NbBufferReceived=0;
	/**
	 * Holds five status bytes written by ProcessNetwork, then the received packets from offset 5,
	 * then a 100 byte; 5 + 1024 + 1 = 1030, so a full BufferReceived still fits.
	 */
	public static byte[] ToReceive=new byte[1030];

	public int FrameCounter;
	private 	Activity ThisActivity;
	public BluetoothAdapter btAdapter = null;
	private BroadcastReceiver receiver = null;
	private ArrayList <BluetoothDevice> BtDevices = null;
	private Boolean DiscoveryEnded=false;
	private Boolean BtEnabled=false;
	/**
	 * Slot 1 tracks the enable request and slot 2 the discoverable request; each becomes true once
	 * its answer is known.
	 */
	private volatile Boolean IntentFinished[]=new Boolean[5];
	private volatile Boolean BtDiscoveryAllowed=false;
	private AcceptThread ServerThread=null;
	/**
	 * The master uses slot i for player i+1, in practice slots 0 and 1; a slave uses slot 0 for
	 * its master link.
	 */
	private ConnectedThread TheConnectedThread[]=new ConnectedThread[4];
	private int NbServerSocket=0;
	private ConnectThread TheConnectThread=null;
	private int NbConnectSocket=0;
	public Boolean IsMaster=false;
	/**
	 * 8 is the value that lets the first HELLO from the master set this id; the master uses 0.
	 */
	public int PlayerID=8;
	/**
	 * One flag per player id, 0 to 3; sent in every HELLO and packed into ToReceive[4].
	 */
	public byte PlayerJoined[]=new byte[4];
	public Boolean ConnectedToMaster=false;
	public Boolean ConnectionLost=false;
	/**
	 * Set by ProcessNetwork when a ConnectThread starts and cleared by that thread when it fails,
	 * succeeds or is cancelled, so the frame loop waits while a connect is pending.
	 */
	public volatile Boolean ClientConnectingNow=false;
	/**
	 * Frames still to wait before the next device is tried; it counts down only after the pending
	 * connect has ended.
	 */
	public int ClientConnectingTimeOut=0;
	public Boolean UserRejected=false;
	public int ExitProcess=0;

	public BtNetwork()
	{
	}

	/**
	 * runOnUiThread runs the task at once only when already on the UI thread; otherwise btAdapter
	 * stays null until the posted task runs, and InitBt treats null as a refusal.
	 */
	public void SetActivity(Activity a)
	{
		ThisActivity=a;
		a.runOnUiThread(new Runnable()
		{
			public void run()
			{
				btAdapter = BluetoothAdapter.getDefaultAdapter();
			}
		});
	}

	/**
	 * Synchronized because every ConnectedThread appends here while the game thread drains it.
	 * Mode 0 appends nb bytes from s at offset o, dropping the whole chunk if it would pass 1024
	 * bytes. Any other mode copies what was gathered into ToReceive at offset o, writes 100 right
	 * after it and empties the buffer; with o = 5 and 64 bytes gathered, data fills 5 to 68 and
	 * 100 lands at 69.
	 */
	synchronized public void ManagePacket(byte[] s, int o, int nb,int mode)
	{
		if ( mode == 0 )
		{
			if ( NbBufferReceived+nb<=BufferReceived.length)
			{
				System.arraycopy(s,o,BufferReceived,NbBufferReceived,nb);
				NbBufferReceived+=nb;
			}
		}
		else
		{
			if ( NbBufferReceived>0 ) System.arraycopy(BufferReceived,0,ToReceive,o,NbBufferReceived);
			ToReceive[NbBufferReceived+o]=100;
			NbBufferReceived=0;
		}
	}


	/**
	 * IntentFinished[1] stays false only while a system dialog is open; onActivityResult with code
	 * 501 sets it true. If no activity can handle the request, Bluetooth is taken as enabled at
	 * once.
	 */
	public void TurnOnBt()
	{
		if (!btAdapter.isEnabled())
		{
			BtEnabled=false;
			IntentFinished[1]=false;
			Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
			try
			{
				ThisActivity.startActivityForResult(intent, 501);
			}
			catch (ActivityNotFoundException e)
			{
				BtEnabled=true;
				IntentFinished[1]=true;
			}
		}
		else
		{
			BtEnabled=true;
			IntentFinished[1]=true;
		}
	}

	/**
	 * Only valid after InitBt has set every slot to false; before that the slots are null and
	 * unboxing them throws.
	 */
	public int GetIntentStatus(int id)
	{
		return IntentFinished[id] ? 1:0 ;
	}


	/**
	 * Asks for 600 seconds of discoverability under request code 502 unless the device is already
	 * connectable and discoverable.
	 */
	public void EnableDiscoveryBt()
	{

		if( btAdapter.getScanMode()==BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE					)
		{
			BtDiscoveryAllowed=true;
			IntentFinished[2]=true;
		}
		else
		{
			BtDiscoveryAllowed=false;
			IntentFinished[2]=false;
			Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
			intent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 600);
			try
			{
				ThisActivity.startActivityForResult(intent, 502);
			}
			catch (ActivityNotFoundException e)
			{
				BtDiscoveryAllowed=true;
				IntentFinished[2]=true;
			}
		}
	}

	/**
	 * When Bluetooth is off, marks discovery as ended so the client loop tries starting it again
	 * later.
	 */
	private void StartDiscoveryBt()
	{
		if ( (BtEnabled)&&(btAdapter != null))
		{
			DiscoveryEnded=false;
			btAdapter.startDiscovery();
		}
		else
		{
			DiscoveryEnded=true;
		}
	}

	private void StopDiscoveryBt()
	{
		if (btAdapter != null)
		{
			btAdapter.cancelDiscovery();
		}
		else
		{
			DiscoveryEnded=true;
		}
	}

	/**
	 * Resets every session field, so it must run before each new master or slave session. With no
	 * adapter it sets UserRejected, which ProcessNetwork turns into an immediate return to idle.
	 */
	public void InitBt()
	{
		PlayerID=8;
		IsMaster=false;
		NbBufferReceived=0;
		for(int i=0;i<4;i++) PlayerJoined[i]=0;
		UserRejected=false;
		ConnectionLost=false;
		FrameCounter=0;
		receiver=null;
		BtDevices=null;
		BtDevices = new ArrayList<BluetoothDevice>();
		ServerThread=null;
		NbServerSocket=0;
		NbConnectSocket=0;
		ConnectedToMaster=false;
		DiscoveryEnded=false;
		BtDiscoveryAllowed=false;
		ClientConnectingNow=false;
		ClientConnectingTimeOut=0;
		ExitProcess=0;
		for(int i=0;i<5;i++) IntentFinished[i]=false;
		TheConnectThread=null;
		for(int i=0;i<4;i++) TheConnectedThread[i]=null;

		if (btAdapter == null)
		{
			UserRejected=true;
		}
		else
		{
			System.out.println("bluetooth detected");
			// Found devices are added once each to BtDevices, which the client loop walks by
			// index; the finished event sets DiscoveryEnded so that loop may restart discovery.
			receiver=new BroadcastReceiver()
			{
				@Override
				public void onReceive(Context context, Intent intent)
				{
					String action = intent.getAction();
					System.out.println("BroadcastReceiver "+action);
					if (BluetoothDevice.ACTION_FOUND.equals(action))
					{
						BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
						if (!BtDevices.contains(device))
						{
							BtDevices.add(device);
							System.out.println("adding "+device.getName()+" "+device.getAddress());
						}
					}
					else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action))
					{
						System.out.println("discovery started");
					}
					else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action))
					{
						System.out.println("discovery finished");
						DiscoveryEnded=true;
					}
					else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action))
					{
					}
				}
			};
			// The same receiver is registered once per action, so the single unregisterReceiver
			// call in CloseBt removes all four registrations.
			IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
			ThisActivity.registerReceiver(receiver, filter);
			filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
			ThisActivity.registerReceiver(receiver, filter);
			filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
			ThisActivity.registerReceiver(receiver, filter);
			filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
			ThisActivity.registerReceiver(receiver, filter);
		}
	}

	/**
	 * Cancelling closes each socket, which makes the blocked accept, connect or read throw so the
	 * thread's run ends; WaitEndThread then blocks until it has, holding the caller's thread
	 * meanwhile.
	 */
	public void CloseBt()
	{
		System.out.println("CloseBt 1");
		if (receiver!=null)
		{
			ThisActivity.unregisterReceiver(receiver);
			try {Thread.sleep(100);} catch (InterruptedException e)	{}
		}
		System.out.println("CloseBt 2");
		if (ServerThread!=null)
		{
			ServerThread.cancel();
			WaitEndThread(ServerThread);
			ServerThread=null;
		}
		System.out.println("CloseBt 3");
		for (int i=0;i<4;i++)
			if (TheConnectedThread[i]!=null)
			{
				TheConnectedThread[i].cancel();
				WaitEndThread(TheConnectedThread[i]);
				TheConnectedThread[i]=null;
			}
		System.out.println("CloseBt 4");
		if(TheConnectThread!=null)
		{
			TheConnectThread.cancel();
			WaitEndThread(TheConnectThread);
			TheConnectThread=null;
		}
		System.out.println("CloseBt 5");
		BtDevices=null;
		receiver=null;
	}

	/**
	 * Code 501 rereads the adapter state instead of trusting resultCode; code 502 counts any
	 * positive resultCode as accepted, since the discoverable request returns the granted duration
	 * there and 0 on refusal.
	 */
	public void onActivityResult(int requestCode, final int resultCode)
	{
		if (requestCode == 501)
		{
			BtEnabled=btAdapter.isEnabled();
			IntentFinished[1]=true;
		}
		if (requestCode == 502)
		{
			if(resultCode>0) BtDiscoveryAllowed=true;
			IntentFinished[2]=true;
		}
	}

	/**
	 * Polls every 10 ms and ignores interrupts, so it returns only once t has finished.
	 */
	void WaitEndThread(Thread t)
	{
		while(t.isAlive())
		{
			try{Thread.sleep(10);}catch (InterruptedException e2) {};
		}		
	}


	// -----------------------------------------
	// -------------------------------------------------
	// All the btNetwork logic is here
	// -------------------------------------------------
	// -----------------------------------------

	public final int PHASE_idle=0;

	/**
	 * These values are reported to the caller; the master path runs 0, 7, 8, 9, 1, 2 and the slave
	 * path 0, 10, 11, 4, 5.
	 */
	public final int PHASE_server_accepting=1;
	public final int PHASE_server_serving=2;
	public final int PHASE_shutdown=3;

	public final int PHASE_client_connecting=4;
	public final int PHASE_client_serving=5;
	public final int PHASE_client_closing=6;

	public final int PHASE_server_init_1=7;
	public final int PHASE_server_init_2=8;
	public final int PHASE_server_init_3=9;

	public final int PHASE_client_init_1=10;
	public final int PHASE_client_init_2=11;

	public final int MaximumPeer=3;

	/**
	 * Both phases are copied into ToReceive[0] and ToReceive[1] as bytes on every frame.
	 */
	public int TheCurrentPhase=PHASE_idle;
	public int TheNextPhase=PHASE_idle;
	public int PreviousPhase=PHASE_idle;
	private Lock TheLock=new Lock();



	/**
	 * Only requests a change: from idle PHASE_server_accepting or PHASE_client_connecting start a
	 * session, PHASE_server_serving ends accepting, and PHASE_shutdown is acted on in the
	 * accepting, connecting and serving phases.
	 */
	public void SetNextPhase(int p)
	{
		TheNextPhase=p;
	}

	public int GetCurrentPhase()
	{
		return TheCurrentPhase;
	}


	/**
	 * Returns true when the link is already marked lost or any used slot has failed; otherwise
	 * sends each slave a HELLO with its player id, slot i getting i+1. FrameCounter counts every
	 * call.
	 */
	Boolean WatchDogServer()
	{
		Boolean error=false;
		FrameCounter++;
		if (ConnectionLost) return true;
		for (int i=0;i<NbServerSocket;i++)
		{
			if (TheConnectedThread[i]!=null)
			{
				if ( TheConnectedThread[i].Failure==false )
				{
					TheConnectedThread[i].sendHello(i+1);
				}
				else error=true;
			}
		}
		return error;
	}

	/**
	 * Slave version: checks and pings only slot 0, the master link, with id 0.
	 */
	Boolean WatchDogClient()
	{
		Boolean error=false;
		FrameCounter++;
		if (ConnectionLost) return true;
		if ( TheConnectedThread[0]!=null )
		{
			if ( TheConnectedThread[0].Failure==false )
			{
				TheConnectedThread[0].sendHello(0);
			}
			else error=true;
		}
		return error;
	}

	/**
	 * Used only to log when the slave count changes.
	 */
	int LastNbServerSocket=0;
	int LastNbConnectSocket=0;
	/**
	 * Called once per frame. It first drains received packets into ToReceive from offset 5, runs
	 * one step of the phase machine, writes the status header, and only then closes Bluetooth if
	 * this step ended the session, so the header already shows idle. Watchdog HELLOs go out only
	 * on frames with needwatchdog > 0 and nothing to send.
	 */
	public void ProcessNetwork( byte[] tosend , int nbtosend, int needwatchdog)
	{
		Boolean closbt=false;
		ManagePacket(null,5,0,1);
		switch (TheCurrentPhase)
		{
		case PHASE_idle:
			if (PreviousPhase!=TheCurrentPhase) {PreviousPhase=TheCurrentPhase;System.out.println("=> PHASE_idle");}
			if (TheNextPhase==PHASE_server_accepting)
			{
				InitBt();
				IsMaster=true;
				PlayerID=0;
				PlayerJoined[0]=1;
				if ( UserRejected==true )
				{
					closbt=true;
					TheCurrentPhase=PHASE_idle;
					TheNextPhase=PHASE_idle;					
				}
				else TheCurrentPhase=PHASE_server_init_1;
			}	
			else if (TheNextPhase==PHASE_client_connecting)
			{
				InitBt();
				IsMaster=false;
				PlayerID=8;
				if ( UserRejected==true )
				{
					closbt=true;
					TheCurrentPhase=PHASE_idle;
					TheNextPhase=PHASE_idle;					
				}
				else TheCurrentPhase=PHASE_client_init_1;
			}
			break;
		case PHASE_server_init_1:
			if (PreviousPhase!=TheCurrentPhase) {PreviousPhase=TheCurrentPhase;System.out.println("=> PHASE_server_init_1");}
			TurnOnBt();
			TheCurrentPhase=PHASE_server_init_2;
			break;
		case PHASE_server_init_2:
			if (PreviousPhase!=TheCurrentPhase) {PreviousPhase=TheCurrentPhase;System.out.println("=> PHASE_server_init_2");}
			// Stays in this phase, frame after frame, until the enable request has been answered.
			if (GetIntentStatus(1)!=0)
			{
				if ( BtEnabled==false ) { System.out.println("User Rejected so Shutdown !!!");closbt=true;UserRejected=true;TheNextPhase=PHASE_idle;TheCurrentPhase=PHASE_idle;}
				else {EnableDiscoveryBt();TheCurrentPhase=PHASE_server_init_3;}
			}
			break;
		case PHASE_server_init_3:
			if (PreviousPhase!=TheCurrentPhase) {PreviousPhase=TheCurrentPhase;System.out.println("=> PHASE_server_init_3");}
			// The master starts listening only once discoverability is granted; a refusal ends the
			// session like a refused enable.
			if (GetIntentStatus(2)!=0)
			{
				if ( BtDiscoveryAllowed==true )
				{
					ServerThread=new AcceptThread();
					ServerThread.start();
					TheCurrentPhase=PHASE_server_accepting;
				}
				else {System.out.println("User Rejected so Shutdown !!!");closbt=true;UserRejected=true;TheNextPhase=PHASE_idle;TheCurrentPhase=PHASE_idle;}
			}
			break;
		case PHASE_server_accepting:
			if (PreviousPhase!=TheCurrentPhase) {PreviousPhase=TheCurrentPhase;System.out.println("=> PHASE_server_accepting");}
			if (NbServerSocket!=LastNbServerSocket)
			{
				LastNbServerSocket=NbServerSocket;
				System.out.println("Slaves connected = "+LastNbServerSocket);
			}
			if ( TheNextPhase==PHASE_shutdown )
			{
				System.out.println("Shutdown !!!");
				closbt=true;
				TheNextPhase=PHASE_idle;
				TheCurrentPhase=PHASE_idle;
				break;
			}
			if ( (needwatchdog>0) && (nbtosend==0) )
			{
				if ( WatchDogServer()==true )
				{
					ConnectionLost=true;
					System.out.println("ConnectionLost !!!");
					closbt=true;
					TheNextPhase=PHASE_idle;
					TheCurrentPhase=PHASE_idle;
					break;
				}
			}
			if ( nbtosend>0 )
			{
				for (int i=0;i<NbServerSocket;i++)
				{
					if ( TheConnectedThread[i].Failure==false )
					{
						TheConnectedThread[i].write(tosend,0,nbtosend);
					}
					else
					{
						ConnectionLost=true;
						System.out.println("ConnectionLost !!!");
						closbt=true;
						TheNextPhase=PHASE_idle;
						TheCurrentPhase=PHASE_idle;
						break;
					}
				}
				// Leaves the switch so a lost link is not followed by the stop-accepting step.
				if ( closbt==true ) break;
			}
			// Accepting stops once the caller asks for serving or two slaves have joined
			// (MaximumPeer - 1 = 2); a master with no slave then shuts down instead of serving.
			if (  (TheNextPhase==PHASE_server_serving) || (NbServerSocket==MaximumPeer-1)  )
			{
				ServerThread.cancel();
				WaitEndThread(ServerThread);
				ServerThread=null;
				if (NbServerSocket==0)
				{
					System.out.println("Nobody connected so Shutdown !!!");
					closbt=true;
					TheNextPhase=PHASE_idle;
					TheCurrentPhase=PHASE_idle;
				}
				else
				{
					TheNextPhase=PHASE_server_serving;
					TheCurrentPhase=PHASE_server_serving;
				}
			}
			break;
		case PHASE_server_serving:
			if (PreviousPhase!=TheCurrentPhase) { PreviousPhase=TheCurrentPhase;System.out.println("=> PHASE_server_serving");}
			if ( TheNextPhase==PHASE_shutdown )
			{
				System.out.println("Shutdown !!!");
				closbt=true;
				TheNextPhase=PHASE_idle;
				TheCurrentPhase=PHASE_idle;
				break;
			}
			if ( (needwatchdog>0) && (nbtosend==0) )
			{
				if ( WatchDogServer()==true )
				{
					ConnectionLost=true;
					System.out.println("ConnectionLost !!!");
					closbt=true;
					TheNextPhase=PHASE_idle;
					TheCurrentPhase=PHASE_idle;
					break;
				}
			}
			if ( nbtosend>0 )
			{
				for (int i=0;i<NbServerSocket;i++)
				{
					if ( TheConnectedThread[i].Failure==false )
					{
						TheConnectedThread[i].write(tosend,0,nbtosend);
					}
					else
					{
						ConnectionLost=true;
						System.out.println("ConnectionLost !!!");
						closbt=true;
						TheNextPhase=PHASE_idle;
						TheCurrentPhase=PHASE_idle;
						break;
					}
				}
			}
			break;			
		case PHASE_client_init_1:
			if (PreviousPhase!=TheCurrentPhase) {PreviousPhase=TheCurrentPhase;System.out.println("=> PHASE_client_init_1");}
			TurnOnBt();
			TheCurrentPhase=PHASE_client_init_2;
			break;
		case PHASE_client_init_2:
			if (PreviousPhase!=TheCurrentPhase) {PreviousPhase=TheCurrentPhase;System.out.println("=> PHASE_client_init_2");}
			if (GetIntentStatus(1)!=0)
			{
				if ( BtEnabled==false ) { System.out.println("User Rejected so Shutdown !!!");closbt=true;UserRejected=true;TheNextPhase=PHASE_idle;TheCurrentPhase=PHASE_idle;}
				else 
				{
					// Bonded devices are tried first, in the order the adapter returns them, and
					// discovery appends more to the same list.
					CurrentDevice=0;
					Set <BluetoothDevice> pairedDevices = btAdapter.getBondedDevices();
					for (BluetoothDevice bt : pairedDevices)
					{
						BtDevices.add(bt);
					}
					StartDiscoveryBt();
					LastNbServerSocket=0;
					LastNbConnectSocket=0;
					TheCurrentPhase=PHASE_client_connecting;
				}
			}
			break;			
		case PHASE_client_connecting:
			if (PreviousPhase!=TheCurrentPhase) {PreviousPhase=TheCurrentPhase;System.out.println("=> PHASE_client_connecting");}
			if ( TheNextPhase==PHASE_shutdown )
			{
				System.out.println("Shutdown !!!");
				closbt=true;
				TheNextPhase=PHASE_idle;
				TheCurrentPhase=PHASE_idle;
				break;
			}
			if (ConnectedToMaster==true)
			{
				StopDiscoveryBt();
				TheNextPhase=PHASE_client_serving;
				TheCurrentPhase=PHASE_client_serving;
			}
			else
				if (ClientConnectingNow==false)
				{
					// Each attempt waits 30 frames after its ConnectThread ends before the next
					// device is tried.
					if(ClientConnectingTimeOut>0)
					{
						ClientConnectingTimeOut--;
					}
					else
					{
						int nbdevice=BtDevices.size();
						if (nbdevice==0)
						{
							CurrentDevice=0;
							if(DiscoveryEnded==true) StartDiscoveryBt();
						}
						else
						{
							// Drops the ended attempt and moves on. With two devices: device 0
							// fails, 30 frames later CurrentDevice becomes 1 and a new attempt
							// starts; when that fails, CurrentDevice reaches 2, wraps to 0,
							// discovery restarts if it had ended, and device 0 is retried on the
							// next frame.
							if(TheConnectThread!=null)
							{			
								TheConnectThread.cancel();
								WaitEndThread(TheConnectThread);
								TheConnectThread=null;
								CurrentDevice++;
								if (CurrentDevice>=nbdevice)
								{
									CurrentDevice=0;
									if(DiscoveryEnded==true)   StartDiscoveryBt();
									break;
								}
							}
							if(TheConnectThread==null)
							{
								// Marks a connect as pending and arms the 30-frame wait used once
								// it ends.
								TheConnectThread=new ConnectThread(BtDevices.get(CurrentDevice));
								TheConnectThread.start();
								ClientConnectingNow=true;
								ClientConnectingTimeOut=30;
							}
						}
					}
				}
			break;
		case PHASE_client_serving:
			if (PreviousPhase!=TheCurrentPhase) { PreviousPhase=TheCurrentPhase;System.out.println("=> PHASE_client_serving");}
			if ( TheNextPhase==PHASE_shutdown )
			{
				System.out.println("Shutdown !!!");
				closbt=true;
				TheNextPhase=PHASE_idle;
				TheCurrentPhase=PHASE_idle;
				break;
			}
			if ( (needwatchdog>0) && (nbtosend==0) )
			{
				if ( WatchDogClient()==true )
				{
					ConnectionLost=true;
					System.out.println("ConnectionLost !!!");
					closbt=true;
					TheNextPhase=PHASE_idle;
					TheCurrentPhase=PHASE_idle;
					break;
				}
			}
			if ( nbtosend>0 )
			{
				// Slot 0 is stored before ConnectedToMaster becomes true, so it is present in this
				// phase.
				if ( TheConnectedThread[0].Failure==false )
				{
					TheConnectedThread[0].write(tosend,0,nbtosend);
				}
				else
				{
					ConnectionLost=true;
					System.out.println("ConnectionLost !!!");
					closbt=true;
					TheNextPhase=PHASE_idle;
					TheCurrentPhase=PHASE_idle;
					break;
				}
			}
			break;			
		}
		ToReceive[0]=(byte)TheCurrentPhase;
		ToReceive[1]=(byte)TheNextPhase;
		if (UserRejected) ToReceive[2]=1; else ToReceive[2]=0;
		if (ConnectionLost) ToReceive[3]=1; else ToReceive[3]=0;
		// Byte 4 packs PlayerID in the low bits and PlayerJoined[0..3] in bits 4 to 7; a master
		// with players 0 and 1 joined gives 0 | 0x10 | 0x20 = 0x30.
		byte pid=(byte)PlayerID;
		byte pidb=1<<4;
		for(int i=0;i<4;i++)
		{
			if (PlayerJoined[i]!=0)pid|=pidb;
			// After three shifts pidb holds the 0x80 bit pattern as a negative byte, which still
			// ORs in the top bit.
			pidb<<=1;
		}
		ToReceive[4]=pid;
		if ( closbt==true ) CloseBt();
	}



	/**
	 * A non-reentrant mutex on the object monitor: lock waits in a loop until the flag is clear,
	 * then sets it; unlock clears it and wakes one waiter. A thread calling lock twice without
	 * unlock blocks itself.
	 */
	class Lock
	{
		private boolean isLocked = false;
		public synchronized void lock() throws InterruptedException
		{
			while(isLocked)
			{
				wait();
			}
			isLocked = true;
		}
		public synchronized void unlock()
		{
			isLocked = false;
			notify();
		}
	}


	/**
	 * Index into BtDevices of the device being tried; set back to 0 when the list is rebuilt or
	 * the walk wraps.
	 */
	int CurrentDevice=0;


	// -------------------------------------------------
	// THREAD for SERVER
	// -------------------------------------------------

	private class AcceptThread extends Thread
	{
		/**
		 * Set when the listening socket could not be opened or accept failed; run then exits and
		 * cancel skips cleanup.
		 */
		private volatile Boolean Failure=false;
		private final BluetoothServerSocket mmServerSocket;
		private volatile Boolean AlreadyClean=false;

		/**
		 * Resets the slave count and opens an insecure RFCOMM listening socket for the shared
		 * service UUID; if that fails, run does nothing.
		 */
		public AcceptThread()
		{
			NbServerSocket=0;
			Failure=false;
			BluetoothServerSocket tmp = null;
			try
			{
				tmp = btAdapter.listenUsingInsecureRfcommWithServiceRecord("com.talnetix.indy500", UUID.fromString(BtID));
			}
			catch (IOException e)
			{
				Failure=true;
			}
			mmServerSocket = tmp;
		}

		// close and free all the properties
		synchronized void Clean()
		{
			// Synchronized with AlreadyClean so the socket is closed once even when cancel and a
			// failing accept both get here.
			if (AlreadyClean==false)
			{
				if (mmServerSocket != null)
				{
					try { 
						mmServerSocket.close();
					} 
					catch (IOException e) { 
					}
				}
				AlreadyClean=true;
			}
		}

		/**
		 * Blocks in accept until a slave connects or the listening socket is closed, which throws
		 * and ends the loop.
		 */
		public void run()
		{
			if ( Failure==false )
			{				
				while (true)
				{
					BluetoothSocket socket = null;
					try {
						socket = mmServerSocket.accept();
					}
					catch (IOException e) {
						Clean();
						Failure=true;
						return;
					}
					if (socket != null)
					{
						// Only two slaves are taken; later connections are closed at once while
						// accepting goes on.
						if (NbServerSocket>=2)
						{
							try {
								socket.close();
							}
							catch (IOException e) {
							}
						}
						else
						{
							if (TheConnectedThread[NbServerSocket]!=null)
							{
								TheConnectedThread[NbServerSocket].cancel();
								WaitEndThread(TheConnectedThread[NbServerSocket]);
								TheConnectedThread[NbServerSocket]=null;
							}
							TheConnectedThread[NbServerSocket]=new ConnectedThread(socket);
							TheConnectedThread[NbServerSocket].start();							
							// The new slave is player NbServerSocket + 1 and its HELLO tells it
							// that id. NbServerSocket rises last, so frame-loop code iterating up
							// to the count only reaches slots whose thread is already stored.
							PlayerJoined[NbServerSocket+1]=1;
							TheConnectedThread[NbServerSocket].sendHello(NbServerSocket+1);
							NbServerSocket++;
						}
					}
				}
			}
		}

		public void cancel()
		{
			// When Failure is set, the socket is already closed or was never opened.
			if ( Failure==false ) Clean();
		}
	}



	// -------------------------------------------------
	// THREAD for CLIENT
	// -------------------------------------------------

	private class ConnectThread extends Thread
	{
		public Boolean Connected=false;
		public Boolean Failure=false;
		public Boolean Connecting=false;
		private final BluetoothSocket mmSocket;
		private final BluetoothDevice mmDevice;
		private volatile Boolean AlreadyClean=false;

		/**
		 * Creates an insecure RFCOMM socket for the shared service UUID; any exception sets
		 * Failure, so run only clears ClientConnectingNow.
		 */
		public ConnectThread(BluetoothDevice device)
		{
			BluetoothSocket tmp = null;
			mmDevice = device;
			Connected=false;
			Failure=false;
			Connecting=false;
			try
			{
				tmp = device.createInsecureRfcommSocketToServiceRecord(UUID.fromString(BtID));
			}
			catch (Exception e)
			{
				Failure=true;
				if (tmp!=null)
				{
					try
					{
						tmp.close();
					}
					catch (IOException e1)
					{
					}
				}
				tmp=null;				
			}
			mmSocket = tmp;
		}

		/**
		 * Closes the socket once; on success this same socket is owned by the ConnectedThread in
		 * slot 0 as well.
		 */
		synchronized void Clean()
		{
			if (AlreadyClean==false)
			{
				if (mmSocket != null)
				{
					try { 
						mmSocket.close();
					} 
					catch (IOException e) { }
				}
				AlreadyClean=true;
			}
		}

		/**
		 * Discovery is cancelled first so the scan does not compete with the connect. connect
		 * blocks until linked or failed; a failure clears ClientConnectingNow so ProcessNetwork
		 * starts the 30-frame wait.
		 */
		public void run()
		{
			if (Failure==true) ClientConnectingNow=false;
			else
			{
				btAdapter.cancelDiscovery();
				Connecting=true;
				try {
					mmSocket.connect();
				}
				catch (IOException e) {
					Connecting=false;
					Clean();
					Failure=true;
					ClientConnectingNow=false;
					return;
				}
				Connected=true;
				Connecting=false;
				NbConnectSocket++;
				if (TheConnectedThread[0]!=null)
				{
					TheConnectedThread[0].cancel();
					WaitEndThread(TheConnectedThread[0]);
					TheConnectedThread[0]=null;
				}
				// Slot 0 is filled before ConnectedToMaster is set, so the frame loop finds it
				// when it enters client serving.
				TheConnectedThread[0]=new ConnectedThread(mmSocket);
				TheConnectedThread[0].start();				
				ConnectedToMaster=true;
				ClientConnectingNow=false;
			}
		}

		/**
		 * Also sets Failure and clears the pending flag, so the frame loop treats the attempt as
		 * over.
		 */
		public void cancel()
		{
			Clean();
			Connected=false;
			Connecting=false;
			ClientConnectingNow=false;
			Failure=true;
		}
	}



	// -------------------------------------------------
	// THREAD for MASTER AND SLAVE
	// -------------------------------------------------

	private class ConnectedThread extends Thread
	{
		public Boolean Failure=false;
		private final BluetoothSocket mmSocket;
		private final InputStream mmInStream;
		private final OutputStream mmOutStream;
		private volatile Boolean AlreadyClean=false;

		/**
		 * If the streams cannot be obtained, Failure is set, the read loop never starts and write
		 * sends nothing.
		 */
		public ConnectedThread(BluetoothSocket socket)
		{
			mmSocket = socket;
			InputStream tmpIn = null;
			OutputStream tmpOut = null;
			Failure=false;
			try {
				tmpIn = socket.getInputStream();
				tmpOut = socket.getOutputStream();
			}
			catch (IOException e)
			{
				Failure=true;				
			}
			mmInStream = tmpIn;
			mmOutStream = tmpOut;
		}

		public void run()
		{
			// bytes counts the data held in buffer and position marks the start of the next
			// unparsed packet.
			byte[] buffer=new byte[2048];
			int bytes = 0;   
			int position=0;
			int nbhello=0;
			while (Failure==false)
			{
				try {
					// Appends after any partial packet left from the previous read.
					bytes+=mmInStream.read(buffer,bytes,2048-bytes); 
				}
				catch (IOException e)
				{
					Failure=true;
					Clean();
					System.out.println("Read thread failure");
					break;
				}
				// Every packet is exactly PacketSize bytes, so only whole packets are consumed. A
				// partial packet stays in the buffer until the next read completes it.
				while(position+PacketSize<=bytes)
				{
					if (buffer[position+0]==(byte)0xFF) // HELLO packet
					{
						if (IsMaster==false)
						{
							int pid=buffer[position+1]&3;
							// Only the first HELLO assigns the id, from the low two bits of byte
							// 1; later ones only refresh the joined flags from bytes 2 to 5.
							if (PlayerID==8) PlayerID=pid;
							for(int i=0;i<4;i++)
							{
								PlayerJoined[i]=buffer[position+2+i];
							}
						}
						nbhello++;
					}
					else
					{
						// Byte 1 holds the sender's id in its low two bits and bit 6 asks the
						// master to relay; the stored and relayed copy keeps only the id bits.
						// Example: 0x41 from player 1 skips slot 0 and goes to slot 1, player 2,
						// with byte 1 = 1.
						int pid=buffer[position+1];
						buffer[position+1]&=3;
						if (IsMaster)
						{
							if ( (pid&(1<<6))!=0 )
							{
								// forward the packet to the other slaves
								pid&=3;
								for (int i=0;i<NbServerSocket;i++)
								{
									if( (i+1!=pid)&&(TheConnectedThread[i]!=null) )
									{
										if (TheConnectedThread[i].Failure==false) TheConnectedThread[i].write(buffer,position,PacketSize);
									}
								}
							}
						}
						// The master keeps every data packet too, relayed or not.
						ManagePacket(buffer,position,PacketSize,0);
					}
					position+=PacketSize;
				}
				// Offsets reset only when every byte was consumed; otherwise the partial packet
				// stays where it is and the next read continues after it.
				if (position==bytes) bytes=position=0;
			}
		}


		/**
		 * An IOException sets Failure and closes the link; the frame loop sees Failure on a later
		 * frame and reports the link lost.
		 */
		public void write(byte[] buffer,int st,int nb)
		{
			if (Failure==false)
			{
				try
				{
					// The game thread and the other slaves' reader threads, which relay, write to
					// the same link, so each packet goes out whole.
					synchronized(mmOutStream)
					{
						mmOutStream.write(buffer,st,nb);
					}
				}
				catch (IOException e)
				{
					System.out.println("Write thread failure");
					Failure=true;
					Clean();
				}
			}
		}

		/**
		 * Builds a 32-byte HELLO: 0xFF, the receiver's player id, the four PlayerJoined flags,
		 * then zeros.
		 */
		public void sendHello(int pid)
		{
			byte buffer[]=new byte[PacketSize];
			for(int i=0;i<PacketSize;i++)
				buffer[i]=0;
			buffer[0]=(byte)0xFF;
			buffer[1]=(byte)pid;
			for (int i=0; i<4;i++)
			{
				buffer[2+i]=PlayerJoined[i];
			}
			write(buffer,0,PacketSize);
		}

		/**
		 * Closing the streams and socket makes the blocked read in run throw, which ends the
		 * thread; AlreadyClean limits this to one pass.
		 */
		synchronized void Clean()
		{
			if (AlreadyClean==false)
			{
				if (mmInStream != null)
				{
					try { 
						mmInStream.close();
					} 
					catch (IOException e) 
					{
					}
				}
				if (mmOutStream != null)
				{
					try { 
						mmOutStream.close();
					} 
					catch (IOException e) 
					{
					}
				}
				if (mmSocket != null)
				{
					try { 
						mmSocket.close();
					} 
					catch (IOException e) 
					{
					}
				}
				AlreadyClean=true;
			}
		}

		public void cancel()
		{
			Clean();			
		}
	}


}
