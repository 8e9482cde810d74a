/*
 * Supplies the Italian text for the client installer wizard, keyed by strings. It covers page and
 * step names, image paths, install-type labels and prompts, summary labels, and dialog
 * descriptions. ResourceBundle lookup finds this class by the _it suffix on the base bundle name.
 * On the first key lookup, ListResourceBundle calls getContents once and builds its lookup map
 * from the returned table. Later lookups read that map.
 */
package oracle.install.ivw.client.resource;

import java.util.ListResourceBundle;

/**
 * Any key that is absent from this table is looked up through the parent bundle chain that
 * ResourceBundle sets up. So Italian rows only need to override the keys whose text differs from
 * the fallback bundle.
 */
public class ClientDialogLabelResID_it extends ListResourceBundle
{
  static final Object mesgKey[][] =
  {
    { "application.name",            "Installer di Oracle Client" },
    { "application.logo",            "/oracle/install/ivw/client/resource/image/logo.png" },
    { "application.splash",          "/oracle/install/ivw/client/resource/image/splash.gif" },
    { "inventoryPage.name",          "Creare inventario" },
    { "getOracleHome.name",          "Specificare la posizione di installazione" },
    { "clientInstallType.name",      "Selezionare il tipo di installazione" },
    { "checkPrereqs.name",           "Eseguire i controlli dei prerequisiti" },
    { "summary.name",                "Riepilogo" },
    { "clientCustomInstall.name",    "Componenti disponibili del prodotto" },
    { "mtsDialog.name",              "Oracle Services for Microsoft Transaction Services" },
    { "mtsDialog.tag",               "Oracle Services for MTS" },
    { "schedulerAgent.name",         "Database Oracle Scheduler Agent" },
    { "schedulerAgent.tag",          "Scheduler Agent" },
    { "setup.name",                  "Installa prodotto" },
    { "finish.name",                 "Fine" },
    { "recordingFinished.name",      "Fine della registrazione" },
    { "setup.description",           "Installazione di Oracle Client" },
    { "configJob.description",       "Configurazione di Oracle Client" },
    { "wizard.titleBar.wizardName",  "Installer di Oracle Client" },
    { "wizard.titleBar.processName", "Impostazione del client" },
    { "productLanguage.name",        "Selezionare le lingue del prodotto" },

    { "INSTALL_CLIENT_INSTALL_TYPE_DLG_PROMPT", "Selezionare il tipo di installazione desiderato." },
    { "INSTALL_CLIENT_INSTALL_TYPE_DLG_INSTANTCLIENT_LABEL", "&InstantClient ({0})" },
    { "INSTALL_CLIENT_INSTALL_TYPE_DLG_INSTANTCLIENT_PROMPT", "Installa il software Instant Client" },
    { "INSTALL_CLIENT_INSTALL_TYPE_DLG_ADMINISTRATOR_LABEL", "&Amministratore ({0})" },
    { "INSTALL_CLIENT_INSTALL_TYPE_DLG_ADMINISTRATOR_PROMPT", "Installa la console di gestione, gli strumenti di gestione, i servizi di rete, le utility e il software client di base." },
    { "INSTALL_CLIENT_INSTALL_TYPE_DLG_RUNTIME_LABEL", "&Runtime ({0})" },
    { "INSTALL_CLIENT_INSTALL_TYPE_DLG_RUNTIME_PROMPT", "Installa gli strumenti per lo sviluppo di applicazioni, i servizi di rete e il software di base del client." },
    { "INSTALL_CLIENT_INSTALL_TYPE_DLG_CUSTOM_LABEL", "&Personalizzato" },
    { "INSTALL_CLIENT_INSTALL_TYPE_DLG_CUSTOM_PROMPT", "Consente di scegliere i singoli componenti da installare." },

    { "INSTALL_CLIENT_SUMMARY_GLOBAL_SETTING_CATEGORY", "Impostazioni globali" },
    { "INSTALL_CLIENT_SUMMARY_USER_DETAIL_CATEGORY", "Informazioni su utenti e gruppi" },
    { "INSTALL_CLIENT_SUMMARY_INVENTORY_CATEGORY", "Informazioni sull'inventario" },
    { "INSTALL_CLIENT_SUMMARY_INVENTORY_LOCATION", "Posizione inventario" },
    { "INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_BASE", "Oracle Base" },
    { "INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_HOME", "Posizione della Oracle home" },
    { "INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_HOME_NAME", "Nome Oracle home" },
    { "INSTALL_CLIENT_SUMMARY_TITLE_SOURCE_LOC", "Posizione di origine" },
    { "INSTALL_CLIENT_SUMMARY_INSTALL_USER", "Nome utente:" },
    { "INSTALL_CLIENT_SUMMARY_OPER_GROUP", "Gruppo oraInventory" },
    { "INSTALL_CLIENT_SUMMARY_INSTALL_METHOD", "Metodo di installazione" },
    { "INSTALL_CLIENT_SUMMARY_TYPE_LABEL", "Tipo di installazione" },
    { "INSTALL_CLIENT_SUMMARY_TYPE_INSTANTCLIENT_LABEL", "InstantClient" },
    { "INSTALL_CLIENT_SUMMARY_TYPE_ADMINISTRATOR_LABEL", "Amministratore" },
    { "INSTALL_CLIENT_SUMMARY_TYPE_RUNTIME_LABEL", "Runtime" },
    { "INSTALL_CLIENT_SUMMARY_TYPE_CUSTOM_LABEL", "Personalizzata" },
    { "INSTALL_CLIENT_SUMMARY_DISK_SPACE", "Spazio su disco" },
    { "INSTALL_CLIENT_SUMMARY_DISK_SPACE_REQUIRED", "richiesto {0}, disponibile {1}" },
    { "INSTALL_CLIENT_LOCATION_DLG_LABEL_ORAHOME_DESC", "Specificare una posizione in cui memorizzare i file del software Oracle. Questa \u00E8 la directory della Oracle home." },
    { "INSTALL_CLIENT_LOCATION_DLG_LABEL_ORACLE_BASE", "Oracle Base:" },
    { "INSTALL_CLIENT_LOCATION_DLG_LABEL_ORABASE_DESC", "Specificare il percorso della Oracle Base in cui inserire tutti i file per il software Oracle e relativi alla configurazione. Questa posizione \u00E8 la directory Oracle Base." },

    { "INSTALL_CLIENT_FINISH_DLG_SUCCESS_PROMPT", "Installazione di Oracle Client riuscita." },
    { "INSTALL_CLIENT_FINISH_DLG_DESC", "Oracle Client " },

    // MTS (Microsoft Transaction Server)
    { "ORAMTS_DIALOG_DESC", "Oracle MTS Recovery Service viene installato automaticamente con Oracle Services for Microsoft Transaction Server. Oracle MTS Recovery Service accetta le richieste di risoluzione delle transazioni equivoche coordinate tramite MS DTC avviate sul computer. Immettere il numero della porta su cui Oracle MTS Recovery Service eseguir\u00E0 le operazioni di ascolto per le richieste su questo computer."},
    { "PORT_NUMBER_LABEL", "&Specificare il numero di porta: " },

    // Oracle Scheduler Agent installation dialog
    { "SCH_AGT_DIALOG_DESC", "Fornire i seguenti dettagli di installazione per il database Oracle Scheduler Agent."},
    { "SCH_AGT_HOSTNAME_LABEL", "Nome host &Scheduler Agent: " },
    { "SCH_AGT_PORT_NUM_LABEL", "Numero porta Scheduler &Agent: " }

  };

  /**
   * ListResourceBundle calls this to build its key map, so every key served by this bundle must
   * come from the returned array. Keys added here only take effect if they match the names that
   * callers look up.
   */
  public Object[][] getContents()
  {
    // Returns the shared static table itself rather than a fresh array. Every instance of this
    // bundle therefore serves the same rows.
    return mesgKey;
  }
}
