/*
 * Supplies the Spanish user-interface text for the recovery catalog pages as key/value pairs. It
 * covers catalog settings, the register, unregister and resync actions, the add, edit, remove and
 * upgrade wizards, and management of virtual private catalog roles and privileges.
 * ResourceBundle.getBundle picks this class for a Spanish locale by its _es suffix. The inherited
 * ListResourceBundle lookup then turns the static table into a map that getString and getObject
 * query by key. Callers reach the text only through those key lookups, so their keys must match
 * the ones listed here. A key not found here is resolved through the parent bundle chain, or ends
 * in MissingResourceException. Messages holding {0} or {1} must have those arguments filled in,
 * for example with java.text.MessageFormat, before they are shown.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Key lookup and key enumeration are inherited from ListResourceBundle, so getContents is the only
 * method this class has to provide. The class name must keep the _es suffix on the shared base
 * name, or locale-based bundle lookup will not find it.
 */
public class CatalogMsg_es 
  extends ListResourceBundle
{
  /**
   * Hands back the same static array on every call, not a copy. ListResourceBundle needs every row
   * to be a two-element array holding a non-null String key and a non-null value. A null in either
   * place makes the bundle fail when it builds its lookup table, not when the class loads.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Each row is {key, Spanish text}. Adjacent string literals joined with + are compile-time
   * constants, so each long message becomes a single String with no runtime concatenation. Values
   * such as RECOVERY_CATALOG_OWNER, CREATE TYPE and REGISTER DATABASE stay in English because they
   * are database role and privilege names. In RC_SETTINGS_ERROR_FOR_PHY_STBY, the doubled quotes
   * are MessageFormat's escape for one literal quote: formatting it with the argument orcl ends
   * the text with "primaria 'orcl'.". A single unpaired quote in a placeholder message would
   * instead stop the placeholder from being substituted. The escaped \" in SELECT_USER_SEARCH_ITEM
   * produces literal double quotes around Ir.
   */
  static final Object[][] contents = {

    {"RECOVERY_CATALOG","Valores del Catálogo de Recuperación"},
    {"CATALOG_INFO","Información del Catálogo"},
    {"SCHEDULE","Planificar"},
    {"STATUS","Estado"},
    {"RC_ERROR_TITLE","Información del Catálogo de Recuperación Incorrecta"},
    {"NO_DB_KEY_ERROR","No se ha podido obtener DB_KEY de destino del catálogo de recuperación."},
    {"UNREGISTER_SUCCESS","Se ha anulado el registro de la base de datos destino del catálogo de recuperación."},
    {"REGISTER_SUCCESS","Se ha registrado la base de datos destino en el catálogo de recuperación."},
    {"RESYNC_SUCCESS","El catálogo de recuperación se ha resincronizado con la base de datos destino."},
    {"CONNECT_STR","Descriptor TNS"},
    {"VALIDATE_CATALOG","Validar Catálogo de Recuperación"},
    {"REGISTER","Registrar Base de Datos"},
    {"UNREGISTER","Anular Registro de Base de Datos"},
    {"RESYNC","Resincronizar Catálogo"},
    {"CLEAR_SETTINGS","Limpiar Valores del Catálogo de Recuperación"},
    {"REPOS_INTRO1",
      "El repositorio de Recovery Manager (RMAN) es una recopilación de metadatos sobre "
      +"la base de datos destino que se utiliza en las operaciones de copia de seguridad "
      +"y recuperación. La información se puede almacenar en el archivo de control o en un "
      +"catálogo de recuperación, es decir, un esquema en una base de datos distinta que "
      +"permite alojar información de una o más bases de datos."},
    {"REPOS_INTRO2",
      "Si selecciona un catálogo de recuperación en el que esta base de datos no está "
      +"registrada, la base de datos se registrará automáticamente al hacer clic en "
      +"Aceptar."},
    {"REPOS_OPTION1_LABEL","Usar Archivo de Control"},
    {"RMAN_RECORDS_LABEL","Mantener Registros de RMAN (días)"},
    {"RMAN_RECORDS_TIP",
      "Especifique la cantidad de tiempo que se mantienen los registros de RMAN en el "
      +"archivo de control antes de poder utilizarlos de nuevo."},
    {"REPOS_OPTION2_LABEL","Usar Catálogo de Recuperación"},
    {"RECOVERY_CATALOG_LABEL","Catálogo de Recuperación"},
    {"RECOVERY_CATALOG_ADD","Agregar Catálogo de Recuperación"},
    {"CREDS_TIP","Se necesita un nombre de usuario y una contraseña de host si la base de datos no está registrada con el catálogo seleccionado."},
    {"REPOS_OPTION1_CONFIRM1","¿Seguro que desea utilizar el catálogo de recuperación {0}?"},
    {"REPOS_OPTION1_CONFIRM_AUTO","La base de datos {0} se registrará automáticamente con el catálogo {1}."},
    {"REPOS_OPTION1_CONFIRM_REG","La base de datos {0} ya está registrada con el catálogo {1}."},
    {"REPOS_OPTION2_CONFIRM1",
      "¿Seguro que desea utilizar el archivo de control en lugar del catálogo de "
      +"recuperación para las operaciones de recuperación y copia de seguridad?"},
    {"REPOS_OPTION2_CONFIRM2",
      "Enterprise Manager mantendrá la información del catálogo de recuperación para su "
      +"uso en el futuro en caso de que decida volver a utilizarlo."},
    {"OPERATION_NOCAT_ERROR",
      "La operación no se puede realizar porque no hay ningún catálogo de recuperación "
      +"configurado. Si tiene un catálogo existente o desea crear uno nuevo para utilizarlo "
      +"con esta base de datos, haga clic en Catálogos de Recuperación a continuación."},
    {"REGISTER_ERROR","Se ha producido un error al intentar registrar la base de datos."},
    {"UNREGISTER_ERROR","Se ha producido un error al intentar anular el registro de la base de datos."},
    {"RESYNC_ERROR","Se ha producido un error al intentar resincronizar el catálogo de recuperación."},
    {"NO_CATALOGS_DROPLIST","(No hay ningún catálogo de recuperación configurado.)"},
    {"SCHEMA_AND_VERSION_ERROR","Se ha producido un error al intentar verificar el esquema y la versión de catálogo de recuperación en la base de datos de catálogo de recuperación."},
    {"REGISTER_INTRO","Registre el destino de base de datos en el catálogo de recuperación."},
    {"UNREGISTER_INTRO","Anule el registro del destino de base de datos del catálogo de recuperación."},
    {"RESYNC_INTRO","Resincronice los metadatos de RMAN para el destino de base de datos en el "
    +"catálogo de recuperación."},
    {"CATALOG_LIST","Catálogos de Recuperación"},
    {"LIST_INTRO","Las siguientes tablas muestran los catálogos de recuperación configurados "
    +"para su uso con Enterprise Manager."},
    {"NO_CATALOGS_ITEMS","No hay ningún catálogo de recuperación configurado."},
    {"NO_CATALOGS_INFO","No hay ningún catálogo de recuperación configurado. Haga clic en "
    +"Agregar para configurar y crear un catálogo de recuperación."},
    {"TABLE_COL_NAME","Nombre"},
    {"TABLE_COL_TYPE","Tipo"},
    {"TABLE_COL_VERSION","Versión"},
    {"TABLE_COL_HOST","Host"},
    {"TABLE_COL_HOST_CLUSTER","Host/Cluster"},
    {"TABLE_COL_REC_USER","Usuario de Catálogo de Recuperación"},
    {"TABLE_COL_REC_VER","Versión de Catálogo de Recuperación"},
    {"TABLE_COL_REG_COUNT","Bases de Datos Registradas"},
    {"TABLE_ACTION_ADD","Agregar"},
    {"TABLE_ACTION_REMOVE","Eliminar"},
    {"TABLE_ACTION_UPGRADE","Actualizar"},
    {"TABLE_ACTION_EDIT","Editar"},
    {"ADD_SUCCESS","La base de datos del catálogo de recuperación se ha configurado correctamente."},
    {"ADD_ERROR","Se ha producido un error al intentar agregar un catálogo de recuperación."},
    {"EDIT_SUCCESS","La información del catálogo de recuperación se ha actualizado correctamente."},
    {"EDIT_ERROR","Se ha producido un error al intentar editar el catálogo de recuperación."},
    {"REMOVE_SUCCESS","El catálogo de recuperación se ha eliminado correctamente."},
    {"REMOVE_ERROR","Se ha producido un error al intentar eliminar el catálogo de recuperación."},
    {"UPGRADE_SUCCESS","El catálogo de recuperación se ha actualizado correctamente."},
    {"UPGRADE_ERROR","Se ha producido un error al intentar actualizar el catálogo de recuperación."},
    {"ADD_DATABASE_TITLE","Agregar Catálogo de Recuperación: Base de Datos"},
    {"ADD_DATABASE_INTRODB",
      "Especifique el host, el puerto y el SID de una base de datos con un catálogo de "
      +"recuperación existente y el nombre de usuario y la contraseña de éste."},
    {"ADD_DATABASE_INTROGC",
      "Especifique un destino de base de datos para el catálogo de recuperación o "
      +"especifique el host, el puerto y el SID de una base de datos con un catálogo de "
      +"recuperación existente y el nombre de usuario y la contraseña de éste."},
    {"ADD_DATABASE_INTRO2",
      "El catálogo de recuperación se debe almacenar en una base de datos dedicada que "
      +"esté en un disco diferente de la base de datos destino. Proteja el catálogo de "
      +"recuperación realizando una copia de seguridad del mismo."},
    {"ADD_DATABASE_SEL_TARGET","Seleccione un destino de base de datos"},
    {"ADD_DATABASE_TARGET","Destino de Base de Datos"},
    {"ADD_DATABASE_SEL_NONTARGET","Especifique una base de datos que no sea un destino de Enterprise Manager"},
    {"ADD_CREDS_TITLE","Agregar Catálogo de Recuperación: Credenciales"},
    {"ADD_CREDS_FUNC","Credenciales"},
    {"ADD_CREDS_INTRO","Especifique las credenciales de host y de base de datos para "
    +"la base de datos de catálogo de recuperación."},
    {"ADD_CREDS_HOST_INTRO","Especifique el nombre de usuario del sistema operativo y "
    +"la contraseña para conectarse a la máquina de la base de datos de catálogo "
    +"de recuperación."},
    {"ADD_CREDS_HOST_TIP","El host debe ser un destino de Enterprise Manager."},
    {"ADD_CREDS_DB_INTRO","Especifique las credenciales para la base de datos de "
    +"catálogo de recuperación."},
    {"ADD_USER_TITLE","Agregar Catálogo de Recuperación: Usuario"},
    {"ADD_USER_FUNC","Usuario"},
    {"ADD_USER_INTRO","Especifique el usuario de catálogo de recuperación existente "
    +"que se utilizará para conectar a la base de datos de catálogo de recuperación "
    +"durante las operaciones de copia de seguridad y de recuperación. Se le otorgarán "
    +"los roles y privilegios necesarios al usuario de catálogo de recuperación, si es "
    +"necesario, para crear el catálogo de recuperación y acceder al mismo."},
    {"ADD_REVIEW_TITLE","Agregar Catálogo de Recuperación: Revisar"},
    {"ADD_REVIEW_FUNC","Revisar"},
    {"ADD_REVIEW_INTRO1","La base de datos del catálogo de recuperación se configurará "
    +"en Enterprise Manager."},
    {"ADD_REVIEW_DATABASE","Base de Datos de Catálogo de Recuperación"},
    {"ADD_REVIEW_USER","Usuario de Catálogo de Recuperación"},
    {"ADD_REVIEW_ADD_ROLE","Rol que se Agregará al Usuario de Catálogo de Recuperación"},
    {"ADD_REVIEW_ADD_PRIV","Privilegio que se Agregará al Usuario de Catálogo de Recuperación"},
    {"ROLE_RECOVERY_CATALOG_OWNER","RECOVERY_CATALOG_OWNER"},
    {"PRIV_CREATE_TYPE","CREATE TYPE"},
    {"ADD_FINISH","Terminar"},

    {"EDIT_DATABASE_TITLE","Editar Catálogo de Recuperación: Base de Datos"},

    {"EDIT_CREDS_TITLE","Editar Catálogo de Recuperación: Credenciales"},

    {"EDIT_USER_TITLE","Editar Catálogo de Recuperación: Usuario"},

    {"EDIT_REVIEW_TITLE","Editar Catálogo de Recuperación: Revisar"},

    {"REMOVE_TITLE","Eliminar Catálogo de Recuperación"},
    {"REMOVE_INTRO","La base de datos de catálogo de recuperación se eliminará de "
    +"Enterprise Manager. El esquema de catálogo de recuperación se borrará también "
    +"de la base de datos de catálogo de recuperación a menos que decida mantener el "
    +"catálogo."},
    {"REMOVE_DROP_CATALOG_CHECK","Borrar el esquema de catálogo de recuperación"},
    {"REMOVE_DROP_CATALOG_TIP","Esta operación afectará a todas las bases de datos registradas."},
    {"REMOVE_CREDS_HOST_INTRO","Para borrar el esquema de catálogo de recuperación, "
    +"especifique el nombre de usuario y la contraseña del sistema operativo de la "
    +"máquina de la base de datos de catálogo de recuperación junto con el nombre de "
    +"usuario y la contraseña del catálogo de recuperación."},

    {"UPGRADE_TITLE","Actualizar Catálogo de Recuperación"},
    {"UPGRADE_INTRO","Si es necesario, el catálogo de recuperación existente se "
    +"actualizará a la última versión del esquema de catálogo de recuperación. Las "
    +"bases de datos que estén registradas actualmente seguirán funcionando con la "
    +"última versión del catálogo de recuperación."},
    {"UPGRADE_CREDS_HOST_INTRO","Para actualizar el esquema de catálogo de recuperación, "
    +"especifique el nombre de usuario y la contraseña del sistema operativo de la "
    +"máquina de la base de datos de catálogo de recuperación junto con el nombre de "
    +"usuario y la contraseña del catálogo de recuperación."},

    {"SELECT_USER_TITLE","Buscar y Seleccionar: Usuario"},
    {"SELECT_USER_OBJECT","Usuario"},
    {"SELECT_USER_SEARCH_ITEM","Para buscar un elemento, introduzca una palabra en el "
    +"campo de texto y haga clic en el botón \"Ir\". Para ver una lista de todos los "
    +"elementos, limpie el recuadro de búsqueda y haga clic en el botón \"Ir\"."},

    {"MSG_NO_ITEMS_FOUND","No se ha encontrado ningún elemento."},

    {"PP_TITLE_ADD","Configurando Catálogo"},
    {"PP_HEADER_ADD","Configurar Catálogo"},
    {"PP_MESSAGE_ADD","Intentando configurar un catálogo"},
    {"PP_TITLE_REMOVE","Borrando Catálogo"},
    {"PP_HEADER_REMOVE","Borrar Catálogo"},
    {"PP_MESSAGE_REMOVE","Intentando borrar un catálogo"},

    {"NOT_AVAILABLE","n/a"},

    {"WARNING_MAIN_TEXT",
     "La base de datos de destino ya está registrada en un catálogo de recuperación. "+
     "¿Seguro que desea registrarla en otro catálogo de recuperación?"
    },
    {"WARNING_HEADER","Advertencia"},

    {"RC_SETTINGS_ERROR_FOR_PHY_STBY",
      "No puede configurar los valores del catálogo de recuperación para una "
      +"base de datos física en espera. En su lugar, debe configurar los valores "
      +"del catálogo de recuperación para la base de datos primaria"
      +" ''{0}''."
    },
    
    {"APPLY","Aplicar" },
    {"DATABASE","Base de Datos"},
    {"VIRTUAL_CATALOG","Catálogo Virtual"},
    {"VIRTUAL_PRIVATE_CATALOG","Catálogo Privado Virtual"},
    {"THE_OPERATION_IS_SUCCESSFUL","La operación ha terminado correctamente."},
    {"THE_OPERATION_FAILED","Fallo en la operación."},
    {"PRIV_REGISTER_NONE","Privilegio Actual: Ninguno"},
    {"PRIV_REGISTER_DATABASE","Privilegio Actual: REGISTER DATABASE"},
    {"PRIV_CATALOG_FOR_DATABASE","Privilegio Actual: CATALOG FOR DATABASE"},
    {"PRIV_REGISTER_BOTH","Privilegio Actual: REGISTER DATABASE y CATALOG FOR DATABASE"},
    {"ADD_VIRTUAL_CATALOG","Agregar Catálogo Virtual"},
    {"BUT_ADD_BASE_CATALOG","Agregar Catálogo Base"},
    {"BUT_ADD_VPC","Agregar Catálogo Privado Virtual"},
    {"COL_USERNAME","Nombre de Usuario de Propietario de Catálogo"},
    {"COL_CATALOG_USERNAME","Nombre de Usuario de Catálogo"},
    {"COL_TYPE","Tipo de Catálogo"},
    {"COL_DATABASE","Base de Datos de Catálogo"},
    {"COL_VERSION","Versión de Catálogo"},
    {"COL_AVAILABILITY","Disponibilidad"},
    {"TIP_ADD_VPC","Agregar Catálogo Privado Virtual sólo se aplica al catálogo base."},
    {"CATALOGS_TABLE_SUMMARY","Tabla de Catálogos de Recuperación"},
    {"VPC_YES","Catálogo Privado Virtual"},
    {"VPC_NO","Catálogo Base"},
    {"VPC_TAB_MANAGE_CATALOG_OWNER","Gestionar Rol de Propietario de Catálogo"},
    {"VPC_TAB_MANAGE_REGISTER","Gestionar Privilegio de Registro de Bases de Datos"},
    {"VPC_TAB_CREATE_VPC","Crear Catálogo Virtual"},
    {"VPC_DBINFO_COL_NAME","Nombre"},
    {"VPC_DBINFO_COL_TYPE","Tipo"},
    {"VPC_DBINFO_COL_HOST","Host"},
    {"VPC_HDR_ADD_VPC","Agregar Catálogo Privado Virtual"},
    {"VPC_HDR_EDIT_VPC","Editar Catálogo Privado Virtual"},
    {"VPC_SHDR_VPC_USER","Usuario de Catálogo Privado Virtual"},
    {"VPC_SHDR_CATA_DB_CREDS","Credenciales de Base de Datos de Catálogo"},
    {"VPC_SHDR_REGISTER_PRIVILEGE","Privilegio de Registro de Bases de Datos"},
    {"VPC_SHDR_EDIT_CATALOG_OWNER_ROLE","Gestionar Rol de Propietario de Catálogo de Recuperación"},
    {"VPC_SHDR_EDIT_REGISTER_PRIVILEGE","Gestionar Privilegio de Registro de Bases de Datos"},
    {"VPC_INST_SPECIFY_VPC_USER","Especifique un usuario de catálogo privado virtual."},
    {"VPC_INST_CATA_DB_CREDS","Especifique las credenciales para la base de datos de catálogo base."},
    {"VPC_INST_CATA_DB_OWNER_CREDS","Especifique las credenciales del propietario del catálogo base."},
    {"VPC_INST_SPECIFY_PRIVILEGE","Seleccione un privilegio de registro de bases de datos."},
    {"VPC_OPT_REGISTER_ALL","Registrar Cualquier Base de Datos Destino"},
    {"VPC_OPT_REGISTER_SELECT","Registrar la Base de Datos Seleccionada"},
    {"VPC_OPT_EDIT_GRANT_REGISTER_ALL","Otorgar Privilegio REGISTER DATABASE a este Usuario"},
    {"VPC_OPT_EDIT_REVOKE_REGISTER_ALL","Revocar Privilegio REGISTER DATABASE de este Usuario"},
    {"VPC_OPT_EDIT_REGISTER_SELECT","Permitir Registro de la Base de Datos Seleccionada"},
    {"VPC_OPT_GRANT_CATALOG_FOR_DATABASE","Otorgar Privilegio CATALOG FOR DATABASE a este Usuario"},
    {"VPC_OPT_REVOKE_CATALOG_FOR_DATABASE","Revocar Privilegio CATALOG FOR DATABASE de este Usuario"},
    {"VPC_OPT_GRANT_CATALOG_OWNER_ROLE","Otorgar Rol RECOVERY_CATALOG_OWNER a este Usuario"},
    {"VPC_OPT_REVOKE_CATALOG_OWNER_ROLE","Revocar Rol RECOVERY_CATALOG_OWNER de este Usuario"},
    {"VPC_PROM_VPC_USERNAME","Usuario de Catálogo Privado Virtual"},
    {"VPC_PROM_VPC_PASSWORD","Contraseña de Catálogo Privado Virtual"},
    {"VPC_PROM_CATALOG_OWNER_USERNAME","Usuario de Propietario de Catálogo Base"},
    {"VPC_PROM_CATALOG_OWNER_PASSWORD","Contraseña de Propietario de Catálogo Base"},
    {"VPC_PROM_CATALOG_DATABASE","Base de Datos de Catálogo"},
    {"VPC_PROM_BASE_CATALOG_DATABASE","Base de Datos de Catálogo Base"},
    {"VPC_ERR_CAN_ONLY_ADD_BASE","Agregar Catálogo Privado Virtual sólo se aplica al catálogo base."},
    {"VPC_ERR_CONNECT_CATALOG_DB","Error de conexión de base de datos de catálogo"},
    {"VPC_ACT_GRANT_OWNER","Otorgar Rol RECOVERY_CATALOG_OWNER"},
    {"VPC_ACT_REVOKE_OWNER","Revocar Rol RECOVERY_CATALOG_OWNER"},
    {"VPC_ACT_GRANT_REGISTER","Otorgar Privilegio REGISTER DATABASE"},
    {"VPC_ACT_GRANT_REGISTER_SELECT","Otorgar Privilegio de Registro de la Base de Datos Seleccionada"},
    {"VPC_ACT_GRANT_CATALOG_FOR_DATABASE","Otorgar Privilegio CATALOG FOR DATABASE"},
    {"VPC_ACT_REVOKE_REGISTER","Revocar Privilegio REGISTER DATABASE"},
    {"VPC_ACT_REVOKE_REGISTER_SELECT","Revocar Privilegio de Registro de la Base de Datos Seleccionada"},
    {"VPC_ACT_REVOKE_CATALOG_FOR_DATABASE","Revocar Privilegio CATALOG FOR DATABASE"},
    {"VPC_ACT_REVOKE_ALL","Revocar Todos los Privilegios de Registro de Base de Datos"},
    {"VPC_ACT_CREATE_VPC","Crear Catálogo Privado Virtual"},
    {"VPC_ACT_REMOVE_VPC","Eliminar Catálogo Privado Virtual"},
    {"VPC_MSG_GRANT_OWNER","Otorgar el rol RECOVERY_CATALOG_OWNER {0}."},
    {"VPC_MSG_REVOKE_OWNER","Revocar el rol RECOVERY_CATALOG_OWNER {0}."},
    {"VPC_MSG_GRANT_REGISTER","Otorgar el privilegio de registro de base de datos {0}."},
    {"VPC_MSG_REVOKE_REGISTER","Revocar el privilegio de registro de base de datos {0}."},
    {"VPC_MSG_CREATE_VPC","Crear el catálogo privado virtual {0}."},
    {"VPC_MSG_REMOVE_VPC","Eliminar el catálogo privado virtual {0}."},
    {"VPC_MSG_SUCCESS","correcto"},
    {"VPC_MSG_FAILED","fallo"},
    {"VPC_MSG_ERROR","error"},
    {"VPC_TIP_REGISTER_DATABASE","REGISTER DATABASE: Capacidad para registrar nuevas bases de datos con este catálogo de recuperación."},
    {"VPC_TIP_CATALOG_FOR_DATABASE","CATALOG FOR DATABASE: Capacidad para acceder al catálogo de recuperación para el usuario especificado."}

  };

}
