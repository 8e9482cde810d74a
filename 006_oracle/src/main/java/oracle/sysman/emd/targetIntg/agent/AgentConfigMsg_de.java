/*
 * Supplies German text for the agent configuration tool through the standard Java resource bundle
 * mechanism, so `ResourceBundle.getBundle` can pick this class by its `_de` suffix when a German
 * locale is requested. One static two-dimensional array holds every entry: short error messages
 * with numbered `{n}` slots, usage texts for `emctl config agent` commands under keys ending in
 * `_HELP`, and a final error about a missing emtgtctl binary. `getContents` hands that array to
 * the `ListResourceBundle` base class, which turns it into its lookup table. Callers then fetch a
 * text by its exact string key; no formatting or state beyond that array lives here.
 */
package oracle.sysman.emd.targetIntg.agent;

import java.util.ListResourceBundle;

/**
 * Subclassing `ListResourceBundle` means only `getContents` needs to be written: the base class
 * calls it when a key is first looked up, builds an internal map from the returned rows, and
 * serves `getString` and `getObject` from that map afterwards. A key missing from this class falls
 * through to a parent bundle when one is linked. If no bundle in the chain has the key, the lookup
 * ends in `MissingResourceException`. Key matching is exact and case-sensitive, so a caller asking
 * for `no_admin_file` instead of `NO_ADMIN_FILE` finds nothing here.
 */
public class AgentConfigMsg_de extends ListResourceBundle 
{
    /**
     * Widens the inherited protected method to public, which Java allows for overrides, so code
     * outside the bundle machinery can also read the raw rows. Each row returned must be a
     * two-element array whose first element is a String key and whose second element is the value.
     * The base class relies on that shape when it builds its map.
     */
    @Override
    public Object[][] getContents() 
    {
	// Returns the shared static array itself rather than building a new one per call, so every
	// bundle instance and every caller sees the same rows. Values come back exactly as stored,
	// with `{0}`, `{1}` and similar slots still literal. Filling them is left to whoever formats
	// the retrieved text, and slots are filled by position. For example, `DUP_TGT` with arguments
	// "host", "web1" and "targets.xml" would read "Ziel [host,web1] schon in targets.xml
	// vorhanden", and `PARSE_EX` puts a line break between the file name in `{0}` and the
	// exception text in `{1}`.
	return contents;
    }
    
    /**
     * Package-private and static, so other classes in this package can read the table directly
     * without going through a bundle instance, and it is created once when the class loads. The
     * help values are joined with `+` from string literals only, so the compiler folds each one
     * into a single constant string. The embedded `\n` and tab characters lay out the
     * "Verwendung", "Parameter" and exception sections as indented lines. The error rows, by
     * contrast, are mostly single-line patterns. A key that appears twice would leave only one
     * value in the base class's map, so new rows need keys not already used here.
     */
    static final Object[][] contents = 
    {
        /** EMCONFIG ERROR MESSAGES ************************************************
          **************************************************************************/

          /**
             Error - Failed to find admin file

             Parameter 1 - ADMIN location
          */

        { "NO_ADMIN_FILE",
          "Keine Datei in {0}" },


          /**
             Error - Failed to find targets file

             Parameter 1 - ADMIN location
          */

        { "NO_TGTS_FILE",
          "Keine Datei targets.xml in {0}" },


          /**
             Error - Unable to determine EM location

          */

        { "NO_EMLOC",
          "EM-Speicherort konnte nicht ermittelt werden" },


          /**
             Error - No target found in file

             Parameter 1 - Target file name
          */

        { "NO_TARGET",
          "Kein Zielelement in Datei : {0}" },


          /**
             Error - Failed to save target list to file

             Parameter 1 - Target file name
             Parameter 2 - Reason

          */

        { "TGT_SAVE_ERR",
          "Fehler beim Speichern von Zielliste in {0} :: {1}" },



          /**
             Error - Duplicate target found

             Parameter 1 - targ type
             Parameter 2 - targ name
             Parameter 3 - Filename
          */

        { "DUP_TGT",
          "Ziel [{0},{1}] schon in {2} vorhanden" },


          /**
             Error - Target absent

             Parameter 1 - targ type
             Parameter 2 - targ name
             Parameter 3 - Filename
          */

        { "TGT_ABSENT",
          "Ziel [{0},{1}] ist in {2} nicht vorhanden" },


          /**
             Exception thrown while parsing target file

             Parameter 1 - Target file name
             Parameter 2 - Exception thrown

          */

        { "PARSE_EX",
          "Exception beim Parsing von Zieldatei {0} \n {1}" },



         /**
             EM location cannot be determined, platform is unknown
          */

        { "BAD_PLATFORM", 
          "EM-Speicherort kann nicht ermittelt werden: Unbekannte Plattform" },


         /**
             Command {0} execution failed
             Parameter 0 - Command String
             Parameter 1 - Exception thrown
         */
        { "CMDEXEC_FAILED",  
          "Fehler bei Ausf\u00fchrung von Befehl {0}.  {1}"},

         /**
             Interrupted {1} while waiting for process {0} execution to finish
             Parameter 0 - Command name
             Parameter 1 - Exception thrown
         */
        { "WAIT_INTERRUPT",    
          "Unterbrochen mit Fehler {1}, w\u00e4hrend auf Abschluss von Prozess {0} gewartet wurde"},

        /**
             Error - Home directory of Central Agent is invalid */

        { "INVALID_CENTRAL_AGENT_HOME",
          "Standardverzeichnis von Central Agent ist nicht g\u00fcltig" },

         /**
             Error - emd.properties file is invalid */

        { "INVALID_EMD_PROPERTIES_FILE",
          "Agent-Datei emd.properties ist ung\u00fcltig" },

         /**
             Error - Failed to read the targets XML file */
        { "FAIL_READ_TARGETS_FILE",
          "XML-Zieldatei konnte nicht gelesen werden" },

         /**
             Error - Agent setup is invalid for Secure mode */
        { "AGENT_SECURE_MODE_ERROR",
          "Setup von Agent im Secure-Modus ist ung\u00fcltig" },


         /**
             OMS connection failed */
        { "OMS_CONNECTION_FAILURE",
          "Anmeldung bei OMS nicht erfolgreich" },

         /**
             OMS handshake failed. OMS Version is:
             Parameter 0 - OMS Version */
        { "OMS_HANDSHAKE_FAILURE",
          "Handshake mit OMS nicht erfolgreich. OMS-Version ist {0}" },

        /**
             Duplicate target found 
             Parameter 0 - Target filename */
        { "DUPLICATE_TARGET",
          "Doppelt vorhandenes Ziel: {0}" },

        /**
             Duplicate association found 
             Parameter 0 - Association filename */
        { "DUPLICATE_ASSOC",
          "Doppelt vorhandene Zielverkn\u00fcpfung: {0}" },

        /**
             Target does not exist
             Parameter 0 - Target filename
             */
        { "TARGET_NOT_EXIST",
          "Ziel ist nicht vorhanden: {0}" },

         /**
            Error parsing targets XML file */
        { "TARGETS_FILE_PARSING_ERROR",
          "Parsing-Fehler bei XML-Zieldatei" },

          /**
             Error parsing associations XML file */
        { "ASSOCS_FILE_PARSING_ERROR",
          "Parsing-Fehler bei XML-Zielverkn\u00fcpfungsdatei" },

         /**
             Error when uploading target to OMS */
        { "OMS_UPLOAD_FAILURE",
          "Fehler beim Hochladen von Ziel in OMS" },

         /**
             Error when uploading association to OMS */
        { "OMS_ASSOC_UPLOAD_FAILURE",
          "Fehler beim Hochladen von Zielverkn\u00fcpfung in OMS" },



         /**
             Adds a Target...*/

        { "ADD_TARGET_HELP", 
          "F\u00fcgt ein Ziel zu der Liste mit Zielen hinzu, die von dem EM Agent \u00fcberwacht werden.\n\n"+
          "Verwendung \n" + 
          "	emctl config agent addTarget [force (true  | false)] <target>\n" +
          "Parameter \n" + 
          "	target - Hinzuzuf\u00fcgende" +
          "Target" +
          "Instance \n" + 
          "	[force] - Boolesch. Wenn dieser Wert auf True festgelegt ist, wird ein bestehendes Ziel mit dem" +
          "selben Namen und Typ wie dem hinzugef\u00fcgten Ziel ersetzt\n" + 
          "Ausgel\u00f6ste Exceptions \n" + 
          "	TargetAdditionException \n" + 
          "	InvalidOraHomeException - " + 
          "ORACLE_HOME kann nicht bestimmt werden" + 
          "\n\n"},



          /**
             Adds a Target from a file...*/

        { "ADD_TARGET_FROM_FILE_HELP",                              
          "F\u00fcgt ein Ziel zu der Liste mit Zielen hinzu, die von dem EM Agent \u00fcberwacht werden.\n\n"+   
          "Verwendung \n"+                                          
          "	emctl config agent oracle.sysman.emd:addTargetFromFile [forceOpt ((true | force | -f) | false)] <fileLoc>\n"+
          "Parameter \n"+                                           
          "	fileLoc - Datei, die die XML-Beschreibung des hinzuzuf\u00fcgenden Ziels enth\u00e4lt \n"+        
          "	forceOpt - f entspricht -f bzw. -force oder true, ein bestehendes Ziel mit demselben " +
          "Namen und Typ wie dem Ziel, das in fileLoc angegeben wird, wird durch die neue Instance ersetzt\n"+                       
          "Ausgel\u00f6ste Exceptions \n"+
          "	TargetAdditionException \n"+
          "	InvalidOraHomeException - ORACLE_HOME kann nicht bestimmt werden \n"+
          "	IOException - I/O-Fehler" +
          "\n\n"},                                                  
         



         /**
             Modifies a Target*/

        { "MODIFY_TARGET_HELP", 
          "\u00c4ndert ein bestehendes Ziel. Die zusammengesetzten Member dieses Ziels sind von diesem Vorgang nicht betroffen.\n\n"+
          "Verwendung \n" + 
          "	emctl config agent modifyTarget <target>\n" +
          "Parameter \n" + 
          "	target - Zu " +
          "\u00e4ndernde " +
          "Target" +
          "Instance\n" +           
          "Ausgel\u00f6ste Exceptions \n" + 
          "	TargetModificationException \n" + 
          "	InvalidOraHomeException - " + 
          "ORACLE_HOME kann nicht bestimmt werden" +
          "\n\n"},



         /**
             Modifies a Target from a file*/
        { "MODIFY_TARGET_FROM_FILE_HELP",                                
          "\u00c4ndert ein Ziel, wie in einer Datei angegeben. Die Datei muss ein XML-Fragment enthalten, das das zu \u00e4ndernde Ziel beschreibt. Die zusammengesetzten Member dieses Ziels sind von diesem Vorgang nicht betroffen.\n\n"+ 
          "Verwendung \n"+                                           
          "	emctl config agent oracle.sysman.emd:modifyTargetFromFile <fileLoc>\n"+ 
          "Parameter \n"+                                            
          "	fileLoc - Datei, die die XML-Beschreibung des hinzuzuf\u00fcgenden Ziels enth\u00e4lt \n"+         
          "Ausgel\u00f6ste Exceptions \n"+                                            
          "	TargetModificationException \n"+                         
          "	InvalidOraHomeException - ORACLE_HOME kann nicht bestimmt werden \n"+ 
          "	IOException - I/O-Fehler" +                             
          "\n\n"},                                                   
                


         /**
             Removes a Target
          */

        { "DELETE_TARGET_HELP", 
          "L\u00f6scht die angegebene Ziel-Instance. Bei dem Namen und Typ muss die Gro\u00df-/Kleinschreibung beachtet werden.\n\n"+
          "Verwendung \n" + 

          "	emctl config agent oracle.sysman.emd:deleteTarget <targetType> <targetName>\n" +
          "Parameter \n" + 
          "	targetType - Zieltyp " +
          "\n" + 
          "	targetName - Zielname" +
          "\n" + 
          "Ausgel\u00f6ste Exceptions \n" + 
          "	TargetDeletionException \n" + 
          "	InvalidOraHomeException - " + 
          "ORACLE_HOME kann nicht bestimmt werden " + 
          "\n" + 
          "	IOException - I/O-Fehler" +
          "\n\n"},


         /**
            List Targets...*/

        { "LIST_TARGETS_HELP", 
          "Z\u00e4hlt Ziele vom Typ tType auf, die in der Datei targets.xml vorhanden sind. Wenn tType Null " +
	  "ist, werden alle Ziele zur\u00fcckgegeben.\n\n"+
          "Verwendung\n"+
          "	emctl config agent listTargets [tType] [decryptLevel | hideEncryptedData]\n"+
          "Parameter \n"+
          "	tType - Zieltyp \n"+
          "	decryptLevel - Ganzzahl. Wenn Null, werden alle Ziele zur\u00fcckgegeben \n"+
          "	hideEncryptedData - Boolesch. Wenn True, werden die verschl\u00fcsselten Daten nicht zur\u00fcckgegeben.\n"+       
          "R\u00fcckgabewert \n"+
          "	TargetInstance Array.\n"+
          "Ausgel\u00f6ste Exceptions \n"+
          "	TargetListException \n"+
          "	InvalidOraHomeException - ORACLE_HOME kann nicht bestimmt werden \n"+
          "	IOException - I/O-Fehler" +
          "\n\n"},

         /**
            Print Targets...*/

        { "PRINT_TARGETS_HELP", 
          "Druckt Ziele vom Typ tType, die in der Datei targets.xml vorhanden sind. " +
	  "Wenn tType Null ist, werden alle Ziele gedruckt.\n\n"+
           "Verwendung \n"+
           "	emctl config agent oracle.sysman.emd:printTargets [tType]\n"+
           "Parameter \n"+
           "	tType - Zieltyp\n"+
           "Ausgel\u00f6ste Exceptions \n"+
           "	TargetListException \n"+
           "	InvalidOraHomeException - ORACLE_HOME kann nicht bestimmt werden \n"+
           "	IOException - I/O-Fehler" +
           "\n\n"},



         /**
             List Targets fully, print to stdout
          */

        { "LIST_TARGETS_FULLY_HELP", 
          "Liest alle Ziele in dem angegebenen Quell-ORACLE_HOME - source_oracle_home(wenn Null - in dem aktuellen," +
	  " lokalen TargetInstaller, ORACLE_HOME) und schreibt sie in stdout in dem Format, das f\u00fcr den Agent in dem" +
	  " Ziel-ORACLE_HOME - destination_oracle_home geeignet ist. Au\u00dferdem werden die verschl\u00fcsselten " +
          "Daten angezeigt.\n\n"+
          "Verwendung \n"+
          "	emctl config agent listTargetsFully [<destination_oracle_home> | <source_oracle_home destination_oracle_home>]\n"+
          "Parameter \n"+
          "	destination_oracle_home - Ziel-ORACLE_HOME \n"+
          "	source_oracle_home - Quell-ORACLE_HOME\n"+
          "Ausgel\u00f6ste Exceptions \n"+
          "	TargetListException \n"+
          "	InvalidOraHomeException - ORACLE_HOME kann nicht bestimmt werden\n"+
          "	IOException - I/O-Fehler" +
          "\n\n"},                                                         
                                                          



         /**
             Adds multiple targets from specified file to list of targets
             monitored by EM agent*/

        { "ADD_TARGETS_FILE_HELP", 
          "F\u00fcgt Ziele aus einer angegebenen Datei zu der Liste mit Zielen hinzu, die" + 
	  " von dem EM Agent \u00fcberwacht werden\n\n"+
          "Verwendung \n"+
          "	emctl config agent oracle.sysman.emd:addFileToTargetsXml [forceOpt ((true | force | -f) | false)]" +
          " <xmlFileToAdd>\n"+
          "Parameter \n"+
          "	xmlFileToAdd - Hinzuzuf\u00fcgende XML-Datei muss das targets.xml-Format aufweisen \n"+
          "	forceOpt - wenn gleich -f bzw. -force oder True, wird ein bestehendes Ziel mit demselben Namen und Typ wie" +
          " dem Ziel, das in xmlFileToAdd angegeben wird, durch die neue Instance ersetzt\n"+
          "Ausgel\u00f6ste Exceptions \n"+
          "	TargetAdditionException \n"+
          "	InvalidOraHomeException - ORACLE_HOME kann nicht bestimmt werden \n"+
          "	IOException - I/O-Fehler" +
          "\n\n"},

          /**
             Adds an entry to ORACLE_HOME/sysman/config/classpath.lst
             file containing a list of full paths to jar files used by
             JavaWrapperFetchlet*/
        { "ADD_CLASSPATH_HELP",
          "F\u00fcgt neuen Eintrag zu der Konfigurationsdatei sysman/config/classpath.lst hinzu, in" +
          " der der vollst\u00e4ndige Pfad von Jar-Dateien aufgef\u00fchrt wird, die von JavaWrapperFetchlet (classpath.lst) benutzt " +
          "werden. Ignoriert einen Eintrag, der schon in der Datei vorhanden ist. Pr\u00fcft die G\u00fcltigkeit des angegebenen Pfadnamens nicht.\n\n"+
           "Verwendung \n"+
           "	emctl config agent oracle.sysman.emd:addToClasspathLst <jarName>\n"+
           "Parameter \n"+
           "	jarName - Pfadname der Jar-Datei (z.B. /emdRoot/lib/xmlparserv2.jar)\n"+
           "Ausgel\u00f6ste Exceptions \n"+
           "	ClasspathLstException \n"+
           "	FileNotFoundException - Jar-Datei nicht gefunden \n"+
           "	InvalidOraHomeException - ORACLE_HOME kann nicht bestimmt werden \n"+
           "	IOException - I/O-Fehler" +
           "\n\n"},


               
         /**
             Requests EM agent to reload the targets.XML file*/

        { "RELOAD_TARGETS_HELP", 
          "Veranlasst den EM Agent, die Datei targets.xml neu zu laden. Wenn der Agent nicht gestartet ist, bleibt dieser Aufruf wirkungslos."+
          "\nHINWEIS - Hilfreich zur \u00dcbernahme der \u00c4nderungen, die in der Datei" +                    
          "  targets.xml vorgenommen wurden\n\n"+         
          "Verwendung \n"+
          "	emctl config agent oracle.sysman.emd:reloadTargets\n"+
          "Parameter \n"+
          "	Keine\n"+
          "Ausgel\u00f6ste Exceptions \n"+
          "	TargetReloadException \n"+
          "	InvalidOraHomeException - ORACLE_HOME kann nicht bestimmt werden \n"+
          "	IOException - I/O-Fehler" +             
          "\n\n"},      




         /**
           Sets Central Agent Home directory */
        { "SET_CENTR_AGENT_HOME_HELP",
          "F\u00fcgt alle centralAgentPaths zu curOraHome/sysman/emd/centralagents.lst " +
	  "hinzu, wenn curOraHome nicht Null ist, sonst zu "+ 
          "ORACLE_HOME/sysman/emd/centralagents.lst, wobei ORACLE_HOME die Java-Eigenschaft ist. Das Hinzuf\u00fcgen wird wie folgt vorgenommen: \n" + 
          "	1) Wenn der Eintrag schon in centralagents.lst vorhanden ist, geschieht nichts. \n" + 
          "	2) Wenn der Eintrag nicht in  centralagents.lst vorhanden ist, wird: \n" + 
          "		a) er zu centralagents.lst hinzugef\u00fcgt \n" + 
          "		b) die Datei targets.xml des curOraHome (oder ORACLE_HOME, wenn curOraHome Null ist) gelesen und versucht, alle diese Ziele zu dem neuen Central Agent hinzuzuf\u00fcgen. \n" + 
          "	3) Wenn ein Eintrag vorhanden, jedoch nicht in centralAgentPaths enthalten ist, wird: \n" + 
          "		a) der Eintrag aus centralagents.lst gel\u00f6scht \n" + 
	   "		b)  die Datei targets.xml des curOraHome (oder ORACLE_HOME, wenn curOraHome Null ist) gelesen und werden diese Ziele aus dem alten Central Agent-Eintrag gel\u00f6scht. \n" + 
          "	In der Datei wird er nicht wieder hinzugef\u00fcgt.\n\n"+
          "HINWEIS - jedes Member von centralAgentPaths muss eindeutig sein. \n\n"+
          "Parameter \n"+
          "	centralAgentPaths - Die vollst\u00e4ndigen Pfadnamen der Speicherorte des Standardverzeichnisse des Central Agents, die hinzugef\u00fcgt werden sollen.\n"+
          "Ausgel\u00f6ste Exceptions \n"+
          "	CentralHomeAdditionException \n"+
          "	TargetDeletionException \n"+
          "	FileNotFoundException - Jar-Datei wird nicht gefunden \n"+          
          "	InvalidOraHomeException - ORACLE_HOME kann nicht bestimmt werden \n"+
          "	IOException - I/O-Fehler" +
          "\n\n"},                                  

        
        /**
           Unregisters from Central Monitoring */
        { "UNREG_FOR_CENTR_MONITOR_HELP",
          "Hebt die Registrierung mit dem Central Agent auf.\n\n"+
          "Verwendung \n"+
          "	emctl config agent oracle.sysman.emd:unregisterForCentralMonitoring <productOH> <stateHome>\n"+
          "Parameter \n"+
          "	productOH - Vollst\u00e4ndiger Pfad des Produkt-Standardverzeichnisses\n"+
          "	stateHome - Vollst\u00e4ndiger Pfad des Status-Standardverzeichnisses\n"+
          "R\u00fcckgabewerte \n"+
          "	Keine\n"+
          "Ausgel\u00f6ste Exceptions \n"+
          "	TgtctlException \n"+
          "	TargetDeletionException \n"+
          "	IOException - I/O-Fehler" +
          "\n\n"},                                  
                    

         /** 
             Registers with Central Monitoring (9.0.4) */
         { "REG_904_FOR_CENTR_MONITOR_HELP",
           "Nimmt die Registrierung mit dem Central Agent zur \u00dcberwachung vor.\n\n"+
           "Verwendung \n"+
           "	emctl config agent oracle.sysman.emd:registerWith904ForCentralMonitoring <centralHome> <productOH>\n"+
           "Parameter \n"+
           "	centralHome - Vollst\u00e4ndiger Pfad des Standardverzeichnisses des Central Agents \n"+
           "	productOH - Vollst\u00e4ndiger Pfad des Produkt-Standardverzeichnisses\n"+
           "R\u00fcckgabewerte \n"+
           "	Keine\n"+
           "Ausgel\u00f6ste Exceptions \n"+
           "	TgtctlException \n"+
           "	IOException - I/O-Fehler" +
           "\n\n"},                  


         /**
            Registers with Central Monitoring
          */
         { "REG_FOR_CENTR_MONITOR_HELP",
           "Nimmt die Registrierung mit dem Central Agent zur \u00dcberwachung vor\n\n"+
           "Verwendung \n"+
           "	emctl config agent oracle.sysman.emd:registerForCentralMonitoring <centralHome> <productOH> <stateHome>\n"+
           "Parameter \n"+
           "	centralHome - Vollst\u00e4ndiger Pfad des Standardverzeichnisses des Central Agents \n"+
           "	productOH - Vollst\u00e4ndiger Pfad des Produkt-Standardverzeichnisses \n"+
           "	stateHome - Vollst\u00e4ndiger Pfad des Status-Standardverzeichnisses\n"+
           "R\u00fcckgabewerte \n"+
           "	Keine\n"+
           "Ausgel\u00f6ste Exceptions \n"+
           "	TgtctlException \n"+
           "	IOException - I/O-Fehler" +
           "\n\n"},                  


          /**
             Adds a single central AGENT HOME directory */
          { "ADD_CENTR_AGENT_HOME_HELP",
            "F\u00fcgt den cagentPath (sofern er noch nicht vorhanden ist) " +
	    "zu curOraHome/sysman/emd/centralagents.lst hinzu, wenn" + 
            " curOraHome nicht Null ist, sonst zu "+ 
            "ORACLE_HOME/sysman/emd/centralagents.lst, wobei ORACLE_HOME die " +
	    "Java-Eigenschaft ist. \nHINWEIS - Erfordert, dass jedes Member des" +
	    " centralAgentPaths eindeutig ist.\n\n"+
            "Verwendung \n"+
            "	emctl config agent oracle.sysman.emd:addCentralAgentHome <cagentPath>\n"+
            "Parameter \n"+
            "	cagentPath - Der vollst\u00e4ndige Pfadname des Standardverzeichnisses des Central Agents, das hinzugef\u00fcgt werden soll\n"+
            "Ausgel\u00f6ste Exceptions \n"+
            "	CentralHomeAdditionException \n"+
            "	TargetDeletionException \n"+
            "	InvalidOraHomeException - ORACLE_HOME kann nicht bestimmt werden \n"+
            "	IOException - I/O-Fehler" +
            "\n\n"},                                  


          /**
             Upgrades the Central Agent home directory */
          { "UPGRADE_CENTR_AGENT_HOME_HELP",
            "\u00c4ndert den cagentPathOld (wenn er noch nicht vorhanden ist) " +
	    "in curOraHome/sysman/emd/centralagents.lst, wenn curOraHome nicht " + 
            "Null ist, sonst in "+ 
            "ORACLE_HOME/sysman/emd/centralagents.lst, wobei ORACLE_HOME die " +
	    "Java-Eigenschaft ist. \nHinweis - Jedes Member von centralAgentPaths" +
	    " muss eindeutig sein.\n\n"+
            "Verwendung \n"+
            "	emctl config agent oracle.sysman.emd:upgradeCentralAgentHome <cagentPathOld> [cagentPathNew]\n"+
            "Parameter \n"+
            "	cagentPath - Der vollst\u00e4ndige Pfad des Speicherortes des Standardverzeichnisses des Central Agents, von dem das Upgrade vorgenommen werden soll \n"+
            "	cagentPathNew - Der vollst\u00e4ndige Pfadname des Speicherortes des Standardverzeichnisses des Central Agents, auf das das Upgrade vorgenommen werden soll\n"+
            "Ausgel\u00f6ste Exceptions \n"+
            "	CentralHomeAdditionException \n"+
            "	TgtctlException \n"+
            "	TargetDeletionException \n"+
            "	InvalidOraHomeException - ORACLE_HOME kann nicht bestimmt werden \n"+
            "	IOException - I/O-Fehler" +
            "\n\n"},                                  




          /**
             Deletes a single central AGENT HOME directory */
          { "DELETE_CENTR_AGENT_HOME_HELP",
            "Entfernt <cagentPath> (sofern vorhanden) aus curOraHome/sysman/" + 
            "emd/centralagents.lst, wenn curOraHome nicht Null ist, " +
	    "sonst aus ORACLE_HOME/sysman/emd/centralagents.lst, wobei ORACLE_HOME" +
	    " die Java-Eigenschaft ist.\n\n"+
            "Verwendung \n"+
            "	emctl config agent oracle.sysman.emd:removeCentralAgentHome <cagentPath>\n"+
            "Parameter \n"+
            "	cagentPath - Der vollst\u00e4ndige Pfadname des Speicherortes des Standardverzeichnisses des Central Agents, das hinzugef\u00fcgt werden soll\n"+
            "Ausgel\u00f6ste Exceptions \n"+
            "	CentralHomeAdditionException \n"+
            "	TargetDeletionException \n"+
            "	InvalidOraHomeException - ORACLE_HOME kann nicht bestimmt werden \n"+
            "	IOException - I/O-Fehler" +
            "\n\n"},                                  



          /**
             List central AGENT HOME directories written in
             curOraHome/sysman/emd/centralagents.lst, if curOraHome is non-null,
             else written in ORACLE_HOME/sysman/emd/centralagents.lst, where
             ORACLE_HOME is java property. */
          { "LIST_CENTR_AGENT_HOME_HELP",
            "F\u00fchrt die centralAgentPaths (sofern vorhanden) in curOraHome" +
	    "/sysman/emd/centralagents.lst auf, wenn curOraHome nicht Null ist," +
	    " sonst in ORACLE_HOME/sysman/emd/centralagents.lst, wobei" +
	    " ORACLE_HOME die Java-Eigenschaft ist.\n\n"+
            "Verwendung \n"+
            "	emctl config agent oracle.sysman.emd:listCentralAgentHomes\n"+
            "Parameter \n"+
            "	Keine\n"+
            "Ausgel\u00f6ste Exceptions \n"+
            "	InvalidOraHomeException - ORACLE_HOME kann nicht bestimmt werden \n"+
            "	IOException - I/O-Fehler" +
            "\n\n"},                                  



          /**
             Delete the specific target instance from
             homeToRemove's targets.xml
          */
          { "DELETE_ONE_CENTR_HOME_TARGET_HELP",
             "L\u00f6scht die spezifische Ziel-Instance aus home ToRemove's" +
	     " targets.xml. Bei Name und Typ muss die Gro\u00df-/Kleinschreibung " +
	     "beachtet werden.\n\n"+
             "Verwendung \n"+
             "	emctl config agent oracle.sysman.emd:deleteSingleTargetFromCentralHome <centralHome> <parentHome> <targetType> <targetName>\n"+
             "Parameter \n"+
             "	centralHome - Pfad des Central Agents, aus dem das Ziel entfernt werden soll\n"+
             "	parentHome - Pfad des \u00fcbergeordneten Standardverzeichnisses\n"+
             "	targetType - Zieltyp \n"+
             "	targetName - Zielname\n"+
             "Ausgel\u00f6ste Exceptions \n"+
             "	TargetDeletionException\n\n"},


         /**
            Get the Repository URL from EM Properties
         */

        { "GET_REPOS_URL_HELP", 
          "Ruft den Wert REPOSITORY_URL aus der Datei emd.properties ab.\n\n"+ 
          "Verwendung \n" + 
          "	emctl config agent oracle.sysman.emd:getRepositoryURL\n" +
          "Parameter \n" +
          "	Keine\n" + 
          "R\u00fcckgabewerte \n" + 
          "	Repository URL-Zeichenfolge\n" +
          "Ausgel\u00f6ste Exceptions \n" + 
          "	IOException - I/O-Fehler" +
          "\n\n"},



         /**
            Print the Repository URL
         */

        { "PRINT_REPOS_URL_HELP", 
          "Druckt den Wert REPOSITORY_URL aus der Datei emd.properties.\n\n"+ 
          "Verwendung \n" + 
          "	emctl config agent oracle.sysman.emd:printRepositoryURL\n" +
          "Parameter \n" +
          "	Keine\n" + 
          "R\u00fcckgabewerte \n" + 
          "	Keine\n" +
          "Ausgel\u00f6ste Exceptions \n" + 
          "	IOException - I/O-Fehler" +
          "\n\n"},




        /**
           Get the Local Host Name
         */

        { "GET_LOCAL_HOST_HELP", 
          "Gibt den Host-Namen zur\u00fcck.\n\n"+
          "Verwendung \n" + 
          "	emctl config agent getLocalHost\n" +
          "Parameter \n" + 
          "	Keine\n" + 
          "R\u00fcckgabewerte \n" + 
          "	Host-Name in Form einer Zeichenfolge\n" +
          "Ausgel\u00f6ste Exceptions \n" + 
          "	Keine\n" +
          "\n"},


        /**
           Print the Local Host Name
         */

        { "PRINT_LOCAL_HOST_HELP", 
          "Druckt den Host-Namen in einer Standard-Ausgabe.\n\n"+

          "Verwendung \n" + 
          "	emctl config agent oracle.sysman.emd:printLocalHost\n" +
          "Parameter \n" + 
          "	Keine\n" + 
          "R\u00fcckgabewerte \n" + 
          "	Keine\n" +
          "Ausgel\u00f6ste Exceptions \n" + 
          "	Keine\n" +
          "\n"},


        /**
           Get the EM Location on the specified active EM Agent, the *THIS* EM
           ORACLE_HOME.
         */

        { "GET_EMLOC_HELP", 
          "Ruft den Speicherort des angegebenen aktiven EM Agents ab, dieses" + 
	  " EM ORACLE_HOME.\n\n"+ 

          "Verwendung \n" + 
          "	emctl config agent oracle.sysman.emd:getEmLoc\n" +
          "Parameter \n" + 
          "	Keine\n" + 
          "R\u00fcckgabewerte \n" + 
          "	Der Speicherort des aktiven EM Agents.\n" +
          "Ausgel\u00f6ste Exceptions \n" + 
          "	Keine\n" +
          "\n"},


        /**
           Get the list of Central Agent Home directories in which this
           Agent is registered
         */


        { "GET_CENTR_AGENT_HOME_HELP", 
          "Ruft die Liste mit Cetral Agents auf, die curOraHome \u00fcberwachen.\n\n"+ 
          "Verwendung \n" + 
          "	emctl config agent oracle.sysman.emd:getCentralAgentHomes\n" +
          "Parameter \n" + 
          "	Keine\n" + 
          "R\u00fcckgabewerte \n" + 
          "	Das ORACLE_HOME der Central Agents, die diese Installation \u00fcberwachen.\n" +
          "Ausgel\u00f6ste Exceptions \n" + 
          "	IOException - I/O-Fehler" +
          "\n\n"},






        /**
          Print Time Zone
        */

        { "PRINT_TIME_ZONE_HELP", 
          "Druckt die Zeitzone in der Standardausgabe.\n\n"+ 
          "Verwendung \n" + 
          "	emctl config agent oracle.sysman.emd:printTimeZone\n" +
          "Parameter \n" + 
          "	Keine\n" + 
	      "Ausgel\u00f6ste Exceptions \n" + 
          "	AgentConfigException \n" + 
          "	FileNotFoundException \n" + 
          "	IOException - I/O-Fehler" +
          "\n\n"},



        /**
            Update Agent's Time Zone property
         */

        { "UPDATE_AGENT_TIME_ZONE_HELP", 
          "Aktualisiert die Agent-Zeitzone mit dem Wert der Eigenschaft agentTZRegion aus der " + 
	      "Datei emd.properties.\n\n"+
          "Verwendung \n" + 
          "	emctl config agent oracle.sysman.emd:updateAgentTimeZone\n" +
          "Parameter \n" + 
          "	Keine\n" + 
          "Ausgel\u00f6ste Exceptions \n" + 
	      "	AgentConfigException - Wenn die Zeitzone mit  <YourTZRegion>" +
	      " aktualisiert wird\n" +
          "	FileNotFoundException - Wenn die Datei emd.properties nicht" + 
          " gefunden wird\n" + 
          "	IOException - I/O-Fehler" +
          "\n\n"},








         /**
             Adds target list to repository */

         { "ADD_TARGETS_TO_REPOSITORY_HELP",
           "F\u00fcgt Ziele zu der Liste mit Zielen in dem" +
           " Repository hinzu, das von dem EM Agent \u00fcberwacht wird."+
	   " Diese Funktion gilt f\u00fcr den Central Agent\n\n"+
           "Verwendung \n" + 
           "	emctl config agent addTargetsToRepository <uploadFile>" +
	   " <update_on_dup (true | false)>\n" +
           "Parameter \n" + 
	   "	uploadFile - enth\u00e4lt die Definition f\u00fcr Ziele \n" + 
           "	update_on_dup - entscheidet, ob doppelte Ziele aktualisiert " + 
           "werden\n" +
           "Ausgel\u00f6ste Exceptions \n" + 
	   "	OperationFailedException\n\n"},



         /**
             Adds associations to repository */

        { "ADD_ASSOCIATIONS_TO_REPOSITORY_HELP", 
           "F\u00fcgt Definitionen f\u00fcr Verkn\u00fcpfungen hinzu. Diese" + 
           " Funktion gilt f\u00fcr den Central Agent\n\n"+
           "Verwendung \n" + 
           "	emctl config agent oracle.sysman.emd:addAssociationsToRepository" +
	   " <uploadFile>\n" +
           "Parameter \n" + 
	   "	uploadFile - enth\u00e4lt Definitionen f\u00fcr Verkn\u00fcpfungen\n" + 
           "Ausgel\u00f6ste Exceptions \n" + 
           "	OperationFailedException\n\n"},


        { "CENTRAL_AGENT_ADD_ERR_EMTGTCTL_NOT_FOUND", "emtgtctl konnte in dem bin-Verzeichnis des " +
		"lokalen Standardverzeichnisses in {0} oder dem zentralen Standardverzeichnis in {1} nicht gefunden werden." }



          }; // End of Object[][] contents

} // End of CLS
