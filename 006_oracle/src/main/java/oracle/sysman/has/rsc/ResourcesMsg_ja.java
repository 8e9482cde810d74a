/*
 * Supplies Japanese display text for the cluster resource pages as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for a Japanese locale. Its static table holds the same 48 keys
 * as the French and Italian bundles. Each key is paired with a Japanese string, and getContents
 * passes the table to ListResourceBundle for lookup by key.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * Message catalog for Cluster Resources Support
 *
 */

public class ResourcesMsg_ja extends ListResourceBundle {
    /**
     * ListResourceBundle calls this when it first builds its key-to-value map, and later lookups
     * use that map instead.
     */
    public Object[][] getContents() {
        // Returns the same static array on every call.
        return contents;
    }

    /**
     * Each row is a pair of Strings, key first and Japanese value second. The values are written
     * as plain Unicode literals, so the source must be compiled with an encoding that reads these
     * characters correctly. Text such as the half-width ': ' after ソース・ホスト is returned exactly as
     * written.
     */
    static final Object[][] contents = {
            // LOCALIZE THIS
		{"RESOURCES_STOP", "停止"},
		{"RESOURCES_START", "開始"},
		{"RESOURCES_RELOCATE", "再配置"},
		{"RESOURCES_RELOCATE_MSG", "再配置するリソースの宛先ホストとソース・ホストを選択してください。"},
		{"RESOURCES_RELOCATE_FROM", "ソース・ホスト: "},
		{"RESOURCES_RELOCATE_TO", "宛先ホスト: "},
		{"RESOURCES_RELOCATE_HEADER", "リソースの再配置"},
		{"RESOURCES_INTRO", "次の表は、クラスタウェアに登録されるリソースを示します。"},
		{"RESOURCES_LIST", "リソース"},
		{"RESOURCE_NAME", "名前"},
		{"RESOURCE_TYPE", "タイプ"},
		{"RESOURCE_TARGET_STATE", "ターゲット状態"},
		{"RESOURCE_CURRENT_STATE", "現行の状態"},
		{"RESOURCE_HOST", "ホスト"},
		{"NO_RESOURCES", "リソースがクラスタウェアに登録されていません。"},
		{"CARDINALITY", "カーディナリティ"},
		{"OWNER", "所有者"},
		{"RUNNING_HOSTS", "実行中のホスト"},
		{"SPECIFY_CLUSTER_CREDENTIALS_DESC", "クラスタウェアに登録されているリソースを表示するには、クラスタ資格証明を指定してください。"},
		{"NOT_APPLICABLE", "N/A"},
		{"START_STOP_CONFIRMATION", "開始/停止: 確認"},
		{"RELOCATE_CONFIRMATION", "再配置: 確認"},
		{"RELOCATE_DESC", "選択したリソースを再配置しますか。現在のユーザーが、選択したリソースの再配置に必要な権限を持っていない場合、次のクラスタ資格証明を上書きできます。"},
		{"START_STOP_DESC", "選択したリソースを開始/停止しますか。現在のユーザーが、選択したリソースの一部の開始/停止に必要な権限を持っていない場合、次のクラスタ資格証明を上書きできます。"},
		{"RELOCATE_RESOURCE_TO", "リソースの再配置先: "},
		{"LOAD_PP_HEADER", "リソースのロード"},
		{"LOAD_PP_MSG", "クラスタウェア・リソースをロードしています"},
		{"LOAD_PP_STEP", "リソースをロードしています"},
		{"START_PP_HEADER", "リソースの開始"},
		{"START_PP_MSG", "選択したクラスタウェア・リソースを開始しています。"},
		{"START_PP_STEP", "リソースを開始しています"},
		{"STOP_PP_HEADER", "リソースの停止"},
		{"STOP_PP_MSG", "選択したクラスタウェア・リソースを停止しています。"},
		{"STOP_PP_STEP", "リソースを停止しています"},
		{"RELOCATE_PP_HEADER", "リソースの再配置"},
		{"RELOCATE_PP_MSG", "選択したクラスタウェア・リソースを再配置しています。"},
		{"RELOCATE_PP_STEP", "リソースを再配置します"},
		{"NO_RESOURCE_SELECTION", "リソースが選択されていません。この操作を実行するには、1つ以上のリソースを選択する必要があります。"},
		{"INTERNAL_RESOURCE_SELECTION", "選択したリソースには、Enterprise Managerで自身がターゲットであるOracleの内部リソースが含まれているため、この操作は失敗しました。これらのリソースは、各ターゲットのホームページで管理される必要があります。"},
		{"SINGLE_RESOURCE_SELECTION", "この操作では、リソースを複数選択できません。一度に1つのリソースのみ再配置可能です。"},
		{"LOCAL_RESOURCE_SELECTION", "選択したリソースはローカル・リソースであり、ローカル・リソースは再配置できません"},
		{"TO_SERVER_SELECTION", "宛先ホストが選択できません。"},
		{"FROM_SERVER_SELECTION", "ソース・ホストが選択できません。"},
		{"SELECT_SERVER_TITLE", "検索と選択: ホスト"},
		{"SELECT_SERVER_OBJECT", "ホスト"},
		{"SELECT_SERVER_SEARCH_ITEM", "項目を検索するには、テキスト・フィールドに単語を入力して「実行」ボタンを選択します。すべての項目のリストを表示するには、検索ボックスに何も入力せずに「実行」ボタンをクリックします。"},
		{"MSG_NO_HOSTS_FOUND", "ホストが見つかりません。"},
            {"PREFERRED_SERVER", "優先ホスト"}
    };
}
