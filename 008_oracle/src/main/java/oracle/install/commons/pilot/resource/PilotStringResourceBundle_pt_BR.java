/*
 * Supplies Brazilian Portuguese text for the same message keys as the other locale bundles. One
 * static table pairs each key with its translation, and the getData override returns it to the
 * ApplicationResourceBundle superclass. The pt_BR suffix names a language plus a country, in the
 * language_COUNTRY form of java.util.Locale, unlike the language-only suffixes fr, it, ja and ko.
 */
package oracle.install.commons.pilot.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * The blank line after the last row and the trailing comma are both allowed in a Java array
 * initializer and add no empty entry, so the table still holds exactly 29 rows. None of the texts
 * contains an apostrophe, so none needs the '' form that a java.text.MessageFormat pattern with
 * {0} would require.
 */
public class PilotStringResourceBundle_pt_BR extends ApplicationResourceBundle {
    /**
     * Contents
     */
    private static final Object[][] contents =
    {
        {"JobAppProgressMonitor.jobfailed_status", "Falha ao executar {0}"},
        {"JobAppProgressMonitor.jobrevertfailed_status", "A operação de reversão do job {0} falhou"},
        {"JobAppProgressMonitor.jobrevertstarted_status", "Revertendo o job {0}"},
        {"JobAppProgressMonitor.revertcompleted_status", "Job {0} revertido"},
        {"JobAppProgressMonitor.jobcompleted_status", "Job {0} concluído"},
        {"JobAppProgressMonitor.jobstarted_status", "Executando o job {0}"},

        {"PilotApplicationHandler.extractResponseFile.inprogress", "Extraindo o arquivo de resposta do plug-in {0}"},
        {"PilotApplicationHandler.extractResponseFile.completed", "Arquivo de resposta extraído para: {0}"},
        {"PilotApplicationHandler.showPlugins.header", "Estes são os plug-ins disponíveis:"},
        {"PilotApplicationHandler.showPlugins.notFoundMesg", "Não há plug-ins disponíveis."},
        {"PilotApplicationHandler.showRspFile.header", "Este é o conteúdo do arquivo de resposta do plug-in {0}:"},
        {"PilotApplicationHandler.importPlugin.inprogress", "Importando o plug-in..."},
        {"PilotApplicationHandler.importPlugin.completed", "Plug-in importado."},
        {"PilotApplicationHandler.exportPlugin.inprogress", "Exportando o plug-in..."},
        {"PilotApplicationHandler.exportPlugin.completed", "Plug-in exportado para {0}"},
        {"PilotApplicationHandler.showVersion.version", "Versão:"},
        {"PilotApplicationHandler.showVersion.buildDate", "Data do Build:"},
        {"PilotApplicationHandler.showVersion.notFoundMesg", "Informações de versão não encontradas."},
        {"PilotApplicationHandler.showPluginVersion.version", "Versão do plug-in:"},
        {"PilotApplicationHandler.showPluginVersion.notFoundMesg", "Informações de versão não encontradas."},
        {"PilotApplicationHandler.showPluginVersion.buildDate", "Data da última modificação:"},
        {"PilotApplicationHandler.showPluginHistory.userNameHeader", "Usuário"},
        {"PilotApplicationHandler.showPluginHistory.dateHeader", "Data"},
        {"PilotApplicationHandler.showPluginHistory.commentHeader", "Comentário"},
        {"PilotApplicationHandler.showPluginHistory.title", "Histórico do plug-in"},
        {"PilotApplicationHandler.showPluginHistory.notFoundMesg", "O histórico do plug-in não está definido."},
        {"PilotApplicationHandler.deletePlugin.inprogress", "Excluindo o plug-in..."},
        {"PilotApplicationHandler.deletePlugin.completed", "Plug-in excluído."},
        {"PilotApplicationHandler.deletePlugin.failed", "Falha na exclusão do plug-in."},

    };

    /**
     * Returns the shared static array rather than a copy, so all instances give out the same rows.
     */
    @Override
    protected Object[][] getData() {
            return contents;
    }
}
