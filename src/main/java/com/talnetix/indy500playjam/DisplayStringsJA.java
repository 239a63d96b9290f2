/*
 * Holds the Japanese user-facing text as public compile-time string constants, with no methods and
 * no state. The constants cover startup and hardware errors, the data installer, connection and
 * storage failures, update prompts, a license agreement, a FAQ, and store and purchase dialogs.
 * Names share a prefix per dialog, usually a TITLE, a BODY and button labels. Every value is a
 * constant expression, so the + joins are folded at compile time and the values are copied into
 * any class that reads them; after an edit, those readers must be recompiled.
 */
package com.talnetix.indy500playjam;

/*******************   Japanese   *************************/
public class DisplayStringsJA {
	public static final String BADHARD_TITLE = "起動できません";
	/**
	 * The embedded \n breaks set where each line of the message wraps, so the body shows as five
	 * short lines.
	 */
	public static final String BADHARD_BODY = "申し訳ございません\n"
	                                         +"Indy500はこのハードウェアでは\n"
			                                 +"起動できません\n"
	                                         +"ご迷惑をおかけしておりますこと\n"
                                             +"お詫び申し上げます";		
	public static final String INSTALLER_TITLE = "Indy500 Arcade Racing インストール";
	/**
	 * This body, SDCARD_BODY and FAQ_BODY each state a data or free-space size in megabytes; if
	 * the download size changes, all three need editing together.
	 */
	public static final String INSTALLER_BODY1 = "＊重要なお知らせ＊\n"
	                                         +"ゲームデータ（100MB）またはアップデートのダウンロードを開始します。\n"
                                             +"ダウンロードにはWi-Fi環境でのご利用を強くお勧めします。\n"
                                             +"パケット定額サービスにご加入されていない場合はご注意ください。";
	public static final String INSTALLER_BODY2 = "インストールを完了するには当サーバーに接続する必要があります。\n"
	                                         +"パケット定額サービスにご加入されていない場合はWi-Fi環境でのご利用を強くお勧めします。";
	/**
	 * Written in half-width katakana, which takes less width on a button than the full-width forms
	 * used elsewhere.
	 */
	public static final String INSTALLER_INSTALL_BUTTON1 = "ｹﾞｰﾑﾃﾞｰﾀをｲﾝｽﾄｰﾙ";
	public static final String INSTALLER_INSTALL_BUTTON2 = "OK";
	public static final String INSTALLER_FAQ_BUTTON = "FAQ読込み";
	public static final String INSTALLER_QUIT_BUTTON = "終了";
	public static final String CONNECTION_TITLE = "サーバに接続できません";
	public static final String CONNECTION_BODY = "サーバに接続できません"
                                              + "インターネットに接続してるかどうかご確認ください";
	public static final String SDCARD_TITLE = "データの書込みができません";
	public static final String SDCARD_BODY = "SDカードに書込みができない状態\n"
	                                                    +"もしくは空き容量が充分でありません\n"
	                                                    +"SDカードに書き込みをするためには\n"
                                                        +"少なくとも95MBの空きが必要です";
	/**
	 * Same text as CONNECTION_TITLE and CONNECTION_BODY, but kept as separate constants so the two
	 * dialogs can be worded differently later.
	 */
	public static final String PACKAGE_TITLE = "サーバに接続できません";
	public static final String PACKAGE_BODY = "サーバに接続できません"
	                                  + "インターネットに接続してるかどうかご確認ください";	
	public static final String UPDATE_TITLE = "アップデートが必要です";
	public static final String UPDATE_BODY = "このアプリケーションはアップデートが必要です";
	public static final String EULA_TITLE = "エンド・ユーザ使用許諾契約書";
	/**
	 * Accept and refuse labels for the license dialog whose text is EULA below.
	 */
	public static final String EULA_ACCEPT = "承諾";
	public static final String EULA_REFUSE = "拒否";
	/**
	 * Articles are separated by blank lines (\n\n) and sentences within them by single \n. Article
	 * 5 warns that the extra data download may take longer than the store's 15-minute refund
	 * window.
	 */
	public static final String EULA = "【重要】Indy500 Arcade Racingのインストールを続行するには、この使用許諾契約書を注意深くお読みください。" 
			+"\n\n"
			+"本使用許諾契約（以下「本契約」）は、有限会社ハイパーデブボックスジャパン（以下「TalneTix」）とIndy500 Arcade Racing（以下「本ソフトウェア」）をご利用するお客様との契約です。"
			+"\n"
			+"お客様が本ソフトウェアをインストールまたはご使用することにより、本契約内容をご確認された上で、本契約の各条件を承諾し、これらに同意したものとみなされます。"
			+"\n"
			+"お客様が本契約の各条件に同意しない場合、本ソフトウェアをインストールまたはご使用をしないでください。"
			+"\n\n"
			+"第１条.　ライセンス"
			+"\n"
			+"１．本ソフトウェアは、お客様に使用許諾を与えるものにすぎず、お客様に売却されるものではありません。"
			+"\n"
			+"２．HyperDevboxは、オリジナル若しくはコピーの形態又は媒体に拘らず、本ソフトウェアを記録する媒体、および"
		+"その後に作成された全ての本ソフトウェアのコピーについて著作権を含む一切の知的財産権および所有権を保持します。\n"
		+"３．HyperDevboxは、お客様に対し本ソフトウェアに対するいかなる権利も譲渡しません。\n\n"
		+"第２条.　禁止事項\n"
		+"１．お客様は第三者に対し、いかなる理由であろうともHyperDevboxの文書による事前の承諾なくして、本製品の全部又は一部の譲渡・販売・転貸しあるいはその二次的著作物を創作・譲渡・販売・転貸することはできません。\n"
		+"２．お客様は、本ソフトウェア（コピープロテクションを含む）の全部又は一部の改変 、リバースエンジニアリング、逆コンパイル、逆アセンブルなどを行うことはできません。\n"
		+"３．お客様は本ソフトウェア製品に表示またはその動作時に表示される著作権表示、商標登録等を除去したり、視認困難にすることはできません。\n"
		+"４．お客様は、本ソフトウェア製品に含まれるマニュアルを、HyperDevboxの事前承認なく紙媒体、電子媒体の区別なくコピーする事はできません。\n"
		+"５．公序良俗に反する、または犯罪に結びつく又はこれを教唆、ほう助する行為は禁止です。"
		+" \n"
		+"６．お客様は、万一、本条項のいずれかの規定に違反してHyperDevboxに損害を生ぜしめた場合には、お客様は賠償の責に任ずるものとします。\n"
		+"\n"
		+"第３条. ライセンスの終了\n"
		+"本契約はHyperDevboxまたはお客様より解約されるまで有効とします。本契約に基づきお客様の権利は、"
		+"お客様が本契約の契約条件（前項の禁止事項を含みますが、この限りではありません。）のいずれかを"
		+"遵守されない場合には、HyperDevboxからの何らの通知なしに直ちにかつ自動的に解約されるものとします。"
		+"解約により直ちに、お客様は、本ソフトウェアのご使用を中止し、その所持または支配下にある本ソフトウェアの"
		+"すべてのコピーを廃棄しなければなりません。\n"
		+"\n"
		+"第４条.　Androidマーケットフィルタ\n"
		+"お客様がカスタムROM等にOSを入れ替えてご使用される場合、HyperDevboxは、本ソフトウェアに関する今後のアップデートへのアクセス及びGoogle Androidマーケットからのダウンロードについての保証は致しかねます。\n"
		+"\n"
		+"第５条.　Androidマーケットの払い戻しに関するポリシー \n"
		+"Android マーケットでは、アプリケーションをダウンロードした時点から15分以内であれば返品して全額払い戻しを受けることができます。\n"
		+"但し、インターネット接続状況、インターネットサービスプロバイダの環境によりダウンロードの速度が異なるため、ゲームの追加データのダウンロード時間は１５分以上かかる場合があります。\n"
		+"Google Androidマーケットでの払い戻しが不可能になる場合があることをご承知の上、本契約に同意してください。\n"
		+"\n"
		+"第６条. 責任の制限\n"
		+"本ソフトウェアは、現状のままで提供されるものであり、本利用規約その他サービス提供元が本サービスに関して定める規定等において明示的に定めるほかは、完全性、確実性、有用性、特定の目的への適合性、その他について保証するものではありません。\n"
		+"法律上許容される限りにおいて、いかなる場合も、HyperDevboxがお客様に対し、本ソフトウェアから生じ、またはこれと関連のある行為による身体の負傷、財産の損害、逸失利益、代替の商品またはサービスの費用、データの喪失、信用の喪失、業務の停止、利用機器の故障または不具合、その他のいかなる直接的または間接的な、特別の、偶発的、結果的、懲罰的な損害について責任を負うことはありません。これは、その損害が不法行為（過失を含む）か契約によるものか、厳格責任かどうか、HyperDevboxがそのような損害の可能性を知らされていたかどうかにかかわりません。\n"
		+"\n"
		+"\n"
		+"第7条.  広告"
		+"\n"
		+"\n"
		+"このソフトウェアは、広告が表示される場合があります。当社のソフトウェアを 介 した当社による広告の方法、様式および範囲は変更されることがあります。 本ソフトウェアの使用において考慮すべき事項として、お客様は、第三者の広告 主に 関連する、あるいはお客様が意図的にアクセスするサイトに関連した損失 または損害について当社は責任を負わないことに同意します。 "
;
	public static final String FAQ_TITLE = "FAQ";
	/**
	 * Numbered items (1) to 4) each start on a new line. The doubled backslashes in the folder
	 * path are Java escapes and show as single backslashes.
	 */
	public static final String FAQ_BODY =
		 "この度は、Indy500 Arcade Racingをご購入頂き、誠にありがとうございます。\n"
		+"インストールが上手くいかない理由として、下記のケースが考えられます。お手数ですが、再度ご確認下さい。\n"
		+"1)　SDカードに書込みができない状態 もしくは空き容量が充分でありません。\n"
		+"SDカードに書き込みをするためには、少なくとも95MBの空きが必要です。\n"
		+"2)　「Indy500 Arcade Racing」が最新バージョンであるかどうかご確認下さい。\n"
		+"3)　95MBのエクストラ データーがダウンロードできない場合 ： 8080ポートを使用している弊社サーバーは、3G環境下では、携帯の種類によって "
		+"時々キャリアブロックがかかることがある為\n"
		+"Wi-Fiの接続が必要となります。\n"
		+"4)　ダウンロード中に何か問題が発生した場合は、一度電源を切り再度立ち上げ直した後、もう一度ダウンロードにトライください。\n"
		+"また、Wi-Fi接続の上でも上手くいかない場合は、SDカードを使用し、 フォルダー：\\hyperdevbox\\indy500を全部削除して下さい。\n"
		+"その後PCからSDカードを取り外し、ゲームをリスタートしてみて下さい。\n"
		+"\n"
		+"それでも解決しない場合は、お手数ですが、contact@support.exampleまでご連絡願います。";
	public static final String FAQ_BUTTON_OK = "OK";
	public static final String FAQ_QUIT_BUTTON = "終了";
	/**
	 * Title, body, retry and quit labels for the startup failure that asks the user to check the
	 * connection and the latest Market version.
	 */
	public static final String GOOGLE_TITLE = "起動できません";
	public static final String GOOGLE_BODY = "申し訳ございませんが、ゲームを起動させることができません。"
		                                    +"インターネットの接続およびMarketからの最新バージョンであるかをご確認下さい。";
	public static final String GOOGLE_RETRY_BUTTON = "リトライ";
	public static final String GOOGLE_QUIT_BUTTON = "終了";
	/**
	 * Plain ASCII values, not Japanese text.
	 */
	public static final String GAME_PUBLISHER_NAME = "TalneTix";
	public static final String PARENTAL_RATING = "ALL";
	/**
	 * Purchase-service strings. IAP_OK and IAP_HAI are both affirmative labels, one in English and
	 * one the Japanese word for yes.
	 */
	public static final String IAP_SERVICE_CANT_CONNECT = "Google Playに接続できません。やり直しますか？";
	public static final String IAP_CANCEL_TEXT = "キャンセル";
	public static final String IAP_RETRY_TEXT = "やり直す";
	public static final String IAP_OK = "OK";
	public static final String IAP_HAI = "はい";
	/**
	 * Labels for a two-button dialog, both given in English.
	 */
	public static final String GMS_NOT_AVAIL_OK = "OK";
	public static final String GMS_NOT_AVAIL_NO = "No";
	public static final String APP_NAME = "Indy500 Arcade Racing";
	/**
	 * The escaped quotes make the value include literal double-quote characters around the name.
	 */
	public static final String APP_DESC = "\"Indy500\"";
}
