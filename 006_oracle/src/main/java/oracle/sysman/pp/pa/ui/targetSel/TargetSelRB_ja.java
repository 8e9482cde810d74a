/*
 * Supplies Japanese text for a target-selection screen as a ResourceBundle.
 * ResourceBundle.getBundle picks this class for a Japanese locale from the _ja suffix on the base
 * name, then reads the key/value pairs that getContents returns. Column headings, search labels,
 * status names and error messages are all looked up by the string keys in contents. A key absent
 * here falls back to the parent bundle for the same base name.
 */
package oracle.sysman.pp.pa.ui.targetSel;

import java.util.ListResourceBundle;

public class TargetSelRB_ja extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this on the first lookup and copies each pair into its own table,
     * so the array is handed back as is and every key and value in it must be non-null.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    
  /**
   * Each row is {key, text}, and a key must match the string callers pass exactly. A value holding
   * {0} is a pattern for one argument, and getString returns it with the placeholder still in
   * place.
   */
  static final Object[][] contents =
    {
       {"TARGET_GUID","ターゲットGUID"},
       {"TARGET_DISPLAY_NAME","名前"},
       {"TARGET_TYPE_DISPLAY_NAME","ターゲット・タイプ"},
       {"CURRENT_STATUS","ステータス"},
       {"LOAD_TIMESTAMP","タイムスタンプのロード"},
       {"TIMEZONE_DELTA","タイムゾーン・デルタ"},
       {"TIMEZONE_REGION","タイムゾーン・リージョン"},
       {"DISPLAY_NAME","名前"},
       {"TYPE_DISPLAY_NAME","ターゲット・タイプ"},
       {"SERVICE_TYPE","サービス・タイプ"},
       {"HOST_NAME","ホスト名"},
       {"CLUSTER_NAME","クラスタ名"},
       {"EMD_URL","EMD URL"},
       {"LAST_LOAD_TIME","最新ロード時間"},
       
       {"COMP_TGT_TABLE_TXT","ターゲットのインスタンス - {0}"},
       {"COMP_TGT_TABLE_TIP_TXT","一度に選択できるのは1つのターゲットのインスタンスのみです。別のターゲットのインスタンスを追加するには、すでに選択されているインスタンスを先に削除します。"},
       {"TARGET_TABLE_ERR_MSG","ターゲットを選択する必要があります。"},
       {"NO_TARGET_FOUND","ターゲットが見つかりません。"},
       {"NO_SEARCH_PERFORMED","検索が実行されていません。"},
       {"NO_TARGET_SELECTED","ターゲットが選択されていません。"},

       {"SELECT_TARGET","ターゲットの選択"},
       {"SELECT_INSTANCE","インスタンスの選択"},

       {"SIMPLE_SEARCH","簡易検索"},
       {"ADVANCED_SEARCH","拡張検索"},
       {"ADVANCE_SRCH_DESC_TXT" ,"「拡張検索」を使用して、コンポジット・ターゲットの構成要素であるターゲットを検索および選択できます。たとえば、グループの構成要素であるターゲットをすべて選択する場合、コンポジット・ターゲット・タイプのドロップダウン・リストから「グループ」を選択し、コンポジット・ターゲット名の入力ボックスにグループ名を入力します。"},
       {"SWITCH_TO_SINPLE_SEARCH","簡易検索に切替え"},
       {"SWITCH_TO_ADVANCED_SEARCH","拡張検索に切替え"},

       {"TARGET_TYPE","ターゲット・タイプ"},
       {"TARGET_NAME","ターゲット名"},
       {"ON_HOST","ホスト上"},
       {"REMOVE_TARGET","削除"},
       {"PLATFORM","プラットフォーム"},
       {"TARGET_VERSION","ターゲット・バージョン"},
       {"COMPOSITE_TGT_TYPE","コンポジット・ターゲット・タイプ"},
       {"COMPOSITE_TGT_NAME","コンポジット・ターゲット名"},
       {"MEMBER_TGT_TYPE","メンバー・ターゲット・タイプ"},
       {"MEMBER_TGT_NAME","メンバー・ターゲット名"},
       {"MEMBER_TGT_VERSION","メンバー・ターゲット・バージョン"},
       {"MEMBER_TGT_PLATFORM","メンバー・ターゲット・プラットフォーム"},
       {"MEMBER_TGT_ON_HOST","ホストのメンバー・ターゲット"},
       {"ANY","任意"},

       {"NO_TARGET_SEL_ERR_MSG","このアクションを実行するには、1つ以上のターゲットを選択する必要があります。"},
       {"WILD_CARD_TIP_TEXT","テキスト・フィールドで'%'と'*'をワイルドカード置換として使用できます('%value'、'%value%'、'*value%'、または類似パターンなど)。"},
       {"TARGET_DOWN","停止中のターゲット"},
       {"TARGET_UP","稼働中のターゲット"},
       {"ERROR","エラー"},
       {"AGENT_DOWN","停止中のエージェント"},
       {"UNREACHABLE","使用不可"},
       {"BLACKOUT","ブラックアウト"},
       {"UNKNOWN","不明"},
       {"SEL_INST_PAGE_TXT","ターゲットに関連付けられているインスタンスを選択してください- {0}。"},
       {"SEL_ALL_INSTANCES_TXT","すべてのインスタンスを選択することをお薦めします。"},
       {"DIRECTORY","ディレクトリ"}
       
      
    };
  }
