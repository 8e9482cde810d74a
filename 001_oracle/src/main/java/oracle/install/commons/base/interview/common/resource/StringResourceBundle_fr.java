/*
 * Provides the French translations of the interview strings, reusing the default bundle's eleven
 * keys and returning them through getData. The _fr suffix matches the locale-suffix naming of
 * java.util.ResourceBundle.
 */
package oracle.install.commons.base.interview.common.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

public class StringResourceBundle_fr extends ApplicationResourceBundle  {
    /**
     * Only the text side of each row is translated. The {0} slot in the completion and
     * response-file messages stays in place, so callers pass the same argument, and \n keeps the
     * multi-line layout of the instructions.
     */
    public static final Object[][] contents = {
        { "Setup.completion.text", "Configuration terminée avec le statut global {0}" },
        
        {"ConfigurationScriptDialog.execution.description", "Vous devez exécuter les scripts de configuration suivants en tant qu'utilisateur \"root\" sur chaque noeud de cluster répertorié. Chaque script de la liste ci-dessous est suivi de la liste des noeuds sur lesquels il doit être exécuté."},
        {"ConfigurationScriptDialog.executionWithoutNodes.description", "Vous devez exécuter les scripts suivants en tant qu'utilisateur \"root\"."},
        {"ConfigurationScriptDialog.OK", "&OK"},
        {"ConfigurationScriptDialog.Cancel", "&Annuler"},
        {"ConfigurationScriptDialog.Help", "A&ide"},
        {"ConfigurationScriptDialog.instructions", "Pour exécuter les scripts de configuration, procédez comme suit : \n    1. Ouvrez une fenêtre de terminal \n    2. Connectez-vous en tant qu'utilisateur \"root\" \n    3. Exécutez les scripts \n    4. Revenez à cette fenêtre et cliquez sur OK pour continuer"},
        {"ConfigurationScriptDialog.lblScript", "Scripts"},
        {"ConfigurationScriptDialog.lblNodes", "Noeuds"},
        {"ConfigurationScriptDialog.title", "Exécuter les scripts de configuration"},
        
        {"AbstractSummaryAction.responseFileLocation", "Le fichier de réponses pour cette session est accessible sur :\n {0}"} ,       
    };

    /**
     * Returns the shared array itself rather than a copy.
     */
    @Override protected Object[][] getData() {
        return contents;
    }
}
