/*
 * Supplies the German wording for the same installer driver keys as StringResourceBundle: job-step
 * labels, command-line usage help, log-move dialog text, retry and cancel choices, SSH status
 * lines and patching step labels. The _de suffix follows the java.util.ResourceBundle naming for
 * the German locale. As in the English class, one static two-column table holds all rows and
 * getData returns it unchanged. The keys, including those built by ResourceKey.value from enum
 * constants, match the English table row for row. Only the values differ, apart from the
 * executable file names and Setup, which are identical in both.
 */
package oracle.install.driver.oui.resource;

import oracle.install.commons.net.support.SSHSupportStatusCode;
import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;
import oracle.install.driver.oui.LogSafetyChecker;
import oracle.install.driver.oui.ui.DefaultInstallCancelHandler;
import oracle.install.driver.oui.ui.DefaultRetryHandler;

/**
 * German table behind the same ApplicationResourceBundle hook as the English class. Translating a
 * value is safe as long as the key in column 0 stays exactly equal to its English twin and every
 * {n} placeholder of the English value is kept.
 */
public class StringResourceBundle_de extends ApplicationResourceBundle
{
  /**
   * Rows are key/value pairs in the same order as the English table, which makes a side-by-side
   * comparison straightforward when keys are added. The placement of the ampersand in option
   * labels differs from English: &Beenden is used for both RetryOption.ABORT and
   * CancelOption.STOP_ALL, while LogMovePromptOption.EXIT uses B&eenden and CONTINUE and RETRY use
   * Wei&ter and Wie&derholen. Where the English ConfigProgressMonitor values wrap {0} in doubled
   * apostrophes, these rows use escaped double quotes, so no MessageFormat quote escaping is
   * involved; for example, \"{0}\" wird gestartet with the argument Foo reads "Foo" wird
   * gestartet. Word order around placeholders is reordered for German: RemoteCopy.message puts {0}
   * first, and ONE_OFFS_INVENTORY_INCONSISTENCY.message still uses {1} for the patch list and {0}
   * for the remote node. The values addnode.sh, addnode.bat and clone.pl are file names and stay
   * the same as in English.
   */
  private static final Object[][] contents = {
      { "setupJob.init.prepare.text", "Vorbereiten" },
      { "setupJob.install.copy.text", "Dateien kopieren" },
      { "gridsetupwizard.setupJob.install.copy.text", "Vorbereiten" },
      { "setupJob.install.link.text", "Binärdateien verknüpfen" },
      { "setupJob.install.setup.text", "Setupdateien" },
      { "setupJob.install.remotesetup.text", "Remotevorgänge ausführen" },
      { "setupJob.install.compositeSetup.text", "Setup" },
      { "setupJob.install.remoteinventorycopy.text", "Cluster-Bestand wird gespeichert" },
      { "setupJob.install.saveinventory.text", "Bestandsverzeichnis einrichten" },
      { "setupJob.install.finishsetup.text", "Setup abschließen" },

      { "rootScriptJob.text", "Root-Skripte ausführen" },
      { "configJob.text", "Konfiguration" },

      { "rootScriptJob.message.header", "\nFühren Sie als Root-Benutzer folgende Skripte aus:" },
      { "rootScriptJob.executeTxt", "Führen Sie {0} auf den folgenden Knoten aus: " },
      { "rootScriptJob.executeScripts", "Führen Sie die obigen Skripte nacheinander auf den folgenden Knoten der Reihe nach aus: " },
      { "updateNodelistJob.text", "Bestandsverzeichnis aktualisieren" },
      { "downgrade.updateNodelistJob.text", "Bestand für ({0}) aktualisieren" },
      { "gridsetupwizard.updateNodelistJob.local.text", "Bestandsverzeichnis aktualisieren (lokaler Knoten)" },
      { "gridsetupwizard.ADDNODE_JOB_DESCRIPTION", "Remoteknoten konfigurieren" },
      { "gridsetupwizard.configure.local.node.text", "Lokalen Knoten konfigurieren" },
      { "OUISetupDriver.cleanup.statusMessage", "Bereinigung erfolgt, bitte haben Sie einen Moment Geduld ..." },
      { "inventoryRootScriptJob.text", "Bestands-Root-Skripte für {0} ausführen" },
      {
          "configTools.message",
          "\nFühren Sie als Installationsbenutzer den folgenden Befehl aus, um die Konfiguration abzuschließen.\n\t{0} -executeConfigTools -responseFile {1} [-silent]" },
      {
          "configTools.message.note",
          "\nHinweis: Die erforderlichen Kennwörter müssen in der Antwortdatei enthalten sein." },
      {"configToolsCli.message", "\n\nFühren Sie den Befehl \"{0} -executeConfigTools\" aus, um die Konfiguration abzuschließen."},

      { "OUISetupDriver.installCancelHandler.message", "Bei der Installation der Komponente gibt es ein Problem. Was möchten Sie tun?" },
      { "OUISetupDriver.retryHandler.message", "Fehler bei der Installation" },
      { "cmdlnOption.executePrereqs.usageHelp" , "-executePrereqs\n\tMit diesem Befehl werden nur die Voraussetzungsprüfungen ausgeführt."},
      { "cmdlnOption.deinstall.usageHelp" , "  -deinstall\n\tDeinstalliert das angegebene Home\n\tVerwendung:-home <Oracle_Home_Path>\n\t      -help: Ruft detaillierte Informationen zur Verwendung auf"},
      { "cmdlnOption.promptForPassword.usageHelp", "  -promptForPassword\n\tUm die Kennwörter auf der Konsole während der vollautomatischen Installation von Oracle Database bereitzustellen."},
      { "clone.secure.flag.error.msessage.windows", "-secure-Kennzeichen müssen immer zusammen mit ORACLE_SERVICE_USER verwendet werden" },
      { "cmdlnOption.downloadUpdates.usageHelp" , "  -downloadUpdates\r\n\tLädt nur Updates herunter." },
      // Retry handler option resources
      { ResourceKey.value(DefaultRetryHandler.RetryOption.ABORT), "&Beenden" },
      { ResourceKey.value(DefaultRetryHandler.RetryOption.CONTINUE), "Wei&ter" },
      { ResourceKey.value(DefaultRetryHandler.RetryOption.PROPAGATE), "&Propagieren" },
      { ResourceKey.value(DefaultRetryHandler.RetryOption.RETRY), "Wie&derholen" },

      // Cancel handler option resources
      { ResourceKey.value(DefaultInstallCancelHandler.CancelOption.STOP_ALL), "&Beenden" },
      { ResourceKey.value(DefaultInstallCancelHandler.CancelOption.STOP_THIS), "&Ignorieren" },

      { "DefaultHandler.defaultMessage", "Unbekanntes Problem bei der Installation." },
      { "DefaultInstallCancelHandler.defaultTitle", "Komponenteninstallation nicht erfolgreich" },
      {"cmdlnOption.executePrereqs.usageHelp" , "-executePrereqs\n\tMit diesem Befehl werden nur die Voraussetzungsprüfungen ausgeführt."},
      {"cmdlnOption.ignorePrereq.usageHelp" , "  -ignorePrereq\n\tÜbergeht die Prüfung auf Voraussetzungen."},
      {"cmdlnOption.ignoreInternalDriverError.usageHelp" , "  -ignoreInternalDriverError\n\tEs werden alle internen Treiberfehler ignoriert."},
      {"cmdlnOption.showProgress.usageHelp" , "  -showProgress\n\tZur Anzeige des Installationsfortschritts auf der Konsole. Diese Option wird nur bei der vollautomatischen Installation unterstützt."},
      
      // log file handling resources
      { "INSTALL_MOVE_LOGFILE_DLG_TITLE", "Logdatei verschieben" },
      { "INSTALL_MOVE_LOGFILE_DLG_TEXT", "Ein Log dieser Session ist aktuell als {0} gespeichert. Wenn Sie dieses Log behalten möchten, empfiehlt Oracle, dass Sie es aus dem temporären Verzeichnis in ein anderes Verzeichnis verschieben. Geben Sie ein neues Logverzeichnis an.\n" },
      { "INSTALL_MOVE_LOGFILE_DLG_NEW_LOGLOCATION_LABEL", "&Neues Logverzeichnis:" },
      { "INSTALL_MOVE_LOGFILE_WARNING", "Ein Log dieser Session ist aktuell als {0} gespeichert. Wenn Sie dieses Log behalten möchten, empfiehlt Oracle, dass Sie es aus dem temporären Verzeichnis in ein anderes Verzeichnis verschieben."},
      { "INSTALL_MOVE_LOGFILE_DLG_BROWSE_BUTTON_LABEL", "&Durchsuchen..." },
      { "INSTALL_CHOOSE_DIRECTORY_LABEL", "Verzeichnis auswählen" },
      { "INSTALL_SELECT_LABEL", "Auswählen" },
      { "INSTALL_MOVE_LOGFILE_DLG_ERROR", "Das Installationsprogramm konnte die Logdatei nicht in das angegebene Verzeichnis verschieben." },
      { "LogSafetyChecker.logLocation.text", "Das Log dieser Installationssession finden Sie unter:\n {0}" },
      {"ConfigProgressMonitor.logTitle", "Speicherort der Logdatei"},
      
      {"OUISSHSupportManager.commandExecution.failed", "Der folgende Befehl konnte nicht ausgeführt werden: {0}"},
      {"OUISetupDriver.centralInventoryLockCheck.text","Es wird geprüft, ob das zentrale Bestandsverzeichnis durch andere OUI-Sessions gesperrt ist..."},
      {"OUISetupDriver.centralInventoryLockCheck.success.text","Das zentrale Bestandsverzeichnis ist nicht gesperrt."},
      {ResourceKey.value(SSHSupportStatusCode.ESTABLISHING_PASSWORDLESS_SSH_CONNECTIVITY),
          "SSH-Verbindung zwischen den ausgewählten Knoten wird hergestellt. Dieser Vorgang kann einige Minuten dauern. Bitte haben Sie einen Moment Geduld..."},
      {ResourceKey.value(SSHSupportStatusCode.PASSWORDLESS_SSH_CONNECTIVITY_ESTABLISHED),
          "Kennwortlose SSH-Verbindung zwischen den ausgewählten Knoten erfolgreich hergestellt."},
      {ResourceKey.value(SSHSupportStatusCode.CHECKING_PASSWORDLESS_SSH_CONNECTIVITY),
          "Kennwortlose SSH-Verbindung zwischen den ausgewählten Knoten wird getestet. Dieser Vorgang kann einige Minuten dauern. Bitte haben Sie einen Moment Geduld..."},
      {ResourceKey.value(SSHSupportStatusCode.PASSWORDLESS_SSH_CONNECTIVITY_EXIST),
          "Kennwortlose SSH-Verbindung zwischen den ausgewählten Knoten bereits hergestellt."},
      {"ConfigProgressMonitor.plugin.execution.inprogress", "\"{0}\" wird gestartet"},
      {"ConfigProgressMonitor.plugin.execution.completed", "\"{0}\" abgeschlossen"},
      {"ConfigProgressMonitor.plugin.execution.result", "Vorgangsergebnisdetails von \"{0}\": {1}"},
      {"RootScriptExecutionJob.txt", "Root-Skripts werden mit der angegebenen Konfigurationsmethode ausgeführt"},
      { "ADDNODE_INSTANTIATE_FILES_DESC", "Dateien instanziieren" },
      { "gridsetupwizard.ADDNODE_INSTANTIATE_FILES_DESC", "Vorbereiten" },
      { "ADDNODE_COPY_FILES_DESC", "Dateien werden in Knoten kopiert" },
      { "gridsetupwizard.ADDNODE_COPY_FILES_DESC", "Dateien kopieren" },
      { "ADDNODE_SAVE_CLUSTER_INVENTORY_DESC", "Clusterbestandsverzeichnis wird gespeichert" },
      { "gridsetupwizard.ADDNODE_SAVE_CLUSTER_INVENTORY_DESC", "Setup" },
      { "OUISetupDriver.configScriptExecution.startMessage", "Vom Installationsprogramm generierte Konfigurationsskripte müssen als privilegierter Benutzer (root) ausgeführt werden. Das Installationsprogramm führt " +
      		"diese Skripte mit den bereits angegebenen Zugangsdaten für privilegierte Benutzer aus." },
      {"prepareConfigJob.description", "Konfigurationsschritte vorbereiten"},
      {"ADDNODE_UNIX_EXECUTABLE","addnode.sh"},
      {"ADDNODE_WINDOWS_EXECUTABLE","addnode.bat"},
      {"cmdlnOption.noCopy.usageHelp", "  -noCopy\n\tUm der vorhandenen Konfiguration einen neuen Knoten hinzuzufügen, ohne die Software auf die angegebenen Knoten zu kopieren."},
      {"CLONE_EXECUTABLE","clone.pl"},
      { ResourceKey.value(LogSafetyChecker.LogMovePromptOption.MOVE_AND_EXIT), "&Verschieben und beenden" },
      { ResourceKey.value(LogSafetyChecker.LogMovePromptOption.EXIT), "B&eenden"},
      {"UpdateNodelistJob.ErrorContentMsg", "\nFühren Sie den folgenden Befehl auf Knoten {0} aus:\n{1}\n"},

      // for RemoteCopy
      {"RemoteCopy.message", "{0} wird auf Remoteknoten kopiert"},
      {"RemoteCopy.failed.message", "{0} konnte nicht auf Remoteknoten kopiert werden."},
      {"ErrorMessage.extraDetails.message", "Zusätzliche Informationen:"},
      {"ErrorMessage.extraDetails.nodeSpecificErrors", "Überblick über die nicht erfolgreichen Knoten"},
      {"ErrorMessage.details.titles.cause" , "Ursache"},
      {"Status.Unknown" , "Unbekannt"},
      {"ONE_OFFS_INVENTORY_INCONSISTENCY.message" , "Die folgenden Patches \n({1}) \n sind zwischen dem Oracle Home des lokalen Knotens und dem des Remoteknotens ({0}) nicht konsistent"},
      { "stopDBJob.text", "Patching wird vorbereitet auf Knoten: " },
	  { "startDBJob.text", "Patching wird abgeschlossen auf Knoten: " },
      { "switchGridRootScriptJob.text", "Root-Skripte ausführen auf Knoten:" },
  };

  /**
   * Returns the German key/value table. It is the same protected hook as in the English class, so
   * only subclasses and code in the same package can call it directly.
   */
  protected Object[][] getData()
  {
    // Hands out the static array itself rather than a copy. All instances share this one table,
    // and any change made through the returned reference would be seen by every later German
    // lookup.
    return contents;
  }
}
