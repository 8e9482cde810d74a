/*
 * Supplies the Italian text for the recovery catalog screens as a java.util.ListResourceBundle.
 * ResourceBundle.getBundle picks this class by its "_it" suffix when asked for the base name
 * "oracle.sysman.db.rsc.rec.CatalogMsg" with an Italian locale. Any key not found here is then
 * looked up in the bundle's parent chain. All the data is one static table of key and text pairs.
 * The inherited lookup code reads that table through getContents and serves getString and
 * getObject calls from it. No other state exists, and no call order is required beyond what
 * ResourceBundle itself manages.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Lookups by key are answered by the inherited handleGetObject, and this subclass adds only the
 * table. ListResourceBundle loads the pairs into its own map on the first lookup, not at
 * construction, so an entry with a null key or null value fails only then, with a
 * NullPointerException. A key that is absent from the table makes getString return null from this
 * bundle alone. ResourceBundle then moves on to the parent bundle and throws
 * MissingResourceException only if no bundle in the chain has the key.
 */
public class CatalogMsg_it extends ListResourceBundle {
	/**
	 * Widens the protected abstract method of ListResourceBundle to public, which Java allows for
	 * overrides. The method returns the shared static array itself, so every call and every caller
	 * sees the same object and not a fresh copy. The inherited loader reads it once per bundle
	 * instance to build its lookup map. Because of that, a change to the array after the first
	 * lookup is not reflected in that bundle's answers.
	 */
	public Object[][] getContents() {
		return _contents;
	}

	static final Object[][] _contents = {
		{ "RECOVERY_CATALOG", "Impostazioni del Recovery Catalog" },
		{ "CATALOG_INFO", "Informazioni sul catalogo" },
		{ "SCHEDULE", "Pianificazione" },
		{ "STATUS", "Stato" },
		{ "RC_ERROR_TITLE",
			"Informazioni sul Recovery Catalog errate" },
		{ "NO_DB_KEY_ERROR",
			"Impossibile ottenere DB_KEY di destinazione dal Recovery Catalog." },
		{ "UNREGISTER_SUCCESS",
			"\u00c8 stata annullata la registrazione del database di "
			+ "destinazione dal Recovery Catalog." },
		{ "REGISTER_SUCCESS",
			"\u00c8 stata effettuata la registrazione del database "
			+ "di destinazione nel Recovery Catalog." },
		{ "RESYNC_SUCCESS",
			"\u00c8 stata nuovamente effettuata la sincronizzazione "
			+ "del Recovery Catalog con il database di destinazione." },
		{ "CONNECT_STR", "Descrittore TNS" },
		{ "VALIDATE_CATALOG", "Convalida Recovery Catalog" },
		{ "REGISTER", "Registra database" },
		{ "UNREGISTER", "Annulla registrazione database" },
		{ "RESYNC", "Risincronizzazione del catalogo" },
		{ "CLEAR_SETTINGS", "Cancella impostazioni del Recovery Catalog" },

		{ "REPOS_INTRO1",
			"Il repository Recovery Manager (RMAN) \u00e8 una collection "
			+ "di metadati sul database di destinazione utilizzati per le "
			+ "operazioni di backup e ripristino. Le informazioni possono "
			+ "essere memorizzate nel control file o in un Recovery Catalog, "
			+ "ovvero uno schema in un database a parte che pu\u00f2 "
			+ "contenere informazioni per uno o pi\u00f9 database." },
		{ "REPOS_INTRO2",
			"Se si seleziona un Recovery Catalog per il quale questo database non "
			+ "\u00e8 registrato, il database verr\u00e0 registrato automaticamente "
			+ "facendo clic su OK." },

		{ "REPOS_OPTION1_LABEL", "Utilizza control file" },
		{ "RMAN_RECORDS_LABEL", "Conserva record RMAN (giorni)" },
		{ "RMAN_RECORDS_TIP",
			"Specificare per quanto tempo devono essere "
			+ "conservati i record RMAN nel control file prima che possano essere riutilizzati." },
		{ "REPOS_OPTION2_LABEL", "Utilizza Recovery Catalog" },
		{ "RECOVERY_CATALOG_LABEL", "Recovery Catalog" },
		{ "RECOVERY_CATALOG_ADD", "Aggiungi Recovery Catalog" },
		{ "CREDS_TIP",
			"Sono richiesti nome utente e password dell'host qualora il database non "
			+ "sia registrato con il catalogo selezionato." },

		{ "REPOS_OPTION1_CONFIRM1",
			"Si \u00e8 certi di voler utilizzare il Recovery Catalog {0}?" },
		{ "REPOS_OPTION1_CONFIRM_AUTO",
			"Il database {0} verr\u00e0 registrato automaticamente con il catalogo {1}." },
		{ "REPOS_OPTION1_CONFIRM_REG",
			"Il database {0} \u00e8 gi\u00e0 registrato con il catalogo {1}." },
		{ "REPOS_OPTION2_CONFIRM1",
			"Si \u00e8 certi di voler utilizzare il control file invece del "
			+ "Recovery Catalog per le operazioni di recupero e backup?" },
		{ "REPOS_OPTION2_CONFIRM2",
			"Enterprise Manager conserver\u00e0 le informazioni del "
			+ "Recovery Catalog in modo da poterle utilizzare in un "
			+ "secondo momento qualora si decida di riabilitare "
			+ "l'utilizzo del Recovery Catalog." },

		{ "OPERATION_NOCAT_ERROR",
			"Non \u00e8 possibile eseguire questa operazione poich\u00e9 "
			+ "non \u00e8 stato configurato nessun Recovery Catalog. Fare "
			+ "clic su Recovery Catalog, in basso, se si ha un catalogo "
			+ "esistente o se si desidera crearne uno nuovo da utilizzare "
			+ "con questo database." },
		{ "REGISTER_ERROR",
			"Si \u00e8 verificato un errore durante il tentativo di "
			+ "registrare il database." },
		{ "UNREGISTER_ERROR",
			"Si \u00e8 verificato un errore durante il tentativo di "
			+ "annullare la registrazione del database." },
		{ "RESYNC_ERROR",
			"Si \u00e8 verificato un errore durante il tentativo di "
			+ "risincronizzare il Recovery Catalog." },


		{ "NO_CATALOGS_DROPLIST", "(nessun Recovery Catalog configurato)" },
		{ "SCHEMA_AND_VERSION_ERROR",
				"Si \u00e8 verificato un errore durante il tentativo di "
				+ "verifica dello schema e della versione del "
				+ "Recovery Catalog nel database del Recovery Catalog." },
		{ "REGISTER_INTRO",
			"Registrare la destinazione database nel recovery catalog." },
		{ "UNREGISTER_INTRO",
			"Annullare la registrazione della destinazione database " +
			"dal recovery catalog." },
		{ "RESYNC_INTRO", "Risincronizzare i metadati RMAN per la destinazione " +
			"database nel recovery catalog." },

		// Catalog Manager Strings
		{ "CATALOG_LIST", "Recovery Catalog" },
		{ "LIST_INTRO",
			"La tabella riportata di seguito elenca i Recovery Catalog "
			+ "configurati per essere utilizzati da Enterprise Manager." },
		{ "NO_CATALOGS_ITEMS", "Nessun Recovery Catalog configurato." },
		{ "NO_CATALOGS_INFO",
			"Non \u00e8 stato configurato nessun Recovery Catalog. "
			+ "Fare clic su Aggiungi per configurare e creare un "
			+ "Recovery Catalog." },

		{ "TABLE_COL_NAME", "Nome" },
		{ "TABLE_COL_TYPE", "Tipo" },
		{ "TABLE_COL_VERSION", "Versione" },
		{ "TABLE_COL_HOST", "Host" },
		{ "TABLE_COL_HOST_CLUSTER", "Host/cluster" },
		{ "TABLE_COL_REC_USER", "Nome utente Recovery Catalog" },
		{ "TABLE_COL_REC_VER", "Versione Recovery Catalog" },
		{ "TABLE_COL_REG_COUNT", "Database registrati" },

		{ "TABLE_ACTION_ADD", "Aggiungi" },
		{ "TABLE_ACTION_REMOVE", "Rimuovi" },
		{ "TABLE_ACTION_UPGRADE", "Aggiorna" },
		{ "TABLE_ACTION_EDIT", "Modifica" },

		{ "ADD_SUCCESS",
			"Configurazione del database del Recovery Catalog completata." },
		{ "ADD_ERROR",
			"Si \u00e8 verificato un errore durante il tentativo di "
			+ "aggiungere un Recovery Catalog." },
		{ "EDIT_SUCCESS",
			"Aggiornamento delle informazioni del "
			+ "Recovery Catalog completato." },
		{ "EDIT_ERROR",
			"Si \u00e8 verificato un errore durante il tentativo di "
			+ "modificare il Recovery Catalog." },
		{ "REMOVE_SUCCESS",
			"Rimozione del Recovery Catalog completata." },
		{ "REMOVE_ERROR",
			"Si \u00e8 verificato un errore durante il tentativo di "
			+ "rimuovere il Recovery Catalog." },
		{ "UPGRADE_SUCCESS",
			"Aggiornamento del Recovery Catalog completato." },
		{ "UPGRADE_ERROR",
			"Si \u00e8 verificato un errore durante il tentativo di "
			+ "aggiornare il Recovery Catalog." },

		{ "ADD_DATABASE_TITLE",
			"Aggiungi Recovery Catalog: Database" },
		{ "ADD_DATABASE_INTRODB",
			"Specificare host, porta e SID di un database con un "
			+ "Recovery Catalog esistente, nonch\u00e9 il nome utente "
			+ "e la password del Recovery Catalog." },
		{ "ADD_DATABASE_INTROGC",
				"Selezionare una destinazione database per il recovery catalog "
				+ "o specificare host, porta e SID di un database con un recovery "
				+ "catalog esistente, nonch\u00e9 il nome utente e la password "
				+ "del recovery catalog." },
		{ "ADD_DATABASE_INTRO2",
			"Si consiglia di memorizzare il Recovery Catalog in un "
			+ "database dedicato che si trova su un disco diverso da "
			+ "quello del database di destinazione. Proteggere il "
			+ "Recovery Catalog eseguendone il backup." },
		{ "ADD_DATABASE_SEL_TARGET", "Selezionare una destinazione database" },
		{ "ADD_DATABASE_TARGET", "Destinazione database" },
		{ "ADD_DATABASE_SEL_NONTARGET",
			"Specificare un database che non sia "
			+ "una destinazione Enterprise Manager." },
		{ "ADD_CREDS_TITLE",
			"Aggiungi Recovery Catalog: Credenziali" },
		{ "ADD_CREDS_FUNC", "Credenziali" },
		{ "ADD_CREDS_INTRO",
			"Specificare le credenziali di host e database "
			+ "per il database del Recovery Catalog." },
		{ "ADD_CREDS_HOST_INTRO",
			"Specificare nome utente e password del sistema operativo "
			+ "per eseguire il login al computer in cui si trova il "
			+ "database del Recovery Catalog." },
		{ "ADD_CREDS_HOST_TIP",
			"L'host deve essere una destinazione Enterprise Manager." },
		{ "ADD_CREDS_DB_INTRO",
			"Specificare le credenziali per il database del Recovery Catalog." },
		{ "ADD_USER_TITLE",
			"Aggiungi Recovery Catalog: Utente" },
		{ "ADD_USER_FUNC", "Utente" },
		{ "ADD_USER_INTRO",
			"Specificare un utente del Recovery Catalog esistente che verr\u00e0 "
			+ "utilizzato per connettersi al database del Recovery Catalog "
			+ "durante le operazioni di backup e ripristino. Se necessario, "
			+ "all'utente del Recovery Catalog verranno concessi i ruoli e i "
			+ "privilegi necessari per creare e accedere al Recovery Catalog." },
		{ "ADD_REVIEW_TITLE",
			"Aggiungi Recovery Catalog: Revisione" },
		{ "ADD_REVIEW_FUNC", "Revisione" },
		{ "ADD_REVIEW_INTRO1",
			"Il database del Recovery Catalog verr\u00e0 configurato "
			+ "in Enterprise Manager." },
		{ "ADD_REVIEW_DATABASE", "Database Recovery Catalog" },
		{ "ADD_REVIEW_USER", "Utente Recovery Catalog" },
		{ "ADD_REVIEW_ADD_ROLE",
			"Ruolo da aggiungere all'utente del Recovery Catalog" },
		{ "ADD_REVIEW_ADD_PRIV",
			"Privilegio da aggiungere all'utente del Recovery Catalog" },
		{ "ROLE_RECOVERY_CATALOG_OWNER", "RECOVERY_CATALOG_OWNER" },
		{ "PRIV_CREATE_TYPE", "CREATE TYPE" },
		{ "ADD_FINISH", "Fine" },
		{ "EDIT_DATABASE_TITLE",
			"Modifica Recovery Catalog: Database" },
		{ "EDIT_CREDS_TITLE",
			"Modifica Recovery Catalog: Credenziali" },
		{ "EDIT_USER_TITLE", "Modifica Recovery Catalog: Utente" },
		{ "EDIT_REVIEW_TITLE",
			"Modifica Recovery Catalog: Revisione" },
		{ "REMOVE_TITLE", "Rimuovi Recovery Catalog" },
		{ "REMOVE_INTRO",
			"Il database del Recovery Catalog verr\u00e0 rimosso da "
			+ "Enterprise Manager. Anche lo schema del Recovery Catalog verr\u00e0 eliminato "
			+ "dal database del Recovery Catalog, a meno che non si scelga di mantenere "
			+ "il Recovery Catalog." },
		{ "REMOVE_DROP_CATALOG_CHECK",
			"Elimina lo schema del Recovery Catalog" },
		{ "REMOVE_DROP_CATALOG_TIP",
			"Questa operazione avr\u00e0 effetto su tutti i database registrati." },
		{ "REMOVE_CREDS_HOST_INTRO",
			"Per eliminare lo schema del Recovery Catalog, specificare "
			+ "nome utente e password del sistema operativo per il "
			+ "computer in cui si trova il database del Recovery Catalog, "
			+ "oltre a nome utente e password del Recovery Catalog." },
		{ "UPGRADE_TITLE", "Aggiorna Recovery Catalog" },
		{ "UPGRADE_INTRO",
			"Se necessario, il Recovery Catalog esistente verr\u00e0 aggiornato "
			+ "alla versione pi\u00f9 recente dello schema del Recovery Catalog. "
			+ "Tutti i database attualmente registrati continueranno a "
			+ "funzionare utilizzando la versione pi\u00f9 recente del Recovery Catalog." },
		{ "UPGRADE_CREDS_HOST_INTRO",
			"Per aggiornare lo schema del Recovery Catalog, specificare "
			+ "nome utente e password del sistema operativo per il "
			+ "computer in cui si trova il database del Recovery Catalog, "
			+ "oltre a nome utente e password del Recovery Catalog." },

		// Select User Dialog
		{ "SELECT_USER_TITLE", "Cerca e seleziona: utente" },
		{ "SELECT_USER_OBJECT", "Utente" },
		{ "SELECT_USER_SEARCH_ITEM", "Per trovare l'elemento, immettere una "
			+ "parola nel campo di testo, quindi selezionare il pulsante "
			+ "\"Vai\". Per visualizzare una lista di tutti gli elementi, "
			+ "cancellare il testo nella casella di ricerca e fare clic sul "
			+ "pulsante \"Vai\"." },
		{ "MSG_NO_ITEMS_FOUND", "Nessun elemento trovato." },

		// Progress messages
		{ "PP_TITLE_ADD", "Configurazione del catalogo" },
		{ "PP_HEADER_ADD", "Configura catalogo" },
		{ "PP_MESSAGE_ADD", "Tentativo di configurazione del catalogo in corso" },
		{ "PP_TITLE_REMOVE", "Eliminazione del catalogo" },
		{ "PP_HEADER_REMOVE", "Elimina catalogo" },
		{ "PP_MESSAGE_REMOVE", "Tentativo di eliminazione del catalogo in corso" },

		// Not available
		{ "NOT_AVAILABLE", "n/a" },

		// Recatalog Dialog messages
		{ "WARNING_MAIN_TEXT", "Il database di destinazione \u00e8 gi\u00e0 registrato in un "
			+ "Recovery Catalog. Si \u00e8 certi di volerlo registrare in un altro Recovery Catalog?" },
		{ "WARNING_HEADER", "Avvertenza" },
		{ "RC_SETTINGS_ERROR_FOR_PHY_STBY", "Impossibile configurare le impostazioni del Recovery Catalog"
			+ " per un database in standby fisico. \u00c8 invece necessario configurare le impostazioni del Recovery"
			+ " Catalog per il database primario ''{0}''." },

		{ "APPLY", "Applica" },
		
		// Virtual Private Catalogs
		{ "DATABASE", "Database" },
		
		{ "VIRTUAL_CATALOG", "Catalogo virtuale" },
		
		{ "VIRTUAL_PRIVATE_CATALOG", "Catalogo privato virtuale" },
		
		{ "THE_OPERATION_IS_SUCCESSFUL", "Operazione completata correttamente." },
		
		{ "THE_OPERATION_FAILED", "Operazione non riuscita." },

		{ "PRIV_REGISTER_NONE", "Privilegio corrente: nessuno" },
		{ "PRIV_REGISTER_DATABASE", "Privilegio corrente: REGISTER DATABASE" },
		{ "PRIV_CATALOG_FOR_DATABASE", "Privilegio corrente: CATALOG FOR DATABASE" },
		{ "PRIV_REGISTER_BOTH", "Privilegio corrente: REGISTER DATABASE e CATALOG FOR DATABASE" },

		{ "ADD_VIRTUAL_CATALOG", "Aggiungi catalogo virtuale" },
		{ "BUT_ADD_BASE_CATALOG", "Aggiungi catalogo base" },
		{ "BUT_ADD_VPC", "Aggiungi catalogo privato virtuale" },

		{ "COL_USERNAME", "Nome utente proprietario catalogo" },
		
		{ "COL_CATALOG_USERNAME", "Nome utente catalogo" },

		{ "COL_TYPE", "Tipo di catalogo" },
		
		{ "COL_DATABASE", "Database catalogo" },
		
		{ "COL_VERSION", "Versione catalogo" },

		{ "COL_AVAILABILITY", "Disponibilità" },

		{ "TIP_ADD_VPC", "L'opzione Aggiungi catalogo privato virtuale è "
			+ "valida solo per il catalogo base." },
		
		{ "CATALOGS_TABLE_SUMMARY", "Tabella dei Recovery Catalog" },
		
		{ "VPC_YES", "Catalogo privato virtuale" },
		{ "VPC_NO", "Catalogo base" },

		{ "VPC_TAB_MANAGE_CATALOG_OWNER", "Gestisci ruolo proprietario catalogo" },
		{ "VPC_TAB_MANAGE_REGISTER", "Gestisci privilegio di registrazione database" },
		{ "VPC_TAB_CREATE_VPC", "Crea catalogo virtuale" },

		{ "VPC_DBINFO_COL_NAME", "Nome" },
		{ "VPC_DBINFO_COL_TYPE", "Tipo" },
		{ "VPC_DBINFO_COL_HOST", "Host" },

		{ "VPC_HDR_ADD_VPC", "Aggiungi catalogo privato virtuale" },
		{ "VPC_HDR_EDIT_VPC", "Modifica catalogo privato virtuale" },

		{ "VPC_SHDR_VPC_USER", "Utente catalogo privato virtuale" },
		{ "VPC_SHDR_CATA_DB_CREDS", "Credenziali database catalogo" },
		{ "VPC_SHDR_REGISTER_PRIVILEGE", "Privilegio di registrazione database" },
		{ "VPC_SHDR_EDIT_CATALOG_OWNER_ROLE", "Gestisci ruolo proprietario "
			+ "Recovery Catalog" },
		{ "VPC_SHDR_EDIT_REGISTER_PRIVILEGE", "Gestisci privilegio di registrazione "
			+ "database" },

		{ "VPC_INST_SPECIFY_VPC_USER", "Specificare un utente del catalogo "
			+ "privato virtuale." },
		{ "VPC_INST_CATA_DB_CREDS", "Specificare le credenziali per il database "
			+ "del catalogo base."  },
		{ "VPC_INST_CATA_DB_OWNER_CREDS", "Specificare le credenziali del "
			+ "proprietario del catalogo base." },
		{ "VPC_INST_SPECIFY_PRIVILEGE", "Selezionare un privilegio di "
			+ "registrazione del database." },

		{ "VPC_OPT_REGISTER_ALL", "Registra database di destinazione qualsiasi" },
		{ "VPC_OPT_REGISTER_SELECT", "Registra database selezionato" },
		{ "VPC_OPT_EDIT_GRANT_REGISTER_ALL", "Concedi privilegio REGISTER DATABASE a "
			+ "questo utente" },
		{ "VPC_OPT_EDIT_REVOKE_REGISTER_ALL", "Revoca privilegio REGISTER DATABASE "
			+ "a questo utente" },
		{ "VPC_OPT_EDIT_REGISTER_SELECT", "Consenti registrazione database selezionato" },
		{ "VPC_OPT_GRANT_CATALOG_FOR_DATABASE", "Concedi privilegio "
			+ "CATALOG FOR DATABASE a questo utente" },
		{ "VPC_OPT_REVOKE_CATALOG_FOR_DATABASE", "Revoca privilegio "
			+ "CATALOG FOR DATABASE a questo utente" },
		{ "VPC_OPT_GRANT_CATALOG_OWNER_ROLE", "Concedi ruolo RECOVERY_CATALOG_OWNER "
			+ "a questo utente" },
		{ "VPC_OPT_REVOKE_CATALOG_OWNER_ROLE", "Revoca ruolo RECOVERY_CATALOG_OWNER "
			+ "a questo utente" },

		{ "VPC_PROM_VPC_USERNAME", "Nome utente catalogo privato virtuale" },
		{ "VPC_PROM_VPC_PASSWORD", "Password catalogo privato virtuale" },
	
		{ "VPC_PROM_CATALOG_OWNER_USERNAME", "Nome utente proprietario catalogo base" },
		
		{ "VPC_PROM_CATALOG_OWNER_PASSWORD", "Password proprietario catalogo base" },

		{ "VPC_PROM_CATALOG_DATABASE", "Database catalogo" },
		
		{ "VPC_PROM_BASE_CATALOG_DATABASE", "Database catalogo base" },
		
		{ "VPC_ERR_CAN_ONLY_ADD_BASE", "L'opzione Aggiungi catalogo privato virtuale "
			+ "è valida solo per il catalogo base." },
		
		{ "VPC_ERR_CONNECT_CATALOG_DB", "Errore di connessione al database del catalogo" },
	
		{ "VPC_ACT_GRANT_OWNER", "Concedi ruolo RECOVERY_CATALOG_OWNER" },
		{ "VPC_ACT_REVOKE_OWNER", "Revoca ruolo RECOVERY_CATALOG_OWNER" },
		{ "VPC_ACT_GRANT_REGISTER", "Concedi privilegio REGISTER DATABASE" },
		{ "VPC_ACT_GRANT_REGISTER_SELECT", "Concedi privilegio di registrazione "
			+ "per database selezionato" },
		{ "VPC_ACT_GRANT_CATALOG_FOR_DATABASE", "Concedi privilegio CATALOG FOR " +
			"DATABASE" },
		{ "VPC_ACT_REVOKE_REGISTER", "Revoca privilegio REGISTER DATABASE" },
		{ "VPC_ACT_REVOKE_REGISTER_SELECT", "Revoca privilegio di registrazione "
			+ "per database selezionato" },
		{ "VPC_ACT_REVOKE_CATALOG_FOR_DATABASE", "Revoca privilegio CATALOG FOR " +
			"DATABASE" },
		{ "VPC_ACT_REVOKE_ALL", "Revoca tutti i privilegi di registrazione "
			+ "del database" },
		{ "VPC_ACT_CREATE_VPC", "Crea catalogo privato virtuale" },
		{ "VPC_ACT_REMOVE_VPC", "Rimuovi catalogo privato virtuale" },

		{ "VPC_MSG_GRANT_OWNER", "Concedi ruolo RECOVERY_CATALOG_OWNER {0}." },
		{ "VPC_MSG_REVOKE_OWNER", "Revoca ruolo RECOVERY_CATALOG_OWNER {0}." },
		{ "VPC_MSG_GRANT_REGISTER", "Concessione privilegio di registrazione "
			+ "database {0}." },
		{ "VPC_MSG_REVOKE_REGISTER", "Revoca privilegio di registrazione "
			+ "database {0}." },
		{ "VPC_MSG_CREATE_VPC", "Creazione catalogo privato virtuale {0}." },
		{ "VPC_MSG_REMOVE_VPC", "Rimozione catalogo privato virtuale {0}." },
		{ "VPC_MSG_SUCCESS", "riuscito" },
		{ "VPC_MSG_FAILED", "non riuscito" },
		{ "VPC_MSG_ERROR", "errore" },

		{ "VPC_TIP_REGISTER_DATABASE", "REGISTER DATABASE: la facoltà di "
			+ "registrare nuovi database con questo Recovery Catalog." },
		{ "VPC_TIP_CATALOG_FOR_DATABASE", "CATALOG FOR DATABASE: la facoltà "
			+ "di accedere al Recovery Catalog per l'utente specificato." },

	};
}
