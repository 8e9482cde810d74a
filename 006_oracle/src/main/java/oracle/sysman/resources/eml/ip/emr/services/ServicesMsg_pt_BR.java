/*
 * Supplies the Brazilian Portuguese display text for the services dashboard, service level
 * reports, time range pages and metric selection pages, as fixed key/text pairs.
 * ResourceBundle.getBundle picks this class by its _pt_BR suffix when asked for the ServicesMsg
 * family in that locale. It then calls getContents once to build its lookup table. getString(key)
 * answers from that table and falls back to any parent bundle in the chain when a key is absent
 * here. Text with {0}, {1} placeholders is a pattern that the caller fills in.
 */
package oracle.sysman.resources.eml.ip.emr.services;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does all the lookup work: it turns the pairs from getContents into a map the
 * first time a key or the key set is requested and caches that map for later calls. A key not
 * found here and in no parent bundle makes getString throw MissingResourceException. Each first
 * element must be a String and each second element non-null, or building the map fails.
 */
public class ServicesMsg_pt_BR  extends ListResourceBundle{

  /**
   * Returns the shared static array itself, not a copy, so the caller sees every pair in
   * declaration order. ListResourceBundle reads it only when it first builds its lookup map, so an
   * element changed after the first lookup is not reflected in results.
   */
  public Object[][] getContents() {
    return contents;
  }


static final Object[][]  contents = {

        /* Service Availability Summary Corrective Actions */

      {"SVC_STATUS_SUMMARY", "Resumo de Status dos Servi\u00E7os"},
      {"SVC_DASHBOARD", "Painel de Controle de Servi\u00E7os"},
      {"SVC_LEVEL_SUMMARY", "Resumo em N\u00EDvel de Servi\u00E7o"},
      {"SVC_LEVEL_VIOLATIONS", "Viola\u00E7\u00F5es de N\u00EDvel de Servi\u00E7o"},
      {"SVC_LEVEL_DETAILS", "Detalhes de N\u00EDvel de Servi\u00E7o"},


      /* Service Selection Messages */

      {"SDB_SVCSTAT_AVAILSVC", "Servi\u00E7os Dispon\u00EDveis"},
      {"SDB_SVCSTAT_SELSVC", "Servi\u00E7os Selecionados"},
      {"SDB_SVCSTAT_SVCSELECTION", "Sele\u00E7\u00E3o de Servi\u00E7os"},
      {"SDB_SVCSTAT_SVC", "Servi\u00E7o"},
      {"SDB_SVCSTAT_SVCSTAT", "Status do Servi\u00E7o"},
      {"SDB_SVCSTAT_USAGE", "Uso"},
      {"SERVICE_VIOLATION_TABLE", "Tabela de Viola\u00E7\u00F5es de Servi\u00E7os"},

      /* Service Availability Details */

      {"COLUMN_SERVICE", "Servi\u00e7o"},
      {"COLUMN_DESCRIPTION", "Descri\u00E7\u00E3o"},
      {"COLUMN_OUTAGE_TYPE", "Tipo de Paralisa\u00E7\u00E3o do Sistema"},
      {"COLUMN_START_DATE", "Data Inicial"},
      {"COLUMN_END_DATE", "Data Final"},
      {"COLUMN_DURATION", "Dura\u00E7\u00E3o"},

      /* AutoQueryPage */

      {"VIEW_DATA", "Exibir"},
      {"VIEW_DATA_BLAF", "Exibir Dados"},
      {"REFRESH_STRING", "P\u00E1gina Atualizada Em"},
      {"ACTUAL_SERVICE_LEVEL", "N\u00EDvel Real de Servi\u00E7o (%)"},
      {"EXPECTED_SERVICE_LEVEL", "N\u00EDvel Esperado de Servi\u00E7o (%)"},
      {"BUSINESS_HOURS", "Hor\u00E1rio Comercial"},
      {"NON_BUSINESS_HOURS", "Hor\u00E1rio N\u00E3o Comercial"},
      {"BUSINESS_DAYS", "Dias \u00DAteis"},
      {"BUSINESS_TZ", "Fuso Hor\u00E1rio Comercial"},
      {"OVERALL_SERVICE_LEVEL", "N\u00EDvel Geral do Servi\u00E7o"},
      {"NO_MEMBERS_AVAILABLE", "N\u00E3o H\u00E1 Membros Dispon\u00EDveis"},
      {"NO_METRICS_AVAILABLE", "N\u00E3o H\u00E1 M\u00E9tricas Dispon\u00EDveis"},

      /* DashBoard */

      {"SERVICE", "Servi\u00E7o"},
      {"STATUS", "Status"},
      {"PERFORMANCE", "Desempenho"},
      {"USAGE", "Uso"},
      {"COMPONENTS", "Componentes"},
      {"NO_DATA", "N\u00E3o H\u00E1 Dados"},
      {"NO_STATUS_AVAILABLE", "N\u00E3o H\u00E1 Status Dispon\u00EDvel"},
      {"SLOW_STATUS", "Lento"},
      {"UP_STATUS", "Ativo"},
      {"DOWN_STATUS", "Inativo"},
       {"CHART_TITLE", "Componentes de {0}"},

      //Service Level Summary
      {"SCHEDULE_ERROR_MSG", "Os relat\u00F3rios que utilizam elementos de relat\u00F3rio de N\u00EDvel de Servi\u00E7o devem ser gerados de acordo com a demanda. N\u00E3o \u00E9 poss\u00EDvel acessar c\u00F3pias armazenadas desses relat\u00F3rios."},
      {"SERVICE_VIOLATIONS_TABLE", "Viola\u00E7\u00F5es de N\u00EDvel de Servi\u00E7o"},

      //Service Level Details
      {"SERVICE_PAGE_TITLE", "Painel de Controle do Servi\u00E7o : {0}"},
      {"SL_DETAILS_PAGE_TITLE", "Painel de Controle de Servi\u00E7os - {0}: Detalhes no N\u00EDvel de Servi\u00E7o"},
      {"NO_ISSUES", "N\u00E3o H\u00E1 Problemas - N\u00EDvel de Servi\u00E7o Atual"},
      {"AVAILABILITY_ISSUES", "Quest\u00F5es de Disponibilidade"},
      {"NO_VIOLATIONS", "N\u00E3o H\u00E1 Viola\u00E7\u00F5es para esta dura\u00E7\u00E3o"},
      {"SERVICE_LEVEL_DETAILS", "{0} : Detalhes em N\u00EDvel de Servi\u00E7o"},

      {"INVALID_PAGE_INVOCATION", "A p\u00E1gina n\u00E3o foi chamada a partir do local correto."},
      {"INVALID_INVOCATION", "Chamada de P\u00E1gina Inv\u00E1lida"},

      {"NOT_APPLICABLE", "N\u00E3o dispon\u00EDvel"},
      {"SERVICE_TIMEZONE", "Fuso Hor\u00E1rio do Servi\u00E7o"},
      {"REPORT_TIMEZONE", "Fuso Hor\u00E1rio do Relat\u00F3rio"},
      {"TIMEZONE", "Fuso Hor\u00E1rio"},
      {"LABEL_NOT_SET", "Label n\u00E3o definido"},
      {"REFRESH", "Atualizar"},

      {"EDIT_RULE", "Editar Regra de N\u00EDvel de Servi\u00E7o"},

     // Days of week
      {"MON", "Seg"},
      {"TUE", "Ter"},
      {"WED", "Qua"},
      {"THU", "Qui"},
      {"FRI", "Sex"},
      {"SAT", "S\u00E1b"},
      {"SUN", "Dom"},
      {"HRS", "Hrs"},

     // Component names
      {"SC_RESPONSE", "Resposta"},
      {"SC_USAGE", "Uso"},
      {"SC_PERFORMANCE", "Desempenho"},

     {"SC_METRIC", "M\u00E9trica"},
     {"SC_AVAILABLE", "Dispon\u00EDvel"},
     {"SC_AVAILABILITY", "Disponibilidade"},
     {"SC_DOWNTIME", "Per\u00EDodo de Indisponibilidade"},
     {"SC_PERFORMANCE_ISSUES", "Problemas de Desempenho"},
     {"SC_NO_DATA", "N\u00E3o H\u00E1 Dados"},
     {"SC_BLACKOUT", "Blecaute"},
     {"SC_COLLECTION_ERRORS", "Erros de Coleta"},
     {"SC_SERVICE_DETAIL", ": Detalhe do Servi\u00E7o"},
     {"SC_VIEW", "Exibir"},
     {"SC_ALERTS", "Alertas"},
     {"SC_ALERT_TYPE", "Tipo de Alerta"},
     {"SC_STARTDATE", "Data Inicial"},
     {"SC_ENDDATE", "Data Final"},
     {"SC_DURATION", "Dura\u00E7\u00E3o"},
     {"SC_POSSIBLE_ROOTCAUSE_ANALYSIS", "An\u00E1lise de Poss\u00EDvel Causa"},
     {"SC_NO_ALERTS", "N\u00E3o H\u00E1 Alertas para esta dura\u00E7\u00E3o"},
     {"SC_ONGOING", "Em andamento"},
      
     {"SC_TARGET_DOWN", "Alvo Inativo"},
     {"SC_TARGET_UP", "Alvo Ativo"},
     {"SC_TARGET_STATUS_UNKNOWN", "Status de Alvo Desconhecido"},
     {"SC_TARGET_STATUS_UNMONITORED", "Status de Alvo N\u00E3o Monitorado"},
     {"SC_UNREACHABLE", "Inacess\u00EDvel"},
     {"SC_TARGET_BLACKOUT", "Alvo em Blecaute"},
     {"SC_UNKNOWN_STATE", "Estado Desconhecido"},
      {"SC_ERROR", "N\u00E3o H\u00E1 Dados"},
      {"SC_NO_MSG", "N\u00E3o H\u00E1 Mensagem"},
      {"SC_PAGE_REFRESH_STR", "P\u00E1gina Atualizada em {0}"},
      {"SC_ACCESS_ERROR", "As informa\u00E7\u00F5es da sua sess\u00E3o n\u00E3o s\u00E3o v\u00E1lidas. Volte para o relat\u00F3rio, fa\u00E7a uma atualiza\u00E7\u00E3o e, em seguida, digite novamente o link que o conduziu a essa p\u00E1gina."},
     {"SC_PLSQL_ERROR", "Ocorreu um erro de PL/SQL"},
     {"TIME_ZONE_SELECTION_TEXT", "Fuso Hor\u00E1rio"},


     //Dashboard composite name
     {"SC_DASHBOARD", "Painel de Controle ({0})"},

     //usage txt
     {"SC_SERVICE", "Servi\u00E7o {0}"},

     // window title
      {"SC_PERF_TITLE", "Painel de Controle de Servi\u00E7os - {0} : Desempenho"},
      {"SC_USAGE_TITLE", "Painel de Controle de Servi\u00E7os - {0} : Uso"},
      {"SC_STATUS_TITLE", "Painel de Controle de Servi\u00E7os - {0} : Status do Servi\u00E7o"},
      {"SC_STATUS_TITLE", "Painel de Controle de Servi\u00E7os - {0} : Status do Servi\u00E7o"},


    //alert type texts
      {"SC_AVAIL_ALERTS", "Alertas de Disponibilidade"},
      {"SC_USAGE_ALERTS", "Alertas de Uso"},
      {"SC_PERF_ALERTS", "Alertas de Desempenho"},
      {"SC_ALL_ALERTS", "Mostrar Todos os Alertas"},

     {"SC_OUTAGE_TYPE", "Tipo de Paralisa\u00E7\u00E3o do Sistema"},


     //CaltypeinputPage
      {"ADD", "Adicionar"},
      {"ADD_TIME_RANGE", "Adicionar Faixa de Tempo"},
      {"ALERT_DELETE_LAST_ROW", "N\u00E3o Deletar a \u00DAltima Linha. Pelo menos 1 Faixa de Tempo \u00E9 Necess\u00E1ria."},
      {"ALERT_END_DATE", "Informe uma Data Final"},
      {"ALERT_END_LESSER_THAN_TODAY", "Informe uma Data Final N\u00C3O MAIOR QUE a Data de Hoje"},
      {"ALERT_END_GREATER_THAN_START", "Informe uma Data Final MAIOR QUE a Data de In\u00EDcio"},
      {"ALERT_INVALID_END_DATE", "Data inv\u00E1lida! Informe uma Data Final no formato {0}"},
      {"ALERT_INVALID_START_DATE", "Data inv\u00E1lida! Informe uma Data de In\u00EDcio v\u00E1lida no formato {0}"},
      {"ALERT_INVALID_OPERATION", "Erro : Opera\u00E7\u00E3o Inv\u00E1lida !!"},
      {"ALERT_MOVE_SEL_ROW", "Desculpe! N\u00E3o \u00E9 poss\u00EDvel a linha Selecionada."},
      {"ALERT_OLD_DATE", "Informe uma Data com at\u00E9 {0} Anos"},
      {"ALERT_PREV_DAYS_RANGE", "Informe um valor MAIOR QUE 0 e MENOR que {0} Dias"},
      {"ALERT_PREV_DAYS", "Informe um Valor para o n\u00FAmero de Dias"},
      {"ALERT_PREV_MONTHS_RANGE", "Informe um valor MAIOR QUE 0 e MENOR que {0} Meses"},
      {"ALERT_PREV_MONTHS", "Especifique um Valor para o n\u00FAmero de Meses"},
      {"ALERT_PREV_VALID_DAYS", "Informe um N\u00FAmero Positivo V\u00E1lido para Dias Anteriores"},
      {"ALERT_PREV_VALID_MONTHS", "Informe um N\u00FAmero Positivo V\u00E1lido para Meses Anteriores"},
      {"ALERT_PREV_VALID_WEEKS", "Informe um N\u00FAmero Positivo V\u00E1lido para Semanas Anteriores"},
      {"ALERT_PREV_VALID_YEARS", "Informe um N\u00FAmero Positivo V\u00E1lido para Anos Anteriores"},
      {"ALERT_PREV_WEEKS_RANGE", "Informe um valor MAIOR que 0 e MENOR que {0} Semanas"},
      {"ALERT_PREV_WEEKS", "Informe um Valor para n\u00FAmero de Semanas"},
      {"ALERT_PREV_YEARS_RANGE", "Informe um valor MAIOR que 0 e MENOR que {0} Anos"},
      {"ALERT_DATE_RANGE", "Informe uma faixa de datas com MENOS de {0} Anos"},
      {"ALERT_PREV_YEARS", "Informe um Valor para n\u00FAmero de Anos"},
      {"ALERT_START_DATE", "Informe uma Data Inicial"},
      {"AVAILABILITY", "Disponibilidade"},
      {"AVAILABILITY_HISTORY", "Hist\u00F3rico de Disponibilidade"},
      {"AVAILABLE_SERVICES", "Servi\u00E7os Dispon\u00EDveis"},
      {"CALENDAR_TIME_PERIOD", "Per\u00EDodo do Calend\u00E1rio"},
      {"CALTIME_INLINETEXT", "Se voc\u00EA selecionar \"Esta Semana\" e exibir o relat\u00F3rio agora, ser\u00E3o exibidos dados a partir de meia-noite do dia {0} at\u00E9 \u00E0s {1} do dia {2}."},
      {"CANCEL", "Cancelar"},
      {"CHECK_TO_DISPLAY", "Marque para exibir Nomes de Servi\u00E7os quando exibir o relat\u00F3rio"},
      {"CONTINUE", "Continuar"},
      {"CURRENT_STATUS", "Status Atual"},
      {"CURRTIME_INLINETEXT", "Se voc\u00EA selecionar \"7 \u00DAltimos Dias\" e exibir o relat\u00F3rio agora, ser\u00E3o exibidos dados a partir de {0} do dia {1} at\u00E9 \u00E0s {2} do dia {3}. "},
      {"CUSTOM_DATE_RANGE", "Faixa de Datas Personalizada"},
      {"CUSTOM_RANGE", "{0} a {1}"},
      {"CUSTOM", "Personalizado"},
      {"CUSTOMTIME_INLINETEXT", "As datas podem estar no passado ou no futuro. Por exemplo, a Data Inicial \u00E9 {0} e a Data Final {1}; os dados ser\u00E3o assim exibidos de 00:00:00 de {2} \u00E0s 00:00:00 em {3}"},
      {"DATE_FORMAT", "(Formato : dd-M\u00EAs-aaaa)"},
      {"DAY_S", "Dia(s)"},
      {"DAYS", "Dias"},
      {"DELETE", "Deletar"},
      {"DISPLAY_SERVICE_NAMES", "Exibir Nomes de Servi\u00E7os"},
      {"END_DATE", "Data Final"},
      {"ERROR_INVALID_DATA", "Dados Inv\u00E1lidos"},
      {"FROM_CURRENT_TIME", "A Partir Deste Momento"},
      {"GENERAL", "Geral"},
      {"HOURS", "Horas"},
      {"INLINE_SVC_SEL_TXT", "Selecione os servi\u00E7os cujos n\u00EDveis voc\u00EA deseja ver no relat\u00F3rio"},
      {"INLINE_TIMERANGE_SEL_TXT", "Para cada faixa de tempo selecionada, ser\u00E1 exibida uma coluna no relat\u00F3rio, indicando seu N\u00EDvel de Servi\u00E7o"},
      {"INPUT_PARAM_REQD", "Erro !! Par\u00E2metros de Entrada Necess\u00E1rios."},
      {"INPUT_PARAM_EXPIRED", "As informa\u00E7\u00F5es da sua sess\u00E3o n\u00E3o s\u00E3o v\u00E1lidas."},
      {"INPUT_PARAM_MISSING", "Erro !! Par\u00E2metros de Entrada N\u00E3o Encontrados."},
      {"INTERNAL_SERVER_ERROR", "Erro Interno do Servidor"},
      {"INTERNAL_SERVER_ERROR_DET", "O servidor encontrou um erro interno ou uma configura\u00E7\u00E3o incorreta e n\u00E3o pode concluir a solicita\u00E7\u00E3o. Entre em contato com o administrador do servidor, voc\u00EA@seu.endere\u00E7o e informe o erro e quando ele ocorreu, al\u00E9m de outras coisas que voc\u00EA possa ter feito para causar o erro."},
      {"LAST_24_HOURS", "24 \u00DAltimas Horas"},
      {"LAST_31_DAYS", "31 \u00DAltimos Dias"},
      {"LAST_7_DAYS", "7 \u00DAltimos Dias"},
      {"LAST_RANGE", "{0} \u00DAltimos Dias"},
      {"LAST", "\u00DAltimo(s), \u00DAltima(s)"},
      {"MISSING_SERVICE", "Desculpe! N\u00E3o \u00E9 poss\u00EDvel exibir detalhes porque o nome do servi\u00E7o n\u00E3o est\u00E1 dispon\u00EDvel"},
      {"MONTH_S", "M\u00EAs(es)"},
      {"MONTH", "M\u00EAs"},
      {"MONTHS", "Meses"},
      {"MOVE_SELECTED_BOTTOM", "Mover o item selecionado para o final da lista"},
      {"MOVE_SELECTED_DOWN", "Mover o item selecionado uma posi\u00E7\u00E3o para baixo na lista"},
      {"MOVE_SELECTED_TOP", "Mover o Item Selecionado para o in\u00EDcio da Lista"},
      {"MOVE_SELECTED_UP", "Mover o item selecionado uma posi\u00E7\u00E3o para cima na lista"},
      {"NAME", "Nome"},
      {"NO_TIME_RANGE_SELECTED", "Nenhuma Faixa de Tempo Selecionada"},
      {"NO_SERVICE_TIMERANGE_SELECTED", "N\u00E3o H\u00E1 Servi\u00E7o / Faixa de Tempo Selecionada"},
      {"NO_SERVICE_SELECTED", "N\u00E3o H\u00E1 Servi\u00E7o Selecionado"},
      {"PREVIOUS_RANGE", "{0} {1} Anterior"},
      {"PREVIOUS_NUM_DAYS", "Dias {0} Anteriores"},
      {"PREVIOUS_NUM_WEEKS", "Semanas {0} Anteriores"},
      {"PREVIOUS_NUM_MONTHS", "Meses {0} Anteriores"},
      {"PREVIOUS_NUM_YEARS", "Anos {0} Anteriores"},
      {"PREVIOUS_TIME_PERIOD", "Per\u00EDodo Anterior"},
      {"PREVIOUS", "Anterior"},
      {"PREVTIME_INLINETEXT", "Se voc\u00EA selecionar \"7 Dias\" e exibir o relat\u00F3rio agora, ser\u00E3o exibidos dados a partir de meia-noite do dia {0} at\u00E9 a meia-noite do dia {1}."},
      {"SAVE", "Salvar"},
      {"DATE_FORMAT_TXT", "Formato :"},
      {"SELECTED_SERVICES", "Servi\u00E7os Selecionados"},
      {"SERVICE_STATUS_HISTORY", "Hist\u00F3rico de Status do Servi\u00E7o"},
      {"SERVICE_LEVEL", "N\u00EDvel de Servi\u00E7o"},
      {"SERVICE_SELECTION", "Servi\u00E7os"},
      {"SET_LAYOUT_MOVE_DOWN", "Mover para Baixo"},
      {"SET_LAYOUT_MOVE_UP", "Mover para Cima"},
      {"SHOW_SERVICE_NAMES", "Mostrar Nomes de Servi\u00E7os"},
      {"START_DATE", "Data Inicial"},
      {"THIS_MONTH", "Este M\u00EAs"},
      {"THIS_RANGE", "Este(a) {0}"},
      {"THIS_WEEK", "Esta Semana"},
      {"THIS_YEAR", "Este Ano"},
      {"THIS", "Este(a)"},
      {"TIME_RANGE_SELECTION", "Faixa de Tempo"},
      {"TIME_RANGE", "Faixa de Tempo"},
      {"TIMERANGE_INLINETEXT", "Selecione a faixa que representa as datas cujos N\u00EDveis de Servi\u00E7o deseja exibir. A dura\u00E7\u00E3o da faixa de tempo n\u00E3o deve ser maior que {0} anos."},
      {"SLDETAILS_INFO", "Al\u00E9m dessa faixa de tempo, o relat\u00F3rio mostrar\u00E1 3 faixas de tempo padr\u00E3o denominadas '24 \u00FAltimas horas', '7 \u00FAltimos dias' e '31 \u00FAltimos dias'."},
      {"TO", "at\u00E9"},
      {"TO_DATE", "At\u00E9 a data"},
      {"TO", "at\u00E9"},
      {"TP_INLINE_TIMERANGE_SEL_TXT", "Selecione as faixas de tempo cujos relat\u00F3rios voc\u00EA deseja exibir"},
      {"TP_TIMERANGE_INLINETEXT", "Selecione a faixa que representa as datas que deseja de forma que a dura\u00E7\u00E3o n\u00E3o seja maior que {0} anos."},
      {"WEEK_S", "Semana(s)"},
      {"WEEK", "Semana"},
      {"WEEKS", "Semanas"},
      {"YEAR_S", "Ano(s)"},
      {"YEAR", "Ano"},
      {"YEARS", "Anos"},
      {"LATE_BOUND_MSG", "Apesar de voc\u00EA ter selecionado servi\u00E7os ao gerar este relat\u00F3rio, os servi\u00E7os selecionados abaixo sobrepor\u00E3o os selecionados durante a gera\u00E7\u00E3o."},
      {"REP_LEVEL_TIME_SEL_MSG", "Apesar de este relat\u00F3rio ter um per\u00EDodo, as faixas de tempo abaixo sobrepor\u00E3o o per\u00EDodo de tempo em n\u00EDvel de relat\u00F3rio."},
      {"POPUP_NOTE", "Observa\u00E7\u00E3o : Todas as Datas/Hor\u00E1rios s\u00E3o mencionados no fuso hor\u00E1rio {0}"},

      {"SYSTEM", "Sistema"},
      {"UP", "Ativo"},
      {"DOWN", "Inativo"},
      {"SLOW", "Lento"},
      {"USAGE_CRITICAL", "M\u00E9trica de uso no estado cr\u00EDtico"},
      {"SYSTEM_STATUS", "Status do Sistema"},
      {"SERVICE_STATUS", "{0} : Status do Servi\u00E7o"},
      {"SINCE", "Desde"},
      {"AVAIL_PCT", "Disponibilidade (%)"},
      {"DOWN_TIME_MINS", "Per\u00EDodo de Indisponibilidade (minutos)"},
      {"BLACKOUT_TIME_MINS", "Tempo de Blecaute (minutos)"},
      {"AGENTDOWN_TIME_MINS", "Per\u00EDodo de Indisponibilidade do Agente (minutos)"},
      {"SYS_ERROR_TIME_MINS", "Tempo de Erro do Sistema (minutos)"},
      {"UNMONITORED_TIME_MINS", "Tempo sem monitoramento (minutos) "},
      {"UP_TIME", "Per\u00EDodo de Disponibilidade"},
      {"DOWN_TIME", "Per\u00EDodo de Indisponibilidade"},
      {"BLACKOUT_TIME", "Tempo de Blecaute"},
      {"AGENTDOWN_TIME", "Per\u00EDodo de Indisponibilidade do Agente"},
      {"SYS_ERROR_TIME", "Hor\u00E1rio do Erro no Sistema"},
      {"STATUS_PEND_TIME", "Status - Tempo Pendente"},
      {"UNMONITORED_TIME", "Tempo sem Monitoramento"},
      {"DOWN_HIST", "Hist\u00F3rico de Per\u00EDodos de Indisponibilidade"},
      {"UNAVAILABLE", "N\u00E3o dispon\u00EDvel"}, 

      /* Service Access Keys */

      {ServicesMsgID.PERF_METRIC_ROLLOVER_TEXT, "At\u00E9 tr\u00EAs m\u00E9tricas de desempenho, indicando o pior desempenho de servi\u00E7o, s\u00E3o exibidas para este servi\u00E7o. Clique no \u00EDcone Desempenho para obter uma lista completa de m\u00E9tricas dispon\u00EDveis."},
      {ServicesMsgID.USAGE_METRIC_ROLLOVER_TEXT, "At\u00E9 tr\u00EAs m\u00E9tricas de uso, indicando o maior uso s\u00E3o exibidos para este servi\u00E7o. Clique no \u00EDcone Uso para ver a lista completa de m\u00E9tricas dispon\u00EDveis"},
 
      /* User selected metrics */
      {ServicesMsgID.USER_SELECTED_PERF_METRIC_ROLLOVER_TEXT, "As m\u00E9tricas de desempenho selecionadas pelo usu\u00E1rio s\u00E3o exibidas para este servi\u00E7o. Clique no \u00EDcone Desempenho para obter uma lista completa de m\u00E9tricas dispon\u00EDveis"},
      {ServicesMsgID.USER_SELECTED_USAGE_METRIC_ROLLOVER_TEXT, "As m\u00E9tricas de uso selecionadas pelo usu\u00E1rio s\u00E3o exibidas para este servi\u00E7o. Clique no \u00EDcone Uso para obter uma lista completa de m\u00E9tricas dispon\u00EDveis"},


           /* Pagination labels and descriptions*/
      {"PAGING_SHOW_ALL_TEXT", "Mostrar Tudo {0}"},
      {"PAGING_SHOW_RANGE_TEXT", "{0}-{1} de {2}"},
      {"PAGING_NEXT_LINK_TEXT", "Pr\u00F3ximo {0}"},
      {"PAGING_PREV_LINK_TEXT", "{0} Anterior"},
      {"PAGING_PREV_IMG_ALT_TEXT", "Selecione esta op\u00E7\u00E3o para exibir o conjunto anterior"},
      {"PAGING_NEXT_IMG_ALT_TEXT", "Selecione esta op\u00E7\u00E3o para exibir o pr\u00F3ximo conjunto"},
   
      {"TARGET_STATUS", "Status do Alvo"},
      {"METRIC_SEVERITY", "Severidade M\u00E9trica"},  
      {"CRITICAL", "Cr\u00EDtico"},
      {"WARNING", "Advert\u00EAncia"},
      {"UNKNOWN_M", "Desconhecido"},
      {"CLEAR", "Limpar"},
      {"METRIC_COLLECTION_ERROR", "Erro de Coleta de M\u00E9trica"},

      {"TARGET_UP_H", "Indica que o alvo est\u00E1 ativo."},
      {"TARGET_UNDER_BLACKOUT_H", "Indica que o monitoramento desse alvo foi temporariamente suspenso porque foi colocado sob blecaute. Em geral, os administradores colocam os alvos sob blecaute para realizar uma manuten\u00E7\u00E3o programada. Os per\u00EDodos de blecaute s\u00E3o exclu\u00EDdos durante o c\u00E1lculo da disponibilidade do alvo (%)."},
      {"TARGET_STATUS_UNKNOWN_H", "Indica que a disponibilidade do alvo n\u00E3o pode ser determinada. As poss\u00EDveis causas para status desconhecidos do alvo s\u00E3o: problemas de rede entre o Oracle Management Server e o agente que est\u00E1 monitorando o alvo (Agente Inacess\u00EDvel), problemas com o host, o agente que est\u00E1 monitorando o alvo est\u00E1 inativo e o Status do Alvo est\u00E1 pendente."}, 
      {"TARGET_DOWN_H", "Indica que o alvo est\u00E1 inativo."},

      {"METRIC_COLLECTION_ERROR_H", "Indica que houve problemas durante a avalia\u00E7\u00E3o do status do alvo. As poss\u00EDveis causas s\u00E3o problemas de ambiente ou de configura\u00E7\u00E3o."},
      {"CRITICAL_H", "Indica que a m\u00E9trica excedeu seu limite de alerta cr\u00EDtico. Em geral, um alerta cr\u00EDtico precisa ser investigado imediatamente."},
      {"WARNING_H", "Indica que a m\u00E9trica excedeu seu limite de advert\u00EAncias. O alerta de advert\u00EAncia informa sobre problemas s\u00E9rios que poder\u00E3o ocorrer se n\u00E3o forem tratados prontamente."},
      {"UNKNOWN_H", "Indica uma destas tr\u00EAs condi\u00E7\u00F5es: O Agente est\u00E1 inacess\u00EDvel, o status do host ou do alvo est\u00E1 pendente ou h\u00E1 erros de coleta de m\u00E9tricas."},

      {"CLEAR_H", "Indica que o valor da m\u00E9trica est\u00E1 em uma faixa aceit\u00E1vel (dentro dos valores-limite)."},
      {"NOT_APPLICABLE_H", "Indica que a m\u00E9trica n\u00E3o se aplica ao alvo (por exemplo, uma m\u00E9trica de servidor de aplica\u00E7\u00F5es n\u00E3o se aplica a um banco de dados)."},

      {"PERF_CRITICAL_H", "Indica que a m\u00E9trica de desempenho excedeu seu limite de alerta cr\u00EDtico. Em geral, um alerta cr\u00EDtico deve ser investigado imediatamente."},
      {"BUSINESS_CRITICAL_H", "Indica que a m\u00E9trica de neg\u00F3cios excedeu seu limite de alerta cr\u00EDtico. Em geral, um alerta cr\u00EDtico deve ser investigado imediatamente."},
      {"USAGE_CRITICAL_H", "Indica que a m\u00E9trica de uso excedeu seu limite de alerta cr\u00EDtico. Em geral, um alerta cr\u00EDtico deve ser investigado imediatamente."},
      
      /* Service Level messages */

      {"SLVIOL_SVC_DOWN_H", "Indica que o servi\u00E7o est\u00E1 inativo durante os hor\u00E1rios comerciais especificados na Regra do N\u00EDvel de Servi\u00E7o."},
      {"SLVIOL_PERF_CRITICAL_H", "Indica que a m\u00E9trica de desempenho excedeu seu limite de alerta cr\u00EDtico durante os hor\u00E1rios comerciais especificados na Regra do N\u00EDvel de Servi\u00E7o."},
      {"SLVIOL_BUS_CRITICAL_H", "Indica que a m\u00E9trica de neg\u00F3cios excedeu seu limite de alerta cr\u00EDtico durante os hor\u00E1rios comerciais especificados na Regra do N\u00EDvel de Servi\u00E7o."},
      {"SLVIOL_SVC_BLACKOUT_H", "Indica que o servi\u00E7o est\u00E1 em blecaute durante os hor\u00E1rios comerciais especificados na Regra do N\u00EDvel de Servi\u00E7o."},
      {"SLVIOL_SVC_UNKNOWN_H", "Indica que o servi\u00E7o est\u00E1 no estado desconhecido durante os hor\u00E1rios comerciais especificados na Regra do N\u00EDvel de Servi\u00E7o."},
      {"DASH_AUTO_RELOAD_MSG", "A recarga autom\u00E1tica est\u00E1 desativada. Atualize a p\u00E1gina para ativar."},
      {"TIME_RANGE_ALT_TXT", "Selecionar uma faixa de tempo"},
      {"PAGINATION_ALT_TXT", "Selecionar qualquer valor definido"},
      {"TARGET_STATUS_TXT", "Status do Alvo"},
      {"METRIC_SEVERITY_TXT", "Severidade M\u00E9trica"},  
      {"DASHBOARD_LEGEND_TXT", "Legenda do Painel de Controle de Servi\u00E7os"},  

/* Business Indicators */

      {"BUSINESS_ISSUES", "Problemas Comerciais"},
      {"SC_BUSINESS", "Neg\u00F3cios"},
     {"BUSINESS", "Indicadores de Neg\u00F3cios"},
     {"SC_BUSINESS_TITLE", "Painel de Controle de Servi\u00E7os - {0} : Neg\u00F3cio"},

     {"SERVICE_NAME", "Nome do Servi\u00E7o"},
     {"COLUMN_SELECTION", "Colunas"},
     {"SC_BUSINESS_ALERTS", "Alertas de Neg\u00F3cios"},

      {"INLINE_SVC_COL_TXT", "Selecione as colunas que voc\u00EA deseja ver no relat\u00F3rio"},
      {"BUSINESS_METRIC_ROLLOVER_TEXT", "At\u00E9 tr\u00EAs m\u00E9tricas de neg\u00F3cios, indicando o maior uso s\u00E3o exibidas para este servi\u00E7o. Clique no \u00EDcone Neg\u00F3cios para ver a lista completa de m\u00E9tricas dispon\u00EDveis"},      
      {"NO_BUSINESS_KPIS_AVAILABLE", "N\u00E3o h\u00E1 KPIs de Neg\u00F3cios Dispon\u00EDveis"},

     {"USAGE_AND_BUSINESS_INDICATORS", "Indicadores de Uso e Neg\u00F3cios"},                                               
     {"SERVICE_METRICS_SELECTION", "Sele\u00E7\u00E3o de M\u00E9tricas de Servi\u00E7o"},
     {"SELECT_METRICS_DASHBOARD", "Selecionar M\u00E9tricas para exibi\u00E7\u00E3o no Painel de Controle de Servi\u00E7os"},     
     {"EDIT_METRIC_SELECTION", "Editar Sele\u00E7\u00E3o de M\u00E9trica"},            
     {"PERFORMANCE_METRICS", "M\u00E9tricas de Desempenho"},
     {"SERVICE_METRICS_SELECTION_MESSAGE", "Selecione as m\u00E9tricas que voc\u00EA deseja exibir no painel de controle. As m\u00E9tricas default fornecidas pelo Grid Control exibem os tr\u00EAs indicadores de desempenho de uso e de neg\u00F3cios mais prejudicados. As m\u00E9tricas personalizadas permitem que voc\u00EA selecione no m\u00E1ximo tr\u00EAs m\u00E9tricas dispon\u00EDveis da sua prefer\u00EAncia."},
     {"DEFAULT_PERFORMANCE_METRICS", "M\u00E9tricas de Desempenho Default"},
     {"CUSTOMIZED_PERFORMANCE_METRICS", "M\u00E9tricas de Desempenho Personalizadas"},
     {"DEFAULT_USAGE_AND_BUSINESS_INDICATORS", "Indicadores Default de Uso e de Neg\u00F3cios"},
     {"CUSTOMIZED_USAGE_AND_BUSINESS_INDICATORS", "Indicadores Personalizados de Uso e de Neg\u00F3cios"},
     {"SELECT_METRICS", "Selecionar M\u00E9tricas"},
     {"AVAILABLE_PERFORMANCE_METRICS", "M\u00E9tricas de Desempenho Dispon\u00EDveis"},
     {"SELECTED_PERFORMANCE_METRICS", "M\u00E9tricas de Desempenho Selecionadas"},
     {"AVAILABLE_USAGE_AND_BUSINESS_INDICATORS", "Indicadores de Uso e de Neg\u00F3cios Dispon\u00EDveis"},
     {"SELECTED_USAGE_AND_BUSINESS_INDICATORS", "Indicadores de Uso e de Neg\u00F3cios Selecionados"},
     {"SUBMIT", "Submeter"},
     {"METRIC_SELECTION_PERF_NULL_MESSAGE", "Nenhuma m\u00E9trica de Desempenho Personalizada selecionada. Selecione no m\u00EDnimo um ou no m\u00E1ximo tr\u00EAs m\u00E9tricas."},
     {"METRIC_SELECTION_USAGE_AND_BUSINESS_NULL_MESSAGE", "N\u00E3o h\u00E1 m\u00E9tricas de Indicadores Personalizados de Uso e de Neg\u00F3cios selecionadas. Selecione no m\u00EDnimo um e no m\u00E1ximo tr\u00EAs m\u00E9tricas."},
     {"METRIC_SELECTION_PERF_MORE_THAN_THREE_MESSAGE", "Voc\u00EA selecionou mais de tr\u00EAs m\u00E9tricas de Desempenho Personalizadas. Selecione no m\u00EDnimo uma ou no m\u00E1ximo tr\u00EAs m\u00E9tricas."},
     {"METRIC_SELECTION_USAGE_AND_BUSINESS_MORE_THAN_THREE_MESSAGE", "Voc\u00EA selecionou mais de tr\u00EAs m\u00E9tricas de Indicadores Personalizados de Uso e de Neg\u00F3cios. Selecione no m\u00EDnimo uma ou no m\u00E1ximo tr\u00EAs m\u00E9tricas."},
     {"METRIC_SELECTION_ERROR_TITLE", "Erro de Sele\u00E7\u00E3o das M\u00E9tricas"}
 
};
}
