/*
 * Supplies French text for a fixed set of message keys. A static two-column table pairs each key
 * with its translation, and the getData override returns that table to the
 * ApplicationResourceBundle superclass. Keys carry a JobAppProgressMonitor or
 * PilotApplicationHandler prefix followed by a message name. The same 29 keys appear in the same
 * order in the Italian, Japanese, Korean and Brazilian Portuguese bundles beside it.
 */
package oracle.install.commons.pilot.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * Texts that take a {0} argument write each apostrophe as two quotes, as in L''exécution de {0}.
 * The reason is that java.text.MessageFormat turns '' into one apostrophe, while a lone quote
 * would open a quoted section and leave {0} printed as is. Texts with no argument, such as Module
 * d'extension importé., keep a single apostrophe. If one of them is given an argument, its
 * apostrophes must be doubled too.
 */
public class PilotStringResourceBundle_fr extends ApplicationResourceBundle {
    /**
     * Contents
     */
    private static final Object[][] contents =
    {
        {"JobAppProgressMonitor.jobfailed_status", "L''exécution de {0} a échoué"},
        {"JobAppProgressMonitor.jobrevertfailed_status", "Echec de l''opération de rétablissement du travail {0}"},
        {"JobAppProgressMonitor.jobrevertstarted_status", "Rétablissement du travail {0}"},
        {"JobAppProgressMonitor.revertcompleted_status", "Travail {0} rétabli"},
        {"JobAppProgressMonitor.jobcompleted_status", "Travail {0} terminé"},
        {"JobAppProgressMonitor.jobstarted_status", "Travail {0} en cours d''exécution"},

        {"PilotApplicationHandler.extractResponseFile.inprogress", "Extraction du fichier de réponses pour le module d''extension {0}"},
        {"PilotApplicationHandler.extractResponseFile.completed", "Fichier de réponses extrait vers : {0}"},
        {"PilotApplicationHandler.showPlugins.header", "Les modules d'extension suivants sont disponibles :"},
        {"PilotApplicationHandler.showPlugins.notFoundMesg", "Aucun module d'extension disponible"},
        {"PilotApplicationHandler.showRspFile.header", "Le contenu du fichier de réponses pour le module d''extension {0} est le suivant :"},
        {"PilotApplicationHandler.importPlugin.inprogress", "Import du module d'extension..."},
        {"PilotApplicationHandler.importPlugin.completed", "Module d'extension importé."},
        {"PilotApplicationHandler.exportPlugin.inprogress", "Export du module d'extension..."},
        {"PilotApplicationHandler.exportPlugin.completed", "Module d''extension exporté vers {0}"},
        {"PilotApplicationHandler.showVersion.version", "Version :"},
        {"PilotApplicationHandler.showVersion.buildDate", "Date de build :"},
        {"PilotApplicationHandler.showVersion.notFoundMesg", "Informations de version introuvables."},
        {"PilotApplicationHandler.showPluginVersion.version", "Version de module d'extension :"},
        {"PilotApplicationHandler.showPluginVersion.notFoundMesg", "Informations de version introuvables."},
        {"PilotApplicationHandler.showPluginVersion.buildDate", "Date de dernière modification :"},
        {"PilotApplicationHandler.showPluginHistory.userNameHeader", "Utilisateur"},
        {"PilotApplicationHandler.showPluginHistory.dateHeader", "Date"},
        {"PilotApplicationHandler.showPluginHistory.commentHeader", "Commentaire"},
        {"PilotApplicationHandler.showPluginHistory.title", "Historique de module d'extension"},
        {"PilotApplicationHandler.showPluginHistory.notFoundMesg", "L'historique de module d'extension n'est pas défini."},
        {"PilotApplicationHandler.deletePlugin.inprogress", "Suppression du module d'extension..."},
        {"PilotApplicationHandler.deletePlugin.completed", "Module d'extension supprimé."},
        {"PilotApplicationHandler.deletePlugin.failed", "Echec de la suppression du module d'extension."},
    };

    /**
     * Returns the shared static array itself, not a copy, so each instance yields the same rows
     * and any write into them would be seen by all instances.
     */
    @Override
    protected Object[][] getData() {
            return contents;
    }
}
