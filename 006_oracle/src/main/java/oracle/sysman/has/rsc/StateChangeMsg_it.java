/*
 * Supplies the Italian text for the clusterware start/stop pages. It covers captions, confirmation
 * prompts, and the progress header, message and step strings for loading status and for starting
 * or stopping on selected or all hosts. It also holds the message that refuses a shutdown which
 * would stop every repository database instance. ResourceBundle.getBundle finds the class through
 * its _it suffix on the StateChangeMsg base name, and callers then fetch text by key with
 * getString. A key not present here is looked up in the parent bundle, if there is one; a key
 * found nowhere makes getString throw MissingResourceException.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * Each key must match the one used by the other locale bundles of this base name, since callers
 * look text up by key only; a key renamed here alone falls back to a parent bundle or fails. The
 * long texts are joined with + at compile time into one string, so the space at each join point,
 * as in "sugli" + " host", is what keeps the words apart. LOAD_PP_MSG and LOAD_PP_STEP carry the
 * same text, as do the HEADER entries of the selected-host and all-host variants.
 */
public class
StateChangeMsg_it
extends ListResourceBundle
{
  // -----------------------------------------------------------------------
  // MEMBER METHODS
  // -----------------------------------------------------------------------

  /**
   * Get the locale-specific resources.
   *
   * @return  the locale-specific resources
   */
  @Override
  public Object[][]
  getContents()
  {
    // Returns the shared static table itself rather than a copy. ListResourceBundle calls this
    // when it first needs a value and copies the pairs into its own lookup map. A key or value set
    // to null therefore makes that load throw NullPointerException, and if a key appeared twice,
    // the later pair would replace the earlier one.
    return contents;

  } // getContents

  // -----------------------------------------------------------------------
  // STATIC ATTRIBUTES
  // -----------------------------------------------------------------------

  static final Object[][]   contents =
  {
    { "CRS_STATE_CHANGE_HEADER",                "Avvio/chiusura: seleziona operazione"},
    {
      "CRS_STATE_CHANGE_INTRO",
      "Avviare o chiudere i daemon clusterware nel cluster o solo sugli" +
      " host selezionati."
    },
    {
      "CRS_STATE_CHANGE_STARTUP_ALL",
      "Avvia tutto"
    },
    {
      "CRS_STATE_CHANGE_SHUTDOWN_ALL",
      "Chiudi tutto"
    },
    {
      "CRS_STATE_CHANGE_STARTUP",
      "Avvia"
    },
    {
      "CRS_STATE_CHANGE_SHUTDOWN",
      "Chiudi"
    },
    {
      "CONFIRMATION_MSG_START",
      "Si è certi di voler avviare i daemon clusterware sull'host o " +
      "sugli host selezionati? Questa operazione richiede privilegi " +
      "root. Se l'utente attualmente collegato non dispone dei " +
      "privilegi root, è possibile ignorare le credenziali riportate " +
      "di seguito."
    },
    {
      "CONFIRMATION_MSG_STOP",
      "Si è certi di voler arrestare i daemon clusterware " +
      "sull'host o sugli host? Questa operazione arresta tutte le " +
      "risorse attualmente attive e in esecuzione su questo host e " +
      "richiede privilegi root. Se l'utente attualmente collegato " +
      "non dispone dei privilegi root, è possibile ignorare le " +
      "credenziali riportate di seguito."
    },
    {
      "CONFIRM_STARTSHUT_HEADER",
      "Avvio/chiusura: conferma"
    },

    { "NO_COMPS_ALT",                           "Nessun componente"},

    {
      "SPECIFY_CLUSTER_CREDENTIALS_DESC",
      "Specificare le credenziali cluster per visualizzare lo stato " +
      "del clusterware sui diversi host del cluster."
    },

    {"VIEW_RESOURCES",                          "Visualizza risorse"},
    {"RESOURCES_ON",                            "Risorse attive"},
    {
      "RESOURCES_ON_INTRO",
      "Le risorse in esecuzione sull'host sono"
    },

    { "HOST_NAME",                              "Nome host"},
    { "HOST_STATUS",                            "Stato host"},
    { "CLUSTERWARE_STATUS",                     "Stato clusterware"},
    { "RUNNING_RESOURCES",                      "Risorse correnti in esecuzione"},
    { "LOAD_PP_HEADER",                         "Carica stato clusterware"},
    { "LOAD_PP_MSG",                            "Caricamento stato clusterware"},
    { "LOAD_PP_STEP",                           "Caricamento stato clusterware"},

    { "STARTUP_PP_HEADER",                      "Avvia clusterware"},
    {
      "STARTUP_PP_MSG",
      "Avvio del clusterware sull'host o sugli host selezionati"
    },
    { "STARTUP_PP_STEP",                        "Avvio clusterware"},

    { "STARTUPALL_PP_HEADER",                   "Avvia clusterware"},
    { "STARTUPALL_PP_MSG",                      "Avvio del clusterware su tutti gli host del cluster"},
    { "STARTUPALL_PP_STEP",                     "Avvio clusterware"},

    { "SHUTDOWN_PP_HEADER",                     "Arresta clusterware"},
    {
      "SHUTDOWN_PP_MSG",
      "Arresto del clusterware sull'host o sugli host selezionati"
    },
    { "SHUTDOWN_PP_STEP",                       "Arresto del clusterware"},

    { "SHUTDOWNALL_PP_HEADER",                  "Arresta clusterware"},
    { "SHUTDOWNALL_PP_MSG",                     "Arresto del clusterware su tutti gli host del cluster"},
    { "SHUTDOWNALL_PP_STEP",                    "Arresto del clusterware"},

    { "NO_SELECTION",                           "Nessun host selezionato."},

    {
      "ALL_REPOSITORY_DB_HOSTS_SELECTION",
      "La selezione contiene tutti gli host su cui sono in esecuzione " +
      "le istanze del database repository. L'operazione di arresto " +
      "chiuderà tutte le istanze del database repository. È necessaria " +
      "almeno un'istanza del database repository per consentire a " +
      "Enterprise Manager di essere attivo e in esecuzione. Pertanto, " +
      "questa operazione non è consentita."
    }

  }; // contents

} // StateChangeMsg_it
