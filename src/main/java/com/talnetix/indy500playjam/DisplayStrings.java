/*
 * Returns the display texts for the game's license, install, FAQ, error and store-metadata
 * screens, in Japanese or English. Each public getter first calls GetLanguage, which reads the JVM
 * default locale once and caches an index in userLanguage: 1 for Japanese, 0 for anything else.
 * The getter then switches on that index. The English or shared text always sits on the default
 * branch, so any index other than 1 yields it. The getters can be called in any order, but
 * whichever runs first fixes the language for every later call in the process.
 */
package com.talnetix.indy500playjam;

import java.util.Locale;

/**
 * Package-private and static-only, so only code in this package can reach the getters, and the
 * class keeps no per-instance state; the single cached language field is shared by every caller.
 */
class DisplayStrings 
{
	/**
	 * Holds -1 until GetLanguage resolves it, then 0 or 1 for the rest of the process. Nothing
	 * resets it, so if the default locale changes after the first getter call, later getters still
	 * return text in the first language.
	 */
	private static int userLanguage = -1;
	
	// Language index used by all getters: 1 = Japanese, 0 = everything else (English)
	private static int GetLanguage()
	{
		// Lazy resolution happens on the first call only; every later call skips straight to the
		// cached return, so the locale is queried at most once per sequential run.
		if (userLanguage == -1)
		{
			// Only the language part of the default locale is used below, so the region and
			// variant are ignored: ja_JP and a bare ja locale both end up as Japanese.
			Locale defLocale = Locale.getDefault();
			String langCode = defLocale.getLanguage();
			// The Japanese code is taken from the Locale.JAPANESE constant rather than written
			// out, so both sides of the comparison come from the same Locale API.
			String jaLangCode = Locale.JAPANESE.getLanguage();
			
			// compareTo returns 0 only for identical strings. For a ja_JP device the comparison is
			// "ja" against "ja", giving 0 and index 1. For en_US or fr_FR the codes differ, the
			// result is nonzero, and the index is 0.
			if (langCode.compareTo(jaLangCode) == 0)
			{
				userLanguage = 1;
			}
			else
			{
				
				// Every non-Japanese language, including one reported as an empty code, is mapped
				// to the English index.
				userLanguage = 0;
			}
		}
		// The value returned here is always 0 or 1, never the -1 sentinel, because both branches
		// above assign before this point.
		return userLanguage;
	}
	
	public static String GetEULA()
	{
		// Captures the index once, so the switch below and any added branches see one consistent
		// value even though the field is static.
		final int lang = GetLanguage();
		// The empty initial value never reaches the caller. The switch has a default branch, so
		// one of the two assignments always overwrites it.
		String returnStr = "";
		
		switch (lang)
		{
			case 1:
				// Full Japanese agreement text, split into articles with "\n" and blank lines. It
				// is returned as a single string for the caller to show in one scrollable body.
				returnStr = "【重要】Indy500 Arcade Racingのインストールを続行するには、この使用許諾契約書を注意深くお読みください。\n"+
                "\n"+
                "本使用許諾契約（以下「本契約」）は、有限会社ニンバスワークス（以下「Nimbus Works」）とIndy500 Arcade Racing（以下「本ソフトウェア」）をご利用するお客様との契約です。\n"+
                "お客様が本ソフトウェアをインストールまたはご使用することにより、本契約内容をご確認された上で、本契約の各条件を承諾し、これらに同意したものとみなされます。\n"+
                "お客様が本契約の各条件に同意しない場合、本ソフトウェアをインストールまたはご使用をしないでください。\n"+
                "\n"+
                "第１条.　ライセンス\n"+
                "１．本ソフトウェアは、お客様に使用許諾を与えるものにすぎず、お客様に売却されるものではありません。\n"+
                "２．Nimbus Worksは、オリジナル若しくはコピーの形態又は媒体に拘わらず、本ソフトウェアを記録する媒体、およびその後に作成された全ての本ソフトウェアのコピーについて著作権を含む一切の知的財産権および所有権を保持します。\n"+
                "３．Nimbus Worksは、お客様に対し本ソフトウェアに対するいかなる権利も譲渡しません。\n"+
                "\n"+
                "第２条.　禁止事項\n"+
                "１．お客様は第三者に対し、いかなる理由であろうともNimbus Worksの文書による事前の承諾なくして、本製品の全部又は一部の譲渡・販売・転貸しあるいはその二次的著作物を創作・譲渡・販売・転貸することはできません。２．お客様は、本ソフトウェア（コピープロテクションを含む）の全部又は一部の改変 、リバースエンジニアリング、逆コンパイル、逆アセンブルなどを行うことはできません。\n"+
                "３．お客様は本ソフトウェア製品に表示またはその動作時に表示される著作権表示、商標登録等を除去したり、視認困難にすることはできません。\n"+
                "４．お客様は、本ソフトウェア製品に含まれるマニュアルを、Nimbus Worksの事前承認なく紙媒体、電子媒体の区別なくコピーする事はできません。\n"+
                "５．公序良俗に反する、または犯罪に結びつく又はこれを教唆、ほう助する行為は禁止です。 \n"+
                "６．お客様は、万一、本条項のいずれかの規定に違反してNimbus Worksに損害を生ぜしめた場合には、お客様は賠償の責に任ずるものとします。\n"+
                "\n"+
                "第３条. ライセンスの終了\n"+
                "本契約はNimbus Worksまたはお客様より解約されるまで有効とします。本契約に基づきお客様の権利は、お客様が本契約の契約条件（前項の禁止事項を含みますが、この限りではありません。）のいずれかを遵守されない場合には、Nimbus Worksからの何らの通知なしに直ちにかつ自動的に解約されるものとします。解約により直ちに、お客様は、本ソフトウェアのご使用を中止し、その所持または支配下にある本ソフトウェアのすべてのコピーを廃棄しなければなりません。\n"+
                "\n"+
                "第４条.　Androidマーケットフィルタ\n"+
                "お客様がカスタムROM等にOSを入れ替えてご使用される場合、Nimbus Worksは、本ソフトウェアに関する今後のアップデートへのアクセス及びGoogle Androidマーケットからのダウンロードについての保証は致しかねます。\n"+
                "\n"+
                "第５条.　Androidマーケットの払い戻しに関するポリシー \n"+
                "Android マーケットでは、アプリケーションをダウンロードした時点から15分以内であれば返品して全額払い戻しを受けることができます。\n"+
                "但し、インターネット接続状況、インターネットサービスプロバイダの環境によりダウンロードの速度が異なるため、ゲームの追加データのダウンロード時間は１５分以上かかる場合があります。\n"+
                "Google Androidマーケットでの払い戻しが不可能になる場合があることをご承知の上、本契約に同意してください。\n"+
                "\n"+
                "第６条. 責任の制限\n"+
                "本ソフトウェアは、現状のままで提供されるものであり、本利用規約その他サービス提供元が本サービスに関して定める規定等において明示的に定めるほかは、完全性、確実性、有用性、特定の目的への適合性、その他について保証するものではありません。\n"+
                "法律上許容される限りにおいて、いかなる場合も、Nimbus Worksがお客様に対し、本ソフトウェアから生じ、またはこれと関連のある行為による身体の負傷、財産の損害、逸失利益、代替の商品またはサービスの費用、データの喪失、信用の喪失、業務の停止、利用機器の故障または不具合、その他のいかなる直接的または間接的な、特別の、偶発的、結果的、懲罰的な損害について責任を負うことはありません。これは、その損害が不法行為（過失を含む）か契約によるものか、厳格責任かどうか、Nimbus Worksがそのような損害の可能性を知らされていたかどうかにかかわりません。\n"+
                "\n"+
                "\n"+
                "第7条.  広告\n"+
                "\n"+
                "このソフトウェアは、広告が表示される場合があります。当社のソフトウェアを 介 した当社による広告の方法、様式および範囲は変更されることがあります。 本ソフトウェアの使用において考慮すべき事項として、お客様は、第三者の広告 主に 関連する、あるいはお客様が意図的にアクセスするサイトに関連した損失 または損害について当社は責任を負わないことに同意します。 ";
				break;
				
			case 0:
			// Case 0 shares its body with default. An index of 0, or any value other than 1 if
			// more languages are ever added to GetLanguage, gets the English agreement.
			default:
				// Sections are separated by runs of "\n" (two after most paragraphs, four before
				// each numbered heading). The warranty disclaimer keeps its fixed line breaks,
				// each with a trailing space, so it displays as a narrow block.
				returnStr = "END-USER LICENSE AGREEMENT FOR Indy500 Arcade Racing IMPORTANT PLEASE READ THE TERMS AND CONDITIONS OF THIS LICENSE\n" +
				"AGREEMENT CAREFULLY BEFORE CONTINUING WITH THIS PROGRAM INSTALL:\n\n"  +
				"Please read the following information carefully as it sets out the terms upon which you and/or your company (\"you\") are allowed by Nimbus Works to use the software contained in this installation package and the accompanying associated media (\"Software\").\n\n"  +
				"You must accept this agreement and these terms and therefore click \"Accept\" when requested to install and use this Software.\n\n"  +
				"BY INSTALLING THIS SOFTWARE YOU AGREE TO THESE TERMS AND CONFIRM THAT YOU ARE AUTHORISED TO DO SO.\n\n"  +
				"If you do not accept these terms you may not use the Software or continue with the installation and you must not install, use or run the Software on this or any other Android device.\n\n\n\n"  +
				"1. LICENCE\n\n"  +
				"Upon your acceptance of these terms and installation of the Software, Nimbus Works grants you a non-exclusive, non-transferable, limited right and license to install and use the Software on and subject to these terms.\n\n"  +
				"This License Agreement and the rights granted by it do not give you any title or ownership in the Software and should not be construed as a sale or transfer of any intellectual property rights in or to the Software.\n\n\n\n"  +
				"2. RESTRICTIONS\n\n" +
				"   you MUST not :\n\n"  +
				". use, copy, transfer or distribute the Software or part of it other than as permitted by these Terms;\n\n"  +
				". modify, adapt, merge, translate, decompile, disassemble, decompile or reverse engineer or create derivative works out of the Software.\n\n"  +
				". remove, disable, modify, add to or tamper with any program code or data, copyright, trademark or other proprietary notices and legends contained within the object (compiled) code of the Software. You are not allowed to reverse engineer, decompile, or disassemble the program.\n\n"  +
				". rent, loan, charge or otherwise deal in the Software or any part or interest therein or under this License Agreement.\n \n"  +
				". use the Software for any illegal or immoral purposes;\n\n"  +
				". sell, rent, lease, license, distribute or otherwise transfer this Software or any copies without the express prior written consent of Nimbus Works;\n\n"  + 
				". remove, disable or circumvent any proprietary notices, labels or copy protection features contained on or within the Software;\n\n"  +
				". create data or executable programs which mimic data or functionality in the Software;\n\n"  +
				". otherwise use, copy, transfer or distribute the Software or part of it except as expressly permitted by this Licence Agreement or in any manner which is inconsistent with this License Agreement.\n\n\n\n"  + 
				"3. ANDROID MARKET FILTER\n\n"  + 
				"In no event shall Nimbus Works be liable for no longer having access to \"update\" and/or \"download\" of this software from the Google's Android Market after the upgrade of your device with a version of the Android O.S. \"NOT OFFICIALLY\" certified by Google (eg: \"leaked roms\" or \"patched custom roms\").\n\n"  +
				"4. ANDROID MARKET 15MN REFUND POLICY\n\n"  +
				"By accepting this END-USER LICENSE AGREEMENT, you are fully aware of the 15MN Google Android Market refund policy and fully aware that the game will install extra data and that it might take more than the provided 15MN to be completed (based on your Internet Speed Connection).  \n\n"  +
				"5. TERMINATION\n\n"  +
				"These Terms and Conditions will continue to apply until terminated by either you or Nimbus Works as set forth below.  You may terminate these Terms and Conditions at any time by permanently deleting the Software from your mobile device in its entirety.  Your rights automatically and immediately terminate without notice from Nimbus Works or any Third Party if you fail to comply with any provision of these Terms and Conditions.  In such event, you must immediately delete the Application.  \n\n\n\n"  +
				"6. DISCLAIMER OF WARRANTY\n\n"  +
				"THIS SOFTWARE IS PROVIDED BY THE AUTHOR ``AS IS'' AND ANY EXPRESS OR \n"  +
				"IMPLIED WARRANTIES, INCLUDING, BUT NOT LIMITED TO, THE IMPLIED WARRANTIES \n"  +
				"OF MERCHANTABILITY AND FITNESS FOR A PARTICULAR PURPOSE ARE DISCLAIMED. \n"  +
				"IN NO EVENT SHALL THE AUTHOR BE LIABLE FOR ANY DIRECT, INDIRECT, \n"  +
				"INCIDENTAL, SPECIAL, EXEMPLARY, OR CONSEQUENTIAL DAMAGES (INCLUDING, BUT \n"  +
				"NOT LIMITED TO, PROCUREMENT OF SUBSTITUTE GOODS OR SERVICES; LOSS OF USE, \n"  +
				"DATA, OR PROFITS; OR BUSINESS INTERRUPTION) HOWEVER CAUSED AND ON ANY \n"  +
				"THEORY OF LIABILITY, WHETHER IN CONTRACT, STRICT LIABILITY, OR TORT \n"  +
				"(INCLUDING NEGLIGENCE OR OTHERWISE) ARISING IN ANY WAY OUT OF THE USE OF \n"  +
				"THIS SOFTWARE, EVEN IF ADVISED OF THE POSSIBILITY OF SUCH DAMAGE. \n\n\n"  +
				"7.  ADVERTISING\n\n"  +
				"This Software may display advertisements. The manner, mode, and extent of advertising by us through this Software are subject to change. As consideration for your use of this software, you agree that Nimbus Works is not responsible or liable for any loss or damage associated with any third-party advertisers or sites you may choose to contact." ;
				
				break;
	
			
		}
		
		// Returns whichever text the switch chose. Each call rebuilds nothing, because every text
		// assigned here is a string literal.
		return returnStr;
		
	}
	
	/**
	 * Has only the default branch, so index 1 falls through to it as well and both languages get
	 * the same title string.
	 */
	public static String GetAPP_NAME()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 0:
			default:
				returnStr = "Indy500 Arcade Racing";
				break;
		}
		return returnStr;
		
	}
	
	/**
	 * Short heading paired with GetEULA; the Japanese branch gives the full agreement name, while
	 * English uses a single word.
	 */
	public static String GetEULA_TITLE()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 1:
				returnStr = "エンド・ユーザ使用許諾契約書";	
				break;
			case 0:
			default:
				returnStr = "License";		
				break;
		}
		return returnStr;
		
	}
	
	/**
	 * Accept and refuse labels come from separate getters but switch on the same cached index, so
	 * the two buttons always appear in the same language.
	 */
	public static String GetEULA_ACCEPT()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 1:
				returnStr = "承諾";	
				break;
			case 0:
			default:
				returnStr = "Accept";		
				break;
		}
		return returnStr;
		
	}
	
	public static String GetEULA_REFUSE()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 1:
				returnStr = "拒否";	
				break;
			case 0:
			default:
				returnStr = "Refuse";		
				break;
		}
		return returnStr;
		
	}
	
	/**
	 * Quit label for the dialog titled by GetGOOGLE_TITLE. Its Japanese text matches the quit
	 * labels of the installer and FAQ dialogs, while the English text here is "Exit" rather than
	 * "Quit".
	 */
	public static String GetGOOGLE_QUIT_BUTTON()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 1:
				returnStr = "終了";	
				break;
			case 0:
			default:
				returnStr = "Exit";		
				break;
		}
		return returnStr;
		
	}
	
	/**
	 * Retry label in the same dialog group as GetGOOGLE_QUIT_BUTTON; the caller decides what
	 * retrying does.
	 */
	public static String GetGOOGLE_RETRY_BUTTON()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 1:
				returnStr = "リトライ";	
				break;
			case 0:
			default:
				returnStr = "Retry";		
				break;
		}
		return returnStr;
		
	}
	
	public static String GetGOOGLE_TITLE()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 1:
				// The Japanese title here is the same string as in GetBADHARD_TITLE, while the
				// English titles of the two dialogs differ, so the two cases can only be told
				// apart by their bodies in Japanese.
				returnStr = "起動できません";
				break;
			case 0:
			default:
				returnStr = "CANNOT RUN";		
				break;
		}
		return returnStr;
		
	}

	public static String GetINSTALLER_INSTALL_BUTTON1()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 1:
				// Written in half-width katakana, which takes roughly half the horizontal space of
				// the full-width form, keeping the Japanese button label short.
				returnStr = "ｹﾞｰﾑﾃﾞｰﾀをｲﾝｽﾄｰﾙ";	
				break;
			case 0:
			default:
				returnStr = "Install Game Data";		
				break;
		}
		return returnStr;
		
	}
	
	/**
	 * Second install-screen button. It has no Japanese branch, so "OK" is returned for both
	 * languages.
	 */
	public static String GetINSTALLER_INSTALL_BUTTON2()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 0:
			default:
				returnStr = "OK";		
				break;
		}
		return returnStr;
		
	}

	/**
	 * The Japanese label differs from the English one, which also says the FAQ covers errors; both
	 * pair with GetFAQ_TITLE and GetFAQ_BODY.
	 */
	public static String GetINSTALLER_FAQ_BUTTON()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 1:
				returnStr = "FAQ読込み";	
				break;
			case 0:
			default:
				returnStr = "Read Error FAQ";		
				break;
		}
		return returnStr;
		
	}
	
	public static String GetINSTALLER_QUIT_BUTTON()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 1:
				returnStr = "終了";	
				break;
			case 0:
			default:
				returnStr = "Quit";		
				break;
		}
		return returnStr;
		
	}
	
	/**
	 * The product name inside both branches matches GetAPP_NAME's string, so the caller does not
	 * concatenate them.
	 */
	public static String GetINSTALLER_TITLE()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 1:
				returnStr = "Indy500 Arcade Racing インストール";	
				break;
			case 0:
			default:
				returnStr = "Indy500 Arcade Racing Installation";		
				break;
		}
		return returnStr;
		
	}
	
	/**
	 * Second install message, about contacting the server to finish. The "\n" in the Japanese
	 * branch splits it into two lines, while the English branch is one paragraph.
	 */
	public static String GetINSTALLER_BODY2()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 1:
				returnStr = "インストールを完了するには当サーバーに接続する必要があります。\nパケット定額サービスにご加入されていない場合はWi-Fi環境でのご利用を強くお勧めします。";	
				break;
			case 0:
			default:
				returnStr = "We need to contact our server to finalize the install. We advise you to do this over a WIFI connection if you are on a metered data plan.";		
				break;
		}
		return returnStr;
		
	}
	
	
	/**
	 * First install warning, about the size of the download. The English branch ends with a
	 * question, so the caller is expected to show it with the install and quit choices.
	 */
	public static String GetINSTALLER_BODY1()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 1:
				returnStr = "＊重要なお知らせ＊\nゲームデータ（100MB）またはアップデートのダウンロードを開始します。\nダウンロードにはWi-Fi環境でのご利用を強くお勧めします。\nパケット定額サービスにご加入されていない場合はご注意ください。";	
				break;
			case 0:
			default:
				returnStr = "*** IMPORTANT ***\n\nYou are about to download 100MB (or less if only an update) of game data! We strongly advise you to do this over a WIFI connection if you are on a metered data plan.\n\nWhat do you want to do now ?";		
				break;
		}
		return returnStr;
		
	}
	
	public static String GetFAQ_TITLE()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 1:
				returnStr = "FAQ";	
				break;
			case 0:
			default:
				returnStr = "Error FAQ";		
				break;
		}
		return returnStr;
		
	}
	
	/**
	 * Long multi-line help text. Each "\n" is a displayed line break, and "\\" in the folder path
	 * is a Java escape that yields a single backslash in the shown text.
	 */
	public static String GetFAQ_BODY()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 1:
				returnStr = "この度は、Indy500 Arcade Racingをご購入頂き、誠にありがとうございます。\nインストールが上手くいかない理由として、下記のケースが考えられます。お手数ですが、再度ご確認下さい。\n1)　SDカードに書込みができない状態 もしくは空き容量が充分でありません。\nSDカードに書き込みをするためには、少なくとも95MBの空きが必要です。\n2)　「Indy500 Arcade Racing」が最新バージョンであるかどうかご確認下さい。\n3)　95MBのエクストラ データーがダウンロードできない場合 ： 8080ポートを使用している弊社サーバーは、3G環境下では、携帯の種類によって 時々キャリアブロックがかかることがある為\nWi-Fiの接続が必要となります。\n4)　ダウンロード中に何か問題が発生した場合は、一度電源を切り再度立ち上げ直した後、もう一度ダウンロードにトライください。\nまた、Wi-Fi接続の上でも上手くいかない場合は、SDカードを使用し、 フォルダー：\\hyperdevbox\\indy500を全部削除して下さい。\nその後PCからSDカードを取り外し、ゲームをリスタートしてみて下さい。\n\nそれでも解決しない場合は、お手数ですが、support.jp@nimbusworks.exampleまでご連絡願います。";	
				break;
			case 0:
			default:
				// Built from concatenated literals. The English text ends with "\n\n", so two
				// trailing blank lines follow the final support sentence when shown.
				returnStr = "Thank you for your interest on Indy500 Arcade Racing, please see below the most\n" +
				"common reasons for installation failure :\n\n" +
				"1) You need a writable SDCARD with at least 200MB free.\n\n" +
				"3) Please be sure to have the latest version of the Game (Update if necessary).\n\n" +
				"4) If you have successfully installed the game from the Android market but\nhave trouble to download the extra 200MB data, please be aware that you NEED ABSOLUTELY a WIFI connection as listed in the game description since some phonecarrier block our server port 8080 under 3G.\n\n" +
				"5) If you have trouble with the download of the extra data, you can try also to POWER-OFF then POWER-ON your phone to clear the Internet Cache and continue the installation.\n\n" +
				"If you still have an issue, you can try to mount your sdcard, delete the whole content of sdcard:\\hyperdevbox\\indy500\nfolder, unmount the sdcard from your pc and restart the game for a fresh reinstall from scratch.\n" +
				"6) Be sure to not have the game APK moved to sdcard by a 3rd party application or the game may not work correctly. The game APK must stay in the internal device memory.\n" +
				"7) A few users reported that the application \"ASTRO FILE MANAGER\" was disabling the download of our data (for unknown reason at this time) so if you have this application installed, you may want to remove it temporary and check if you can proceed to the download.\n\n" +
				"If you still have a trouble, please contact our support at support@nimbusworks.example" +
				"\n\n";					
				
				break;
		}
		return returnStr;
		
	}
	/**
	 * Like GetINSTALLER_INSTALL_BUTTON2, this has only the default branch, so index 1 also gets
	 * "OK".
	 */
	public static String GetFAQ_BUTTON_OK()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			
			case 0:
			default:
				returnStr = "OK";		
				break;
		}
		return returnStr;		
	}
	


	/**
	 * Same strings as GetINSTALLER_QUIT_BUTTON in both languages, but kept as its own getter so
	 * the FAQ dialog label can change on its own.
	 */
	public static String GetFAQ_QUIT_BUTTON()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 1:
				returnStr = "終了";	
				break;
			case 0:
			default:
				returnStr = "Quit";		
				break;
		}
		return returnStr;
		
	}
	
	public static String GetBADHARD_TITLE()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 1:
				returnStr = "起動できません";	
				break;
			case 0:
			default:
				returnStr = "HARDWARE NOT SUPPORTED";		
				break;
		}
		return returnStr;
		
	}
	
	/**
	 * The Japanese text uses "\n" to break into short centered-looking lines, while the English
	 * body runs as two sentences with one break.
	 */
	public static String GetBADHARD_BODY()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 1:
				returnStr = "申し訳ございません\nIndy500はこのハードウェアでは\n起動できません\nご迷惑をおかけしておりますこと\nお詫び申し上げます";	
				break;
			case 0:
			default:
				returnStr = "We are very sorry but this hardware is not supported at this time. We may support it in the near future.\nThank you for your understanding.";		
				break;
		}
		return returnStr;
		
	}
	public static String GetSDCARD_TITLE()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 1:
				returnStr = "データの書込みができません";	
				break;
			case 0:
			default:
				returnStr = "CANNOT WRITE DATA";		
				break;
		}
		return returnStr;
		
	}
	
	/**
	 * Body for the write-failure dialog titled by GetSDCARD_TITLE; each branch carries its own
	 * free-space figure.
	 */
	public static String GetSDCARD_BODY()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 1:
				returnStr = "SDカードに書込みができない状態\nもしくは空き容量が充分でありません\nSDカードに書き込みをするためには\n少なくとも95MBの空きが必要です";	
				break;
			case 0:
			default:
				returnStr = "The game cannot write data to your SDCARD. Please be sure to have a writable SDCARD with at least 200MB space free.";		
				break;
		}
		return returnStr;
		
	}
	
	public static String GetUPDATE_TITLE()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 1:
				returnStr = "アップデートが必要です";	
				break;
			case 0:
			default:
				returnStr = "UPDATE REQUIRED";		
				break;
		}
		return returnStr;
		
	}
	
	/**
	 * Body paired with GetUPDATE_TITLE. Both branches are single paragraphs with no "\n".
	 */
	public static String GetUPDATE_BODY()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 1:
				returnStr = "このアプリケーションはアップデートが必要です";	
				break;
			case 0:
			default:
				returnStr = "You need to update this game to the latest version in order to proceed to the installation.";		
				break;
		}
		return returnStr;
		
	}
	
	public static String GetCONNECTION_TITLE()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 1:
				returnStr = "サーバに接続できません";	
				break;
			case 0:
			default:
				returnStr = "CANNOT CONNECT TO SERVERS";		
				break;
		}
		return returnStr;
		
	}
	
	/**
	 * The English body mentions both the device's connectivity and server load, so the same text
	 * serves either cause of the failure.
	 */
	public static String GetCONNECTION_BODY()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 1:
				returnStr = "サーバに接続できませんインターネットに接続してるかどうかご確認ください";	
				break;
			case 0:
			default:
				returnStr = "Please be sure to have Internet Connectivity and to check that you are under WIFI. It is also possible that our servers are under heavy load at this time so please try again later.";		
				break;
		}
		return returnStr;
		
	}
	
	/**
	 * The Japanese title is the same string as GetCONNECTION_TITLE's, while the English title
	 * names the package, so only English users see a distinct heading.
	 */
	public static String GetPACKAGE_TITLE()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 1:
				returnStr = "サーバに接続できません";	
				break;
			case 0:
			default:
				returnStr = "PACKAGE NOT FOUND";		
				break;
		}
		return returnStr;
		
	}
	
	/**
	 * Both branches return exactly the same strings as GetCONNECTION_BODY, so this dialog differs
	 * from the connection one only through its title.
	 */
	public static String GetPACKAGE_BODY()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 1:
				returnStr = "サーバに接続できませんインターネットに接続してるかどうかご確認ください";	
				break;
			case 0:
			default:
				returnStr = "Please be sure to have Internet Connectivity and to check that you are under WIFI. It is also possible that our servers are under heavy load at this time so please try again later.";		
				break;
		}
		return returnStr;
		
	}
	/**
	 * Only the default branch exists. The escaped quotes mean the returned value holds the quote
	 * characters themselves: 9 characters, the 7-character name plus a quote on each side.
	 */
	public static String GetAPP_DESC()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 0:
			default:
				returnStr = "\"Indy500\"";		
				break;
		}
		return returnStr;
		
	}
	
	/**
	 * Returns the same publisher string for both languages, since index 1 falls through to
	 * default.
	 */
	public static String GetGAME_PUBLISHER_NAME()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 0:
			default:
				returnStr = "Nimbus Works";	
				break;
		}
		return returnStr;
		
	}
	
	
	
	/**
	 * Same for both languages; callers get the literal "ALL" regardless of locale.
	 */
	public static String GetPARENTAL_RATING()
	{
		final int lang = GetLanguage();
		String returnStr = "";
		
		switch (lang)
		{
			case 0:
			default:
				returnStr = "ALL";	
				break;
		}
		return returnStr;
		
	}

	
}
