/*
 * Supplies the German-locale texts for disk group messages as key/value pairs that
 * java.util.ResourceBundle looks up by key. ResourceBundle.getBundle picks this class by its _de
 * suffix when asked for a German locale, and the first lookup on it reads getContents into a
 * cached map. A key absent here is looked up next in the parent bundle of the same base name; if
 * no bundle has it, getObject throws MissingResourceException. Values carry positional
 * placeholders such as {0} and {1} in java.text.MessageFormat syntax, and whoever formats them
 * must pass arguments in the index order each value expects.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

/**
 * German message strings displayed during the Disk Group Management
 * operations.
 */

public class UsmcaDiskGroupMessageBundle_de extends ListResourceBundle
{
  static final Object[][] contents =
  {
    /* Parameter Validation Messages */
    { "DISKGROUP_MANDATORY_FOR_CONFIGURE",
      "Um ASM zu konfigurieren, m\u00FCssen Plattengruppen angegeben werden."
    },
    { "DISK_STRING_MANDATORY",
      "Plattenzeichenfolge muss angegeben werden"
    },
    { "DISKGROUP_NAME_MANDATORY",
      "Plattengruppenname muss angegeben werden"
    },
    { "DISK_LIST_MANDATORY",
      "Plattenliste muss angegeben werden"
    },
    { "DISKGROUP_MANDATORY",
      "Plattengruppen m\u00FCssen angegeben werden"
    },
    { "DISKGROUP_ALREADY_EXISTS",
      "Plattengruppe {0} ist bereits vorhanden. Sie kann nicht erneut erstellt werden"
    },
    { "DISKGROUP_DOESNOT_EXIST",
      "Plattengruppe {0} ist nicht vorhanden. Vorgang kann nicht ausgef\u00FChrt werden"
    },

    /* Creating Disk Groups */
    { "CREATE_DISKGROUPS_SUCCESS",
      "Plattengruppen erfolgreich erstellt. Weitere Einzelheiten finden Sie in {0}."
    },
    { "CREATE_DISKGROUP_SUCCESS",
      "Plattengruppe {0} erfolgreich erstellt"
    },
    { "CREATE_DISKGROUP_FAILURE",
      "Plattengruppe {0} konnte nicht erstellt werden. Folgende Meldung wurde ausgegeben:"
    },

    /* Disk Group Operations */
    { "FETCH_DISKGROUPS_SUCCESS",
      "Plattengruppen erfolgreich abgerufen. Weitere Einzelheiten finden Sie in {0}."
    },
    { "FETCH_ALL_DISKS_SUCCESS",
      "Alle Platten in der Instanz wurden erfolgreich abgerufen. Weitere Einzelheiten finden Sie in {0}."
    },
    { "ADD_DISKS_SUCCESS",
      "Platten wurden erfolgreich zu Plattengruppe {0} hinzugef\u00FCgt."
    },
    { "ADD_DISKS_FAILURE",
      "Das Hinzuf\u00FCgen von Platten zu Plattengruppe {0} war nicht erfolgreich. Folgende Meldung wurde ausgegeben:"
    },
    { "MOUNT_DISKGROUP_SUCCESS",
      "Plattengruppe {0} erfolgreich gemountet."
    },
    { "MOUNT_DISKGROUP_FAILURE",
      "Mounten der Plattengruppe {0} nicht erfolgreich. Folgende Meldung wurde ausgegeben:"
    },
    { "DISMOUNT_DISKGROUP_SUCCESS",
      "Dismounten der Plattengruppe {0} erfolgreich."
    },
    { "DISMOUNT_DISKGROUP_FAILURE",
      "Dismounten der Plattengruppe {0} nicht erfolgreich. Folgende Meldung wurde ausgegeben:"
    },
    { "DROP_DISKGROUP_SUCCESS",
      "Plattengruppe {0} erfolgreich gel\u00F6scht."
    },
    { "DROP_DISKGROUP_FAILURE",
      "L\u00F6schen der Plattengruppe {0} nicht erfolgreich. Folgende Meldung wurde ausgegeben:"
    },
    { "UPDATE_DG_ATTRIBUTES_SUCCESS",
      "Attribute der Plattengruppe {0} erfolgreich aktualisiert."
    },
    { "UPDATE_DG_ATTRIBUTES_FAILURE",
      "Aktualisierung der Attribute der Plattengruppe {0} nicht erfolgreich. Folgende Meldung wurde ausgegeben:"
    },

    { "ADD_TEMPLATE_SUCCESS",
      "Vorlage {0} erfolgreich zu Plattengruppe {1} hinzugef\u00FCgt"
    },
    { "ADD_TEMPLATE_FAILURE",
      "Hinzuf\u00FCgen der Vorlage {0} zu Plattengruppe {1} nicht erfolgreich. Folgende Meldung wurde ausgegeben:"
    },
    { "DROP_TEMPLATE_SUCCESS",
      "Vorlage {0} erfolgreich aus Plattengruppe {1} gel\u00F6scht"
    },
    { "DROP_TEMPLATE_FAILURE",
      "L\u00F6schen der Vorlage {0} aus Plattengruppe {1} nicht erfolgreich. Folgende Meldung wurde ausgegeben:"
    },

    { "DBHOME_CREATION_SUCCESS",
       "ACFS f\u00FCr Datenbankstandardverzeichnis {0} wurde erfolgreich auf Plattengruppe {1} erstellt."
    },
    { "DBHOME_CREATION_FAILURE",
      "Erstellen von ACFS f\u00FCr Datenbankstandardverzeichnis {0} auf Plattengruppe {1} nicht erfolgreich. Folgende Meldung wurde ausgegeben:"
    },
    { "DBHOME_SCRIPT_CREATION_SUCCESS_SI",
       "Um ACFS f\u00FCr Datenbankstandardverzeichnis zu mounten, f\u00FChren Sie das obige Skript als berechtigter/Root-Benutzer direkt in der Eingabeaufforderung des Hosts aus."
    },
    { "DBHOME_SCRIPT_CREATION_FAILURE_SI",
       "Mount-Skript f\u00FCr ACFS-Datenbankstandardverzeichnis kann nicht erstellt werden. Um das Dateisystem f\u00FCr das Datenbank-Oracle Home zu mounten, f\u00FChren Sie die obigen Befehle als berechtigter/Root-Benutzer direkt in der Eingabeaufforderung des Hosts aus."
    },
    { "DBHOME_SCRIPT_CREATION_SUCCESS_RAC",
       "F\u00FChren Sie das generierte ACFS-Registrierungsskript {0} als berechtigter Benutzer aus, um ACFS in Grid Infrastructure zu registrieren und zu mounten. Das ACFS-Registrierungsskript darf nur auf diesem Knoten ausgef\u00FChrt werden: {1}."
    },
    { "DBHOME_SCRIPT_CREATION_FAILURE_RAC",
       "Registrierungsskript f\u00FCr ACFS-Datenbankstandardverzeichnis kann nicht erstellt werden. Um sich bei Grid Infrastructure zu registrieren und ACFS f\u00FCr das Datenbank-Oracle Home zu mounten, f\u00FChren Sie die obigen Befehle als berechtigter/Root-Benutzer auf diesem Knoten aus: {0}"
    },

    /* ASM Compatibility */
    { "ASM_COMPATIBILITY_FOR_EXADATA",
      "Die ASM-Kompatibilit\u00E4t muss mindestens 11.1.0.7 sein, damit Sie Exadata-Platten verwenden k\u00F6nnen"
    },
    { "DB_COMPATIBILITY_FOR_EXADATA",
      "Die Datenbankkompatibilit\u00E4t muss mindestens 11.1.0.7 sein, damit Sie Exadata-Platten verwenden k\u00F6nnen"
    },
    { "ASM_COMPATIBILITY_FOR_DB_COMPATIBILITY",
      "ASM-Kompatibilit\u00E4t muss mindestens 11.1 sein, damit die Datenbankkompatiblit\u00E4t festgelegt werden kann"
    },
    { "ASM_COMPATIBILITY_FOR_ADVM_COMPATIBILITY",
      "ASM-Kompatibilit\u00E4t muss mindestens 11.2 sein, damit die ADVM-Kompatiblit\u00E4t festgelegt werden kann"
    },
    { "ASM_COMPATIBILITY_LESS_THAN_DB_COMPATIBILITY",
      "Datenbankkompatibilit\u00E4t darf nicht h\u00F6her sein als ASM-Kompatibilit\u00E4t"
    },
    { "MINIMUM_ADVM_COMPATIBILITY",
      "ADVM-Kompatibilit\u00E4t muss mindestens 11.2 sein"
    },
    { "ASM_COMPATIBILITY_LOWER_ERROR",
      "ASM-Kompatibilit\u00E4t kann nicht verringert werden"
    },
    { "DB_COMPATIBILITY_LOWER_ERROR",
      "Datenbankkompatibilit\u00E4t kann nicht verringert werden"
    },
    { "ADVM_COMPATIBILITY_LOWER_ERROR",
      "ADVM-Kompatibilit\u00E4t kann nicht verringert werden"
    },
    { "DB_COMPATIBILITY_FOR_REPAIR_TIME",
      "Datenbankkompatibilit\u00E4t muss mindestens 11.1 sein, um die Platteninstandsetzungszeit festzulegen"
    },

    { "ASM_COMPATIBILITY_FOR_DBHOME",
      "ASM-Kompatibilit\u00E4t muss mindestens 11.2 sein, um ein ACFS-Datenbankstandardverzeichnis erstellen zu k\u00F6nnen."
    },

    { "DB_COMPATIBILITY_ADVANCE_WARNING",
      "Das Erweitern der Datenbankkompatibilit\u00E4t ist ein irreversibler Schritt. " +
      "Nachdem Sie die Datenbankkompatibilit\u00E4t erweitert haben, k\u00F6nnen alle fr\u00FCheren Datenbankversionen, die aktuell diese Plattengruppe verwenden, nicht mehr auf ihre Daten zugreifen. Au\u00DFerdem k\u00F6nnen Sie diese Plattengruppe nicht mehr dazu verwenden, fr\u00FChere Datenbankversionen zu erstellen. M\u00F6chten Sie wirklich fortfahren?"
    },

    /* Multiple disk group creation messages */
    { "ONE_OR_MORE_DG_CREATION_FAILED",
      "Das Erstellen mindestens einer Plattengruppe war nicht erfolgreich. Grund:\n{0}"
    },

    { "INVALID_DG_NAME",
      "Ung\u00FCltiger Plattengruppename. Der Plattengruppenname muss eine L\u00E4nge zwischen 1 und 30 Zeichen aufweisen. " +
      "Er muss mit einem Buchstaben beginnen und kann nur Buchstaben, Zahlen oder die Zeichen \"_\", \"#\"" + " oder \"$\" enthalten."
    },


    {"DBHOME_CREATION_SUCCESS_RAC",
        "F\u00FChren Sie das ACFS-Registrierungsskript {0} als berechtigter Benutzer aus, um ACFS in Grid Infrastructure zu registrieren und zu mounten. Das ACFS-Registrierungsskript darf nur auf diesem Knoten ausgef\u00FChrt werden: {1}."
    },
    {"DBHOME_CREATION_FAILURE_RAC",
        "Erstellen von ASM Cluster File-System nicht erfolgreich. Folgende Meldung wurde ausgegeben: {1}."
    },
    {"DBHOME_CREATION_FAILURE_SCRIPT_RAC",
        "Erstellen des Registrierungsskripts f\u00FCr das ACFS-Datenbankstandardverzeichnis nicht m\u00F6glich. F\u00FChren Sie die obigen Befehle als berechtigter/Root-Benutzer auf diesem Knoten aus: {0}"
    },

    /* Failgroups, quorum failgroups and quorum disks */
    { "NO_FAILGROUP_EXTERNAL",
      "Fehlergruppe kann nicht f\u00FCr Plattengruppen mit externer Redundanz angegeben werden"
    },
    { "ASM_COMPATIBILITY_QUORUM",
      "ASM-Kompatibilit\u00E4t muss mindestens 11.2 sein, damit Quorum-Platten und Quorum-Fehlergruppen angegeben werden k\u00F6nnen"
    },
    { "QUORUM_DISKS_REGULAR_FAILGROUP",
      "Sie k\u00F6nnen regul\u00E4ren Fehlergruppen keine Quorum-Platten hinzuf\u00FCgen"
    },
    { "QUORUM_TRUE_QUORUM_FAILGROUP",
      "Quorum muss auf True gesetzt sein, damit Platten einer Quorum-Fehlergruppe hinzugef\u00FCgt werden k\u00F6nnen"
    },
  };

  /**
   * Returns the shared static array itself rather than a copy; ListResourceBundle reads it only
   * once, on the first lookup, into its own map, so later changes to the array do not alter what
   * lookups return. Placeholder indexes need not start at zero or be contiguous:
   * DBHOME_CREATION_FAILURE_RAC prints only {1}, so under MessageFormat the second argument is
   * shown and the first is skipped, while ADD_TEMPLATE_SUCCESS takes the template as {0} and the
   * disk group as {1}. The \n in ONE_OR_MORE_DG_CREATION_FAILED places the reason passed as {0} on
   * its own line below the heading.
   */
  public Object[][] getContents() {return contents;} 
}
