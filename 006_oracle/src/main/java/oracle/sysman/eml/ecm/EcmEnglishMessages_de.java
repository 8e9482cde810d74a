/*
 * Supplies the Brazilian Portuguese texts of the ECM user-interface messages as key/value pairs.
 * The Java ResourceBundle lookup picks this class by its _pt_BR suffix for that locale. It calls
 * getContents once to build its key table and then answers getString calls from that table. A key
 * not found here falls back to the less specific bundles in the same family.
 */
package oracle.sysman.eml.ecm;

import java.util.ListResourceBundle;

public class EcmEnglishMessages_de extends ListResourceBundle 
{


   public Object[][] getContents() 
   {


       return contents;
   }


   static final Object[][] contents =
               {
	          {"LIBRARY_HEADER", "veraltet"},
                  {"DISABLE", "veraltet"},
                  {"DISABLED_BY", "veraltet"},
                  {"POLICY_RULE_ID", "veraltet"},
                  {"IGNORED_CT_INDICATOR", "veraltet"},
                  {"MISSING_CREDENTIALS", "Patch Advisory-Informationen sind möglicherweise veraltet.:: Oracle MetaLink-ID-Daten sind nicht konfiguriert."},

                  {"NO_CURRENT_JOB", "Patch Advisory-Informationen sind möglicherweise veraltet.:: Der Aktualisieren-Job von Oracle MetaLink wurde während 72 Stunden nicht erfolgreich ausgeführt."},

                  {"CPA_CRED_LBL", "Oracle MetaLink-ID-Daten"},

                  {"CPA_CRED_NOT_CONFIGURED", "Nicht konfiguriert"},

                  {"CPA_JOB_LBL", "Job"},

                  {"CPA_JOB_LINK", "RefreshFromMetalink"},

		{"FUNC_POLICY_HDR", "veraltet"},
		{"MANAGE_POLICY_VIOLATIONS_HDR", "veraltet"},
		{"VIOLATION_NAME", "veraltet"},
		{"VIOLATION_VALUE", "veraltet"},
		
		{"GROUP_HINT_FOR_ANY_TARGETTYPE", "Geben Sie Gruppen an, die Ziele enthalten"},
                {"INCLUDE_IGNORED_VIOLATIONS", "veraltet"},
                {"MARK_ALL_IGNORED", "veraltet"},
                {"UNMARK_ALL_IGNORED", "veraltet"},

		// Page level help strings
		{"MANAGE_POLICY_VIOLATIONSPAGE_HELP", "veraltet"},
		{"MANAGE_POLICY_VIOLATIONSRESULTS_HELP", "veraltet"},
        /* BEGIN ECM Library Home messages */

                {"FUNC_INVENTORY_HOSTS_REFRESHED", "Alle {0} Hosts sind enthalten."},

                {"INSTANCES_PAGE", "In dieser Tabelle werden die Ziel-Instances von <b>{0}</b>{1} aufgeführt."},

                {"INSTALLATION_PAGE", "In dieser Tabelle werden die Installationen von <b>{0}</b>{1} aufgeführt."},

                {"OCS_LABEL", "Installationen von Collaboration Suite-Komponenten"},

                {"DB_TYPE_LABEL", "Datenbankinstallationen"},

                {"IAS_LABEL", "Application Server-Installationen"},

                {"TARGETS_NOT_INCL", "Software-Ziele ohne Bestandsverzeichnis:"},
                
                {"OS_DETAILS", "Betriebssystem-Details"},
                {"HW_DETAILS", "Hardware-Details"},

        /* END ECM Library Home messages */



        {"ERRMSG_UNEXPECTED", "Exception während {0}."},

        {"ECMMSG_INSTALLATIONS", "{0} Installationen"},

        {"ECMMSG_PATCH_SET_DIFF", "Patch Set-Unterschiede bei entsprechenden Standardverzeichnissen"},

        {"RELATED_ACTION", "Zugehörige Aktion:"},
        {"SHORTDESC_HELPICON", "Zusätzliche Hilfe"},

                   };


}
