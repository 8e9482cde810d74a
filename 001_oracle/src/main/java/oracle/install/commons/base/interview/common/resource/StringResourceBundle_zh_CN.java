/*
 * Provides the Simplified Chinese translations of the interview strings for the zh_CN locale
 * suffix, using the same keys as StringResourceBundle and returning them via getData.
 */
package oracle.install.commons.base.interview.common.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

public class StringResourceBundle_zh_CN extends ApplicationResourceBundle {
    /**
     * As in the Japanese bundle, labels add the marked letter in parentheses after the word. {0}
     * is kept in the completion and response-file messages.
     */
    public static final Object[][] contents = {
        { "Setup.completion.text", "设置已完成, 整体状态为{0}" },

        {"ConfigurationScriptDialog.execution.description", "以下配置脚本需要在列出的各个集群节点上以 \"root\" 用户身份运行。以下列表中的每个脚本均后跟必须运行该脚本的节点的列表。"},
        {"ConfigurationScriptDialog.executionWithoutNodes.description", "以下脚本需要以 \"root\" 用户身份运行。"},
        {"ConfigurationScriptDialog.OK", "确定(&O)"},
        {"ConfigurationScriptDialog.Cancel", "取消(&C)"},
        {"ConfigurationScriptDialog.Help", "帮助(&H)"},
        {"ConfigurationScriptDialog.instructions", "要运行配置脚本，请执行以下操作：\n    1. 打开终端窗口\n    2. 以 \"root\" 身份登录\n    3. 运行脚本\n    4. 返回此窗口并单击“确定”以继续"},
        {"ConfigurationScriptDialog.lblScript", "脚本"},
        {"ConfigurationScriptDialog.lblNodes", "节点"},
        {"ConfigurationScriptDialog.title", "运行配置脚本"},

        {"AbstractSummaryAction.responseFileLocation", "可以在以下位置找到此会话的响应文件:\n {0}"} ,
    };

    /**
     * Returns the shared array itself.
     */
    @Override protected Object[][] getData() {
        return contents;
    }
}
