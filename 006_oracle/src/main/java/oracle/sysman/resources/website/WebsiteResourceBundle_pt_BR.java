/*
 * Supplies Brazilian Portuguese display text for the web application and transaction screens as a
 * list-based resource bundle. The standard resource bundle loader picks this class for the pt_BR
 * locale because of the class-name suffix. It then calls getContents, which hands back the static
 * key/value table declared below. On the first lookup, the bundle copies that table into a map,
 * and it answers every later getString or getObject from that map. A key not in this table falls
 * through to the parent bundles for the wider locales, then the base bundle; if none has it, a
 * MissingResourceException is thrown.
 */
package oracle.sysman.resources.website;

import java.util.ListResourceBundle;

/**
 * Holds no state besides the static table, so every instance answers from the same key/value
 * pairs. The keys must match the ones the other locale bundles use, because lookups are done by
 * key string and a spelling difference silently falls back to a parent bundle's text. Implementing
 * WebsiteResourceBundleID ties this class to that interface's declarations, whatever they are.
 */
public class WebsiteResourceBundle_pt_BR extends ListResourceBundle implements WebsiteResourceBundleID
{

    /**
     * Overrides the single abstract hook of ListResourceBundle. The superclass calls it lazily,
     * once, when the lookup map is first needed, not for every key requested. Each row must be a
     * two-element array of a non-null String key and a non-null value, or building the map fails
     * with an exception. If a key appears in more than one row, the later row's value replaces the
     * earlier one in the map.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array directly rather than building a new one per call. This
        // works because the superclass reads it only while building its own lookup map.
        return contents;
    }

    static final Object[][] contents =
    {
        { "TXN_WIZ_GEN_PROPS_PAGE",          "Geral"}
        , { "TXN_WIZ_RECORD_PAGE",           "Grava\u00E7\u00E3o"}
        , { "TXN_WIZ_REC_RES_PAGE",          "Resultados da Grava\u00E7\u00E3o"}
        , { "TXN_WIZ_DEF_COLL_PAGE",         "Defini\u00E7\u00F5es"}
        , { "TXN_WIZ_SUMMARY_PAGE",          "Resumo"}
        , { "CANCEL_TEXT",                   "Cancelar"}
        , { "FINISH_TEXT",                   "Finalizar"}
		, { "EDIT_TRANSACTION_HEADER",       "Editar Transa\u00E7\u00E3o"}
        , { "CREATE_TRANSACTION_HEADER",     "Criar Transa\u00E7\u00E3o"}
        , { "EM_TITLE",                      "Oracle Enterprise Manager"}
        , { "ERROR_TEXT",                    "Erro"}
		, { "TXN_WIZ_NAME_LABEL",            "Nome"}
        , { "TXN_WIZ_DESC_LABEL",            "Descri\u00E7\u00E3o"}
		, { "TXN_WIZ_FAILURESTRING_LABEL",   "Strings de Falha"}
		, { "TXN_WIZ_REP_LABEL",             "\u00C9 Transa\u00E7\u00E3o de Disponibilidade"}
		, { "TXN_RES_URL_COL",               "URL"}
		, { "TXN_WIZ_COLL_SETTING_LABEL",    "Defini\u00E7\u00F5es da Coleta"}
		, { "TXN_WIZ_DEF_INTERVAL_LABEL",    "Intervalo (Minutos)"}
		, { "TXN_WIZ_DEF_WARN_THRESH_LABEL", "Limite de Advert\u00EAncia (Segundos)"}
		, { "TXN_WIZ_DEF_CRIT_THRESH_LABEL", "Limite Cr\u00EDtico (Segundos)"}
		, { "TXN_WIZ_AVG_DEF_WARN_THRESH_LABEL", "Resposta M\u00E9dia de P\u00E1gina - Limite de Advert\u00EAncias (Segundos)" }
		, { "TXN_WIZ_AVG_DEF_CRIT_THRESH_LABEL", "Resposta M\u00E9dia de P\u00E1gina - Limite Cr\u00EDtico (Segundos)" }
		, { "TXN_WIZ_MAX_DEF_WARN_THRESH_LABEL", "Resposta Mais Lenta de P\u00E1gina - Limite de Advert\u00EAncia (Segundos)" }
		, { "TXN_WIZ_MAX_DEF_CRIT_THRESH_LABEL", "Resposta Mais Lenta de P\u00E1gina - Limite Cr\u00EDtico (Segundos)" }
		, { "TXN_WIZ_FAILURE_STRING_LABEL",  "String de Falha"}
		, { "TXN_WIZ_AVG_THRESH_HEADER",     "M\u00E9dia de Resposta de P\u00E1gina" }
        , { "TXN_WIZ_MAX_THRESH_HEADER",     "Resposta Mais Lenta de P\u00E1gina" }
        , { "TXN_WIZ_BASIC_AUTH_CREDS_HEADER", "Credenciais B\u00E1sicas da Autentica\u00E7\u00E3o" }
        , { "TXN_WIZ_BASIC_AUTH_REALM_LABEL", "Realm" }
        , { "TXN_WIZ_BASIC_AUTH_USER_LABEL", "Nome do usu\u00E1rio" }
        , { "TXN_WIZ_BASIC_AUTH_PASSWD_LABEL", "Senha" }
		, { "TXN_SUMMARY_PROPERTY_COL",      "Propriedade" }
		, { "ADVANCED_PROPERTIES",           "Propriedades Avan\u00E7adas"}
		, { "TXN_SUMMARY_VALUE_COL",         "Valor" }
		, { "YES",                           "Sim"}
		, { "NO",                            "N\u00E3o"}
		, { "NAME_COL",                      "Nome"}
        , { "COLUMN_NAME_COL",               "Nome da Coluna" }
		, { "INSERT_AFTER",                  "Inserir Ap\u00F3s"}
        , { "INSERT_BEFORE",                 "Inserir Antes" }
        , { "MOVE_UP",                       "Mover para Cima" }
        , { "MOVE_DOWN",                     "Mover para Baixo" }
        , { "NEXT_USER_ACTION",              "Criar Outra Etapa" }
        , { "GET",                           "GET"}
        , { "POST",                          "POST" }
        , { "HEAD",                          "HEAD" }
		, { "HTTP_HEADER",                   "Cabe\u00E7alho HTTP" }
		, { "POST_DATA",                     "Lan\u00E7ar Dados" }
		, { "WARNING_THRESH_NAME_COL",       "Limite de Advert\u00EAncia (Segundos)" }
        , { "CRITICAL_THRESH_NAME_COL",      "Limite Cr\u00EDtico (Segundos)" }
        , { "COLL_INTERVAL_COL",             "Intervalo de Coleta (Minutos)" }
		, { "TXN_RECORDER_TITLE",            "Gravador de Transa\u00E7\u00F5es" }
		, { "TXN_VIEW_PAGE_HEADER",          "Detalhes da Transa\u00E7\u00E3o" }
		, { "STEP_NAME_COL",                 "Nome da Etapa" }
		, { "REQUEST_NUMBER_COL",            "N\u00FAmero da Solicita\u00E7\u00E3o" }
		, { "REQUEST_COL",                   "Solicita\u00E7\u00E3o" }
		, { "STATUS_COL",                    "Status" }
		, { "ERROR_MESSAGE_COL",             "Mensagem de Erro" }
		, { "MONITORING_STATE",              "Monitoramento" }
		, { "NOT_MONITORING_STATE",          "N\u00E3o Monitorando" }
		, { "STOPPING_STATE",                "Interrup\u00E7\u00E3o Pendente" }
		, { "DELETING_STATE",                "Dele\u00E7\u00E3o Pendente" }
		, { "MNG_TRANS_NAME",                "Nome" }
		, { "MNG_TRANS_DESCRIPTION",         "Descri\u00E7\u00E3o" }
		, { "MNG_TRANS_MONITORED",           "Monitorado"}
		, { "MNG_TRANS_STATUS",              "Status"}
		, { "TRANSACTION_STATUS",            "Status da Transa\u00E7\u00E3o"}
		, { "MNG_TRANS_REPRESENTATIVE",      "Representativo"}
		, { "MNG_TRANS_SYNC_STATE",          "\u00C9 Sinc"}
		, { "MNG_TRANS_CREATE",              "Criar"}
		, { "MNG_TRANS_EDIT",                "Editar"}
		, { "MNG_TRANS_VIEW",                "Exibir"}
		, { "MNG_TRANS_REMOVE",              "Deletar"}
		, { "MNG_TRANS_START_MNTR",          "Iniciar"}
		, { "MNG_TRANS_STOP_MNTR",           "Interromper"}
		, { "PLAY_TXT",                      "Executar"}
		, { "PLAY_WITH_TRC_TXT",             "Executar com Rastreamento"}
		, { "MANAGE_TXN_TEXT",               "Gerenciar Transa\u00E7\u00F5es"}
		, { "MNG_TRANS_SYNC",                "Sincronizar"}
		, { "MNG_TRANS_SET_REP",             "Definir Como Disponibilidade"}
		, { "ALL_TXN_PERF_DET_TEXT",         "Todas as Transa\u00E7\u00F5es"}
		, { "REP_TXN_PERF_HEADER",           "Transa\u00E7\u00E3o Representativa" }
		, { "RETURN_TO_MANAGE_TXN_TEXT",     "Voltar a Gerenciar Transa\u00E7\u00F5es" }
		, { "START_MONITORING_TRANSACTION",  "Iniciar Monitoramento da Transa\u00E7\u00E3o" }
        , { "STOP_MONITORING_TRANSACTION",   "Interromper Monitoramento da Transa\u00E7\u00E3o" }
        , { "DELETE_TRANSACTION",            "Deletar Transa\u00E7\u00E3o" }
        , { "SYNCHRONIZE_TRANSACTION",       "Sincronizar Transa\u00E7\u00E3o" }
		, { "MNG_TRANS_PERFORMANCE",         "Desempenho" }
		, { "VIEW_TRANSACTION",              "Exibir Transa\u00E7\u00E3o" }

        , { "AVG_RESPONSE_TIME",             "M\u00E9dia de Resposta de P\u00E1gina (ms)" }
        , { "MAX_RESPONSE_TIME",             "P\u00E1gina Mais Lenta (ms)" }
        , { "TOTAL_RESPONSE_TIME",           "Tempo Total de Transa\u00E7\u00E3o (ms)" }
        , { "PERFORMANCE_HEADER",            "Desempenho" }
        , { "BEACONS_HEADER",                "Beacons" }
        , { "LOCAL_HEADER",                  "Local" }
        , { "END_USER_HEADER",               "Tempo de Resposta do Usu\u00E1rio Final" }
        , { "METRICS_HEADER",                "Aprofundamentos" }
        , { "AVAIL_TXN_HEADER",              "Resposta da Transa\u00E7\u00E3o de Disponibilidade: " }

        , { "NETWORK_LATENCY",               "Lat\u00EAncia da Rede (ms)" }

        , { "NOT_AVAILABLE",                 "N/A"}
        , { "MNG_TRANS_START_STOP",          "Iniciar/Interromper"}

        , { "REP_TXN_RESP_CHART_TITLE",      "Resposta da Transa\u00E7\u00E3o de Disponibilidade" }

        , { "REQUEST_SUCCEEDED",             "Sucesso" }
        , { "REQUEST_FAILED",                "Erro" }

        // HTTP error messages
        , { "HTTP_ERROR",                    "Erro de Http"}
        , { "HTTP_ERROR_400",                "400: A solicita\u00E7\u00E3o n\u00E3o p\u00F4de ser processada pelo servidor porque a sintaxe \u00E9 inv\u00E1lida." }
        , { "HTTP_ERROR_401",                "401: O recurso solicitado requer autentica\u00E7\u00E3o do usu\u00E1rio." }
        , { "HTTP_ERROR_402",                "402: No momento, n\u00E3o est\u00E1 implementado no protocolo HTTP." }
        , { "HTTP_ERROR_403",                "403: O servidor entendeu \u00E0 solicita\u00E7\u00E3o, mas se recusa a atend\u00EA-la." }
        , { "HTTP_ERROR_404",                "404: O Servidor n\u00E3o encontrou algo que corresponda ao URI (Uniform Resource Identifier) solicitado." }
        , { "HTTP_ERROR_405",                "405: O verbo HTTP usado n\u00E3o \u00E9 permitido." }
        , { "HTTP_ERROR_406",                "406: N\u00E3o foram encontradas respostas aceit\u00E1veis para o cliente." }
        , { "HTTP_ERROR_407",                "407: Autentica\u00E7\u00E3o de proxy obrigat\u00F3ria."}
        , { "HTTP_ERROR_408",                "408: O servidor sofreu timeout ao aguardar a solicita\u00E7\u00E3o."}
        , { "HTTP_ERROR_409",                "409: A solicita\u00E7\u00E3o n\u00E3o p\u00F4de ser conclu\u00EDda por causa de um conflito com o estado atual do recurso. O usu\u00E1rio dever\u00E1 ressubmeter a opera\u00E7\u00E3o com mais informa\u00E7\u00F5es."}
        , { "HTTP_ERROR_410",                "410: O recurso solicitado n\u00E3o continua dispon\u00EDvel no servidor e n\u00E3o h\u00E1 endere\u00E7o de encaminhamento conhecido."}
        , { "HTTP_ERROR_411",                "411: O servidor se recusa a aceitar a solicita\u00E7\u00E3o sem um tamanho de conte\u00FAdo definido."}
        , { "HTTP_ERROR_412",                "412: A pr\u00E9-condi\u00E7\u00E3o determinada em um ou mais campos do cabe\u00E7alho de solicita\u00E7\u00E3o avaliados como falsos quando foram testados no servidor."}
        , { "HTTP_ERROR_413",                "413: O servidor recusa-se a processar uma solicita\u00E7\u00E3o porque a entidade de solicita\u00E7\u00E3o \u00E9 maior do que o servidor pode ou deseja processar."}
        , { "HTTP_ERROR_414",                "414: O servidor se recusa a atender \u00E0 solicita\u00E7\u00E3o porque o URI (Uniform Resource Identifier) de Solicita\u00E7\u00E3o \u00E9 maior do que o servidor deseja interpretar."}
        , { "HTTP_ERROR_415",                "415: O servidor recusa-se a atender \u00E0 solicita\u00E7\u00E3o porque a entidade da solicita\u00E7\u00E3o est\u00E1 em formato n\u00E3o suportado pelo recurso solicitado para o m\u00E9todo solicitado."}
        , { "HTTP_ERROR_449",                "449: A solicita\u00E7\u00E3o dever\u00E1 ser repetida ap\u00F3s a a\u00E7\u00E3o apropriada."}
        , { "HTTP_ERROR_500",                "500: O servidor encontrou uma condi\u00E7\u00E3o inesperada que o impedia de atender \u00E0 solicita\u00E7\u00E3o."}
        , { "HTTP_ERROR_501",                "501: O servidor n\u00E3o suporta a funcionalidade necess\u00E1ria para atender \u00E0 solicita\u00E7\u00E3o."}
        , { "HTTP_ERROR_502",                "502: O servidor, enquanto funcionava como um gateway ou proxy, recebeu uma resposta inv\u00E1lida do servidor upstream acessado enquanto tentava atender \u00E0 solicita\u00E7\u00E3o."}
        , { "HTTP_ERROR_503",                "503: O servi\u00E7o est\u00E1 temporariamente sobrecarregado."}
        , { "HTTP_ERROR_504",                "504: A solicita\u00E7\u00E3o sofreu timeout ao aguardar o gateway."}
        , { "HTTP_ERROR_505",                "505: O servidor n\u00E3o suporta ou recusa-se a suportar a vers\u00E3o do protocolo HTTP usada na mensagem de solicita\u00E7\u00E3o."}
        // Browser error messages
        , { "BROWSER_ERROR",                 "Erro do browser:"}
        , { "BROWSER_ERROR_1",               "O URL n\u00E3o \u00E9 v\u00E1lido."  }
        , { "BROWSER_ERROR_2",               "N\u00E3o foi estabelecida uma sess\u00E3o de Internet."  }
        , { "BROWSER_ERROR_3",               "A tentativa de conex\u00E3o com a Internet falhou."  }
        , { "BROWSER_ERROR_4",               "O servidor ou proxy n\u00E3o foi encontrado."  }
        , { "BROWSER_ERROR_5",               " O objeto n\u00E3o foi encontrado."  }
        , { "BROWSER_ERROR_6",               "Uma conex\u00E3o com a Internet foi estabelecida, mas os dados n\u00E3o puderam ser recuperados."  }
        , { "BROWSER_ERROR_7",               "O download falhou (a conex\u00E3o foi interrompida)."  }
        , { "BROWSER_ERROR_8",               "\u00C9 necess\u00E1ria autentica\u00E7\u00E3o para acessar o objeto."  }
        , { "BROWSER_ERROR_9",               "O objeto n\u00E3o est\u00E1 em um dos tipos de MIME (Multipurpose Internet Mail Extensions) aceitos."  }
        , { "BROWSER_ERROR_10",              "A conex\u00E3o de Internet sofreu timeout."  }
        , { "BROWSER_ERROR_11",              "A solicita\u00E7\u00E3o era inv\u00E1lida."  }
        , { "BROWSER_ERROR_12",              "O protocolo n\u00E3o \u00E9 conhecido e n\u00E3o h\u00E1 correspond\u00EAncia com os protocolos plug\u00E1veis informados. "  }
        , { "BROWSER_ERROR_13",              "Houve um problema de seguran\u00E7a."  }
        , { "BROWSER_ERROR_14",              "O objeto n\u00E3o p\u00F4de ser carregado."  }
        , { "BROWSER_ERROR_15",              "N\u00E3o \u00E9 poss\u00EDvel criar uma inst\u00E2ncia do objeto."  }
        , { "BROWSER_ERROR_16",              "A solicita\u00E7\u00E3o de redirecionamento falhou."  }
        , { "BROWSER_ERROR_17",              "A solicita\u00E7\u00E3o est\u00E1 sendo redirecionada para um diret\u00F3rio."  }
        , { "BROWSER_ERROR_18",              "O recurso solicitado n\u00E3o pode ser bloqueado."}
        , { "BROWSER_ERROR_19",              "Emite a solicita\u00E7\u00E3o novamente com bind estendido."}
        , { "BROWSER_ERROR_20",              "Bind encerrado."}
        , { "BROWSER_ERROR_21",              "O download do componente foi recusado pelo usu\u00E1rio."}
        , { "BROWSER_ERROR_22",              "O bind j\u00E1 foi conclu\u00EDdo e o resultado foi despachado; portanto, sua chamada para abortar foi cancelada."}
        , { "BROWSER_ERROR_23",              "A vers\u00E3o exata solicitada pelo download de um componente n\u00E3o p\u00F4de ser encontrada."}
        , { "BROWSER_ERROR_1000",            "Erro Desconhecido" }
		, { "TXN_FAIL_STR_FOUND",            "Uma ou mais das seguintes Strings de Falha de Transa\u00E7\u00E3o foram encontradas:\n" }
        , { "STEP_FAIL_STR_FOUND",           "Uma ou mais das seguintes Strings de Falha de Etapa foram encontradas:\n" }
        , { "TXN_SUC_STR_NOT_FOUND",         "Uma ou mais das seguintes Strings de Sucesso de Transa\u00E7\u00E3o n\u00E3o foram encontradas:\n" }
        , { "STEP_SUC_STR_NOT_FOUND",        "Uma ou mais das seguintes Strings de Sucesso de Etapa n\u00E3o foram encontradas:\n" }
		, { "TXN_EMPTY_NAME_ERR_MSG",        "O nome n\u00E3o pode ficar vazio." }
        , { "TXN_NO_USER_ACTION_ERR_MSG",    "Pelo menos uma etapa com um URL v\u00E1lido \u00E9 necess\u00E1ria." }
		, { "TXN_DUPLICATE_USER_ACTION_ERR_MSG", "Nome de etapa duplicado {0} encontrado."}
		, { "TXN_DUPLICATE_USER_ACTION_GROUP_ERR_MSG", "Nome de grupo de etapas duplicado {0} encontrado."}
        , { "TXN_EMPTY_USER_ACTION_NAME_ERR_MSG","Foi encontrada uma etapa sem nome."}
        , { "TXN_EMPTY_USER_ACTION_GROUP_NAME_ERR_MSG", "Foi encontrado um grupo de etapas sem nome."}
        , { "TXN_NO_USER_ACTION_ERR_MSG","Pelo menos uma etapa com um URL v\u00E1lido \u00E9 necess\u00E1ria."}
        , { "TXN_EMPTY_URL_ERR_MSG","O URL n\u00E3o pode ficar vazio." }
        , { "TXN_NO_USER_ACTION_IN_GROUP_ERR_MSG", "Nenhuma etapa adicionada ao grupo."}
        , { "TXN_STEP_IN_USER_ERR_MSG", "A etapa selecionada para dele\u00E7\u00E3o est\u00E1 em uso por um ou mais grupos de etapas."}
        , { "NO_NUMERIC_VALUE_AT_ROW_ERR_MSG", "Valor num\u00E9rico necess\u00E1rio na linha"}
        , { "EMPTY_VALUE_AT_ROW_ERR_MSG", "Valor Vazio na linha" }
        , { "TXN_FOR_PROPERTY_TEXT", " para a propriedade" }
        , { "TXN_SYSTEM_ERR_MSG_PART_1", "Ocorreu um erro de sistema devido a:" }
        , { "TXN_SYSTEM_ERR_MSG_PART_2", ". Fa\u00E7a novamente as altera\u00E7\u00F5es." }
        , { "TXN_HTTP_METHOD", "M\u00E9todo HTTP" }
        , { "TXN_SUMMARY_PROPERTY_NAME", "Nome da Propriedade" }
		, { "USER_ACTIONS", "Etapas" }
		, { "USER_ACTIONS_GROUP", "Grupos de Etapas" }
		, { "CONSTITUENT_USER_ACTIONS", "Etapas Constituintes" }
		, { "AVAILABLE", "Dispon\u00EDvel" }
		, { "SELECTED", "Selecionado" }
        , { "URL_SETTINGS_TEXT", "Defini\u00E7\u00F5es do URL" }
        , { "RECORD",              "Registrar" }
        , { "OK",                  "OK" }
        , { "TXN_DUPLICATE_ADV_PROPERTY_ERR_MSG",  "Nome de propriedade avan\u00E7ada duplicado na linha" }
        , { "TXN_DATA_EMPTY_OBJECT_MSG", "O objeto de dados da transa\u00E7\u00E3o est\u00E1 vazio. Inicie novamente." }
        , { "TXN_NOT_DEFINED_MSG", "A grava\u00E7\u00E3o falhou. Utilize o bot\u00E3o Verificar para verificar se a grava\u00E7\u00E3o foi processada com sucesso antes de continuar. Pressione o bot\u00E3o Iniciar para tentar novamente." }
		, { "TXN_EMPTY_COLLECTION_PARAMS_MSG", "Os par\u00E2metros default de coleta devem ser definidos." }
		, { "WARN_THRESHOLD_EMPTY", "O Limite de Advert\u00EAncia n\u00E3o deve estar vazio." }
        , { "CRIT_THRESHOLD_EMPTY", "O Limite Cr\u00EDtico n\u00E3o pode estar vazio." }
        , { "INVALID_WARN_THRESHOLD_VALUE_MSG", "Valor-limite de advert\u00EAncia inv\u00E1lido." }
        , { "INVALID_CRIT_THRESHOLD_VALUE_MSG", "Valor-limite cr\u00EDtico inv\u00E1lido." }
        , { "THRESHOLD_GREATER_THAN_ZERO_MSG", "Os valores-limite devem ser maiores que zero." }
        , { "WARN_LESS_THAN_CRIT_MSG", "Os valores-limite de Advert\u00EAncia devem ser menores que os valores-limite Cr\u00EDticos." }
        , { "POSITIVE_THRESHOLD_VALUES", "Os valores-limite n\u00E3o podem ser menores que zero." }
        , { "INVALID_THRESHOLD_VALUES", "Valores-limite inv\u00E1lidos." }
        , { "COLL_INTERVAL_VALUE_EMPTY", "O Intervalo de Coleta n\u00E3o pode estar vazio." }
        , { "INVALID_COLL_INTERVAL_VALUE_MSG", "Valor inv\u00E1lido de Intervalo de Coleta." }
		, { "TXN_NAME_EMPTY_MSG", "O Nome da Transa\u00E7\u00E3o est\u00E1 vazio." }
		, { "TXN_WIZ_INIT_ERROR_MSG", "Erro de inicializa\u00E7\u00E3o do Assistente de Transa\u00E7\u00E3o. Inicie novamente o assistente de cria\u00E7\u00E3o/edi\u00E7\u00E3o." }
		, { "TXN_WIZ_GEN_PROPS_TIP", "Selecione Representativa para escolher esta transa\u00E7\u00E3o como transa\u00E7\u00E3o representativa." }
		, { "TXN_REC_INVALID_NUM_STEPS", "Argumento inv\u00E1lido: N\u00FAmero de etapas" }
        , { "TXN_REC_INVALID_SESSION_ID",  "Sess\u00E3o inv\u00E1lida: sessionID" }
        , { "TXN_REC_INVALID_SESS_OBJ",  "Objeto de Transa\u00E7\u00E3o inv\u00E1lido na sess\u00E3o." }
        , { "TXN_REC_STEP_INVALID_URL",  "O argumento URL est\u00E1 vazio. etapa: " }
        , { "TXN_REC_STEP_INVALID_REQMODE",  "O argumento de Modo de Solicita\u00E7\u00E3o est\u00E1 vazio. etapa:" }
        , { "INVALID_THRESHOLD_COMBINATIONS", "Combina\u00E7\u00E3o(\u00F5es) de limite inv\u00E1lida(s): ou ambos os limites ou nenhum limite pode ser fornecido para uma m\u00E9trica espec\u00EDfica." }
		, { "TXN_WIZ_FAILURE_STR_TIP", "A String de Valida\u00E7\u00E3o \u00E9 usada para validar cada solicita\u00E7\u00E3o da transa\u00E7\u00E3o. Se essa string existir na p\u00E1gina HTML gerada, ent\u00E3o a solicita\u00E7\u00E3o ser\u00E1 considerada uma falha." }
		, { "TXN_INSUFFICIENT_DATA_MSG", "Dados insuficientes: O nome, tipo ou ID do Alvo n\u00E3o foi fornecido." }
        , { "INVALID_DB_CONNECTION_MSG", "A conex\u00E3o do banco de dados n\u00E3o \u00E9 v\u00E1lida." }
		, { "ORACLE_ERROR_MSG", "Erro do Oracle :" }
        , { "INVALID_PARAMS_MSG", "Par\u00E2metros Inv\u00E1lidos:" }
        , { "DUPLICATE_TXN_MSG", "O nome da transa\u00E7\u00E3o j\u00E1 existe. Escolha outro nome." }
        , { "TARGET_NOT_FOUND_MSG", "ID do Alvo Inv\u00E1lida." }
        , { "TXN_NOT_FOUND_MSG",  "A transa\u00E7\u00E3o n\u00E3o existe." }
        , { "INVALID_URL_RECORDER_MSG", "URL inv\u00E1lido para TxnRecorderData" }
		, { "INVALID_TXN_ID_MSG", "ID da Transa\u00E7\u00E3o Inv\u00E1lido." }
		, { "TXN_RETRIEVE_MSG", "N\u00E3o \u00E9 poss\u00EDvel recuperar detalhes da transa\u00E7\u00E3o." }
        , { "TXN_NOT_SELECTED_MSG", "Selecione uma transa\u00E7\u00E3o para efetuar qualquer a\u00E7\u00E3o ou transa\u00E7\u00E3o." }
        , { "TARGET_IN_USE_MSG", "A opera\u00E7\u00E3o n\u00E3o pode ser efetuada. Este alvo est\u00E1 em uso." }
		, { "INVALID_BEACON_DATA_MSG", "Dados do beacon inv\u00E1lidos. N\u00E3o foi poss\u00EDvel copiar a coleta para o Beacon." }
		, { "INVALID_TXN_DATA_MSG", "Dados da transa\u00E7\u00E3o inv\u00E1lidos. N\u00E3o foi poss\u00EDvel copiar a coleta para o Beacon." }
		, { "INVALID_COLL_ITEM_MSG", "Item de Coleta Inv\u00E1lido. N\u00E3o foi poss\u00EDvel copiar a coleta para o Beacon." }
		, { "INVALID_TARGET_MSG", "Alvo Inv\u00E1lido. N\u00E3o foi poss\u00EDvel copiar a coleta para o Beacon." }
        , { "UNKNOWN_ERROR_MSG", "Erro Desconhecido. N\u00E3o foi poss\u00EDvel copiar a coleta para o Beacon." }
		, { "BCN_NOT_FOUND_MSG", "Beacon n\u00E3o encontrado." }
        , { "REMOVE_KEY_TXN_ERR_MSG", "Voc\u00EA n\u00E3o pode remover um teste de servi\u00E7o chave." }
		, { "REP_TXN_ERR_MSG", "N\u00E3o \u00E9 poss\u00EDvel desativar um teste de servi\u00E7o chave."}
		, { "TXN_MONITORING_MSG", "A transa\u00E7\u00E3o selecionada j\u00E1 est\u00E1 no estado de monitoramento."}
        , { "TXN_NOT_MONITORING_MSG", "A transa\u00E7\u00E3o selecionada n\u00E3o est\u00E1 no estado de monitoramento."}
        , { "TXN_DELETING_MSG", "A transa\u00E7\u00E3o selecionada est\u00E1 sendo deletada."}
        , { "INVALID_METRIC_MSG", "Os limites est\u00E3o definidos com base em m\u00E9trica inv\u00E1lida" }
        , { "TXN_OUTOF_SYNC_MSG", "A transa\u00E7\u00E3o selecionada est\u00E1 fora de sinc." }
        , { "INVALID_TARGET_TYPE_MSG", "Tipo de alvo inv\u00E1lido." }
        , { "PUSH_RES_ALT_TEXT_MSG", "A transa\u00E7\u00E3o n\u00E3o \u00E9 copiada para nenhum dos beacons" }
        , { "ALL_TXN_AVAIL_TIP",     "A transa\u00E7\u00E3o em negrito \u00E9 a transa\u00E7\u00E3o de disponibilidade." }
        , { "TXN_WIZ_REC_TXN_URL_TEXT", "Iniciar Grava\u00E7\u00E3o" }
        , { "DEFINE_AVAILABILITY", "Definir Disponibilidade" }
        , { "DEFINE_AVAILABILITY_INFORMATIVE_TEXT", "Selecione os beacons que ser\u00E3o usados para definir a disponibilidade desta Aplica\u00E7\u00E3o Web." }
        , { "DEFINE_TXN_AVAIL_INFORMATIVE_TEXT", "Selecione a transa\u00E7\u00E3o que ser\u00E1 usada para definir a disponibilidade desta Aplica\u00E7\u00E3o Web." }
        , { "DEFINE_AVAILABILITY_SUCCESSFULL", "Defini\u00E7\u00E3o de Disponibilidade Bem-Sucedida" }
        , { "DEFINE_AVAILABILITY_RESULTS", "Resultados da Defini\u00E7\u00E3o de Disponibilidade" }
        , { "SELECT_ONE_BEACON", "Selecione pelo menos um beacon." }
        , { "SELECT", "Selecionar" }
        , { "TARGET", "Alvo" }
        , { "STATE", "Estado" }
        , { "SYNC", "Sincronizar" }
        , { "MANAGE_TRANSACTION_SETTINGS", "Gerenciar Defini\u00E7\u00F5es da Transa\u00E7\u00E3o" }
        , { "MANAGE_SETTINGS", "Defini\u00E7\u00F5es da Coleta" }
        , { "TRANSACTION_SETTINGS_INFORMATIVE_TEXT", "Daqui, voc\u00EA pode alterar as defini\u00E7\u00F5es de limite e intervalo de coleta da transa\u00E7\u00E3o selecionada para qualquer beacon associado com esta Aplica\u00E7\u00E3o Web." }
        , { "OPERATION_FAILED", "Falha na opera\u00E7\u00E3o" }
        , { "TXN_DATA", "Dados da Transa\u00E7\u00E3o:" }
        , { "AVAIL_BEACONS",                "Beacons de Disponibilidade"  }
        , { "ALL_BEACONS",                  "Todos os Beacons" }
        , { "ALL_TXNS",                     "Todas as Transa\u00E7\u00F5es" }
        , { "ALL_METRICS",                  "Todas as M\u00E9tricas" }
        , { "TIME_METRICS",                 "M\u00E9tricas de Tempo" }
        , { "P1_HOUR",                      "1 Hora" }
        , { "P24_HOURS",                    "24 Horas" }
        , { "P7_DAYS",                      "7 Dias" }
        , { "P31_DAYS",                     "31 Dias" }
        , { "DATA",                         "Dados" }
        , { "BCN_DATA",                     "Dados do Beacon: " }
        , { "GO",                           " Ir " }
        , { "APPLY",                        " Aplicar " }
        , { "CURRENT_VAL",                  "Valores Atuais" }
        , { "AVERAGE_VAL",                  "Valores M\u00E9dios" }
        , { "BEACON_NM",                    "Nome do Beacon" }
        , { "TRANSACTION_NM",               "Nome da Transa\u00E7\u00E3o" }
        , { "METRIC",                       "M\u00E9trica" }
        , { "PERIOD",                       "Per\u00EDodo" }
        , { "MAX_VAL_FILTER",               "At\u00E9" }
        , { "MIN_VAL_FILTER",               "De" }
        , { "MAX_DATE_FILTER",              "Data M\u00E1xima" }
        , { "MIN_DATE_FILTER",              "Data M\u00EDnima" }
        , { "LOCAL_INST",                   "Local" }
        , { "ZOOM_HEADER",                  "Zoom de Dados" }
        , { "DATE_FORMAT_TIP",              "(mm/dd/aaaa hh:mm:ss)" }
        , { "USER_ACTION",                  "A\u00E7\u00E3o do Usu\u00E1rio" }
        , { "HTTP_302_REDIRECT",            "Redirecionar" }
        , { "HTTP_META_EQUIV_REDIRECT",     "Redirecionamento de Meta Equiv" }
        , { "SCRIPT_REDIRECT",              "Redirecionamento de Script" }
        , { "ONLOAD_SUBMIT",                "Submiss\u00E3o de Onload" }
        , { "DEPENDENT_FRAME",              "Quadro" }
        , { "UNKNOWN_MODE",                 "Desconhecido" }
        , { "REQUEST_MODE",                 "Modo de Solicita\u00E7\u00E3o" }
        , { "ALL",                          "Tudo" }
        , { "NAME",                         "Nome" }
        , { "TXN_PB_RES_HEADER",            "Resultados da Reprodu\u00E7\u00E3o da Transa\u00E7\u00E3o" }
        , { "TXN_PB_RES_TXN_HEADER",        "Transa\u00E7\u00E3o: " }
        , { "TXN_PB_RES_CHART_TITLE",       "Tempo de Resposta por URL" }
        , { "INVALID_TXN_DATA_PB_MSG",      "Dados da Transa\u00E7\u00E3o inv\u00E1lidos." }
        , { "INVALID_PB_PARAMS_MSG",        "Dados de Reprodu\u00E7\u00E3o Inv\u00E1lidos." }
        , { "EMPTY_PB_DATA_MSG",            "N\u00E3o Ser\u00E3o Gerados Dados de Reprodu\u00E7\u00E3o." }
        , { "PB_RESP_TIME_NOT_AVAIL_MSG",   "Par\u00E2metro de Solicita\u00E7\u00E3o Inv\u00E1lido: Falta o tempo de resposta para um id de solicita\u00E7\u00E3o." }
        , { "AVG",                          "M\u00E9dia" }
        , { "ALL_BCN_BY_ALL",               "Sele\u00E7\u00E3o inv\u00E1lida! Selecionar [Todos os Beacons x Todas as M\u00E9tricas] n\u00E3o \u00E9 permitido." }
        , { "ALL_TXN_BY_ALL",               "Sele\u00E7\u00E3o inv\u00E1lida! Selecionar [Tudo x Todas as M\u00E9tricas] n\u00E3o \u00E9 permitido." }
        , { "ALL_BCN_BY_TIME",              "Sele\u00E7\u00E3o inv\u00E1lida! Selecionar [Todos os Beacons x M\u00E9tricas de Tempo] n\u00E3o \u00E9 permitido." }
        , { "ALL_TXN_BY_TIME",              "Sele\u00E7\u00E3o inv\u00E1lida! Selecionar [Tudo x M\u00E9tricas de Tempo] n\u00E3o \u00E9 permitido." }
        , { "AVAIL_BY_ALL",                 "Sele\u00E7\u00E3o inv\u00E1lida! Selecionar [Beacons de Disponibilidade x Todas as M\u00E9tricas] n\u00E3o \u00E9 permitido." }
        , { "AVAIL_BY_TIME",                "Sele\u00E7\u00E3o inv\u00E1lida! Selecionar [Beacons de Disponibilidade x M\u00E9tricas de Tempo] n\u00E3o \u00E9 permitido." }
        , { "SLOWEST_URLS",                 "5 Principais URLs Mais Lentos" }
        , { "EDIT_WATCHLIST",               "Editar Lista de Controle" }
        , { "AVAIL_BCNS",                   "Beacons de Disponibilidade" }
        , { "AVAIL_TXN",                    "Transa\u00E7\u00E3o de Disponibilidade" }
        , { "SHOW_DETAILS_BY",              "Mostrar detalhes por" }
        , { "TARGET_UNLOCK_HEADER",         "Desbloqueio do Alvo"}
        , { "TARGET_UNLOCK_CONF_MSG_HEAD",  "Confirmar Desbloqueio"}
        , { "TARGET_UNLOCK_CONF_MSG",       "Prosseguir com o desbloqueio for\u00E7ado deste alvo?"}
        , { "TARGET_UNLOCK_DISCLAIMER",     "ADVERT\u00CANCIA: Desbloquear um alvo de forma imposta pode levar a resultados indesejados. S\u00F3 use esse recurso quando tiver certeza de que o processo respons\u00E1vel por bloquear o alvo n\u00E3o est\u00E1 mais sendo executado."}
        , { "TARGET_UNLOCK_SUCCESS",        "Alvo desbloqueado."}
        , { "USE_BCN_PRIV_REQ_MSG",         "Privil\u00E9gios Insuficientes: \u00C9 necess\u00E1rio usar o privil\u00E9gio de sistema Qualquer Beacon ou os privil\u00E9gios de operador em todos os beacons que estiverem monitorando o alvo para efetuar esta opera\u00E7\u00E3o" }
        , { "USE_BCN_PRIV_REQ_BCN_LIST_MSG",    "Privil\u00E9gios Insuficientes: Use o privil\u00E9gio de sistema Qualquer Beacon ou privil\u00E9gios de operador em beacons: {0} s\u00E3o necess\u00E1rios para executar esta opera\u00E7\u00E3o" }
        , { "CRT_TGT_FULL_MEM_TGT_PRIV_MSG",    "Criar Privil\u00E9gio de Alvo e privil\u00E9gios Totais de alvo em alvos dos membros necess\u00E1rios para criar o alvo da Aplica\u00E7\u00E3o Web." }
        , { "OPERATOR_PRIV_REQ_MSG",        "Privil\u00E9gios Insuficientes: \u00C9 necess\u00E1rio o privil\u00E9gio de alvo Operador para efetuar esta opera\u00E7\u00E3o" }
        , { "VIEW_PRIV_REQ_MSG",            "Privil\u00E9gios Insuficientes: \u00C9 necess\u00E1rio o privil\u00E9gio de alvo Exibir para efetuar esta opera\u00E7\u00E3o" }
        , { "FULL_TGT_PRIV_REQ_MSG",        "Privil\u00E9gios Insuficientes: \u00C9 necess\u00E1rio um Privil\u00E9gio Integral no Alvo para executar esta opera\u00E7\u00E3o" }
        , { "VIEW_TMPL_PRIV_REQ_MSG",       "Privil\u00E9gios Insuficientes: \u00C9 necess\u00E1rio o privil\u00E9gio de modelo Exibir para executar esta opera\u00E7\u00E3o" }
        , { "FULL_TMPL_PRIV_REQ_MSG",       "Privil\u00E9gios Insuficientes: \u00C9 necess\u00E1rio o privil\u00E9gio de modelo Integral para executar esta opera\u00E7\u00E3o" }
        , { "UNKNOWN_FUNCTION_MSG",         "Esta funcionalidade deve implementar o modelo do usu\u00E1rio." }
        , { "BCN_IN_AVAIL_MSG",             "O(s) beacon(s) pertence(m) \u00E0 disponibilidade desta Aplica\u00E7\u00E3o Web! Remova primeiro da disponibilidade." }
        , { "BCN_DELETING_MSG",             "Este beacon est\u00E1 no estado de dele\u00E7\u00E3o." }
        , { "BCN_OUT_OF_SYNC_MSG",          "O beacon est\u00E1 fora de sinc." }
        , { "INVALID_REPOS_MSG",            "Estado do reposit\u00F3rio inv\u00E1lido." }
        , { "INVALID_TXN_MSG",              "Transa\u00E7\u00E3o Inv\u00E1lida." }
        , { "INVALID_PING_OP_MSG",          "Opera\u00E7\u00E3o de Ping Inv\u00E1lida." }
        , { "INVALID_BCN_OP_MSG",           "Opera\u00E7\u00E3o de beacon inv\u00E1lida." }
        , { "INTERNAL_ERR",                 "Erro Interno." }

        , { "RECORDING_MATCH_NAME",     "Status de Reprodu\u00E7\u00E3o." }
        , { "MATCH_FOUND_MSG",          "OK" }
        , { "NEW_ENTRY_FOUND_MSG",  "Este URL n\u00E3o est\u00E1 na grava\u00E7\u00E3o original." }
        , { "MISSING_ENTRY_FOUND_MSG",  "Este URL n\u00E3o \u00E9 reproduzido durante a execu\u00E7\u00E3o." }
        , { "UNKNOWN_MATCH_CODE",       "" }
		, { "TXN_BROWSER_TIP",          "Use o IE 5.0 ou vers\u00E3o mais recente para gravar uma transa\u00E7\u00E3o." }
        , { "PB_INTERNAL_ERR_MSG",      "Erro Interno: N\u00E3o \u00E9 poss\u00EDvel reproduzir a transa\u00E7\u00E3o. C\u00F3digo de Erro:" }
        , { "PB_ALREADY_RECORDING_MSG", "N\u00E3o \u00E9 poss\u00EDvel reproduzir a transa\u00E7\u00E3o. Outra transa\u00E7\u00E3o est\u00E1 sendo gravada no momento." }
        , { "PB_ALREADY_PLAYINGBACK_MSG", "N\u00E3o foi poss\u00EDvel reproduzir a transa\u00E7\u00E3o. Outra transa\u00E7\u00E3o est\u00E1 sendo reproduzida no momento." }
        , { "PB_UNABLE_TO_PB_COMPLETE_TXN", "N\u00E3o \u00E9 poss\u00EDvel reproduzir a transa\u00E7\u00E3o completa. A seguir est\u00E3o os resultados parciais da reprodu\u00E7\u00E3o da transa\u00E7\u00E3o." }
        , { "PB_COLOR_TIP_TEXT",        "As linhas vermelhas indicam URLs na transa\u00E7\u00E3o que n\u00E3o foram reproduzidos. As linhas azuis indicam URLs que foram reproduzidos, mas n\u00E3o foram encontrados na transa\u00E7\u00E3o." }
        , { "PB_CHART_TITLE",           "Gr\u00E1fico Responder por URL" }

        , { "HOMEPAGE_PROP_NOT_FOUND_MSG","N\u00E3o foi encontrada a propriedade do alvo da Aplica\u00E7\u00E3o Web do URL da Homepage." }

        , { "TXN_ERR_TITLE",            "Transa\u00E7\u00E3o" }
	,{"PRIV_ERR_TITLE","Privil\u00E9gios Insuficientes" }
        , { "AVAIL_TXN_NOT_FOUND_MSG",  "Transa\u00E7\u00E3o de Disponibilidade N\u00E3o Definida." }
        , { "VIEW_PRIV_REQ_MSG_2",      "Exibir privil\u00E9gio de alvo necess\u00E1rio para efetuar esta opera\u00E7\u00E3o" }

        , { "TARGET_NAME_TYPE_FOUND_MSG", "O nome/tipo de alvo n\u00E3o foram encontrados. Alvo Inv\u00E1lido."}
        , { "TARGET_NAME_LENGTH_LIMIT_EXCEED_MSG", "Nome do alvo tem mais de {0} caracteres. " }
        , { "INVALID_TARGET_NAME_MSG", "O nome do alvo \u00E9 inv\u00E1lido. O Nome do Alvo deve come\u00E7ar com um caractere alfab\u00E9tico e s\u00F3 pode conter caracteres alfanum\u00E9ricos, um espa\u00E7o, '-', '_', '.' ou ':'"}
        , { "WARNING",                  "Advert\u00EAncia"}
        , { "TARGET_DELETE_ERROR_MSG",  "N\u00E3o foi poss\u00EDvel deletar o alvo do reposit\u00F3rio e do agente."}
        , { "WEBAPP_DELETE_BCN_CLEANUP_ERR_MSG","N\u00E3o \u00E9 poss\u00EDvel deletar os beacons associados ao alvo"}
        , { "WEBAPP_DELETE_EMDREP_CLEANUP_ERR_MSG", "N\u00E3o \u00E9 poss\u00EDvel deletar o alvo do Reposit\u00F3rio de Gerenciamento e/ou do Agente. " }
        , { "WEBAPP_DELETE_SUC_MSG",    "Dele\u00E7\u00E3o da Aplica\u00E7\u00E3o Web bem-sucedida." }
        , { "TGT_DELETE_CONF_HEADER",   "Remo\u00E7\u00E3o da Aplica\u00E7\u00E3o Web" }
        , { "TGT_DELETE_RESULTS_CONF_HEADER", "Resultados da Remo\u00E7\u00E3o da Aplica\u00E7\u00E3o Web" }
        , { "WEBSITE_DEL_FAILURE_PROMPT1", "O Alvo da Aplica\u00E7\u00E3o Web"}
        , { "WEBSITE_DEL_FAILURE_PROMPT2", " n\u00E3o p\u00F4de ser deletado. "}
        , { "WEBSITE_DEL_CONFIRM_PROMPT1", "Voc\u00EA optou por remover o alvo da Aplica\u00E7\u00E3o Web" }
        , { "WEBSITE_DEL_CONFIRM_PROMPT2", "Deseja prosseguir?" }
        , { "WEBSITE_DEL_SUCCESS_TITLE", "Sucesso" }
        , { "AVIAL_DEF_CHANGED",  "Defini\u00E7\u00E3o de disponibilidade foi modificada. " }
        , { "AVIAL_DEF_CHANGED_TITLE", "Disponibilidade" }
        , { "END_USER_APP_RESPONSE_TIME",         "Tempo de Resposta da Aplica\u00E7\u00E3o do Usu\u00E1rio Final" }
        , { "END_USER_APP_RESPONSE_TIME_DETAILS", "Detalhes do Tempo de Resposta da Aplica\u00E7\u00E3o do Usu\u00E1rio Final" }
        , { "MANAGE_WATCHLIST", "Gerenciar Lista de Controle" }
        , { "WATCHLIST_DETAIL", "Detalhe da Lista de Controle" }
        , { "MANAGE_REGIONS", "Gerenciar Regi\u00F5es" }
        , { "REGION_DETAIL", "Detalhes da Regi\u00E3o" }
        , { "IE_REQ_INFO_TITLE_TEXT", "\u00C9 Necess\u00E1rio o Microsoft Internet Explorer Para Algumas Opera\u00E7\u00F5es" }
        , { "IE_REQ_INFO_MAIN_TEXT", "O Microsoft Internet Explorer 5.0 ou mais recente \u00E9 necess\u00E1rio para executar as seguintes opera\u00E7\u00F5es: (1) Reproduzir uma Transa\u00E7\u00E3o Web e (2) Reproduzir uma Transa\u00E7\u00E3o com Rastreamento. Os bot\u00F5es correspondentes est\u00E3o desativados neste browser." }
        , { "IE_REQ_INFO_MAIN_TEXT_2", "O Microsoft Internet Explorer 5.0 ou mais recente \u00E9 necess\u00E1rio para executar as seguintes opera\u00E7\u00F5es: (1) Gravar uma Nova Transa\u00E7\u00E3o Web e (2) Verificar uma Transa\u00E7\u00E3o. Os bot\u00F5es correspondentes est\u00E3o desativados neste browser." }
        , { "IE_REQ_INFO_MAIN_TEXT_3", "O Microsoft Internet Explorer 5.0 ou mais recente \u00E9 necess\u00E1rio para executar as seguintes opera\u00E7\u00F5es: (1) Reproduzir uma Transa\u00E7\u00E3o Web e (2) Reproduzir uma Transa\u00E7\u00E3o com Rastreamento. Os bot\u00F5es correspondentes est\u00E3o desativados neste browser." }
	, { "DETAILS", "Detalhes" }
	, { "SUCCESSFUL", "Bem-sucedido" }
	, { "FAILED", "Falhou" }
		, { "TXN_BASIC_AUTH_INFO", "Forne\u00E7a as credenciais se a transa\u00E7\u00E3o utilizar a autentica\u00E7\u00E3o b\u00E1sica." }
		, { "TXN_BASIC_AUTH_TIP", "As credenciais s\u00E3o usadas durante a reprodu\u00E7\u00E3o da transa\u00E7\u00E3o a partir de um beacon. Quando a transa\u00E7\u00E3o for reproduzida manualmente a partir do browser, o usu\u00E1rio ser\u00E1 solicitado a inform\u00E1-los novamente." }
		, { "TXN_REC_STEP_1_LABEL", "Etapa 1." }
	, { "TXN_REC_STEP_2_LABEL", "Etapa 2." }
	, { "TXN_REC_STEP_3_LABEL", "Etapa 3." }
	, { "TXN_REC_ALL_STEPS", "Todas as Etapas" }
		, { "TXN_REC_START_REC_LABEL", "Iniciar grava\u00E7\u00E3o" }
		, { "TXN_REC_STOP_REC_LABEL", "Interromper grava\u00E7\u00E3o" }
		, { "TXN_REC_VERIFY_REC_LABEL", "Verificar a grava\u00E7\u00E3o" }
		, { "TXN_REC_START_REC_BUTTON", "Iniciar" }
		, { "TXN_REC_STOP_REC_BUTTON", "Interromper" }
		, { "TXN_REC_VERIFY_REC_BUTTON", "Verificar" }
		, { "TXN_REC_OVERWRITE_MGS", "A recodifica\u00E7\u00E3o da transa\u00E7\u00E3o sobregravar\u00E1 todas as etapas existentes. Todos os grupos de etapas ser\u00E3o removidos." }
        , { "TXN_REC_INST_TITLE", "Gravando uma Transa\u00E7\u00E3o" }
        , { "TXN_REC_INST_INTRO", "Para gravar uma Transa\u00E7\u00E3o, fa\u00E7a o seguinte:" }
		, { "TXN_REC_INST_STEP_1", "1. Clique em Iniciar. Com isso, voc\u00EA abrir\u00E1 a janela do browser que \u00E9 usada para gravar a transa\u00E7\u00E3o. Todos os URLs visitados com esta janela de browser s\u00E3o capturados e adicionados \u00E0 transa\u00E7\u00E3o." }
		, { "TXN_REC_INST_STEP_2", "2. Clique em Interromper quando acabar de gravar a transa\u00E7\u00E3o." }
        , { "TXN_REC_INST_STEP_3", "3. Clique em Verificar na p\u00E1gina anterior para reproduzir a transa\u00E7\u00E3o. Se a transa\u00E7\u00E3o tiver sido gravada incorretamente, pressione Iniciar para tentar novamente." }
		, { "TXN_REC_ALERT_0", "Ocorreu um Erro Inesperado. Pressione o bot\u00E3o Iniciar e tente novamente." }
		, { "TXN_REC_ALERT_1", "Uma grava\u00E7\u00E3o j\u00E1 foi iniciada. Pressione o bot\u00E3o Interromper para interromp\u00EA-la primeiro." }
		, { "TXN_REC_ALERT_2", "Uma grava\u00E7\u00E3o est\u00E1 sendo processada." }
		, { "TXN_REC_ALERT_3", "Pressione o bot\u00E3o Iniciar para iniciar a grava\u00E7\u00E3o." }
		, { "TXN_REC_ALERT_4", "Pressione o bot\u00E3o Interromper para encerrar a grava\u00E7\u00E3o." }
		, { "TXN_REC_ALERT_5", "A grava\u00E7\u00E3o est\u00E1 sendo processada." }
		, { "TXN_REC_ALERT_6", "A grava\u00E7\u00E3o falhou com o seguinte erro:" }
		, { "TXN_REC_ALERT_7", ".  Iniciando uma nova grava\u00E7\u00E3o." }
		, { "TXN_REC_CONFIRM", "Deletar a grava\u00E7\u00E3o existente e iniciar uma nova grava\u00E7\u00E3o?" }
		, { "TXN_REC_INVALID_REC", "Grava\u00E7\u00E3o inv\u00E1lida" }
		, { "TXN_REC_ERR_1", "Usando uma vers\u00E3o inv\u00E1lida do gravador" }
		, { "TXN_REC_ERR_2", "O gravador est\u00E1 ocupado; n\u00E3o \u00E9 poss\u00EDvel tratar a solicita\u00E7\u00E3o" }
		, { "TXN_REC_ERR_3", "A grava\u00E7\u00E3o n\u00E3o est\u00E1 sendo executada" }
		, { "TXN_REC_ERR_4", "A grava\u00E7\u00E3o n\u00E3o est\u00E1 dispon\u00EDvel" }
		, { "TXN_REC_ERR_5", "A grava\u00E7\u00E3o falhou com o seguinte erro: Nenhum URL foi capturado" }
		, { "TXN_REC_ERR_6", "A grava\u00E7\u00E3o falhou com o seguinte erro: Falhou ao processar o seguinte URL:" }
		, { "TXN_REC_ERR_7", "A grava\u00E7\u00E3o falhou com o seguinte erro: N\u00E3o \u00E9 poss\u00EDvel gravar janelas pop-up." }
		, { "TXN_REC_ERR_UNK_STEP", "<n\u00E3o \u00E9 poss\u00EDvel determinar o URL>" }
		, { "TXN_REC_ERR_INTERRUPTED", "A grava\u00E7\u00E3o falhou com o seguinte erro: A grava\u00E7\u00E3o foi interrompida enquanto estava sendo processada." }
		, { "TXN_REC_ERR_UNK_ERR", "A grava\u00E7\u00E3o com o seguinte erro: Erro Interno do Gravador" }
		, { "NOT_MODIFIED",   "N\u00E3o Modificado" }
		, { "NO_BCNS_MODIFIED_TEXT", "Nenhum beacon foi modificado." }
		, { "NO_TRANSACTIONS_TEXT", "N\u00E3o H\u00E1 Transa\u00E7\u00F5es" }
		, { "NO_DATA_TEXT", "N\u00E3o H\u00E1 Dados" }
		, { "NO_COLL_PUSHED", "A coleta n\u00E3o foi passada para os beacons." }
		, { "NO_PROPS_TEXT",  "N\u00E3o h\u00E1 propriedades" }
		, { "NO_REG_TARGETS_TEXT", "N\u00E3o H\u00E1 Alvos Registrados" }
        , { "WEBAPP_TGT_HEADER",  "Aplica\u00E7\u00E3o Web: {0}" }
		, { "REMOVE_TXN_WARN_MSG", "Voc\u00EA optou por remover a Transa\u00E7\u00E3o {0}. Deseja prosseguir?" }
	, { "CHANGE_AVAIL_TXN_MSG", "Alterar Transa\u00E7\u00E3o de Disponibilidade" }
		, { "BASIC_AUTH_VALID_ERR", "Credenciais B\u00E1sicas da Autentica\u00E7\u00E3o - o Nome do Usu\u00E1rio e o Realm s\u00E3o obrigat\u00F3rios. " }
		, { "TXN_CREDENTIALS_SECTION_PAGE_TEXT_1",  "Realm \u00E9 o nome da \u00E1rea protegida por senha em um Website." }
		, { "TXN_CREDENTIALS_SECTION_TIP_TEXT_1",   "As credenciais de autentica\u00E7\u00E3o b\u00E1sica s\u00E3o usadas durante a reprodu\u00E7\u00E3o da transa\u00E7\u00E3o a partir de um beacon. Quando a transa\u00E7\u00E3o for reproduzida manualmente a partir do browser, o usu\u00E1rio ser\u00E1 solicitado a inform\u00E1-los novamente." }
		, { "TXN_STEP_SECTION_PAGE_TEXT_1",         "Etapa se refere a uma a\u00E7\u00E3o do usu\u00E1rio em uma transa\u00E7\u00E3o." }
		, { "TXN_STEP_SECTION_TIP_TEXT_1",          "Quando voc\u00ea clicar em OK para salvar a transa\u00E7\u00E3o, o nome da etapa n\u00E3o poder\u00E1 mais ser alterado." }
		, { "TXN_STEPGROUP_SECTION_PAGE_TEXT_1",    "Um grupo de Etapas \u00E9 um conjunto de a\u00E7\u00F5es do usu\u00E1rio que pode n\u00E3o ter uma seq\u00FC\u00EAncia l\u00F3gica." }
		, { "TXN_STEPGROUP_SECTION_TIP_TEXT_1",     "Quando voc\u00EA clicar em OK para salvar a transa\u00E7\u00E3o, o nome do grupo de etapas n\u00E3o poder\u00E1 mais ser alterado." }
		, { "STEP_CREDENTIALS_SECTION_TIP_TEXT_1",  "As credenciais de autentica\u00E7\u00E3o b\u00E1sica em n\u00EDvel de etapa sobrep\u00F5em as definidas em n\u00EDvel de transa\u00E7\u00E3o." }
		, { "STEP_ADV_PROPERTIES_SECTION_TIP_TEXT_1", "As propriedades avan\u00E7adas do n\u00EDvel de etapa sobrep\u00F5em as definidas no n\u00EDvel de transa\u00E7\u00E3o." }
		, { "TXN_STEP_CANNOT_MOVE_UP_ERR_MSG", "N\u00E3o \u00E9 poss\u00EDvel mover a primeira etapa para cima." }
		, { "TXN_STEP_CANNOT_MOVE_DOWN_ERR_MSG", "N\u00E3o \u00E9 poss\u00EDvel mover a \u00FAltima etapa para baixo." }
		, { "NO_STEP_DEFINED", "N\u00E3o H\u00E1 Etapa Definida" }
		, { "NO_STEPGROUP_DEFINED", "N\u00E3o H\u00E1 Grupo de Etapas Definido" }
		, { "NO_PROPERTY_DEFINED", "Nenhuma Propriedade foi Definida" }
		, { "EMPTY_PROPERTY_ERR_MSG", "O valor da propriedade {0} precisa ser informado." }
		, { "INSERT_BEFORE_HEADER_CONTEXT", "(Inserir Antes)" }
		, { "INSERT_AFTER_HEADER_CONTEXT", "(Inserir Ap\u00F3s)" }
		, { "TXN_STEP_INSERT_BEFORE_BTN_DESC", "Insere uma nova etapa antes da etapa selecionada" }
		, { "TXN_STEP_INSERT_AFTER_BTN_DESC", "Insere uma nova etapa ap\u00F3s a etapa selecionada" }
		, { "TXN_STEP_MOVE_UP_BTN_DESC", "Move a etapa selecionada uma posi\u00E7\u00E3o para cima" }
		, { "TXN_STEP_MOVE_DOWN_BTN_DESC", "Move a etapa selecionada uma posi\u00E7\u00E3o para baixo" }
		, { "TXN_STEP_EDIT_BTN_DESC", "Edita a etapa selecionada" }
		, { "TXN_STEP_DELETE_BTN_DESC", "Deleta a etapa selecionada" }
		, { "TXN_STEP_CREATE_BTN_DESC", "Cria uma nova etapa" }
		, { "TXN_STEP_RECORD_BTN_DESC", "Grava uma nova transa\u00E7\u00E3o Web" }
		, { "TXN_STEP_VERIFY_BTN_DESC", "Verifica a transa\u00E7\u00E3o Web" }
		, { "TXN_STEPGROUP_EDIT_BTN_DESC", "Edita o grupo de etapas selecionado" }
		, { "TXN_STEPGROUP_CREATE_BTN_DESC", "Criar um novo grupo de etapas" }
		, { "TXN_STEPGROUP_DELETE_BTN_DESC", "Deleta o grupo de etapas selecionadas" }
		, { "TXN_REMOVE_PROP_BTN_DESC", "Remover a propriedade selecionada" }
		, { "TXN_ADD_PROP_BTN_DESC", "Adiciona esta propriedade" }
		, { "STEP_REMOVE_PROP_BTN_DESC", "Remover a propriedade selecionada" }
		, { "STEP_ADD_PROP_BTN_DESC", "Adiciona esta propriedade" }
		, { "CONFIRM_CHANGE_TXN_MSG", "Voc\u00EA est\u00E1 prestes a salvar a transa\u00E7\u00E3o Web. Deseja continuar?" }
		, { "CHANGE_TXN_SUCCESS_MSG", "A transa\u00E7\u00E3o Web \"{0}\" foi salva com sucesso." }
        , { "STEP_POST_METHOD_SELECTION_ERR_MSG", "O M\u00E9todo HTTP deve ser definido como POST para Publicar Dados." }
        , { "WEBAPP_TASKS", "Tarefas da Aplica\u00E7\u00E3o Web" }
        , { "STEPGROUP_PAGE_TEXT_1", "Etapas de um grupo de etapas n\u00E3o est\u00E3o ordenadas." }
        , { "NO_SUB_STEP_DEFINED", "N\u00E3o h\u00E1 etapa relacionada definida" }
        , { "SUB_STEPS", "Etapas Relacionadas" }
        // Default Names
        , { "HTTP_STEP_REQ_USER_ACTION_DEF_LABEL", "Etapa {0}" }
        , { "HTTP_STEP_REQ_302_REDIRECT_DEF_LABEL", "302 Redirecionar {0}" }
        , { "HTTP_STEP_REQ_META_EQUIV_REDIRECT_DEF_LABEL", "Redirecionamento de Meta Equiv. {0}"}
        , { "HTTP_STEP_REQ_SCRIPT_REDIRECT_DEF_LABEL", "Redirecionamento de JavaScript {0}"}
        , { "HTTP_STEP_REQ_ONLOAD_SUBMIT_DEF_LABEL", "Submiss\u00E3o ao Carregar {0}"}
        , { "HTTP_STEP_REQ_DEPENDENT_FRAME_DEF_LABEL", "Frame {0}"}
        , { "HTTP_STEP_REQ_UNKNOWN_MODE_DEF_LABEL", "Etapa {0}" }
        // Error Messages
        , { "HTTP_STEP_MUST_BE_A_USER_ACTION", "O modo de solicita\u00E7\u00E3o deve ser definido para a a\u00E7\u00E3o do usu\u00E1rio em rela\u00E7\u00E3o a uma etapa de n\u00EDvel superior." }
        , { "HTTP_STEP_MUST_NOT_BE_A_USER_ACTION", "O modo de solicita\u00E7\u00E3o n\u00E3o deve ser definido para a a\u00E7\u00E3o do usu\u00E1rio em rela\u00E7\u00E3o a uma etapa relacionada." }
        , { "HTTP_STEP_MUST_BE_A_USER_ACTION_IN_CREATE", "O modo de solicita\u00E7\u00E3o deve ser uma a\u00E7\u00E3o do usu\u00E1rio durante a cria\u00E7\u00E3o de uma etapa de n\u00EDvel superior." }
        , { "HTTP_STEP_MUST_NOT_BE_A_USER_ACTION_CREATE", "O modo de solicita\u00E7\u00E3o n\u00E3o deve ser uma a\u00E7\u00E3o do usu\u00E1rio durante a cria\u00E7\u00E3o de uma etapa relacionada." }
        // Confirmation Messages
        , { "HTTP_STEP_TO_USER_ACTION_CONFIRM_MSG", "A etapa {0} foi movida para o n\u00EDvel superior." }
        , { "HTTP_STEP_TO_NON_USER_ACTION_CONFIRM_MSG", "A etapa {0} foi movida para a etapa {1} como uma etapa relacionada."}
        // Tips
        , { "HTTP_STEP_TO_USER_ACTION_TIP", "Alterar o modo de solicita\u00E7\u00E3o para uma a\u00E7\u00E3o do usu\u00E1rio mover\u00E1 esta etapa para o n\u00EDvel superior." }
        , { "HTTP_STEP_TO_NON_USER_ACTION_TIP", "Alterar o modo de solicita\u00E7\u00E3o para uma a\u00E7\u00E3o n\u00E3o pertencente ao usu\u00E1rio mover\u00E1 esta etapa para a etapa anterior como uma etapa relacionada." }
        , { "HTTP_STEP_NO_FIRST_USER_ACTION_ERR", "N\u00E3o \u00E9 poss\u00EDvel alterar o modo de solicita\u00E7\u00E3o para uma a\u00E7\u00E3o n\u00E3o pertencente ao usu\u00E1rio porque n\u00E3o h\u00E1 etapas anteriores que sejam a\u00E7\u00F5es do usu\u00E1rio." }
        // Errors
        , { "HTTP_STEP_FIRST_IS_NOT_USER_ACTION_ERR", "A primeira etapa n\u00E3o \u00E9 uma a\u00E7\u00E3o do usu\u00E1rio." }
        , { "HTTP_STEP_TREE_CONTAINS_DUPLICATE_ENTRIES", "A hierarquia de etapas cont\u00E9m etapas duplicadas." }
        , { "HTTP_STEP_INCORRECT_PARENT_ERR", "A etapa m\u00E3e n\u00E3o cont\u00E9m esta etapa." }
        , { "HTTP_STEP_NO_STEPS_ERR", "A Transa\u00E7\u00E3o Web precisa ter pelo menos uma etapa." }
        , { "HTTP_STEP_PARENT_NOT_FOUND_ERR_MSG", "A etapa m\u00E3e n\u00E3o foi encontrada." }
        , { "HTTP_STEP_MALFORMED_STEPGROUP_ERR_MSG", "Nem todas as filhas da etapa s\u00E3o membros do grupo de etapas." }
        , { "HTTP_STEP_LOOP_FOUND_ERR_MSG", "A hierarquia de etapas cont\u00E9m um loop." }
        , { "TXN_DUP_NAME_IN_STEPS_AND_GROUPS_ERR_MSG", "Nome de etapa e nome de grupo de etapas duplicados {0} encontrados." }
        , { "RECORD_WEB_TRANSACTION", "Gravar uma Transa\u00E7\u00E3o Web" }
        , { "NAME_VALUE_PAIR_NAME_MANDATORY", "O Nome \u00E9 Obrigat\u00F3rio" }
        , { "NAME_VALUE_PAIR_NAME_INVALID", "O nome inv\u00E1lido \"{0}\" deve conter somente caracteres alfanum\u00E9ricos ou \"_\"" }
        , { "NAME_VALUE_PAIR_NAME_DUPLICATE","Nomes Duplicados n\u00E3o s\u00E3o Permitidos" }
        , { "MUST_RENTER_NAME_VALUE_PAIR", "\u00C9 preciso informar todos os {0} novamente" }

        , { "SENSITIVE_VALUES_TIP1", "Use esta tabela para ocultar informa\u00E7\u00F5es que diferenciam mai\u00FAsculas e min\u00FAsculas no P\u00F3s-Dados." }
        , { "SENSITIVE_VALUES_TIP2", "Por exemplo, o P\u00F3s-Dados pode conter uma senha com o valor \"welcome\". Para mascarar esse valor:" }
        , { "SENSITIVE_VALUES_TIP2_POINT_1", "1. Clique em Adicionar para adicionar uma entrada nesta tabela." }
        , { "SENSITIVE_VALUES_TIP2_POINT_2", "2. Informe \"PASSWORD1\" na coluna do nome." }
        , { "SENSITIVE_VALUES_TIP2_POINT_3", "3. Informe \"welcome\" na coluna do valor." }
        , { "SENSITIVE_VALUES_TIP2_POINT_4", "4. No campo P\u00F3s-Dados, substitua \"password=welcome\" por \"password=[PASSWORD1].\"" }
        , { "SENSITIVE_VALUES_TEMPLATE_TIP1", "Os campos que diferenciam mai\u00FAsculas e min\u00FAsculas que est\u00E3o associados \u00E0s vari\u00E1veis do modelo s\u00E3o exibidos aqui. A Oracle recomenda que cada um desses campos deve estar associado a uma vari\u00E1vel do modelo e n\u00E3o deve estar em branco." }
        , { "NO_SENSITIVE_VALUES_DEFINED", "N\u00E3o h\u00E1 Valores que Diferenciam Mai\u00FAsculas e Min\u00FAsculas Definidos" }
        , { "ADD_SENSITIVE_VALUES_BTN_DESC", "Adicione Valores que Diferenciam Mai\u00FAsculas e Min\u00FAsculas" }
        , { "REMOVE_SENSITIVE_VALUES_BTN_DESC", "Remova os Valores que Diferenciam Mai\u00FAsculas e Min\u00FAsculas selecionados" }
    };
}
