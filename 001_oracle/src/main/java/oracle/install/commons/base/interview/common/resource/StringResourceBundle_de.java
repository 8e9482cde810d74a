/*
 * Provides the German translations of the interview strings: the same eleven keys as
 * StringResourceBundle, each paired with German text and returned through getData. The _de suffix
 * matches the locale-suffix naming used by java.util.ResourceBundle lookups.
 */
package oracle.install.commons.base.interview.common.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

public class StringResourceBundle_de extends ApplicationResourceBundle  {
    /**
     * Keys are spelled exactly as in the default bundle, and only the second element of each row
     * is translated. {0} is kept, so the same message argument still fits.
     */
    public static final Object[][] contents = {
        {"Setup.completion.text", "Setup mit Gesamtstatus als {0} abgeschlossen"},

        {"ConfigurationScriptDialog.execution.description", "Sie müssen die folgenden Konfigurationsskripte als Root-Benutzer auf jedem der aufgeführten Clusterknoten ausführen. Auf jedes Skript in der Liste unten folgt eine Liste der Knoten, auf denen es ausgeführt werden muss."},
        {"ConfigurationScriptDialog.executionWithoutNodes.description", "Sie müssen das folgende Skript als Root-Benutzer ausführen."},
        {"ConfigurationScriptDialog.OK", "&OK"},
        {"ConfigurationScriptDialog.Cancel", "&Abbrechen"},
        {"ConfigurationScriptDialog.Help", "&Hilfe"},
        {"ConfigurationScriptDialog.instructions", "So führen Sie die Konfigurationsskripte aus:\n    1. Öffnen Sie ein Terminalfenster \n    2. Melden Sie sich als Root-Benutzer an \n    3. Führen Sie die Skripte aus \n    4. Kehren Sie zu diesem Fenster zurück, und klicken Sie auf \"OK\", um fortzufahren"},
        {"ConfigurationScriptDialog.lblScript", "Skripte"},
        {"ConfigurationScriptDialog.lblNodes", "Knoten"},
        {"ConfigurationScriptDialog.title", "Konfigurationsskripte ausführen"},

        {"AbstractSummaryAction.responseFileLocation", "Die Antwortdatei für diese Session ist enthalten in:\n {0}"},
    };

    /**
     * Hands back the shared static array, not a copy.
     */
    @Override protected Object[][] getData() {
        return contents;
    }
}
