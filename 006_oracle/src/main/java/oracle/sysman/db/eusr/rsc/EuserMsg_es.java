/*
 * Supplies Spanish display text for the login, password change, wallet download,
 * certificate-authority enrollment and enterprise user and role administration screens, as
 * key/value pairs in a ListResourceBundle. The whole table lives in one static array that
 * getContents hands to the ListResourceBundle machinery, which answers getString and getObject
 * calls from it. Under the standard ResourceBundle naming rule, the _es suffix lets
 * ResourceBundle.getBundle pick this class for a Spanish locale when the requested family is
 * oracle.sysman.db.eusr.rsc.EuserMsg. Keys missing here then resolve through the parent bundle
 * that getBundle links in. The static getStr helper does not read this table; it looks keys up in
 * a separately built EuserMsg object.
 */
package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

// Spanish messages

public class EuserMsg_es
   extends ListResourceBundle
   implements  EuserMsgID {

  /**
   * Looks up a message in the default EuserMsg bundle.
   *
   * @param id message key
   * @return String
   */
  public static String getStr(String id) 
  {
    // Each call builds a new EuserMsg object and asks it for the key, so the text comes from that
    // class's contents, not from the Spanish pairs below. This holds even when the caller's locale
    // is Spanish, because no locale is involved in this lookup. ResourceBundle.getString throws
    // MissingResourceException, not null, when the key is found nowhere in that bundle. It throws
    // ClassCastException if the stored value is not a String.
    return new EuserMsg().getString(id);
  }

  /**
   * 
   * @see ListResourceBundle#getContents()
   * @return Object[][]
   **/
  public Object[][] getContents() 
  {
    // Returns the shared static array itself rather than a copy, so every instance of this bundle
    // exposes the same rows. ListResourceBundle reads this array when it builds its lookup map. A
    // null key or value in any row makes that load throw NullPointerException, so every pair must
    // have both parts filled in.
    return contents;
  }

  /**
   * Each row is a two-element pair: the key first, then the Spanish text. Lookups match keys
   * exactly, so the trailing space in keys such as "COL_USER_NAME " is part of the key, and a
   * caller asking for "COL_USER_NAME" without the space gets no match here. Values are also
   * returned verbatim: "LABEL_EUSER" yields "Usuario de Empresa: " with its trailing space, and
   * "LABEL_SURNAME" ends in a period, not a colon. When the same key appears in more than one row,
   * the map built from this array keeps the value of the later row. Apart from that, row order has
   * no effect on lookup, and the comment lines only group rows by screen. A key with no row here
   * resolves to the parent bundle's text when a parent is linked. If no parent is linked,
   * getString throws MissingResourceException. For example, an unknown key such as "BUTTON_SAVE"
   * is not answered from this class.
   */
  static final Object[][] contents = {


                

        // Login page
		{ "TITLE_SELF_SERVICE_LOGIN" , "Conexión a Oracle Self Service" },
        { "HEADER_SELF_SERVICE_LOGIN" , "Conexión a Oracle Self Service" },
        { "PLEASE_ENTER_USERNAME_PASSWD", "Introduzca el nombre de usuario y la contraseña:" },
        { "LOGIN", "Conectar" },
        { "HOSTNAME", "Nombre del Host" }, 
        { "PORT", "Puerto" },
        { "USERNAME", "Usuario" },
        { "PASSWD", "Contraseña" },
        { "LOGIN_RESULT" , "Resultado de la Conexión" },
        { "LOGIN_SUCCESSFUL", "Conexión correcta" },
        { "LOGIN_FAILED" , "Fallo de conexión" },
        { "CHANGE_PASSWORD" , "Cambiar Contraseña" },
        { "PASSWORD_HAS_BEEN_CHANGED", "La contraseña se ha cambiado correctamente" },
        { "CHANGE_PASSWORD_FAILED", "Fallo al cambiar la contraseña" },
        { "BUTTON_LABEL_OK", "Aceptar" },
        
        // Change Password page
		{ "TITLE_CHANGE_PASSWORD" , "Self Service: Cambiar Contraseña" },
        { "HEADER_CHANGE_PASSWORD" , "Self Service: Cambiar Contraseña" },
        { "HEADER_PLEASE_ENTER_THE_PASSWORDS", "Introduzca las contraseñas" },
        { "PROMPT_OLD_PASSWORD" , "Contraseña Antigua" },
        { "PROMPT_NEW_PASSWORD" , "Contraseña Nueva" },
        { "PROMPT_CONFIRM_PASSWORD" , "Confirmar Contraseña" },
        { "PROMPT_PASSWORD_HINT" , "Indicación de Contraseña" },
        { "BUTTON_CHANGE_PASSWORD" , "Cambiar Contraseña" },

        // Download Wallet page
		{ "TITLE_DOWNLOAD_WALLET" , "Self Service: Descargar Cartera" },
        { "HEADER_DOWNLOAD_WALLET" , "Self Service: Descargar Cartera" },
        { "HEADER_PLEASE_ENTER_WALLET_PASSWORD", "Introduzca la contraseña de cartera" },
        { "PROMPT_WALLET_PASSWORD" , "Contraseña de Cartera" },
        { "BUTTON_DOWNLOAD_WALLET" , "Descargar Cartera" },
        { "MSG_DOWNLOAD_WALLET_SUCCESSFUL" , "La cartera se ha descargado correctamente" },
        { "MSG_DOWNLOAD_WALLET_FAILED" , "Fallo al descargar la cartera" },

        // Enrollment framework

        { "ENROLL_LOGIN" , "Conexión a CA" },
        { "DIRECTORY_SETTINGS", "Valores del Directorio" },
        { "AUTHENTICATION", "Autenticación" },
        { "BUTTON_LABEL_LOGIN", "Conectar" },
        { "BUTTON_LABEL_ENROLL_USER", "Inscribir Usuario" },
        { "BUTTON_LABEL_ENROLL_EMD", "Inscribir EMD" },
        { "CA_USERNAME", "Usuario de CA" },
        { "DIRECTORY_PASSWORD", "Contraseña de Directorio" },
        { "CA_WALLET_PASSWORD" , "Contraseña de Cartera de CA" },
        { "TITLE_ENROLL_LOGIN" , "Conexión a CA" },
        { "TITLE_ENROLL_USER" , "Inscribir Usuario" },
        { "TITLE_ENROLL_EMD" , "Inscribir EMD" },
        { "ENROLL_LOGIN_SUCCESSFUL", "Conexión a CA correcta" },
        { "ENROLL_LOGIN_FAILED", "Fallo al conectar a CA" },
        { "ENROLL_USER_SUCCESSFUL" , "Inscripción de usuario correcta" },
        { "ENROLL_USER_FAILED" , "Fallo al inscribir el usuario" },
        { "ENROLL_EMD_SUCCESSFUL", "Inscripción de EMD correcta" },
        { "ENROLL_EMD_FAILED", "Fallo al inscribir EMD" },
        { "CHECKBOX_LABEL_GENERATE_WALLET", "Generar Cartera" },
        { "PROMPT_BASE", "Base" },
        { "PROMPT_FIRST_NAME", "Nombre" },
        { "PROMPT_SURNAME", "Apellido" },
        { "PROMPT_USER_PASSWORD", "Contraseña de Usuario" },
        { "HEADER_SITE", "Ubicación" },
        { "PROMPT_COMPANY_NAME", "Nombre de la Compañía" },
        { "PROMPT_SERVER_NAME", "Nombre del Servidor" },
        		
        // EUS Console

		// pop up titles
		{ "dummy", "" },
		{ "TITLE_EUS_VIEW", "Seguridad de Usuario de Empresa - Ver Detalles de Usuario"},
		{ "TITLE_EUS_LOGIN", "Seguridad de Usuario de Empresa - Conexión a LDAP"},
		{ "TITLE_EUSER_SECURITY", "Seguridad de Usuario de Empresa" },
		{ "TITLE_EUS_EDIT_ROLE", "Seguridad de Usuario de Empresa - Editar Roles"},
		{ "TITLE_EUS_CHANGE_PWD", "Seguridad de Usuario de Empresa - Cambiar Contraseña"},
		{ "TITLE_EUS_EDIT_GRANTEE", "Seguridad de Usuario de Empresa - Editar Usuarios con Privilegios"},
		{ "TITLE_EUS_EDIT_GLOBALROLES", "Seguridad de Usuario de Empresa - Editar Roles Globales"},

                // Headers
               { "HEADER_EUSER_ADMIN", "Administración de Usuarios de Empresa" },
               { "HEADER_LDAP_LOGIN", "Conexión al Servidor LDAP" },
               { "HEADER_EUSER", "Usuarios de Empresa" },
               { "HEADER_EROLE", "Roles de Empresa" },
               { "HEADER_EDIT_ROLE", "Editar Roles" },
               { "HEADER_CHANGE_PWD", "Cambiar Contraseña" },
               { "HEADER_EDIT_GRANTEES", "Editar Usuarios con Privilegios" },
               { "HEADER_EDIT_GLOBAL_ROLES", "Editar Roles Globales" },
               // Buttons
               { "BUTTON_GO", "Ir" },
               { "BUTTON_VIEW", "Ver" },
               { "BUTTON_CREATE_EUSER", "Crear Usuario" },
               { "BUTTON_CREATE_EROLE", "Crear Rol" },
               { "BUTTON_CHANGE_PWD", "Cambiar Contraseña" },
               { "BUTTON_EDIT_GLOBAL_ROLES", "Editar Roles Globales" },
               { "BUTTON_EDIT_GRANTEES" , "Editar Usuarios con Privilegios" },
               { "BUTTON_EDIT_ROLES" , "Editar Roles" },
               { "BUTTON_ADD_GLOBAL_ROLE" , "Agregar Rol Global" },
               { "BUTTON_REMOVE" , "Eliminar" },
               { "BUTTON_CANCEL" , "Cancelar" },
               { "BUTTON_OK" , "Aceptar" },
               // Labels
               { "LABEL_SELECT_EUSER_AND", "Seleccionar Usuario de Empresa y..." },
               { "LABEL_SELECT_EROLE_AND", "Seleccionar Rol de Empresa y..." },
               { "LABEL_SEARCH", "Filtro" },
               { "LABEL_PASSWORD", "Contraseña:" },
               { "LABEL_PWD_CONFIRM", "Confirmar Contraseña:" },
               { "LABEL_COMMON_NAME", "Nombre Común:" },
               { "LABEL_USER_ID", "Identificador de Usuario:" },
               { "LABEL_SURNAME", "Apellido." },
               { "LABEL_EMAIL_ADDRESS", "Dirección de Correo Electrónico:" },
               { "LABEL_PHONE_NUMBER", "Número de Teléfono:" },
               { "LABEL_ALL_ATTRIBUTES", "Todos los Atributos" },
               { "LABEL_AVAILABLE_ROLES", "Roles Disponibles" },
               { "LABEL_ASSIGNED_ROLES", "Roles Asignados" },
               { "LABEL_AVAILABLE_USERS", "Usuarios Disponibles" },
               { "LABEL_EUSER", "Usuario de Empresa: " },
               { "LABEL_EROLE", "Rol de Empresa:" },
               { "LABEL_GLOBAL_ROLES", "Roles Globales " },
               { "LABEL_GRANTED_USERS" , "Usuarios Otorgados" },
               { "LABEL_LDAP_HOST", "Host:" },
               { "LABEL_LDAP_PORT", "Puerto:" },
               { "LABEL_LDAP_UID", "Usuario:" },
               { "LABEL_LDAP_PWD", "Contraseña:" },
               
              { "LABEL_PERFORMANCE", "Rendimiento" },
              { "LABEL_EUS", "Administración de Usuarios de Empresa" },
              { "LABEL_OID", "OID" },
              { "LABEL_HOME", "Inicio" },              
              { "LINK_EUSER_CHANGE_PWD", "Cambiar Contraseña de Usuario" },
              { "LINK_EUSER_EDIT_ROLE", "Editar Rol" },
              { "LINK_EROLE_EDIT_GRANTEES", "Editar Usuarios con Privilegios" },
              { "LINK_EROLE_EDIT_GLOBAL_ROLES", "Editar Roles Globales" },
              
              // Column Names
              { "COL_ATTRIBUTE_NAME " , "Nombre de Atributo" },
              { "COL_ATTRIBUTE_VALUE" , "Valor de Atributo" },
              { "COL_USER_NAME " , "Nombre de Usuario" },
              { "COL_USER_DN " , "DN del Usuario" },
              { "COL_ROLE_NAME " , "Nombre del Rol" },
              { "COL_ROLE_DN " , "DN del Rol" },
              { "COL_GROLE_NAME", "Nombre del Rol Global" },
              { "COL_DATABASE_DN" , "Nombre Distinguido de la Base de Datos" },
              // Errors
              { "ERROR_PWD_CONFIRM" , "La confirmación de contraseña no coincide con la contraseña." },
              { "ERROR_LOGIN" , "La conexión ha fallado. Compruebe las credenciales de entrada/la configuración del servidor." },
              
              { "LINK_EUSER_ADMIN", "euser/userAdmin/euserAdmin" },
              {"LINK_EUSER_ADMIN_VIEW", "Visualización de Administración de Usuarios de Empresa" },
              {"LINK_EUSER_ADMIN_VIEW", "Visualización de Administración de Usuarios de Empresa" },
              {"LABEL_EUSER_EDIT_ROLE", "Edición de Roles de Usuario de Empresa" },
              {"LABEL_EROLE_EDIT_GRANTEES", "Edición de Usuarios con Privilegios de Roles de Empresa" },
              {"LABEL_EROLE_EDIT_GLOBAL_ROLES", "Edición de Roles Globales" },
              {"LABEL_EUSER_CHANGE_PWD", "Cambiar Contraseña" },
              };
  }
