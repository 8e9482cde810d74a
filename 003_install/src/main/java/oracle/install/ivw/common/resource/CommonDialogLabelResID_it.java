/*
 * Supplies Italian text for the installer's common dialogs: a ListResourceBundle whose single
 * static table pairs each key with its Italian label, prompt, tool name or status message.
 * getContents returns that table directly, and ResourceBundle builds its lookup from it. Under
 * getBundle's naming rule the _it suffix marks this class for Italian locales, and keys not found
 * here fall back to the parent bundle. The keys and their order mirror the French table exactly,
 * so the same callers can ask either bundle with the same key strings.
 */
package oracle.install.ivw.common.resource;

import java.util.ListResourceBundle;

/**
 * Only getContents is supplied; key lookup, caching and parent fallback all come from
 * ListResourceBundle.
 */
public class CommonDialogLabelResID_it extends ListResourceBundle
{
  static final Object[][] mesgKey =
    {
      /* 0 */    {"S_TEST_MSG0", "È stata immessa un\'opzione non valida."}, 
      /* 1 */    {"S_TEST_MSG1", "\n\nLo strumento ha rilevato che la Oracle home {0} è stata rimossa.\n\n"},  
      /* 2 */    {"INSTALL_COMMON_INVENTORY_DLG_TITLE", "Specificare la directory di inventario e il gruppo di sistema operativo"}, 
      /* 3 */    {"INSTALL_COMMON_INVENTORY_DLG_PROMPT", "Sta per essere avviata la prima installazione su questo host. Specificare una directory per i file di installazione, detta \"directory di inventario\". Installer imposta automaticamente le sottodirectory per ciascun prodotto in modo " +
                                                         "che contengano i dati di inventario. La sottodirectory di ogni prodotto richiede " +
                                                         "di solito {0} KB di spazio su disco."},
      /* 4 */    {"INSTALL_COMMON_INVENTORY_DLG_INV_LOCATION_LABEL", "Directory di &inventario:"},
      /* 5 */    {"INSTALL_COMMON_INVENTORY_DLG_OS_GROUPS_PROMPT", "Specificare un gruppo del sistema operativo i cui membri dispongano delle autorizzazioni di scrittura sulla directory di inventario (oraInventory)."}, 
      /* 6 */    {"INSTALL_COMMON_INVENTORY_DLG_OS_GROUPS_PROMPT2", "I membri del seguente gruppo di sistemi operativi (gruppo primario) disporrà di autorizzazioni di scrittura sulla directory di inventario (oraInventory)."}, 
      /* 7 */    {"INSTALL_COMMON_INVENTORY_DLG_OS_GROUPS_LABEL", "&Nome gruppo oraInventory:"}, 
      /* 8 */    {"INSTALL_COMMON_BROWSE_BUTTON_LABEL", "S&foglia"}, 
      /* 9 */    {"INSTALL_COMMON_BROWSE_BUTTON_LABEL2", "Sf&oglia"}, 
      /* 10 */   {"INSTALL_COMMON_BROWSE_BUTTON_LABEL3", "Sfo&glia"}, 
      /* 11 */   {"INSTALL_COMMON_CHOOSE_DIRECTORY_LABEL", "Seleziona directory"}, 
      /* 12 */   {"INSTALL_COMMON_CHOOSE_FILE_LABEL", "Seleziona file"}, 
      /* 13 */   {"INSTALL_COMMON_SELECT_LABEL", "Seleziona"}, 
      /* 14 */   {"PRODUCT_LANGUAGE_LABEL", "Selezione lingua"},
      /* 15 */   {"PRODUCT_LANGUAGE_DEC_PROMPT", "Selezionare le lingue di esecuzione del prodotto."},
      /* 16 */   {"PRODUCT_LANGUAGE_AVAILABLE_LANGUAGES_LABEL", "&Lingue disponibili:"}, 
      /* 17 */   {"PRODUCT_LANGUAGE_SELECTED_LANGUAGES_LABEL", "Lingue &selezionate:"}, 
      /* 18 */    {"INSTALL_COMMON_ORACLE_BASE_LABEL", "&Oracle Base:"},
      /* 19 */   {"INSTALL_COMMON_ORACLE_BASE_LABEL2", "Oracle Base"},
      /* 20 */   {"INSTALL_COMMON_ORACLE_HOME_LOCATION_LABEL", "Posizione Oracle home"},
      /* 21 */   {"INSTALL_COMMON_ORACLE_HOME_NAME_LABEL", "Nome Oracle home"},
      /* 22 */   {"INSTALL_COMMON_STORAGE_LOCATION_LABEL", "Posizione di memorizzazione"},
      /* 23 */   {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_SOFTWARE_LOCATION", "Posizione &software:"},
      /* 24 */ {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC", "Specificare una posizione in cui memorizzare i file del software Oracle. Questa è la directory della Oracle home. Gli " +
                                               "utenti avranno il controllo completo sulla posizione " +
                                               "della Oracle home. Modificare le impostazioni per specificare un\'altra posizione o selezionare una " +
                                               "Oracle home esistente."},
      /* 25 */   {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_INSTALL_LOCATION", "Posizione di installazione"},
      /* 26 */ {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_ORABASE_DESC", "Specificare una posizione di base per la memorizzazione di tutti " +
                                               "i file per il software Oracle e relativi alla " +
                                               "configurazione. Questa posizione è la directory Oracle Base. Ogni proprietario Oracle deve avere una " +
                                               "Oracle Base a parte. Per " +
                                               "impostazione predefinita, i file del software e quelli del database vengono installati nella directory Oracle Base in base alla versione e " +
                                               "al nome del database."},
      /* 27 */   {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_OFS_DESC", "Posizionare il software sul file system Oracle (OFS)"},
      /* 28 */   {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_SELECT_PATH", "Selezionare un percorso"},
      /* 29 */   {"INSTALL_COMMON_INSTALL_LOCATION_DLG_ORACLE_BASE_BROWSE", "S&foglia..."},
      /* 30 */   {"INSTALL_COMMON_INSTALL_LOCATION_DLG_ORACLE_HOME_BROWSE", "Sfo&glia..."},
      /* 31 */   {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_SELECT", "Seleziona"},
      /* 32 */   {"ComponentSelectionPane.btnResetDefaults.text", "&Reimposta valori predefiniti"}, 
      /* 33 */   {"ComponentSelectionPane.btnSlectAll.text", "&Seleziona tutti"}, 
      /* 34 */   {"ComponentSelectionPane.btnDeSlectAll.text", "&Deseleziona tutti"}, 
      /* 35 */   {"ComponentSelectionPane.compTable.column.compName", "Nome componente"}, 
      /* 36 */   {"ComponentChooser.title.text", "Scegli componenti"}, 
      /* 37 */   {"ComponentSelectionPane.btnOK.text", "&OK"}, 
      /* 38 */   {"ComponentSelectionPane.btnCancel.text", "Annulla"}, 
      /* 39 */    {"oracle.assistants.netca.client.NETCA", "Assistente alla configurazione di Oracle Net"}, 
      /* 40 */    {"oracle.assistants.netca.client.NETCA_DEINST", "Assistente alla configurazione di Oracle Net - script di disinstallazione"},      
      /* 41 */    {"oracle.assistants.server.DBCA", "Assistente alla configurazione del database Oracle"},
      /* 42 */    {"oracle.assistants.server.DBUA", "Assistente all\'aggiornamento di Oracle Database"}, 
      /* 43 */    {"oracle.crs.WINCRS", "Assistente alla configurazione del clusterware di Oracle"}, 
      /* 44 */    {"oracle.crs.ONSCA", "Assistente alla configurazione di Oracle Notification Server"},
      /* 45 */    {"oracle.crs.OIFCFG", "Assistente alla configurazione delle interconnessioni private Oracle"},
      /* 46 */    {"oracle.crs.WINCRS_DEINSTALL", "Strumento di disinstallazione del clusterware di Oracle per Windows"},
      /* 47 */    {"oracle.crs.WINCRS_UPGRADE", "Strumento di aggiornamento del clusterware di Oracle per Windows"}, 
      /* 48 */    {"oracle.crs.CVU", "Utility per la verifica dei cluster Oracle"}, 
      /* 49 */    {"oracle.crs.ASMCA", "Assistente alla configurazione di Automatic Storage Management"}, 
      /* 50 */    {"oracle.crs.IPMICA", "Assistente alla configurazione di IPMI"}, 
      /* 51 */    {"oracle.has.crs.WINROOT", "Configurazione di Grid Infrastructure"},       
      /* 52 */    {"oracle.has.common.CSSCONFIG", "Configurazione Cluster Synchronization Service (CSS)"}, 
      /* 53 */    {"oracle.has.common.CSSCONFIG_DEINSTALL", "Disinstallare Oracle Cluster Synchronization Service"},
      /* 54 */    {"oracle.crs.EMCPUPGRADE", "Utility di aggiornamento configurazione di Enterprise Manager"}, 
      /* 55 */    {"COMP_MATRIX_WAIT_MESSAGE", "Controllo della compatibilità del prodotto in corso..."},
      /* 56 */    {"ProductLanguagePane.statusControl.text", "Recupero delle lingue disponibili in corso..."},
      /* 57 */    {"InstallLocationValidator.statusControl.text", "Controllo della posizione specificata sui nodi remoti in corso..."},
      /* 58 */    {"BaseInstallLocationValidator.statusControl.text", "Convalida della posizione specificata in corso..."},
      /* 59 */    {"EndOfInstallMessage.Note", "Nota:"},
      /* 60 */    {"SSHSetupPane.lblUsername.text", "N&ome utente sistema operativo:"}, 
      /* 61 */    {"SSHSetupPane.lblUnixPassword.text", "Pass&word sistema operativo:"}, 
      /* 62 */    {"SSHSetupPane.btnSetupSSH.text", "Im&posta"}, 
      /* 63 */    {"SSHSetupPane.btnTestSSH.text", "&Test"}, 
      /* 64 */    {"SSHSetupPane.chkReuseKeys.text", "Riutilizza c&hiavi private e pubbliche presenti nella home dell\'utente"}, 
      /* 65 */    {"SSHSetupPane.chkSharedHome.text", "La home utente è condivisa d&ai nodi selezionati"}, 
      /* 66 */    {"SSHSetupToggleButton.text", "&Connettività SSH..."}, 
      /* 67 */    {"SSHConnectivity.error.invalidPassword", "Password non fornita. Non sono supportati account bloccati né account senza password."} 
    };

  /**
   * Gives ListResourceBundle the row table it indexes. The static field is shared, so every
   * instance returns the same array.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so changing its rows through the
    // returned reference would change the table for every instance.
    return mesgKey;
  }
}
