/*
 * Supplies the German text for the monitoring-template screens as a resource bundle of fixed
 * key/text pairs. The Java ResourceBundle machinery picks this class for German locales by its
 * "_de" suffix, calls getContents once, and builds a lookup table from the returned pairs. Lookups
 * such as getString then read only that table. Many texts hold numbered placeholders like {0} and
 * {1} that a caller fills in, for example with MessageFormat. A key missing here is looked up in
 * the parent bundle that ResourceBundle chains above this one, if there is such a parent. The
 * class holds no other state and has no call order beyond what ListResourceBundle already handles.
 */
package oracle.sysman.eml.metrics.template;

import java.util.ListResourceBundle;

/**
 * Lookups go through the inherited ListResourceBundle methods, which build a hash map from
 * getContents on first use and answer from it afterwards. getObject returns the stored value, and
 * getString casts it to String. Every value in the table is a String literal, so getString never
 * fails on a cast for these keys. Asking for a key that neither this bundle nor any parent holds
 * makes ResourceBundle throw MissingResourceException. It never returns null in that case. Keys
 * are matched exactly and case-sensitively, so "Tip" would not find the "TIP" entry.
 */
public class TemplateMsg_de extends ListResourceBundle
{

	/**
	 * Each inner array is one pair: element 0 is the String key and element 1 is its German text.
	 * The order of pairs does not affect lookup, because ListResourceBundle copies them into a
	 * hash map. When two pairs share a key, the later one replaces the earlier while that map is
	 * built. TEMPLATE_NAME_PROMPT appears twice, but both times with "Vorlagenname", so a lookup
	 * gives that text either way. A null key or value in any pair would make ListResourceBundle
	 * throw NullPointerException while loading, before any lookup could succeed. Texts with {n}
	 * markers are patterns, not finished sentences. For example, APPLY_HEADER formatted with "T1"
	 * and "db1" becomes "Überwachungsvorlage anwenden T1: db1".
	 */
	static final Object[][] contents = {
	{
		"TEMPLATES_SETUP_DESCRIPTIVE_TEXT",
		"Überwachungsvorlagen können benutzt werden, um eine Teilmenge von Überwachungs- und Policy-Einstellungen für mehrere Ziele anzuwenden. Auf diese Weise können Sie die Überwachung innerhalb Ihres Unternehmens standardisieren. Wenn eine Vorlage für ein Ziel angewendet wird, bleiben Überwachungseinstellungen, die nicht in der Vorlage angegeben sind, in dem Ziel unbetroffen."
	},
	/*A tip to note that the templates shipped from oracle live with the system owner*/
	{
		"SETUP_TIP",
		"Von Oracle bereitgestellte Vorlagen sind Eigentum von <SYSTEM> und können nicht bearbeitet oder gelöscht werden. Sie können jedoch von jedem Benutzer angezeigt werden."
	},
	{
		"LAST_MODIFIED_BY",
		"Zuletzt geändert von"
	},
	{
		"LAST_MODIFIED_ON",
		"Zuletzt geändert"
	},
	{
		"SETUP_HEADER",
		"Überwachungsvorlagen"
	},
	{
		"DELETE_CONFIRMATION_TEXT",
		"Sie haben beschlossen, die Überwachungsvorlage {0} zu löschen."
	},
	{
		"DELETE_CONFIRMATION_HEADER",
		"Bestätigung für Vorlage löschen"
	},
	// This keys return the error messages that should be displayed when 
	// the user choses to edit/delete non-public templates
	{
		"DELETE_NON_PUBLIC_TEMPLATE_ERROR_MESSAGE",
		"Vorlage {0} ist Eigentum von <SYSTEM> und kann nicht gelöscht werden."
	},
	{
		"EDIT_NON_PUBLIC_TEMPLATE_ERROR_MESSAGE",
		"Vorlage {0} ist Eigentum von <SYSTEM> und kann nicht bearbeitet werden."
	},
	/*Following keys are for the select target page*/
	{
		"SELECT_TARGET_HEADER",
		"Überwachungsvorlage erstellen: Zieleinstellungen kopieren"
	},
	{
		"SELECT_TARGET_DESCRIPTIVE_TEXT",
		"Wählen Sie ein repräsentatives Ziel mit Überwachungs- und Policy-Einstellungen, die in die Vorlage kopiert werden sollen. Sie können die kopierten Einstellungen im nächsten Schritt ändern."
	},
	{
		"SELECT_TARGET_LOV_FIELD_LABEL",
		"Ziel"
	},
	{
		"SELECT_TARGET_LOV_FIELD_DESCRIPTION",
		"Klicken Sie, um ein Ziel auszuwählen"
	},
	/*Page header labels */
	{
		"CREATE_TEMPLATE_HEADER",
		"Überwachungsvorlage erstellen"
	},
	{
		"EDIT_TEMPLATE_HEADER",
		"Überwachungsvorlage bearbeiten: {0}"
	},
	{
		"VIEW_TEMPLATE_HEADER",
		"Überwachungsvorlage anzeigen: {0}"
	},
	{
		"CREATE_TEMPLATE_LIKE_HEADER",
		"Ähnliche Überwachungsvorlage erstellen wie: {0}"
	},
    /* General tab page prompts*/
	{
		"GENERAL_TAB",
		"Allgemein"
	},
	{
		"ACCESS_TAB",
		"Zugriff"
	},
	{
		"TEMPLATE_NAME_PROMPT",
		"Vorlagenname"
	},
	// Messages used for the target search field
	{
		"NO_MATCHING_TARGET",
		"Ziel {0} ist nicht vorhanden. Geben Sie ein gültiges Ziel an."
	},
	{
		"MORE_THAN_ONE_MATCHING_TARGET",
		"Es ist mehr als ein übereinstimmendes Ziel vorhanden. Wählen Sie das gewünschte Ziel mit dem Ziel-Selector."
	},
	{
		"NO_TARGET_SPECIFIED",
		"Sie müssen einen gültigen Zielnamen angeben, um mit dem Erstellen der Überwachungsvorlage fortzufahren."
	},
	/* Metrics and Thresholds tab page labels */
	{
		"CORRECTIVE_ACTIONS_COLUMN_HEADER",
		"Fehlerbehebende Maßnahmen"
	},
	{
		"ADVANCED_EDIT_COLUMN_HEADER",
		"Bearbeiten"
	},
	{
		"COLLECTION_SCHEDULE_COLUMN_HEADER",
		"Collection-Ausführungsplan"
	},
	{
		"TEMPLATE_OVERRIDE_COLUMN_HEADER",
		"Vorlage außer Kraft setzen"
	},
	{
		"METRICS_WITH_THRESHOLDS_CHOICE",
		"Metriken mit Schwellenwerten"
	},
	{
		"ALL_METRICS_CHOICE",
		"Alle Metriken"
	},
	{
		"SHOW_METRICS_DROP_DOWN_DESCRIPTION",
		"Metrik-Filter"
	},
	// Labels used for the save page confirmation page
	{
		"TEMPLATE_SUCCESSFULLY_CREATED_INFO_MESSAGE",
		"Vorlage {0} erfolgreich erstellt."
	},
	{
		"TEMPLATE_SUCCESSFULLY_EDITED_INFO_MESSAGE",
		"Vorlage {0} erfolgreich bearbeitet."
	},
	{
		"TEMPLATE_SUCCESSFULLY_DELETED_INFO_MESSAGE",
		"Vorlage {0} erfolgreich gelöscht."
	},
	{
		"STATISTICAL_THRESHOLDS",
		"Adaptive Schwellenwerte"
	},
	{
		"METRIC_STATISTICAL_THRESHOLDS",
		"Diese Metrik benutzt aktuell adaptive Schwellenwerte."
	},
	{
		"METRIC_STATISTICAL_THRESHOLDS_EDIT",
		"Diese Metrik benutzt aktuell adaptive Schwellenwerte. Um diese zu bearbeiten, klicken Sie auf den Link für Metrik-Baselines."
	},
	{
		"WARNING_ONLY",
		"Nur Warnung"
	},
	{
		"CRITICAL_ONLY",
		"Nur Kritisch"
	},
	{
		"WARNING_AND_CRITICAL",
		"Warnung und Kritisch"
	},
	{
		"METRIC_THRESHOLDS_TAB_DESCRIPTIVE_TEXT",
		"Auf dieser Seite können Sie die Schwellenwerte der Metriken festlegen, die Bestandteil dieser Vorlage werden. Wenn Sie auf das Symbol Bearbeiten für eine bestimmte Metrik klicken, können Sie weitere Einstellungen für diese Metrik ändern. Sie können auch Metriken zu der Vorlage hinzufügen, indem Sie auf die Schaltfläche Metriken hinzufügen klicken, oder Metriken aus der Vorlage entfernen, indem Sie die entsprechenden Auswahl treffen und auf die Schaltfläche Entfernen klicken."
	},
	{
		"METRIC_THRESHOLDS_TAB_DESCRIPTIVE_TEXT_VIEW",
		"Auf diese Seite können sie die Schwellenwerteinstellungen der Metriken anzeigen, die Bestandteil dieser Vorlage sind. Wenn Sie auf das Details-Symbol für eine bestimmte Metrik klicken, können Sie weitere Einstellungen für diese Metrik anzeigen."
	},
	{

		"METRIC_THRESHOLDS_TAB_TIP",
		"Um alle überwachten Objekte einer bestimmten Metrik auszuwählen, wählen Sie die Metrik selbst."
	},
	{
		"ADD_METRICS_BUTTON_LABEL",
		"Metriken zu Vorlage hinzufügen"
	},
	/* Labels for Add metrics page*/
	{
		"ADD_METRICS_HEADER",
		"Metriken zu Vorlage hinzufügen"
	},
	{
		"CREATE_TEMPLATE_ADD_METRICS_HEADER",
		"Überwachungsvorlage erstellen: Metriken hinzufügen"
	},
	{
		"EDIT_TEMPLATE_ADD_METRICS_HEADER",
		"Überwachungsvorlage bearbeiten {0}: Metriken hinzufügen"
	},
	{
		"CREATE_LIKE_TEMPLATE_ADD_METRICS_HEADER",
		"Ähnliche Überwachungsvorlage erstellen wie {0}: Metriken hinzufügen"
	},
	{
		"ADD_METRICS_FROM_PROMPT",
		"Metriken hinzufügen aus"
	},
	{
		"ADD_METRICS_LOV_FIELD_DESCRIPTION",
		"Wählen Sie ein Ziel, aus dem Metriken gewählt werden sollen"
	},
	{
		"ADD_METRICS_CHECKBOX_PROMPT",
		"Nur Metriken anzeigen, für die Erfassungen aktiviert sind"
	},
	{
		"ADD_METRICS_DESCRIPTIVE_TEXT",
		"Wählen Sie die Metriken des Ziels {0}, deren Schwellenwert- und Erfassungseinstellungen Bestandteil dieser Überwachungsvorlage werden sollen. Wenn die ausgewählten Metrik schon in der Vorlage vorhanden ist, werden nur die Schwellenwerteinstellungen importiert. Weiter Einzelheiten finden Sie in der Online-Hilfe. "
	},
	/* Labels used for error messages*/
	{
		"DUPLICATE_TEMPLATE_ERROR_MESSAGE",
		"Vorlage {0} ist schon vorhanden. Geben Sie einen gültigen Namen für diese Vorlage an."
	},
	{
		"SAVE_TEMPLATE_ERROR_MESSAGE",
		"Bei dem Versuch, die Daten von Vorlage {0} in dem Repository zu speichern, ist ein Fehler aufgetreten: {1}"
	},
	/* Apply Template Page Headers*/
	{
		"APPLY_HEADER",
		"Überwachungsvorlage anwenden {0}: {1}"
	},
	{
		"COMPARE_SETTINGS_HEADER",
		"Überwachungsvorlage vergleichen {0}: {1}"
	},
	{
		"COMPARE_SETTINGS_UI_HEADER",
		"Überwachungsvorlage vergleichen"
	},
	{
		"COMPARE_METRIC_SETTINGS",
		"Metrikeinstellungen vergleichen"
	},
	{
		"COMPARE_POLICY_SETTINGS",
		"Policy-Einstellungen vergleichen"
	},
	{
		"APPLY_HEADER_DRILL_DOWN",
		"Überwachungsvorlage anwernden {0}: {1}: {2}"
	},
	/* Labels used for the apply tab*/
	{
		"APPLY_SOURCE_TEMPLATE_PROMPT",
		"Quellvorlage"
	},
	{
		"APPLY_OPTION",
		"Metriken mit mehreren Schwellenwerteinstellungen"
	},
	{
		"APPLY_ALL_THRESHOLDS",
		"Doppelte Schwellenwerteinstellung auf Ziel"
	},
	{

		"APPLY_COMMON_THRESHOLDS",
		"Schwellenwerteinstellungen für überwachte Objekte anwenden, die für Vorlage und Ziel benutzt werden"
	},
	{
		"APPLY_OPTIONS_DESCRIPTION",
		"Beschreibung von Apply-Optionen"
	},
	{
		"APPLY_COMMON_DESCRIPTION",
		"Mit \"Allgemeine Schwellenwerte anwenden\" werden Überwachungseinstellungen der Quellvorlage in den Bestimmungszielen angewendet. Nur die Einstellungen für Metriken, die in Quell- und Bestimmungsziel gemeinsam vorhanden sind, werden angewendet."
	},
	{

		"APPLY_ALL_DESCRIPTION",
		"Mit \"Alle Schwellenwerte anwenden\" werden die Überwachungseinstellungen der Bestimmungsziele im Wesentlichen identisch mit den Einstellungen der Quellvorlage. Wenn eine Metrik in dem Quellvorlage so angepasst wurde, dass verschiedene Objekte mit unterschiedlichen Schwellenwerten überwacht werden (wie z.B. verschiedene Tablespaces mit unterschiedlichen Schwellenwerten), werden diese Einstellungen zu den Bestimmungszielen hinzugefügt. Wenn jedoch nur in den Bestimmungszielen mehrere Schwellenwerte für eine Metrik vorhanden sind, werden diese gelöscht."
	},
	/*Apply Tab Specific*/
	{
		"APPLY_DESTINATION_TARGETS_PROMPT",
        "Wählen Sie die {0} Ziele, für die diese Überwachungsvorlage angewendet wird."
	},
	{
		"COMPARE_TEMPLATE_WTH_DESTINATION_TARGETS_PROMPT",
        "Wählen Sie die {0} Ziele, mit denen diese Überwachungsvorlage verglichen wird."
	},
	/* Label used for apply review page*/
	{
		"APPLY_REVIEW_DESCRIPTIVE_TEXT",
		"Auf dieser Seite werden wichtige Änderungen zusammengefasst, die für jedes Bestimmungsziel vorgenommen werden, nachdem diese Vorlage für die Ziele angewendet wurde."
	},
	/* Messages shown on confirmation page*/
	{
		"APPLY_ERROR_MESSAGE",
		"Bei dem Versuch, Vorlage {0} anzuwenden, ist ein Fehler aufgetreten: {1}."
	},
	{
		"APPLY_SUCCESS_MESSAGE",
		"Vorlage {0} erfolgreich angewendet."
	},
	/* Step labels for apply wizard*/
	{
		"APPLY_GENERAL_STEP_LABEL",
		"Allgemein"
	},
	{
		"APPLY_TESTS_STEP_LABEL",
		"Tests"
	},
	{
		"APPLY_REVIEW_STEP_LABEL",
		"Überprüfen"
	},
	{
		"APPLY_UDM_CREDENTIALS_CHOICE_LABEL",
		"ID-Daten angeben für"
	},
	{
		"APPLY_ALL_UDMS_ALL_TARGETS_CHOICE",
		"Alle benutzerdefinierten Metriken benutzen dieselben ID-Daten."
	},
	{
		"APPLY_EACH_UDM_ALL_TARGETS_CHOICE",
		"Jede benutzerdefinierte Metrik benutzt ihre eigenen ID-Daten."
	},
	{
		"APPLY_EACH_UDM_EACH_TARGET_CHOICE",
		"Jede benutzerdefinierte Metrik benutzt unterschiedliche ID-Daten für unterschiedliche Ziele."
	},
	{
		"APPLY_ALL_UDMS_ALL_TARGETS_TEXT",
		"Geben Sie ID-Daten an, die für alle benutzerdefinierten Metriken auf allen Bestimmungszielen benutzt werden sollen."
	},
	{
		"APPLY_EACH_UDM_ALL_TARGETS_TEXT",
		"Geben Sie ID-Daten für jede benutzerdefinierte Metrik an. Sie werden auf allen Bestimmungszielen benutzt."
	},
	{
		"APPLY_EACH_UDM_EACH_TARGET_TEXT",
		"Geben Sie ID-Daten für jede benutzerdefinierte Metrik für individuelle Ziele an. Mit dem Batch Update definieren Sie allgemeine ID-Daten über Ziele hinweg."
	},
	{
		"APPLY_BATCH_UPDATE_BUTTON_LABEL",
		"Batch Update"
	},
	{
		"SPECIFY_UDM_CREDENTIALS_HEADER",
		"ID-Daten"
	},
	{
		"APPLY_NO_TARGET_SELECTED_ERROR_MESSAGE",
		"Sie müssen mindestens ein Bestimmungsziel auswählen, um fortzufahren."
	},
	{
		"USER_DEFINED_METRICS",
		"Benutzerdefinierte Metriken"
	},
	{
		"USER_DEFINED_METRIC_LABEL",
		"Benutzerdefinierte Metrik"
	},
	{
		"SELECT_TARGETS",
		"Ziele"
	},
	{
		"SELECT_USER_DEFINED_METRICS",
		"Benutzerdefinierte Metriken"
	},
	/* Messages for specify creds batch update page*/
	{
		"MISSING_USER_NAME",
		"Benutzername ist leer."
	},
	{
		"MISSING_PASSWORD",
		"Kennwort ist leer."
	},
	{
		"NO_TARGETS_SELECTED",
		"Keine Ziele ausgewählt"
	},
	{
		"NO_UDMS_SELECTED",
		"Keine benutzerdefinierten Metriken ausgewählt"
	},
	/* Keys for Pending changes*/
	{
		"PENDING_CHANGES_HEADER",
		"Ausstehende Apply-Vorgänge"
	},
	{
		"NO_PENDING_CHANGES_LABEL",
		"Kein"
	},
	{
		"PENDING_CHANGES_PAGE_HEADER_SIMPLE",
		"Ausstehende Apply-Vorgänge"
	},
	{
		"PENDING_CHANGES_DESCRIPTIVE_TEXT",
		"In der Tabelle werden alle {0} Ziele angezeigt, für die die Vorlage {1} angewendet wird. Klicken Sie auf das Brillensymbol, um die genauen Daten anzuzeigen, die für ein bestimmtes Ziel angewendet werden."
	},
	{
		"PENDING_CHANGES_DESCRIPTIVE_TEXT_SIMPLE",
		"In der Tabelle werden ausstehende Änderungen für alle Vorlagen in dem System aufgeführt, einschließlich Vorlagen, die gelöscht wurden. "
	},
	{
		"PENDING_CHANGES_PAGE_HEADER",
		"Ausstehende Apply-Vorgänge: {0}"
	},
	{
		"VIEW_PENDING_CHANGES_HEADER",
		"Ausstehende Apply-Vorgänge: Überwachungsvorlage {0} für Ziel {1}"
	},
	{
		"JOB_STATUS",
		"Status"
	},
	{
		"APPLIED_ON_HEADER",
		"Angewendet am"
	},
	{
		"APPLIED_BY_HEADER",
		"Angewendet von"
	},
	/* Messages used on error flows*/
	{
		"TEMPLATE_DOES_NOT_EXIST_ERROR_MESSAGE",
		"Vorlage {0} ist nicht vorhanden"
	},
	// Messages used when the user does not have sufficient priv to edit/delete templates
	{
		"INSUFFICIENT_PRIVILEGES_EDIT_ERROR_MESSAGE",
		"Sie haben keine ausreichenden Berechtigungen, Vorlage {0} zu bearbeiten."
	},
	{
		"INSUFFICIENT_PRIVILEGES_DELETE_ERROR_MESSAGE",
		"Sie haben keine ausreichenden Berechtigungen, Vorlage {0} zu löschen."
	},
	{
		"VIEW_TEMPLATE",
		"Anzeigen"
	},
	{
		"FULL_TEMPLATE",
		"Vollständig"
	},
	{
		"SELECT_A_TARGET",
		"Ziel auswählen"
	},
	{
		"PROVIDE_USERNAME_ERROR_MESSAGE",
		"Geben Sie einen Benutzernamen ein."
	},
	{
		"PROVIDE_PASSWORD_ERROR_MESSAGE",
		"Geben Sie ein Kennwort ein."
	},
	{
		"TARGET_DOES_NOT_EXIST_ERROR_MESSAGE",
		"Ziel {0} ist nicht vorhanden oder hat nicht den Typ {1}. Geben Sie ein gültiges Ziel an."
	},
	{
		"DUPLICATE_NAME_INLINE_MESSAGE",
		"Geben Sie einen gültigen Namen für diese Vorlage an."
	},
	{
		"EMPTY_NAME_INLINE_MESSAGE",
		"Geben Sie einen Namen für diese Vorlage an"
	},
	{
		"EMPTY_NAME_ERROR_MESSAGE",
		"Name darf nicht leer sein"
	},
	{
		"SELECT_TARGET_BUTTON_LABEL",
		"Auswählen"
	},
	{
		"TARGETS_AWAITING_APPLY",
		"Ziele, die auf Apply warten"
	},
	{
		"TEMPLATE_NAME_PROMPT",
		"Vorlagenname"
	},
	{
		"PENDING_CHANGES_PROMPT",
		"Ausstehende Änderungen"
	},
	{
		"DELETED_TEMPLATE_STRING",
		"<Gelöschte Vorlage>"
	},
	{
		"TARGET_NAME",
		"Zielname"
	},
	{
		"TARGET_TYPE",
		"Zieltyp"
	},
	{
		"PENDING_CHANGES_SHORT_DESC_ENABLED",
		"Details für Apply-Vorgänge anzeigen"
	},
	{
		"PENDING_CHANGES_SHORT_DESC_DISABLED",
		"Vorlage ist gelöscht. Details für Apply-Vorgänge anzeigen ist nicht verfügbar"
	},
	{
		"OLDER_AGENTS_INFORMATIONAL_MESSAGE",
		"Diese Überwachungsvorlage verwendet Features, die von Management Agents Version 10.2 oder höher unterstützt werden. Deshalb kann diese Vorlage nur für Ziele angewendet werden, die aktuell von Management Agents Version 10.2 oder höher überwacht werden. Ziele und Gruppenmitgliedsziele, die von früheren Versionen des Management Agents überwacht werden, können nicht ausgewählt werden."
	},
	{
		"STOP_APPLY_OPERATION_BUTTON_LABEL",
		"Stoppen"
	},
	{
		"STOP_ALL_APPLY_OPERATIONS_BUTTON_LABEL",
		"Alle stoppen"
	},
	{
		"STOP_APPLY_OPERATION_CONFIRMATION_MESSAGE",
		"Sie haben beschlossen Ausstehende Apply-Vorgänge von Vorlage {0} auf Ziel {1} zu stoppen."
	},
	{
		"STOP_ALL_APPLY_OPERATIONS_CONFIRMATION_MESSAGE",
		"Sie haben beschlossen, alle ausstehenden Apply-Vorgänge zu stoppen."
	},
	{
		"STOP_APPLY_OPERATION_ERROR_MESSAGE",
		"Sie können diesen Ausstehenden Apply-Vorgang nicht stoppen. Er war entweder nicht erfolgreich oder ist schon abgeschlossen."
	},
	{

		"TEMPLATE_APPLY_CONFIRMATION_MESSAGE",
		"Die Anwendung der Überwachungsvorlage {0} wurde erfolgreich weitergeleitet. Möglicherweise kommt es zu einer Verzögerung, bevor die Vorlage für alle Ziele angewendet wird. In der Spalte \"Ziele, die auf Anwenden warten\" wird angegeben, wieviele Ziele noch nicht aktualisiert wurden."
	},
	{
		"TEMPLATE_APPLY_CONFIRMATION_MESSAGE_2",
		"Die Anwendung der Überwachungsvorlage {0} wurde erfolgreich weitergeleitet. Möglicherweise kommt es zu einer Verzögerung, bevor die Vorlage für alle Ziele angewendet wird. In der Spalte \"Ausstehende Apply-Vorgänge\" wird angegeben, wieviele Ziele noch nicht aktualisiert wurden."
	},
	{
		"TARGETS_AWAITING_APPLY_HEADER_SIMPLE",
		"Ziele, die auf Apply warten"
	},
	{
		"TARGETS_AWAITING_APPLY_HEADER",
		"Ziele, die auf Apply warten: Überwachungsvorlage {0}"
	},
	{
		"APPLY_OPERATIONS_HEADER_SIMPLE",
		"Apply-Vorgänge"
	},
	{
		"APPLY_OPERATIONS_HEADER",
		"Apply-Vorgänge: {0}"
	},
	{
		"APPLY_TEMPLATE_UDM_INSTRUCTION_TEXT",
		"Geben Sie die erforderlichen ID-Daten (Benutzername und Kennwort) für benutzerdefinierte Metriken an, die mit der Überwachungsvorlage verknüpft sind. Wenn Sie keine ID-Daten angeben, werden die benutzerdefinierten Metriken unterbrochen, wenn die Vorlage für bestimmten Bestimmungsziele angewendet wird."
	},
	{
		"APPLY_TEMPLATE_UDM_CREDENTIALS_TIP",
		"Bei Vorlagen, die benutzerdefinierte Host-Metriken enthalten, müssen Skripts, die mit diesen Metriken verknüpft sind, in den Bestimmungszielen gespeichert sein. Skripts, die nicht lokal in dem Bestimmungsziel verfügbar sind, führen zu unterbrochenen benutzerdefinierten Metriken für dieses Ziel."
	},
	{
		"DELETE_TEMPLATE_CONFIRMATION_MESSAGE",
		"Sie haben beschlossen, Überwachungsvorlage {0} zu löschen. Diese Vorlage verfügt aktuell über {1} Ausstehende Apply-Vorgänge für Ziele, für die Sie mindestens Anzeigen-Berechtigungen haben. Ausstehende Apply-Vorgänge bleiben wirksam, selbst wenn die Vorlage selbst entfernt wurde."
	},
	{
		"STOP_ALL_APPLY_OPERATIONS_CHECKBOX_LABEL",
		"Alle Ausstehenden Apply-Vorgänge für Vorlage {0} stoppen"
	},
	{
		"DELETE_TEMPLATE_CONFIRMATION_TIP",
		"Vorlage {0} enthält außerdem {1} Ausstehende Apply-Vorgänge für Ziele, für die Sie keine Berechtigung haben. Ausstehende Apply-Vorgänge für diese Ziele können nicht gestoppt werden."
	},
	{
		"VIEW_APPLY_OPERATIONS_DROPDOWN_LABEL",
		"Anzeigen"
	},
	{
		"PENDING_STATUS",
		"Ausstehende Vorgänge"
	},
	{
		"PAST_STATUS",
		"Vergangene Vorgänge"
	},
	{
		"EXECUTIONG_APPLY_OPERATIONS_TIP",
		"Apply-Vorgänge, die gerade ausgeführt werden, können nicht gestoppt werden"
	},
	{
		"STOP_APPLY_OPERATIONS_SUCCESSFUL_CONFIRMATION_MESSAGE",
		"Ihre Anforderung, Ausstehende Apply-Vorgänge zu stoppen, wurde erfolgreich weitergeleitet."
	},
	{
		"PROCESSING_PAGE_PRIMARY_MESSAGE",
		"Überwachungsvorlage {0} wird für {1} Bestimmungsziele angewendet."
	},
	{
		"PROCESSING_PAGE_SECONDARY_MESSAGE",
		"Dies kann etwas länger dauern."
	},
	{
		"APPLY_TEMPLATE_ERROR_MESSAGE_SIMPLE",
		"Bei dem Versuch, Überwachungsvorlage {0} anzuwenden, ist ein Fehler aufgetreten."
	},
	{
		"PROCESSING_PAGE_HEADER",
		"Überwachungsvorlage anwenden"
	},
	{
		"PROCESSING_PAGE_STEP_DESCRIPTION",
		"Vorgang zur Anwendung der Überwachungsvorlage läuft..."
	},
	{
		"ERROR_MESSAGE",
		"Meldung"
	},
	{
		"STOP_APPLY_OPERATION_CONFIRMATION_MESSAGE_SIMPLE",
		"Sie haben beschlossen, die ausgewählten Ausstehenden Apply-Vorgänge zu stoppen."
	},
	{
		"STOP_APPLY_OPERATION_CONFIRMATION_TIP",
		"Sie können nur Apply-Vorgänge im Status Geplant stoppen. Außerdem benötigen Sie Operator-Berechtigungen auf den Bestimmungszielen."
	},
	{
		"STOP_PENDING_APPLY_OPERATIONS_HEADER",
		"Ausstehende Apply-Vorgänge stoppen"
	},
	{
		"APPLY_GENERAL_TIP",
		"Schwellenwerteinstellungen umfassen Schwellenwerte und fehlerbehebende Maßnahmen."
	},
	{
		"APPLY_GENERAL_INLINE_TIP",
		"Schwellenwerteinstellungen für überwachte Objekte, die nur auf dem Ziel vorhanden sind, werden entfernt."
	},
	{
		"APPLY_HOST_UDM_INFORMATION_MESSAGE",
		"Nur die benutzerdefinierten Metrikdefinitionen werden kopiert, wenn diese Vorlage angewendet wird. Stellen Sie sicher, dass alle BS-Skripts, die von einer der benutzerdefinierten Metriken benutzt werden, auf allen Bestimmungszielen vorhanden sind."
	},
	{
		"STOP_ALL_PENDING_APPLY_OPERATIONS_HEADER",
		"Alle ausstehenden Apply-Vorgänge stoppen"
	},
	{
		"DELETE_PAST_APPLY_OPERATIONS_CONFIRMATION_MESSAGE",
		"Sie haben beschlossen, die ausgewählten vergangenen Apply-Vorgänge zu löschen."
	},
	{
		"DELETE_ALL_PAST_APPLY_OPERATIONS_CONFIRMATION_MESSAGE",
		"Sie haben beschlossen, alle vergangenen Apply-Vorgänge zu löschen."
	},
	{
		"DELETE_PAST_APPLY_OPERATIONS_PAGE_HEADER",
		"Vergangene Apply-Vorgänge löschen"
	},
	{
		"DELETE_ALL_PAST_APPLY_OPERATIONS_PAGE_HEADER",
		"Alle vergangenen Apply-Vorgänge löschen"
	},
	{
		"STOP_APPLY_OPERATIONS_RESULT_INFO_SUCCESS",
		"Stoppenvorgang war erfolgreich."
	},
	{
		"STOP_APPLY_OPERATIONS_RESULT_INFO_NO_PRIV",
		"{0} der Vorgänge konnten nicht gestoppt werden, weil Sie keine Operator-Berechtigungen auf den Bestimmungszielen haben."
	},
	{
		"STOP_APPLY_OPERATIONS_RESULT_INFO_ALREADY_EXECUTING",
		"{0} der Vorgänge konnten nicht gestoppt werden, weil ihre Ausführung schon gestartet wurde."
	},
	{
		"STOP_APPLY_OPERATIONS_RESULT_INFO_REMAINING_SUCCESS",
		"Die verbleibenden {0} Vorgänge waren erfolgreich."
	},
	{
		"STOP_APPLY_OPERATIONS_RESULT_ERROR",
		"Bei dem Versuch, die Vorgänge zu stoppen, ist ein Fehler aufgetreten. "
	},
	{
		"STOP_DELETE_APPLY_OPERATIONS_NO_SELECTION_ERROR",
		"Sie müssen mindestens einen Vorgang auswählen."
	},
	{
		"DELETE_APPLY_OPERATIONS_BUTTON_LABEL",
		"Löschen"
	},
	{
		"DELETE_ALL_APPLY_OPERATIONS_BUTTON_LABEL",
		"Alle löschen"
	},
	{
		"PENDING_CHANGES_SESSION_EXPIRED",
		"Gecachte Daten sind wegen Inaktivität nicht mehr verfügbar. Sie können jetzt versuchen, den Vorgang erneut auszuführen."
	},
	{
		"DELETE_APPLY_OPERATIONS_RESULT_INFO_SUCCESS",
		"Löschenvorgang war erfolgreich."
	},
	{
		"DELETE_APPLY_OPERATIONS_RESULT_INFO_NO_PRIV",
		"{0} der Vorgänge konnten nicht gelöscht werden, weil Sie keine Operator-Berechtigungen auf den Bestimmungszielen haben."
	},
	{
		"DELETE_APPLY_OPERATIONS_RESULT_INFO_REMAINING_SUCCESS",
		"Die verbleibenden {0} Vorgänge waren erfolgreich."
	},
	{
		"DELETE_APPLY_OPERATIONS_RESULT_ERROR",
		"Bei dem Versuch, die Vorgänge zu löschen, ist ein Fehler aufgetreten. "
	},
	{
		"PAST_APPLY_OPERATIONS_RELATED_LINK",
		"Vergangene Apply-Vorgänge"
	},
	{
		"JOB_SCHEDULED",
		"Geplant"
	},
	{
		"JOB_EXECUTING",
		"Wird ausgeführt"
	},
	{
		"JOB_ABORTED",
		"Abgebrochen"
	},
	{
		"JOB_FAILED",
		"Nicht erfolgreich"
	},
	{
		"JOB_COMPLETED",
		"Abgeschlossen"
	},
	{
		"JOB_SUSPENDED",
		"Unterbrochen"
	},
	{
		"JOB_STOPPED",
		"Gestoppt"
	},
	{
		"TIP",
		"Tipp"
	},
	{
		"DO_YOU_WANT_TO_CONTINUE",
		"Möchten Sie fortfahren?"
	},
	{
		"APPLY_OPERATION_DETAILS_BREADCRUMBS",
		"Details zu Apply-Vorgängen: {0}"
	},
	{
		"APPLY_OPERATION_DETAILS_HEADER",
		"Details zu Apply-Vorgängen: Überwachungsvorlage {0} auf Ziel {1}"
	},
	{
		"APPLY_OPERATION_DETAILS_DESCRIPTIVE_TEXT",
        "Dies ist die Kopie der Vorlage zu dem Zeitpunkt, als der Apply-Vorgang für die Vorlage weitergeleitet wurde."
	},
	{
		"APPLY_OPERATION_STOPPED_BY_MESSAGE",
		"Gestoppt von {0} auf {1}."
	},
	{
		"ACCESS_TAB_TIP_1",
		"Eigentümer hat volle Berechtigungen auf der Vorlage. Superadministratoren haben volle Berechtigungen auf allen Vorlagen."
	},
	{
		"ACCESS_TAB_TIP_2",
		"Nur der Eigentümer kann den Zugriff zu der Vorlage ändern."
	},
	{
		"APPLY_CONFIRMATION_DESCRIPTIVE_TEXT",
		"Sie haben beschlossen, Überwachungsvorlage {0} auf {1} Zielen anzuwenden."
	},
	{
		"APPLY_CONFIRMATION_DESCRIPTIVE_TEXT_UDM",
		"ID-Daten wurden nicht für mindestens eine benutzerdefinierte Metrik festgelegt. Wenn Sie fortfahren, wird die benutzerdefinierte Metrik unterbrochen und verursacht einen Erfassungsfehler. Sie können Erfassungsfehler aus dem Unterregister Fehler des Registers Alerts anzeigen und die ID-Daten aus der Seite benutzerdefinierte Metriken des Ziels festlegen."
	},
	{
		"SELECT_TARGET_CONTAINER",
		"Nachdem die Vorlage definiert und für Ziele angewendet wurde, müssen Sie die Vorlage erneut für die betroffenen Ziele anwenden, wenn Sie Änderungen an den Vorlageneinstellungen vornehmen. Im Gegensatz werden Änderungen an den Überwachungs- und Policy-Einstellungen bei einzelnen Ziele in der Vorlage nicht angezeigt."
	},
	{
		"COPY_METRICS_FROM_TARGET_SUBHEADER",
		"Metriken aus Ziel kopieren"
	},
	{
		"ADD_POLICIES_BUTTON_LABEL",
		"Policys zu Vorlage hinzufügen"
	},
	{
		"REMOVE_BUTTON_LABEL",
		"Metriken aus Vorlage entfernen"
	},
	{
		"ADD_METRICS_TARGET_SEARCH_DESCRIPTIVE_TEXT",
		"Wählen Sie ein Ziel, aus dem zusätzliche Metriken in diese Vorlage kopiert werden können."
	},
	{
		"EDIT_THRESHOLD_SETTINGS_TOOLTIP_NO_KEY",
		"Schwellenwerte angeben"
	},
	{
		"EDIT_THRESHOLD_SETTINGS_TOOLTIP_KEY",
		"Mehrere Schwellenwerte angeben"
	},
	{
		"DELETE_APPLY_OPERATION_CONFIRMATION_TIP",
		"Um einen vergangenen Apply-Vorgang zu löschen, benötigen Sie Operator-Berechtigungen auf dem Bestimmungsziel."
	},
	{
		"DELETE_TEMPLATE_ERROR_MESSAGE",
		"Bei dem Versuch, Überwachungsvorlage {0} zu löschen, ist ein Fehler aufgetreten."
	},
	{
		"DELETE_TEMPLATE_STOP_JOBS_ERROR_MESSAGE",
		"Bei dem Versuch, Überwachungsvorlage {0} zu löschen, ist ein Fehler aufgetreten. Die ausstehenden Apply-Vorgänge wurden nicht gestoppt."
	},
	{
		"DELETE_TEMPLATE_STOP_JOBS_ERROR_MESSAGE_2",
		"Überwachungsvorlage {0} wurde erfolgreich gelöscht, bei dem Versuch, \"Ausstehende Apply-Vorgänge\" zu stoppen, ist jedoch ein Fehler aufgetreten."
	},
	{
		"APPLY_NON_APPLICABLE_TARGETS_ERROR_MESSAGE",
		"Überwachungsvorlage {0} kann nicht für ausgewählte Ziele angewendet werden. Prüfen Sie, ob die Ziele von Management Agents Version 10.2 oder höher überwacht werden."
	},
	{
		"SERVICE_TEST_CHANGES_DESCRIPTIVE_TEXT",
		"Um den Status der Service-Test-Änderungen zu überprüfen, verwenden Sie die Seite Apply-Vorgänge der Bestimmungsziele. Ein Link zu dieser Seite ist in dem Abschnitt Zugehörige Links der Homepages der Bestimmungsziele verfügbar."
	},
	{
		"SERVICE_TEMPLATE_APPLY_CONFIRMATION_MESSAGE",
		"Die Spalte Ausstehende Apply-Vorgänge umfasst keine Ausstehenden Apply-Vorgänge für Service-Tests. Verwenden Sie stattdessen die Seite Apply-Vorgänge der Bestimmungsziele. Ein Link zu dieser Seite ist in dem Abschnitt Zugehörige Links auf den Homepages der Bestimmungsziele verfügbar."
	},
	{
		"SESSION_EXPIRED",
		"Ungültige Anforderung. Wählen Sie ein Ausgangsziel für das Erstellen der Vorlage."
	},
	{
		"ACCESS_TAB_WARNING",
		"Diese Vorlage enthält abgeschickte Daten mit potenzell vertraulichen Informationen. Auf die abgeschickten Daten kann jeder zugreifen, der VIEW-Berechtigungen auf der Vorlage hat."

	},

	{

		"TEMPLATE_HAS_POST_DATA_WARNING",
		"Diese Vorlage enthält abgeschickte Daten mit potenziell vertraulichen Informationen. Überprüfen Sie alle Web-Transaktionstests, und löschen Sie vertrauliche Daten in Feldern \"Daten abschicken\", bevor Sie die Vorlage speichern."
	},
	{

		"TYPE_MISMATCH_ERROR",
		"Einige Metriken mit demselben Namen, jedoch einem anderen Typ sind schon in der Vorlage enthalten."
	},
	{
		"TYPE_MISMATCH_ERROR_TIP",
		"Metrik mit demselben Namen, jedoch einem anderen Typ ist schon in der Vorlage enthalten."
	},
	{

		"TEMPLATE",
		"Vorlage"
	},
	{
		"DIFF_SETTINGS_DESC",
		"Werte in Ziel und Vorlage sind unterschiedlich."
	},
	{

		"OVERRIDE_DISABLED_DESC",
		"Außerkraftsetzen deaktiviert: Metrikeinstellung für Ziel wird nicht durch Vorlageneinstellung ersetzt"
	},
	{
		"METRIC_MISSING_KEYS_DESC",
		"Nur in Ziel vorhanden"
	},
	{
		"METRIC_ADDITIONAL_KEYS_DESC",
		"Nur in Vorlage vorhanden"
	},
	{
		"UDM_MARKED_FOR_DELETE_DESC",
		"Benutzerdefinierte Metrik ist für Löschen in Vorlage markiert"
	},
	{

		"UDM_TYPE_MISMATCH_DESC",
		"Nichtübereinstimmung des Metriktyps der benutzerdefinierten Metrik in Vorlage und Ziel. Vorlageneinstellungen werden nicht angewendet."
	},
	{

		"COMPARE_MNTR_SETTINGS_DESC_1",
		"Überwachungsvorlageneinstellung vergleichen mit"
	},
	{
		"COMPARE_MNTR_SETTINGS_DESC_2",
		"Ziel- und Vorlageneinstellungen vergleichen"
	},
	{

		"COMPARE_MNTR_SETTINGS_DESC_3",
		"Wählen Sie eine Vorlage für den Vergleich mit Zielen in {0}"
	},
	{
		"COMPARE_MNTR_SETTINGS_DESC_4",
		"Wählen Sie eine Vorlage für den Vergleich mit {0}"
	},
	{
		"COMPARE_MNTR_SETTINGS_DESC_5",
		"Vorlage auswählen"
	},
	{
		"NO_TEMPLATE_MSG_1",
		"Es sind keine anwendbaren Vorlagen für {0} vorhanden."
	},
	{

		"NO_TEMPLATE_MSG_2",
		"Es sind keine Vorlagen für den Vergleich mit {0} vorhanden."
	},
	{
		"NO_TEMPLATE_MSG_3",
		"In dem System sind keine Vorlagen vorhanden."
	},
	{
		"DIFF_METRICS",
		"Metriken mit Differenz"
	},
	{
		"DIFF_POLICIES",
		"Policys mit Differenz"
	},
	{
		"ALL_POLICIES",
		"Alle Policys"
	},
	{
		"APPLY_TEMPLATE",
		"Vorlage anwenden"
	},
	{
		"DIFF_TARGETS",
		"Ziele mit Differenz"
	},
	{
		"ALL_TARGETS",
		"Alle Ziele"
	},
	{
		"DIFFERENT",
		"Unterschiedlich"
	},
	{
		"SAME",
		"Identisch"
	},
	{
		"COMPARISON_RESULT",
		"Vergleichsergebnis"
	},
	{

		"TEMPLATE_JOB_CONFIMATION",
		"Vorlagenvergleichs-Job \"{0}\" erfolgreich weitergeleitet. Klicken Sie auf OK, um mit der Anzeige von Job-Ergebnissen fortzufahren."
	},
	{
		"COMPARE_SUMMARY_HEADER",
		"Zusammenfassung des Metrikvergleichs"
	},
	{
		"COMPARE_SUMMARY_NO_TARGETS_DISPLAY",
		"Die Job-Ausführung ist noch nicht abgeschlossen. Aktualisieren Sie die Seite, um die Ergebnisse der Vergleichszusammenfassung anzuzeigen, oder klicken Sie auf das Register Zusammenfassung, um den Status der Ausführungsdetails für jedes Ziel anzuzeigen."
	},
	{
		"COMPARISON_JOB_SUMMARY_DESCRIPTION",
		"Vergleich der Vorlageneinstellungen: {0} mit mehreren {1} Zielen"
	},
	{

		"COMPARE_TEMPLATE_SETTINGS",
		"Vorlageneinstellungen vergleichen {0}"
	},
	{
		"UDM_TEMPLATE_DEFN_COMPARE",
		"Benutzerdefinierte Metrikdefinition vergleichen: {0}"
	},
	{
		"UDM_DEFINITION_TIP_TEXT",
		"Um den Vergleich von benutzerdefinierten Metrikdefinitionen für Ziel und Vorlage anzuzeigen, klicken Sie auf den Link für die benutzerdefinierte Metrik."
	},
	{
		"UDM_DEFN_MISMATCH",
		"In der benutzerdefinierten Metrikdefinition besteht eine Differenz zwischen {0} und {1}"
	},
	{
		"UDM_DEFN_NO_MISMATCH",
		"In der benutzerdefinierten Metrikdefinition besteht keine Differenz zwischen {0} und {1}"
	},
      {
		"UDM_EXISTS_ONLY_TEMPLATE",
		"Die benutzerdefinierte Metrik ist nur in der Vorlage vorhanden"
      },
{
"COMPARE_DIFF_COLUMN",
"Differenzen"
}
};

  /**
   * ListResourceBundle calls this to fill its lookup table and needs every row to be a two-element
   * key/value pair. Adding a text means adding a row to the array above; no other code in this
   * class has to change.
   */
  public Object[][] getContents()
  {
    // The shared static array itself is returned, not a copy, so every instance of this bundle
    // sees the same rows. A caller that changed an element of this array would change it for any
    // instance that loads its table afterwards.
    return contents;
  }
}
