/*
 * Provides the Japanese-language display text for server-group management as a ListResourceBundle,
 * which ResourceBundle lookups select by the _ja suffix when a Japanese locale is requested.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle leaves all key lookup to the library, which builds its table from
 * getContents, so each row must be a two-element pair of a String key and its text.
 */
public class ServerGroupsMsg_ja extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first needs a key and builds its internal map from the
   * rows, so a null key or value fails at that point with NullPointerException.
   */
  @Override
  public Object[][] getContents()
  {
    // Every call returns the same static array, and entries are matched by key, so the order of
    // rows does not affect lookup.
    return contents;
  }

  /**
   * A key not listed here falls back to the parent bundle for the base name, if one exists, and
   * otherwise getString throws MissingResourceException. Some keys share identical text, such as
   * LOAD_PP_MSG and LOAD_PP_STEP, and the header, message and step rows form one group for each of
   * the load, add, edit and remove operations.
   */
  static final Object[][] contents = {
  	{"SPECIFY_CLUSTER_CREDENTIALS_DESC", "クラスタウェアに登録されているサーバー・グループを表示するには、クラスタ資格証明を指定してください。"},
  	{"SG_NAME", "名前"},
    {"MIN_SIZE", "最小サイズ"},
    {"MAX_SIZE", "最大サイズ"},
    {"IMPORTANCE", "重要性"},
    {"PARENT_SERVER_GROUPS", "親サーバー・グループ"},
    {"MEMBERS", "サーバー"},
    {"OVERLAPPING_GROUPS", "オーバーラップ・グループ"},
    {"EXCLUSIVE_GROUPS", "排他グループ"},
    {"NO_SG_DATA", "サーバー・グループ・データが使用できません。"},
    {"ADD", "追加"},
    {"EDIT", "編集"},
    {"REMOVE", "削除"},
    {"SERVER_GROUPS_LIST", "サーバー・グループ"},
    {"SERVER_GROUP", "サーバー・グループ"},
    {"SG_INTRO", "次の表は、クラスタウェアに登録されているサーバー・グループを示します。"},
    {"LOAD_PP_HEADER", "サーバー・グループのロード"},
    {"LOAD_PP_MSG", "サーバー・グループをロードしています"},
    {"LOAD_PP_STEP", "サーバー・グループをロードしています"},
    {"ADD_SG_PP_HEADER", "サーバー・グループの追加"},
    {"ADD_SG_PP_MSG", "サーバー・グループを追加しています"},
    {"ADD_SG_PP_STEP", "サーバー・グループを追加しています"},
    {"EDIT_SG_PP_HEADER", "サーバー・グループの編集"},
    {"EDIT_SG_PP_MSG", "サーバー・グループを編集しています"},
    {"EDIT_SG_PP_STEP", "サーバー・グループを編集しています"},
    {"REMOVE_SG_PP_HEADER", "サーバー・グループの削除"},
    {"REMOVE_SG_PP_MSG", "サーバー・グループを削除しています"},
    {"REMOVE_SG_PP_STEP", "サーバー・グループを削除しています"},
    {"ADD_SG", "サーバー・グループの追加"},
    {"EDIT_SG", "サーバー・グループの編集"},
    {"MAX_SIZE_TIP", "-1はクラスタ全体を示します"},
    {"NEW_VALUE", "新しい値"},
    {"CHOOSE_FROM_EXISTING", "既存からの選択"},
    {"ADD_SG_SERVERS_SELECTION_INTRO", "デフォルトでは、サーバー・グループを形成するサーバーを選択している間、クラスタウェアはクラスタ全体を使用します。このサーバー・グループを形成するサーバーの使用可能なプールは、親グループ、サーバー名、オーバーラップ・グループ、排他グループを指定すると制限できます。"},
    {"PARENT_GROUPS_INTRO", "親サーバー・グループとサーバー名の両方が指定されている場合、使用可能なプールは両者間の共通サーバーに制限されます。"},
    {"ADD_SG_SERVERS_INTRO", "このサーバー・グループのサーバー・プールは、既存のサーバーを選択し、今後追加される新しいサーバーを指定すると指定できます。"},
    {"SERVERS", "サーバー"},
    {"SERVERS_SELECTION", "詳細: サーバーの選択"},
    {"AVAILABLE_SGS", "使用可能なサーバー・グループ"},
    {"SELECTED_SGS", "選択したサーバー・グループ"},
    {"AVAILABLE_SERVERS", "使用可能なサーバー"},
    {"SELECTED_SERVERS", "選択したサーバー"},
    {"ADDITIONAL_SERVERS", "その他のサーバー"},
    {"ADDITIONAL_SERVERS_TIP", "このクラスタに今後追加されて、このサーバー・グループを形成するサーバー名です"},
    {"EXCLUSIVE_GROUPS_INTRO", "排他グループに対して同じ値を保持する2つのサーバー・グループは、排他グループに割り当てる排他サーバーを相互に保持します。オーバーラップ・グループと排他グループの両方を指定すると、排他グループに対してオーバーラップ・グループの値が優先します。"},
    {"OVERLAPPING_GROUPS_INTRO", "オーバーラップ・グループに対して同じ値を保持する2つのサーバー・グループは、オーバーラップ・グループに割り当てる同一のサーバー・リストを保持します。"},
    {"IMPORTANCE_TIP", "重要度は指定した値に正比例します"},
    {"NAME_ERROR_MSG", "サーバー・グループ名は空にできません"},
    {"MIN_SIZE_ERROR_MSG", "最小サイズは1以上にする必要があります"},
    {"MAX_SIZE_ERROR_MSG", "最大サイズは、-1または1より大きくする必要があります。-1はクラスタ全体を示す特別な値です。"},
    {"MAX_LT_MIN_ERROR", "最大サイズは最小サイズより小さい値にはできません。"},
    {"NO_SELECTION_MSG", "サーバー・グループが選択されていません。この操作を実行するには、1つ以上のサーバー・グループを選択する必要があります。"},
    {"MULTIPLE_SELECTION_ERROR", "一度に複数のサーバー・グループを編集できません。"},
    {"IMPORTANCE_ERROR_MSG", "「重要性」フィールドは数値で0以上にする必要があります"},
    // CONFIRMATION
    {"CONFIRM_REMOVE_HEADER", "サーバー・グループの削除: 確認"},
    {"CONFIRM_REMOVE_MSG", "選択したサーバー・グループを削除しますか。現在のユーザーが、選択したサーバー・グループの削除に必要な権限を持っていない場合、次のクラスタ資格証明を上書きできます。"}
  };
}
