/*
 * Supplies Japanese text for client-installer error codes, covering scheduler agent host and port
 * checks, listener ports, empty fields, upgrade homes, domain controllers, gold-image file checks,
 * command-line and response-file mismatches, and install types. The text is held as a two-column
 * table whose rows pair a key with a message string. A code used directly as a key gives the main
 * message, and ResourceKey.action or ResourceKey.cause wrapped around the same code gives the
 * suggested remedy or the cause. getData passes the whole table to the ApplicationResourceBundle
 * superclass.
 */
package oracle.install.ivw.client.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * Adds no state or lookup logic of its own; the only override is getData, which exposes the static
 * table below.
 */
public class ClientErrorResID_ja extends ApplicationResourceBundle 
{
/**
 * Each inner array holds exactly two elements, the key and its Japanese string. Placeholders such
 * as {0} and {1} are positional arguments, and within one code they mean the same thing in the
 * message, cause and action. For CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH, {0} is the home, {1}
 * the user, {3} the primary group, and {2} the file list, which only the cause text uses, after a
 * newline. For OUT_OF_RANGE_PORT, {0} is the listener name and {1} the rejected value, and the
 * action states the accepted range as 1024 to 65535. Some codes have only a message and an action
 * row, so a cause key is not defined for every code. Keep each new code's rows together and reuse
 * the same argument positions across its message, cause and action.
 */
static final Object[][] content = {

{ClientErrorCode.LOCALHOST_LOOPBACK_IP_INVALID_INPUT, "\"localhost\"および\"127.0.0.1\"は、Scheduler Agentのホスト名としては無効な入力です。"},
{ResourceKey.action(ClientErrorCode.LOCALHOST_LOOPBACK_IP_INVALID_INPUT), "ネットワークの他のホストが認識できるホスト名を入力してください。"},
{ClientErrorCode.BAD_CHARS_IN_HOSTNAME, "Scheduler Agentのホスト名で無効な文字が見つかりました。"},
{ResourceKey.action(ClientErrorCode.BAD_CHARS_IN_HOSTNAME), "ホスト名に有効な文字が含まれていることを確認してください。ホスト名の有効な文字には、アルファベットの大/小文字と数字(a - z、A - Z、0 - 9)、およびハイフン(-)を任意の組合せで使用できます。"},
{ClientErrorCode.HOST_NAME_DOES_NOT_MATCH, "指定されたScheduler Agentのホスト名がローカル・ホスト名と一致しません。"},
{ResourceKey.action(ClientErrorCode.HOST_NAME_DOES_NOT_MATCH), "Scheduler Agentのホスト名はローカル・ホスト名にする必要があります。"},
{ClientErrorCode.SCH_AGT_HOST_NOT_REACHABLE, "指定されたScheduler Agentのホスト名を解決できませんでした。"},
{ResourceKey.action(ClientErrorCode.SCH_AGT_HOST_NOT_REACHABLE), "有効なローカル・ホスト名を指定してください。"},
{ClientErrorCode.INVALID_SCH_AGT_HOST, "Oracle Database Scheduler Agentのホスト名は空にできません。"},
{ResourceKey.action(ClientErrorCode.INVALID_SCH_AGT_HOST), "Scheduler Agentのホスト名フィールドに有効なテキストを指定してください。"},
{ClientErrorCode.INVALID_SCH_AGT_PORT, "Oracle Database Scheduler Agentポートは、空白か、数値以外の文字が含まれています。"},
{ResourceKey.action(ClientErrorCode.INVALID_SCH_AGT_PORT), "Scheduler Agentポートに有効な値を指定してください。"},
{ClientErrorCode.SCH_AGT_PORT_NOT_AVAILABLE, "Oracle Database Scheduler Agentポート用に入力した値{0}は、すでに使用されています。"},
{ResourceKey.action(ClientErrorCode.SCH_AGT_PORT_NOT_AVAILABLE), "有効なポート番号を入力してください。"},
{ClientErrorCode.OUT_OF_RANGE_SCH_AGT_PORT, "Oracle Database Scheduler Agentポート番号に指定した値{0}は、有効な範囲外です。"},
{ResourceKey.action(ClientErrorCode.OUT_OF_RANGE_SCH_AGT_PORT), "1024から65535までのポート番号を入力してください。"},
{ClientErrorCode.EMPTY_COMPONENTS_LIST, "インストールのためのコンポーネントが選択されていません。"},
{ResourceKey.action(ClientErrorCode.EMPTY_COMPONENTS_LIST), "インストールするコンポーネントを1つ以上選択してください。"},
{ClientErrorCode.INVALID_PORT,        "{0}は空であるか、数字以外の文字を含んでいます。"},
{ResourceKey.action(ClientErrorCode.INVALID_PORT), "{0}に有効な値を指定してください。"},
{ClientErrorCode.OUT_OF_RANGE_PORT, "{0}リスナー・ポート番号として指定した値{1}は有効範囲外です。"},
{ResourceKey.cause(ClientErrorCode.OUT_OF_RANGE_PORT), "{0}リスナー・ポートとして入力した値は有効範囲外です。"},
{ResourceKey.action(ClientErrorCode.OUT_OF_RANGE_PORT), "1024から65535までのポート番号を入力してください。"},
{ClientErrorCode.EMPTY_FIELD, "{0}が空です。"},
{ResourceKey.action(ClientErrorCode.EMPTY_FIELD), "{0}に有効な値を入力してください。"},
{ClientErrorCode.INVALID_HOME_FOR_UPGRADE, "現在選択されているソフトウェアの場所はアップグレードできません。"},
{ResourceKey.cause(ClientErrorCode.INVALID_HOME_FOR_UPGRADE), "選択したソフトウェアの場所は、クライアント・アップグレードの基準を満たしていません。"},
{ResourceKey.action(ClientErrorCode.INVALID_HOME_FOR_UPGRADE), "クライアント・ソフトウェアのみが含まれるバージョン12.1.0.1.0以降のクライアント・ホームだけが更新されます。"},
{ClientErrorCode.CLIENT_CUSTOM_INSTALL_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER, "組込みユーザーがドメイン・コントローラでサポートされていません。"},
{ResourceKey.action(ClientErrorCode.CLIENT_CUSTOM_INSTALL_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER), "Windowsユーザー・アカウントを指定してください。"},
{ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH, "インストーラにより、ユーザー({1})によって所有されていないか、プライマリ・グループ({3})が指定されていないファイルがOracle Database Clientホーム({0})内にあることが検出されました。"},
{ResourceKey.cause(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH), "次のファイルは、ユーザー({1})によって所有されていないか、プライマリ・グループ({3})が指定されていません:\n{2}"},
{ResourceKey.action(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH), "上にリストされたファイルがユーザー({1})によって所有され、プライマリ・グループ({3})が指定されていることを確認してください。"},
{ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_MISSING, "インストーラにより、({0})のOracle Database Clientホーム・ソフトウェアが完全でないことが検出されました。"},
{ResourceKey.cause(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_MISSING), "次のファイルがありません:\n{1}"},
{ResourceKey.action(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_MISSING), "({0})のOracle Database Clientホームに、リストされた前述のファイルが含まれることを確認してください。"},
{ClientErrorCode.CLIENTSETUP_INVALID_HOME_REGISTERED, "インストーラにより、中央インベントリ内にOracleホーム({0})に対応する無効なエントリが検出されました。"},
{ResourceKey.action(ClientErrorCode.CLIENTSETUP_INVALID_HOME_REGISTERED), "Oracleホームとして別の場所を選択してください。"},
{ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_HOME, "インストーラにより、コマンド・ラインに指定されているOracleホームの場所が正しくないことが検出されました。"},
{ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_HOME), "コマンド・ライン{0}に設定されているOracleホームの値が、(Client Setupコマンドからインストーラによって識別された) {1}のテキストと同じではありません。"},
{ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_HOME), "ORACLE_HOMEコマンド・ライン変数を介して正しいOracleホームの場所を指定してください。これを設定しない場合、インストーラによって正しい場所が指定されます。"},
{ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_HOME, "インストーラにより、レスポンス・ファイルに指定されているOracleホームの場所が正しくないことが検出されました。"},
{ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_HOME), "クライアントのOracleホームは、インスーラの実行元となる場所です。レスポンス・ファイルに設定された値が異なることが検出されました({0})。予想される値: {1}。"},
{ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_HOME), "クライアント・インストールのレスポンス・ファイルにORACLE_HOMEを指定する必要はありません。かわりに、それをインストーラ({1})の場所に設定してください。"},
{ClientErrorCode.CLIENTSETUP_HOME_ALREADY_REGISTERED, "クライアント・ソフトウェア・ホーム({0})は、中央インベントリにすでに登録されています。このツールは未登録のクライアント・ホームでのみ使用できます。"},
{ResourceKey.action(ClientErrorCode.CLIENTSETUP_HOME_ALREADY_REGISTERED), "Oracleホームとして別の場所を選択してください。"},
{ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_INSTALLTYPE, "インストーラにより、コマンドラインに指定されているインストール・タイプが正しくないことが検出されました。"},
{ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_INSTALLTYPE), "コマンドライン{0}に設定されているインストール・タイプの値が{1} (クライアント・イメージ・ソフトウェアからインストーラによって識別された)と同じではありません。"},
{ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_INSTALLTYPE), "コマンドラインでインストール・タイプを指定する必要はありません。インストーラによって正しいタイプが識別されます。"},
{ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_INSTALLTYPE, "インストーラにより、レスポンス・ファイルに指定されているインストール・タイプが正しくないことが検出されました。"},
{ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_INSTALLTYPE), "レスポンス・ファイル{0}に設定されているインストール・タイプの値が{1} (クライアント・イメージ・ソフトウェアからインストーラによって識別された)と同じではありません。"},
{ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_INSTALLTYPE), "レスポンス・ファイルでインストール・タイプを指定する必要はありません。インストーラによって正しいタイプが識別されます。"},
{ClientErrorCode.CREATEGOLDIMAGE_CLIENT_NOT_VALID_SOURCE_HOME, "指定したソース・ホーム・パス({0})は、有効なOracle Database Clientソフトウェア・ホームに対応していません。"},
{ResourceKey.action(ClientErrorCode.CREATEGOLDIMAGE_CLIENT_NOT_VALID_SOURCE_HOME), "ソース・ホームとして有効なOracle Database Clientソフトウェア・ホームを指定してください。"},
{ClientErrorCode.UNSUPPORTED_INSTALL_TYPE, "{0}は有効なインストール・タイプではありません。"},
{ResourceKey.action(ClientErrorCode.UNSUPPORTED_INSTALL_TYPE), "有効なインストール・タイプを指定してください。"},
        
};

/**
 * Returns the same static array on every call without copying it, so all instances of this bundle
 * share one table and any change to its rows would be seen by each of them.
 */
protected Object[][] getData() {
    return content;
}  

}
