/*
 * Bridges a native game library and Android: it loads the native library when the class is
 * initialized, keeps one shared instance bound to an Activity, and in LaunchMe gathers device,
 * storage and package facts, passes them to NativeCalls.nativeInit1, then posts native1987 to the
 * UI thread. Native code calls back into the instance to show modal dialogs, post toasts, query
 * connectivity, exchange Bluetooth data through the static tosendBuffer, and poll the flags that
 * allow, dontAllow and applicationError set. Many IAP, OBB and Google services entry points just
 * return fixed values. Instance or CreateInstance must run before GetInstance returns anything but
 * null.
 */
package com.talnetix.indy500playjam;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.talnetix.NativeCalls;

import java.io.File;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Random;

class Indy500 implements eula.OnEulaAgreedTo
{
	static
	{
		// Runs once, when the class is first initialized, so libIndy500 is loaded before the
		// constructor calls NativeCalls.nativePreBoot.
		System.loadLibrary("Indy500");
	}
	private Indy500Helper indy500Helper = null;
	public Activity appActivity;
	public Context appContext;
	private boolean alternativeMode = false;
	/**
	 * Volatile so a poll from another thread sees the reset. ShootRapide sets it, and only allow
	 * and dontAllow clear it.
	 */
	private volatile boolean alternativeModeInProgress = false;
	private boolean wasAllowed = false;
	private boolean wasError = false;
	/**
	 * Static, so the value outlives any one instance; only ResetObbWasJustInstalled writes it
	 * here, setting it to 0.
	 */
	public static int ObbWasInstalled = 0;
	
	//
	//
	// IAP
	//
	//
	static byte[] tosendBuffer = new byte[4096];
	
	


	static final int RC_REQUEST = 10001;

	private static final int SHOW_ACHIEVEMENT_INTENT_MARKER = 10000;
	private static final int SHOW_INBOX = 11001;
	private static final int SEND_GIFT_CODE = 11002;
	private static final int SEND_REQUEST_CODE = 11003;
	private static final int POST_MESSAGE_CODE = 12001;
	
	private int purchaseItemId;
	private String purchaseSignature;
	private String purchaseSignedData;
	private int currIAPResult = 0;
	private boolean userCancelled = false;
	private boolean waitingForUser = false;
	private boolean endIAPThread = false;
	private boolean userWantsIAP = false;
	private String currIAPSku = "";
	private int iapState=0;
	private Runnable currIAPThread=null;
	private boolean silentMode = false;
	private boolean wantSkuIsInAllOwnedSkus = false;
	private String developerPayload = null;
	private int timeoutFrameCount = 0;
	public static String fileDatFileName;

	 public static String PACKAGE_NAME;
	 private static int HasSupportForBluetooth = 0;
	 private static int AndroidTV = 0;
	
	

	/**
	 * Created by the first Instance or CreateInstance call and kept for the life of the process.
	 */
	private static Indy500 singleton = null;
	/**
	 * Read-and-reset by getActivityState; the constructor and onActivityResult set it back to 0.
	 */
	private static int activityState = 0;
	private static int sendGiftResult = 0;
	private static int nowGettingGiftData = 0;
	private static BtNetwork BT = new BtNetwork();
	

	/**
	 * Returns 0 without doing anything while an earlier request is still pending. Otherwise it
	 * marks the request pending, posts ShootosRapidos to the UI thread and returns 1 at once.
	 */
	public int ShootRapide()
	{
		if(alternativeModeInProgress)
		{
			return 0;
		}
		alternativeModeInProgress=true;
		alternativeMode = true;
		appActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				ShootosRapidos();
				return;
			}
		});
		return 1;
	}
	/**
	 * Status codes for the native side: 0 while pending, 1 if allowed, 3 if an error was recorded,
	 * otherwise 2. For example, after applicationError, wasError is true, wasAllowed is false and
	 * the pending flag is cleared, so the result is 3.
	 */
	public int GetShootRapide()
	{
		if(alternativeModeInProgress)
		{
			return 0;
		}
		if(wasAllowed)
		{
			return 1;
		}
		if(wasError)
		{
			return 3;
		}
		return 2;
	}
	public int GetBluetoothSupport()
	{
		return HasSupportForBluetooth;
	}
	public int GetAndroidTV()
	{
		return AndroidTV;
	}
	/**
	 * Runs on the UI thread, posted by ShootRapide, and blocks it for one second. It clears both
	 * result flags but not the pending flag, so GetShootRapide keeps returning 0 until allow or
	 * dontAllow runs.
	 */
	void ShootosRapidos()
	{
		try
		{
			Thread.sleep(1000);
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
		wasAllowed = false;
		wasError = false;
		
		return;
	}

	
	
	public void LaunchMe(String did)
	{
		//
		// ENABLING BLUETOOTH ?
		//
		PackageManager p = appActivity.getPackageManager();
		// Stores a process-wide 1 that GetBluetoothSupport reports; it is never reset to 0 here,
		// so a later call cannot clear it.
		if(p.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH))
		{
			HasSupportForBluetooth = 1;
			System.out.println("********************************************* OK BLUETOOTH !!!");
		}
		else
		{
			System.out.println("********************************************* NO BLUETOOTH !!!");
		}

		// Set to true unconditionally in the block below, so eula_deja_accepted passed to
		// nativeInit1 is always 1.
		boolean deja_accepted = false;
		
		//
		// Launch
		//
		{
			//
			// Accept EULA for DEBUG
			//
			deja_accepted = true;
		}
		//
		int eula_deja_accepted = 0;
		if(deja_accepted)
		{
			eula_deja_accepted = 1;
		}
		
		String apkPath = null;
		String libraryPath = null;
		try
		{
			// If this lookup fails, apkPath and libraryPath stay null and are passed to nativeInit1 as
			// null.
			ApplicationInfo appInfo = p.getApplicationInfo(getClass().getPackage().getName(), 0);
			apkPath = appInfo.sourceDir;
			libraryPath = appInfo.dataDir+"/lib/libIndy500.so";
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
		
		String packageName = appActivity.getPackageName();
		boolean storageFolderIsMounted = false;
		// The external storage path is passed to native code even when the media is not mounted;
		// the mounted state goes along separately as 1 or 0.
		File storageFileFolder = Environment.getExternalStorageDirectory();
		String storageFileFolderPath = storageFileFolder.getAbsolutePath();
		String storageState = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(storageState) )
		{
		      // We can read and write the media
			storageFolderIsMounted = true;
		}

		// PART ONE : PATCH
		int useObbStorage = 0;
		// useObbStorage is fixed at 0 just above, so the Android/obb/<package> directories are not
		// created and 0 is passed to nativeInit1.
		if(useObbStorage == 1)
		{
			if(storageFolderIsMounted)
			{
				File directory = new File(storageFileFolder.getPath() + "/Android/", "obb");
				if (!directory.exists())
				{
					directory.mkdir();
				}
				directory = new File(storageFileFolder.getPath() + "/Android/obb/", packageName);
				if (!directory.exists())
				{
					directory.mkdir();
				}
			}
		}
		// PART TWO : DATA
		if(storageFolderIsMounted)
		{
			// Parent first, then child, because File.mkdir creates only one level. A failed mkdir
			// is not checked.
			File directory = new File(storageFileFolder.getPath(), "talnetix");
			if (!directory.exists())
			{
				directory.mkdir();
			}
			directory = new File(storageFileFolder.getPath() + "/talnetix/", "indy500");
			if (!directory.exists())
			{
				directory.mkdir();
			}
		}
		
		
		

		int uid = android.os.Process.myUid();
		
	    
		String Brand = android.os.Build.BRAND;
		String Manufacturer = android.os.Build.MANUFACTURER;
		String Model = android.os.Build.MODEL;
		String Product = android.os.Build.PRODUCT;
		String Device = android.os.Build.DEVICE;
		
		// Build fields are replaced with UNKNOWN when null, so nativeInit1 gets a string for each
		// of the four values.
		if(Brand==null)
		{
			Brand = "UNKNOWN";
		}
		if(Manufacturer==null)
		{
			Manufacturer = "UNKNOWN";
		}
		if(Model==null)
		{
			Model = "UNKNOWN";
		}
		if(Product==null)
		{
			Product = "UNKNOWN";
		}
		int Ouay = 0;
		
		// Reset before the check, so a later launch can also report 0; GetAndroidTV returns this
		// static value.
		AndroidTV=0;
		UiModeManager uiModeManager = (UiModeManager) appActivity.getSystemService(Context.UI_MODE_SERVICE);
		if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
			AndroidTV = 1;
		}
		boolean isTablet;
		DisplayMetrics metrics = new DisplayMetrics();
		appActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		float dpi;
		float deviceSizeInches;

		isTablet = false;
		
		
		// The device counts as a tablet if either screen dimension is at least 6 inches, where
		// inches are pixels over dpi on that axis. For example, width 1080 at 400 xdpi gives 2.7
		// inches and height 2340 at 400 ydpi gives 5.85, so it is not a tablet; 1200 pixels at 200
		// dpi gives exactly 6.0, so it is.
		dpi = metrics.xdpi;
		deviceSizeInches = metrics.widthPixels;
		deviceSizeInches /= dpi;
		if (deviceSizeInches>= 6.0)
		{
			isTablet = true;
		}
		if(isTablet==false)
		{
			dpi = metrics.ydpi;
			deviceSizeInches = metrics.heightPixels;
			deviceSizeInches /= dpi;
			if (deviceSizeInches>= 6.0)
			{
			    isTablet = true;
			}
		}
		
		
		String FILENAME = "FILE.DAT";
	    
	    // Kept in a static field as well, so other code can read the same name that nativeInit1
	    // receives.
	    fileDatFileName = FILENAME;
	    
		int sdkVersion = android.os.Build.VERSION.SDK_INT ;
		     
		// The argument order must match the native signature exactly; the two nulls and Ouay take
		// fixed positions in it.
		NativeCalls.nativeInit1(	storageFileFolderPath, 
									packageName, 
									useObbStorage, 
									FILENAME,
									did, 
									storageFolderIsMounted?1:0, 
									apkPath, 
									libraryPath, 
									eula_deja_accepted, 
									sdkVersion, 
									null, 
									null, 
									uid, 
									Brand, 
									Manufacturer, 
									Model, 
									Product, 
									Ouay, 
									isTablet?1:0
									);
		
		//
		BT.SetActivity(appActivity);
		

		
		// Launch UI Activity
		
		appActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				// Set before native1987 runs, so a GetShootRapide poll with nothing pending
				// reports 1 from then on.
				wasAllowed = true;
				NativeCalls.native1987();
				return;
			}
		});
	}
	public void SetContext(Activity act)
	{
		// Only an empty slot is filled. The constructor already stores its Activity, so a later
		// Instance call with a new Activity keeps the first one.
		if(appActivity == null)
		{
			appActivity = act;
			appContext = appActivity;
		}
	}


	/**
	 * Returns 1 only when there is an active network and it reports connected; no active network
	 * or a disconnected one gives 0.
	 */
	public int OnADuRes()
	{
		//
		ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    	NetworkInfo ninfo = cm.getActiveNetworkInfo();
    	
    	if(ninfo == null)
		{
    		return 0;
		}
    	if(ninfo.isConnected() == false)
		{
    		return 0;
		}
		return 1;
	}

	/**
	 * Creates the instance on the first call; every call then goes through SetContext and returns
	 * the same object.
	 */
	public static Indy500 Instance(Activity act)
	{
		if(singleton == null)
		{
			singleton = new Indy500(act);
		}
		singleton.SetContext(act);
		return singleton;
	}
	
	public static void CreateInstance(Activity act)
	{
		if(singleton == null)
		{
			singleton = new Indy500(act);
		}
		singleton.SetContext(act);
	}
	
	
	public static Indy500 GetInstance()
	{
		return singleton;
	}
	
	/**
	 * Order matters: the package name must be set before the version lookup, nativePreBoot runs
	 * before the helper is built, and ObjInitialized is set last.
	 */
	private Indy500(Activity act)
	{
		appActivity=act;
		appContext=act;
		activityState=0;
		
		
		PACKAGE_NAME = appContext.getPackageName();
		
		
		
		PackageManager p = act.getPackageManager();
		try
		{
			PackageInfo packageInfo = p.getPackageInfo(PACKAGE_NAME, 0);
			 // The field initializer of MyVersionCode runs before this constructor body, so the
			 // version code stored here is not overwritten. Any lookup failure leaves -1.
			 MyVersionCode = packageInfo.versionCode;
		}
		catch (Exception e)
		{
			MyVersionCode = -1;
		}
		NativeCalls.nativePreBoot();
		
		
		
		
		
		
		indy500Helper = new Indy500Helper(this);
		ObjInitialized = true;
		
		
	}

	private final static void debuglog(String tag, String msg)
	{
	}

	private final static void debuglog(String msg)
	{
	}
	


	

	//
	private String jnativeF(int n)
	{
		// The native side must write a zero terminator within the 512 bytes; otherwise the scan
		// runs past the end and throws. For example, "abc" followed by 0 gives taille 3 and a
		// three-character string in the platform default charset.
		byte nameBuffer[] = new byte[512];
		NativeCalls.nativeF(nameBuffer,n);
		int taille = 0;
		while(nameBuffer[taille] != 0)
		{
			++taille;
		}
		byte nameBytes[] = new byte[taille];
		for(int i=0;i<taille;++i)
		{
			nameBytes[i] = nameBuffer[i];
		}
		return new String(nameBytes);
	}

	public void jnativeA(byte[] s,byte[] d,int taille_original)
	{
		NativeCalls.nativeA(s, d,taille_original);
	}

	public int jnativeB(byte[] s,byte[] d)
	  {
		return NativeCalls.nativeB(s, d);
	  }

	public void jnativeE()
	{
		// getDir creates the private directory if it does not exist. listFiles returns null when
		// the directory cannot be listed, which would throw in the loop.
		File optimizedDexOutputPath = appActivity.getDir(jnativeF(3), Context.MODE_PRIVATE);
		File[] files = optimizedDexOutputPath.listFiles();
		for(File file : files)
		{
			// Failed deletes are ignored; File.delete also fails on a subdirectory that is not
			// empty.
			if(!file.delete())
			{
			}
			
			
		}
		// Drops the reflection references after the files are gone, so nothing keeps pointing at
		// the removed content.
		MyClass = null;
		MyInstance = null;
		m_xyz2030 = null;
	}


	private boolean ObjInitialized = false;
	private Class MyClass = null;
	private Object MyInstance = null;
	private Method m_xyz2030 = null;


	/**
	 * Blocks the calling thread for one second, then records an allowed result with no error and
	 * resets urlRetryCount to 10. pp_et_mami2 does the same steps.
	 */
	void pp_et_mami()
	{
		try
		{
			Thread.sleep(1000);
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
		
		urlRetryCount = 10;
		wasAllowed = true;
		wasError = false;
		
		return;
	}



	void pp_et_mami2()
	{
		try
		{
			Thread.sleep(1000);
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
		
		urlRetryCount = 10;
		wasAllowed = true;
		wasError = false;
		
		return;
	}
	
	/**
	 * Reset to 10 by pp_et_mami, pp_et_mami2 and the runnable posted by dontAllow.
	 */
	private int urlRetryCount = 10;
			

	public void jnativeC()
	{
		NativeCalls.saveGameData();
	}
	public void jnativeD()
	{
		NativeCalls.deleteGameData();
	}

	
	public void allow(int reason, String signedData, String signature)
	{
		// This does not count as an error
		wasAllowed = true;
		wasError = false;
		// On the alternative path only the pending flag is cleared, so GetShootRapide moves from 0
		// to 1. Otherwise the signed data and signature go to native code.
		if(alternativeMode)
		{
			alternativeModeInProgress = false;
			alternativeMode = false;
		}
		else
		{
			NativeCalls.nativeRuaKillerApp(signedData, signature);
			mainExpansionFileDelivered();
		}
	}


	public void dontAllow(int reason)
	{
		// wasError is left as it is, so an error recorded by applicationError survives and
		// GetShootRapide reports 3 rather than 2.
		wasAllowed = false;
				if(alternativeMode)
		{
			alternativeModeInProgress = false;
			alternativeMode = false;
		}
		else
		{
			// On the normal path native1987 runs on the UI thread, as it does in LaunchMe.
			appActivity.runOnUiThread(new Runnable()
			{
				public void run()
				{
					NativeCalls.native1987();
					urlRetryCount = 10;
					return;
				}
			});
		}
	}
	
	public void applicationError(int errorCode)
	{
		// This must come before dontAllow, so the error is visible by the time the pending flag is
		// cleared.
		wasError = true;
		dontAllow(0);
	}
	public void ShowDialog(int id)
	{
      // Only ids 1 and 3 to 7 show a dialog; 2 and any other id are ignored.
      switch(id)
      {
        case 1 :
			ShowDialog1();
        	break;
        case 3 :
			ShowDialog3();
        	break;
        case 4 :
			ShowDialog4();
        	break;
        case 5 :
			ShowDialog5();
        	break;
        case 6 :
			ShowDialog6();
        	break;
        case 7 :
			ShowDialog7();
        	break;
		default :
      }
	}
	


	////////////////////////////////////////////////////////////////////////////
	// OBB - LVT
	////////////////////////////////////////////////////////////////////////////
	public long GetTmpMainObbCurrentFileSize()
	{
		return 0;
	}


	
	public void ResetObbWasJustInstalled()
	{
		ObbWasInstalled = 0;
	}
	public int GetObbWasJustInstalled()
	{
		return ObbWasInstalled;
	}
	
	public String GetMainObbFileLocation()
	{
		return "";
	}
	
	public long GetMainObbFileLength()
	{
		return 999999999;
	}

	public boolean mainExpansionFileDelivered()
	{
		return false;
	}
	
	private boolean patchExpansionFileDelivered()
	{
		return false;
	}



	protected void onStart()
	{
	}
	
	protected void onStop()
	{
		
	}
	
	public void onDownloadStateChanged(int newState)
	{
		
	}
	

	private void GooglePlayDownloadComplete()
	{
	}
	
	public String GetMainObbFileDownloadUrl()
	{
		return "";
	}

	public void RateUs()
	{
	}
	
	//
	//
	//
	// BLUETOOTH
	//
	//
	//
	
	public void BluetoothSetNextPhase(int phase)
	{
		BT.SetNextPhase(phase);
		return;
	}
	
	/**
	 * Passes the caller's buffer and count to ProcessNetwork, then returns the static
	 * BtNetwork.ToReceive reference.
	 */
	public byte[] BluetoothLoop(byte[] tosend, int tosendnb, int watchdog)
	{

		BT.ProcessNetwork(tosend, tosendnb, watchdog);
		return BtNetwork.ToReceive;
	}
	
	public void BluetoothLoop2(int watchdog, int needgc)
	{
		try
		{
			// Native code fills the shared 4096-byte static buffer and returns how many bytes it
			// wrote; that count, not the buffer length, is what goes to ProcessNetwork.
			int tosendnb = NativeCalls.GetBtInData(tosendBuffer, tosendBuffer.length);
			BT.ProcessNetwork(tosendBuffer, tosendnb, watchdog);
			
			// Hands back the whole ToReceive array with its full length. Any exception here is
			// printed and swallowed.
			NativeCalls.SetBtOutData(BtNetwork.ToReceive,BtNetwork.ToReceive.length);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return;
	}
	
	
	public void OnDestroy()
	{
		// Request shutdown and pump the network until it reports the idle phase
		BT.SetNextPhase(BT.PHASE_shutdown);
		
		byte[] tosend = new byte[512];
		// The loop has no bound and no pause; it sends a count of 0 each pass until the phase
		// reads idle.
		while(true)
		{
			if(BT.GetCurrentPhase() == BT.PHASE_idle)
			{
				break;
			}
			BT.ProcessNetwork(tosend,0,0);
		}
		return;
	}
	
	
	//
	//
	//
	// QUIT
	//
	//
	//
	
	public void Quit()
	{
		indy500Helper.StopListening();
	}
	



	//
	//////////////////////////////////////////////////////////////////////////////
	// EULA
	//////////////////////////////////////////////////////////////////////////////
	//
	private int MyVersionCode = -1;

	private boolean PostEulaAccepted = false;
	@Override
	public void onEulaAgreedTo()
	{
		// Native code is told first; PostEulaAccepted is set only after that call returns.
		NativeCalls.nativeAcceptEula();
		PostEulaAccepted = true;
	}

	/**
	 * Each dialog is built on the UI thread and cannot be cancelled, so the user must pick a
	 * button. OK sends InstallerReply(1) to native code and Quit finishes the Activity. Dialogs 4
	 * to 7 follow the same shape with different texts.
	 */
	private void ShowDialog1()
	{
		appActivity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				AlertDialog.Builder dialog = new AlertDialog.Builder(appActivity);
				dialog.setTitle(DisplayStrings.GetFAQ_TITLE());
				dialog.setMessage(DisplayStrings.GetFAQ_BODY());
				dialog.setCancelable(false);
				dialog.setPositiveButton(DisplayStrings.GetFAQ_BUTTON_OK(), new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int buttonId)
					{
						NativeCalls.InstallerReply(1);
					}
				});
				dialog.setNegativeButton(DisplayStrings.GetFAQ_QUIT_BUTTON(), new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int buttonId)
					{
						appActivity.finish();
					}
				});
				dialog.create();
				dialog.show();
			}
		});
	}
	/**
	 * This dialog has only the quit button, so native code never gets an InstallerReply from it.
	 */
	private void ShowDialog3()
	{
		appActivity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				AlertDialog.Builder dialog = new AlertDialog.Builder(appActivity);
				dialog.setTitle(DisplayStrings.GetBADHARD_TITLE());
				dialog.setMessage(DisplayStrings.GetBADHARD_BODY());
				dialog.setCancelable(false);
				dialog.setNegativeButton(DisplayStrings.GetFAQ_QUIT_BUTTON(), new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int buttonId)
					{
						appActivity.finish();
					}
				});
				dialog.create();
				dialog.show();
			}
		});
	}
	private void ShowDialog4()
	{
		appActivity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				AlertDialog.Builder dialog = new AlertDialog.Builder(appActivity);
				dialog.setTitle(DisplayStrings.GetSDCARD_TITLE());
				dialog.setMessage(DisplayStrings.GetSDCARD_BODY());
				dialog.setCancelable(false);
				dialog.setPositiveButton(DisplayStrings.GetFAQ_BUTTON_OK(), new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int buttonId)
					{
						NativeCalls.InstallerReply(1);
					}
				});
				dialog.setNegativeButton(DisplayStrings.GetFAQ_QUIT_BUTTON(), new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int buttonId)
					{
						appActivity.finish();
					}
				});
				dialog.create();
				dialog.show();
			}
		});
	}

	private void ShowDialog5()
	{
		appActivity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				AlertDialog.Builder dialog = new AlertDialog.Builder(appActivity);
				dialog.setTitle(DisplayStrings.GetUPDATE_TITLE());
				dialog.setMessage(DisplayStrings.GetUPDATE_BODY());
				dialog.setCancelable(false);
				dialog.setPositiveButton(DisplayStrings.GetFAQ_BUTTON_OK(), new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int buttonId)
					{
						NativeCalls.InstallerReply(1);
					}
				});
				dialog.setNegativeButton(DisplayStrings.GetFAQ_QUIT_BUTTON(), new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int buttonId)
					{
						appActivity.finish();
					}
				});
				dialog.create();
				dialog.show();
			}
		});
	}
	private void ShowDialog6()
	{
		appActivity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				AlertDialog.Builder dialog = new AlertDialog.Builder(appActivity);
				dialog.setTitle(DisplayStrings.GetCONNECTION_TITLE());
				dialog.setMessage(DisplayStrings.GetCONNECTION_BODY());
				dialog.setCancelable(false);
				dialog.setPositiveButton(DisplayStrings.GetFAQ_BUTTON_OK(), new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int buttonId)
					{
						NativeCalls.InstallerReply(1);
					}
				});
				dialog.setNegativeButton(DisplayStrings.GetFAQ_QUIT_BUTTON(), new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int buttonId)
					{
						appActivity.finish();
					}
				});
				dialog.create();
				dialog.show();
			}
		});
	}
	private void ShowDialog7()
	{
		appActivity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				AlertDialog.Builder dialog = new AlertDialog.Builder(appActivity);
				dialog.setTitle(DisplayStrings.GetPACKAGE_TITLE());
				dialog.setMessage(DisplayStrings.GetPACKAGE_BODY());
				dialog.setCancelable(false);
				dialog.setPositiveButton(DisplayStrings.GetFAQ_BUTTON_OK(), new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int buttonId)
					{
						NativeCalls.InstallerReply(1);
					}
				});
				dialog.setNegativeButton(DisplayStrings.GetFAQ_QUIT_BUTTON(), new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int buttonId)
					{
						appActivity.finish();
					}
				});
				dialog.create();
				dialog.show();
			}
		});
		}


	public void StartListening()
	{
		indy500Helper.StartListening();
	}

	public void StopListening()
	{
		indy500Helper.StopListening();
	}

	public void StartBuyItem(int nb)
	{
	}

	public int ManageBuyItem()
	{
		return -1;
	}

	public void StartIAP(String iapId)
	{
	}

	public int GetIAPResult()
	{
		return -1;
	}

	private void StartIAPThread()
	{
	}

	private void ShutdownIAPThread()
	{
	}


	private boolean[] slotsInConflict = null;
	private String[] slotsInConflictVer = null;
	private byte[][] slotsInConflictLocalData = null;
	private byte[][] slotsInConflictServerData = null;
	private byte[][] loadData = null;
	private boolean awaitingRestoreAchievements = false;
	private String[] restoredAchievements = null;
	private boolean[] restoredAchievementsLock = null;
	private int[] giftData = null;

		
	private boolean awaitingSaveDataRestore = false;


	private void CheckGoogleServicesAvailable()
	{
	}


	//
	//
	//
	//
	//
	// Signals from Google Services
	//
	//
	//
	//
	public void onSignInFailed()
	{
	}

	public void onSignInSucceeded()
	{
	}

	private void googlePlusSignInState(boolean signInStatus)
	{
	}

	
	//
	//
	//
	//
	//
	//
	// utilitaire activité
	//
	//
	//
	//
	//
	//

	public int getActivityState()
	{
		// The value is returned before any reset. A value other than 0 or 1 is then reset to 0, so
		// it is reported only once; for example, 2 is returned once and the next call returns 0.
		int rval = activityState;
		if((0 != activityState) && (1 != activityState))
		{
			activityState = 0;
		}
		return rval;
	}
	
	public int getSendGiftResult()
	{
		return 3;
	}
	
	public int onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Every result clears the activity state. Only request codes 501 and 502 are forwarded,
		// with the Intent dropped, and the return is always 1.
		activityState = 0;
		{
			if (requestCode == 501 || requestCode == 502)
			{
				BT.onActivityResult(requestCode, resultCode);
			}
		}
		return 1;
	}
	
	public int garbageCollection()
	{
		try
		{
			// Returns -1 only if System.gc throws, otherwise 0.
			System.gc();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return -1;
		}
		
		return 0;
	}
	

	
	// 
	// Random alphanumeric string of 20 characters
	// 
	public String GenRandomString()
	{
		byte[] byteArray = new byte[20];
		Random randomGenerator = new SecureRandom();
		for (int i=0;i<20;++i)
		{
			int randomInt;
			do
			{
				// nextInt(74) gives 0 to 73, so codes 48 to 121. The loop redraws codes 58 to 64
				// and 91 to 96, keeping 48 to 57, 65 to 90 and 97 to 121. For example, 10 gives 58
				// and is redrawn, while 17 gives 65 and is kept.
				randomInt = 48+randomGenerator.nextInt(74);
			} while (randomInt >= 58 && randomInt < 65 || randomInt >= 91 && randomInt < 97);
			byteArray[i] = (byte) randomInt;
		}
		return new String(byteArray);
	}
	
	
	public void DoGMSSignIn()
	{
	}
	
	public void DoGMSSignOut()
	{
	}
	
	public int GetGMSSignedIn()
	{
		return 0;
	}
	
	public void DoGMSUnlockAchievement(String id)
	{
	}
	
	public void DoGMSShowAchievements()
	{
	}
	
	public void DoGMSRestoreAchievement()
	{
	}
	
	public void DoGMSSubmitComment()
	{
	}
	

	
	public int GetGMSLoadData(int slotId)
	{
		return 0;
	}
	public int GetGMSLoadDataSize(int slotId)
	{
		return 0;
	}
	
	public void GetGMSLoadData(int slotId, byte[] outData)
	{
	}
	
	public int GetWaitingForAchievementRestore()
	{
		return 1;
	}
	
	public int GetRestoreAchievementCount()
	{
		return 0;
	}
	
	public String GetRestoredAchievement(int idx)
	{
		return "";
	}
	
	
	public boolean GetRestoredAchievementLock(int idx)
	{
		return false;
	}
	
	public void ClearRestoredAchievements()
	{
	}
	
	
	public int GetGMSWaitingForSaveDataRestore()
	{
		return 1;
	}
	
	public void autoSignIn()
	{
	}

	static byte[] toBytes(int i) 
	{
		  byte[] result = new byte[4];

		  // Big-endian: the most significant byte comes first. For example, 258 becomes 0, 0, 1, 2
		  // and 0x01020304 becomes 1, 2, 3, 4.
		  result[0] = (byte) (i >> 24);
		  result[1] = (byte) (i >> 16);
		  result[2] = (byte) (i >> 8);
		  result[3] = (byte) (i);

		  return result;
	}
	
	public int sendGift(int giftID, String filePath)
	{
		return -1;
	}

	private void updateRequestCounts()
	{
	}

	public int showGiftDialog()
	{
		return -1;
	}

	public int loadGift()
	{
		return -1;
	}
	
	private Toast my_toast  = null;
	private Toast my_toast2  = null;
	
	public int toast(final String txt)
	{
		try
		{
			// The toast is built and shown on the thread behind the handler. The method returns 0
			// once the post call returns, and -1 only if posting throws.
			Indy500NativeActivity.handler.post(new Runnable()
			{
				public void run()
				{
					// A single Toast is reused; later calls just replace its text and show it
					// again.
					if(my_toast != null)
					{
						my_toast.setText(txt);
						my_toast.show();
					}
					else
					{
						my_toast = Toast.makeText(appContext, txt, Toast.LENGTH_SHORT);
						my_toast.show();
					}
				}
			});
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return -1;
		}
		
		return 0;
	}
	
	private String my_toast2string = "";
	
	public void CarloToast(final String txt)
	{
		// The text goes into a field, not the runnable, so if two calls come before the first
		// runnable runs, both show the later text.
		my_toast2string=txt;
		try
		{
			Indy500NativeActivity.handler.post(new Runnable()
			{
				public void run()
				{
					if(my_toast2 != null)
					{
						my_toast2.setText(my_toast2string);
						my_toast2.show();
					}
					else
					{
						my_toast2 = Toast.makeText(appContext, my_toast2string, Toast.LENGTH_LONG);
						my_toast2.show();
					}
				}
			});
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	
	public void CarloToastCancel()
	{
		// Checked on the calling thread. If no long toast has been created yet, nothing is posted.
		if(my_toast2!=null)
		{
			try
			{
				Indy500NativeActivity.handler.post(new Runnable()
				{
					public void run()
					{
							my_toast2.cancel();
					}
				});
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}


	public int getNowGettingGiftData()
	{
	
		return -1;
	}
	
	public int getGiftData()
	{
		return -1;
	}
	

	private int bytesToInteger(byte[] b)
	{
		// Any length other than 4 gives -1, which can't be told apart from a real -1 such as four
		// 0xff bytes.
		if(b.length != 4)
		{
			return -1;
		}
		int num = 0;
		for(int i = 0; i < b.length; i++)
		{
			num = num << 8;
			// Masking with 0xff stops sign extension; without it, byte 0x80 would add -128 instead
			// of 128. For example, 0, 0, 1, 2 gives 258.
			num += b[i] & 0xff;
		}
		return num;
	}
	
	
	
	private int signinState = 0;
	

	/**
	 * Returns 3 for WIFI, 2 for MOBILE, 1 for any other connected type and -1 otherwise. Type
	 * names are compared exactly and case-sensitively. Flag 1 and flag 2 choose the toast text,
	 * and any other flag shows no toast.
	 */
	public int getNetworkState(int flag)
	{
	         ConnectivityManager cm = (ConnectivityManager) appActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
	         NetworkInfo nInfo = cm.getActiveNetworkInfo();
	         
	         // No active network and a disconnected network both end at -1, after an optional
	         // toast chosen by flag.
	         if (nInfo == null)
	         {
                    if(1 == flag)
                    {
                    	toast("Please check the status of the network.");
                    }
                    if(2 == flag)
                    {
                    	toast("ネットワークの状態を確認してください");
                    }
	         }
	         else
	         {
	        	 if(nInfo.isConnected())
	        	 {
	        		if (nInfo.getTypeName().equals("WIFI"))
	        	    {
	        			return 3;
	        	    }
	        	    else if(nInfo.getTypeName().equals("MOBILE"))
	        	    {
	        	    	return 2;
	        	    }
	        	    return 1;
	        	 }
	        	 else
	        	 {
	        		if(1 == flag)
	                 {
	             		toast("Please check the status of the network.");
	                 }
	                 if(2 == flag)
	                 {
	                 	toast("ネットワークの状態を確認してください");
	                 }
	        	 }
	        	 
	         }
	 	    return -1;
	 }

	public int googlePlusPostScoreMessage(String url, int achievementId, int language, int lap, int pos, int score)
	{
		return -1;
	}
}
