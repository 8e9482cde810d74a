/*
 * Supplies Spanish labels for the settings of an HTTP web transaction test, such as request
 * method, authentication, timeouts, retries, validation strings and collection options.
 * ResourceBundle.getBundle picks this class for a Spanish locale because of the _es suffix on the
 * base name, then reads its table through getContents. A caller gets a label with getString(key).
 * A key missing here is looked up in the parent bundle, and MissingResourceException is thrown if
 * no bundle in that chain has it.
 */
package oracle.sysman.eml.gensvc.test.http.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the base class does the lookups and key enumeration; this
 * class only hands over the key/label pairs.
 */
public class HTTPTestResource_es extends ListResourceBundle
{
  /**
   * The base class calls this on the first lookup and loads the pairs into its own map, so later
   * getString calls do not come back here.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a fresh one per call.
    return contents;
  }

  /**
   * Each row is {key, label}. Keys match exactly and case-sensitively, so HTP_FORM_SUBMIT must be
   * requested with that spelling. A null key or label makes loading the table throw
   * NullPointerException.
   */
  static final Object[][] contents = {
    {"HTTP",                   "Transacción Web"},
    {"HTTP_REQUEST",           "Solicitud HTTP"},
    {"HTTP_INTERVAL",          "Intervalo"},
    {"VALIDATION",             "Validación"},
    {"BASIC_AUTH",             "Autenticación HTTP Básica"},
    {"COLLECTION",             "Recopilación de Métricas"},
    {"HTTP_URL",               "URL"},
    {"HTTP_METHOD",            "Método HTTP"},
    {"HTTP_GET",               "GET"},
    {"HTTP_POST",              "POST"},
    {"HTTP_HEAD",              "HEAD"},
    {"HTTP_HEADERS",           "Cabeceras HTTP"},
    {"HTTP_POST_DATA",         "Datos POST"},
    {"HTTP_REQUEST_MODE",      "Modo de Solicitud"},
    {"HTTP_USER_ACTION",       "Acción del Usuario"},
    {"HTTP_REDIRECT",          "302 - Redirigir"},
    {"HTTP_META_REDIRECT",     "Redireccionamiento Meta 302"},
    {"HTTP_SCRIPT_REDIRECT",   "Redireccionamiento JavaScript"},
    {"HTTP_ONLOAD_SUBMIT",     "Envío de Carga de JavaScript"},
    {"HTTP_FRAME",             "Marco"},
    {"HTTP_TARGET_FRAME",      "Marco Destino"},
    {"HTTP_COLLECTION_INTERVAL","Intervalo de Recopilación (minutos)"},
    {"HTTP_SUCCESS_STRING",    "Cadena Correcta"},
    {"HTTP_SESSION_PARAMETERS","Parámetros de Sesión"},
    {"HTTP_FAILURE_STRING",    "Cadena de Fallo"},
    {"HTTP_REALM",             "Dominio de Autenticación"},
    {"HTTP_USER",              "Usuario"},
    {"HTTP_PASSWORD",          "Contraseña"},
    {"HTTP_ANCHOR_HINT",       "Indicación de Fijación"},
    {"HTTP_HIDDEN_INPUT_HINT", "Indicación de Entrada Oculta"},
    {"HTTP_IGNORE_HIDDEN_INPUT_HINT","Ignorar Indicación de Entrada Oculta para"},
    {"HTTP_TIMEOUT",           "Timeout de Transacción (ms)"},
    {"HTTP_CONN_TIMEOUT",      "Timeout de Conexión (ms)"},
    {"HTTP_READ_TIMEOUT",      "Timeout de Lectura (ms)"},
    {"HTTP_RETRIES",           "Número de Reintentos Fallidos"},
    {"HTTP_RETRY_INTERVAL",    "Tiempo entre Reintentos (ms)"},
    {"HTTP_GRANULARITY",       "Granularidad de Datos"},
    {"HTTP_TRANSACTION",       "Transacción"},
    {"HTTP_UAGROUP",           "Grupo de Pasos"},
    {"HTTP_PAGE",              "Paso"},
    {"HTTP_MATCH_STRINGS_IN_HEADER","Cadenas de Coincidencia en Cabecera"},
    {"HTTP_PAGE_DATA_ON_FAILURE","Datos de Página Fallidos"},
    {"HTTP_CHARSET",           "Juego de Caracteres"},
    {"HTTP_USE_CACHE",         "Usar Caché"},
    {"HTTP_YES",               "Sí"},
    {"HTTP_NO",                "No"},
    {"HTTP_TIME_ZONE",         "Zona Horaria"},
    {"HTTP_TIME_ZONE_REGION",   "Región de Zona Horaria"},
    {"HTTP_NUM_THREADS",       "Número de Threads de Explorador Simulados"},
    {"HTTP_STEP_NAME",         "Nombre del Paso"},
    {"HTTP_ACCEPT_LANGUAGE",   "Cabecera Aceptar: Idioma"},
    {"HTTP_USER_AGENT",        "Cabecera Usuario-Agente"},
    {"HTTP_CONTENT",           "Recuperar Imágenes y Javascript"},
    {"HTTP_CERTIFICATES",      "Autenticar Certificados SSL"},
    {"HTTP_REGEX_VARIABLES",   "Variables de Expresión Normal"},
    {"HTTP_CONST_VARIABLES",   "Variables Constantes"},
    {"HTTP_WINDOW_ID",         "Identificador de Ventanas"},
    {"HTTP_COMPONENTS",        "Validar Componentes de Página (.js, .css)"},
    {"HTTP_MAX_DOWNLOAD",      "Tamaño Máximo de Buffer de Descarga (bytes)"},
    {"HTTP_SENSITIVE_VALUES",  "Valores Confidenciales"},
    {"HTP_FORM_SUBMIT", "Ejecución de Pantalla"}
  };
}
