/*
 * Supplies German display texts for a Forms application monitoring feature through the standard
 * Java resource-bundle lookup. The class holds one static table of key and text pairs.
 * ListResourceBundle calls getContents and builds its own key lookup from the returned rows, so
 * callers read texts by key and never touch the table. The texts cover transaction recording
 * steps, setup of end-user performance and transaction monitoring, configuration sections,
 * descriptions of recorded user actions, and error messages. Several texts carry numbered
 * placeholders such as {0} that a caller fills in before display.
 */
package oracle.sysman.resources.eml.formsapp;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a German locale because of the _de suffix on the
 * base name FormsappResourceBundle in this package. It creates the class by reflection through the
 * implicit public no-argument constructor, so adding only constructors with parameters would stop
 * the bundle from loading. A key missing from this table is looked up in the parent bundle of the
 * chain, so the fallback text appears instead of an error. A key found in no bundle makes
 * getString throw MissingResourceException.
 */
public class FormsappResourceBundle_de extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this when it first needs a key, not on every lookup, and copies the
   * rows into its own map at that point. A bundle that has already loaded therefore does not see
   * later changes to the array. Each row must hold exactly a String key at index 0 and its text at
   * index 1. A null key or value makes that loading throw NullPointerException.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. Code that obtains it through this method
    // can change the rows that any instance of this class reads when it loads.
    return contents;
  }

  static final Object[][] contents =
      {
          { "FORMSAPP_TASKS", "Forms Application Tasks" }, { "FORMS_TEST_OPTION_HEADER", "Forms-Transaktion" },
          { "FORMS_TEST_OPTION_RECORD", "Forms-Transaktion aufzeichnen" },
          { "FORMS_RECORDING_INSTRUCTION",
          "Geben Sie den Forms-URL in die Adressleiste ein, den Sie aufzeichnen m\u00f6chten." },
          { "FORMS_RECORDING_HEADER", "Forms-Transaktion aufzeichnen" },
          { "FORMS_DATA_POST_COMPLETED", "Forms-Transaktion erfolgreich aufgezeichnet." },
          { "FORMS_TXN_REC_INST_INTRO", "So zeichnen Sie eine Forms-Transaktion auf:" },
          { "FORMS_TXN_REC_INST_STEP_1",
          "1. Klicken Sie auf Starten. Dadurch wird ein Browser-Fenster ge\u00f6ffnet, mit dem die Forms-Transaktion aufzeichnet wird." },
          { "FORMS_TXN_REC_INST_STEP_2",
          "2. Geben Sie den URL der Forms-Transaktion ein, die Sie aufzeichnen m\u00f6chten. Nur Aktivit\u00e4ten im Zusammenhang mit Forms werden aufgezeichnet." },
          { "FORMS_TXN_REC_INST_STEP_3",
          "3. Um die Aufzeichnung der Transaktion abzuschlie\u00dfen, beenden Sie die Forms-Anwendung oder schlie\u00dfen das Aufzeichnungsfenster." },
          { "FORMS_TXN_REC_INST_STEP_4",
          "4. Klicken Sie auf Weiter, um zu der vorherigen Seite zur\u00fcckzugehen. Einige Standardwerte, die aus der Aufzeichnung extrahiert wurden, werden in der Seite \"Service-Test erstellen / bearbeiten - Forms-Transaktion\" aufgef\u00fcllt. " },
          { "FORMS_SERVER", "Forms-Server" },
          { "FORMS_EUM_CONF_INST_HEAD",
          "Forms- und Web-Server zur \u00dcberwachung der Endbenutzer-Performance einrichten" },
          { "FORMS_SYSTEM_CONFIG_TIP",
          "Klicken Sie auf Systemkonfiguration, um eine Forms-Server-Komponente hinzuzuf\u00fcgen oder zu entfernen." },
          { "FORMS_WEBSERVER_SYSTEM_CONFIG_TIP",
          "Klicken Sie auf den Link Systemkonfiguration, um eine Forms- oder Web-Server-Komponente hinzuzuf\u00fcgen oder zu entfernen." },
          { "FORMS_EUM_CONFIG_STEPS", "So konfigurieren Sie den Forms- und Web-Server richtig: " },
          { "ADD_COMPONENTS",
          "Klicken Sie auf \"{0}\", um die Systemkomponenten zu identifizieren und hinzuzuf\u00fcgen, die zur Ausf\u00fchrung der Forms-Anwendung erforderlich sind." },
          { "CONFIGURE_EUM_FORMS_COMPONENTS",
          "Klicken Sie auf \"Konfigurieren\" in der Forms-Server-Tabelle, um die \u00dcberwachung der Endbenutzer-Performance auf den Forms-Server-Komponenten zu aktivieren." },
          { "CONFIGURE_WEBSERVER_COMPONENTS",
          "Klicken Sie auf \"Konfigurieren\" in der Web-Server-Tabelle, um die \u00dcberwachung der Endbenutzer-Performance auf den Web-Server-Komponenten zu aktivieren." },
          { "CONFIGURE_FORMS_APACHE_TXT",
          "Um die \u00dcberwachung der Endbenutzer-Performance zu aktivieren, m\u00fcssen Sie den Apache-Server konfigurieren. Im Rahmen dieser Konfiguration m\u00fcssen Sie das Format des Apache access_log von Common in Combined \u00e4ndern. Klicken Sie auf Weiter, um das Apache Log-Format zu \u00e4ndern. Der Apache-Server wird automatisch neu gestartet, damit die \u00c4nderungen wirksam werden." },
          { "FORMS_RESTART_APACHE_MSG",
          "Klicken Sie auf Weiter, um die \u00c4nderungen anzuwenden und den Apache-Server neu zu starten." },
          { "ENABLE_FORMS_TRANSACTION_MONITORING", "\u00dcberwachung der Forms-Transaktion aktivieren" },
          { "CONFIGURE_FORMS_LOGIN", "{0} konfigurieren: Anmelden" },
          { "CONFIGURE_FORMS_SECTION", "{0} konfigurieren: Konfigurationsabschnitte" },
          { "SECTION_MONITORING", "Abschnitts\u00fcberwachung" }, { "SECTIONS", "Abschnitte" },
          { "FORMS_REC_CONF_INST_HEAD",
          "Forms-Server zur \u00dcberwachung von Forms-Transaktionen einrichten" },
          { "FORMS_REC_CONFIG_STEPS", "So konfigurieren Sie die \u00dcberwachung der Forms-Transaktionen richtig:" },
          { "ADD_FORMS_COMPONENTS",
          "Klicken Sie auf \"{0}\", um die Systemkomponenten zu identifizieren und hinzuzuf\u00fcgen, die von der Forms-Anwendung ben\u00f6tigt werden." },
          { "CONFIGURE_FORMS_COMPONENTS",
          "Klicken Sie auf \"Konfigurieren\", um die \u00dcberwachung der Transaktionen auf den Forms-Server-Komponenten zu aktivieren." },
          { "FORMS_CONFIG_LOGIN_MSG",
          "Geben Sie die Host-Anmeldeinformationen f\u00fcr den Administrator dieser Forms-Server-Instance ein." },
          { "FORMS_CONFIG_LOGIN_WARNING", "Anmeldung nicht erfolgreich." },
          { "GET_FORMS_SECTION_ERROR",
          "Fehler beim Abrufen von Informationen aus den Forms-Konfigurationsabschnitten." },
          { "INSTALL_RECORDER_JAR_ERROR", "Fehler beim Kopieren \u00fcber jar-Dateien des Forms Recorders." },
          { "CONFIG_FORMS_SECTION_ERROR", "Fehler beim Aktualisieren der Forms-Konfigurationsdatei." },
          { "FORMS_SECTION_CONFIG_TXT",
          "Konfigurieren Sie die Forms-Konfigurationsdatei so, dass die \u00dcberwachung der Endbenutzer-Performance auf bestimmten Abschnitten aktiviert wird." },
          { "SECTION_CONFIGURATION_MESSAGE",
          "Sie k\u00f6nnen die Transaktions\u00fcberwachung auf bestimmten Abschnitten aktivieren oder deaktivieren, die in der Forms-Konfigurationsdatei definiert sind. " },
          { "NO_SECTION_CONFIGURATION_AVAILABLE", "Keine Konfigurationsdaten auf Abschnittsebene verf\u00fcgbar" },
          { "SECTION_CONFIGURATION_TIP",
          "Die hier aufgef\u00fchrten Konfigurationsabschnitte sind in formsweb.cfg definiert. " },
          { "FORMS_CONFIG_CONFIRM_MSG",
          "Forms-Server wird zur Transaktions\u00fcberwachung konfiguriert. M\u00f6chten Sie wirklich fortfahren?" },
          { "FORMS_RECORDER_INSTALLED_MSG",
          "Dieser Forms-Server wurde schon mit dem Forms-Transaktions-Recorder konfiguriert." },
          { "FORMS_CONFIG_COMPLETED_MSG",
          "Forms-Konfiguration zur \u00dcberwachung der Forms-Transaktion wurde erfolgreich abgeschlossen." },
          { "FORMS_EUM_CONFIG_COMPLETED_MSG",
          "Forms-Konfiguration zur \u00dcberwachung der Forms-Transaktion wurde erfolgreich abgeschlossen." },
          { "MONITORING_CONFIG", "Konfiguration der \u00dcberwachung f\u00fcr {0}" },
          { "ADD_SECTION", "Neuen Abschnitt hinzuf\u00fcgen" }, { "REMOVE_SECTION", "Abschnitt entfernen" },
          { "INVALID_SECTION_NAME_ERROR", "Neuer Abschnittsname darf nicht leer sein." },
          { "SECTION_NAME_CONFLICT_ERROR", "Konflikt bei Abschnittsname: {0}" },
          { "CONFIGURE_FORMS_FOR_EUM_LOGIN",
          "{0} zur \u00dcberwachung der Endbenutzer-Performance konfigurieren: Anmeldung" },
          { "CONFIGURE_FORMS_SECTION_FOR_EUM",
          "{0} zur \u00dcberwachung der Endbenutzer-Performance konfigurieren: Konfigurationsabschnitte" },
          { "EUM_URL", "URL zur \u00dcberwachung der Endbenutzer-Performance" },
          { "INVALID_EUM_URL_ERROR",
          "Geben Sie einen g\u00fcltigen URL f\u00fcr die \u00dcberwachung der Endbenutzer-Performance zur Aktivierung ein." },
          { "FORMS_EUMCONFIG_CONFIRM_MSG", "M\u00f6chten Sie wirklich fortfahren?" }, { "RECORD", "Aufzeichnen" },
          { "FORMS_TRANS_START_REC", "Starten" }, { "FORMS_TRANS_REC_AGAIN", "Erneut aufzeichnen" },
          { "TXN_NOT_RECORDED", "Transaktion wurde nicht erfolgreich aufgezeichnet." }, { "YES", "Ja" },
          { "NO", "Nein" }, { "CONF_FORMSAPP_APACHE", "Web-Server konfigurieren: {0}" },
          { "FORMS_ACTIONS_WATCHLIST", "\u00dcberwachungsliste f\u00fcr Forms-Aktionen" },
          { "FORMS_ACTIONS_WATCHLIST_DESC",
          "Die \u00dcberwachungsliste misst die Endbenutzer-Response-Zeit von kritischen Forms-Aktionen, wie vom Administrator der Forms-Anwendung identifiziert. Dies ist ein Ma\u00df f\u00fcr die tats\u00e4chlichen Response-Zeiten der Performance der Forms-Anwendung aus Sicht des Endbenutzers. Die Response-Zeit umfasst die Gesamtzeit f\u00fcr den Abschluss einer Forms-Aktion." },
          { "NO_FORMS_ACTIONS_WATCHLIST", "Keine \u00dcberwachungsliste f\u00fcr Forms-Aktion definiert" },
          { "NAME_HDR", "Name" }, { "TYPE_HDR", "Typ" }, { "CURRENT_STATUS", "Status" },
          { "MONITORING_STATUS", "\u00dcberwachungsstatus" }, { "ENABLE_MONITORING", "\u00dcberwachung aktivieren" },
          { "MENU_ITEM_SELECTED", "Men\u00fcoption \"{0}\" in Fenster \"{1}\" ausgew\u00e4hlt." },
          { "ALERT_DISMISSED", "Alert \"{0}\" in Fenster \"{1}\" verworfen." },
          { "TEXTBOX_CHANGED", "Der folgende Text wurde in Objekt \"{0}\" : \"{1}\" in Fenster \"{2}\" eingegeben." },
          { "BUTTON_PRESSED", "Schaltfl\u00e4che \"{0}\" in Fenster \"{1}\" gedr\u00fcckt." },
          { "CHECKBOX_CHANGED", "Wert des Kontrollk\u00e4stchens \"{0}\" ist jetzt \"{1}\" in Fenster \"{2}\"." },
          { "FORMS_RECORDING_MISSING_ERROR", "Forms-Transaktion wird nicht aufgezeichnet." },
          { "FORMS_RECORDING_TYPE_MISSING_ERROR", "Aufzeichnungstyp der Forms-Transaktion fehlt." },
          { "FORMS_SERVER_HOST_MISSING_ERROR", "Forms-Server-Host ist in Socket-Modus erforderlich." },
          { "FORMS_SERVER_PORT_MISSING_ERROR", "Forms-Server-Port ist in Socket-Modus erforderlich." },
          { "APPS_LINK_PROPERTY_MISSING_ERROR",
          "Fehlende Zieleigenschaft f\u00fcr {0}: Konfigurations-Link f\u00fcr Konfiguration von Oracle Application Manager erforderlich." },
          { "APPS_JARLOCATION_PROPERTY_MISSING_ERROR",
          "Fehlende Zieleigenschaft f\u00fcr {0}: Speicherort von Forms jar-Datei f\u00fcr Konfiguration erforderlich." } };
}
