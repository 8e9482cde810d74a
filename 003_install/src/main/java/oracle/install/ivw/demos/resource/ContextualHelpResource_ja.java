/*
 * Supplies Japanese help strings for the install-location and inventory fields, selected by
 * ResourceBundle.getBundle for ja locales. The values contain non-ASCII characters directly, so
 * the source must be compiled with an encoding such as UTF-8 that preserves them.
 */
package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

/**
 * A Locale.JAPAN request tries the name ContextualHelpResource_ja_JP first, then this class.
 */
public class ContextualHelpResource_ja extends ListResourceBundle {
    /**
     * Keys stay in English because they are identifiers shared with every bundle.
     */
    private static final Object[][] contents = {

        /**
        * ........ Help text for InstallLocationUI fields
         *******************************************************************************/

        {"InstallLocationUI.cbxOracleBases.conciseHelpText", "すべてのOracle製品のベースの場所を指定します。"},
        {"InstallLocationUI.cbxOracleBases.extendedHelpText", "Oracleベースの場所は、すべてのOracle製品のベース・ディレクトリです。(例: /usr/bin/oracle/)"},
        {"InstallLocationUI.cbxSoftwareLoc.conciseHelpText", "製品バイナリをコピーする場所を指定します。"},
        {"InstallLocationUI.cbxSoftwareLoc.extendedHelpText", "この製品バイナリは、指定した場所にコピーされます。指定した場所が空であることを確認してください。"},

        /**
        * ........ Help text for InventoryUI fields
         *******************************************************************************/

        {"InventoryUI.textInventoryDir.conciseHelpText", "インベントリ・ファイルを保持するディレクトリ"},
        {"InventoryUI.textInventoryDir.extendedHelpText", "この場所"},
        {"InventoryUI.comboGroupName.conciseHelpText", "oinstallグループを指定してください。"},
        {"InventoryUI.comboGroupName.extendedHelpText", "このグループのメンバーにはOracleインベントリへの書込み権限が付与されます"}
    };

    public Object[][] getContents() {
        return contents;
    }


}
