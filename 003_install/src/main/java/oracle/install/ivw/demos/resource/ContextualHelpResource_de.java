/*
 * Supplies German text for the same eight help keys the default bundle defines, found by
 * ResourceBundle.getBundle for a German locale such as de or de_DE. Its parent is the unsuffixed
 * default bundle, so a key missing here is answered in English rather than failing.
 */
package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

/**
 * The _de suffix in the class name is what ties this bundle to the German locale; renaming the
 * class breaks the match.
 */
public class ContextualHelpResource_de extends ListResourceBundle {
    /**
     * Keys must match the default bundle's keys exactly; a misspelled key leaves the English value
     * in use.
     */
    private static final Object[][] contents = {

        /**
        * ........ Help text for InstallLocationUI fields
         *******************************************************************************/

        {"InstallLocationUI.cbxOracleBases.conciseHelpText", "Geben Sie das Basisverzeichnis aller Oracle-Produkte an."},
        {"InstallLocationUI.cbxOracleBases.extendedHelpText", "Das Oracle Base-Verzeichnis ist das Basisverzeichnis für alle Oracle-Produkte. Beispiel: /usr/bin/oracle/"},
        {"InstallLocationUI.cbxSoftwareLoc.conciseHelpText", "Geben Sie das Verzeichnis an, in das die Binärdateien des Produkts kopiert werden sollen."},
        {"InstallLocationUI.cbxSoftwareLoc.extendedHelpText", "Die Binärdateien des Produkts werden in das angegebene Verzeichnis kopiert. Prüfen Sie, ob das angegebene Verzeichnis leer ist."},

        /**
        * ........ Help text for InventoryUI fields
         *******************************************************************************/

        {"InventoryUI.textInventoryDir.conciseHelpText", "Das Verzeichnis, das die Bestandsdateien enthält"},
        {"InventoryUI.textInventoryDir.extendedHelpText", "Dieses Verzeichnis	ist allen auf Ihrem Rechner installierten Oracle-Produkten gemein"},
        {"InventoryUI.comboGroupName.conciseHelpText", "Geben Sie die oinstall-Gruppe an."},
        {"InventoryUI.comboGroupName.extendedHelpText", "Die Mitglieder dieser Gruppe haben Schreibberechtigung für das Oracle-Standardverzeichnis"}
    };

    /**
     * Hands back the static table; lookups go through the inherited handleGetObject.
     */
    public Object[][] getContents() {
        return contents;
    }


}
