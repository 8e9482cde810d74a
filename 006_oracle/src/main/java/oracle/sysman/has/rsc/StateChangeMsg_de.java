/*
 * Gives German texts for the same 35 keys as the base StateChangeMsg table.
 * ResourceBundle.getBundle chooses this class for a German locale by its _de suffix and sets the
 * base bundle as its parent. Any key missing here would therefore resolve to the English text
 * instead of failing. The umlauts and ß are stored in the string literals, so the compiler must
 * read the source in the encoding it was saved in, or the texts come out garbled.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * getBundle builds this class by reflection through its implicit no-argument constructor. Its
 * name, package and public access must stay as they are, or the German lookup silently falls back
 * to English.
 */
public class StateChangeMsg_de extends ListResourceBundle
{
    /**
     * Works like the base bundle: the shared static array is returned directly and read only once,
     * when the first lookup fills the key map.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The keys stay untranslated and only the second element of each pair changes. A key renamed
     * by mistake here would not raise an error; that entry would show the English base text
     * instead. Multi-line texts are joined by + at compile time, so keep the separating space
     * inside one of the literals.
     */
    static final Object[][] contents =
    {
    	{ 	"CRS_STATE_CHANGE_HEADER",	"Hochfahren/Herunterfahren: Vorgang auswählen" },
    	{ 	"CRS_STATE_CHANGE_INTRO",	"Fahren Sie die Clusterware Daemons in dem gesamten Cluster " +
    			"oder nur auf ausgewählten Hosts hoch oder herunter." },
    	{ 	"CRS_STATE_CHANGE_STARTUP_ALL",	"Alle hochfahren" },
    	{ 	"CRS_STATE_CHANGE_SHUTDOWN_ALL",	"Alle herunterfahren" },
    	{ 	"CRS_STATE_CHANGE_STARTUP",	"Hochfahren" },
    	{ 	"CRS_STATE_CHANGE_SHUTDOWN",	"Herunterfahren" },
    	{ 	"CONFIRMATION_MSG_START", "Möchten Sie die Clusterware Daemons auf den ausgewählten " +
    			"Hosts wirklich starten? Dieser Vorgang erfordert Root-Berechtigungen. Wenn der aktuell angemeldete Benutzer " +
    			"die Root-Berechtigungen nicht hat, können Sie die ID-Daten unten außer Kraft setzen." },
    	{ 	"CONFIRMATION_MSG_STOP", "Möchten Sie die Clusterware Daemons auf den Hosts wirklich stoppen? Dieser Vorgang " +
    			"würde alle Ressourcen stoppen, die aktuell auf diesem Host hochgefahren und gestartet sind. Dieser Vorgang erfordert " +
    			"Root-Berechtigungen. Wenn der aktuell angemeldete Benutzer die Root-Berechtigungen nicht hat, " +
    			"können Sie die ID-Daten unten außer Kraft setzen." },
    	{ 	"CONFIRM_STARTSHUT_HEADER",	"Hochfahren/Herunterfahren: Bestätigung" },

    	{ 	"NO_COMPS_ALT",	 "Keine Komponenten" },
        
    	{ 	"SPECIFY_CLUSTER_CREDENTIALS_DESC",	"Geben Sie Cluster-ID-Daten an, um den Status der Clusterware auf " +
    			"verschiedenen Hosts des Clusters anzuzeigen." },

    	{ 	"VIEW_RESOURCES", "Ressourcen anzeigen" },
    	{ 	"RESOURCES_ON", "Ressourcen auf" },
    	{ 	"RESOURCES_ON_INTRO", "Folgende Ressourcen sind auf dem Host gestartet"},
    	
    	{ 	"HOST_NAME", "Host-Name" },
    	{ 	"HOST_STATUS", "Host-Status" },
    	{ 	"CLUSTERWARE_STATUS", "Clusterware-Status" },
    	{ 	"RUNNING_RESOURCES", "Aktuell gestartete Ressourcen" },
    	
    	{ 	"LOAD_PP_HEADER", "Clusterware-Status laden" },
    	{ 	"LOAD_PP_MSG", "Clusterware-Status wird geladen" },
    	{ 	"LOAD_PP_STEP", "Clusterware-Status wird geladen" },
    	{ 	"STARTUP_PP_HEADER", "Clusterware starten" },
    	{ 	"STARTUP_PP_MSG", "Clusterware wird auf den ausgewählten Hosts gestartet" },
    	{ 	"STARTUP_PP_STEP", "Clusterware wird gestartet" },
    	{ 	"STARTUPALL_PP_HEADER", "Clusterware starten" },
    	{ 	"STARTUPALL_PP_MSG", "Clusterware wird auf allen Hosts des Clusters gestartet" },
    	{ 	"STARTUPALL_PP_STEP", "Clusterware wird gestartet" },
    	{ 	"SHUTDOWN_PP_HEADER", "Clusterware stoppen" },
    	{ 	"SHUTDOWN_PP_MSG", "Clusterware wird auf allen ausgewählten Hosts gestoppt" },
    	{ 	"SHUTDOWN_PP_STEP", "Clusterware wird gestoppt" },
    	{ 	"SHUTDOWNALL_PP_HEADER", "Clusterware stoppen" },
    	{ 	"SHUTDOWNALL_PP_MSG", "Clusterware wird auf allen Hosts des Clusters gestoppt" },
    	{ 	"SHUTDOWNALL_PP_STEP", "Clusterware wird gestoppt" },
    	
    	{ 	"NO_SELECTION", "Keine Hosts sind ausgewählt" },

    	{ 	"ALL_REPOSITORY_DB_HOSTS_SELECTION", "Die Auswahl enthält alle Hosts, auf denen Instances der Repository-Datenbank " +
    			"gestartet sind. Durch den Stoppen-Vorgang werden alle Instances der Repository-Datenbank heruntergefahren. Damit " +
    			"Enterprise Manager hochgefahren und gestartet werden kann, ist mindestens eine Instance der Repository-Datenbank " +
    			"erforderlich. Deshalb ist dieser Vorgang nicht zulässig." }
        
    };

}
