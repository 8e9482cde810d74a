/*
 * Supplies the Italian texts of the customizer harness's usage lines, option descriptions, status
 * reports and error messages as a java.util.ListResourceBundle. ResourceBundle.getBundle picks
 * this class for an Italian locale by the _it suffix of its class name, so the name must keep that
 * suffix. On the first lookup, ListResourceBundle calls getContents once and builds a key map from
 * it. After that, getObject and getString answer by key. Each message is keyed mN, with optional
 * companions mN@args, mN@cause and mN@action. Texts with placeholders are written in
 * java.text.MessageFormat pattern syntax, where {0} and {1} stand for the first and second
 * argument.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

/**
 * Defined customizer error and status messages.
**/

public class CustomizerHarnessErrorsText_it extends ListResourceBundle
{

  /**
   * Feeds the key map that ListResourceBundle builds on the first lookup. A null key or null value
   * in the table makes that load throw NullPointerException, and if a key appeared twice, the
   * later row would win. A key not found in this table is passed on to the parent bundle.
   * getString or getObject throws MissingResourceException only when no bundle in the chain holds
   * the key.
   */
  public Object[][] getContents()
  {
    // Hands out the field itself rather than a copy, so every call yields the same array and the
    // same inner rows.
    return contents;
  }

  static final Object[][] contents = {
    {"m1", "visualizza questo messaggio"},
    {"m2", "nome della classe della funzione di personalizzazione da utilizzare nei profili"},
    {"m3", "lista dei nomi delle classi del contesto consentiti dei profili da personalizzare, separati da virgole"},
    {"m4", "eseguire il backup del profilo prima della personalizzazione"},
    {"m5", "nome utente per la connessione della personalizzazione"},
    {"m6", "password per la connessione della personalizzazione"},
    {"m7", "URL JDBC per la connessione della personalizzazione"},
    {"m8", "lista dei nomi dei driver JDBC, separati da virgole"},
    {"m9", "{0,choice,0#|1#1 errore|2#{0} errori}"},
    {"m10", "{0,choice,0#|1#1 avvertenza|2#{0} avvertenze}"},

    {"m11", "nome file errato: {0}"},
    {"m11@args", new String[]{"filename"}},
    {"m11@cause", "Impossibile utilizzare il file {0} come input per la utility di personalizzazione. Sono supportati solo i nomi file con estensione \".ser\" o \".jar\"."},
    {"m11@action", "Rinominare il file utilizzando un'estensione valida."},

    {"m12", "personalizzato"},
    {"m12@cause", "Personalizzazione del profilo completata."},
    {"m12@action", "Non sono richieste altre azioni."},

    {"m13", "non modificato"},
    {"m13@cause", "Il profilo non è stato modificato dal processo di personalizzazione."},
    {"m13@action", "Correggere gli eventuali errori che hanno impedito la personalizzazione. Notare che alcune funzioni di personalizzazione, come quella di stampa del profilo, lasciano volutamente inalterato il profilo; in questi casi viene generato questo messaggio."},

    {"m15", "nome del contesto {0} ignorato"},
    {"m15@args", new String[]{"context name"}},
    {"m15@cause", "È stato trovato un profilo a cui è associato un contesto di connessione denominato {0}. Poiché questo contesto non era incluso nella lista delle opzioni \"context\" della procedura di personalizzazione, il profilo non è stato personalizzato."},
    {"m15@action", "Se si desidera, rieseguire la procedura di personalizzazione impostando \"context\" in modo da includere il contesto denominato."},

    {"m16", "impossibile creare il file di backup"},
    {"m16@cause", "Impossibile creare un file di backup per il profilo corrente. Non è stato possibile creare un nuovo file nella directory contenente il profilo. Il profilo originale resta invariato."},
    {"m16@action", "Verificare che la directory contenente il profilo disponga della autorizzazioni appropriate, quindi rieseguire la procedura di personalizzazione. Omettere l'opzione \"backup\" per personalizzare il profilo senza creare un file di backup."},

    {"m17", "backup creato con nome {0}"},
    {"m17@args", new String[]{"filename"}},
    {"m17@cause", "È stato creato con il nome {0} un file di backup del profilo. Questo file contiene il profilo originale prima della personalizzazione."},
    {"m17@action", "Non è richiesta alcuna azione ulteriore. È possibile ripristinare il profilo originale copiando il file di backup sul nuovo profilo."},

    {"m20", "il valore di un elemento della lista non può essere vuoto"},
    {"m20@cause", "Un'opzione di una lista di valori, come \"driver\" o \"context\", include un elemento vuoto."},
    {"m20@action", "Rimuovere l'elemento vuoto dalla lista."},

    {"m22", "nessuna funzione di personalizzazione specificata"},
    {"m22@cause", "Era richiesta la personalizzazione del profilo ma non è stata specificata alcuna funzione di personalizzazione."},
    {"m22@action", "Impostare la funzione di personalizzazione del profilo utilizzando l'opzione \"customizer\" or \"default-customizer\"."},

    {"m23", "la funzione di personalizzazione non accetta la connessione: {0}"},
    {"m23@args", new String[]{"connection url"}},
    {"m23@cause", "La connessione specificata da {0} è stata stabilita ma non era necessaria o non è stata riconosciuta dalla funzione di personalizzazione corrente."},
    {"m23@action", "Verificare se la funzione di personalizzazione corrente richiede una connessione. In caso negativo, omettere l'opzione \"user\" dalla procedura di personalizzazione. In caso affermativo, verificare che il database e lo schema da usare per la connessione siano compatibili con la funzione di personalizzazione."},

    {"m24", "opzione non valida: {0}"},
    {"m24@args", new String[]{"option setting"}},
    {"m24@cause", "L''opzione fornita da {0} non è stata riconosciuta dalla procedura di personalizzazione."},
    {"m24@action", "Correggere o rimuovere l'opzione sconosciuta."},

    {"m25", "errore durante il caricamento della procedura di personalizzazione"},
    {"m25@cause", "Impossibile inizializzare correttamente la utility di personalizzazione. Ambiente di esecuzione Java non compatibile."},
    {"m25@action", "Verificare che l'ambiente di esecuzione Java sia compatibile con Java Runtime Environment 1.1 o versioni successive."},

    {"m26", "opzioni generali:"},
    {"m28", "uso"},
    {"m29", "''  ''utilizzare l''opzione {0} per un riepilogo delle opzioni"},
    {"m30", "formato del riepilogo: <nome> : <descrizione> = <valore>"},
    {"m31", "tipo di opzione sconosciuta: {0}"},
    {"m31@args", new String[]{"option name"}},
    {"m31@cause", "La procedura di personalizzazione non è stata in grado di gestire l''opzione denominata {0}. Ciò spesso indica un''opzione specifica della funzione di personalizzazione non standard per la quale non è stato possibile trovare l''editor delle proprietà JavaBeans appropriato''."},
    {"m31@action", "Verificare che gli editor delle proprietà, associati alla funzione di personalizzazione corrente, siano accessibili nel CLASSPATH. Come soluzione alternativa, sospendere l'uso dell'opzione o utilizzare una funzione di personalizzazione diversa."},
    {"m32", "opzione di sola lettura: {0}"},
    {"m32@args", new String[]{"option name"}},
    {"m32@cause", "È stato specificato un valore per l''opzione di sola lettura denominata {0}."},
    {"m32@action", "Verificare il motivo dell'uso dell'opzione."},
    {"m33", "valore non valido: {0}"},
    {"m33@args", new String[]{"option setting"}},
    {"m33@cause", "Un'opzione è stata impostata su un valore non valido o non compreso nell'intervallo."},
    {"m33@action", "Vedere i dettagli del messaggio e correggere di conseguenza il valore dell'opzione."},
    {"m34", "impossibile accedere all''opzione {0}"},
    {"m34@args", new String[]{"option name"}},
    {"m34@cause", "L''opzione denominata {0} non era accessibile per la procedura di personalizzazione. Ciò spesso indica un''opzione specifica della funzione di personalizzazione non standard."},
    {"m34@action", "Verificare il motivo dell'uso dell'opzione. Come soluzione alternativa, sospendere l'uso dell'opzione o utilizzare una funzione di personalizzazione diversa."},

    {"m35", "visualizza messaggi di stato"},

    {"m36", "impossibile rimuovere il file {0}"},
    {"m36@args", new String[]{"filename"}},
    {"m36@cause", "Durante la personalizzazione del profilo, è stato creato un file temporaneo denominato {0} impossibile da rimuovere."},
    {"m36@action", "Verificare le autorizzazioni predefinite per i file appena creati. Rimuovere manualmente il file temporaneo."},

    {"m37", "impossibile rinominare il file {0} in {1}"},
    {"m37@args", new String[]{"original filename", "new filename"}},
    {"m37@cause", "Durante la personalizzazione del profilo, non è stato possibile rinominare il file temporaneo {0} in {1}. La procedura di personalizzazione non è stata in grado di sostituire il profilo originale o il file <-code>.jar</code> con la versione personalizzata."},
    {"m37@action", "Verificare che sia possibile scrivere nel profilo originale o nel file .jar."},

    {"m38", "file troppo grande"},
    {"m38@cause", "Un file di profilo contenuto in un file JAR era troppo grande per essere personalizzato."},
    {"m38@action", "Estrarre e personalizzare il profilo come singolo file invece che come parte di un file JAR."},

    {"m39", "Formato file JAR MANIFEST sconosciuto"},
    {"m39@cause", "Impossibile personalizzare un file JAR. Il file JAR MANIFEST è stato scritto utilizzando un formato sconosciuto."},
    {"m39@action", "Ricreare il file JAR utilizzando un file in formato MANIFEST attenendosi alla specifica di formato file MANIFEST JDK. I file MANIFEST creati utilizzando la utility <-code>jar</code> sono conformi a questo formato."},

    {"m40", "nome profile non valido: {0}"},
    {"m40@args", new String[]{"profile name"}},
    {"m40@cause", "Il file MANIFEST del file JAR conteneva una voce profile SQLJ assente dal file JAR."},
    {"m40@action", "Aggiungere la voce profile indicata al file JAR o rimuovere la voce relativa dal file MANIFEST."},

    {"m41", "il file JAR non contiene un file MANIFEST"},
    {"m41@cause", "Un file JAR non conteneva un file MANIFEST. Il file MANIFEST file è necessario per determinare i profili contenuti nel file JAR."},
    {"m41@action", "Aggiungere un file MANIFEST al file JAR. Il file MANIFEST deve includere la riga \"SQLJProfile=TRUE\" per ogni profilo contenuto nel file JAR."},

    {"m42", "algoritmo digest sconosciuto: {0}"},
    {"m42@args", new String[]{"algorithm name"}},
    {"m42@cause", "Nell'opzione \"digests\" della procedura di personalizzazione, è stato specificato un algoritmo digest dei messaggi <-code>jar</code> sconosciuto."},
    {"m42@action", "Verificare che {0} sia un algoritmo digest dei messaggi valido e che la classe di implementazione <-code>MessageDigest</code> corrispondente esista nel CLASSPATH."},

    {"m43", "opzioni"},
    {"m44", "file"},
    {"m45", "digest per nuove voci profile MANIFEST in JAR (es. \"SHA,MD5\")"},
    {"m46", "stampa il contenuto di profiles (sostituisce -customizer)"},
    {"m47", "aggiunge l'audit in runtime a profiles (sostituisce -customizer)"},
    {"m48", "opzioni per {0}:"},
    {"m49", "aggiunge la cache dell'istruzione runtime a profiles (sostituisce -customizer)"},

    {"m50", "Impossibile creare un''istanza del contesto di connessione di {0}: {1}."},
    {"m50@args", new String[]{"context name", "message"}},
    {"m50@cause", "La funzione di personalizzazione SQLJ non è in grado di creare un''istanza del tipo di contesto di connessione {0}."},
    {"m50@action", "Assicurarsi che la classe del contesto {0} sia dichiarata come pubblica e sia disponibile nel CLASSPATH. Ciò è particolarmente importante se il contesto ha dichiarato typeMap."},
  };

}
