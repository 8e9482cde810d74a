/*
 * Gives Italian help text for the fields of the two install screens, loaded by
 * ResourceBundle.getBundle when the locale language is it. With all eight keys defined here, the
 * English parent is consulted only for a key this table does not define.
 */
package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

/**
 * Its name must be the base name plus _it for the default locale-to-class mapping to find it.
 */
public class ContextualHelpResource_it extends ListResourceBundle {
    /**
     * If two rows shared a key, the later row would replace the earlier one when the table is
     * loaded into the lookup map.
     */
    private static final Object[][] contents = {

        /**
        * ........ Help text for InstallLocationUI fields
         *******************************************************************************/

        {"InstallLocationUI.cbxOracleBases.conciseHelpText", "Fornire la posizione di base di tutti i prodotti Oracle."},
        {"InstallLocationUI.cbxOracleBases.extendedHelpText", "La posizione della Oracle Base è la directory di base per tutti i prodotti Oracle, ad esempio /usr/bin/oracle/"},
        {"InstallLocationUI.cbxSoftwareLoc.conciseHelpText", "Fornire la posizione in cui copiare i file binari del prodotto."},
        {"InstallLocationUI.cbxSoftwareLoc.extendedHelpText", "I file binari del prodotto verranno copiati nella posizione specificata. Assicurarsi che la posizione specificata sia vuota."},

        /**
        * ........ Help text for InventoryUI fields
         *******************************************************************************/

        {"InventoryUI.textInventoryDir.conciseHelpText", "La directory che contiene i file di inventario"},
        {"InventoryUI.textInventoryDir.extendedHelpText", "Questa posizione è comune a tutti i prodotti Oracle installati nel computer in uso."},
        {"InventoryUI.comboGroupName.conciseHelpText", "Specificare il gruppo oinstall."},
        {"InventoryUI.comboGroupName.extendedHelpText", "I membri di questo gruppo disporranno dei privilegi di scrittura nell'inventario Oracle."}
    };

    public Object[][] getContents() {
        return contents;
    }


}
