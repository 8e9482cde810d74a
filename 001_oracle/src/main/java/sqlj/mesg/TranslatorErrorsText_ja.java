/*
 * Supplies Japanese text for the SQLJ translator's messages as a ListResourceBundle, where one
 * static table maps string keys to message templates and getContents hands that table to the
 * ResourceBundle lookup machinery. Keys come in families that share a base name. The bare key
 * holds the message itself, "@args" holds a String array naming each placeholder in order, and
 * "@cause" and "@action" hold explanatory text that may reuse the same placeholders. Templates
 * follow java.text.MessageFormat syntax, so a caller fills {0}, {1} and so on from an argument
 * array whose positions match the "@args" names.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

public class TranslatorErrorsText_ja extends ListResourceBundle
{

// contents {{{
@Override
public Object[][] getContents() {
    // Returns the static array itself rather than a copy, so every instance of this bundle shares
    // one table. ListResourceBundle reads the pairs from this array into its own key map on the
    // first lookup and answers later lookups from that map. Entries added to the table only take
    // effect through this method, and each entry must be a two-element row of key and value.
    return contents;
}

static final Object[][] contents = {

// Additional error messages are numbered m1, m2, m3, ...
// ===========================================================================
{"m1",  "入力ファイル名: {0}が無効です。"},
{"m1@args",  new String[] {"ファイル名"}},
{"m1@cause",  "SQLJへの入力ファイルの拡張子は、\".sqlj\"、\".java\"、\".ser\"または\".jar\"である必要があります。"},

{"m2",  "入力ファイル{0}を読み込めません"},
{"m2@args",  new String[] {"ファイル名"}},
{"m2@action",  "ファイル{0}が存在し、そのファイルに対する読取り権限があることを確認してください。"},

{"m5",  "入力ファイル{0}が見つかりません"},
{"m5@args",  new String[] {"ファイル名"}},
{"m5@action",  "ファイル{0}が存在することを確認してください。"},

{"m6",  "一時出力ファイル{0}をオープンできません"},
{"m6@args",  new String[] {"ファイル名"}},
{"m6@action",  "一時ファイル{0}を作成でき、ディレクトリが書込み可能であることを確認してください。"},

{"m7",  "{0}から{1}へ出力ファイルの名前を変更できません"},
{"m7@args",  new String[] {"元のファイル名", "新しいファイル名"}},
{"m7@action",  "{1}が書込み可能であることを確認してください。"},

{"m8",  "{1}: {0}に不明なオプションがあります"},
{"m8@args",  new String[] {"名前", "位置"}},
{"m8@action",  "有効なSQLJオプションを使用していることを確認してください。sqlj <-code>-help-long</code>を実行し、サポートされるオプションのリストを取得してください。"},

{"m9",  "プロパティ・ファイル{0}を読み込めません"},
{"m9@args",  new String[] {"プロパティ・ファイル"}},
{"m9@action",  "-props={0}オプションでプロパティ・ファイルを指定しました。このファイルが存在し、読取り可能であることを確認してください。"},

{"m10",  "パッケージ・ディレクトリ{0}を作成できません"},
{"m10@args",  new String[] {"ディレクトリ"}},
{"m10@cause",  "<-code>-d</code>または<-code>-dir</code>オプションを介してSQLJを使用し、ディレクトリ階層に出力ファイルを作成しました。SQLJが適切なサブディレクトリを作成できることを確認してください。"},

{"m11",  "出力ファイル{0}を作成できません"},
{"m11@args",  new String[] {"ファイル"}},
{"m11@action",  "SQLJにファイル{0}を作成する適切な権限があるこを確認してください。"},

{"m12",  "予期しないエラーが発生しました..."},
{"m12@action",  "SQLJ変換中に予期しないエラーが発生しました。このエラーが繰り返される場合、オラクル社カスタマ・サポート・センターに連絡してください。"},

{"m13",  "ディレクトリ: {0}ではありません。"},
{"m13@args",  new String[] {"名前"}},
{"m13@cause",  "<-code>-d</code>または<-code>-dir</code>オプションを介してSQLJを使用し、ルート・ディレクトリ{0}で開始するディレクトリ階層に出力ファイルを作成しました。ルート・ディレクトリが存在し、書込み可能であることを確認してください。"},

{"m15",  "出力: {0}を生成中にエラーが発生しました"},
{"m15@args",  new String[] {"メッセージ"}},
{"m15@action",  "適切な権限があり、SQLJ出力用に十分な領域があることを確認してください。"},

{"m19",  "オプション{0}のタグ{1}は無効です。このオプションでは、タグは許可されません。"},
{"m19@args",  new String[] {"オプション", "タグ"}},
{"m19@action",  "<-code>-user</code>、<-code>-url</code>、<-code>-password</code>、<-code>-offline</code>および<-code>-online</code>オプションのみが、タグで使用されます。<-code>-</code>{0}<-code>@</code>{1}ではなく、<-code>-</code>{0}でオプションを指定してください。"},

{"m20",  "サポートされていないファイル・エンコーディング"},
{"m20@action",  "<-code>-encoding</code>オプションで指定されるエンコーディングがJava VMでサポートされていることを確認してください。"},

{"m21",  "補足されたException: "},

{"m22",  "1エラー"},
{"m23",  "エラー"},

{"m24",  "および1警告"},
{"m25",  "1警告"},
{"m26",  "および"},
{"m27",  "警告"},
{"m28",  "合計"},

{"m30",  "{0} [オプション]ファイル..."},

{"m31",  "オプション:"},
{"m32",  "名前:"},
{"m33",  "型:"},
{"m34",  "値:"},
{"m35",  "説明:"},
{"m36",  "設定元:"},

// Execution errors for the translator
// ===========================================================================
{"t1000",  "ファイル{1}に、必要な型{0}が含まれていません。ファイルが名前のないパッケージに現れないようにCLASSPATHを調整してください。"},
{"t1000@args",  new String[] {"クラス名", "ファイル名"}},
{"t1000@cause",  "SQLJに渡すファイル{1}にクラス{0}が定義されていることを確認してください。"},

{"t59",  "クラスがすでに定義されています。: {0}"},
{"t59@args",  new String[] {"クラス名"}},
{"t59@cause",  "SQLJに渡すソース・ファイルの1つにクラス{0}が定義されていることを確認してください。"},

{"t60",  "[ファイル{0}の読取り]"},
{"t61",  "[ファイル{0}の変換]"},
{"t62",  "[{0,choice,1#|2# {0}ファイルの変換}]"},
{"t63",  "ソース・ファイル(.ser、.jar)とプロファイル・ファイル(.ser、.jar)の両方を指定することはできません。"},
{"t63@cause",  "SQLJを使用して、<-code>.sqlj</code>および<-code>.java</code>ソース・ファイルを変換、コンパイルおよびカスタマイズするか、または、SQLJを使用して、<-code>.ser</code>ファイル、および<-code>.ser</code>を含む<-code>.jar</code>アーカイブを指定し、プロファイル・ファイルをカスタマイズしてください。ただし、両方を実行しないでください。"},
{"t64",  "[{0,choice,1#|2# {0}Javaファイルのコンパイル}]"},
{"t65",  "Javaコンパイル: {0}のエラー"},
{"t65@args",  new String[] {"メッセージ"}},
{"t65@cause",  "SQLJがJavaコンパイラを起動し、<-code>.java</code>ソース・ファイルをコンパイル中にエラーが発生しました。"},
{"t65@action",  "正しいJavaコンパイラが-compiler-executableフラグで指定され、コンパイラがPATHにあることを確認してください。または、JavaコンパイラがSQLJからではなくコマンドラインからコールされるように、-passesオプションを使用することもできます。"},
{"t66",  "[カスタマイズ{0,choice,1#|2# {0} プロファイル}]"},
{"t67",  "[インストゥルメント{0,choice,1#|2# {0} クラス・ファイル}]"},
{"t68",  "[{1}からのインストゥルメント・ファイル{0}]"},
{"t69",  "[変換 {0,choice,1#serialized profile|2#{0} serialized profiles} から {0,choice,1#class file|2#class files} への]"},

{"t70",  "変換状態を{0}: {1}に書き込めません。"},
{"t70@args",  new String[] {"ファイル", "メッセージ"}},
{"t70@action",  "SQLJが一時ファイル{0}に書込み可能であることを確認してください。"},
{"t71",  "{0}: {1}からの変換状態を読み込めません。"},
{"t71@args",  new String[] {"ファイル", "メッセージ"}},
{"t71@action",  "SQLJが一時ファイル{0}を作成でき、その一時ファイルが読取り可能であることを確認してください。"},
{"t72",  "ファイル{0}または{1}を削除できません。"},
{"t72@args",  new String[] {"ファイル1", "ファイル2"}},
{"t72@cause",  "SQLJは、変換中に作成した一時ファイルを削除できませんでした。"},
{"t72@action",  "新しく作成されたファイルのデフォルト権限を確認してください。"},
{"t73",  "Javaコンパイラのコマンドラインを{0}: {1}に書き込めません。"},
{"t73@args",  new String[] {"ファイル", "メッセージ"}},
{"t73@action",  "SQLJが一時ファイル{0}を作成でき、その一時ファイルが読取り可能であることを確認してください。"},
{"t74",  "[マップされた{0}行の位置]"},
{"t75",  "元のsqljファイルではありません - インストゥルメントがありません。"},
{"t75@cause",  "SQLJトランスレータで、コンパイルされたクラスファイルからJavaファイルが生成されませんでした。"},
{"t76",  "インストゥルメントがありません。: クラスはすでにインストゥルメントされています。"},
{"t76@cause",  "このクラス・ファイルは、元の<-code>.sqlj</code>ファイルのソース位置ですでにインストゥルメントされています。"},
{"t77",  "インストゥルメントがありません。: クラスに行情報がありません。"},
{"t77@cause",  "このクラス・ファイルには行情報がないため、インストゥルメントできません。多くの場合、これは、クラス・ファイルから行情報を削除する-O(最適化)フラグをJavaコンパイラに使用したために発生します。"},
{"t78",  "{0}: {1}をインストゥルメントできません。"},
{"t78@args",  new String[] {"引数", "メッセージ"}},
{"t78@cause",  "SQLJは、インストゥルメント中に発生したエラーのために、クラス・ファイル{0}をインストゥルメントできませんでした。"},
{"t78@action",  "クラス・ファイルが存在し、破損なく書込み可能であることを確認してください。"},
{"t79",  "Javaファイル{0}: {1}から行マッピング情報を取得できません。"},
{"t79@args",  new String[] {"引数", "メッセージ"}},
{"t79@cause",  "SQLJは、エラーのため、Javaファイル{0}から行マッピング情報を取得できませんでした。"},
{"t79@action",  "Javaファイルが存在し、破損なく読取り可能であることを確認してください。"},
{"t80",  "{0}をクラス・ファイルに変換できません。"},
{"t80@args",  new String[] {"プロファイル"}},
{"t80@cause",  "SQLJは、プロファイル・ファイル{0}をクラス・ファイルへ変換できませんでした。"},
{"t80@action",  "プロファイル・ファイルが存在し、-dオプションで指定されたディレクトリが書込み可能で、Javaコンパイラがアクセス可能であることを確認してください。"},

// instruction errors
// ===========================================================================
{"t100",  
"使用方法:  sqlj [options] file1.sqlj [file2.java] ...\n" +
"   または   sqlj [options] file1.ser  [file2.jar]  ...\n" +
"オプションの説明:\n" +
"     -d=<directory>           生成されるバイナリ・ファイルのルート・ディレクトリ\n" +
"     -encoding=<encoding>     ソース・ファイルのJavaエンコーディング\n" +
"     -user=<user>/<password>  使用可能なオンライン・チェック\n" +
"     -url=<url>               オンライン・チェックのURLを指定\n" +
"     -status                  変換中のステータスを出力\n" +
"     -compile=false           生成されたJavaファイルをコンパイルしない\n" +
"     -linemap                 SQLJソースからコンパイルされたクラス・ファイルをインストゥルメント化する\n" +
"     -profile=false           生成された*.serプロファイル・ファイルをカスタマイズしない\n" +
"     -ser2class               生成された*.serファイルを*.classファイルへ変換する\n" +
"     -P-<option> -C-<option>  -<option>をプロファイル・カスタマイザまたはコンパイラに渡す\n" +
"     -P-help  -C-help         プロファイル・カスタマイザまたはコンパイラに関するヘルプを表示する\n" +
"     -J-<option>              -<option>をSQLJを実行するJavaVMに渡す\n" +
"     -version                 SQLJのバージョンを表示する\n" +
"     -help-alias              コマンドラインの別名に関するヘルプを表示する\n" +
"\n" +
"ノート:  sqlj.<key>=<value>として、-<key>=<value>をsqlj.propertiesに置いてください\n"
},

{"t101",  
"SQLJコマンドラインのショートカット:  sqlj [options] file1.sqlj [file2.java] ...\n" +
"オプションの場所:\n" +
"-u <user>/<password>[@<url>]  - オンライン・チェックを実行します。<url>は、JDBCのURL\n" +
"                                または、フォーム<host>:<port>:<sid>\n" +
"-e <encoding>                 - Javaのエンコーディングを使用します。\n" +
"-v                            - 変換ステータスを表示します。\n" +
"ノート: ショートカットは、コマンドラインでのみ使用できます。sqlj.propertiesで全オプション構文を使用してください。\n" +
"また、コンテキストを必要とするオプションに全オプション構文を使用してください。\n"
},
{"t100",  
"使用方法:  sqlj [options] file1.sqlj [file2.java] ...\n" +
"   または   sqlj [options] file1.ser  [file2.jar]  ...\n" +
"オプションの説明:\n" +
"     -d=<directory>           生成されるバイナリ・ファイルのルート・ディレクトリ\n" +
"     -encoding=<encoding>     ソース・ファイルのJavaエンコーディング\n" +
"     -user=<user>/<password>  使用可能なオンライン・チェック\n" +
"     -url=<url>               オンライン・チェックのURLを指定\n" +
"     -status                  変換中のステータスを出力\n" +
"     -compile=false           生成されたJavaファイルをコンパイルしない\n" +
"     -linemap                 SQLJソースからコンパイルされたクラス・ファイルをインストゥルメント化する\n" +
"     -profile=false           生成された*.serプロファイル・ファイルをカスタマイズしない\n" +
"     -ser2class               生成された*.serファイルを*.classファイルへ変換する\n" +
"     -P-<option> -C-<option>  -<option>をプロファイル・カスタマイザまたはコンパイラに渡す\n" +
"     -P-help  -C-help         プロファイル・カスタマイザまたはコンパイラに関するヘルプを表示する\n" +
"     -J-<option>              -<option>をSQLJを実行するJavaVMに渡す\n" +
"     -version                 SQLJのバージョンを表示する\n" +
"     -help-alias              コマンドラインの別名に関するヘルプを表示する\n" +
"\n" +
"ノート:  sqlj.<key>=<value>として、-<key>=<value>をsqlj.propertiesに置いてください\n"
},
{"t101",  
"SQLJコマンドラインのショートカット:  sqlj [options] file1.sqlj [file2.java] ...\n" +
"オプションの場所:\n" +
"-u <user>/<password>[@<url>]  - オンライン・チェックを実行します。<url>は、JDBCのURL\n" +
"                                または、フォーム<host>:<port>:<sid>\n" +
"-e <encoding>                 - Javaのエンコーディングを使用します。\n" +
"-v                            - 変換ステータスを表示します。\n" +
"ノート: ショートカットは、コマンドラインでのみ使用できます。sqlj.propertiesで全オプション構文を使用してください。\n" +
"また、コンテキストを必要とするオプションに全オプション構文を使用してください。\n"
},

// technology errors
// ===========================================================================
{"t110",  "SQLJランタイム・ライブラリが欠落しています。CLASSPATHに{0}を指定する必要があります。"},
{"t110@args",  new String[] {"SQLJランタイム・ライブラリ"}},
{"t110@cause",  "リリース8.1.7以上では、translator.zipライブラリに、SQLJランタイム・クラスが含まれません。"},
{"t110@action",  "runtime.zip、runtime11.zipまたはruntime12.zipの1つがCLASSPATHまたは-classpathオプションで使用可能であることを確認してください。JDBCおよびJava環境によっては、エラー・メッセージで特定のランタイム・バージョンが示されます。"},

{"t111",  "このSQLJランタイム・バージョンには、JDKバージョン1.2以上が必要です。"},
{"t111@cause",  "JDK 1.1.xでruntime12.zipを使用しています。"},
{"t111@action",  "JDK 1.2環境で実行するか、または、runtime.zipまたはruntime11.zipなど、JDK 1.1.xと互換性のあるランタイムを使用してください。"},

{"t112",  "システム・クラス: {0}を初期化できません。これは、SQLJランタイムとJava環境のバージョンの不一致が原因です。"},
{"t112@args",  new String[] {"エラー"}},
{"t112@cause",  "SQLJランタイムは、Java環境と互換性がありません。"},
{"t112@action",  "JDK 1.1.xではruntime11.jarまたはruntime.jarを、JDK 1.2以上では(可能な場合)runtime12.jarまたはruntime.jarを使用してください。"},

{"t113",  "このSQLJランタイムにはJDK 1.1が必要です。 "},
{"t113@cause",  "JDK 1.2以上でruntime11.jarを使用しています。"},
{"t113@action",  "JDK 1.1環境で実行するか、runtime12.jar、runtime12ee.jarまたは(8iとの互換性のための)runtime.jarなど、JDK 1.2と互換性のあるランタイムを使用してください。"},

{"t114",  "このSQLJランタイムにはJ2EE(Java 2 Platform, Enterprise Edition)が必要です。 "},
{"t114@cause",  "環境にJ2EEライブラリが見つかりません。"},
{"t114@action",  "J2EE環境で実行するか、runtime11.jar(JDK 1.1)、runtime12.jar(JDK 1.2)または(8iとの互換性のための)runtime.jarなど、JDKと互換性のあるランタイムを使用してください。"},

{"t116",  "このJDBCライブラリにはJDK 1.1が必要です。 "},
{"t116@cause",  "JDK 1.2以上でclasses111.jarを使用しています。"},
{"t116@action",  "JDK 1.1環境で実行するか、classes12.jarやojdbc14.jarなど、JDKに対応するJDBCを使用してください。"},

{"t117",  "このJDBCライブラリにはJDK 1.4が必要です。 "},
{"t117@cause",  "JDK 1.3以下でJDBCライブラリojdbc14.jarを使用しています。"},
{"t117@action",  "JDK 1.4環境で実行するか、JDBCライブラリclasses111.jarまたはclasses12.jarを使用してください。"},

{"t118",  "このJDBCライブラリにはJDK 1.2が必要です。 "},
{"t118@cause",  "JDK 1.1以下でclasses12.jarを使用しています。"},
{"t118@action",  "JDK 1.2環境で実行するか、JDK 1.1でJDBCライブラリclasses111.jarを使用してください。"},

{"t120",  "このSQLJランタイムはOracle JDBCドライバで実行される必要があります。"},
{"t120@cause",  "runtime.jar、runtime11.jar、runtime12.jarおよびruntime12ee.jarなど、Oracle固有のランタイムでOracle以外のJDBCを実行しています。"},
{"t120@action",  "このエラーを回避するには、Oracle JDBCか、一般のJDBCと互換性のあるユーザーSQLJライブラリruntime-nonoracle.jarを使用してください。"},

{"t121",  "このSQLJランタイムはJDBC 9.0.1以上で実行される必要があります。"},
{"t121@cause",  "SQLJ 9.0.1以上のruntime11.jar、runtime12.jarまたはruntime12ee.jarでJDBC 8iを実行しています。"},
{"t121@action",  "このエラーを回避するには、JDBC 9.0.1以上か、JDBC 8iと互換性のあるユーザーSQLJライブラリruntime.jarを使用してください。"},

{"t122",  "このSQLJランタイムは設定-codegen=oracleをサポートしていません。SQLJトランスレータはかわりに-codegen=isoを使用します。"},
{"t122@cause",  "-codegen=oracleをサポートしないOracle以外のSQLJランタイムruntime-nonoracle.jarを実行しています。"},
{"t122@action",  "トランスレータは-codegen=oracle設定を自動的に元に戻し、かわりに-codegen=isoを使用します。"},

{"t123",  "このSQLJランタイムはOracleカスタマイザをサポートしていません。カスタマイズは実行されません。"},
{"t123@cause",  "指定したdefault-customizerをサポートしないOracle以外のSQLJランタイムruntime-nonoracle.jarを実行しています。"},
{"t123@action",  "トランスレータはカスタマイズを実行しません。"},

{"t124",  "この-codegen設定にはOracle JDBCドライバが必要です。 "},
{"t124@cause",  "SQLJ 9.0.1以上のruntime11.jar、runtime12.jarまたはruntime12ee.jarでJDBC 8iを実行しています。"},
{"t124@action",  "クラスパスにOracle JDBCドライバを含めるか、-codegen=isoをかわりに使用してください。 "},

{"t125",  "オプション-codegen=oracleで変換されたSQLJプログラムは、Oracle JDBC 9.0.0以上で実行される必要があります。"},
{"t125@cause",  "JDBC 8i以下で、JDBC 9.0.0以上を必要とする-codegen=oracleで変換されたSQLJプログラムを実行しています。"},
{"t125@action",  "エラーを回避するには、JDBC 9.0.0以上を使用します。また、-codegen=isoでSQLJプログラムを変換することもできます。"},

{"t126",  "オプション-codegen=oracleには、Oracle JDBC 9.0以上およびSQLJ 9.0以上のライブラリ、runtime11.jarまたはruntime12.jarが必要です。 "},
{"t126@cause",  "runtime.jarの使用中にオプション-codegen=oracle(デフォルトの設定)を使用しています。"},
{"t126@action",  "次のSQLJランタイム・ライブラリのいずれかを使用します: runtime11.jar(JDK 1.1)、runtime12.jar(JDK 1.2)またはruntime12ee.jar(J2EE)。 "},

{"t127",  "このcodegen設定には、SQLJリリース9.2.0以上のSQLJランタイム・ライブラリが必要です。"},
{"t127@cause",  "SQLJリリース9.0.1以下のSQLランタイム・ライブラリを使用しています。"},
{"t127@action",  "SQLJ 9.2.0以上のランタイム・ライブラリか、フロントエンド・オプション-codegen=jdbcまたは-codegen=oraclejdbcを使用します。"},

{"t128",  "アウトラインの数が9999を超えています"},
{"t128@cause",  ""},
{"t128@action",  ""},

{"t129",  "アウトライン名が30文字を超えています"},
{"t129@cause",  ""},
{"t129@action",  ""},

{"t130",  "接頭辞の数は、ファイルの数と同じである必要があります"},
{"t130@cause",  ""},
{"t130@action",  ""},

{"t131",  "アウトライン・オプションは、オンライン・チェッカでのみ有効です"},
{"t131@cause",  ""},
{"t131@action",  ""},

{"t132",  "アウトライン接頭辞オプションは、アウトラインでのみ有効です"},
{"t132@cause",  "このオプションは、-outlineオプションが指定されている場合のみ設定できます"},
{"t132@action",  "-outlineオプションを設定するか、-outlineprefixオプションを削除することにより、アウトライン生成が可能です"},

{"t133",  "アウトライン実行オプションは、アウトラインでのみ有効です"},
{"t133@cause",  "このオプションは、-outlineオプションが指定されている場合のみ設定できます"},
{"t133@action",  "-outlineオプションを設定するか、-runoutlineオプションを削除することにより、アウトライン生成が可能です"},

{"t134",  "for_updateに無効な値が渡されました。for_updateは、<null>、nowait、<int>に設定されます"},
{"t134@cause",  "for_updateに無効な値が渡されました"},
{"t134@action",  "for_updateに有効な値を渡します"},

{"t135",  "アウトライン接頭辞に無効な値が渡されました。アウトライン接頭辞は、デフォルトまたは<接頭辞名>に設定されるか、何も設定されません"},
{"t135@cause",  "アウトライン接頭辞に無効な値が渡されました"},
{"t135@action",  "アウトライン接頭辞に有効な値を渡します"},

{"t136",  "アウトライン接頭辞に重複した値が渡されました。接頭辞名を設定する場合、一意である必要があります。それ以外の場合、デフォルト値を割り当てるか、何も割り当てません"},
{"t136@cause",  "アウトライン接頭辞に重複した値が渡されました"},
{"t136@action",  "アウトライン接頭辞に一意の値を渡します"},

{"t137",  "plan_baselineオプションはオンライン・チェックが必要です"},
{"t137@cause",  "plan_baselineオプションはオンライン・チェックを行って使用する必要があります"},
{"t137@action",  "plan_baselineオプションはオンライン・チェックを有効にして使用します"},

{"t138",  "plan_baselineオプションはこのオプションのためにtrueに設定する必要があります"},
{"t138@cause",  "ベースラインに関するオプションがplan_baselineオプションを指定しないで指定されました"},
{"t138@action",  "sqljを起動する際に、plan_baselineオプションを指定します"},

{"t139",  "指定したベースライン接頭辞数が入力ファイルの数と一致しません"},
{"t139@cause",  "指定したベースライン接頭辞の最小数は変換対象のファイル数と同じである必要があります"},
{"t139@action",  "変換対象のファイル数と同じ数のベースライン接頭辞を指定します"},

{"t140",  "指定した接頭辞は無効です"},
{"t140@cause",  "指定したベースライン接頭辞は有効ではありません"},
{"t140@action",  "plan_prefixに有効な値を指定してください"},

{"t141",  "plan_prefixオプションに重複した値が指定されました"},
{"t141@cause",  "重複した値がplan_prefixオプションに指定されました"},
{"t141@action",  "変換対象のファイルごとにplan_prefixに異なる値を指定します"},

{"t142",  "アウトラインとベースラインの両方のオプションが指定されています"},
{"t142@cause",  "アウトラインとベースラインの両方のオプションが指定されました"},
{"t142@action",  "アウトラインかベースラインのいずれかを指定します。両方は指定できません"},

{"t143",  "モジュール名が長すぎます"},
{"t143@cause",  "plan_baselineオプションの値が長すぎました"},
{"t143@action",  "plan_baselineオプションには短い値を指定します"},

{"t144",  "計画ベースラインの数が許可される最大値10000を超えました。計画ベースラインは、どの文に対しても生成されません"},
{"t144@cause",  ""},
{"t144@action",  ""}
// ===========================================================================

};
// }}}

}
