/*
 * Provides Spanish labels, instructions and error messages for the SOAP request screens as a
 * two-column table read through java.util.ListResourceBundle. ResourceBundle.getBundle selects the
 * class by its _es suffix for Spanish locales and constructs it. The first key lookup calls
 * getContents and loads every row into an internal map. Later lookups hit that map, and a key
 * missing here falls through to the parent bundle.
 */
package oracle.sysman.eml.gensvc.test.soap.resources;

import java.util.ListResourceBundle;

/**
 * For a locale such as es_MX, getBundle first looks for an _es_MX class. When none exists it uses
 * this _es class, and the bundle with no suffix, if present, becomes its parent for keys not found
 * here.
 */
public class SoapResourceBundle_es extends ListResourceBundle
  implements SoapResourceBundleID
{

  /**
   * The empty public constructor is what reflective creation by getBundle needs; the bundle's only
   * data is the static table below.
   */
  public SoapResourceBundle_es()
  {
  }

  /**
   * ListResourceBundle invokes this while building its lookup map, so changing the returned array
   * after the first lookup does not alter what getString returns for that instance.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array, so all instances of this class expose the same row
    // objects.
    return contents;
  }

  /**
   * Rows pair a case-sensitive String key with the Spanish text, and characters outside ASCII
   * appear as octal escapes. For example, getString("OK") gives "Aceptar", where the German and
   * French bundles give "OK", so callers must look text up by key rather than compare displayed
   * strings. Each row must hold exactly a key and a value. A null in either slot raises
   * NullPointerException when the map is built, and if a key appeared twice the later row would
   * win. A value's trailing characters, such as the colon and space ending WSDL_URL_ERROR, are
   * returned unchanged.
   */
  final static Object contents[][] = {
    {
      "SOAP_TEST_NAME", "SOAP"
    }, {
      "SOAP_PAYLOAD", "Payload de SOAP"
    }, {
      "SOAP_ENDPOINT", "Punto Final de SOAP"
    }, {
      "SOAP_OPERATION", "Operaci\363n"
    }, {
      "SOAP_PARAMETERS", "Par\341metros de Entrada"
    }, {
      "SOAP_STATUS_DESC", "[SOAP] Estado"
    }, {
      "SOAP_TIMING_DESC", "[SOAP] Tiempo de Respuesta (ms)"
    }, {
      "SOAP_ACTION_URI", "URI de Acci\363n de SOAP"
    }, {
      "SOAP_FAILURE_STRING", "Cadena de Fallo"
    }, {
      "SOAP_AUTH_REALM", "Dominio"
    }, {
      "SOAP_AUTH_USERNAME", "Usuario"
    }, {
      "SOAP_AUTH_PASSWORD", "Contrase\361a"
    }, {
      "SOAP_NUM_RETRIES", "N\372mero de reintentos"
    }, {
      "SOAP_RETRY_INTERVAL", "Intervalo de Reintentos"
    }, {
      "SOAP_BUILD_ERROR", "Error al crear la solicitud de SOAP."
    }, {
      "CREATE_CONFIRMATION", "La solicitud de SOAP se ha creado correctamente."
    }, {
      "EDIT_CONFIRMATION", 
      "La solicitud de SOAP se ha editado correctamente. Haga clic en Aceptar para guardar los cambios."
    }, {
      "SOAP_WSDL_URL", "WSDL URL"
    }, {
      "WSDL_INSTRUCTION", "Introduzca una direcci\363n URL de WSDL v\341lida."
    }, {
      "SOAP_REQUEST_PAGE_TITLE", "Crear Solicitud de SOAP"
    }, {
      "OPERATIONS_INSTRUCTION", 
      "Seleccione una operaci\363n de la siguiente lista. Estas operaciones est\341n soportadas y est\341n expuestas por el servicio Web."
    }, {
      "COMPLEX_OP_MSG_TITLE", "Operaciones Complejas"
    }, {
      "COMPLEX_OP_MSG_TEXT", 
      "Este servicio contiene operaciones que tienen par\341metros de entrada / salida complejos. Estas operaciones no est\341n soportadas. Estas operaciones aparecen a continuaci\363n"
    }, {
      "PARAMETERS_TITLE", "Par\341metros de Entrada"
    }, {
      "PARAMS_INSTRUCTION", 
      "Introduzca los valores para los par\341metros de entrada. Se llamar\341 a la operaci\363n seleccionada mediante estos par\341metros."
    }, {
      "NO_PARAMS_INSTRUCTION", "Esta operaci\363n no toma ning\372n par\341metro de entrada"
    }, {
      "AUTHENTICATION_TITLE", 
      "Credenciales de Autenticaci\363n B\341sica"
    }, {
      "AUTHENTICATION_INSTRUCTION", 
      "Estas credenciales se utilizar\341n para realizar una llamada HTTP en la operaci\363n del servicio Web seleccionado."
    }, {
      "TEST_PARAMETERS", "Par\341metros de Prueba"
    }, {
      "INVALID_PARAM_MSG_TITLE", "Error de Validaci\363n"
    }, {
      "INVALID_PARAMS_MSG_TEXT", 
      "El tipo de dato no coincide con los siguientes par\341metros."
    }, {
      "CANCEL", "Cancelar"
    }, {
      "OK", "Aceptar"
    }, {
      "GO_TOOL_TIP", "Analizar WSDL"
    }, {
      "WSDL_TEXT_BOX_MSG_CREATE", 
      "Para crear la solicitud de SOAP, introduzca WSDL, haga clic en Ir y defina los detalles de la operaci\363n"
    }, {
      "WSDL_TEXT_BOX_MSG_EDIT", 
      "Para editar la solicitud de SOAP, introduzca WSDL, pulse Ir y defina los detalles de la operaci\363n"
    }, {
      "COMPLEX_SERVICE_ERROR", "No se ha podido crear la solicitud de SOAP."
    }, {
      "BLANK_WSDL_ERROR", 
      "Introduzca la direcci\363n URL de WSDL y haga clic en Ir para continuar."
    }, {
      "INVALID_WSDL_ERROR", 
      "Fallo al analizar WSDL. Introduzca la direcci\363n URL de WSDL correcta y haga clic en Ir para continuar."
    }, {
      "WSDL_URL_CONNECTION_TIMEOUT", 
      "Timeout de Conexi\363n. No se ha podido conectar a la direcci\363n URL de WSDL."
    }, {
      "WSDL_URL_ERROR", 
      "No se ha podido conectar a la direcci\363n URL de WSDL. C\363digo de Error HTTP: "
    }, {
      "WSDL_URL_ERROR_404", "No Encontrado"
    }, {
      "WSDL_URL_ERROR_500", "Error Interno del Servidor"
    }, {
      "WSDL_URL_ERROR_502", "Gateway Err\363neo"
    }, {
      "WSDL_URL_ERROR_401", 
      "No autorizado. La autenticaci\363n para la direcci\363n URL de WSDL no est\341 soportada."
    }, {
      "MALFORMED_URL", 
      "Direcci\363n URL de WSDL con formato incorrecto. Introduzca la direcci\363n URL de WSDL correcta y haga clic en Ir para continuar."
    }, {
      "WSDL_URL_SSL_ERROR", 
      "No se ha podido conectar a la direcci\363n URL de WSDL. Fallo al negociar el nivel deseado de seguridad."
    }, {
      "WSDL_URL_CONNECTION_ERROR", "No se ha podido conectar a la direcci\363n URL de WSDL"
    }, {
      "XSD", "XSD"
    }, {
      "ENDPOINT_INSTRUCTION_TEXT", 
      "Introzduca el punto final de SOAP. El indicador lo utilizar\341 para realizar una llamada SOAP"
    }, {
      "BLANK_ENDPOINT_MSG_TEXT", "El punto final de SOAP no puede estar en blanco."
    }, {
      "BLANK_ENDPOINT_MSG_TITLE", "Punto final en blanco"
    }, {
      "PORT_TYPE", "Tipos de Puerto"
    }, {
      "OPERATIONS", "Operaciones"
    }, {
      "JAVA_COMPILATION_FAILED", 
      "No se ha podido crear una solicitud de SOAP. Fallo al crear el proxy del cliente."
    }, {
      "BINDING_NOT_SUPPORTED", 
      "No se ha podido crear una solicitud de SOAP. Compruebe los enlaces de protocolo en WSDL. S\363lo est\341n soportados los enlaces de SOAP/HTTP."
    }
  };
}
