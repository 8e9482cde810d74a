/*
 * Holds the Italian strings for the application context pages as a constant table of key and
 * message pairs. ResourceBundle.getBundle chooses this class for an Italian locale from its _it
 * suffix and builds it through the public no-argument constructor. ListResourceBundle fetches the
 * table through getContents on the first lookup and stores the rows in a hash map. All further
 * getString calls read from that map. A key not present here is searched in the parent bundle
 * chained by getBundle, and MissingResourceException follows when none in the chain defines it.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Carries no per-instance data, and all retrieval is done by the getString and getObject methods
 * that ListResourceBundle provides. The 37 keys are the same, and in the same order, as in the
 * Spanish and French bundles, so a caller's keys work for each of these locales.
 */
public class AppsContextMsg_it extends ListResourceBundle {

	/**
	 * Kept public and without parameters because the default ResourceBundle.Control creates bundle
	 * classes reflectively through such a constructor. There is no setup work, as the strings are
	 * held in the static table.
	 */
	public AppsContextMsg_it() {
	}

	/**
	 * ListResourceBundle calls this only while building its lookup map on first use, not for each
	 * getString request.
	 */
	public Object[][] getContents() {
			// Passes back the shared static array itself, without copying. Since the map is
			// populated from it once, later changes to the array stay invisible to an instance
			// that has already answered a lookup.
			return contents;
	}

	/**
	 * Each row holds a String key and then its Italian message. ListResourceBundle throws
	 * NullPointerException if either is null, and for a duplicated key it keeps the later row,
	 * though every key here is distinct. The \' sequences are ordinary Java escapes that yield a
	 * plain apostrophe, as in un\'applicazione. The OEM value keeps a {0} slot that callers fill,
	 * for example with MessageFormat.format. PACKAGE_NAME and OVERVIEW_APPSCONTEXT keep their
	 * trailing space.
	 */
	static final Object[][] contents = {
	{"APPLICATION_CONTEXTS", "Contesti di applicazione"},
	{"INFO_ADD_DRIVING", "Il valore dell\'attributo per il contesto di controllo determina quale gruppo di criteri VPD deve essere applicato quando si accede all\'oggetto."},
	{"TYPE", "Tipo"},
        {"EDS", "Contesto di applicazione inizializzato globalmente"},
	{"RELATED_LINKS", "Collegamenti correlati"},
	{"HEADER_OVERVIEW", "Panoramica dei contesti di applicazione"},
	{"OVERVIEW_APPSCONTEXT", "Il contesto di applicazione è una funzione di sicurezza del database che consente di sviluppare applicazioni basate sulle informazioni di sessione di un utente. Il contesto di applicazione permette di definire, impostare e accedere ad attributi di applicazione di lunghezza variabile e ai relativi valori in una cache di dati protetti disponibile nella UGA (User Global Area) o nella SGA (System Global Area). Questi attributi possono essere utilizzati da un\'applicazione per applicare il controllo dell\'accesso, specificatamente quello con filtro. "},
	{"APPSCONTEXT", "APPSCONTEXT"},
	{"NAMESPACE", "Spazio di nomi"},
	{"PACKAGE_SCHEMA", "Schema package"},
	{"PACKAGE_NAME", "Nome package "},
	{"EXAMPLE_PACKAGE_SCHEMA_PACKAGE_NAME", "Esempio: nome schema package.nome package" },
	{"ACCESS_METHOD", "Metodo di accesso"},
        {"OEM", "Oracle Enterprise Manager ({0}) - "},
	{"NO_NAMESPACES_FOUND", "Nessuno spazio di nomi trovato"},
	{"NO_DRIVING_CONTEXT_FOUND", "Nessun contesto di controllo trovato"},
	{"APPSCONTEXT_LIST_SUMMARY", "Tabella contesto di applicazione"},
	{"DRIVING_CONTEXT", "Contesto di controllo"},
	{"ATTRIBUTE","Attributo"},
	{"SCHEMA", "Schema"},
	{"OBJECT", "Oggetto"},
	{"OBJECT_TYPE", "Tipo di oggetto"},
	{"TYPE_MESSAGE", "Scegliere il tipo di contesto di applicazione fra quelli riportati di seguito. A seconda di dove sono memorizzati i dati di contesto e delle modalità di esecuzione degli aggiornamenti, esistono due tipi di contesti di applicazione: il contesto di applicazione basato su sessione protetta (o locale), i cui dati vengono memorizzati nella sessione utente di database (UGA) e che può essere impostato solo dal package PL/SQL nel comando, e il contesto di applicazione non basato su sessione (o globale), i cui dati di contesto vengono memorizzati nella SGA (System Global Area)."},
	{"PAGE_MESSAGE", "Specificare un nome per lo spazio di nomi del contesto di applicazione, il package PL/SQL associato che imposta o reimposta gli attributi di contesto e il tipo di contesto di applicazione."},
	{"ADD_DRIVING_CONTEXT_HEADER", "Aggiungi contesto di controllo"},	
	{"DRIVING_CONTEXT_INST", "Facoltativamente, è possibile fornire di seguito gli attributi del contesto di controllo. Un contesto di applicazione di controllo implementa la sicurezza con filtro partizionata stabilendo in maniera protetta i gruppi di criteri da abilitare per la sessione utente mediante l\'impostazione del nome dei gruppi di criteri in un contesto di applicazione. "},
	{"DRIVING_CONTEXT_INST2", "Tutti gli oggetti di schema riportati di seguito sono associati a più gruppi di criteri. Al momento dell\'esecuzione, il server recupera il nome del gruppo di criteri da attivare dal valore di attributo di questo contesto. Se il contesto di controllo non è impostato, verranno utilizzati tutti i criteri nei gruppi." },
	{"EXMP_FOR_PACKAGE_NAME", "Esempio: schema package.nome package" },
	{"ACCESSED_LOCALLY", "Basato su sessione protetta - Accesso locale"},
	{"INIT_EXTERNALLY", "Basato su sessione protetta - Inizializzazione esterna"},
	{"INIT_GLOBALLY", "Basato su sessione protetta - Inizializzazione globale"},
	{"ACCESSED_GLOBALLY", "Non basato su sessione - Accesso globale"},
	{"TIP_ACCESSED_LOCALLY", "Gli attributi di contesto possono essere inizializzati dalle informazioni di sessione di un utente, ma possono essere impostati solo dal package associato allo spazio di nomi del contesto di applicazione."},
	{"TIP_INIT_EXTERNALLY", "Risorse esterne come un\'interfaccia OCI, un processo nella coda di job e così via forniscono valori per l\'inizializzazione degli attributi di contesto, ma non possono ignorare i package PL/SQL designati per impostare il contesto."},
	{"TIP_INIT_GLOBALLY", "A seconda dell\'identità dell\'utente, gli attributi di contesto vengono inizializzati dai valori in una posizione centralizzata (Oracle Internet Directory) in cui è memorizzata la lista degli utenti e il loro contesto di applicazione."},
	{"TIP_ACCESSED_GLOBALLY", "Utilizzato per utenti di ambienti multilivello che accedono ai database mediante connection pool, questo contesto di applicazione può essere condiviso tra più sessioni sicure."},
	{"SEARCH_MESSAGE", "Immettere il nome dello spazio di nomi del contesto di applicazione per filtrare i risultati visualizzati o fare clic sul pulsante Vai senza specificare alcuno spazio di nomi per visualizzare l\'intera lista di contesti di applicazione."}};
}
