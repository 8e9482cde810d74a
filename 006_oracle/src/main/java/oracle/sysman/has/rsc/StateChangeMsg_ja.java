/*
 * Supplies the Japanese text for the same clusterware start/stop pages, under the same keys as the
 * Italian bundle. ResourceBundle.getBundle chooses it for Japanese locales through its _ja suffix.
 * Lookup by key goes through the table below; a key absent here falls back to the parent bundle,
 * if there is one, before getString throws MissingResourceException.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * Each entry is a pair of two strings, key then text, drawn from the same set of keys as the
 * Italian class. These texts are single literals with no + joins, so nothing depends on spacing
 * between pieces. The Japanese characters sit in the source directly, so the file must be compiled
 * with the encoding it was saved in, or the strings will be garbled.
 */
public class
StateChangeMsg_ja
extends ListResourceBundle
{
  // -----------------------------------------------------------------------
  // MEMBER METHODS
  // -----------------------------------------------------------------------

  /**
   * Get the locale-specific resources.
   *
   * @return  the locale-specific resources
   */
  @Override
  public Object[][]
  getContents()
  {
    // Hands back the static table as is. ListResourceBundle reads it once to build its key map, so
    // a null key or value makes that load throw NullPointerException, and a repeated key keeps
    // only its last value.
    return contents;

  } // getContents

  // -----------------------------------------------------------------------
  // STATIC ATTRIBUTES
  // -----------------------------------------------------------------------

  static final Object[][]   contents =
  {
    { "CRS_STATE_CHANGE_HEADER",                "起動/停止: 操作の選択"},
    {
      "CRS_STATE_CHANGE_INTRO",
      "クラスタ全体でまたは選択したホスト上でのみクラスタウェア・デーモンを起動または停止してください。"
    },
    {
      "CRS_STATE_CHANGE_STARTUP_ALL",
      "すべて起動"
    },
    {
      "CRS_STATE_CHANGE_SHUTDOWN_ALL",
      "すべて停止"
    },
    {
      "CRS_STATE_CHANGE_STARTUP",
      "起動"
    },
    {
      "CRS_STATE_CHANGE_SHUTDOWN",
      "停止"
    },
    {
      "CONFIRMATION_MSG_START",
      "選択したホストでクラスタウェア・デーモンを起動しますか。この操作には、root権限が必要です。現在ログインしているユーザーがroot権限を持っていない場合、次の資格証明を上書きできます。"
    },
    {
      "CONFIRMATION_MSG_STOP",
      "ホストのクラスタウェア・デーモンを停止しますか。この操作では、現在このホストで稼働しているすべてのリソースが停止されます。この操作には、root権限が必要です。現在ログインしているユーザーがroot権限を持っていない場合、次の資格証明を上書きできます。"
    },
    {
      "CONFIRM_STARTSHUT_HEADER",
      "起動/停止: 確認"
    },

    { "NO_COMPS_ALT",                           "コンポーネントなし"},

    {
      "SPECIFY_CLUSTER_CREDENTIALS_DESC",
      "クラスタの別のホストにおけるクラスタウェアのステータスを表示するには、クラスタ資格証明を指定してください。"
    },

    { "VIEW_RESOURCES",                         "リソースの表示"},
    { "RESOURCES_ON",                           "リソース"},
    {
      "RESOURCES_ON_INTRO",
      "ホスト上で実行中のリソースです"
    },

    { "HOST_NAME",                              "ホスト名"},
    { "HOST_STATUS",                            "ホスト・ステータス"},
    { "CLUSTERWARE_STATUS",                     "クラスタウェアのステータス"},
    { "RUNNING_RESOURCES",                      "現在実行中のリソース"},
    { "LOAD_PP_HEADER",                         "クラスタウェアのステータスのロード"},
    { "LOAD_PP_MSG",                            "クラスタウェアのステータスをロードしています"},
    { "LOAD_PP_STEP",                           "クラスタウェアのステータスをロードしています"},

    { "STARTUP_PP_HEADER",                      "クラスタウェアの起動"},
    { "STARTUP_PP_MSG",                         "選択したホストでクラスタウェアを起動しています"},
    { "STARTUP_PP_STEP",                        "クラスタウェアを起動しています"},

    { "STARTUPALL_PP_HEADER",                   "クラスタウェアの起動"},
    { "STARTUPALL_PP_MSG",                      "クラスタウェアのすべてのホストでクラスタウェアを起動しています"},
    { "STARTUPALL_PP_STEP",                     "クラスタウェアを起動しています"},

    { "SHUTDOWN_PP_HEADER",                     "クラスタウェアの停止"},
    { "SHUTDOWN_PP_MSG",                        "選択したホストでクラスタウェアを停止しています"},
    { "SHUTDOWN_PP_STEP",                       "クラスタウェアを停止しています"},

    { "SHUTDOWNALL_PP_HEADER",                  "クラスタウェアの停止"},
    { "SHUTDOWNALL_PP_MSG",                     "クラスタのすべてのホストでクラスタウェアを停止しています"},
    { "SHUTDOWNALL_PP_STEP",                    "クラスタウェアを停止しています"},

    { "NO_SELECTION",                           "ホストが選択されていません。"},

    {
      "ALL_REPOSITORY_DB_HOSTS_SELECTION",
      "選択には、実行中のリポジトリ・データベース・インスタンス上のすべてのホストが含まれています。停止操作はリポジトリ・データベースのすべてのインスタンスを停止します。Enterprise Managerでは、1つ以上のリポジトリ・データベースのインスタンスが実行されている必要があります。そのため、この操作は許可されません。"
    }

  }; // contents

} // StateChangeMsg_ja
