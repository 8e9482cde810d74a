/*
 * Holds the default concise and extended help strings for fields on the install-location and
 * inventory screens, served through the standard ListResourceBundle lookup.
 * ResourceBundle.getBundle uses this class when no locale-suffixed sibling in this package
 * matches, and those siblings fall back to it for any key they lack.
 */
package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

public class ContextualHelpResource extends ListResourceBundle {
           /**
            * Rows are {key, value} pairs named screen.field.conciseHelpText or
            * screen.field.extendedHelpText, so each field has two entries.
            */
           private static final Object[][] contents = {


        /**
        * ........ Help text for InstallLocationUI fields
        *******************************************************************************/

        {"InstallLocationUI.cbxOracleBases.conciseHelpText", "Provide the base location of all Oracle Products."},
        {"InstallLocationUI.cbxOracleBases.extendedHelpText", "Oracle base location is the base directory for all oracle products. Eg. /usr/bin/oracle/"},
        {"InstallLocationUI.cbxSoftwareLoc.conciseHelpText", "Provide the location to copy the product binaries."},
        {"InstallLocationUI.cbxSoftwareLoc.extendedHelpText", "The product binaries will be copied to the given location. Ensure that the given location is empty."},

        /**
        * ........ Help text for InventoryUI fields
        *******************************************************************************/

        {"InventoryUI.textInventoryDir.conciseHelpText", "The directory that holds inventory files"},
        {"InventoryUI.textInventoryDir.extendedHelpText", "This location	is common to all Oracle products installed on your machine"},
        {"InventoryUI.comboGroupName.conciseHelpText", "Specify the oinstall group."},
        {"InventoryUI.comboGroupName.extendedHelpText", "Members of this group will have privilleges to write to the oracle Inventory"}
    };

    /**
     * ListResourceBundle reads this array once, at the first lookup, into its own key map.
     */
    public Object[][] getContents() {
        return contents;
    }


}
