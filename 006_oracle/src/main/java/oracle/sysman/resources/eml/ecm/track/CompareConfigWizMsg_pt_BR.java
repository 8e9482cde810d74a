/*
 * Brazilian Portuguese text for a configuration-comparison wizard. It covers page headers and
 * window titles for the first-configuration, second-configuration and add-configurations steps,
 * the step names, search and column labels, buttons, and the error, warning and confirmation
 * messages. ResourceBundle.getBundle returns this class for the pt_BR locale. ListResourceBundle
 * calls getContents on the first lookup and keeps the rows in a map keyed by the first element of
 * each pair. A lookup of a key absent here goes to the parent bundle chained in by getBundle, and
 * fails with MissingResourceException if no bundle in the chain has that key.
 */
package oracle.sysman.resources.eml.ecm.track;

import java.util.ListResourceBundle;

/**
 * Has only the implicit public no-argument constructor, which ResourceBundle.getBundle needs so it
 * can create the class reflectively. The _pt_BR suffix lets getBundle match the class to language
 * pt and country BR. Keys this class lacks are looked for first in a pt bundle, if one exists, and
 * then in the base bundle.
 */
public class CompareConfigWizMsg_pt_BR extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this lazily and builds its HashMap from the result. Rows are put
     * into the map in order, so if two rows ever shared a key, the later row would replace the
     * earlier one.
     */
    public Object[][] getContents() {
        // The field is returned directly, so one array instance backs every call and every lookup
        // map built from it.
        return contents;
    }

    /**
     * Each row is {String key, String value}, and Java turns the Unicode escapes into accented
     * letters. Placeholders are left for the caller: COMPARE_JOBDESC takes two arguments, {0} and
     * {1}, while MSG_COMPARE_JOB_CONFIRM, COMPARE_JOBNAME and the URL messages take one.
     * SEARCH_NO_LBL maps to an empty string, so its lookup succeeds rather than falling back to
     * the parent. Keys with the same wording, such as MSG_ERROR and ERROR_MSG_TITLE, are looked up
     * separately, so editing one leaves the other unchanged. A null key or value throws
     * NullPointerException when the map is built.
     */
    static final Object[][] contents = {
            { "COMPARE_CONFIGURATIONS_HDR", "Comparar Configura\u00e7\u00f5es" },
            { "COMPARE_FIRST_CONFIG_HDR", "Comparar Configura\u00e7\u00f5es: Primeira Configura\u00e7\u00e3o" },
            { "COMPARE_SECOND_CONFIG_HDR", "Comparar Configura\u00e7\u00f5es: Segunda Configura\u00e7\u00e3o" },
            { "ADDMORE_CONFIGS_HDR", "Comparar Configura\u00e7\u00f5es: Adicionar Configura\u00e7\u00f5es" },
            { "TITLE_COMPARE_FIRST_CONFIG",
                    "Oracle Enterprise Manager - Comparar Configura\u00e7\u00f5es: Primeira Configura\u00e7\u00e3o" },
            { "TITLE_COMPARE_SECOND_CONFIG",
                    "Oracle Enterprise Manager - Comparar Configura\u00e7\u00f5es: Segunda Configura\u00e7\u00e3o" },
            { "TITLE_ADDMORE_CONFIGS",
                    "Oracle Enterprise Manager - Comparar Configura\u00e7\u00f5es: Adicionar Configura\u00e7\u00f5es" },
            { "COMPARE_WIZ_FIRSTCONFIG", "Primeira Configura\u00e7\u00e3o" },
            { "COMPARE_WIZ_COMPARISONCONFIGS", "Configura\u00e7\u00f5es para Compara\u00e7\u00e3o" },
            { "COMPARE_WIZ_SCHEDULE", "Programar" }, { "COMPARE_WIZ_REVIEW", "Verificar" },
            { "CTX_FIRST_CONFIG_TARGET_LBL", "Primeiro Alvo de Configura\u00e7\u00e3o" },
            { "CTX_FIRST_CONFIG_TARGET_TYPE_LBL", "Tipo do Primeiro Alvo de Configura\u00e7\u00e3o" },
            { "CTX_FIRST_CONFIG_TARGET_COLLECTED_LBL", "Coletados" }, { "SEARCH_NO_LBL", "" },
            { "SEARCH_CONFIG_LBL", "Pesquisar" },
            { "SEARCH_LATEST_CONFIG_LBL", "Configura\u00e7\u00f5es Mais Recentes" },
            { "SEARCH_SAVED_CONFIG_LBL", "Configura\u00e7\u00f5es Salvas" },
            { "BTN_COMPARE_CONFIGURATION", "Comparar Configura\u00e7\u00e3o" },
            { "BTN_COMPARE_CONFIGURATION_JOB", "Comparar com V\u00e1rias Configura\u00e7\u00f5es (Job)" },
            { "BTN_GO_SEARCH", "Ir" }, { "BTN_ADD_CONFIGURATIONS", "Adicionar Configura\u00e7\u00f5es" },
            { "BTN_IMPORT_CONFIG", "Importar" }, { "MSG_NO_ITEMS_FOUND", "(Sem configura\u00e7\u00e3o)" },
            { "MSG_SELECT_ROW", "Selecionar Linha" }, { "MSG_NOT_AVAILABLE", "n/a" }, { "MSG_ERROR", "Erro" },
            { "MSG_WARNING", "Advert\u00eancia" },
            { "MSG_NOSELECT",
                    "Selecione pelo menos uma configura\u00e7\u00e3o para compara\u00e7\u00e3o para continuar." },
            { "MSGHDR_NOSELECT", "Nenhuma Configura\u00e7\u00e3o para Compara\u00e7\u00e3o Selecionada" },
            { "MSG_NOSELECT_SINGLE",
                    "Selecione uma configura\u00e7\u00e3o para compara\u00e7\u00e3o para comparar." },
            { "MSG_SCHEDULE_PAST",
                    "Uma programa\u00e7\u00e3o de tempo deste job est\u00e1 no passado. Selecione outro tempo de programa\u00e7\u00e3o." },
            { "MSGHDR_SCHEDULE_PAST", "O tempo de programa\u00e7\u00e3o do job est\u00e1 no passado" },
            { "MSG_COMPARE_JOB_CONFIRM",
                    "O job para compara\u00e7\u00e3o de configura\u00e7\u00e3o \"{0}\" foi submetido com sucesso. Clique em OK para continuar e exibir os resultados do job." },
            { "LBL_CONFIG_GUID", "Guid de Configura\u00e7\u00e3o" },
            { "LBL_SNAPSHOT_TYPE", "Tipo de Snapshot" }, { "LBL_DISPLAY_TARGET_NAME", "Nome do Alvo" },
            { "LBL_DISPLAY_TARGET_TYPE", "Tipo de Alvo" }, { "LBL_TARGET_NAME", "Nome do Alvo" },
            { "LBL_TARGET_TYPE", "Tipo de Alvo" }, { "LBL_COLLECTED_TIME", "Coletados" },
            { "LBL_NAME", "Nome do Alvo" }, { "LBL_TYPE", "Tipo de Alvo" },
            { "LBL_SAVED_TIME", "Salvo no Reposit\u00f3rio" }, { "LBL_DESC", "Descri\u00e7\u00e3o" },
            { "LBL_OWNER", "Propriet\u00e1rio" }, { "LBL_SCHEDULE", "Programado" }, { "LBL_JOBNAME", "Nome do Job" },
            { "LBL_COLLECTED_BEFORE", "Coletado Antes" }, { "LBL_COLLECTED_AFTER", "Coletado Ap\u00f3s" },
            { "LBL_LIST_TARGETS", "Lista de Alvos" },
            { "LBL_COLL_TIME_LATEST", "Configura\u00e7\u00e3o Mais Recente" },
            { "LBL_COLL_TIME_UNAVAILABLE", "N\u00e3o dispon\u00edvel" },
            { "TXT_MULTIPLE_CONFIGS", "<v\u00e1rias configura\u00e7\u00f5es>" },
            { "HDR_TARGET_SEL", "Selecionar Alvos" }, { "COMPARED_CONFIGURATION_LABEL", "Configura\u00e7\u00e3o Comparada" }, 
            { "COMPARISON_RESULT_COLUMN_HDR", "Resultado da Compara\u00e7\u00e3o" }, 
            { "CONFIGURATION_FOR_COLUMN_HDR", "Configura\u00e7\u00e3o para" }, { "MULTI_CONFIGS_COMPARISON_RESULTS_SUMMARY_PAGE_HDR", "Resumo da Compara\u00e7\u00e3o de Configura\u00e7\u00f5es Programadas" }, 
            { "ALL_TARGETS", "Todos os Alvos"}, { "HOST_TARGET", "Host" }, { "DATABASE_TARGET", "Banco de Dados" },
            { "IAS_TARGET", "Servidor de Aplica\u00e7\u00f5es"},
            { "COMPARE_JOBNAME", "Job de Compara\u00e7\u00e3o de Configura\u00e7\u00e3o {0}"},
            { "COMPARE_JOBDESC", "Comparar configura\u00e7\u00f5es: {0} to {1}"},
            { "FIRST_CONFIG_PAGE_INFO", "Selecionar a Primeira Configura\u00e7\u00e3o para comparar."},
            { "SECOND_CONFIG_PAGE_INFO", "Selecionar a Segunda Configura\u00e7\u00e3o para comparar com a Primeira Configura\u00e7\u00e3o."},
            { "COMPARISON_CONFIGS_PAGE_INFO", "As configura\u00e7\u00f5es a seguir ser\u00e3o comparadas com o Alvo da Primeira Configura\u00e7\u00e3o. Clique em Adicionar Configura\u00e7\u00f5es para preencher a lista."},
            { "ADDMORE_CONFIGS_PAGE_INFO", "Pesquise e selecione uma ou mais configura\u00e7\u00f5es para serem comparadas com a Primeira Configura\u00e7\u00e3o." },
            { "COMPARISON_CONFIGS_REVIEW_PAGE_INFO", "A Primeira Configura\u00e7\u00e3o ser\u00e1 programada para ser comparada com as Configura\u00e7\u00f5es a seguir." },
            { "MSG_NO_JOB_RESULT", "O Job de compara\u00e7\u00e3o foi programado. Atualize para exibir um resumo dos resultados do job de compara\u00e7\u00e3o."},
            { "MSG_COMPARE_URL_NOT_FOUND","A compara\u00e7\u00e3o de {0} configura\u00e7\u00f5es foi conclu\u00edda com sucesso, mas a P\u00e1gina de Resultados de Compara\u00e7\u00e3o n\u00e3o foi encontrada."},
            { "ERROR_MSG_TITLE","Erro"},{"WARNING_MSG_TITLE","Advert\u00eancia"},
            { "INFO_MSG_TITLE","Informa\u00e7\u00f5es"},
            { "TITLE_VIEW_URL_MISSING","P\u00e1gina de Exibi\u00e7\u00e3o de Config N\u00e3o Encontrada"},
            { "TITLE_COMPARE_URL_MISSING","P\u00e1gina de Resultados de Compara\u00e7\u00e3o N\u00e3o Encontrada"},
            { "MSG_VIEW_URL_MISSING","N\u00e3o \u00e9 poss\u00edvel localizar a p\u00e1gina de detalhes da configura\u00e7\u00e3o de {0}"},
            { "MSG_COMPARE_URL_MISSING","N\u00e3o \u00e9 poss\u00edvel localizar detalhes de compara\u00e7\u00e3o de configura\u00e7\u00e3o de {0}"},
            { "MSG_FIRST_CONFIG_INFO_ERROR_HDR", "Erro ao localizar a primeira configura\u00e7\u00e3o no reposit\u00f3rio:" },
            { "MSG_FIRST_CONFIG_INFO_ERROR", "N\u00e3o \u00e9 poss\u00edvel carregar dados da primeira configura\u00e7\u00e3o. A sess\u00e3o pode ter expirado ou a primeira configura\u00e7\u00e3o selecionada pode ter sido atualizada ou deletada do reposit\u00f3rio. Selecione novamente a primeira configura\u00e7\u00e3o ou pressione Cancelar para sair do assistente de compara\u00e7\u00e3o." },
            { "MSG_FIRST_CONFIG_NOSELECT",
                "Nenhuma configura\u00e7\u00e3o foi selecionada. Selecione a primeira configura\u00e7\u00e3o para continuar com a compara\u00e7\u00e3o." },
            { "SUMMARY_SELECTCONFIGITEM", "Esta tabela exibe uma lista de configura\u00e7\u00f5es em que voc\u00ea pode selecionar para comparar." },
            { "SUMMARY_SELECTEDCONFIGITEMS", "Esta tabela exibe uma lista das configura\u00e7\u00f5es de compara\u00e7\u00e3o selecionadas." },
            { "MSG_REMOVE_ERROR", "A linha selecionada n\u00e3o \u00e9 mais v\u00e1lida." },
            { "REMOVE_ERROR", "Erro ao remover." },

    };
}
