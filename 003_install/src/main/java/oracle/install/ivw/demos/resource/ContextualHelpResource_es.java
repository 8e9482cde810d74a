/*
 * Provides Spanish help text for the two install screens, selected by ResourceBundle.getBundle
 * when the requested locale's language is es. Each of the eight rows overrides the matching
 * default-bundle entry, and any key absent here is resolved through the parent chain up to
 * ContextualHelpResource.
 */
package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

/**
 * Must stay public with the implicit no-argument constructor, since ResourceBundle loads it by
 * name and instantiates it reflectively.
 */
public class ContextualHelpResource_es extends ListResourceBundle {
    /**
     * The concise and extended strings for one field sit on adjacent rows.
     */
    private static final Object[][] contents = {

        /**
        * ........ Help text for InstallLocationUI fields
         *******************************************************************************/

        {"InstallLocationUI.cbxOracleBases.conciseHelpText", "Proporcione la ubicación base de todos los productos Oracle."},
        {"InstallLocationUI.cbxOracleBases.extendedHelpText", "La ubicación base de Oracle es el directorio base de todos los productos Oracle. P. ej. /usr/bin/oracle/"},
        {"InstallLocationUI.cbxSoftwareLoc.conciseHelpText", "Proporcione la ubicación en la que copiar los binarios del producto."},
        {"InstallLocationUI.cbxSoftwareLoc.extendedHelpText", "Los binarios del producto se copiarán en la ubicación especificada. Asegúrese de que la ubicación especificada está vacía."},

        /**
        * ........ Help text for InventoryUI fields
         *******************************************************************************/

        {"InventoryUI.textInventoryDir.conciseHelpText", "Directorio que contiene los archivos de inventario"},
        {"InventoryUI.textInventoryDir.extendedHelpText", "Esta ubicación	es común para todos los productos Oracle instalados en la máquina"},
        {"InventoryUI.comboGroupName.conciseHelpText", "Especifique el grupo oinstall."},
        {"InventoryUI.comboGroupName.extendedHelpText", "Los miembros de este grupo tendrán privilegios de escritura en Oracle Inventory"}
    };

    public Object[][] getContents() {
        return contents;
    }


}
