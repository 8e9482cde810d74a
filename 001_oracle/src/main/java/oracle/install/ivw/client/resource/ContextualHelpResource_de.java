/*
 * Supplies German help texts for installer controls as a ListResourceBundle. Each entry pairs a
 * key, made of a screen or component name, a control name and a help kind, with the text shown for
 * it. When ResourceBundle.getBundle is asked for the base name
 * oracle.install.ivw.client.resource.ContextualHelpResource with a German locale, it tries this
 * class and then reads its pairs through getContents. Lookups go through the inherited getString
 * or getObject, which use a map built from the array. A key not found here is searched for in the
 * parent bundle chain before MissingResourceException is thrown.
 */
package oracle.install.ivw.client.resource;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; caching, key lookup and parent fallback are inherited from
 * ListResourceBundle. getBundle finds the class by its package and its _de suffix, so renaming it
 * or moving it breaks German resolution. getBundle also creates it by reflection, so it relies on
 * the implicit public no-argument constructor.
 */
public class ContextualHelpResource_de extends ListResourceBundle {
   /**
    * Each row must be a two-element pair: a String key first, then its value. ListResourceBundle
    * casts the first element to String, and a null in either position makes the first lookup fail
    * with NullPointerException. Keys ending in conciseHelpText hold the short text and those
    * ending in extendedHelpText the longer one; the two for a control are listed side by side, and
    * some controls use the same text for both. If a key appears twice, the later row overwrites
    * the earlier one when the map is built. Keys must be spelled exactly as in the other locales'
    * bundles, or the parent's text is shown instead. Trailing spaces inside a value are kept as
    * part of the text.
    */
   private static final Object[][] contents = {
             {"InstallLocationUI.cbxOracleBases.conciseHelpText","Geben Sie das Basisverzeichnis aller Oracle-Produkte an."},
		 {"InstallLocationUI.cbxOracleBases.extendedHelpText","Oracle Base ist das Verzeichnis für alle Oracle-Produkte."},
		 {"InstallLocationUI.cbxSoftwareLoc.conciseHelpText","Geben Sie das Verzeichnis an, in das die Binärdateien des Produkts kopiert werden sollen."},
		 {"InstallLocationUI.cbxSoftwareLoc.extendedHelpText","Kopieren Sie die Produktbinärdateien in ein leeres Verzeichnis."},
		 {"InventoryUI.textInventoryDir.conciseHelpText","Das Verzeichnis, das die Bestandsdateien enthält"},
		 {"InventoryUI.textInventoryDir.extendedHelpText","Alle auf dem Server installierten Oracle-Produkte verwenden dasselbe Bestandsverzeichnis (oraInventory)."},
		 {"InventoryUI.comboGroupName.conciseHelpText","OraInventory-Gruppe angeben"},
		 {"InventoryUI.comboGroupName.extendedHelpText","Mitglieder dieser Gruppe haben Schreibberechtigungen für das Oracle-Bestandsverzeichnis (oraInventory)."},
		 {"OraMTSGUI.textPortNumber.conciseHelpText","MTS-Port-Nummer angeben"},
		 {"OraMTSGUI.textPortNumber.extendedHelpText","Geben Sie die Port-Nummer ein, an der Oracle MTS Recovery Service auf Anforderungen auf diesem Rechner horcht."},
		 {"SchedulerAgentGUI.hostname.conciseHelpText","Hostname zur Ausführung des Scheduler Agents "},
		 {"SchedulerAgentGUI.hostname.extendedHelpText","Geben Sie den Hostnamen des Rechners ein, auf dem der Scheduler Agent ausgeführt werden soll."},
		 {"SchedulerAgentGUI.portNumber.conciseHelpText","TCP-Port-Nummer für Scheduler Agent"},
		 {"SchedulerAgentGUI.portNumber.extendedHelpText","Geben Sie die TCP-Port-Nummer ein, an der der Scheduler Agent auf Verbindungen horchen soll, oder akzeptieren Sie den Standardwert."},
           {"DRDAASUI.txtHostName.conciseHelpText","Name des lokalen Listener-Host oder IP-Adresse."},
	    {"DRDAASUI.txtHostName.extendedHelpText","Geben Sie einen dem lokalen Rechner für den Listener zugeordnet Host-Namen oder eine entsprechende IP-Adresse an."},
	    {"DRDAASUI.txtPortNumber.conciseHelpText","Lokale Listener-Portnummer."},
	    {"DRDAASUI.txtPortNumber.extendedHelpText","Geben Sie eine Portnummer auf dem lokalen Rechner für den Listener an."}, 
	    {"DRDAASUI.txtMapName.conciseHelpText","Relationaler Datenbankzuordnungsname."},
	    {"DRDAASUI.txtMapName.extendedHelpText","Geben Sie den Namen der von den Clients verwendeten, relationalen Datenbankzuordnung an."},
	    {"DRDAASUI.txtConnDesc.conciseHelpText","Oracle Verbindungsdeskriptor."},
	    {"DRDAASUI.txtConnDesc.extendedHelpText","Bestimmen Sie einen Oracle Verbindungsdeskriptor für die Verbindung zur Oracle Datenbank."},
	    {"InstallTypesPane.rdoInstantClient.conciseHelpText","Nur die Shared Librarys installieren"},
		 {"InstallTypesPane.rdoInstantClient.extendedHelpText","Diese Option installiert nur die Shared Librarys, die von Oracle Call Interface benötigt werden, und belegt somit weniger Platz."},
		 {"InstallTypesPane.rdoAdministrator.conciseHelpText","Tools zur Verwaltung von Oracle-Datenbanken installieren"},
		 {"InstallTypesPane.rdoAdministrator.extendedHelpText","Wählen Sie diese Option, um sich bei einer Oracle-Datenbank auf dem lokalen System oder einem Remotesystem anzumelden."},
		 {"InstallTypesPane.rdoRuntime.conciseHelpText","Tools zur Anmeldung bei Oracle-Datenbanken installieren"},
		 {"InstallTypesPane.rdoRuntime.extendedHelpText","Wählen Sie diese Option, um sich bei einer Oracle-Datenbank auf dem lokalen oder einem Remoteserver anzumelden."},
		 {"InstallTypesPane.rdoCustom.conciseHelpText","Administrator- und Runtime-Komponenten installieren"},
		 {"InstallTypesPane.rdoCustom.extendedHelpText","Sie können Komponenten aus der Administrator- oder Runtime-Komponentenliste wählen."},
		 {"InstallMode.rdoNewInstall.conciseHelpText","Neuinstallation ausführen."},
		 {"InstallMode.rdoNewInstall.extendedHelpText","Installiert die Clientsoftware in einem neuen Speicherort, dem neuen Oracle Home."}, 
		 {"InstallMode.rdoUpgrade.conciseHelpText","Vorhandene Clientsoftware aktualisieren"},
		 {"InstallMode.rdoUpgrade.extendedHelpText","Mit dieser Option können Sie die früheren Versionen von InstantClient-, Administrator- und Runtime-Komponenten upgraden."},
               {"AutoUpdatesOptionsPane.rdoMyOracleSupport.conciseHelpText","Wählen Sie diese Option, um Updates herunterzuladen."},
		 {"AutoUpdatesOptionsPane.rdoMyOracleSupport.extendedHelpText","Wählen Sie diese Option, um Updates herunterzuladen."}, 
              {"AutoUpdatesOptionsPane.rdoOffline.conciseHelpText","Wählen Sie diese Option, um heruntergeladene Updates zu verwenden."},
              {"AutoUpdatesOptionsPane.rdoOffline.extendedHelpText","Wählen Sie diese Option, um heruntergeladene Updates zu verwenden."},
              {"AutoUpdatesOptionsPane.rdoSkipUpdates.conciseHelpText","Wählen Sie diese Option, um Updates zu überspringen."},
		 {"AutoUpdatesOptionsPane.rdoSkipUpdates.extendedHelpText","Wählen Sie diese Option, um Updates zu überspringen."},
		 {"AutoUpdatesOptionsPane.txtMOSUserName.conciseHelpText","Geben Sie einen My Oracle Support-Benutzernamen ein."},
		 {"AutoUpdatesOptionsPane.txtMOSUserName.extendedHelpText","Geben Sie einen My Oracle Support-Benutzernamen ein."},
		 {"AutoUpdatesOptionsPane.txtMOSPassword.conciseHelpText","Geben Sie ein My Oracle Support-Kennwort ein."},
		 {"AutoUpdatesOptionsPane.txtMOSPassword.extendedHelpText","Geben Sie ein My Oracle Support-Kennwort ein."},
		 {"AutoUpdatesOptionsPane.txtDownloadLocation.conciseHelpText","Geben Sie das Verzeichnis der heruntergeladenen Updates ein."},
              {"AutoUpdatesOptionsPane.txtDownloadLocation.extendedHelpText","Geben Sie das Verzeichnis der heruntergeladenen Updates ein."},
		 {"UpdatesListPane.chxApplyUpdates.conciseHelpText","Wählen Sie diese Option, um alle Updates einzuspielen."},
		 {"UpdatesListPane.chxApplyUpdates.extendedHelpText","Wählen Sie diese Option, um alle Updates einzuspielen."},
              {"UpdatesListPane.txtDownloadLocation.conciseHelpText","Geben Sie ein Verzeichnis zum Herunterladen der Updates ein."},
              {"UpdatesListPane.txtDownloadLocation.extendedHelpText","Geben Sie ein Verzeichnis zum Herunterladen der Updates ein."},
                {"WindowsSecureOptionPane.jRadioBtnExistingUser.conciseHelpText","Verwenden Sie vorhandene Zugangsdaten."},
                {"WindowsSecureOptionPane.jRadioBtnExistingUser.extendedHelpText","Wählen Sie diese Option, um vorhandene Benutzerzugangsdaten für Benutzer des Oracle Home zu verwenden."},
                {"WindowsSecureOptionPane.jRadioBtnNewUser.conciseHelpText","Neuen Benutzer erstellen."},
                {"WindowsSecureOptionPane.jRadioBtnNewUser.extendedHelpText","Wählen Sie diese Option, um einen neuen lokalen Windows-Benutzer zu erstellen, der als Benutzer des Oracle Home verwendet werden soll."},
                {"WindowsSecureOptionPane.jRadioBtnBuiltInUser.conciseHelpText","Integriertes Konto verwenden"},
                {"WindowsSecureOptionPane.jRadioBtnBuiltInUser.extendedHelpText","Wählen Sie diese Option, um ein integriertes Windows-Konto f\u00fcr den Oracle Home-Benutzer zu verwenden."},
                {"WindowsSecureOptionPane.jTxtFldExistingUserName.conciseHelpText","Vorhandenen Benutzernamen angeben."},
                {"WindowsSecureOptionPane.jTxtFldExistingUserName.extendedHelpText","Vorhandenen Benutzernamen angeben."},
                {"WindowsSecureOptionPane.txtExistingUserPassword.conciseHelpText","Vorhandenes Benutzerkennwort angeben."},
                {"WindowsSecureOptionPane.txtExistingUserPassword.extendedHelpText","Vorhandenes Benutzerkennwort angeben."},
                {"WindowsSecureOptionPane.jTxtFldNewUserName.conciseHelpText","Neuen Benutzernamen angeben."},
                {"WindowsSecureOptionPane.jTxtFldNewUserName.extendedHelpText","Neuen Benutzernamen angeben."},
                {"WindowsSecureOptionPane.txtNewUserPassword.conciseHelpText","Neues Benutzerkennwort angeben."},
                {"WindowsSecureOptionPane.txtNewUserPassword.extendedHelpText","Neues Benutzerkennwort angeben."},
                {"WindowsSecureOptionPane.txtConfirmPassword.conciseHelpText","Neues Benutzerkennwort bestätigen."},
                {"WindowsSecureOptionPane.txtConfirmPassword.extendedHelpText","Neues Benutzerkennwort bestätigen."}

   };

   public Object[][] getContents() 
  {
        // Returns the shared static array itself, not a copy, so every call yields the same
        // reference. Entries changed through that reference after the map has been built are not
        // seen by later lookups, so text changes belong in the initializer above.
        return contents;
  }

}
