/*
 * Supplies Italian text for the same 29 message keys used by the other locale bundles. Each row of
 * a static table holds a key and its translation, and the getData override returns that table to
 * the ApplicationResourceBundle superclass. Each translation keeps its key's {0} placeholder where
 * it has one, so the single argument fills the same slot in every locale. Going by the texts, that
 * argument is a job name, a plugin name or a path.
 */
package oracle.install.commons.pilot.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * None of the Italian texts contains an apostrophe, so none needs the '' escape that
 * java.text.MessageFormat patterns require. A translation that adds one next to a {0} must write
 * it as '', or the placeholder would be left unformatted. The notFoundMesg keys for showVersion
 * and showPluginVersion carry identical text here, but they are separate rows, so editing one
 * leaves the other unchanged.
 */
public class PilotStringResourceBundle_it extends ApplicationResourceBundle {
    /**
     * Contents
     */
    private static final Object[][] contents =
    {
            {"JobAppProgressMonitor.jobfailed_status", "Esecuzione di {0} non riuscita"},
            {"JobAppProgressMonitor.jobrevertfailed_status", "Operazione di ripristino del job {0} non riuscita"},
            {"JobAppProgressMonitor.jobrevertstarted_status", "Ripristino del job {0}"},
            {"JobAppProgressMonitor.revertcompleted_status", "Job {0} ripristinato"},
            {"JobAppProgressMonitor.jobcompleted_status", "Job {0} completato"},
            {"JobAppProgressMonitor.jobstarted_status", "Esecuzione del job {0}"},

            {"PilotApplicationHandler.extractResponseFile.inprogress", "Estrazione del file di risposta per il plugin {0}"},
            {"PilotApplicationHandler.extractResponseFile.completed", "File di risposta estratto in: {0}"},
            {"PilotApplicationHandler.showPlugins.header", "Di seguito sono elencati i plugin disponibili:"},
            {"PilotApplicationHandler.showPlugins.notFoundMesg", "Nessun plugin disponibile"},
            {"PilotApplicationHandler.showRspFile.header", "Di seguito è riportato il contenuto del file di risposta per il plugin {0}:"},
            {"PilotApplicationHandler.importPlugin.inprogress", "Importazione del plugin in corso..."},
            {"PilotApplicationHandler.importPlugin.completed", "Plugin importato."},
            {"PilotApplicationHandler.exportPlugin.inprogress", "Esportazione del plugin in corso..."},
            {"PilotApplicationHandler.exportPlugin.completed", "Plugin esportato in {0}"},
            {"PilotApplicationHandler.showVersion.version", "Versione:"},
            {"PilotApplicationHandler.showVersion.buildDate", "Data di creazione:"},
            {"PilotApplicationHandler.showVersion.notFoundMesg", "Informazioni sulla versione non trovate."},
            {"PilotApplicationHandler.showPluginVersion.version", "Versione plugin:"},
            {"PilotApplicationHandler.showPluginVersion.notFoundMesg", "Informazioni sulla versione non trovate."},
            {"PilotApplicationHandler.showPluginVersion.buildDate", "Data ultima modifica:"},
            {"PilotApplicationHandler.showPluginHistory.userNameHeader", "Utente"},
            {"PilotApplicationHandler.showPluginHistory.dateHeader", "Data"},
            {"PilotApplicationHandler.showPluginHistory.commentHeader", "Commento"},
            {"PilotApplicationHandler.showPluginHistory.title", "Cronologia plugin"},
            {"PilotApplicationHandler.showPluginHistory.notFoundMesg", "La cronologia plugin non è definita."},
            {"PilotApplicationHandler.deletePlugin.inprogress", "Eliminazione del plugin in corso..."},
            {"PilotApplicationHandler.deletePlugin.completed", "Plugin eliminato."},
            {"PilotApplicationHandler.deletePlugin.failed", "Eliminazione del plugin non riuscita."},
    };

    /**
     * Nothing stops a caller from writing into the returned rows, and every instance shares them,
     * because the static array is returned directly.
     */
    @Override
    protected Object[][] getData() {
            return contents;
    }
}
