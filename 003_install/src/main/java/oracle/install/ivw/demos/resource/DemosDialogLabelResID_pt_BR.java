/*
 * Provides the Brazilian Portuguese dialog labels for the demos installer as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle selects it by the _pt_BR suffix for a
 * Portuguese locale with country BR, builds it reflectively, and serves lookups from the key/value
 * table below. Anything not defined here is resolved through the parent chain, first for pt and
 * then for the base name.
 */
package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

/**
 * Resource Bundle for Examples(Oracle Demos) Plug-in, holding labels for GUI dialog.
 *
 *
 */
public class DemosDialogLabelResID_pt_BR extends ListResourceBundle
{
  /** Constructor. */
  public DemosDialogLabelResID_pt_BR()
  {
    // Left public and argument-free so that ResourceBundle.getBundle can instantiate the class by
    // reflection; all setup happens in ListResourceBundle.
    super();
  }

  /**
   * Returns an array, where each item in the array is a pair of objects. The first element of each
   * pair is the key, which must be a String, and the second element is the value associated with
   * that key.
   *
   * @return an array with all items in the bundle
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the same static array on every call. ListResourceBundle calls this lazily on the
    // first key lookup and copies the pairs into its own map, so the array is read once per bundle
    // instance.
    return mesgKey;
  }

  /**
   * Keys must match exactly, case included, the keys the installer asks for. Otherwise the lookup
   * falls back to a parent bundle, or throws MissingResourceException when no bundle has the key.
   * Values are returned verbatim, so trailing spaces in some entries stay part of the text. The
   * disk space value needs two formatting arguments, one for {0} and one for {1}. Concatenated
   * literals here, such as the two location descriptions, form single constant values; the first
   * piece of each ends with a space so the sentences stay separated.
   */
  final static Object[][] mesgKey =
  {
    {
      "application.name", "Oracle Examples Installer"
    }
    , {
      "application.logo", "/oracle/install/ivw/demos/resource/image/logo.png"
    }
    , {
      "application.splash", "/oracle/install/ivw/demos/resource/image/splash.png"
    }
    , {
      "inventoryPage.name", "Criar Invent\u00E1rio"
    }
    , {
      "getOracleHome.name", "Especificar a Localiza\u00E7\u00E3o da Instala\u00E7\u00E3o"
    }
    , {
      "checkPrereqs.name", "Executar Verifica\u00E7\u00F5es de Pr\u00E9-Requisitos"
    }
    , {
      "summary.name", "Resumo"
    }
    , {
      "setup.name", "Instalar Produto "
    }
    , {
      "finish.name", "Finalizar"
    }
    , {
      "recordingFinished.name", "Final da Grava\u00E7\u00E3o"
    }
    , {
      "setup.description", "Oracle Examples Installation"
    }
    , {
      "configJob.description", "Configura\u00E7\u00E3o dos Exemplos do Oracle"
    }
    , {
      "wizard.titleBar.wizardName", "Oracle Examples Installer"
    }
    , {
      "wizard.titleBar.processName", "Configurando Exemplos"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_GLOBAL_SETTING_CATEGORY", "Defini\u00E7\u00F5es Globais"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_USER_DETAIL_CATEGORY", "Informa\u00E7\u00F5es do Usu\u00E1rio e do Grupo"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_INVENTORY_CATEGORY", "Informa\u00E7\u00F5es do invent\u00E1rio"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_INVENTORY_LOCATION", "Localiza\u00E7\u00E3o do invent\u00E1rio."
    }
    , {
      "INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_BASE", "Oracle Base"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_HOME", "Localiza\u00E7\u00E3o do Oracle Home"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_HOME_NAME", "Nome do Oracle Home"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_TITLE_SOURCE_LOC", "Localiza\u00E7\u00E3o de Origem"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_INSTALL_USER", "Nome do Usu\u00E1rio:"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_OPER_GROUP", "Grupo oraInventory"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_INSTALL_METHOD", "M\u00E9todo de Instala\u00E7\u00E3o"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_TYPE", "Exemplos do Oracle Database"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_TYPE_LABEL", "Tipo de Instala\u00E7\u00E3o"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_DISK_SPACE", "Espa\u00E7o em Disco"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_DISK_SPACE_REQUIRED", "Necess\u00E1rio {0} dispon\u00EDvel {1}"
    }
    , {
      "INSTALL_DEMOS_LOCATION_DLG_LABEL_ORAHOME_DESC",
      "Informe ou selecione o caminho completo onde voc\u00EA deseja instalar os exemplos do Oracle Database. " +
      "Este local deve ser referir a uma instala\u00E7\u00E3o existente do Oracle Database."
    }
    , {
      "INSTALL_DEMOS_LOCATION_DLG_LABEL_ORACLE_BASE", "Oracle base:"
    }
    , {
      "INSTALL_DEMOS_LOCATION_DLG_LABEL_ORABASE_DESC",
      "Especifique um caminho do Oracle base para colocar todos os arquivos relativos ao software " +
      "e \u00E0 configura\u00E7\u00E3o do Oracle. Este local \u00E9 o diret\u00F3rio do Oracle base."
    }
    , {
      "INSTALL_DEMOS_FINISH_DLG_SUCCESS_PROMPT",
      "A instala\u00E7\u00E3o dos Exemplos do Oracle foi bem-sucedida."
    }
    , {
      "INSTALL_DEMOS_FINISH_DLG_DESC", "Exemplos do Oracle "
    }
  };

}
