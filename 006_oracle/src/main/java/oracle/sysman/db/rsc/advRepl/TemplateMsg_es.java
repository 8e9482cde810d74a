/*
 * Supplies the Spanish display text for the deployment-template screens, keyed by the same
 * identifiers the other language bundles use. ResourceBundle.getBundle picks this class when the
 * requested locale's language is Spanish. ListResourceBundle then calls getContents once, copies
 * the rows into its lookup map and serves every later getString from that map. Keys not found here
 * fall through to the parent bundle of the lookup chain. If none has the key,
 * MissingResourceException is thrown.
 */
package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 * The "_es" suffix ties this class to the Spanish language code. The class name and package must
 * match the base name the caller passes to getBundle, or the lookup falls back to another bundle.
 */
public class TemplateMsg_es extends ListResourceBundle
{

    /**
     * Must stay public and take no arguments, because getBundle instantiates bundle classes
     * reflectively. The body is empty because all text lives in the static table.
     */
    public TemplateMsg_es()
    {
    }

    /**
     * Used by ListResourceBundle to fill its lookup map, not by callers that want a message.
     * Screen code should go through getString with a key instead.
     */
    public Object[][] getContents()
    {
        // Returns the one static array, not a copy, so all instances share the same rows.
        return contents;
    }

    /**
     * Row layout is {key, value}. A null key or null value makes ListResourceBundle throw
     * NullPointerException when it builds its map. A repeated key keeps only the last row's text.
     * Several values end with ": " so that appended text reads naturally. For example,
     * SCRPT_GEN_HEADER plus "T1" gives "Generar Archivo de Comandos de Plantilla: T1", and
     * COPY_FAILED is followed in the same way by whatever is appended. COPY_DEP_TEMP also carries
     * a trailing space. Shared text between keys is deliberate in form: PUBLIC and PUB both map to
     * "Pública", and GENSCRIPT and GEN_SAVE both map to "Generar Archivo de Comandos".
     */
    static final Object contents[][] = {
        {
            "DEPLOY_TEMP", "Plantillas de Despliegue"
        }, {
            "TEMPLATE_NAME", "Nombre de la Plantilla"
        }, {
            "NEW_TEMPLATE_NAME", "Nombre Nuevo de la Plantilla"
        }, {
            "COPY", "Copiar"
        }, {
            "COMPARE", "Comparar"
        }, {
            "GENSCRIPT", "Generar Archivo de Comandos"
        }, {
            "OWNER", "Propietario"
        }, {
            "PUBLIC", "Pública"
        }, {
            "INST", "Instanciada"
        }, {
            "COMPARE_TIP", "Para la comparación, debe seleccionar dos plantillas. Para generar el archivo de comandos, debe seleccionar sólo una plantilla."
        }, {
            "TEMP_LIST_INST", "Las plantillas de despliegue permiten al administrador de la base de datos empaquetar un entorno de vista materializada para una distribución e instalación fáciles, personalizadas y seguras."
        }, {
            "COPY_INST_TEXT", "Seleccione las ubicaciones maestras para copiar las plantillas."
        }, {
            "DEP_TABL_DESC", "Tabla de plantillas de despliegue."
        }, {
            "MS_TABL_DESC", "Tabla de ubicaciones maestras."
        }, {
            "USR_CREDS_INST_TEXT", "La ubicación maestra necesita un usuario para que la vista materializada lo utilice como proxy cuando se conecte para refrescar datos. Los privilegios de acceso a la ubicación de vista materializada se controlan otorgándoselos al usuario de proxy."
        }, {
            "SCHEMAS_INST_TEXT", "Seleccione los esquemas que contienen objetos en la plantilla. Estos esquemas se deben seleccionar aunque ya existan en la ubicación de vista materializada. Si estos esquemas no existen en dicha ubicación, la instanciación los creará en ella."
        }, {
            "REFRESH_SCHD_INST_TEXT", "Seleccione la planificación para refrescar los objetos de la plantilla en la ubicación de vista materializada."
        }, {
            "USERS_INST_TEXT", "Los usuarios instanciarán la plantilla en la ubicación de la vista materializada remota definida por el nombre de la base de datos global."
        }, {
            "ERR_TITLE_TEXT", "Error"
        }, {
            "NO_TEMPL_SEL", "No se ha seleccionado ninguna plantilla."
        }, {
            "ERR_SCRIPT_GEN", "Seleccione sólo una plantilla de despliegue para la generación del archivo de comandos."
        }, {
            "ERR_COMPARE", "Seleccione dos plantillas de despliegue para la comparación."
        }, {
            "COPY_FAILED", "Fallo de copia de plantillas de despliegue para las ubicaciones maestras: "
        }, {
            "NO_MASTER_SITE", "No hay ninguna ubicación maestra seleccionada"
        }, {
            "EMPTY_SYSTEM_PASWD", "Contraseña de SYSTEM vacía."
        }, {
            "EMPTY_USR_PASSWD", "Contraseña de usuario vacía."
        }, {
            "EMPTY_USR_NAME", "Nombre de usuario vacío."
        }, {
            "EMPTY_GUID", "Nombre de base de datos global vacío"
        }, {
            "EDIT_ERR", "Seleccione sólo una plantilla de despliegue que editar."
        }, {
            "DEP_TEMP_COMPARE", "Comparar Plantillas de Despliegue"
        }, {
            "RETURN", "Volver"
        }, {
            "COMP_RESULT", "Resultados"
        }, {
            "COPY_DEP_TEMP", "Copiar Plantillas de Despliegue "
        }, {
            "USR_AUTH", "Autenticación de Usuario"
        }, {
            "MASTER_SITES", "Ubicaciones Maestras"
        }, {
            "SITE_ACCESS", "Ubicaciones Accesibles"
        }, {
            "TEMP_TYPE", "Tipo de Plantilla de Despliegue"
        }, {
            "USR_CREDS", "Credenciales de Usuarios"
        }, {
            "SYSTEM_CREDS", "Credenciales de SYSTEM"
        }, {
            "CREATE_PRXY_USR", "Crear Usuario de Proxy"
        }, {
            "USE_EXIST", "Usar Usuario Existente"
        }, {
            "USERS", "Usuarios"
        }, {
            "GDB_NAME_MVS", "Nombre de la Base de Datos Global de la Ubicación de Vista Materializada"
        }, {
            "SCRPT_GEN_HEADER", "Generar Archivo de Comandos de Plantilla: "
        }, {
            "BACK", "Atrás"
        }, {
            "GEN_SAVE", "Generar Archivo de Comandos"
        }, {
            "REFRESH_SCHD", "Planificación de Refrescamiento"
        }, {
            "SCHEMAS", "Esquemas"
        }, {
            "AVAIL_SCHEMA", "Esquemas Disponibles"
        }, {
            "SEL_SCHEMA", "Esquemas Seleccionados"
        }, {
            "VIEW_TEMPLATE", "Ver Plantilla: "
        }, {
            "SECURITY", "Seguridad"
        }, {
            "DDL_TEXT", "Texto DDL"
        }, {
            "PROMPT_STR", "Cadena de Prompt"
        }, {
            "DEF_VALS", "Valor por Defecto"
        }, {
            "PARAMS", "Parámetros"
        }, {
            "EDIT_TEMPLATE", "Editar Plantilla: "
        }, {
            "PUB", "Pública"
        }, {
            "PVT", "Privada"
        }, {
            "AVAIL_USRS", "Usuarios Disponibles"
        }, {
            "AUTH_USRS", "Usuarios Autorizados"
        }, {
            "INVALID_LOGIN", "No está conectado como administrador de replicaciones."
        }, {
            "CONF_MESG_DEL_TEMP", "¿Seguro que desea suprimir las siguientes plantillas?"
        }, {
            "DELETED_SUCC", "Las plantillas se han suprimido correctamente."
        }, {
            "DELETE_NOT_SUCC", "Error al suprimir las plantillas"
        }, {
            "COPIED_SUCC", "Las plantillas se han copiado correctamente."
        }, {
            "BLANK_NEW_TEMPL_NAME", "Nombre Nuevo de la Plantilla en Blanco"
        }, {
            "GENERATING_SQL", "Generando SQL"
        }
    };
}
