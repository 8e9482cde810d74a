/*
 * Supplies the German texts of the deinstallation and deconfiguration tool as a Java resource
 * bundle. One static table pairs each string key with its message, and getContents hands that
 * table to ListResourceBundle, which builds its key lookup from it on first use. Because the class
 * name ends in _de, ResourceBundle.getBundle picks it for the base name DeinstallResID and a
 * German locale. Texts hold numbered placeholders, and a placeholder may repeat. If the caller
 * formats S_CONTINUE_MSG with java.text.MessageFormat and the arguments j and n, it reads 'Möchten
 * Sie fortfahren (j - ja, n - nein)? [n]: ', where {1} also names the default answer.
 */
package oracle.install.db.deinstall.wrapper.resources;

import java.util.ListResourceBundle;

/**
 * The resource file containing the error and other messages used by the
 * deinstallation tool.
 */
public class DeinstallResID_de extends ListResourceBundle
{
  /**
   * ListResourceBundle takes column 0 of each row as the key and column 1 as the value. A null in
   * either makes the lookup build throw NullPointerException, and a repeated key lets the later
   * row replace the earlier one. Callers fetch by key, so a key renamed here is no longer found by
   * code asking for the old name. Adjacent literals joined by + form a single message, and \n and
   * \t become line breaks and tabs. Each \'\' pair is two apostrophes, which MessageFormat prints
   * as one, so S_LOG_FILE_LOC_MSG given a path p shows p between single quotes;
   * S_LOGDIR_INVALID_ERR writes the same pair directly.
   */
  static final Object [][] mesgKey = {

    { "S_INVALID_OPTION_ERR","Sie haben eine ungültige Option eingegeben." }, 
    { "S_MISSING_OH_ERR","Option ORACLE_HOME fehlt." }, 
    { "S_HOME_NOT_SPECIFIED_ERR","Der Parameter -home <vollständiger Pfad des zu dekonfigurierenden und zu deinstallierenden Oracle Home> ist obligatorisch, damit das Tool fortfahren kann." }, 
    { "S_LOGDIR_NOT_SPECIFIED_ERR","Gültiger Logverzeichnispfad muss angegeben werden, wenn die Option -logdir verwendet wird."}, 
    { "S_OH_ERR", "Geben Sie den vollständigen Pfad des Oracle Home an, das entfernt werden soll." },
    { "S_OH_DETECT_ERR", "Das {0}-Tool kann das zu deinstallierende Oracle Home {1} nicht erkennen."+ 
                                                                 " Geben Sie die Option -home <ORACLE_HOME>, -param <name=value>"+ 
                              " oder -paramfile für das Deinstallationstool an." },
    { "S_PFILE_NOT_SPECIFIED_ERR", "Geben Sie den vollständigen Pfad der Parameterdatei an, die verwendet werden soll." },
    { "S_PFILE_DOES_NOT_EXIST_ERR", "Parameterdatei {0} ist in dem angegebenen Speicherort nicht vorhanden. Prüfen Sie den Speicherort der Datei, und führen Sie die Anwendung erneut aus." },
    { "S_PFILE_LOC_IS_DIR_ERR", "Der angegebene Speicherort der Parameterdatei {0} ist ein Verzeichnis. Geben Sie einen Dateinamen innerhalb eines Verzeichnisses an." },
    { "S_PROPFILE_LOADING_ERR", "Fehler beim Laden der Propertys-Datei {0}" },
    { "S_PROPFILE_FORMAT", "Ein ungültiges Format für die Eigenschaftsdatei wurde verwendet."  },
    { "S_PROPFILE_SAVE_LOC_ERR", "Geben Sie den Pfad für das Speichern der Propertys-Datei an." },
    { "S_PROPFILE_CREATE_FAIL_ERR", "Die Propertys-Datei konnte in dem angegebenen Speicherort {0} nicht erstellt werden. Prüfen Sie, ob der Benutzer Schreibzugriff zu dem übergeordneten Verzeichnis hat, und geben Sie den korrekten Speicherort erneut ein." },
    { "S_PROPFILE_NOT_EMPTY_ERR", "Die angegebene Propertys-Datei {0} ist nicht leer. Geben Sie einen leeren Dateispeicherort an, oder geben Sie einen Pfad für das Erstellen einer neuen Propertys-Datei an." },
    { "S_PROP_LOC_NOT_DIR_ERR", "Geben Sie das Verzeichnis an, in dem Sie die Eigenschaftendatei speichern möchten." },
    { "S_PROP_LOC_NOT_PERMISSIONS_ERR", "Stellen Sie sicher, dass der Benutzer für das zur Speicherung der Eigenschaftendatei angegebene Verzeichnis Lese- und Schreibberechtigungen besitzt." },
    { "S_PROP_PATH_IS_DIR_ERR", "Der angegebene Pfad {0} ist ein Verzeichnis. Geben Sie einen Namen einer Datei an, in der die Deinstallations- und Dekonfigurationseigenschaften des Real Application Clusters (RAC) gespeichert werden sollen." },
    { "S_PROP_PATH_DOES_NOT_EXIST_ERR", "Der angegebene Pfad {0} ist nicht vorhanden. Geben Sie ein Verzeichnis mit -o-Option an." },
    { "S_PROP_CREATE_ERR", "Propertys-Datei {0} kann nicht erstellt werden." },
    { "S_PROP_FIND_ERR", "Propertys-Datei {0} kann nicht gefunden werden." },
    { "S_PROP_STORING_ERR", "Die Eigenschaftsinformationen können in der Propertys-Datei {0} nicht gespeichert werden." },
    { "S_NO_OPTION_SPECIFIED_ERR", "Geben Sie eine der obigen Optionen an." },
    { "S_PARAM_OPTION_ERR", "Die Option -params erfordert, dass Sie Argumente als Name-Wert-Paare eingeben." },
    { "S_PARAM_KEY_VALUE_EMPTY_ERR", "Geben Sie einen Wert für den Parameterschlüssel {0} an." },
    { "S_XML_FILE_NOT_EXIST_ERR", "XML-Datei {0} ist in dem angegebenen Pfad nicht vorhanden. Prüfen Sie den Speicherort, und starten Sie die Anwendung neu." },
    { "S_XML_PARSING_ERR", "Fehler beim Parsen der XML-Datei {0}. Stellen Sie sicher, dass die XML-Datei das richtige Format hat." },
    { "S_XML_ATTRIB_ERR", "Beim Abrufen der Attribute auf Knoten {0} ist eine Ausnahme aufgetreten, als die XML-Datei {1} geparst wurde. Stellen Sie sicher, dass die XML-Datei das richtige Format hat." },
    { "S_XML_ATTRIB_VAL_ERR", "Beim Abrufen des Wertes für Attribut {0} ist eine Ausnahme aufgetreten. Stellen Sie sicher, dass die XML-Datei das richtige Format hat." },
    { "S_XML_ROOT_ELEM_ERR", "Beim Abrufen des Root-Elements {0} aus der XML-Datei {1} ist eine Exception aufgetreten. Stellen Sie sicher, dass die XML-Datei ordnungsgemäß formatiert ist." },
    { "S_GET_CANONICAL_PATH_ERR", "Fehler beim Abrufen des kanonischen Pfads für {0}" },
    { "S_COPYRIGHT_MSG", "# Copyright (c) 2005, {0}, Oracle und/oder verbundene Unternehmen."+
                                                                 " All rights reserved. Alle Rechte vorbehalten." },
    { "S_PROP_FILE_TO_USE_MSG", "Propertys-Datei {0} wird verwendet" },
    { "S_USING_OH_FROM_PROP_FILE_MSG", "Es wird das in der Eigenschaftendatei angegebene Oracle Home-Verzeichnis verwendet."},
    { "S_EXITSTRING_MSG", "Programm beendet." },
    { "S_EXITPROMPT_MSG", "Geben Sie n ein, um das Programm zu beenden" }, 
    { "S_ORAHOME_PROMPT_MSG", "Geben Sie das Oracle Home an, das bereinigt werden soll."},
    { "S_CRSHOME_PROMPT_MSG", "Geben Sie das Oracle Clusterware-Home an"}, 
    { "S_INV_PROMPT_MSG", "Geben Sie den Speicherort des zentralen Bestandsverzeichnisses an"}, 
    { "S_NODELIST_PROMPT_MSG", "Geben Sie eine durch Komma getrennte Liste der zu bereinigenden Knoten an" },
    { "S_CONTINUE_MSG", "Möchten Sie fortfahren ({0} - ja, {1} - nein)? [{1}]: " },
    { "S_YES_RESPONSE",  "j"},
    { "S_NO_RESPONSE", "n"},
    { "S_CONTINUE_PROMPT_MSG","Geben Sie j ein, um fortzufahren." },
    { "S_RSP_FILE_LOC_MSG", "Speicherort der generierten Antwortdatei: \"{0}\""  },
    { "S_LOG_FILE_LOC_MSG", "Ein Log dieser Session wird in \'\'{0}\'\' geschrieben" },
    { "S_LOG_LOC_DIR_CREATION_ERR", "Das Cluster-Deinstallations- und Dekonfigurations-Tool kann das Logverzeichnis {0} nicht erstellen."+ 
                                                                            " Prüfen Sie, ob der Benutzer, der dieses Tool ausführt,"+
                                                                            " Schreibzugriff zu dem übergeordneten Verzeichnis {1} hat."},
    { "S_ERR_FILE_LOC_MSG", "Fehlermeldungen aus dieser Session werden in \'\'{0}\'\' geschrieben" },
    { "S_RENAME_DEFAULT_PROPERTIES_FILE_MSG", "Standard-Propertys-Datei {0} wurde als {1} verschoben" },
    { "S_INACTIVE_NODES_WRN_MSG", "WARNUNG: Das Deinstallations- und Dekonfigurations-Tool hat ermittelt, dass aktuell nicht auf die Knoten {0} zugegriffen werden kann."+
                                                                          " Wenn Sie fortfahren, müssen Sie dieses Tool auf allen Knoten, die heruntergefahren wurden,"+
                                                                          " erneut ausführen, nachdem sie wieder online sind." },
    { "S_HELP_TEXT", "Geben Sie -h oder -help ein, um weitere Informationen zu jeder der obigen Optionen abzurufen." },
    { "S_SILENT_USAGE_TEXT", "Verwenden Sie dieses Kennzeichen, um den Befehl im nicht-interaktiven Modus auszuführen. Wenn"+
                                                                 " Sie das Kennzeichen -silent verwenden, müssen Sie das Kennzeichen -paramfile"+
                                                                 " verwenden und eine Parameterdatei bereitstellen, die die Konfigurationswerte"+
                                                                 " für das Oracle Home enthält, das Sie deinstallieren oder dekonfigurieren"+
                                                                 " möchten. Sie können eine zu verwendende Parameterdatei generieren oder"+
                                                                 " ändern, indem Sie den Deinstallationsbefehl mit dem Kennzeichen -checkonly"+
                                                                 " starten. Mit dem Deinstallationsbefehl werden die Informationen dann aus"+
                                                                 " dem Oracle Home, das Sie deinstallieren und dekonfigurieren möchten, ermittelt."+
                                                                 " Dabei wird eine Eigenschaftendatei generiert, die Sie dann in Verbindung"+
                                                                 " mit der Option -silent verwenden können. Sie können auch die Vorlagendatei"+
                                                                 " deinstall.rsp.tmpl im Antwortordner modifizieren." },
    { "S_CHKONLY_USAGE_TEXT", "Mit diesem Parameter können Sie den Status der Standardverzeichniskonfiguration für Oracle-Software prüfen."+
                                                                      " Bei der Ausführung des Befehls mit dem Parameter -checkonly wird die Oracle-Konfiguration nicht entfernt."+
                                                                      " Der Parameter -checkonly generiert eine Parameterdatei, die mit dem Deinstallationstool verwendet werden kann." },
    { "S_LOCAL_USAGE_TEXT", "Verwenden Sie dieses Kennzeichen in einer Umgebung mit mehreren Knoten, um Oracle-Software in einem Cluster zu dekonfigurieren."+
                                                                    " Wenn Sie den Dekonfigurationsvorgang mit diesem Kennzeichen ausführen, wird die Oracle-Software auf dem"+
                                                                    " lokalen Knoten dekonfiguriert und deinstalliert (der Knoten, auf dem der Dekonfigurationsvorgang ausgeführt"+
                                                                    " wird). Auf Remoteknoten wird die Oracle-Software dekonfiguriert, jedoch nicht deinstalliert." },
    { "S_PFILE_USAGE_TEXT", "Verwenden Sie dieses Kennzeichen, um den Dekonfigurationsvorgang mit einer Parameterdatei in einem"+
                                                                   " anderem Verzeichnis als dem Standardverzeichnis auszuführen. Wenn Sie dieses Kennzeichen"+
                                                                   " verwenden, geben Sie den vollständigen Pfad an, in dem sich die Parameterdatei befindet."+
                                                                   " Das Standardverzeichnis der Parameterdatei ist vom Verzeichnis des Dekonfigurationsvorgangs"+
                                                                   " abhängig: 1. Von Installationsmedien und Staging Area: $ORACLE_HOME/inventory/response."+
                                                                   " 2. Von einer dekomprimierten Archivdatei aus OTN: /ziplocation/response. 3. Nach der Installation"+
                                                                   " aus dem installierten Oracle Home: $ORACLE_HOME/deinstall/response." },
    { "S_LOGDIR_OPT_USAGE_TEXT", "Verwenden Sie dieses Kennzeichen, wenn die Deinstallationslogdateien für diese Deinstallationssession"+
                                                                         " in einem anderen Verzeichnis gespeichert werden sollen als dem Standardverzeichnis. Eines"+
                                                                         " der folgenden Verzeichnisse kann als Standardlogverzeichnis verwendet werden: 1. inventory_location/logs."+
                                                                         " 2. current_directory/logs 3. user_home/logs. 4.tmp_loc/logs." },
    { "S_PARAM_USAGE_TEXT", "Mit diesem Parameter können Sie bei Verwendung einer Parameterdatei einen oder mehrere Werte in dieser außer Kraft setzen." },
    { "S_O_USAGE_TEXT", "Mit diesem Parameter können Sie einen anderen Pfad als das Standardverzeichnis für die Eigenschaftendatei"+
                                                                " (deinstall.rsp.tmpl) angeben. Das Standardverzeichnis der Parameterdatei hängt vom Verzeichnis"+
                                                                " des Dekonfigurationstools ab: 1. Installationsmedium oder Staging Area vor der Installation:"+
                                                                " $ORACLE_HOME/. 2. Entpackte Archivdatei von OTN: /ziplocation/response/. 3. Installiertes Oracle"+
                                                                " Home nach der Installation: $ORACLE_HOME/deinstall/response." },
    { "S_OH_EMPTY_MSG", "\n\n"+
                                                                "Das Deinstallations-Tool hat ermittelt, dass das Oracle Home, {0},"+
                                                                " entfernt wurde, ohne dass alle Oracle-Datenbankkomponenten korrekt"+
                                                                " dekonfiguriert wurden, die im Zusammenhang mit diesem Oracle Home"+
                                                                " stehen. Deshalb werden Prozesse wie tnslsnr, dbcontrol usw., die"+
                                                                " von diesem Oracle Home abhängig sind, möglicherweise noch auf den"+
                                                                " Clusterknoten ausgeführt, {1}.\n"+
                                                                "Oracle empfiehlt, dass Sie diese Prozesse auf den Clusterknoten"+
                                                                " abbrechen, bevor Sie versuchen, die Oracle-Datenbanksoftware erneut"+
                                                                " zu installieren. Mit dem Befehl \'\'ps -efw\'\' können Sie die vollständigen"+
                                                                " Pfade der Prozesse anzeigen, die gestartet waren und einen absoluten"+
                                                                " Pfadnamen des Oracle Home haben. Sie können auch \'\'lsof +D <Oracle"+
                                                                " home>\'\' verwenden, um alle geöffneten Dateien in diesem Verzeichnis"+
                                                                " sowie deren Eigentümer anzuzeigen. Mit der Option \'\'-t\'\' des"+
                                                                " Befehls \'\'lsof\'\' werden die Prozess-IDs angezeigt.\n\n"},
    { "S_EXISTING_HOMES_ERR", "FEHLER: Das Dekonfigurations- und Deinstallations-Tool hat bei"+
                                                                      " der Überprüfung der bestehenden Konfiguration Laufzeitfehler"+
                                                                      " ermittelt und kann daher nicht mit dem Bereinigungsvorgang"+
                                                                      " fortfahren. Weitere Informationen finden Sie in den Logdateien."+
                                                                      " Führen Sie das Tool nach der Fehlerbehebung erneut aus, um die"+
                                                                      " Bereinigung von ORACLE_HOME fortzusetzen." },
    { "S_EXISTING_HOMES_WARN", "WARNUNG: Das Tool zur Dekonfiguration und Deinstallation hat"+
                                                                       " während der Prüfung der vorhandenen Konfiguration"+
                                                                       " Laufzeitfehler erkannt. Weitere Informationen dazu finden"+
                                                                       " Sie in den Logdateien." },
    { "S_DECONFIG_SCRIPT_EXIT_MSG", "FEHLER: rootdeinstall.sh kann nicht fortgesetzt werden,"+
    		                                                                " weil {0} nicht auf allen Remoteknoten ausgeführt wurde."+
    		                                                                " Sie müssen {0} auf allen Remoteknoten ausführen, bevor Sie"+
    		                                                                " rootdeinstall.sh auf dem lokalen Knoten ausführen." },
    { "S_DECONFIG_SCRIPT_EXIT_MSG_FOR_WINDOWS","FEHLER: rootdeinstall.bat kann nicht fortgesetzt werden,"+
        															                " weil {0} nicht auf allen Remoteknoten ausgeführt wurde."+
        															                " Sie müssen {0} auf allen Remoteknoten ausführen, bevor Sie"+
        															                " rootdeinstall.bat auf dem lokalen Knoten ausführen." },
    { "S_CHK_PFILE_OPT_MISSING", "Wenn Sie die Silent-Option für das Deinstallationstool"+
                                                                         " verwenden möchten, müssen Sie die Option -checkonly oder"+
                                                                         " -paramfile <Parameterdatei> angeben. Die Option"+
                                                                         " -silent -checkonly generiert die Antwortdatei, die"+
                                                                         " mit -silent -paramfile <Parameterdatei> verwendet werden kann. " },
    { "S_LOG_LOCATION_MSG", "Verzeichnis der Logs "  },
    //Tool Start and End Messages
    { "S_TOOL_START_MSG", "ORACLE DECONFIG TOOL START" },
    { "S_TOOL_END_MSG", "ORACLE DECONFIG TOOL END" },
    { "S_DEINSTALL_TOOL_START_MSG", "ORACLE DEINSTALL TOOL START" },
    { "S_DEINSTALL_TOOL_END_MSG", "ORACLE DEINSTALL TOOL END" },
    // Deconfig checkonly messages
    { "S_CHECK_START_MSG", "DECONFIG CHECK OPERATION START" },
    { "S_CHECK_END_MSG", "DECONFIG CHECK OPERATION END" },
    { "S_CHECK_SUMMARY_MSG", "DECONFIG CHECK OPERATION SUMMARY" },
    // Deconfig messages
    { "S_CLEAN_START_MSG", "DECONFIG CLEAN OPERATION START" },
    { "S_CLEAN_END_MSG", "DECONFIG CLEAN OPERATION END" },
    { "S_CLEAN_SUMMARY_MSG", "DECONFIG CLEAN OPERATION SUMMARY" },
    // Deinstall checkonly messages
    { "S_DEINSTALL_CHECK_SUMMARY_MSG", "DEINSTALL CHECK OPERATION SUMMARY" },
    // Deinstall messages
    { "S_DEINSTALL_CLEAN_START_MSG", "DEINSTALL CLEAN OPERATION START" },
    { "S_DEINSTALL_CLEAN_END_MSG", "DEINSTALL CLEAN OPERATION END" },
    { "S_DEINSTALL_CLEAN_SUMMARY_MSG", "DEINSTALL CLEAN OPERATION SUMMARY" },
    { "S_CHK_MISSING_PARAMFILE_OPT", "\n"+
    		                                                                 "Um die vollautomatische Option für das Deinstallationstool"+
    		                                                                 " zu verwenden, müssen Sie die Option -checkonly oder"+
    		                                                                 " -paramfile <Parameterdatei> angeben.\n"+
    		                                                                 "\tDie Option -silent -checkonly generiert die Antwortdatei"+
    		                                                                 " ohne manuelle Zwischenschritte\n"+
    		                                                                 "\tDie Option -silent -paramfile <Parameterdatei> führt die"+
    		                                                                 " Deinstallation im vollautomatischen, nicht interaktiven"+
    		                                                                 " Modus aus" },
    { "S_INVENTORY_WRITE_LOCK_ERR", "\nFehler!\n"+
                                                                            "Deinstallationsutility hat erkannt, dass der Zielbestandsverzeichnisbereich als Quelle für eine andere Session verwendet wird. Stellen Sie sicher, dass Sie das Installer-Package geschlossen haben, bevor Sie das Deinstallationsutility ausführen.\n"},                                                                     
    { "S_RIM_NODE_ERR", "\nFehler: Die Deinstallation kann nicht aus"+
    																" dem Blattknoten eines Flex-Clusters ausgeführt"+
    																" werden. Starten Sie die Deinstallation erneut"+
                                                                    " aus einem Hubknoten Ihres Clusters.\n" },
    { "S_DEINSTALL_RACDB_FROM_RIM_NODE_ERR","\nFehler: Die Deinstallation der RAC-Datenbank"+
    		                                                                         " kann nicht aus dem Blattknoten eines"+
    		                                                                         " Flex-Clusters ausgeführt werden. Starten"+
    		                                                                         " Sie die Deinstallation erneut aus einem"+
    		                                                                         " Hubknoten Ihres Clusters.\n"},    
    { "S_FREE_SPACE_CHECK_FAILED" , "\nEs konnte nicht geprüft werden, ob ausreichend"+
    																		 " temporärer Speicherplatz vorhanden ist.\n"+
    																		 "Weitere Details:\n" },
    { "S_FREE_SPACE_CHECK_FAILED_GENERAL_MSG" , "\nDie Aufgabe zum Prüfen des temporären"+
    																					" Speicherplatzes war wegen der obigen Fehler"+
    																					" nicht erfolgreich. Wiederholen Sie den Vorgang,"+
    																					" nachdem korrigierende Maßnahmen getroffen wurden."},
    { "S_AUTO_RSP_FILE_NOT_PRESENT","Automatisch generierte Antwortdatei kann"+
        																	" nicht gefunden werden. Deinstallation/Bereinigung"+
        																	" kann deshalb nicht fortgesetzt werden."},
    { "S_INVALID_HOME_VERSION_ERR","Das Deinstallationstool unterstützt nur Home-Verzeichnisse"+
    																       " mit der Versionsnummer \"{0}\". Das angegebene Home erfüllt"+
    																       " diese Anforderung nicht."},
    { "S_USER_VERIFY_HOME_VERSION", "Die Produktversionsnummer des angegebenen Homes kann"+
                                                                            " nicht bestimmt werden. Lautet die Produktversion {0}"+
                                                                            " ({1} – ja, {2} – nein)? [{2}]"},
    { "S_LOGDIR_INVALID_ERR", "''{0}'' ist kein Verzeichnis. Geben Sie ein gültiges Verzeichnis an." },
    { "S_LOGDIR_PERMISSION_ERR","Benutzer ({0}) hat keine ausreichende Berechtigung zum Schreiben in"+
                                                                        " das Logverzeichnis. Geben Sie ein Verzeichnis an, für das der Benutzer"+
                                                                        " Schreibberechtigungen hat."},
    { "S_LOGDIR_PARENT_PERMISSION_ERR","Verzeichnis kann nicht erstellt werden. Entweder hat Benutzer ({0}) keine"+
    																		    " ausreichende Berechtigung zum Erstellen des Logverzeichnisses unter"+
    																		    " dem übergeordneten Verzeichnis \'\'{1}\'\', oder der angegebene Pfad"+
    																		    " ist kein Verzeichnis. Geben Sie ein Verzeichnis an, für das der"+
    																		    " Benutzer Schreibberechtigungen hat."},
    { "S_UNSUPPORTED_ARG", "{0} wird nur bei Grid Infrastructure oder Einzelinstanz-High Availability Home unterstützt." },
    { "S_PARAM_FILE_OH_DOES_NOT_EXIST", "Das Oracle Home {0}, das in der Parameterdatei angegeben"+
    																		    " ist, ist nicht vorhanden."},
    { "S_PARAM_FILE_OH_DOES_NOT_MATCH_CURRENT_OH", "Das Oracle Home {0}, das in der Parameterdatei"+
    																					      " angegeben ist, stimmt nicht mit dem aktuellen"+
    																					      " Oracle Home {1} überein."},
    { "S_NODE","Knoten: {0}" },
    { "S_ERROR","Fehler: {0}" },
    { "S_CAUSE", "Ursache: {0}" },
    { "S_ACTION", "Aktion: {0}" },
   };
  /**
   * getContents is the single hook ListResourceBundle requires. ListResourceBundle calls it when
   * the first lookup or key listing builds its internal map, and answers later getString,
   * getObject and getKeys requests from that map. The method returns the static table itself
   * rather than a new array, so every instance of this bundle serves the same rows, exactly as
   * declared above. Keys offered by the bundle are therefore the set of column 0 values in that
   * table.
   */
  @Override
  public Object[][] getContents()
  {
    // The values returned here are raw patterns, not finished text; placeholders are resolved only
    // when a caller formats them. For example, formatting S_USER_VERIFY_HOME_VERSION with a
    // version v and the answers j and n ends in 'Lautet die Produktversion v (j – ja, n – nein)?
    // [n]'. There {2} appears twice, once as the no choice and once as the bracketed default.
    // S_YES_RESPONSE and S_NO_RESPONSE hold j and n as the German answers.
    return mesgKey;
  }
}
