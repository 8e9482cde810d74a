/*
 * Provides the Italian volume texts. getBundle chooses them for an Italian locale via the _it
 * suffix, and UsmcaVolumeMessageBundle serves as the fallback for any key missing here. Each value
 * is a MessageFormat pattern with the same {0} slot as the English base, so callers pass identical
 * arguments in either language.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

/**
 * getBundle loads this class by name through reflection, so its name and implicit public
 * no-argument constructor must remain as they are.
 */
public class UsmcaVolumeMessageBundle_it extends ListResourceBundle {
  /**
   * Returns the static table, which ListResourceBundle reads once to build its lookup map.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * The apostrophe in l''operazione is doubled because MessageFormat reads a lone quote as the
   * start of quoted text. Formatted with "v1", VOLUME_DOESNOT_EXIST gives "Volume v1 inesistente.
   * Impossibile eseguire l'operazione." The letters È, à and è are literal characters, so the file
   * depends on the source encoding used at compile time.
   */
  static final Object[][] contents =         
    {
      {
        "VOLUME_MANDATORY", "È necessario specificare i volumi"
      },
      {
        "INVALID_VOLUME_NAME", "{0} è un nome volume non valido. I nomi volume non devono superare 11 caratteri di lunghezza, devono iniziare con un carattere alfabetico e possono contenere solo caratteri alfanumerici e di sottolineatura."
      },
      {
          "INVALID_DBHOME_NAME", "{0} è un nome volume non valido per una home di database definita in ACFS. I nomi volume non devono superare 11 caratteri di lunghezza, devono iniziare con un carattere alfabetico e possono contenere solo caratteri alfanumerici e di sottolineatura."
      },
      {
          "CREATE_VOLUMES_SUCCESS", "Creazione dei volumi riuscita. Per i dettagli, controllare {0}."
      },
      {
          "CREATE_VOLUME_SUCCESS", "Creazione del volume {0} riuscita."
      },
      {
          "CREATE_VOLUME_FAILURE", "Creazione del volume {0} non riuscita con il seguente messaggio:"
      },
      {
          "FETCH_VOLUMES_SUCCESS", "Recupero dei volumi riuscito. Per i dettagli, controllare {0}."
      },
      {
          "VOLUME_ALREADY_EXISTS", "Il volume {0} esiste già. Impossibile crearlo di nuovo."
      },
      {
          "VOLUME_DOESNOT_EXIST", "Volume {0} inesistente. Impossibile eseguire l''operazione."
      },
      {
          "ENABLE_VOLUME_SUCCESS", "Abilitazione del volume {0} riuscita."
      },
      {
          "ENABLE_VOLUME_FAILURE", "Abilitazione del volume {0} non riuscita con il seguente messaggio:"
      },
      {
          "DISABLE_VOLUME_SUCCESS", "Disabilitazione del volume {0} riuscita."
      },
      {
          "DISABLE_VOLUME_FAILURE", "Disabilitazione del volume {0} non riuscita con il seguente messaggio:"
      },
      {
          "RESIZE_VOLUME_SUCCESS", "Ridimensionamento del volume {0} riuscito."
      },
      {
          "RESIZE_VOLUME_FAILURE", "Ridimensionamento del volume {0} non riuscito con il seguente messaggio:"
      },
      {
          "DELETE_VOLUME_SUCCESS", "Eliminazione del volume {0} riuscita."
      },
      {
          "DELETE_VOLUME_FAILURE", "Eliminazione del volume {0} non riuscita con il seguente messaggio:"
      }
    };
}
