/*
 * Supplies Traditional Chinese help strings for the install-location and inventory fields,
 * selected by ResourceBundle.getBundle for the zh_TW locale. Like the other locale classes, it
 * defines every key of the default bundle, so lookups on it do not fall through to English.
 */
package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

/**
 * Kept separate from the zh_CN class because getBundle matches on the country part of the locale.
 */
public class ContextualHelpResource_zh_TW extends ListResourceBundle {
    /**
     * Entries are read into a lookup map on the first request.
     */
    private static final Object[][] contents = {

        /**
        * ........ Help text for InstallLocationUI fields
         *******************************************************************************/

        {"InstallLocationUI.cbxOracleBases.conciseHelpText", "提供所有 Oracle 產品的基本位置."},
        {"InstallLocationUI.cbxOracleBases.extendedHelpText", "Oracle 基本目錄位置是所有 Oracle 產品的基本目錄. 例如 /usr/bin/oracle/"},
        {"InstallLocationUI.cbxSoftwareLoc.conciseHelpText", "提供複製產品二進位檔案的位置."},
        {"InstallLocationUI.cbxSoftwareLoc.extendedHelpText", "產品二進位檔案將會複製到指定的位置. 請確定指定的位置是空的."},

        /**
        * ........ Help text for InventoryUI fields
         *******************************************************************************/

        {"InventoryUI.textInventoryDir.conciseHelpText", "保留產品目錄檔案的目錄"},
        {"InventoryUI.textInventoryDir.extendedHelpText", "此位置	是您電腦上安裝的所有 Oracle 產品的通用位置"},
        {"InventoryUI.comboGroupName.conciseHelpText", "指定 oinstall 群組."},
        {"InventoryUI.comboGroupName.extendedHelpText", "此群組的成員將具備 Oracle 產品目錄的寫入權限"}
    };

    public Object[][] getContents() {
        return contents;
    }
}
