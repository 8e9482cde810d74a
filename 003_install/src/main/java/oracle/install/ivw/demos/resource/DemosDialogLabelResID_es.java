/*
 * Supplies the Spanish text for the installer wizard as a key/value table that
 * ResourceBundle.getBundle selects for Spanish locales. It carries the same keys as the base
 * bundle without suffix, so Spanish lookups get Spanish text rather than the base bundle's text.
 * Any key left out here would still resolve through the parent chain to the base class. The logo
 * and splash rows reuse the base resource paths unchanged.
 */
package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

/*
 *
 * Class to provide dialog lables for Spanish and display text string
 */
public class DemosDialogLabelResID_es extends ListResourceBundle {

   /**
    * Rows are key/value pairs. ListResourceBundle throws NullPointerException on a null key or
    * value, and a duplicate key keeps the later row. The disk-space entry is a MessageFormat
    * pattern that the caller must fill, with the required size as {0} and the available size as
    * {1}: "2 GB" and "10 GB" give "necesario 2 GB disponible 10 GB". The multi-part descriptions
    * are concatenated at compile time. Each fragment ends with a space, and removing it would glue
    * the adjacent words together. Accented letters are plain Java string characters.
    */
   static final Object[][] mesgKey = {

      {"application.name"       , "Installer de Ejemplos de Oracle"},
      {"application.logo"       , "/oracle/install/ivw/demos/resource/image/logo.png"}, //Same as for English
      {"application.splash"     , "/oracle/install/ivw/demos/resource/image/splash.png"}, //Same as for English
      {"inventoryPage.name"     ,  "Crear Inventario"},
      {"getOracleHome.name"     , "Especificar Ubicación de Instalación"},
      {"checkPrereqs.name"      , "Realizar Comprobaciones de Requisitos"},
      {"summary.name"           , "Resumen"},
      {"setup.name"             , "Instalar Producto"},
      {"finish.name"            , "Terminar"},
      {"recordingFinished.name" , "Grabación Terminada"},

      {"setup.description"        , "Instalación de Ejemplos de Oracle"},
      {"configJob.description"    , "Configuración de Ejemplos de Oracle"},
      {"wizard.titleBar.wizardName" , "Installer de Ejemplos de Oracle"},
      {"wizard.titleBar.processName", "Configurando Ejemplos"},

      {"INSTALL_DEMOS_SUMMARY_GLOBAL_SETTING_CATEGORY", "Valores Globales"},
      {"INSTALL_DEMOS_SUMMARY_USER_DETAIL_CATEGORY", "Información de grupo y usuario"},
      {"INSTALL_DEMOS_SUMMARY_INVENTORY_CATEGORY", "Información de Inventario"},
      {"INSTALL_DEMOS_SUMMARY_INVENTORY_LOCATION", "Ubicación de Inventario."},

      {"INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_BASE", "Directorio Base de Oracle"},
      {"INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_HOME", "Ubicación del Directorio Raíz de Oracle"},
      {"INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_HOME_NAME", "Nombre del Directorio Raíz de Oracle"},
      {"INSTALL_DEMOS_SUMMARY_TITLE_SOURCE_LOC", "Ubicación de Origen"},

      {"INSTALL_DEMOS_SUMMARY_INSTALL_USER", "Usuario:"},
      {"INSTALL_DEMOS_SUMMARY_OPER_GROUP", "Grupo de oraInventory"},

      {"INSTALL_DEMOS_SUMMARY_INSTALL_METHOD", "Método de Instalación"},
      {"INSTALL_DEMOS_SUMMARY_TYPE", "Ejemplos de Oracle Database"},
      {"INSTALL_DEMOS_SUMMARY_TYPE_LABEL", "Tipo de Instalación"},
      {"INSTALL_DEMOS_SUMMARY_DISK_SPACE", "Espacio en Disco"},
      {"INSTALL_DEMOS_SUMMARY_DISK_SPACE_REQUIRED", "necesario {0} disponible {1}"},

      {"INSTALL_DEMOS_LOCATION_DLG_LABEL_ORAHOME_DESC", "Introduzca o seleccione la ruta de acceso completa " +
                      "en la que desea instalar los ejemplos de Oracle Database. Esta ubicación debe hacer referencia " +
                      "a una instalación de Oracle Database existente."},

      {"INSTALL_DEMOS_LOCATION_DLG_LABEL_ORACLE_BASE", "Directorio base de Oracle:"},
      {"INSTALL_DEMOS_LOCATION_DLG_LABEL_ORABASE_DESC", "Especifique una ruta de acceso al directorio base de Oracle para colocar " +
                      "todos los archivos de software de Oracle y relacionados con la configuración. " +
                      "Esta ubicación es el directorio base de Oracle."},

      {"INSTALL_DEMOS_FINISH_DLG_SUCCESS_PROMPT", "La instalación de los ejemplos de Oracle ha sido correcta."},
      {"INSTALL_DEMOS_FINISH_DLG_DESC", "Ejemplos de Oracle"},
   };

   /**
    * Returns the static table itself rather than a copy. ListResourceBundle builds its lookup map
    * from this table once per instance and then answers every later lookup from that map.
    */
   public Object[][] getContents() {
        return mesgKey;
   }
}
