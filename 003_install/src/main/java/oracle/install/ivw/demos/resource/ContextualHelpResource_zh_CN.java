/*
 * Supplies Simplified Chinese help strings for the two install screens, chosen by
 * ResourceBundle.getBundle for the zh_CN locale. For a key not in this table, the chain tries the
 * name ContextualHelpResource_zh before the English default.
 */
package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

/**
 * Requests for zh_TW do not reach this class; they map to the sibling with that suffix.
 */
public class ContextualHelpResource_zh_CN extends ListResourceBundle {
    /**
     * Only values change per locale; keys match the default bundle.
     */
    private static final Object[][] contents = {

        /**
        * ........ Help text for InstallLocationUI fields
         *******************************************************************************/

        {"InstallLocationUI.cbxOracleBases.conciseHelpText", "请提供所有 Oracle 产品的基础位置。"},
        {"InstallLocationUI.cbxOracleBases.extendedHelpText", "Oracle 基础位置是所有 Oracle 产品的基目录。例如 /usr/bin/oracle/"},
        {"InstallLocationUI.cbxSoftwareLoc.conciseHelpText", "请提供用于复制产品二进制文件的位置。"},
        {"InstallLocationUI.cbxSoftwareLoc.extendedHelpText", "产品二进制文件将复制到指定的位置。请确保指定的位置为空。"},

        /**
        * ........ Help text for InventoryUI fields
         *******************************************************************************/

        {"InventoryUI.textInventoryDir.conciseHelpText", "存放产品清单文件的目录"},
        {"InventoryUI.textInventoryDir.extendedHelpText", "此位置由您计算机上安装的所有 Oracle 产品公用"},
        {"InventoryUI.comboGroupName.conciseHelpText", "指定 oinstall 组。"},
        {"InventoryUI.comboGroupName.extendedHelpText", "此组的成员将具有写入 Oracle 产品清单的权限"}
    };

    public Object[][] getContents() {
        return contents;
    }


}
