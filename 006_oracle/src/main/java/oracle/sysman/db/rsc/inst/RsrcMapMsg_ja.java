/*
 * Provides the Japanese display text for the same consumer group mapping screens, as key/value
 * rows that ListResourceBundle turns into a lookup table when the locale is Japanese. The contents
 * array is the only data. getContents passes it to the library, which indexes it once and then
 * serves each getString request from that index.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Resource bundle for RsrcMapMsg - Japanese
 *
 */

public class RsrcMapMsg_ja extends ListResourceBundle
{
   /**
    * Uses the same keys as the Italian table, including the repeated SERVICE_MODULE_MAP and
    * SERVICE_MODULE_ACTION_MAP rows. When the rows are loaded, the later copy replaces the earlier
    * one, and both copies have identical text. The values are Unicode strings written directly in
    * the source, so the file must be compiled with a matching source encoding for the characters
    * to survive.
    */
   static final Object[][] contents = {
	 {"GENERAL","一般"},
	 {"VIEW","表示"},
	 {"CONSUMER_GROUP_MAPPING","コンシューマ・グループ・マッピング"},
	 {"CONSUMER_GROUP_MAPPING_RULE","コンシューマ・グループ・マッピング・ルール"},
	 {"SESSION_LOGIN_ATTRIBUTE_MAPPING","セッション・ログイン属性マッピング"},
	 {"SESSION_RUNTIME_ATTRIBUTE_MAPPING","セッション・ランタイム属性マッピング"},
	 {"ATTRIBUTE_MAPPINGS","属性マッピング"},
	 {"CONSUMER_GROUP","コンシューマ・グループ"},
	 {"PRIORITY","優先度"},
	 {"MAP_TYPE","表示"},
	 {"VALUE","値"},
	 {"CONSUMER_GROUP_NAME","コンシューマ・グループ名"},
	 {"AVAILABLE_USERS","使用可能なユーザー"},
	 {"USER","ユーザー"},
	 {"ALL","すべて"},
	 {"ORACLE_USER_MAP","Oracleユーザー・マップ"},
	 {"CLIENT_OS_USER_MAP","クライアントOSユーザー・マップ"},
	 {"CLIENT_PROGRAM_MAP","クライアント・プログラム・マップ"},
	 {"CLIENT_MACHINE_MAP","クライアント・マシン・マップ"},
	 {"SERVICE_NAME_MAP","サービス・マップ"},
	 {"MODULE_NAME_MAP","モジュール・マップ"},
	 {"MODULE_NAME_AND_ACTION_MAP","モジュールおよびアクション・マップ"},
	 {"SERVICE_MODULE_ACTION_MAP","サービス、モジュールおよびアクション・マップ"},
	 {"SERVICE_MODULE_MAP","サービスおよびモジュール・マップ"},
	 {"EXPLICIT_MAP","明示的なマップ"},
	 {"ORACLE_USER","Oracleユーザー"},
	 {"CLIENT_OS_USER","クライアントOSユーザー"},
	 {"CLIENT_PROGRAM","クライアント・プログラム"},
	 {"CLIENT_MACHINE","クライアント・マシン"},
	 {"SERVICE_NAME","サービス"},
	 {"MODULE_NAME","モジュール"},
	 {"SERVICE_MODULE","サービスおよびモジュール"},
	 {"MODULE_NAME_ACTION","モジュールおよびアクション"},
	 {"SERVICE_MODULE_ACTION","サービス・モジュールおよびアクション"},
	 {"EXPLICIT","明示的"},
	 {"MODULE_NAME_AND_ACTION","モジュールおよびアクション"},
	 {"PRIORITIES","優先度"},
	 {"PRIORITY_REORDER_TEXT","マッピングのリストを並べ替えて優先度を設定してください。リスト最上部のマッピングは優先度が最も高くなります。属性の優先度順序を最も重要なものから重要でないものへと設定して、競合するマッピングの優先度を決定できます。各属性の優先度は、1から10の一意の整数に設定します。"},
	 {"EXPLICIT_PRIORITY_MSG","「明示的」は、常に最上位の優先度にする必要があります。"},
	 {"ADD","追加"},
	 {"ADD_ROWS","5行追加"},
	 {"REMOVE","削除"},
	 {"ADD_ROW","選択したタイプのルールの追加"},
	 {"SHOW_OTHER","他を表示"},
	 {"MAP_MODIFIED_MSG","リソース・コンシューマ・グループは正常に変更されました。"},
	 {"DUPLICATE_IN_COLUMN_MSG","{0}列には重複値を含めることはできません。"},
	 {"EMPTY_IN_COLUMN_MSG","{0}列は空にすることはできません。"},
	 {"RSRC_GROUP_MAPPING_TITLE","Oracle Enterprise Manager - リソース・コンシューマ・グループ・マッピング"},
	 {"RSRC_GROUP_MAPPING_GENERAL_TITLE","Oracle Enterprise Manager - リソース・コンシューマ・グループ・マッピング - 一般"},
	 {"RSRC_GROUP_MAPPING_VIEW_TITLE","Oracle Enterprise Manager - リソース・コンシューマ・グループ・マッピング - ビュー"},
	 {"SERVICE_MODULE_MAP","サービスおよびモジュール・マップ"},
	 {"SERVICE_MODULE_ACTION_MAP","サービス、モジュールおよびアクション・マップ"},
	 {"ACTION_NAME","アクション"},
	 {"AVAILABLE_SERVICES","使用可能なサービス"},
	 {"RSRC_MAPPING_INSTR","リソース・マネージャでセッションをコンシューマ・グループに自動的に割り当てできるようにするルールを作成します"},
	 {"SHUTTLE_AVAIL","現行の接続"},
	 {"SHUTTLE_SELECT","選択済"},
	 {"SELECT_CG","選択したコンシューマ・グループ"},
	 {"NO_ITEMS_FOUND","マッピングが指定されていません"},
	 {"TIP_TEXT","サービス、モジュールおよびアクションのセパレータには、service_name.module_name.action_nameのように\".\"を使用します"},
	 {"AVAILABLE","使用可能"},
	 {"DELETE","削除 "},
	 {"EMPTY_ROW","アイコンをクリックして、コンシューマ・グループにマッピング値を追加します。"},
	 {"SELECT_PAGE_INSTR","セッション属性とコンシューマ・グループ間のマッピングを設定することで、セッションを特定のコンシューマ・グループに自動的に割り当てるマッピング・ルールを使用します。"},
	 {"MAP_EDIT_MSG","リソース・コンシューマ・グループ・マッピングは正常に変更されました。適用ボタンをクリックして変更を保存してください。"},
	 {"MAP_ADD_MSG","リソース・コンシューマ・グループ・マッピングは正常に追加されました。適用ボタンをクリックして変更を保存してください。"},
	 {"MAP_DELETE_MSG","リソース・コンシューマ・グループ・マッピングは正常に削除されました。適用ボタンをクリックして変更を保存してください。"}

      };
   /**
    * Returns the shared static array, not a copy. ListResourceBundle reads column 0 of each row as
    * a String key and column 1 as the value, so every row must keep that two-element shape.
    */
   public Object[][] getContents()
   {
       return contents;
   }
}
