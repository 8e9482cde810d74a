/*
 * Provides the Brazilian Portuguese translations of the interview strings, keyed like
 * StringResourceBundle and returned through getData. The _pt_BR suffix carries both language and
 * country, matching java.util.ResourceBundle's locale-suffix naming.
 */
package oracle.install.commons.base.interview.common.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

public class StringResourceBundle_pt_BR extends ApplicationResourceBundle {
    /**
     * Each row pairs an unchanged key with translated text. Escaped quotes keep root quoted inside
     * the strings, and {0} remains for the message argument.
     */
    public static final Object[][] contents = {
        { "Setup.completion.text", "Configuração concluída com o status global como {0}" },
        
        {"ConfigurationScriptDialog.execution.description", "Os scripts de configuração a seguir precisam ser executados como o usuário \"root\" em cada nó do cluster listado. Cada script na lista abaixo é seguido de uma lista de nós em que ele precisa ser executado."},
        {"ConfigurationScriptDialog.executionWithoutNodes.description", "O script de configuração a seguir precisa ser executado como o usuário \"root\"."},
        {"ConfigurationScriptDialog.OK", "&OK"},
        {"ConfigurationScriptDialog.Cancel", "&Cancelar"},
        {"ConfigurationScriptDialog.Help", "&Ajuda"},
        {"ConfigurationScriptDialog.instructions", "Para executar os scripts de configuração: \n    1. Abra uma janela de terminal \n    2. Faça log-in como \"root\" \n    3. Execute os scripts \n    4. Volte para esta janela e clique em \"OK\" para continuar"},
        {"ConfigurationScriptDialog.lblScript", "Scripts"},
        {"ConfigurationScriptDialog.lblNodes", "Nós"},
        {"ConfigurationScriptDialog.title", "Executar Scripts de Configuração"},

        {"AbstractSummaryAction.responseFileLocation", "O arquivo de resposta para essa sessão pode ser encontrado em:\n {0}"},
    };

    /**
     * Returns the shared static array, not a copy, so every reader sees the same rows.
     */
    @Override protected Object[][] getData() {
        return contents;
    }
}
