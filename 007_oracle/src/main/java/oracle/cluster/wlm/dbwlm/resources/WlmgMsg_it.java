/*
 * Supplies the Italian text for the same Wlmg message keys as a java.util.ListResourceBundle,
 * chosen by ResourceBundle.getBundle through the _it suffix when the requested locale is Italian.
 * Each key maps to a three-element String array in a fixed order: the translated message at index
 * 0, the cause line at index 1 (still in English, with the *Cause: prefix), and the translated
 * action line at index 2 (prefixed *Azione:). Code that reads an entry has to use getObject or
 * getStringArray, because getString would hit a ClassCastException on these array values.
 * Arguments fill the {0}, {1} and {2} slots; Wlmg-1015, for instance, takes a server name and a
 * risk level. Doubled apostrophes follow java.text.MessageFormat quoting, where '' prints as one
 * apostrophe. The 99999 entry closes the table.
 */
package oracle.cluster.wlm.dbwlm.resources;

import java.util.ListResourceBundle;

/**
 * The resource bundle containing the Italian messages
 */
public class WlmgMsg_it extends ListResourceBundle implements WlmgMsgID
{
    /**
     * Get the contents
     * 
     * @return the contents array
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array directly. The base ListResourceBundle reads it once,
        // on the first key lookup, into an internal map, so the order of rows here does not affect
        // lookup, but each key should appear once, because a later duplicate would overwrite the
        // earlier one. A null key or null value would make that load fail with a
        // NullPointerException. When a key is absent here, the lookup goes on to any parent bundle
        // that getBundle set up, and only then raises a MissingResourceException naming the class
        // and key.
        return contents;
    }

    /**
     * Message key to string-array message definitions
     */
    static final private Object[][] contents =
            { { "Wlmg-1000",  new String[] { "Factory QoS avviato.",  "*Cause: The Quality of Service (QoS) service factory was started.", "*Azione: nessuna." } },
              { "Wlmg-1001",  new String[] { "Creazione di un''istanza del servizio QoS per il sistema {0} riuscita", "*Cause: The Quality of Service (QoS) service was successfully started for the given system.",  "*Azione: nessuna." } },
              { "Wlmg-1002",  new String[] { "Factory QoS arrestato", "*Cause: The Quality of Service (QoS) service factory was stopped.",  "*Azione: nessuna." } },
              { "Wlmg-1003",  new String[] { "Arresto del servizio QoS per il sistema {0} riuscito", "*Cause: The Quality of Service (QoS) service for the given system was stopped.",  "*Azione: nessuna." } },
              { "Wlmg-1004",  new String[] { "Eliminazione del servizio QoS per il sistema {0} riuscita.", "*Cause: The Quality of Service (QoS) service for the given system was destroyed.",  "*Azione: nessuna." } },
              { "Wlmg-1005",  new String[] { "Abilitazione del servizio QoS per il sistema {0} riuscita.", "*Cause: The Quality of Service (QoS) service for the given system was enabled.",  "*Azione: nessuna." } },
              { "Wlmg-1006",  new String[] { "Disabilitazione del servizio QoS per il sistema {0} riuscita", "*Cause: The Quality of Service (QoS) service for the given system was disabled.",  "*Azione: nessuna." } },
              { "Wlmg-1007",  new String[] { "Operazione di implementazione per l''ID azione [{0}], azione: {1}", "*Cause: An implement operation was performed for the given Action ID.", "*Azione: nessuna." } },
              { "Wlmg-1008",  new String[] { "Un nuovo set di criteri è stato abilitato con il criterio {0} attivato.", "*Cause: A new Policy Set was submitted and specified policy activated.",  "*Azione: nessuna." } },
              { "Wlmg-1009",  new String[] { "Criterio {0} attivato.", "*Cause: The specified policy has been activated.",  "*Azione: nessuna." } },
              { "Wlmg-1010",  new String[] { "L'origine dati MPA non è disponibile. Nessun avviso MPA disponibile.", "*Cause: CHM is not available.", "*Azione: riavviare CHM."} },
              { "Wlmg-1011",  new String[] { "L'origine dati MPA è in linea.", "*Cause: The data source for memory data has been restored.", "*Azione: nessuna." } },
              { "Wlmg-1012",  new String[] { "Il servizio per il sistema {0} è stato disabilitato a causa di un''eccezione.", "*Cause: The service has been disabled because it encountered an exception.", "*Azione: vedere il log di trace per i dettagli. Correggere l'errore e riabilitare il servizio."} },
             { "Wlmg-1013",   new String[] { "Il pool di server {0} ha una violazione. Problema: {1}, risoluzione: {2}", "*Cause: The specified violation was detected in the server pool.",  "*Azione: correggere la violazione specifica segnalata nel messaggio seguendo la risoluzione specifica fornita nel messaggio."} },
             { "Wlmg-1014",   new String[] { "Il pool di server {0} ha un livello di rischio di violazione {1}.", "*Cause: Servers in the specified pool are under elevated memory pressure.","*Azione: controllare la memoria consumata dai server e risolvere questo problema."} },
             { "Wlmg-1015",   new String[] { "Il server {0} ha un livello di rischio di violazione {1}. Non saranno più accettate nuove richieste di connessione.", "*Cause: The specified server is under elevated memory pressure.","*Azione: ridurre l'uso della memoria sul server."} },
             { "Wlmg-1016",   new String[] { "L''uso della memoria nel pool di server {0} è tornato a essere normale.", "*Cause: Memory use in the servers in the specified pool is normal.","*Azione: nessuna."} },
             { "Wlmg-1017",   new String[] { "L''uso della memoria nel server {0} è tornato a essere normale. Saranno accettate nuove richieste di connessione.", "*Cause: Memory use on the specified server is normal.","*Azione: nessuna."} },
             { "Wlmg-1018",   new String[] { "La seguente violazione nel pool di server {0} è stata cancellata: \n {1}", "*Cause: The specified violation was corrected in the server pool.","*Azione: nessuna."} },
             { "Wlmg-1019",   new String[] { "Il set di criteri QoS inoltrato sta gestendo i pool di server clusterware.",
                                             "*Cause: The QoS policy set that has been submitted can manage clusterware server pools.",
                                             "*Azione: nessuna."} },
             { "Wlmg-1020",   new String[] { "Il set di criteri QoS inoltrato non sta gestendo i pool di server clusterware.", 
                                             "*Cause: The QoS policy set that has been submitted cannot manage clusterware server pools because it contains only the Default Policy.",
                                             "*Azione: nessuna."} },
             { "Wlmg-1021",   new String[] { "Il valore specificato per la percentuale di memoria cache di pagina liberabile è {0} e non è un numero.",
                                             "*Cause: Value specified for freeable page cache memory percentage is not a number.",
                                             "*Azione: specificare una percentuale compresa nell'intervallo tra 0 e 100 inclusivi per la memoria cache di pagina liberabile."} },
              { "Wlmg-1022",  new String[] { "Il valore specificato per la percentuale di memoria cache di pagina liberabile è {0} e non è compreso nell''intervallo.",
                                             "*Cause: Value specified for freeable page cache memory percentage is not a number in the range 0 and 100 (inclusive).",
                                             "*Azione: specificare una percentuale compresa nell'intervallo tra 0 e 100 inclusivi per la memoria cache di pagina liberabile."} },

              { "99999",  new String[] { "Messaggio fittizio", "Cause", "Azione" } }, };

 }
