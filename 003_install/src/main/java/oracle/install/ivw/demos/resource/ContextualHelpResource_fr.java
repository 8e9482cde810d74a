/*
 * Carries the French versions of the install-location and inventory help strings, chosen by
 * ResourceBundle.getBundle for fr locales such as fr_FR or fr_CA. Text for all eight keys lives
 * here, so none of them falls back to English.
 */
package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

/**
 * Lookups on this bundle consult its own table first and then the default ContextualHelpResource
 * parent.
 */
public class ContextualHelpResource_fr extends ListResourceBundle {
            /**
             * Values are plain Strings, so callers can use getString; getObject returns the same
             * objects.
             */
            private static final Object[][] contents = {

        /**
        * ........ Help text for InstallLocationUI fields
         *******************************************************************************/

        {"InstallLocationUI.cbxOracleBases.conciseHelpText", "Indiquez l'emplacement de base de tous les produits Oracle."},
        {"InstallLocationUI.cbxOracleBases.extendedHelpText", "L'emplacement du répertoire de base Oracle Base est le répertoire de base de tous les produits Oracle. Exemple : /usr/bin/oracle/"},
        {"InstallLocationUI.cbxSoftwareLoc.conciseHelpText", "Indiquez l'emplacement où copier les fichiers binaires des produits."},
        {"InstallLocationUI.cbxSoftwareLoc.extendedHelpText", "Les fichiers binaires des produits seront copiés vers l'emplacement indiqué. Assurez-vous qu'il est vide."},

        /**
        * ........ Help text for InventoryUI fields
         *******************************************************************************/

        {"InventoryUI.textInventoryDir.conciseHelpText", "Répertoire contenant les fichiers d'inventaire"},
        {"InventoryUI.textInventoryDir.extendedHelpText", "Cet emplacement	est le même pour tous les produits Oracle installés sur votre ordinateur"},
        {"InventoryUI.comboGroupName.conciseHelpText", "Indiquez le groupe oinstall."},
        {"InventoryUI.comboGroupName.extendedHelpText", "Les membres de ce groupe disposeront de privilèges pour écrire dans l'inventaire Oracle"}
    };

    /**
     * The order of rows does not affect lookup, since entries are read into a map keyed by the
     * first column.
     */
    public Object[][] getContents() {
        return contents;
    }


}
