/*
 * Supplies the Italian text for a set of messages about changing the dbsnmp database password and
 * the matching monitoring password used by an agent. ResourceBundle.getBundle picks this class
 * when the requested locale is Italian and the base name matches this class name without the _it
 * suffix. The JDK then calls getContents, builds a key-to-value lookup from the returned pairs,
 * and answers getString or getObject calls from it. Any key not found here is looked up in the
 * parent bundle chain, ending with the base bundle.
 */
package oracle.sysman.db.rsc.conf;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the whole table is loaded into memory on the first lookup.
 * Only getContents has to be supplied; handleGetObject and getKeys are inherited and work off the
 * returned pairs.
 */
public class DBConfigSyncMsg_it extends ListResourceBundle
{

	/**
	 * ListResourceBundle calls this once, lazily, and caches what it reads. Changing the array
	 * after that first lookup therefore has no effect on later results, and entries added at
	 * runtime are never seen.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy. Every caller, including the
		// inherited lookup code, reads the same rows.
		return contents;
	}


	static final Object contents[][] =
	{
		{
		          "CHANGE_DBSNMP_PWD", "Modifica password dbsnmp"
		},
		{
		          "SYNC_DRILLDOWN_EDIT_INSTR", "Immettere un nome utente e una password utente con autorizzazioni sufficienti per "+
		          "modificare la password dbsnmp su questo database. Immettere la nuova password dbsnmp e la password di conferma. Fare clic "+
		          "su OK per impostare la nuova password dbsnmp nel database, utilizzata dall'agente come nuova password di controllo. Una volta "+
		          "completata questa operazione, l'utente dbsnmp verr\340 sbloccato."
		},
		{
		          "SYNC_DRILLDOWN_ADD_INSTR", "Immettere un nome utente e una password utente con autorizzazioni sufficienti per "+
		          "modificare la password dbsnmp su questo database. Immettere la nuova password dbsnmp e la password di conferma. Fare clic "+
		          "su OK per impostare la nuova password dbsnmp nel database. Una volta "+
		          "completata questa operazione, l'utente dbsnmp verr\340 sbloccato."
		},
		{
		          "SYNC_BUTTON_INSTR", "Il messaggio di errore visualizzato in alto indica che l'agente non \350 in grado di controllare "+
		          "questo database poich\351 non riesce a collegarsi "+
		          "Per risolvere l'inconveniente, la password di controllo deve corrispondere alla password dbsnmp del database.\n\nPer modificare "+
		          "sia la password dbsnmp del database che la password di controllo, fare clic sul pulsante Modifica password dbsnmp. Questa "+
		          "operazione consente inoltre di sbloccare l'utente dbsnmp."
		},
		{
		          "USER_NAME", "Nome utente"
		},
		{
		          "USER_PASSWD", "Password"
		},
		{
		          "NEW_DBSNMP_PASSWD", "Nuova password dbsnmp"
		},
		{
		          "CONFIRM_DBSNMP_PASSWD", "Conferma nuova password dbsnmp"
		},
		{
		          "SYNC_SUCCESS_EDIT", "La password dbsnmp \350 stata modificata sia per il database "+
		          "che per l'agente. Questa nuova password \350 stata anche impostata di seguito come "+
		          "password di controllo. L'utente dbsnmp \350 sbloccato nel database. Ora \350 possibile "+
		          "eseguire altre operazioni di configurazione. In caso contrario, fare clic su Annulla " +
		          "per chiudere la procedura guidata."
		},
		{
		          "SYNC_SUCCESS_ADD", "La password dbsnmp \350 stata modificata nel database. "+
		          "Questa nuova password \350 stata anche impostata di seguito per essere utilizzata come "+
		          "password di controllo. L'utente dbsnmp \350 sbloccato nel database. Ora \350 possibile "+
		          "eseguire altre operazioni di configurazione. In caso contrario, fare clic su Annulla " +
		          "per chiudere la procedura guidata."
		},
		{
		          "CONFIRMATION_ERROR", "La password di conferma non corrisponde"
		},
		{
		          "USERNAME_SPECIFIED", "Specificare un nome utente"
		},
		{
		          "PWD_SPECIFIED", "Specificare una password"
		},
		{
		          "CONNECTION_FAILURE", "Errore di connessione"
		},
		{
		          "FAILED_CONNECTION_MSG", "Impossibile eseguire la connessione con le credenziali specificate"
		},
		{
		          "UNABLE_TO_SAVE_TGT_MSG", " : impossibile salvare la destinazione in {0}"
		},
		{
		          "PARTIALLY_CONFIG_TGTS", "Destinazioni parzialmente configurate"
		},
		{
		          "TGTS_MISSING_MON_PWD", "Manca la password di controllo per {0} destinazione/i selezionata/e."
		},
		{
		          "REPOSITORY", "repository"
		},
		{
		          "EMD", "emd"
		},
		{
		          "PARTIAL_CONFIG_LEGEND", "Le destinazioni con questa icona di configurazione sono configurate solo in parte. Per poter aggiungere una di queste destinazioni, fare clic su questa icona nella colonna della configurazione e completare la configurazione."
		},
		{
		          "CHNG_MONITORING_PWDS", "Modifica le password di controllo"
		},
		{
		          "CHNG_MONITORING_PWD_TITLE", "Modifica le password di controllo"
		},
		{
		          "CHNG_MONITORING_PWD_CRUMB", "Modifica le password di controllo"
		},
		{
		          "DBSNMP_PWD", "Password DBSNMP"
		},
		{
		          "CHNG_MONITORING_PWD_DESC", "Specificare la password che l'utente DBSNMP dovr\340 utilizzare per i database specificati di seguito. La password verr\340 modificata sia nel database che nell'agente che lo controlla. Se l'utente DBSNMP \350 attualmente bloccato, verr\340 sbloccato. Oracle Agent utilizzer\340 questa password per controllare questi database."
		},
		{
		          "CHNG_MONITORING_PWD_DB_LIST", "La password DBSNMP verr\340 modificata per i database indicati di seguito e per gli agenti che li controllano."
		},
		{
		          "CHNG_MONITORING_DB_STATUS", "Stato del database"
		},
		{
		          "CHNG_MONITORING_SUCCESS", "Operazione di modifica della password DBSNMP per il database specificato completata. Vedere la tabella riportata di seguito per i risultati dettagliati."
		},
		{
		          "CHNG_MONITORING_PROGRESS", "La password DBSNMP \350 attualmente in corso di modifica per le destinazioni selezionate e per gli agenti che le controllano."
		},
		{
		          "CHNG_MONITORING_SUCCEEDED_ALL", "La password utente DBSNMP viene ora modificata per i database di destinazione indicati di seguito e per gli agenti che li controllano."
		},
		{
		          "CHNG_MONITORING_FAILED_ALL", "Processo di modifica della password DBSNMP non riuscito per tutte le destinazioni. Per ulteriori informazioni sulle destinazioni specifiche, vedere la tabella riportata di seguito."
		},
		{
		          "CHNG_MONITORING_CANCELLED", "Processo di modifica della password DBSNMP annullato. Per ulteriori informazioni sulle destinazioni specifiche, vedere la tabella riportata di seguito."
		},
		{
		          "CHNG_MONITORING_FAILED_SOME", "Password DBSNMP non modificata per tutte le destinazioni. Per ulteriori informazioni sulle destinazioni specifiche, vedere la tabella riportata di seguito."
		},
		{
		          "CHNG_MONITORING_SUCCEEDED_ONE", "La password DBSNMP \350 stata modificata sia per il database che per l'agente."
		},
		{
		          "CHNG_MONITORING_FAILED_ONE", "Modifica della password DBSNMP non riuscita"
		},
		        {
		                  "CHNG_MONITORING_CANCEL_ERR_HDR", "Elaborazione annullata con errori"
		        },
		        {
		                  "CHNG_MONITORING_CANCEL_HDR", "Elaborazione annullata"
		        },
		        {
		                  "CHNG_MONITORING_COMPLETE_ERR_HDR", "Elaborazione completata con errori"
		        },
		        {
		                  "CHNG_MONITORING_PROCESS_NOT_RUN", "Il processo di modifica della password DBSNMP non \350 stato ancora eseguito per questa destinazione."
		        },
		        {
		                  "CHNG_MONITORING_PROCESSING", "Elaborazione delle modifiche della password DBSNMP."
		        },
		        {
		                  "CHNG_MONITORING_PROCESSING_EXPL", "La password DBSNMP \350 attualmente in corso di modifica per le destinazioni selezionate e per gli agenti che le controllano."
		        },
		        {
		                  "CHNG_MONITORING_CANCEL_INSTR", "Fare clic sul pulsante Annulla per annullare l'elaborazione per tutte le destinazioni in cui le modifiche richieste alla password DBSNMP non sono state ancora avviate."
		        },
		        {
		                  "REPOSITORY_CONNECTION_FAILURE", "Impossibile connettersi al database del repository: "
		        }

	};
}
