/*
 * Holds the English user-facing text for the app: its name and rating, titles, bodies and button
 * labels for installer, error and update dialogs, the license text and in-app purchase prompts.
 * Every member is a public static final String built only from literals and other such constants,
 * so each is a compile-time constant that the compiler copies into any class using it; after
 * editing a value, those classes must be rebuilt too. Text meant for one screen is grouped by a
 * shared name prefix such as INSTALLER_, FAQ_, EULA_ or IAP_. The class has no state and no
 * behavior.
 */
package com.talnetix.indy500playjam;

/**
 * There is no constructor of its own, so only the implicit public one exists, and an instance
 * carries nothing beyond the static constants.
 */
public class DisplayStringsEN {

	/**
	 * application's strings
	 */
	public final static String APP_NAME = "Indy500 Arcade Racing";
	/**
	 * The escaped quotes are part of the value, so the string holds the name wrapped in double
	 * quote characters.
	 */
	public final static String APP_DESC = "\"Indy500\"";
	public final static String GAME_PUBLISHER_NAME = "DevStudio";
	public final static String PARENTAL_RATING = "ALL";

	public final static String INSTALLER_TITLE = "Indy500 Arcade Racing Installation";
	/**
	 * The + joins are done by the compiler into one constant; each \n\n pair leaves a blank line
	 * between paragraphs wherever newlines are rendered. The download size is written into the
	 * wording itself, so it has to be edited here by hand.
	 */
	public final static String INSTALLER_BODY1 = "*** IMPORTANT ***\n\n"
			+ "You are about to download 100MB (or less if only an update) of game data! We strongly advise you to do this over a WIFI connection if you are on a metered data plan.\n\n"
			+ "What do you want to do now ?";

	public final static String INSTALLER_BODY2 = "We need to contact our server to finalize the install. We advise you to do this over a WIFI connection if you are on a metered data plan.";

	/**
	 * The numbered suffixes on these labels and on the two installer bodies only tell the variants
	 * apart; nothing in this class ties a body to a button.
	 */
	public final static String INSTALLER_INSTALL_BUTTON1 = "Install Game Data";
	public final static String INSTALLER_INSTALL_BUTTON2 = "OK";
	public final static String INSTALLER_QUIT_BUTTON = "Quit";
	public final static String INSTALLER_FAQ_BUTTON = "Read Error FAQ";

	public final static String FAQ_TITLE = "Error FAQ";
	/**
	 * Each segment ends its line with an explicit \n; a segment without one, such as the one
	 * ending in "aware that you ", runs straight into the next, so spacing at the end of a segment
	 * decides how the words join. Items are numbered by hand inside the text, so adding or
	 * removing one means renumbering by hand. The doubled backslashes in the folder path become
	 * single backslashes in the value.
	 */
	public final static String FAQ_BODY = 
	"Thank you for your interest on Indy500 Arcade Racing, please see below the most\n"+
	"common reasons for installation failure :\n"+
	"\n"+
	"1) You need a writable SDCARD with at least 200MB free.\n"+
	"\n"+							
	"3) Please be sure to have the latest version of the Game (Update if necessary).\n"+
	"\n"+							
	"4) If you have successfully installed the game from the Android market but\n"+
	"have trouble to download the extra 200MB data, please be aware that you "+
	"NEED ABSOLUTELY a WIFI connection as listed in the game description since some phonecarrier block our server port 8080 under 3G.\n" +
	"\n" +
	"5) If you have trouble with the download of the extra data, you can try also to POWER-OFF then POWER-ON your phone to clear the Internet Cache and continue the installation.\n" +
	"\n" +
	"If you still have an issue, you can try to mount your sdcard, delete the whole content of sdcard:\\devstudio\\indy500\n"+
	"folder, unmount the sdcard from your pc and restart the game for a fresh reinstall from scratch.\n"+					
	"6) Be sure to not have the game APK moved to sdcard by a 3rd party application or the game may not work correctly. The game APK must stay in the internal device memory.\n" +
	"7) A few users reported that the application \"ASTRO FILE MANAGER\" was disabling the download of our data (for unknown reason at this time) so if you have this application installed, you may want to remove it temporary and check if you can proceed to the download.\n" +
	"\n"+
	"If you still have a trouble, please contact our support at support@devstudio.example\n"
	+"\n";

	public final static String FAQ_QUIT_BUTTON = "Quit";
	public final static String FAQ_BUTTON_OK = "OK";

	/**
	 * Text for a dialog that stops the game from starting, with Retry and Exit labels to go with
	 * it.
	 */
	public final static String GOOGLE_TITLE = "CANNOT RUN";
	public final static String GOOGLE_BODY = "Thank you very much for playing Indy500 Arcade Racing however the Game cannot be launched. Please check that you have Internet Connectivity and/or be sure to have a genuine version downloaded directly from the Market";
	public final static String GOOGLE_RETRY_BUTTON = "Retry";
	public final static String GOOGLE_QUIT_BUTTON = "Exit";

	/**
	 * PACKAGE_BODY and CONNECTION_BODY below hold identical text as separate literals, so changing
	 * one leaves the other as it was.
	 */
	public final static String PACKAGE_TITLE = "PACKAGE NOT FOUND";
	public final static String PACKAGE_BODY = "Please be sure to have Internet Connectivity and to check that you are under WIFI. It is also possible that our servers are under heavy load at this time so please try again later.";


	public final static String UPDATE_TITLE = "UPDATE REQUIRED";
	public final static String UPDATE_BODY = "You need to update this game to the latest version in order to proceed to the installation.";


	public final static String CONNECTION_TITLE = "CANNOT CONNECT TO SERVERS";
	public final static String CONNECTION_BODY = "Please be sure to have Internet Connectivity and to check that you are under WIFI. It is also possible that our servers are under heavy load at this time so please try again later.";

	public final static String GMS_NOT_AVAIL_OK = "OK";
	public final static String GMS_NOT_AVAIL_NO = "No";

	

	public final static String EULA_TITLE = "License";
	/**
	 * APP_NAME is joined in at the start and the whole expression is still a compile-time
	 * constant, so the license follows any change to APP_NAME once the classes using it are
	 * rebuilt. Single \n ends a line and runs of three \n leave wider gaps between numbered
	 * sections. Because the joined result is stored as one constant string in the class file, its
	 * encoded length must stay under 65535 bytes, so adding much more text here can stop
	 * compilation.
	 */
	public final static String EULA = "END-USER LICENSE AGREEMENT FOR "+APP_NAME+" IMPORTANT PLEASE READ THE TERMS AND CONDITIONS OF THIS LICENSE\n"+
"AGREEMENT CAREFULLY BEFORE CONTINUING WITH THIS PROGRAM INSTALL:\n"+
"\n"+
"Please read the following information carefully as it sets out the terms upon which you and/or your company (\"you\") are allowed by DevStudio to use the software contained in this installation package and the accompanying associated media (\"Software\").\n"+
"\n"+
"You must accept this agreement and these terms and therefore click \"Accept\" when requested to install and use this Software.\n"+				
"\n"+                          
"BY INSTALLING THIS SOFTWARE YOU AGREE TO THESE TERMS AND CONFIRM THAT YOU ARE AUTHORISED TO DO SO.\n"+
"\n"+
"If you do not accept these terms you may not use the Software or continue with the installation and you must not install, use or run the Software on this or any other Android device.\n"+		
"\n"+
"\n"+
"\n"+
"1. LICENCE\n"+
"\n"+
"Upon your acceptance of these terms and installation of the Software, DevStudio grants you a non-exclusive, non-transferable, limited right and license to install and use the Software on and subject to these terms.\n"+
"\n"+
"This License Agreement and the rights granted by it do not give you any title or ownership in the Software and should not be construed as a sale or transfer of any intellectual property rights in or to the Software.\n"+
"\n"+
"\n"+
"\n"+
"2. RESTRICTIONS\n"+
"\n"+
"   you MUST not :\n"+
"\n"+
". use, copy, transfer or distribute the Software or part of it other than as permitted by these Terms;\n"+
"\n"+
". modify, adapt, merge, translate, decompile, disassemble, decompile or reverse engineer or create derivative works out of the Software.\n"+
"\n"+
". remove, disable, modify, add to or tamper with any program code or data, copyright, trademark or other proprietary notices and legends contained within the object (compiled) code of the Software. You are not allowed to reverse engineer, decompile, or disassemble the program.\n"+
"\n"+
". rent, loan, charge or otherwise deal in the Software or any part or interest therein or under this License Agreement.\n"+
" \n"+
". use the Software for any illegal or immoral purposes;\n"+
"\n"+
". sell, rent, lease, license, distribute or otherwise transfer this Software or any copies without the express prior written consent of DevStudio;\n"+
"\n"+
". remove, disable or circumvent any proprietary notices, labels or copy protection features contained on or within the Software;\n"+
"\n"+
". create data or executable programs which mimic data or functionality in the Software;\n"+
"\n"+
". otherwise use, copy, transfer or distribute the Software or part of it except as expressly permitted by this Licence Agreement or in any manner which is inconsistent with this License Agreement.\n"+
"\n"+
"\n"+
"\n"+
"3. ANDROID MARKET FILTER\n"+
"\n"+
"In no event shall DevStudio be liable for no longer having access to \"update\" and/or \"download\" of this software from the Google's Android Market after the upgrade of your device with a version of the Android O.S. \"NOT OFFICIALLY\" certified by Google (eg: \"leaked roms\" or \"patched custom roms\").\n"+
"\n"+
"4. ANDROID MARKET 15MN REFUND POLICY\n"+
"\n"+
"By accepting this END-USER LICENSE AGREEMENT, you are fully aware of the 15MN Google Android Market refund policy and fully aware that the game will install extra data and that it might take more than the provided 15MN to be completed (based on your Internet Speed Connection).  \n"+
"\n"+
"5. TERMINATION\n"+
"\n"+
"These Terms and Conditions will continue to apply until terminated by either you or DevStudio as set forth below.  You may terminate these Terms and Conditions at any time by permanently deleting the Software from your mobile device in its entirety.  Your rights automatically and immediately terminate without notice from DevStudio or any Third Party if you fail to comply with any provision of these Terms and Conditions.  In such event, you must immediately delete the Application.  \n"+
"\n"+
"\n"+
"\n"+
"6. DISCLAIMER OF WARRANTY\n"+
"\n"+
"THIS SOFTWARE IS PROVIDED BY THE AUTHOR ``AS IS'' AND ANY EXPRESS OR \n"+
"IMPLIED WARRANTIES, INCLUDING, BUT NOT LIMITED TO, THE IMPLIED WARRANTIES \n"+
"OF MERCHANTABILITY AND FITNESS FOR A PARTICULAR PURPOSE ARE DISCLAIMED. \n"+
"IN NO EVENT SHALL THE AUTHOR BE LIABLE FOR ANY DIRECT, INDIRECT, \n"+
"INCIDENTAL, SPECIAL, EXEMPLARY, OR CONSEQUENTIAL DAMAGES (INCLUDING, BUT \n"+
"NOT LIMITED TO, PROCUREMENT OF SUBSTITUTE GOODS OR SERVICES; LOSS OF USE, \n"+
"DATA, OR PROFITS; OR BUSINESS INTERRUPTION) HOWEVER CAUSED AND ON ANY \n"+
"THEORY OF LIABILITY, WHETHER IN CONTRACT, STRICT LIABILITY, OR TORT \n"+
"(INCLUDING NEGLIGENCE OR OTHERWISE) ARISING IN ANY WAY OUT OF THE USE OF \n"+
"THIS SOFTWARE, EVEN IF ADVISED OF THE POSSIBILITY OF SUCH DAMAGE. \n"+
"\n"+
"\n"+
"7.  ADVERTISING\n"+
"\n"+
"This Software may display advertisements. The manner, mode, and extent of advertising by us through this Software are subject to change. As consideration for your use of this software, you agree that DevStudio is not responsible or liable for any loss or damage associated with any third-party advertisers or sites you may choose to contact.";

	/**
	 * The license text tells the user to click "Accept", so this label has to keep the same
	 * wording as the quote inside EULA.
	 */
	public final static String EULA_ACCEPT = "Accept";
	public final static String EULA_REFUSE = "Refuse";

	public final static String BADHARD_TITLE = "HARDWARE NOT SUPPORTED";
	public final static String BADHARD_BODY = "We are very sorry but this hardware is not supported at this time. We may support it in the near future.\nThank you for your understanding.";

	public final static String SDCARD_TITLE = "CANNOT WRITE DATA";
	/**
	 * The 200MB figure repeats the one in FAQ_BODY; the two are separate literals and only stay in
	 * step if both are edited.
	 */
	public final static String SDCARD_BODY = "The game cannot write data to your SDCARD. Please be sure to have a writable SDCARD with at least 200MB space free.";


	/**
	 * IAP_HAI and IAP_OK hold the same text as separate constants.
	 */
	public final static String IAP_HAI = "OK";
	public final static String IAP_OK = "OK";
	public final static String IAP_RETRY_TEXT = "Retry";
	public final static String IAP_CANCEL_TEXT = "Cancel";
	public final static String IAP_SERVICE_CANT_CONNECT = "Can not connect to Google Play. Do you want to retry?";

}
