/*
 * Holds the fixed English and Japanese text, plus image file names, that the game uses for
 * unlockable rewards and achievement announcements. It has no logic of its own. Three 16-entry
 * arrays describe the unlockable items: an icon file name, an English label and a Japanese label.
 * Two 52-entry arrays hold the longer English and Japanese messages that announce each
 * achievement. The arrays are matched only by position, so entry i in one language lines up with
 * entry i in the other and, for the first 16 message slots, with entry i of the item arrays.
 */
package com.talnetix.indy500playjam;

/**
 * The class has no access modifier, so only code in this package can name it. It declares no
 * constructor or methods, and every member is a static field read without an instance. Because all
 * pairing is by index, inserting, removing or reordering an entry in one array shifts every later
 * pairing unless the same change is made at the same index in each partner array.
 */
class AchievementString {
    /**
     * A static final String set from a literal is a compile-time constant, so the compiler copies
     * its text into each class that reads it. Classes that read it must therefore be recompiled
     * for a wording change to take effect. Unlike the tables below, the two notices are separate
     * named fields rather than an indexed array.
     */
    public static final String noNetworkConnectionEN = "Please check the status of the network.";
    /**
     * Japanese counterpart of the notice above, and a compile-time constant under the same
     * inlining rule. The two notices are independent fields, so nothing keeps their meaning in
     * step except editing both together.
     */
    public static final String noNetworkConnectionJA = "ネットワークの状態を確認してください";

    /**
     * Sixteen icon file names, one per unlockable item, in the same order as giftNameEN and
     * giftNameJA. For example, index 11 is "japan.png", and its labels are "painting SUNRISE" and
     * the サンライズ design entry. Entries 0 to 11 are paint designs, and entries 12 to 15 are the dual
     * color, morning, afternoon and reverse modes. Their positions also match achievement messages
     * 0 to 15, so index 0 pairs "flame.png" with the Flames message.
     */
    static final String[] giftIcon = {
            "flame.png",
            "frog.png",
            "gazelle.png",
            "hawk.png",
            "pirates.png",
            "scorpion.png",
            "spider.png",
            "thunder.png",
            "tiger.png",
            "UnionJack.png",
            "viper.png",
            "japan.png",
            "dualcolor.png",
            "morning.png",
            "afternoon.png",
            "reverse.png"
    };
    /**
     * English labels for the same sixteen items, matched by index. The twelve paint entries share
     * the "painting " prefix followed by the design name in capitals, with "UnionJack" kept in
     * mixed case. The last four end in " mode". Index 12, "dual color mode", pairs with
     * "dualcolor.png" and with the Dual Color message at achievementStringEN[12]. A label's
     * wording need not match its icon file name: index 11 says SUNRISE while its icon is
     * "japan.png". Only the shared position links them.
     */
    static final String[] giftNameEN = {
            "painting FLAME",
            "painting FROG",
            "painting GAZELLE",
            "painting HAWK",
            "painting PIRATES",
            "painting SCORPION",
            "painting SPIDER",
            "painting THUNDER",
            "painting TIGER",
            "painting UnionJack",
            "painting VIPER",
            "painting SUNRISE",
            "dual color mode",
            "morning mode",
            "afternoon mode",
            "reverse mode"
    };
    /**
     * Japanese labels in the same sixteen-slot order as giftNameEN. Each paint entry is デザイン, then
     * a full-width space, a full-width colon and another full-width space, then the design name in
     * katakana. The four mode entries have no prefix. The full-width characters are part of the
     * displayed text, so swapping them for ASCII changes what appears on screen. Index 12 reads
     * マルチカラーモード where the English says "dual color mode"; the two stay paired only by position,
     * not by literal translation.
     */
    static final String[] giftNameJA = {
            "デザイン　：　フレーム",
            "デザイン　：　フロッグ",
            "デザイン　：　ガゼル",
            "デザイン　：　ホーク",
            "デザイン　：　パイレーツ",
            "デザイン　：　スコーピオン",
            "デザイン　：　スパイダー",
            "デザイン　：　サンダー",
            "デザイン　：　タイガー",
            "デザイン　：　ユニオンジャック",
            "デザイン　：　バイパー",
            "デザイン　：　サンライズ",
            "マルチカラーモード",
            "モーニングモード",
            "アフタヌーンモード",
            "リバースモード"
    };
    /**
     * English achievement messages, 52 entries grouped by position. Slots 0 to 15 announce the
     * sixteen items above in the same order. Slots 16 to 34 are nineteen ranking steps from People
     * up to Hall of Fame. Slot 35 is first-time qualification, 36 to 47 are twelve identical
     * leaderboard messages, 48 to 50 are three identical car level-up messages, and 51 is the
     * all-cars-maxed message. The repeated slots share text but must all stay: removing one
     * leaderboard copy turns index 47 into a level-up message, shrinks the length to 51, and makes
     * reading index 51 throw ArrayIndexOutOfBoundsException.
     */
    static final String[] achievementStringEN = {
            "I just received and unlocked the Flames painting style Achievement in #Indy500® Arcade Racing for Android. Burn up your competition's air with these hot flames.",
            "I just received and unlocked the Frog painting style Achievement in #Indy500® Arcade Racing for Android. Leap over the competition with this expressive paint job.",
            "I just received and unlocked the Gazelle painting style Achievement in #Indy500® Arcade Racing for Android. If you have been to Nara, you'll know a gazelle's bite stings like no other.",
            "I just received and unlocked the Hawk painting style Achievement in #Indy500® Arcade Racing for Android. You eat the other animals for breakfast. And just like the shinobi, they never see you coming.",
            "I just received and unlocked the Pirates painting style Achievement in #Indy500® Arcade Racing for Android. You don't steal you liberate. Show those at the East India Company how.",
            "I just received and unlocked the Scorpion painting style Achievement in #Indy500® Arcade Racing for Android. This is no astrology sign. This is a legal killing machine.",
            "I just received and unlocked the Spider painting style Achievement in #Indy500® Arcade Racing for Android. Your bite might not be radioactive but it still stings the other racers enough to keep out of your way.",
            "I just received and unlocked the Thunder painting style Achievement in #Indy500® Arcade Racing for Android. As fast as… That is how the saying goes.",
            "I just received and unlocked the Tiger painting style Achievement in #Indy500® Arcade Racing for Android. Show the other racers you plan on pouncing the competition.",
            "I just received and unlocked the Union Jack painting style Achievement in #Indy500® Arcade Racing for Android. Show the queen your love with this paint job, and God Save.",
            "I just received and unlocked the Viper painting style Achievement in #Indy500® Arcade Racing for Android. You slither around the track like a viper. Let everyone know it with this awesome paint job.",
            "I just received and unlocked the Sunrise painting style Achievement in #Indy500® Arcade Racing for Android.  Show your support to those in the land of the rising sun.",
            "I just received and unlocked the Dual Color painting style Achievement in #Indy500® Arcade Racing for Android. Express your individuality with a dual color painting job.",
            "I just received and unlocked the Morning racing mode Achievement in #Indy500® Arcade Racing for Android. Get some extra experience on the track with this arcade racing mode.",
            "I just received and unlocked the Afternoon racing mode Achievement in #Indy500® Arcade Racing for Android. Practice or compete in afternoon racing conditions.",
            "I just received and unlocked the Reverse racing mode Achievement in #Indy500® Arcade Racing for Android. In this arcade racing mode, you turn to the right.",
            "I just received the People ranking Achievement in #Indy500® Arcade Racing for Android. Having raced enough that people no longer see you as a baby. Other racers have noticed you are a racer for the people.",
            "I just received the New Hope ranking Achievement in #Indy500® Arcade Racing for Android. Getting experience on the track isn't easy. Receiving this ranking shows that you are better then the average person.",
            "I just received the Initiate ranking Achievement in #Indy500® Arcade Racing for Android. Getting noticed by other racers is hard. With this ranking they have noticed you have earned your keep on the track.",
            "I just received the Junior ranking Achievement in #Indy500® Arcade Racing for Android. Maybe you still start at position 33. However once the flag is waved you give it your all on the track. Others have noticed.",
            "I just received the Freshman ranking Achievement in #Indy500® Arcade Racing for Android. Everyone had to start somewhere. For the other racers, they mainly see their starting days through you.",
            "I just received the Novice ranking Achievement in #Indy500® Arcade Racing for Android. Climbing the ladder is tough! For the new kid on the block, it can be a hard experience.",
            "I just received the Rookie ranking Achievement in #Indy500® Arcade Racing for Android. Maybe your first season is coming to an end. Maybe your better then the new racer. Still everyone needs to pay their dues.",
            "I just received the Elite ranking Achievement in #Indy500® Arcade Racing for Android. Your first plaque! Something to hang in your man cave with pride.",
            "I just received the Expert ranking Achievement in #Indy500® Arcade Racing for Android. Your going to have to buy a trophy case starting now! These things only get bigger.",
            "I just received the Hero ranking Achievement in #Indy500® Arcade Racing for Android. You may not have super powers, but on the track it sure does feel that way to the other racers.",
            "I just received the Trickster ranking Achievement in #Indy500® Arcade Racing for Android. I remember my first ollie. I spent months practicing. Afterwords, I wanted to show everyone. Thank goodness for streaming video.",
            "I just received the Road Fighter ranking Achievement in #Indy500® Arcade Racing for Android. Sure you were probably pushed into a locker, I mean the wall. However look who is doing the pushing now!",
            "I just received the Illusionist ranking Achievement #Indy500® Arcade Racing for Android. Just the other day when your sister's fiance asked your kid what they wanted to be, I'm gonna be an Indy 500 racer.\" A proud moment for all\"",
            "I just received the Master ranking Achievement in #Indy500® Arcade Racing for Android. Rubbing may be racing. But those days are long over.",
            "I just received the Mystic ranking Achievement in #Indy500® Arcade Racing for Android. A wizard in anyone's world. The other racers have seen it, and are impressed.",
            "I just received the Genius ranking Achievement in #Indy500® Arcade Racing for Android. Even the racers born on the race track have wondered if maybe you have gasoline in your blood.",
            "I just received the Speed King ranking Achievement in #Indy500® Arcade Racing for Android. Your in the winners circle consistently. Lets hope you get some promotion contracts before your 15 minutes ends.",
            "I just received the Champion ranking Achievement in #Indy500® Arcade Racing for Android. Showing impressive maneuvers on the track. Receiving this ranking shows you are a racer to be reckoned with.",
            "I just received the Hall of Fame ranking Achievement in #Indy500® Arcade Racing for Android. The best ranking possible. You got surprised the other day when you heard they were naming a track after you.",
            "I just received the First Time Qualification Achievement in #Indy500® Arcade Racing for Android.Your first time qualifying for a real Indy 500 race. How many sets of tires did you go through?",
            "I just made the worldwide leaderboard in #Indy500® Arcade Racing for Android. Do you think you can beat me?",
            "I just made the worldwide leaderboard in #Indy500® Arcade Racing for Android. Do you think you can beat me?",
            "I just made the worldwide leaderboard in #Indy500® Arcade Racing for Android. Do you think you can beat me?",
            "I just made the worldwide leaderboard in #Indy500® Arcade Racing for Android. Do you think you can beat me?",
            "I just made the worldwide leaderboard in #Indy500® Arcade Racing for Android. Do you think you can beat me?",
            "I just made the worldwide leaderboard in #Indy500® Arcade Racing for Android. Do you think you can beat me?",
            "I just made the worldwide leaderboard in #Indy500® Arcade Racing for Android. Do you think you can beat me?",
            "I just made the worldwide leaderboard in #Indy500® Arcade Racing for Android. Do you think you can beat me?",
            "I just made the worldwide leaderboard in #Indy500® Arcade Racing for Android. Do you think you can beat me?",
            "I just made the worldwide leaderboard in #Indy500® Arcade Racing for Android. Do you think you can beat me?",
            "I just made the worldwide leaderboard in #Indy500® Arcade Racing for Android. Do you think you can beat me?",
            "I just made the worldwide leaderboard in #Indy500® Arcade Racing for Android. Do you think you can beat me?",
            "I just leveled up one of my 5 Indy Cars to a new level in #Indy500® Arcade Racing for Android. Taking the same car onto the race helps you know which adjustments you should make. Now you can make more adjustments.",
            "I just leveled up one of my 5 Indy Cars to a new level in #Indy500® Arcade Racing for Android. Taking the same car onto the race helps you know which adjustments you should make. Now you can make more adjustments.",
            "I just leveled up one of my 5 Indy Cars to a new level in #Indy500® Arcade Racing for Android. Taking the same car onto the race helps you know which adjustments you should make. Now you can make more adjustments.",
            "I just maxed out all my 5 Indy Cars in #Indy500® Arcade Racing for Android. Your team has really pulled through for you, allowing you to adjust your team's cars to the max!"
    };
    /**
     * Japanese achievement messages with the same 52-slot layout as achievementStringEN, so both
     * arrays must always have the same length and order. For example, index 20 is the Freshman
     * ranking in English and フレッシュマン here. Index 35 is the qualification slot, and 36 to 47 hold
     * the repeated leaderboard line. Each Japanese entry begins with the hashtag, while the
     * English entries place it inside the sentence. The Japanese texts are looser rewrites rather
     * than line-by-line translations, and index 35 carries only the unlock sentence with no extra
     * remark. Any new message needs an entry here at the same index as its English partner.
     */
    static final String[] achievementStringJA = {
            "#Indy500® Arcade Racing Android版でペイント(フレーム)アチーブメントをアンロックしました。闘争心を掻き立てて、熱気でライバルたちを焼き尽くせ！",
            "#Indy500® Arcade Racing Android版でペイント(フロッグ)アチーブメントをアンロックしました。 蛙の如く、ライバルたちを飛び越えろ！",
            "#Indy500® Arcade Racing Android版でペイント(ガゼル)アチーブメントをアンロックしました。奈良公園に行ったことある？鹿でも噛みつかれると痛い目にあうよ！",
            "#Indy500® Arcade Racing Android版でペイント(ホーク)アチーブメントをアンロックしました。 空から強襲する鷹の如く、ライバルはあなたに気づかない！",
            "#Indy500® Arcade Racing Android版でペイント(パイレーツ)アチーブメントをアンロックしました。自由気ままなレース運びでその実力を開放しろ！",
            "#Indy500® Arcade Racing Android版でペイント(スコーピオ)アチーブメントをアンロックしました。スリップストリームを許さない！奴のテールさばきには気を付けろ！",
            "#Indy500® Arcade Racing Android版でペイント(スパイダー)アチーブメントをアンロックしました。クモの如く、空気のネットを張り巡らし、ライバルたちを捕まえろ！",
            "#Indy500® Arcade Racing Android版でペイント(サンダー)アチーブメントをアンロックしました。 稲妻が走るが如く、目にもとまらぬ速い奴！",
            "#Indy500® Arcade Racing Android版でペイント(タイガー)アチーブメントをアンロックしました。虎の如き強さで周りのライバルを喰らえ！",
            "#Indy500® Arcade Racing Android版でペイント(ユニオンジャック)アチーブメントをアンロックしました。 女王陛下をお守りするナイトが如く、勇猛果敢なすごい奴！",
            "#Indy500® Arcade Racing Android版でペイント(バイパー)アチーブメントをアンロックしました。蛇のようにすばやい蛇行でライバルたちをすり抜けろ！",
            "#Indy500® Arcade Racing Android版でペイント(サンライズ)アチーブメントをアンロックしました。がんばれ日本！",
            "#Indy500® Arcade Racing Android版でマルチカラーモード・アチーブメントをアンロックしました。好みのカラーを２色選べます。",
            "#Indy500® Arcade Racing Android版でモーニングレースモード・アチーブメントをアンロックしました。夜明けから正午にかけてのレースです。",
            "#Indy500® Arcade Racing Android版でアフタヌーンモード・アチーブメントをアンロックしました。正午から夕方にかけてのレースです。",
            "#Indy500® Arcade Racing Android版でリバースモード・アチーブメントをアンロックしました。リアルレースではありえない！逆走モードに突入！",
            "#Indy500® Arcade Racing Android版でランク(ピープル)アチーブメントをアンロックしました。人並みにステアリングできるようなったぞ！",
            "#Indy500® Arcade Racing Android版でランク(ニューホープ)アチーブメントをアンロックしました。一般ドライバーレベル、レーサーになるにはまだまだ経験が必要！",
            "#Indy500® Arcade Racing Android版でランク(イニティエイト)アチーブメントをアンロックしました。道のりは長いが、その姿勢はライバルたちから敬意を受けてます！",
            "#Indy500® Arcade Racing Android版でランク(ジュニア)アチーブメントをアンロックしました。まだまだ下位スターターのあなた。でも、そろそろ観客がその存在に気づきはじめてるぞ！",
            "#Indy500® Arcade Racing Android版でランク(フレッシュマン)アチーブメントをアンロックしました。新人レーサー誕生！",
            "#Indy500® Arcade Racing Android版でランク(ノービス)アチーブメントをアンロックしました。初級レーサー、上り詰めるにはこれからが大変！",
            "#Indy500® Arcade Racing Android版でランク(ルーキー)アチーブメントをアンロックしました。レーサーとしての一区切り、初級者から脱出！",
            "#Indy500® Arcade Racing Android版でランク(エリート)アチーブメントをアンロックしました。初めての表彰台！自慢できる存在になったぞ！",
            "#Indy500® Arcade Racing Android版でランク(エキスパート)アチーブメントをアンロックしました。まだまだトロフィーが小さいけれど、近いうちにもっと大きくなる予感が！",
            "#Indy500® Arcade Racing Android版でランク(ヒーロー)アチーブメントをアンロックしました。レースファンの心をつかんだ、ニューヒーローが誕生！",
            "#Indy500® Arcade Racing Android版でランク(トリックスター)アチーブメントをアンロックしました。スケートボード操るが如くトリッキーなステアリングはライバルを悩ませる！",
            "#Indy500® Arcade Racing Android版でランク(ロードファイター)アチーブメントをアンロックしました。奴には近づくな！コース上に闘神現る！",
            "#Indy500® Arcade Racing Android版でランク(イリュージョニスト)アチーブメントをアンロックしました。そのドライビングは子供たちの憧れる存在に！",
            "#Indy500® Arcade Racing Android版でランク(マスター)アチーブメントをアンロックしました。あなたの走りは誰もが手本にしたい存在！",
            "#Indy500® Arcade Racing Android版でランク(ミスティック)アチーブメントをアンロックしました。レース場の魔術師と呼ばれる存在に！",
            "#Indy500® Arcade Racing Android版でランク(ジーニアス)アチーブメントをアンロックしました。車と一体化したかのような天才ドライバーがついに誕生！",
            "#Indy500® Arcade Racing Android版でランク(スピードキング)アチーブメントをアンロックしました。あなたはもう表彰台の常連です！",
            "#Indy500® Arcade Racing Android版でランク(チャンピオン)アチーブメントをアンロックしました。誰もが認めるトップドライバーに！",
            "#Indy500® Arcade Racing Android版でランク(ホール・オブ・フェーム)アチーブメントをアンロックしました。ついに最高位ランクに！伝説として長く語り継がれるでしょう！",
            "#Indy500® Arcade Racing Android版でレース参加資格(初回)アチーブメントをアンロックしました。",
            "#Indy500® Arcade Racing Android版の世界ランキングにランクインしました。あなたは私を越えられますか？",
            "#Indy500® Arcade Racing Android版の世界ランキングにランクインしました。あなたは私を越えられますか？",
            "#Indy500® Arcade Racing Android版の世界ランキングにランクインしました。あなたは私を越えられますか？",
            "#Indy500® Arcade Racing Android版の世界ランキングにランクインしました。あなたは私を越えられますか？",
            "#Indy500® Arcade Racing Android版の世界ランキングにランクインしました。あなたは私を越えられますか？",
            "#Indy500® Arcade Racing Android版の世界ランキングにランクインしました。あなたは私を越えられますか？",
            "#Indy500® Arcade Racing Android版の世界ランキングにランクインしました。あなたは私を越えられますか？",
            "#Indy500® Arcade Racing Android版の世界ランキングにランクインしました。あなたは私を越えられますか？",
            "#Indy500® Arcade Racing Android版の世界ランキングにランクインしました。あなたは私を越えられますか？",
            "#Indy500® Arcade Racing Android版の世界ランキングにランクインしました。あなたは私を越えられますか？",
            "#Indy500® Arcade Racing Android版の世界ランキングにランクインしました。あなたは私を越えられますか？",
            "#Indy500® Arcade Racing Android版の世界ランキングにランクインしました。あなたは私を越えられますか？",
            "#Indy500® Arcade Racing Android版で５台の内、一台のインディ・カーがレベルアップしました。車の設定値が上がりました。さらなるパフォーマンスの向上が可能です。",
            "#Indy500® Arcade Racing Android版で５台の内、一台のインディ・カーがレベルアップしました。車の設定値が上がりました。さらなるパフォーマンスの向上が可能です。",
            "#Indy500® Arcade Racing Android版で５台の内、一台のインディ・カーがレベルアップしました。車の設定値が上がりました。さらなるパフォーマンスの向上が可能です。",
            "#Indy500® Arcade Racing Android版で５台のインディ・カーがレベルマックスになりました。"
    };
}
