package oracle.sysman.db.rsc.rconfig;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by the _de suffix on its base name when the requested
 * locale is German. A key absent from this table is then searched for in whatever parent bundle
 * getBundle links in; if no bundle in the chain has it, getString throws MissingResourceException.
 */
public class RconfigMsg_de extends ListResourceBundle {

	/**
	 * getBundle creates the bundle by reflection, so a public constructor with no arguments has to
	 * remain. Removing it, or adding required parameters, makes the lookup fail to instantiate
	 * this locale and fall back to another bundle. Nothing needs setting up here because all the
	 * data sits in the static table.
	 */
	public RconfigMsg_de () {}

	/**
	 * ListResourceBundle calls this method when a key is first looked up. It copies every pair
	 * into its own map at that point, so later lookups do not read the array again.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a copy. Each row must be a
		// two-element array of a non-null String key and a non-null value; a null in either place
		// makes the first lookup throw NullPointerException. If the same key appears in two rows,
		// the later row's value replaces the earlier one in the map. INSTANCE_NAME_DELETE occurs
		// twice with the same German text, so the result does not change.
		return contents;
	}

	static final Object[][] contents = {
	
	{"RCONVERT_INTRO",			" Dieser Assistent f\u00FChrt Sie durch die einzelnen Schritte bei der Konvertierung einer "+
					"Single Instance-Datenbank in eine Cluster-Datenbank. Dieser Prozess konfiguriert den Shared Storage, f\u00FCgt Listener hinzu, "+
					"f\u00FCgt Datenbank-Instances hinzu und konfiguriert zugeh\u00F6rige Ziele in Enterprise Manager. Bei jedem Schritt "+
					"wird mit entsprechenden Pr\u00FCfungen sichergestellt, dass alle Voraussetzungen f\u00FCr eine erfolgreiche Konvertierung "+
					"erf\u00FCllt sind."},
	{"ADD_INTRO",				" Dieser Assistent f\u00FChrt Sie durch die einzelnen Schritte beim Hinzuf\u00FCgen einer "+
					"Datenbank-Instance zu der Cluster-Datenbank. Dieser Prozess erweitert Listener und (sofern anwendbar) ASM auf den "+
					"hinzugef\u00FCgten Host. Bei jedem Schritt wird mit entsprechenden Pr\u00FCfungen sichergestellt, dass alle Voraussetzungen "+
					"f\u00FCr ein erfolgreiches Hinzuf\u00FCgen der Datenbank-Instance erf\u00FCllt sind."},
	{"DELETE_INTRO",			"Dieser Assistent f\u00FChrt Sie durch die einzelnen Schritte beim L\u00F6schen einer "+
					"Datenbank-Instance aus der Cluster-Datenbank. Bei jedem Schritt wird mit Pr\u00FCfungen sichergestellt, dass "+
					"alle Voraussetzungen f\u00FCr ein erfolgreiches L\u00F6schen der Datenbank-Instance erf\u00FCllt sind."},
	{"RCONVERT_WIZARD",			"Konvertierungassistent f\u00FCr Cluster-Datenbank"},
	{"ADD_WIZARD",				"Assistent Datenbank-Instance hinzuf\u00FCgen"},
	{"DELETE_WIZARD",			"Assistent Datenbank-Instance l\u00F6schen"},
	{"SPECIFY_CREDENTIALS",			"Cluster-ID-Daten"},
	{"HOST_SELECTION",			"Hosts"},
	{"OPTIONS",				"Optionen"},
	{"SPECIFY_SHARED_STORAGE",		"Shared Storage"},
	{"SINGLE_HOST_SELECTION",		"Host"},
	{"INSTANCE_SELECTION",			"Datenbank-Instance"},
        {"REVIEW",				"\u00DCberpr\u00FCfen"},
    	{"SPECIFY_CREDENTIALS_CONVERT",		"Zu Cluster-Datenbank konvertieren: Cluster-ID-Daten"},
	{"HOST_SELECTION_CONVERT",		"Zu Cluster-Datenbank konvertieren: Hosts"},
	{"OPTIONS_CONVERT",			"Zu Cluster-Datenbank konvertieren: Optionen"},
	{"SPECIFY_SHARED_STORAGE_CONVERT",	"Zu Cluster-Datenbank konvertieren: Shared Storage"},
        {"REVIEW_CONVERT",			"Zu Cluster-Datenbank konvertieren: \u00DCberpr\u00FCfen"},	
        {"SPECIFY_CREDENTIALS_ADD",		"Instance hinzuf\u00FCgen: Cluster-ID-Daten"},
        {"HOST_SELECTION_ADD",			"Instance hinzuf\u00FCgen: Host"},      
        {"REVIEW_ADD",				"Instance hinzuf\u00FCgen: \u00DCberpr\u00FCfen"},
        {"SPECIFY_CREDENTIALS_DELETE",		"Instance l\u00F6schen: Cluster-ID-Daten"},
        {"HOST_SELECTION_DELETE",		"Instance l\u00F6schen: Datenbank-Instance"},
        {"REVIEW_DELETE",			"Instance l\u00F6schen: \u00DCberpr\u00FCfen"},
        {"NEW_INST_NAME",			"Name der Datenbank-Instance, die hinzugef\u00FCgt werden soll"},
        {"STANDBY_NOT_SUPPORTED", 		"Standby-Datenbanken werden nicht unterst\u00FCtzt."},
	{"DATABASE_ALREADY_RAC", 		"Diese Datenbank ist schon eine geclusterte Datenbank. Keine Konvertierung erforderlich."},
	{"VERSION_NOT_SUPPORTED", 		"Nur Datenbanken Version 10gR2 oder h\u00F6her werden unterst\u00FCtzt."},
	{"PERFORM_BACKUP",	 		"Backup ausf\u00FChren"},
	{"PERFORM_BACKUP_TEXT", 		"Es wird empfohlen, dass ein Backup der gesamten Datenbank vorgenommen wird, "+ 
						"bevor diese Konvertierung versucht wird."},
	{"NOT_CLUSTER",				"Dieser Host ist nicht Bestandteil eines Clusters. Der Konvertierungsvorgang "+
						"wird nur bei geclusterten Hosts unterst\u00FCtzt."},
	{"INSTANCE_NAME_ERROR", 		"Der Datenbank-Instance-Name enth\u00E4lt einen Fehler"},	
	{"INSTANCE_NAME_EMPTY",			"Datenbank-Instance-Name darf nicht leer sein. Geben Sie einen Namen f\u00FCr die neue Instance an, "+ 
						"die hinzugef\u00FCgt werden soll."},
	/*
	 *  Credential page text elements
	*/

	{"HOST_CREDENTIALS",			"Cluster-ID-Daten"},
	{"HOST_USERNAME",			"Cluster-Benutzername"},
	{"OS_CREDENTIALS_RCONVERT",		"Geben Sie die Host-ID-Daten f\u00FCr den Installationseigent\u00FCmer des Oracle-Standardverzeichnisses ein, "+
						"aus dem die Cluster-Datenbank-Instances konfiguriert werden m\u00FCssen." }, 
	{"OS_CREDENTIALS_ADD_DELETE",		"Geben Sie die Cluster-ID-Daten f\u00FCr den Installationseigent\u00FCmer des Oracle-Standardverzeichnisses ein, "+
						"aus dem die Cluster-Datenbank-Instances gestartet werden." }, 
	{"ASM_USERNAME",			"ASM-Benutzername"},
	{"ASM_CREDENTIALS",			"ASM-ID-Daten"},
	{"ASM_CREDENTIALS_RCONVERT",		"\nGeben Sie ID-Daten des SYSDBA-Benutzers ein, der die ASM Instance ausf\u00FChrt.\n\n"},
	/*
	 * Host selection page text elements
	*/
	{"HOST_SELECTION_INTRO_RCONVERT", 	"W\u00E4hlen Sie die Hosts, auf denen die Cluster-Datenbank-Instances ausgef\u00FChrt werden sollen. In der "+
						"folgenden Tabelle werden alle Hosts in dem Cluster zusammen mit den Informationen aufgef\u00FChrt, ob die "+
						"anwendbare Datenbank-Software in dem Oracle-Zielstandardverzeichnis installiert ist."},
	{"HOST_SELECTION_INTRO_ADD",		"\nIn der folgenden Liste werden Hosts aufgef\u00FChrt, auf denen Datenbank-Software "+
						"installiert ist und die aktuell f\u00FCr dieses Cluster konfiguriert sind. W\u00E4hlen Sie einen Host, zu dem "+
						"Sie eine Datenbank-Instance hinzuf\u00FCgen m\u00F6chten. Dieser Host muss Zugriff auf den Shared Storage "+
						"haben, der von dieser Datenbank benutzt wird."},
	{"HOST_SELECTION_INTRO_DELETE",		"\nIn der folgenden Liste werden die Datenbank-Instances aufgef\u00FChrt, die aktuell "+
						"Bestandteil dieser Cluster-Datenbank sind. W\u00E4hlen Sie die zu l\u00F6schende Datenbank-Instance. Alle "+
						"Dateien, die zu dieser Datenbank-Instance geh\u00F6ren, werden gel\u00F6scht."},
	{"HOST_NAME",				"Host"},
	{"IS_SOFTWARE_INSTALLED",		"Datenbank-Software installiert"},
	{"STATUS",				"Status"},
	{"SELECT",				"Ausw\u00E4hlen"},
	{"HOST_SELECTION_ERROR",		"Host-Auswahlfehler"},
	{"INSTANCE_SELECTION_ERROR",		"Fehler bei Auswahl der Datenbank-Instance"},
	{"NO_HOST_SELECTED",			"Mindestens ein Host muss ausgew\u00E4hlt sein."},
	{"LOCALHOST_NOT_SELECTED",		"Lokaler Host muss ausgew\u00E4hlt sein."},

	/*
	 * Option page text elements
	*/

	{"LISTENER_CONFIGURED",			"Auf allen Knoten ist ein Listener gestartet. Sie k\u00F6nnen den bestehenden Listener verwenden oder einen neuen Listener auf "+
						"allen Knoten des Clusters erstellen. Die geclusterte Datenbank wird mit neuen Listenern auf jedem Host registriert."},
	{"CONFIGURE_LISTENER",			"Ein Listener muss f\u00FCr die Cluster-Datenbank konfiguriert werden. Geben Sie eine Port-Nummer ein, die f\u00FCr den neuen Listener benutzt werden soll."},
	{"LSNR_EXIST_TIP",			"Diese Option konfiguriert Listener auf Port {0} auf Hosts, auf denen kein Listener vorhanden ist."},
	{"LSNR_NEW_TIP",			"Diese Option erstellt Listener auf dem angegebenen Port auf allen Hosts, auf denen Datenbank-Instances erstellt werden."},
	{"DATA_EXIST_TIP",			"Diese Option verwendet bestehenden Speicher f\u00FCr Datenbankdateien {0}"},
	{"DATA_NEW_TIP",			"Diese Option erstellt neuen Speicher, indem Datenbankdateien aus dem aktuellen Speicherort kopiert werden."},
	{"RECOVERY_EXIST_TIP",			"Diese Option verwendet bestehenden Speicher f\u00FCr Flash Recovery-Dateien in {0}"},
	{"RECOVERY_NEW_TIP",			"Diese Option erstellt neuen Speicher, indem Flash Recovery-Dateien aus dem aktuellen Speicherort kopiert werden."},
	{"LISTENER_CONFIG_INTRO",		"W\u00E4hlen Sie eine Listener-Konfigurationsoption. Sie k\u00F6nnen entweder bestehende Listener verwenden oder "+
						"neue Listener erstellen. Wenn Sie die Option f\u00FCr bestehende Listener w\u00E4hlen, erweitert Oracle Listener "+
						"auf Hosts,  auf denen sie noch nicht konfiguriert sind."},
	{"LSNR_EXISTING",			"Bestehenden Listener verwenden"},
	{"LSNR_NEW",				"Neuen Listener erstellen"},
	{"LISTENER_PORT",			"Listener-Port"},
	{"INSTANCE_PREFIX",			"Pr\u00E4fix f\u00FCr Cluster-Datenbank-Instances"},
	{"INSTANCE_PREFIX_INTRO",		"\nGeben Sie ein Pr\u00E4fix an, das f\u00FCr den Namen der geclusterten Datenbank-Instances benutzt werden soll. "+
						"Die Instance-Nummer wird mit diesem Pr\u00E4fix verkettet."},
	{"LISTENER_PORT_ERROR",			"Listener-Port-Fehler"},
	{"INVALID_LISTENER_PORT",		"Ung\u00FCltiger Listener-Port"},
	{"INSTANCE_PREFIX_ERROR",		"Instance-Pr\u00E4fix-Fehler"},
	{"INSTANCE_PREFIX_EMPTY",		"Instance-Pr\u00E4fix ist leer."},

	/*
	 * Shared Storage page text elements
	*/

		/* Database */
		 
	{"SPECIFY_SHARED_STORAGE_INTRO_DATA_NOT_SH","\nAuf die aktuellen Datenbankdateien kann nicht von allen Knoten zugegriffen werden. "+
						"Geben Sie Shared Storage-Speicherorte an, in die diese Dateien kopiert werden. "},
	{"SPECIFY_SHARED_STORAGE_INTRO_DATA", 	"Die aktuellen Datenbankdateien sind im Shared Storage enthalten. Sie k\u00F6nnen die "+
						"bestehenden Datenbankdateien f\u00FCr die Cluster-Datenbank verwenden oder k\u00F6nnen einen anderen "+
						"Speicherort angeben, in den die aktuellen Datenbankdateien kopiert und dann f\u00FCr die Cluster-Datenbank benutzt werden. "+
						"Bei dieser Option wird der Speicher zur Benutzung von Oracle-Managed Files (OMF) konfiguriert, wobei das neue Verzeichnis "+
						"als Datenbankbereich benutzt wird."},
	
		/* Recovery */

	{"SPECIFY_SHARED_STORAGE_INTRO_RECOVERY_NOT_SH",
						"\nAuf den aktuellen Speicher f\u00FCr den Flash Recovery-Bereich kann nicht von allen Hosts zugegriffen werden. "+
						"Geben Sie einen Shared Storage an, auf den von allen Hosts zugegriffen werden kann. Der Flash Recovery-Bereich "+
						"f\u00FCr die Cluster-Datenbank wird in diesem Speicherort erstellt."},
	{"SPECIFY_SHARED_STORAGE_INTRO_RECOVERY",
						"Auf den aktuellen Speicher f\u00FCr den Flash Recovery-Bereich kann von allen Hosts zugegriffen werden. Sie k\u00F6nnen "+
						"den bestehenden Flash Recovery-Bereich f\u00FCr die Cluster-Datenbank verwenden oder k\u00F6nnen einen anderen Speicherort angeben, "+
						"sodass die Recovery-Dateien kopiert und dann f\u00FCr die Cluster-Datenbank benutzt werden. Wenn Sie diese Option w\u00E4hlen, "+
						"wird der Speicher zur Benutzung von Oracle-Managed Files (OMF) konfiguriert, wobei das neue Verzeichnis als Flash Recovery-Bereich "+
						"benutzt wird."},

		/* Common */ 

	{"DBAREA_EXISTING",			"Bestehende Datenbankdateien verwenden"},
	{"DBAREA_NEW",				"Neuen Speicherort angeben"},	
	{"DATABASE_AREA",			"Datenbankbereich"},
	{"RECOVERY_AREA_EXISTING",		"Bestehenden Flash Recovery-Bereich verwenden"},
	{"RECOVERY_AREA_NEW",			"Neuen Flash Recovery-Bereich erstellen"},
	{"RECOVERY_AREA",			"Flash Recovery-Bereich"},
	{"DATABASE_AREA_ERROR",			"Fehler bei Datenbankbereich"},
	{"DATABASE_AREA_ERROR_TEXT",		"Ein Datenbankbereich muss angegeben werden."},
	{"ASM_DG_ERROR_TEXT",			"\nDie aktuelle Datenbank verwendet ASM Storage. Geben Sie einen g\u00FCltigen Plattengruppennamen an, "+
						"der mit '+' beginnt."},
	{"RECOVERY_AREA_ERROR",			"Fehler bei der Angabe des Flash Recovery-Bereichs"},
	{"RECOVERY_AREA_ERROR_TEXT",		"Ein Flash Recovery-Bereich muss angegeben werden."},	
		


	/*
	 * Review page text elements
	*/

	{"RCONVERT_HOSTS",			"Hosts"},
	{"RCONVERT_INSTANCE_PREFIX",		"Pr\u00E4fix f\u00FCr Cluster-Datenbank-Instances"},
	{"RCONVERT_DATABASE_AREA",		"Speicher f\u00FCr Datenbankdateien"},
	{"RCONVERT_RECOVERY_AREA",		"Speicher f\u00FCr Flash Recovery-Bereich"},
	{"ADD_NODE_NAME",			"Host"},
	{"INSTANCE_NAME_ADD",			"Name der Cluster-Datenbank-Instance"},
	{"INSTANCE_NAME_DELETE",		"Datenbank-Instance, die gel\u00F6scht wird"},
	{"DELETE_NODE_NAME",			"Host"},
	{"FINISH",				"Fertig"},

	/*
	 * Job Submission elements
	*/

	{"JOB_SUCCESS",				"Der Job wurde erfolgreich weitergeleitet."},
	{"JOB_FAILURE",				"Die Weiterleitung des Jobs war nicht erfolgreich."},
	{"VIEW_JOB",				"Sie k\u00F6nnen den Status des Jobs anzeigen, indem Sie auf die Schaltfl\u00E4che Job anzeigen klicken."},
	{"SUBMIT_JOB",				"Job weiterleiten"},
	{"JOBS",				"Job anzeigen"},



	/*
	 * Error elements
	*/

	{"OK",					"OK"},
	{"DATABASE_NOT_RAC",			"Dies ist keine Cluster-Datenbank. Der Vorgang Instance hinzuf\u00FCgen "+
						"und Instance l\u00F6schen kann nur mit Cluster-Datenbanken ausgef\u00FChrt werden."},
	{"CANCEL",				"Abbrechen"},
    	{"YES",					"Ja"},
    	{"NO",					"Nein"},
    	{"ERROR",				"Fehler"},
    	{"VALIDATION_ERROR",			"Validierungsfehler"},
    	{"VALIDATION_WARNING",			"Validierungswarnung"},
    	{"VALIDATION_INFO",			"Validierungs-Info"},
	{"STORAGE_IS_SHARED",			"\nDer aktuelle Speicher f\u00FCr die Single Instance-Datenbank wird \u00FCber alle Knoten hinweg gemeinsam benutzt. \n"+
						"Sie k\u00F6nnen denselben Speicher f\u00FCr die Cluster-Datenbank verwenden oder einen anderen Speicher angeben."},
	{"ERROR_GETTING_RETURN_VALUE",		"Fehler beim Abrufen eines R\u00FCckgabewertes:"},
	{"JOB_DESC_RCONVERT",			"Zu Cluster-Datenbank konvertieren"}, 	
	{"JOB_DESC_ADD",			"Datenbank-Instance hinzuf\u00FCgen"},
	{"JOB_DESC_DELETE",			"Datenbank-Instance l\u00F6schen"},
	{"INSTANCE",				"Datenbank-Instance"},
	{"INSTANCES",				"Bestehende Datenbank-Instances"},
	{"ONLY_ONE_HOST",			"Nur ein Host kann f\u00FCr das Hinzuf\u00FCgen einer Datenbank-Instance ausgew\u00E4hlt werden"},
	{"SELECT_A_HOST",			"W\u00E4hlen Sie einen Host f\u00FCr das Hinzuf\u00FCgen einer Datenbank-Instance."},
	{"SELECT_AN_INSTANCE",			"W\u00E4hlen Sie die zu l\u00F6schende Datenbank-Instance."},
	{"ONLY_ONE_INSTANCE",			"Nur eine Datenbank-Instance kann f\u00FCr das L\u00F6schen ausgew\u00E4hlt werden"},
	{"NODE_NAME",				"Host-Name"},
	{"INSTANCE_NAME",			"Datenbank-Instance-Name"},
	{"INSTANCE_NAME_DELETE",		"Datenbank-Instance, die gel\u00F6scht wird"},
	{"CLUSTER_USERNAME",			"Cluster-Benutzername"},
	{"ORAHOME_ERROR",			"Stellen Sie sicher, dass das Oracle-Standardverzeichnis richtig f\u00FCr diese Datenbank konfiguriert ist."},
	{"SAME_STORAGE",			"identisch mit aktuellem Speicher f\u00FCr Single Instance-Datenbank"},
	{"SAME_LISTENER",			"identisch mit bestehendem Listener"},
	{"CONVERT_SUBMIT_JOB",			"Job \"Zu Cluster-Datenbank konvertieren\" wurde erfolgreich weitergeleitet."},
	{"ADD_SUBMIT_JOB",			"Job \"Instance zu Cluster-Datenbank hinzuf\u00FCgen\" wurde erfolgreich weitergeleitet."},
	{"DELETE_SUBMIT_JOB",			"Job \"Instance aus Cluster-Datenbank l\u00F6schen\" wurde erfolgreich weitergeleitet."},
	{"DETAILS",				"Details"},
	{"HOSTLIST_INTRO_RCONVERT",		"W\u00E4hlen Sie die Hosts, auf denen die Cluster-Datenbank-Instances ausgef\u00FChrt werden sollen. Die Cluster-Datenbank wird zur Ausf\u00FChrung aus dem Oracle-Standardverzeichnis konfiguriert, das Sie angeben. Sie k\u00F6nnen ein alternatives Oracle-Standardverzeichnis f\u00FCr diese Cluster-Datenbank angeben. In Detail-Spalten wird angegeben, warum eine Datenbank-Instance nicht zu diesem Host hinzugef\u00FCgt werden kann. Die Validierung erfolgt auf die richtige Clusterware-Konfiguration und das Vorhandensein der anwendbaren Datenbank-Software."},
	{"HOSTLIST_INTRO_ADD",			"Die folgenden Hosts sind f\u00FCr dieses Cluster konfiguriert.  In Detail-Spalten wird angegeben, warum eine Datenbank-Instance nicht zu diesem Host hinzugef\u00FCgt werden kann. Die Validierung erfolgt auf die richtige Clusterware-Konfiguration und das Vorhandensein der anwendbaren Datenbank-Software. W\u00E4hlen Sie einen Host, zu dem Sie eine Datenbank-Instance hinzuf\u00FCgen m\u00F6chten. Dieser Host sollte Zugriff auf den gemeinsamen Speicher haben, der von dieser Datenbank benutzt wird. "},
	{"ADD_RAW",				"Diese Cluster-Datenbank verwendet einen Raw Device-Speicher. Bevor der Job weitergeleitet wird, geben Sie das Raw Device Mapping in folgendem Speicherort an:"},
	{"DBCONSOLE_RECONFIGURED",		"Wenn diese Instance gel\u00F6scht wird, muss die Datenbankkonsole neu konfiguriert werden. Die Datenbankkonsole ist w\u00E4hrend dieses Jobs nicht verf\u00FCgbar. In der folgenden Datei finden Sie den neuen URL:"},
	{"VALIDATE_CREDENTIALS",		"Cluster-ID-Daten werden validiert"},
	{"VALIDATE_HOSTS",			"Hosts werden validiert"},
	{"VALIDATE_OPTIONS",			"Optionen werden validiert"},
	{"VALIDATE_SHARED_STORAGE",		"Shared Storage wird validiert"},		
	{"ORACLE_HOME_INST_TEXT",		"Sie k\u00F6nnen ein Oracle-Standardverzeichnis auf einem Host clonen, auf dem die Datenbank-Software nicht installiert ist."},	
	{"CLONE_ORACLE_HOME",			"Oracle-Standardverzeichnis clonen"},
	{"TARGET_ORACLE_HOME",			"Oracle-Standardverzeichnis"},
	{"INSTANCE_PREFIX_LENGTH_ERROR",	"Instance-Pr\u00E4fix muss eine L\u00E4nge zwischen 1 und 8 Zeichen haben"},
	{"TARGET_ORACLE_HOME_ERROR",		"Geben Sie das Oracle-Standardverzeichnis f\u00FCr die Cluster-Datenbank an."},
	{"TARGET_ORACLE_HOME_TIP",		"Dieses Oracle-Standardverzeichnis muss nicht identisch mit dem aktuellen Oracle-Standardverzeichnis sein. Die Cluster-Datenbank wird zur Ausf\u00FChrung aus diesem Oracle-Standardverzeichnis konfiguriert."},
	{"COMPATIBILITY_ERROR",			"Oracle-Standardverzeichnis der Zieldatenbank ist nicht kompatibel."}};

}
