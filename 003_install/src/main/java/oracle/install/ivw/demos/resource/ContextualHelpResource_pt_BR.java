/*
 * Holds Brazilian Portuguese help text for the install-location and inventory fields, matched by
 * ResourceBundle.getBundle for the pt_BR locale. For a key missing here, the parent chain tries
 * the name ContextualHelpResource_pt before the English default class.
 */
package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

/**
 * A plain pt locale does not select this class; only a locale with country BR does.
 */
public class ContextualHelpResource_pt_BR extends ListResourceBundle {

    /**
     * Eight rows, two per field, mirroring the default bundle's keys.
     */
    private static final Object[][] contents = {

        /**
    * ........ Help text for InstallLocationUI fields
     *******************************************************************************/

    {"InstallLocationUI.cbxOracleBases.conciseHelpText", "Especifique o local base de todos os Produtos Oracle."},
    {"InstallLocationUI.cbxOracleBases.extendedHelpText", "A localização base do Oracle é o diretório base de todos os produtos Oracle. Por exemplo: /usr/bin/oracle/"},
    {"InstallLocationUI.cbxSoftwareLoc.conciseHelpText", "Especifique o local para copiar os arquivos binários do produto."},
    {"InstallLocationUI.cbxSoftwareLoc.extendedHelpText", "Os arquivos binários do produto serão copiados para o local especificado. Verifique se ele está vazio."},

    /**
    * ........ Help text for InventoryUI fields
     *******************************************************************************/

    {"InventoryUI.textInventoryDir.conciseHelpText", "O diretório que contém os arquivos do inventário"},
    {"InventoryUI.textInventoryDir.extendedHelpText", "Este local	é comum a todos os produtos Oracle instalados na sua máquina"},
    {"InventoryUI.comboGroupName.conciseHelpText", "Especifique o grupo oinstall."},
    {"InventoryUI.comboGroupName.extendedHelpText", "Os membros deste grupo terão privilégios para gravar no Inventário do Oracle"}
    };

  public Object[][] getContents() {
      return contents;
  }
}
