/*
 * Supplies German display text for the resource consumer group pages as a ListResourceBundle. The
 * text covers the general and roles tabs, choosing users, scheduling policy choices, and
 * validation messages for group names. Lookups go through the superclass, which builds its key map
 * from the table getContents returns.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor so getBundle can create it. The empty
 * constructor holds no state.
 */
public class RsrcGroupMsg_de extends ListResourceBundle
{
  /**
   * Creates a new instance of RsrcGroupMsg_de
   */
  public RsrcGroupMsg_de()
  {
  }
  
  /**
   * Gives the superclass the full pair table. A null key or value, or a non-String key, makes the
   * first lookup fail, and a repeated key keeps the value of its last row.
   */
  public Object[][] getContents()
  {
    // Returns the same static array on every call rather than a copy.
    return contents;
  }
  
  /**
   * Keys are matched exactly. NUM_SELECTED_TIP holds a {0} placeholder, so it becomes a finished
   * sentence only after a caller substitutes a count, for example 3 through MessageFormat.
   * RSRC_GROUP_INSTR keeps its trailing space in the returned string.
   */
  static final Object[][] contents = {
    { "GENERAL", "Allgemein" }, 
    { "ROLES", "Rollen" }, 
    {"ROLES_PROMPT", "Rollen"},
    {"CONSUMER_GROUP","Nutzungsgruppe"},
    {"CONSUMER_GROUP_NAME","Nutzungsgruppen-Name"},
    { "CONSUMER_GROUP_PROMPT", "Nutzungsgruppe" }, 
    { "DESCRIPTION_PROMPT", "Beschreibung" }, 
    { "USER", "Benutzer" }, 
    { "ADMIN_OPTION", "Admin-Option" },
    {"INITIAL_GROUP", "Anfängliche Gruppe"},
    {"CURR_INITIAL_GROUP","Aktuelle anfängliche Gruppe"},
    {"CURR_INIT_CONS_GROUP", "Aktuelle anfängliche Nutzungsgruppe"},
    { "AVAILABLE_ROLES", "Verfügbare Rollen" },
    { "SELECTED_ROLES", "Ausgewählte Rollen" },
    { "AVAILABLE_USERS", "Verfügbare Benutzer" },
    { "SELECTED_USERS", "Benutzer, die in dieser Nutzungsgruppe ausgeführt werden können" },
     { "USERS", "Benutzer" },
    { "SELECT_USERS_HDR", "Benutzer auswählen" },
    { "SELECT", "Auswählen" },
    { "ADD", "Hinzufügen" }, 
    { "DELETE", "Löschen" }, 
    { "REMOVE", "Entfernen" }, 
    {"NAME_ERROR" ,"Ein Gruppenname muss angegeben werden."},
    {"NAME_SPACE_ERROR","Der Gruppenname darf keine Leerzeichen enthalten."},
    {"NAME_QUOTE_ERROR","Der Gruppenname darf keine Hochkommata enthalten."},
    {"NAME_LEAD_NUMBER_ERROR","Der Gruppenname darf nicht mit einer Zahl beginnen."},
    {"DUP_NAME_ERROR","Eine Gruppe mit diesem Namen ist schon vorhanden."},
    {"GROUP_DELETE_ERROR","Eine Gruppe, deren Eigentümer ein Plan ist, kann nicht gelöscht werden."},
    {"MANDATORY_GROUP_DELETE_ERROR","Eine obligatorische Gruppe kann nicht gelöscht werden." },
    {"GROUP_MODIFIED_MSG","Die Ressourcengruppe wurde erfolgreich geändert."},
    {"ENTER_SEARCH_FILTER_MSG","Geben Sie Suchkriterien ein, um die Daten zu filtern, die in der Tabelle angezeigt werden."},
    { "NUM_SELECTED_TIP", "Sie haben {0} Zeilen aus vorher angezeigten Datensätzen ausgewählt." },

    { "RSRC_CONS_GROUP_MGMT", "Verwaltung der Ressourcen-Nutzungsgruppe" },
    
    { "RSRC_GROUP_SELECT_USERS_TITLE", "Oracle Enterprise Manager - Ressourcen-Nutzungsgruppe Benutzer auswählen" }, 
    { "RSRC_GROUP_GENERAL_TITLE", "Oracle Enterprise Manager - Ressourcen-Nutzungsgruppe Allgemein" }, 
    { "RSRC_GROUP_ROLES_TITLE", "Oracle Enterprise Manager - Ressourcen-Nutzungsgruppe Rollen" }, 
    { "RSRC_GROUP_VIEW_TITLE", "Oracle Enterprise Manager - Ressourcen-Nutzungsgruppe Ansicht" }, 
    { "RSRC_GROUP_ROLES_INSTR", "Erteilen Sie den ausgewählten Rollen die Berechtigung zur Ausführung von Sessions in dieser Nutzungsgruppe." },
    { "RSRC_GROUP_SCHED_POLICY_INSTR", "Wählen Sie eine Policy für die Ausführungsplanung, um anzugeben, wie die CPU unter den Sessions in der Nutzungsgruppe verteilt wird." },
    { "SCHEDULING_POLICY", "Policy für Ausführungsplanung" }, 
    { "ROUND_ROBIN", "Round Robin" }, 
    { "RUN_TO_COMPLETION", "Ausführen bis Abschluss" }, 
    { "RSRC_GROUP_INSTR", "Nutzungsgruppen sind Benutzer-Sessions, die basierend auf Anforderungen der Ressourcenverarbeitung gruppiert werden. Jede Nutzungsgruppendefinition gibt die Benutzer und Rollen an, die in diese Nutzungsgruppe wechseln können. " }, 
  };
}
