/*
 * Italian screen texts for the Forms application pages: recording a Forms transaction, setting up
 * Forms and Web Server for end-user performance monitoring, editing formsweb.cfg sections, the
 * actions watchlist, recorded-action descriptions and validation errors. ResourceBundle.getBundle
 * picks this class by its _it suffix when the requested locale's language is Italian, for example
 * it or it_IT. The class then answers getString lookups from the single static table below. Any
 * key not found here is passed to the parent bundles that getBundle links in for less specific
 * names. Code that reads the texts uses the keys as they stand, so a key must not be renamed in
 * only one locale.
 */
package oracle.sysman.resources.eml.formsapp;

import java.util.ListResourceBundle;

/**
 Screen messages for Oracle Forms Applications - localized by Italian language.
 */

public class FormsappResourceBundle_it extends ListResourceBundle
{
  /**
   * Each row is a two-element pair: a String key, then its Italian text. Texts with {0}, {1} or
   * {2} are patterns for java.text.MessageFormat, which puts the caller's arguments in by index.
   * For example, CONFIGURE_FORMS_LOGIN formatted with "srv1" gives "Configura srv1: login".
   * TEXTBOX_CHANGED takes three arguments: the object name, the typed text and the window name. In
   * such a pattern a literal apostrophe has to be written twice, as in ADD_COMPONENTS, because
   * MessageFormat treats a single quote as the start of quoted text. Plain lookups through
   * getString return the text unchanged.
   */
  static final Object[][] contents =
  {
    {"FORMSAPP_TASKS","Task applicazione Forms"},
    {"FORMS_TEST_OPTION_HEADER","Transazione Forms"},
    {"FORMS_TEST_OPTION_RECORD","Registra una transazione Forms"},
    {"FORMS_RECORDING_INSTRUCTION","Immettere nella barra dell'indirizzo l'URL Forms che si desidera registrare."},
    {"FORMS_RECORDING_HEADER","Registra transazione Forms"},
    {"FORMS_DATA_POST_COMPLETED","Registrazione transazione Forms completata."},
    {"FORMS_TXN_REC_INST_INTRO","Per registrare una transazione Forms, effettuare le operazioni riportate di seguito."},
    {"FORMS_TXN_REC_INST_STEP_1","1.  Fare clic su Avvia. Viene visualizzata una finestra del browser che verrà utilizzata per registrare la transazione Forms."},
    {"FORMS_TXN_REC_INST_STEP_2","2.  Immettere l'URL della transazione Forms che si desidera registrare. Verranno registrate solo le attività correlate a Forms."},
    {"FORMS_TXN_REC_INST_STEP_3","3.  Per completare la registrazione della transazione, uscire dall'applicazione Forms o chiudere la finestra di registrazione."},
    {"FORMS_TXN_REC_INST_STEP_4","4.  Fare clic su Continua per tornare alla pagina precedente. Alcuni valori predefiniti estratti dalla registrazione verranno inseriti nella pagina Transazione Forms - Crea/Modifica test servizio."},
    {"FORMS_SERVER","Forms Server"},
    {"FORMS_EUM_CONF_INST_HEAD","Impostazione di Forms e Web Server per controllare le prestazioni utente finale"},
    {"FORMS_SYSTEM_CONFIG_TIP","Per aggiungere o rimuovere un componente di Forms Server, fare clic sul collegamento Configurazione del sistema."},
    {"FORMS_WEBSERVER_SYSTEM_CONFIG_TIP","Per aggiungere o rimuovere un componente di Forms o Web Server, fare clic sul collegamento Configurazione del sistema."},
    {"FORMS_EUM_CONFIG_STEPS","Per configurare correttamente Forms e Web Server, effettuare le operazioni riportate di seguito. "},
    {"ADD_COMPONENTS","Fare clic su \"{0}\" per identificare e aggiungere i componenti del sistema necessari per eseguire l''applicazione Forms."},
    {"CONFIGURE_EUM_FORMS_COMPONENTS","Fare clic su \"Configura\" nella tabella di Forms Server per abilitare il controllo prestazioni utente finale sui componenti di Forms Server."},
    {"CONFIGURE_WEBSERVER_COMPONENTS","Fare clic su \"Configura\" nella tabella di Web Server per abilitare il controllo prestazioni utente finale sui componenti di Web Server."},
    {"CONFIGURE_FORMS_APACHE_TXT","Per abilitare il controllo prestazioni utente finale, è necessario configurare il server Apache. Come parte della configurazione, è necessario modificare il formato di access_log Apache da Common a Combined. Fare clic su Continua per modificare il formato del log Apache. Il server Apache verrà riavviato automaticamente per rendere effettive le modifiche."},
    {"FORMS_RESTART_APACHE_MSG","Fare clic su Continua per applicare le modifiche e riavviare il server Apache."},
    {"ENABLE_FORMS_TRANSACTION_MONITORING","Abilita controllo transazioni Forms"},
    {"CONFIGURE_FORMS_LOGIN","Configura {0}: login"},
    {"CONFIGURE_FORMS_SECTION","Configura {0}: sezioni di configurazione"},
    {"SECTION_MONITORING","Controllo sezione"},
    {"SECTIONS","Sezioni"},
    {"FORMS_REC_CONF_INST_HEAD","Impostazione di Forms Server per il controllo delle transazioni Forms"},
    {"FORMS_REC_CONFIG_STEPS","Per configurare correttamente il controllo delle transazioni Forms, effettuare le operazioni riportate di seguito. "},
    {"ADD_FORMS_COMPONENTS","Fare clic su \"{0}\" per identificare e aggiungere i componenti del sistema richiesti dall''applicazione Forms."},
    {"CONFIGURE_FORMS_COMPONENTS","Fare clic su \"Configura\" per abilitare il controllo delle transazioni sui componenti di Forms Server."},
    {"FORMS_CONFIG_LOGIN_MSG","Immettere le informazioni di login all'host per l'amministratore di questa istanza di Forms Server."},
    {"FORMS_CONFIG_LOGIN_WARNING","Login non riuscito."},
    {"GET_FORMS_SECTION_ERROR","Si è verificato un errore durante il recupero delle informazioni sulle sezioni di configurazione Forms."},
    {"INSTALL_RECORDER_JAR_ERROR","Errore durante la copia sui file jar del registratore Forms."},
    {"CONFIG_FORMS_SECTION_ERROR","Errore durante l'aggiornamento del file di configurazione Forms."},
    {"FORMS_SECTION_CONFIG_TXT","Configurare il file di configurazione Forms per l'abilitazione del controllo prestazioni utente finale su sezioni specifiche."},
    {"SECTION_CONFIGURATION_MESSAGE","È possibile abilitare o disabilitare il controllo delle transazioni su sezioni specifiche definite nel file di configurazione Forms."},
    {"NO_SECTION_CONFIGURATION_AVAILABLE","Nessun dato di configurazione a livello di sezione disponibile"},
    {"SECTION_CONFIGURATION_TIP","Le sezioni di configurazione elencate qui sono definite nel file formsweb.cfg. "},
    {"FORMS_CONFIG_CONFIRM_MSG","Configurazione di Forms Server per il controllo delle transazioni. Si è certi di voler continuare?"},
    {"FORMS_RECORDER_INSTALLED_MSG","Questo Forms Server è già stato configurato con il registratore delle transazioni Forms."},
    {"FORMS_CONFIG_COMPLETED_MSG","Configurazione Forms per il controllo delle transazioni Forms completata."},
    {"FORMS_EUM_CONFIG_COMPLETED_MSG","Configurazione Forms per il controllo delle transazioni Forms completata."},
    {"MONITORING_CONFIG","Configurazione di controllo per {0}"},
    {"ADD_SECTION","Aggiungi nuova sezione"},
    {"REMOVE_SECTION","Rimuovi sezione"},
    {"INVALID_SECTION_NAME_ERROR","È necessario specificare il nuovo nome sezione."},
    {"SECTION_NAME_CONFLICT_ERROR","Conflitto di nomi sezione: {0}"},
    {"CONFIGURE_FORMS_FOR_EUM_LOGIN","Configura {0} per il controllo prestazioni utente finale: login"},
    {"CONFIGURE_FORMS_SECTION_FOR_EUM","Configura {0} per il controllo prestazioni utente finale: sezioni di configurazione"},
    {"EUM_URL","URL controllo prestazioni utente finale"},
    {"INVALID_EUM_URL_ERROR","Immettere un URL di controllo prestazioni utente finale valido per l'abilitazione."},
    {"FORMS_EUMCONFIG_CONFIRM_MSG","Si è certi di voler continuare?"},
    {"RECORD","Registra"},
    {"FORMS_TRANS_START_REC","Avvia"},
    {"FORMS_TRANS_REC_AGAIN","Riesegui registrazione"},
    {"TXN_NOT_RECORDED","Registrazione della transazione non riuscita."},
    {"YES","Sì"},
    {"NO","No"},
    {"CONF_FORMSAPP_APACHE","Configura Web Server: {0}"},
    {"FORMS_ACTIONS_WATCHLIST","Lista di controllo azioni Forms"},
    {"FORMS_ACTIONS_WATCHLIST_DESC","La lista di controllo misura il tempo di risposta dell'utente finale a livello di azioni critiche identificate dall'amministratore dell'applicazione Forms. Questa è una misura degli effettivi tempi di risposta delle prestazioni dell'applicazione Forms dal punto di vista degli utenti finali. Il tempo di risposta include il tempo totale richiesto per il completamento di un'azione Forms."},
    {"NO_FORMS_ACTIONS_WATCHLIST","Nessuna azione Forms della lista di controllo definita"},
    {"NAME_HDR","Nome"},
    {"TYPE_HDR","Tipo"},
    {"CURRENT_STATUS","Stato"},
    {"MONITORING_STATUS","Stato del controllo"},
    {"ENABLE_MONITORING","Abilita controllo"},
    {"MENU_ITEM_SELECTED","Voce di menu \"{0}\" selezionata nella finestra \"{1}\"."},
    {"ALERT_DISMISSED","Alert \"{0}\" chiuso nella finestra \"{1}\"."},
    {"TEXTBOX_CHANGED","Il seguente testo è stato digitato nell''oggetto \"{0}\" : \"{1}\" nella finestra \"{2}\"."},
    {"BUTTON_PRESSED","Pulsante \"{0}\" selezionato nella finestra \"{1}\"."},
    {"CHECKBOX_CHANGED","Il valore della casella di controllo \"{0}\" è ora \"{1}\" nella finestra \"{2}\"."},
    {"FORMS_RECORDING_MISSING_ERROR","Transazione Forms non registrata."},
    {"FORMS_RECORDING_TYPE_MISSING_ERROR","Tipo di registrazione transazione Forms mancante."},
    {"FORMS_SERVER_HOST_MISSING_ERROR","Host di Forms Server necessario in modalità socket."},
    {"FORMS_SERVER_PORT_MISSING_ERROR","Porta di Forms Server necessaria in modalità socket."},
    {"APPS_LINK_PROPERTY_MISSING_ERROR","Proprietà di destinazione mancante per {0}: collegamento di configurazione richiesto per la configurazione di Oracle Application Manager."},
    {"APPS_JARLOCATION_PROPERTY_MISSING_ERROR","Proprietà di destinazione mancante per {0}: posizione jar Forms richiesta per la configurazione."}
  };

  /**
   * ListResourceBundle calls this once, at the first lookup, and copies the rows into a hash map
   * that later lookups use. If a key appears twice, the later row replaces the earlier one. A null
   * key or value makes that first lookup throw NullPointerException. A key that is in neither this
   * table nor a parent bundle ends in MissingResourceException.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. Lookups read the map built on the first
    // call, so changes made to the array after that call are not seen by getString.
    return contents;
  }
}
