/*
 * Supplies the German display text for the deployment-template screens as key/value pairs that
 * ResourceBundle.getBundle can load when German is requested. The static contents table is the
 * only state. getContents hands it to ListResourceBundle, which reads it on the first lookup and
 * answers later getString calls from its own map. The keys are identifiers shared with the other
 * language bundles, and only the second column changes per language. A key missing here is looked
 * up in the parent bundle of the lookup chain, and getString throws MissingResourceException if no
 * bundle in the chain has it.
 */
package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 * getBundle matches the "_de" suffix after the base name against the locale's language code.
 * Renaming the class or moving it out of this package stops it from being found for German
 * locales.
 */
public class TemplateMsg_de extends ListResourceBundle
{

    /**
     * getBundle creates the class by reflection, so this public no-argument constructor must stay.
     * It needs no body because all data lives in the static table.
     */
    public TemplateMsg_de()
    {
    }

    /**
     * ListResourceBundle calls this, not the screen code. It is read once, on the first key lookup
     * or key enumeration, to build the bundle's lookup map.
     */
    public Object[][] getContents()
    {
        // Hands out the shared static array itself, so every instance returns the same rows.
        return contents;
    }

    /**
     * Each row is {key, value}: index 0 is the String key and index 1 its text. ListResourceBundle
     * throws NullPointerException if either is null. If a key appeared twice, the later row would
     * replace the earlier one in the lookup map. Distinct keys may share text, so one can be
     * changed without the other. For example, BACK and RETURN both give "Zurück", GENSCRIPT and
     * GEN_SAVE both give "Skript generieren", and PUBLIC and PUB both give "Öffentlich". Labels
     * such as VIEW_TEMPLATE end in a colon with no trailing space, so appending "T1" yields
     * "Vorlage anzeigen:T1".
     */
    static final Object contents[][] = {
        {
            "DEPLOY_TEMP", "Deployment-Vorlagen"
        }, {
            "TEMPLATE_NAME", "Vorlagenname"
        }, {
            "NEW_TEMPLATE_NAME", "Neuer Vorlagenname"
        }, {
            "COPY", "Kopieren"
        }, {
            "COMPARE", "Vergleichen"
        }, {
            "GENSCRIPT", "Skript generieren"
        }, {
            "OWNER", "Eigentümer"
        }, {
            "PUBLIC", "Öffentlich"
        }, {
            "INST", "Instanziiert"
        }, {
            "COMPARE_TIP", "F\374r den Vergleich m\374ssen Sie zwei Vorlagen w\344hlen. Zur Generierung eines Skripts m\374ssen Sie nur eine Vorlage w\344hlen."
        }, {
            "TEMP_LIST_INST", "Mit Deployment-Vorlagen kann der Datenbankadministrator eine Materialized View-Umgebung in einem Package integrieren, um einfache, benutzerdefinierte und sichere Verteilung und Installation zu gewährleisten."
        }, {
            "COPY_INST_TEXT", "Wählen Sie die Master Sites für das Kopieren der Vorlagen."
        }, {
            "DEP_TABL_DESC", "Tabelle mit Deployment-Vorlagen."
        }, {
            "MS_TABL_DESC", "Tabelle mit Master Sites."
        }, {
            "USR_CREDS_INST_TEXT", "Der Master-Rechner erfordert einen Benutzer, der als Proxy von der Materialized View Site benutzt wird, wenn sie sich für die Aktualisierung von Daten anmeldet. Die Zugriffsberechtigungen zu der Materialized View Site werden kontrolliert, indem sie dem Proxy-Benutzer erteilt werden."
        }, {
            "SCHEMAS_INST_TEXT", "Wählen Sie die Schemas, die Objekte enthalten, in der Vorlage aus. Diese Schemas müssen ausgewählt werden, selbst wenn sie schon auf der Materialized View Site vorhanden sind. Wenn diese Schemas nicht auf der Materialized View Site vorhanden sind, werden sie bei der Instanziierung dort erstellt."
        }, {
            "REFRESH_SCHD_INST_TEXT", "Geben Sie den Ausführungsplan an, um die Vorlagenobjekte auf der Materialized View Site zu aktualisieren"
        }, {
            "USERS_INST_TEXT", "Die Benutzer instanziieren die Vorlage auf der Remote Materialized View Site, die von dem globalen Datenbanknamen definiert wird."
        }, {
            "ERR_TITLE_TEXT", "Fehler"
        }, {
            "NO_TEMPL_SEL", "Keine Vorlage ausgewählt"
        }, {
            "ERR_SCRIPT_GEN", "Wählen Sie nur eine Deployment-Vorlage zur Skript-Generierung."
        }, {
            "ERR_COMPARE", "Wählen Sie zwei Deployment-Vorlagen für den Vergleich."
        }, {
            "COPY_FAILED", "Das Kopieren von Deployment-Vorlagen war für die Master Sites nicht erfolgreich:"
        }, {
            "NO_MASTER_SITE", "Keine Master Sites ausgewählt"
        }, {
            "EMPTY_SYSTEM_PASWD", "Leeres SYSTEM-Kennwort."
        }, {
            "EMPTY_USR_PASSWD", "Leeres Benutzerkennwort."
        }, {
            "EMPTY_USR_NAME", "Leerer Benutzername."
        }, {
            "EMPTY_GUID", "Leerer globaler Datenbankname"
        }, {
            "EDIT_ERR", "Wählen Sie nur eine Deployment-Vorlage zur Bearbeitung."
        }, {
            "DEP_TEMP_COMPARE", "Deployment-Vorlagen vergleichen"
        }, {
            "RETURN", "Zurück"
        }, {
            "COMP_RESULT", "Ergebnisse"
        }, {
            "COPY_DEP_TEMP", "Deployment-Vorlagen kopieren"
        }, {
            "USR_AUTH", "Benutzer-Authentifizierung"
        }, {
            "MASTER_SITES", "Master Sites"
        }, {
            "SITE_ACCESS", "Zugängliche Sites"
        }, {
            "TEMP_TYPE", "Deployment-Vorlagentyp"
        }, {
            "USR_CREDS", "Benutzer-ID-Daten"
        }, {
            "SYSTEM_CREDS", "SYSTEM-ID-Daten"
        }, {
            "CREATE_PRXY_USR", "Proxy-Benutzer erstellen"
        }, {
            "USE_EXIST", "Bestehenden Benutzer verwenden"
        }, {
            "USERS", "Benutzer"
        }, {
            "GDB_NAME_MVS", "Globaler Datenbankname der Materialized View Site"
        }, {
            "SCRPT_GEN_HEADER", "Vorlagen-Skript generieren:"
        }, {
            "BACK", "Zurück"
        }, {
            "GEN_SAVE", "Skript generieren"
        }, {
            "REFRESH_SCHD", "Aktualisieren-Plan"
        }, {
            "SCHEMAS", "Schemas"
        }, {
            "AVAIL_SCHEMA", "Verf\374gbare Schemas"
        }, {
            "SEL_SCHEMA", "Ausgew\344hlte Schemas"
        }, {
            "VIEW_TEMPLATE", "Vorlage anzeigen:"
        }, {
            "SECURITY", "Sicherheit"
        }, {
            "DDL_TEXT", "DDL-Text"
        }, {
            "PROMPT_STR", "Eingabeaufforderung"
        }, {
            "DEF_VALS", "Standardwert"
        }, {
            "PARAMS", "Parameter"
        }, {
            "EDIT_TEMPLATE", "Vorlage bearbeiten:"
        }, {
            "PUB", "Öffentlich"
        }, {
            "PVT", "Privat"
        }, {
            "AVAIL_USRS", "Verf\374gbare Benutzer"
        }, {
            "AUTH_USRS", "Autorisierte Benutzer"
        }, {
            "INVALID_LOGIN", "Sie sind nicht als Replikationsadministrator angemeldet."
        }, {
            "CONF_MESG_DEL_TEMP", "Möchten Sie die folgenden Vorlagen wirklich löschen?"
        }, {
            "DELETED_SUCC", "Vorlagen erfolgreich gelöscht."
        }, {
            "DELETE_NOT_SUCC", "Fehler beim Löschen von Vorlagen"
        }, {
            "COPIED_SUCC", "Vorlagen erfolgreich kopiert."
        }, {
            "BLANK_NEW_TEMPL_NAME", "Leerer neuer Vorlagenname."
        }, {
            "GENERATING_SQL", "SQL wird generiert"
        }
    };
}
