/*
 * Provides the Japanese translations of the interview strings under the same keys as
 * StringResourceBundle, returned via getData.
 */
package oracle.install.commons.base.interview.common.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

public class StringResourceBundle_ja extends ApplicationResourceBundle {
    /**
     * Button labels put the marked letter in a parenthesised suffix such as OK(&O) instead of
     * inside the word. {0} stays in each message that takes an argument.
     */
    public static final Object[][] contents = {
        { "Setup.completion.text", "全体ステータス{0}で設定が完了しました" },

        {"ConfigurationScriptDialog.execution.description", "次の構成スクリプトをリストされている各クラスタ・ノードで、rootユーザーとして実行する必要があります。次のリストの各スクリプトの後に、スクリプトを実行する必要があるノードのリストを示します。"},
        {"ConfigurationScriptDialog.executionWithoutNodes.description", "次のスクリプトは、rootユーザーとして実行する必要があります。"},
        {"ConfigurationScriptDialog.OK", "OK(&O)"},
        {"ConfigurationScriptDialog.Cancel", "取消(&C)"},
        {"ConfigurationScriptDialog.Help", "ヘルプ(&H)"},
        {"ConfigurationScriptDialog.instructions", "構成スクリプトを実行するには: \n    1. ターミナル・ウィンドウを開きます \n    2. rootとしてログインします \n    3. スクリプトを実行します \n    4. このウィンドウに戻り、「OK」をクリックして続行します"},
        {"ConfigurationScriptDialog.lblScript", "スクリプト"},
        {"ConfigurationScriptDialog.lblNodes", "ノード"},
        {"ConfigurationScriptDialog.title", "構成スクリプトの実行"},

        {"AbstractSummaryAction.responseFileLocation", "このセッションのレスポンス・ファイルは次の場所にあります:\n {0}"} ,
    };

    /**
     * Returns the static array itself, which all callers share.
     */
    @Override protected Object[][] getData() {
        return contents;
    }
}
