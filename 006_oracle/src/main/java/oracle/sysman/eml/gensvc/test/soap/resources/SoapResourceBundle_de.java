/*
 * Supplies German display strings for the SOAP request setup as key/value rows, which
 * java.util.ListResourceBundle turns into a lookup table. ResourceBundle.getBundle picks this
 * class by its _de suffix when the requested language is German and creates it through the public
 * no-argument constructor. On the first key lookup, ListResourceBundle calls getContents once to
 * fill its internal map. Later getString or getObject calls read that map; a key absent here is
 * searched in the parent bundle chain, and getString throws MissingResourceException if no bundle
 * in the chain has it.
 */
package oracle.sysman.eml.gensvc.test.soap.resources;

import java.util.ListResourceBundle;

/**
 * Locale selection relies on the class name. For base name ...SoapResourceBundle and locale de_DE,
 * getBundle first tries a _de_DE class and, finding none, loads this one, so renaming the class or
 * moving the package breaks that match.
 */
public class SoapResourceBundle_de extends ListResourceBundle
    implements SoapResourceBundleID
{

  /**
   * Kept public and without parameters because getBundle creates bundle classes reflectively;
   * removing it or adding arguments makes loading fail.
   */
  public SoapResourceBundle_de()
  {
  }

  /**
   * Returns the static array itself rather than a copy, so every instance hands out the same rows.
   * ListResourceBundle copies them into its own map on first use, so later edits to the array are
   * not seen by that instance.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, value}: the key is the String passed to getString, matched exactly and
   * case-sensitively, and the value is the German text. Letters outside ASCII are written as octal
   * escapes so the source stays ASCII. For example, getString("CANCEL") yields "Abbrechen", while
   * "OK" and "XSD" map to themselves. A null key or value makes the first lookup throw
   * NullPointerException, and a repeated key keeps the later row. The Spanish and French bundles
   * use the same keys, so one key resolves in every locale.
   */
  final static Object contents[][] = {
    {
      "SOAP_TEST_NAME", "SOAP"
    }, {
      "SOAP_PAYLOAD", "SOAP Payload"
    }, {
      "SOAP_ENDPOINT", "SOAP-Endpunkt"
    }, {
      "SOAP_OPERATION", "Vorgang"
    }, {
      "SOAP_PARAMETERS", "Eingabeparameter"
    }, {
      "SOAP_STATUS_DESC", "[SOAP]-Status"
    }, {
      "SOAP_TIMING_DESC", "[SOAP]-Response-Zeit (ms)"
    }, {
      "SOAP_ACTION_URI", "SOAP-Aktions-URI"
    }, {
      "SOAP_FAILURE_STRING", "Fehlerzeichenfolge"
    }, {
      "SOAP_AUTH_REALM", "Realm"
    }, {
      "SOAP_AUTH_USERNAME", "Benutzername"
    }, {
      "SOAP_AUTH_PASSWORD", "Kennwort"
    }, {
      "SOAP_NUM_RETRIES", "Anzahl Wiederholungsversuche"
    }, {
      "SOAP_RETRY_INTERVAL", "Wiederholungsintervall"
    }, {
      "SOAP_BUILD_ERROR", "Fehler beim Erstellen des SOAP-Requests"
    }, {
      "CREATE_CONFIRMATION", "SOAP-Request wurde erfolgreich erstellt."
    }, {
      "EDIT_CONFIRMATION", 
      "SOAP-Request wurde erfolgreich bearbeitet. Klicken Sie auf OK, um die \304nderungen zu speichern."
    }, {
      "SOAP_WSDL_URL", "WSDL URL"
    }, {
      "WSDL_INSTRUCTION", "Geben Sie einen g\374ltigen WSDL-URL ein."
    }, {
      "SOAP_REQUEST_PAGE_TITLE", "SOAP-Request erstellen"
    }, {
      "OPERATIONS_INSTRUCTION", 
      "W\344hlen Sie einen Vorgang aus der folgenden Liste. Diese Vorg\344nge werden unterst\374tzt und von dem Web Service angegeben. "
    }, {
      "COMPLEX_OP_MSG_TITLE", "Komplexe Vorg\344nge"
    }, {
      "COMPLEX_OP_MSG_TEXT", 
      "Dieser Service enth\344lt Vorg\344nge mit komplexen Eingabe-/Ausgabeparametern. Diese Vorg\344nge werden nicht unterst\374tzt. Sie werden unten aufgef\374hrt"
    }, {
      "PARAMETERS_TITLE", "Eingabeparameter"
    }, {
      "PARAMS_INSTRUCTION", 
      "Geben Sie Werte f\374r Eingabeparameter ein. Der ausgew\344hlte Vorgang wird mit diesen Parametern aufgerufen."
    }, {
      "NO_PARAMS_INSTRUCTION", "Dieser Vorgang nimmt keinen Eingabeparameter an."
    }, {
      "AUTHENTICATION_TITLE", "ID-Daten f\374r Basis-Authentifizierung"
    }, {
      "AUTHENTICATION_INSTRUCTION", 
      "Diese ID-Daten werden benutzt, um einen HTTP-Aufruf f\374r den ausgew\344hlten Web Service-Vorgang vorzunehmen."
    }, {
      "TEST_PARAMETERS", "Testparameter"
    }, {
      "INVALID_PARAM_MSG_TITLE", "Validierungsfehler"
    }, {
      "INVALID_PARAMS_MSG_TEXT", 
      "Nicht \374bereinstimmender Datentyp bei folgenden Parametern"
    }, {
      "CANCEL", "Abbrechen"
    }, {
      "OK", "OK"
    }, {
      "GO_TOOL_TIP", "WSDL parsen"
    }, {
      "WSDL_TEXT_BOX_MSG_CREATE", 
      "Um einen SOAP-Request zu erstellen, geben Sie WSDL ein, klicken auf LOS und legen Vorgangsdetails fest."
    }, {
      "WSDL_TEXT_BOX_MSG_EDIT", 
      "Um einen SOAP-Request zu bearbeiten, geben Sie WSDL ein, klicken auf LOS und legen Vorgangsdetails fest."
    }, {
      "COMPLEX_SERVICE_ERROR", "SOAP-Request konnte nicht erstellt werden."
    }, {
      "BLANK_WSDL_ERROR", "Geben Sie den WSDL-URL ein, und klicken Sie auf LOS, um fortzufahren."
    }, {
      "INVALID_WSDL_ERROR", 
      "WSDL-Parsing nicht erfolgreich. Geben Sie den korrekten WSDL-URL ein, und klicken Sie auf LOS, um fortzufahren."
    }, {
      "WSDL_URL_CONNECTION_TIMEOUT", 
      "Verbindungs-Timeout. Verbindung mit WSDL-URL nicht m\366glich."
    }, {
      "WSDL_URL_ERROR", 
      "Verbindung mit WSDL-URL nicht m\366glich. HTTP-Fehlercode."
    }, {
      "WSDL_URL_ERROR_404", "Nicht gefunden"
    }, {
      "WSDL_URL_ERROR_500", "Interner Server-Fehler"
    }, {
      "WSDL_URL_ERROR_502", "Ung\374ltiges Gateway"
    }, {
      "WSDL_URL_ERROR_401", 
      "Nicht autorisiert. Authentifizierung f\374r WSDL-URL wird nicht unterst\374tzt."
    }, {
      "MALFORMED_URL", 
      "WSDL-URL in falschem Format. Geben Sie den korrekten WSDL-URL ein, und klicken Sie auf LOS, um fortzufahren."
    }, {
      "WSDL_URL_SSL_ERROR", 
      "Verbindung mit WSDL-URL nicht m\366glich. Gew\374nschte Sicherheitsebene konnte nicht verhandelt werden."
    }, {
      "WSDL_URL_CONNECTION_ERROR", "Verbindung mit WSDL-URL nicht m\366glich"
    }, {
      "XSD", "XSD"
    }, {
      "ENDPOINT_INSTRUCTION_TEXT", 
      "Geben Sie den SOAP Endpoint ein. Er wird von dem Beacon f\374r einen SOAP-Aufruf benutzt."
    }, {
      "BLANK_ENDPOINT_MSG_TEXT", "SOAP Endpoint darf nicht leer sein."
    }, {
      "BLANK_ENDPOINT_MSG_TITLE", "Leerer Endpoint"
    }, {
      "PORT_TYPE", "Port-Typen"
    }, {
      "OPERATIONS", "Vorg\344nge"
    }, {
      "JAVA_COMPILATION_FAILED", 
      "SOAP-Request konnte nicht erstellt werden. Erstellen von Client-Proxy war nicht erfolgreich."
    }, {
      "BINDING_NOT_SUPPORTED", 
      "SOAP-Request konnte nicht erstellt werden. Pr\374fen Sie die Protokoll-Bindings in WSDL. Nur SOAP/HTTP-Bindings werden unterst\374tzt."
    }
  };
}
