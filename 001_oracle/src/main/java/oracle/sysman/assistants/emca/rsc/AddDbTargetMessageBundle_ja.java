/*
 * Supplies Japanese message texts for adding, updating and deleting monitoring targets, reading
 * and copying files, and prompting for management-service credentials. Java's ResourceBundle
 * lookup picks this class for a Japanese locale because of the _ja suffix on its name, and falls
 * back to the base bundle for any key absent here. Callers ask for a message by key and get the
 * translated string back. Entries holding {0} or {1} have positional slots that the caller fills,
 * for example with a target, file, node or user name.
 */
package oracle.sysman.assistants.emca.rsc;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its key lookup from getContents on first use, so this subclass holds
 * no state beyond the one static table and needs no other methods.
 */
public class AddDbTargetMessageBundle_ja extends ListResourceBundle
{
  /**
   * Returns the static array itself rather than a copy, so every instance shares one table;
   * ListResourceBundle rejects a null key or value in it with a NullPointerException when it
   * loads.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }


  /**
   * Each row pairs a String key with its message. Several messages, such as ADD_TARGETS_FAILED and
   * CLEAN_EM_CONFIG_FAIL, end in a colon or a space, which leaves room for text placed after them.
   * NO_WEBSERVICE_SUPPORT and NO_RESTSERVICE_SUPPORT carry identical text, so either key yields
   * the same upgrade notice.
   */
  static final Object[][] contents =
  {
    {"INSUFFICIENT_PRIVILEGES", "ユーザー{0}には、ターゲットの作成に必要な権限がありません。"}
    , {"ADD_TARGET", "ターゲット{0}の追加中"}
    , {"DELETE_TARGET", "ターゲット{0}の削除中"}
    , {"UPDATE_TARGET", "ターゲット{0}の更新中"}
    , {"OMS_NOT_UP", "Oracle Management Serviceは、指定のホストおよびポートで稼働していません。"}
    , {"NO_WEBSERVICE_SUPPORT", "指定したOracle Enterprise ManagerはこのバージョンのOracle Databaseを管理するように認定されていません。Oracle Enterprise Manager 13.5.0.19 Cloud Controlリリース以上にアップグレードしてください。"}
    , {"NO_RESTSERVICE_SUPPORT", "指定したOracle Enterprise ManagerはこのバージョンのOracle Databaseを管理するように認定されていません。Oracle Enterprise Manager 13.5.0.19 Cloud Controlリリース以上にアップグレードしてください。"}
    , {"NO_SUCH_ENTITY", "このホストで、指定したOracle Management Service (OMS)のOracle Management Agentを検出できませんでした。このホストにOracle Management Agentがインストールされ、Enterprise Manager Cloud Controlを使用してターゲットをモニターするように構成されている必要があります。"}
    , {"INVALID_CRED", "EM管理ユーザー名またはパスワードが無効です。"}
    , {"RESPONSE", "レスポンス{0}"}
    , {"INTERNAL_ERROR", "内部エラーです"}
    , {"ATTRIBUTE_NULL", "プロパティ{0}の属性値がNULLまたは空です"}
    , {"TARGET_NULL", "ターゲット値がnullです。ログでターゲットのペイロードを確認します。"}
    , {"RAC_DB_CRED_PROP", "次のRacデータベースCredentialPropertiesを追加中"}
    , {"RAC_DB_PROP", "次のRacデータベース・プロパティを追加中"}
    , {"ADD_TARGET_FAIL", "ターゲット{0}を追加していません"}
    , {"UPDATE_TARGET_FAIL", "ターゲット{0}を更新していません"}
    , {"DB_CRED_PROP", "次のデータベースCredentialPropertiesを追加中"}
    , {"DB_PROP", "次のデータベース・プロパティを追加中"}
    , {"LISTENER_PROP", "次のリスナー・プロパティを追加中"}
    , {"CLUSTER_ASM_PROP", "次のクラスタASMプロパティを追加中"}
    , {"CLUSTER_ASM_CRED_PROP", "次のクラスタASM CredentialPropertiesを追加中"}
    , {"ASM_PROP", "次のASMプロパティを追加中"}
    , {"ASM_CRED_PROP", "次のASM CredentialPropertiesを追加中"}
    , {"HAS_PROP", "次のHASプロパティを追加中"}
    , {"CLUSTER_PROP", "次のCLUSTERプロパティを追加中"}
    , {"SCAN_PROP", "次のSCANリスナー・プロパティを追加中"}
    , {"SCAN_FAIL", "SCANリスナー詳細を取得できません"}
    , {"FILE_WRITE_FAIL", "ファイル{0}に書き込めません"}
    , {"FILE_READ_FAIL", "ファイル{0}に読み取れません"}
    , {"FILE_NOT_EXIST", "ファイル{0}が存在しません。"}
    , {"COPY_FILE", "ファイル{0}をノード{1}にコピーしています"}
    , {"ERROR_COPY_FILE", "ファイル{0}をノード{1}にコピー中にエラーが発生しました"}
    , {"NO_CONFIGURED_INSTANCE", "{0}用に構成されているインスタンスはありません"}
    , {"NO_ASM_CONFIGURED_INSTANCE", "構成されているASMインスタンスはありません"}
    , {"NO_PROXY_ASM_CONFIGURED_INSTANCE", "構成されているプロキシASMインスタンスはありません"}
    , {"NO_IOS_ASM_CONFIGURED_INSTANCE", "構成されているIOServerインスタンスはありません"}
    , {"ERROR_ASM_INSTANCE", "ASMのノードリストおよびインスタンス・リストの判別中にエラーが発生しました"}
    , {"ERROR_PROXY_ASM_INSTANCE", "ASMプロキシのノードリストおよびインスタンス・リストの判別中にエラーが発生しました"}
    , {"ERROR_IOS_ASM_INSTANCE", "IOServerのノードリストおよびインスタンス・リストの判別中にエラーが発生しました"}
    , {"SCAN_NAME_FAIL", "SCAN名の取得に失敗しました"}
    , {"SCAN_PORT_FAIL", "SCAN名ポートの取得に失敗しました"}
    , {"EONS_PORT_FAIL", "EONS名ポートの取得に失敗しました"}
    , {"ADD_TARGETS_FAILED", "次のターゲットの追加に失敗しました: "}
    , {"ADD_TARGETS_ERROR", "ターゲットの追加に失敗しました。"}
    , {"DELETE_TARGETS_FAILED", "次のターゲットの削除に失敗しました: "}
    , {"DELETE_TARGETS_ERROR", "ターゲットの削除に失敗しました。"}
    , {"UPDATE_TARGETS_FAILED", "次のターゲットの更新に失敗しました: "}
    , {"UPDATE_TARGETS_ERROR", "ターゲットの更新に失敗しました。"}
    , {"EM_CONFIG_FAILED", "Enterprise Managerの更新に失敗しました:"}
    , {"EMCA_CLEAN_START", "EMCAクリーン構成START"}
    , {"EMCA_CLEAN_END", "EMCAクリーン構成END"}
    , {"CHECK_EM_CONFIG", "データベースのエンタープライズ構成の確認中:"}
    , {"PROVIDE_PROPERTY", "プロパティEMCP_OMS_PWDを指定してください。"}
    , {"NO_EM_CONFIG", "データベースには何も実行されませんでした:"}
    , {"DB_TO_UPDATE", "Enterprise Managerにより構成されたデータベース: "}
    , {"NO_DB_TO_UPDATE", "更新するデータベースはありません。"}
    , {"CLEAN_EM_CONFIG", "データベースのエンタープライズ構成をクリーニング中:"}
    , {"CLEAN_EM_CONFIG_SUCC", "データベースのエンタープライズ構成のクリーニングに成功しました : "}
    , {"CLEAN_EM_CONFIG_FAIL", "データベースのエンタープライズ構成のクリーニングに失敗しました: "}
    , {"EMCA_CHECK_START", "EMCA確認構成START"}
    , {"EMCA_CHECK_END", "EMCA確認構成END"}
    , {"OMS_USER", "OMSのユーザー名"}
    , {"OMS_PWD", "OMSのパスワード"}
    , {"READ_PWD_FAIL", "パスワードの読取りに失敗しました"}
    , {"CONFIRMATION_QUESTION", "OMSの詳細を再入力しますか"}
    , {"ERROR_READING_INPUT", "入力の読取り中にエラーが発生しました。"}
    , {"OMS_PWD_INPUT", "OMSユーザー[ {0} ]のパスワード"}
    , {"ASM_PWD_INPUT", "ASMユーザー[ {0} ]のパスワード "}
  };

}
