/*
 * Supplies Italian display text for an Oracle Label Security policy administration interface, as a
 * resource bundle of key/value pairs. The class gives its static table to ListResourceBundle
 * through getContents. The base class builds a lookup map from that table the first time a key is
 * requested, and getString or getObject then answer from that map. A key not found here is looked
 * up in the bundle's parent, if there is one. The values include field labels, table summaries,
 * confirmation and validation messages, instruction paragraphs and one HTML-formatted overview.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its naming convention: the base name plus the _it
 * suffix, when an Italian locale is requested. It must stay public and keep a public no-argument
 * constructor, which here is the implicit one, because getBundle creates the instance
 * reflectively. A value is taken from this class only when the chosen locale resolves to Italian.
 * Other locales use their own suffixed classes or the parent chain instead.
 */
public class PolicyMsg_it extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it builds its lookup map, not on every key request, so the
   * table is read once per bundle instance. Each row must be a two-element array whose first
   * element is a String key. A null key or a null value makes that load fail with a
   * NullPointerException. No key is ever missing because of the map itself: a missing key only
   * means a key that no row supplies.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. Every bundle instance of this class
    // therefore reads the same rows. The base class copies the pairs into its own map during
    // loading, and later lookups use that map rather than this array.
    return m_Contents;
  }

  static final Object[][] m_Contents = {
  {"NAME", "Nome"},
  {"POLICY_NAME", "Nome criterio"},
  {"ENABLED", "Abilitato"},
  {"LABEL_COL", "Colonna etichetta"},
  {"POLICY_SEARCH_TIP", "Specificare un criterio per filtrare i dati visualizzati nel set di risultati."},
  {"POLICY_DELETE_WARN", "Fare attenzione quando si disabilita un criterio, poich\u00e9 chiunque si connetta al database potr\u00e0 accedere a tutti i dati protetti normalmente dal criterio."},
  {"POLICY_OVERVIEW", " <p>" +
  "Oracle Label Security fornisce controlli di accesso alla sicurezza a livello di riga. " +
  "Questi controlli si aggiungono a quelli di base del database Oracle. " +
  "Fornisce criteri e infrastruttura di sicurezza incorporati per applicare in maniera semplice la sicurezza a livello di riga. </p> <p> " +
  "Gli amministratori di Oracle Label Security possono creare criteri per la sicurezza a livello di riga fornendo un nome descrittivo, senza dover scrivere istruzioni PL/SQL n\u00e9 altro codice. " +
  "\u00c8 possibile applicare un criterio di sicurezza a una determinata tabella in un'unica soluzione. </p> <p>  \u00c8 un metodo diretto ed efficace per implementare criteri dalla sicurezza con filtro che consente di ottenere una granularit\u00e0 e una flessibilit\u00e0 difficilmente raggiungibili solo con Virtual Private Database. " +
  "Oracle Label Security \u00e8 una soluzione di ampio respiro che pu\u00f2 essere utilizzata in varie situazioni.  </p> <p> " +
  "Un amministratore di Label Security pu\u00f2 definire un set di etichette per dati e utenti, oltre alle autorizzazioni per utenti e program unit, in modo da regolare l'accesso a oggetti protetti specifici. " +
  "Un criterio \u00e8 semplicemente un nome associato a tali etichette, regole e autorizzazioni." +
  "</p>"},
  {"OLS", "Oracle Label Security"},
  {"CREATE_LIKE", "Crea con copia"},
  {"AUTHORIZATION", "Autorizzazione"},
  {"APPLY", "Applica"},
  {"ENABLE_DISABLE", "Abilita/disabilita"},
  {"DATA_LABELS", "Etichette dati"},
  {"POLICY_LIST_SUMMARY", "Questa tabella mostra una lista dei criteri di sicurezza delle etichette nel database"},
  {"LEVELS_LIST_SUMMARY", "Questa tabella mostra una lista di livelli"},
  {"COMPARTMENTS_LIST_SUMMARY", "Questa tabella mostra una lista di compartimenti"},
  {"GROUPS_LIST_SUMMARY", "Questa tabella mostra una lista di gruppi"},
  {"AUDIT_USERS_SUMMARY", "Questa tabella mostra una lista di utenti sottoposti a audit per questo criterio"},
  {"POLICY_ADMINS_SUMMARY", "Questa tabella mostra una lista di amministratori per questo criterio"},
  {"POLICY_TABLES_SUMMARY", "Questa tabella mostra una lista di tabelle a cui \u00e8 applicato questo criterio"},
  {"POLICY_SCHEMAS_SUMMARY", "Questa tabella mostra una lista di schemi a cui \u00e8 applicato questo criterio"},
  {"POLICY_PROG_UNITS_SUMMARY", "Questa tabella mostra una lista di program unit autorizzate per questo criterio"},
  {"POLICY_AUTH_USERS_SUMMARY", "Questa tabella mostra una lista di utenti autorizzati per questo criterio"},
  {"DB_USERS_SUMMARY", "Questa tabella mostra una lista di utenti di database"},
  {"POLICY_SELECT", "Seleziona"},
  {"NO_SEARCH_DONE", "Nessuna ricerca eseguita"},
  {"NO_POLICIES_FOUND", "Nessun criterio trovato"},
  {"GENERAL", "Generale"},
  {"LABEL_COMPS", "Componenti etichetta"},
  {"ADVANCED", "Avanzato"},
  {"LABEL_COL_TIP", "Nella tabella a cui viene applicato il criterio verr\u00e0 creata una colonna con il nome specificato."},
  {"HIDE_POLICY_COL_TIP", "selezionare se nascondere la colonna dei criteri nella tabella"},
  {"HIDE_POLICY_COL", "Nascondi colonna delle etichette"},
  {"DEF_POL_ENFORC_OPTIONS", "Opzioni predefinite di applicazione criterio"},
  {"NO_ENFORC", "Non applicare applicazioni dei criteri (NO_CONTROL)"},
  {"APPLY_ENFORC_OPTIONS", "Applica applicazioni dei criteri"},
  {"READ_CONTROL", "Per tutte le query (READ_CONTROL)"},
  {"INSERT_CONTROL", "Per operazioni INSERT (INSERT_CONTROL)"},
  {"UPDATE_CONTROL", "Per operazioni UPDATE (UPDATE_CONTROL)"},
  {"DELETE_CONTROL", "Per operazioni DELETE (DELETE_CONTROL)"},
  {"LABEL_DEFAULT", "Utilizzare l'etichetta predefinita della sessione per l'aggiornamento della colonna delle etichette (LABEL_DEFAULT)"},
  {"LABEL_UPDATE", "Per operazioni che aggiornano la colonna delle etichette (LABEL_UPDATE)"},
  {"CHECK_CONTROL", "Per operazioni UPDATE e INSERT in modo che le righe modificate o nuove siano accessibili in lettura (CHECK_CONTROL)"},
  {"LEVELS", "Livelli"},
  {"LEVEL_INSTR", "Un livello \u00e8 una classificazione che indica la riservatezza delle informazioni nell'etichetta. " +
  "Pi\u00f9 riservate sono le informazioni, pi\u00f9 alto \u00e8 il livello. " +
  "Ogni etichetta deve comprendere un livello. " +
  "Sebbene si possa definire sia un nome breve che un nome lungo per il livello e per ogni altro componente di etichetta, verr\u00e0 visualizzato solo il nome breve in fase di recupero. " +
  "Durante la modifica delle etichette viene utilizzato solo i nomi brevi."},
  {"ADD_5_ROWS", "Aggiungi 5 righe"},
  {"COMPARTMENTS", "Compartimenti"},
  {"COMPARTMENT_INSTR", "I compartimenti identificano le aree che descrivono la riservatezza dei dati etichettati, assegnando un livello pi\u00f9 fine di granularit\u00e0 all'interno di un livello."},
  {"GROUPS", "Gruppi"},
  {"GROUP_INSTR", "I gruppi identificano le organizzazioni proprietarie dei dati o che vi accedono. " +
  "I gruppi sono utili per la distribuzione controllata dei dati e per assicurare una reazione tempestiva alle modifiche dell'organizzazione."},
  {"AUDITING", "Audit"},
  {"AUDIT_INSTR", "Se si abilita l'audit per un task amministrativo di un criterio, ogni volta che si esegue questa operazione sul criterio le informazioni corrispondenti vengono registrate nell'audit trail di sicurezza dell'etichetta. " +
  "Oracle Label Security non fornisce etichette per i dati di audit scritti sull'audit trial del sistema operativo. " +
  "Tutti i record di audit di Oracle Label Security vengono scritti direttamente nell'audit trail del database, anche se \u00e8 abilitato l'audit del sistema operativo. " +
  "Se l'audit del database \u00e8 disabilitato, non verr\u00e0 generato alcun record di audit di Oracle Label Security."},
  {"POLICY_ADMINS", "Amministratori dei criteri"},
  {"POLICY_ADMIN_INSTR", "Quando si crea un criterio, viene creato automaticamente un ruolo denominato policy_DBA, da utilizzare per controllare gli utenti autorizzati ad eseguire procedure amministrative del criterio. " +
  "All'utente che crea il criterio viene concesso automaticamente il ruolo policy_DBA con l'opzione ADMIN, in modo che possa concedere il ruolo ad altri utenti. " +
  "Specificare gli utenti a cui deve essere concesso questo ruolo."},
  {"OEM", "Oracle Enterprise Manager ({0}) - "},
  {"OLS_POLICIES", "Criteri Label Security"},
  {"OLS_POLICY", "Criterio di Label Security"},
  {"LONG_NAME", "Nome lungo"},
  {"SHORT_NAME", "Nome breve"},
  {"NUM_TAG", "Tag numerica"},
  {"PARENT_GROUP", "Gruppo padre"},
  {"NO_LEVELS_FOUND", "Nessun livello trovato"},
  {"NO_COMPARTMENTS_FOUND", "Nessun compartimento trovato"},
  {"NO_GROUPS_FOUND", "Nessun gruppo trovato"},
  {"AUDIT_LABEL", "Audit etichetta"},
  {"AUDIT_LABEL_INSTR", "Se si include l'etichetta nell'audit trail, le etichette di sessione per questo criterio vengono registrate nell'audit trail generico del database."},
  {"AUDIT_LABEL_IN_TRAIL", "Includi l'etichetta nell'audit trail"},
  {"OPTIONS", "Impostazioni di audit"},
  {"SPECIFY_OPTIONS", "Specificare le impostazioni da sottoporre a audit."},
  {"AUDIT_USR_INSTR", "Specificare gli utenti da sottoporre a audit per l'operazione selezionata. " +
  "Se si seleziona \"Tutti gli utenti\", le opzioni di audit saranno valide per tutti gli utenti nel database. " +
  "\u00c8 possibile anche specificare esplicitamente le opzioni di audit per singoli utenti."},
  {"OPERATION", "Operazione"},
  {"POLICY_APPLIED", "Criterio applicato"},
  {"POLICY_REMOVED", "Criterio rimosso"},
  {"LABEL_PRIVS_SET", "Etichette e privilegi impostati"},
  {"ALL_PRIVS", "Tutti i privilegi specifici dei criteri"},
  {"AUDIT_ON_SUC_BY", "Audit in caso di successo da parte di"},
  {"AUDIT_ON_FAIL_BY", "Audit in caso di errore da parte di"},
  {"SESSION", "Sessione"},
  {"ALL_USERS", "Tutti gli utenti"},
  {"ACCESS", "Accesso"},
  {"NO_POLICY_ADMINS_FOUND", "Nessun amministratore dei criteri trovato"},
  {"NO_USERS_FOUND", "Nessun utente trovato"},
  {"SHOW_USERS", "Mostra utenti sottoposti a audit"},
  {"SCHEMA", "Schema"},
  {"ENFORCEMENT_OPTIONS", "Opzioni di applicazione"},
  {"TYPE", "Tipo"},
  {"PRIVILEGES", "Privilegi"},
  {"MAX_READ_LABEL", "Etichetta di lettura massima"},
  {"MAX_WRITE_LABEL", "Etichetta di scrittura massima"},
  {"FUNCTION", "Funzione"},
  {"PROCEDURE", "Procedura"},
  {"PACKAGE", "Package"},
  {"TRUSTED_PROG_UNITS", "Program unit sicure"},
  {"SCHEMAS", "Schemi"},
  {"NONE", "Nessuno"},
  {"FINISH", "Fine"},
  {"POLICY_ENABLE_CONF", "Il criterio \u00e8 attualmente disabilitato. Abilitarlo?"},
  {"POLICY_DISABLE_CONF", "Il criterio \u00e8 attualmente abilitato. Disabilitarlo?"},
  {"POLICY_DISABLE_SUC", "Disabilitazione di {0} riuscita"},
  {"POLICY_ENABLE_SUC", "Abilitazione di {0} riuscita"},
  {"SUBSCRIBE_UNSUBSCRIBE", "&Sottoscrivi/Annulla sottoscrizione"},
  {"SUBSCRIBE_SUC", "Sottoscrizione di {0} riuscita"},
  {"UNSUBSCRIBE_SUC", "Annullamento della sottoscrizione di {0} riuscito"},
  {"POLICY_SUBS_CONF", "Database non sottoscritto per il criterio {0}. Sottoscriverlo?"},
  {"POLICY_UNSUBS_CONF", "Database sottoscritto per il criterio {0}. Annullarne la sottoscrizione?"},
  {"TABLE_APPLY_INSTR", "In questa tabella sono elencate le tabelle di database a cui \u00e8 stato applicato questo criterio. " +
  "\u00c8 possibile proteggere singole tabelle applicando a esse determinati criteri. " +
  "Il livello di applicazione del criterio per ogni tabella pu\u00f2 essere personalizzato."},
  {"SCHEMA_APPLY_INSTR", "In questa tabella sono elencati gli schemi di database a cui \u00e8 stato applicato questo criterio. " +
  "Oltre ad applicare i criteri a singole tabelle, \u00e8 possibile applicarli anche a livello di schema. " +
  "Il livello di applicazione del criterio per ogni schema pu\u00f2 essere personalizzato."},
  {"USER_AUTH_INSTR", "In questa tabella sono elencati gli utenti autorizzati per questo criterio. " +
  "Un utente pu\u00f2 essere autorizzato in pi\u00f9 criteri."},
  {"PROG_UNIT_AUTH_INSTR", "Una program unit sicura \u00e8 una stored procedure, funzione o package a cui \u00e8 stato concesso uno o pi\u00f9 privilegi Oracle Label Security. " +
  "La tabella riportata di seguito elenca le program unit sicure alle quali sono stati concessi privilegi specifici per questo criterio."},
  {"DATA_LABELS_INSTR", "Le etichette dati specificano la sensibilit\u00e0 delle righe di dati in una tabella di database. " +
  "La tabella riportata di seguito elenca le etichette dati per questo criterio."},
  {"SEARCH_AND_SELECT_USER", "Ricerca e selezione: Utente"},
  {"APPLIED_TABLE_LIST_WARN", " Le tabelle riportate di seguito non verranno pi\u00f9 protette da questo criterio."},
  {"APPLIED_SCHEMA_LIST_WARN", " Le tabelle degli schemi riportati di seguito non verranno pi\u00f9 protette da questo criterio."},
  {"POL_NAME_NOTNULL", "Il nome del criterio non pu\u00f2 essere vuoto"},
  {"LABEL_COL_NOTNULL", "Il nome della colonna delle etichette non pu\u00f2 essere vuoto"},
  {"ENFORC_OPTIONS_NOTNULL", "Specifica opzioni di applicazione"},
  {"LONG_NAME_NOTNULL", "Specifica nome lungo"},
  {"SHORT_NAME_NOTNULL", "Specifica nome breve"},
  {"COMP_NUM_FORMAT", "La tag numerica deve essere in formato numerico"}
  };
}
