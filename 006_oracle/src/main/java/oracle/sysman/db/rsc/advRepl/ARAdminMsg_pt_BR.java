/*
 * Supplies the Brazilian Portuguese display text for the advanced replication administration
 * pages, as key/value pairs that Java's ResourceBundle machinery looks up by key.
 * ResourceBundle.getBundle picks this class by its _pt_BR name suffix when asked for that locale
 * under the ARAdminMsg base name. The class keeps no state beyond one static array, which is built
 * when the class is initialized. On the first key lookup, ListResourceBundle calls getContents and
 * loads the pairs into its own table, and getString or getObject then answer from that table. A
 * key not found here is passed to the parent bundle that getBundle links in, and a key missing
 * from every bundle raises MissingResourceException.
 */
package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 * Only getContents is supplied here; key lookup, key enumeration and chaining to a parent bundle
 * all come from ListResourceBundle. The keys are the uppercase identifiers that callers pass in,
 * and only the values are Portuguese. Lookups are case-sensitive, so getString("refresh") does not
 * find the REFRESH row.
 */
public class ARAdminMsg_pt_BR extends ListResourceBundle {
  /**
   * ListResourceBundle calls this once, when it first needs its lookup table, and reads every row.
   * Each row must hold a String key at index 0 and a non-null value at index 1. A null in either
   * place throws NullPointerException during that load, and a key that is not a String throws
   * ClassCastException. Because the rows are read only once, later changes to the array do not
   * reach a bundle instance that has already loaded.
   */
  public Object[][] getContents() {
    // Hands back the static array itself rather than building a new one, so every call returns the
    // same object and allocates nothing.
    return contents;
  }
  static final Object[][] contents = {

   // ---- Generic Defaults ---------------------------------------------------------------------------
    { "OVERVIEW" , "Vis\u00e3o Geral" },
    { "STATISTICS" , "Estat\u00edstica" },
    { "PURGE_SCHEDULE" , "Expurgar Programa\u00e7\u00e3o" },

    // ---- Replication Administrative menu options ---------------------------------------------------
    { "HEADER" , "Replica\u00e7\u00e3o Avan\u00e7ada: Administra\u00e7\u00e3o" },
    { "GENERAL" , "Geral" },
    { "SCHEDULED_LINKS" , "Links Programados" },
    { "DEFERRED_TRANSACTIONS" , "Transa\u00e7\u00f5es Adiadas" },
    { "ERROR_TRANSACTIONS" , "Transa\u00e7\u00f5es com Erro" },
    { "MULTIMASTER_REPLICATION" , "Replica\u00e7\u00e3o Multimestre" },
    { "MASTER_GROUPS" , "Grupos-Mestre" },
    { "MATERIALIZED_VIEW_REPLICATION" , "Replica\u00e7\u00e3o de View Materializada" },
    { "MASTER_SITE" , "Site-Mestre" },
    { "MATERIALIZED_VIEW_LOGS" , "Logs de Views Materializadas" },
    { "TEMPLATES" , "Modelos" },
    { "MATERIALIZED_VIEW_SITE" , "Site de View Materializada" },
    { "MATERIALIZED_VIEW_GROUPS" , "Grupos de Views Materializadas" },
    { "MATERIALIZED_VIEWS" , "Views Materializadas" },
    { "REFRESH_GROUPS" , "Atualizar Grupos" },

    // ---- Replication ------------------
    { "MULTIMASTER_REPLICATION_MSG"  , "A replica\u00e7\u00e3o multimestre \u00e9 composta de v\u00e1rios sites-mestres que participam igualmente em um modelo de atualiza\u00e7\u00e3o em qualquer ponto. As atualiza\u00e7\u00f5es feitas em um site-mestre individual s\u00e3o propagadas (enviadas) para todos os sites-mestres participantes que usam links do banco de dados." },
    { "MATERIALIZED_VIEW_REPLICATION_MSG" , "A Replica\u00e7\u00e3o da View Materializada permite que r\u00e9plicas completas ou parciais de tabelas no banco de dados de origem (denominado site-mestre) sejam criadas em um ou mais bancos de dados de destino (denominados sites de view materializada)" },
    { "ERROR_TRANSACTIONS_MSG"       , "Estas s\u00e3o as transa\u00e7\u00f5es adiadas de outro site-mestre ou site de view materializada que n\u00e3o podem ser aplicadas com \u00eaxito no site-mestre atual. O usu\u00e1rio pode remover, repetir ou ver os detalhes do erro na p\u00e1gina de erro da transa\u00e7\u00e3o." },
    { "DEFERRED_TRANSACTIONS_MSG"    , "Estas s\u00e3o as altera\u00e7\u00f5es de DML (linguagem de manipula\u00e7\u00e3o de dados) em uma tabela em que s\u00e3o armazenadas em uma fila em um ambiente de replica\u00e7\u00e3o ass\u00edncrono. As transa\u00e7\u00f5es adiadas s\u00e3o propagadas para os destinos alvo em intervalos programados ou sob solicita\u00e7\u00e3o. O usu\u00e1rio pode remover, submeter a transa\u00e7\u00e3o manualmente ou ver os detalhes da transa\u00e7\u00e3o na p\u00e1gina Transa\u00e7\u00e3o adiada." },
    { "SCHEDULED_LINKS_MSG"          , "Um link programado \u00e9 um link do banco de dados com uma programa\u00e7\u00e3o definida pelo usu\u00e1rio para submeter as transa\u00e7\u00f5es adiadas. Ele determina como um site-mestre propaga suas transa\u00e7\u00f5es adiadas para outro site-mestre, ou como um site de view materializada propaga suas transa\u00e7\u00f5es adiadas para seu site-mestre. Na p\u00e1gina Link programado, o usu\u00e1rio pode programar cada link e tamb\u00e9m definir as op\u00e7\u00f5es adicionais, como: propaga\u00e7\u00e3o, interrup\u00e7\u00e3o em caso de erro etc." },

    // ---- Common Labels -------------
    { "TOPOLOGY"                    , "Topologia" },
    { "RELATED_LINKS"                    , "Links Relacionados" },
    { "SETUP"                    , "Configurar" },
    { "JOBS"                    , "Jobs" },
    { "PAGE_REFRESHED"            , "P\u00e1gina Atualizada" },
    { "REFRESH"                   , "Atualizar" },
    { "VIEW_DATA"                , "Exibir Dados" },
    { "MANUAL_REFRESH"           , "Atualiza\u00e7\u00e3o Manual" },
    { "AUTOMATIC_REFRESH"       , "Atualiza\u00e7\u00e3o a Cada Minuto" },

    // ------ Stats Related Page ---------------------------------
    { "SCHEDULED_LINK_STATS"        , "Estat\u00edsticas de Link Programado" },
    { "STATISTICS_TIP"              , "Todos os valores s\u00e3o armazenados desde o in\u00edcio da inst\u00e2ncia do banco de dados atual e s\u00e3o mantidos at\u00e9 a \u00faltima reinicializa\u00e7\u00e3o das estat\u00edsticas." },
    { "SCHEDULED_LINK_STATS_MSG"    , "As estat\u00edsticas do Link Programado cont\u00e9m estat\u00edsticas para propaga\u00e7\u00e3o de transa\u00e7\u00f5es adiadas do site atual para os sites listados na coluna Link do Banco de Dados. Al\u00e9m disso, essas estat\u00edsticas s\u00e3o v\u00e1lidas somente para ambientes de replica\u00e7\u00e3o que est\u00e3o usando propaga\u00e7\u00e3o paralela (o paralelismo \u00e9 definido como 1 ou mais alto)" },
    { "DATABASE_LINK"               , "Link de Banco de Dados" },
    { "ROUND_TRIPS"                 , "Percursos Circulares" },
    { "ROUND_TRIPS_TOTAL"           , "Total" },
    { "ROUND_TRIPS_PER_TRANSACTION" , "Por Transa\u00e7\u00e3o" },
    { "TRANSACTIONS"                , "Transa\u00e7\u00f5es" },
    { "TRANSACTIONS_TOTAL"          , "Total" },
    { "TRANSACTIONS_ERROR"          , "Erro" },
    { "TOTALBYTES"                  , "Total de Bytes" },
    { "TOTALBYTES_SENT"             , "Enviado" },
    { "TOTALBYTES_RECEIVED"         , "Recebido" },
    { "TOTAL_ADMINREQUESTS"         , " Total de Solicita\u00e7\u00f5es da Administra\u00e7\u00e3o" },
    { "AVGBYTES_PER_TRANSACTION"    , "M\u00e9dia de Bytes por transa\u00e7\u00e3o"},
    { "AVERAGE_THROUGHPUT"          , "Throughput M\u00e9dio (M\u00e9dia trans./seg.)" },
    { "AVERAGE_LATENCY"             , "M\u00e9dia de Lat\u00eancia(seg)" },
    { "TOTAL_SLEEP_TIME"             , "Tempo Total de Inatividade (Seg)" },
    { "PERCENT_SLEEPING"            , "(%) de Pausa" },
    { "CLEAR_STATISTICS"            , "Limpar Estat\u00edstica" },
    { "TABLE_SELECTION"            , "Clique para selecionar um Objeto" },

    // ------ Transaction Queue Statistics  ---------------------------------
    { "TRANSACTION_QUEUE_STATISTICS" , "Estat\u00edstica de Filas da Transa\u00e7\u00e3o" },
    { "AVERAGE_NUMOF_CALLS"  , "M\u00e9dia do N\u00famero de Chamadas"},
    { "CALLS_ENQUEUED"       , "Chamadas Enfileiradas" },
    { "INCOMING_RATEOF_TRANS" , "Taxa de Entrada (trans./seg.)" },
    { "LAST_ENQUEUE_TIME"    , "Tempo Decorrido Desde o \u00daltimo Enfileiramento" },
    { "LAST_PURGE_TIME"      , "Tempo Decorrido Desde a \u00daltima Expurga\u00e7\u00e3o" },
    { "TRANSACTIONS_ENQUEUED" , "Transa\u00e7\u00f5es Enfileiradas" },
    { "TRANSACTIONS_PURGED"   , "Transa\u00e7\u00f5es Expurgadas" },
    { "STATISTICS_CLEAR_SUCCESSFULL"  , "Estat\u00edsticas limpas com sucesso"},

    // ------ Transaction Queue Setup  --------------------------------------------------
    { "SCHEDULE" , "Programa\u00e7\u00e3o" },
    { "DISABLE" , "Desativar" },
    { "ENABLE" , "Ativar" },
    { "SIMPLE" , "Simples" },
    { "ADVANCED" , "Avan\u00e7ado" },
    { "ADVANCED_MSG" , "Informe a fun\u00e7\u00e3o para definir a programa\u00e7\u00e3o" },
    { "NEXT_DATE" , "Pr\u00f3xima Data" },
    { "EVERY" , "Intervalo" },

    { "OPTIONS" , "Op\u00e7\u00f5es" },
    { "DELAY_SECONDS" , "Atraso (seg.)" },
    { "DELAY_SECONDS_MSG" , "O tempo default que o job far\u00e1 polling ap\u00f3s iniciar a submiss\u00e3o da fila de transa\u00e7\u00e3o adiada local, mesmo que a fila esteja vazia" },
    { "USING_ROLLBACK_SEGS" , "Segmento de Rollback" },
    { "PURGE_ENABLE_SUCCESSFULL" , "Expurgar job programado com sucesso" },
    { "PURGE_DISABLE_SUCCESSFULL" , "Expurgar job desativado com sucesso" },


   // ------ Scheduled Links  List ---------------------------------
    { "SCHEDULED_LINKS_LIST"    , "Lista de Links Programados" },
    { "SCHEDULED_LINKS_HEADER"   , "Administra\u00e7\u00e3o: Links Programados" },
    { "SCHEDULED_LINKS_MESSAGE"  , "Exibir as informa\u00e7\u00f5es de programa\u00e7\u00e3o para cada link do banco de dados programado. Editar um link programado, clicando no bot\u00e3o de edi\u00e7\u00e3o. Voc\u00ea tamb\u00e9m pode submeter todas as transa\u00e7\u00f5es adiadas na fila para o link programado selecionado." },

    { "PUSH_SCHEDULE" , "Submeter" },

    { "JOB_ID" , "ID do Job" },
    { "JOB_OWNER" , "Propriet\u00e1rio do Job" },
    { "START_DATE" , "Data Inicial" },
    { "LAST_PUSHED" , "\u00daltima Submiss\u00e3o" },


    // ------ Edit Push Schedule  ---------------------------------
    { "EDIT_PUSH_SCHEDULE_HEADER"    , "Programa\u00e7\u00e3o de Submiss\u00e3o" },
    { "EDIT_PUSH_SCHEDULE_MESSAGE"   , "Define a programa\u00e7\u00e3o de submiss\u00e3o para o link do banco de dados selecionado. A programa\u00e7\u00e3o especificada determina a programa\u00e7\u00e3o regular para transa\u00e7\u00f5es adiadas para o site de destino." },
    { "INTERVAL" , "Intervalo" },
    { "PROPAGATION_PROCESSES" , "Processos de Propaga\u00e7\u00e3o" },
    { "PROPAGATION_PROCESSES_MSG" , "Define os processos de propaga\u00e7\u00e3o para pelo menos 1 para propaga\u00e7\u00e3o paralela. Especifique '0' para propaga\u00e7\u00e3o serial." },
    { "STOP_ON_ERROR" , "Interromper no Erro" },
    { "STOP_ON_ERROR_MSG" , "Verifica a op\u00e7\u00e3o para especificar se um opera\u00e7\u00e3o de submiss\u00e3o deve ser interrompida sempre que for detectado um erro." },

    { "NOT_SCHEDULED", "N\u00e3o Programado" },
    { "PERIODIC_PUSH", "Submiss\u00e3o Peri\u00f3dica" },
    { "DISABLE_SCHEDULE", "Desativar a Programa\u00e7\u00e3o" },

    { "PERIODIC_PUSH_SUCCESSFULL",  "Submiss\u00e3o peri\u00f3dica programada com sucesso" },
    { "PERIODIC_PUSH_NOTSCHEDULED_SUCCESSFULL", "Submiss\u00e3o peri\u00f3dica n\u00e3o programada com sucesso" },
    { "SCHEDULED_LINK_PUSH_SUCCESSFULL", "Link programado submetido com sucesso" },

    // ------ Deferred Transactions List ---------------------------------
    { "DEFERRED_TRANSACTIONS_LIST_HEADER" , "Administra\u00e7\u00e3o: Transa\u00e7\u00f5es Adiadas"},
    { "TRANSACTIONS_LIST" , "Lista de Transa\u00e7\u00f5es" },
    { "TRANSACTIONS_ID" , "ID das Transa\u00e7\u00f5es" },
    { "DESTINATION" , "Destino" },
    { "START_TIME" , "Hor\u00e1rio de In\u00edcio" },
    { "NUMBER_OF_CALLS" , "N\u00famero de Chamadas" },
    { "DEFERRED_TRANSACTIONS_MESSAGE"    , "Esta tabela exibe as transa\u00e7\u00f5es adiada no site-mestre que est\u00e3o na fila para execu\u00e7\u00e3o." },

    { "DEFTRANS_REMOVE_SUCCESSFULL" , "Transa\u00e7\u00e3o adiada removida com sucesso" },

    // ------ Error Transactions List ---------------------------------
    { "ERROR_TRANSACTIONS_LIST_HEADER" , "Administra\u00e7\u00e3o: Transa\u00e7\u00f5es com Erro" },
    { "ERROR_MESSAGE" , "Mensagem de Erro" },
    { "RETRY" , "Repetir" },
    { "ERROR_TRANSACTIONS_MESSAGE" , "Estas s\u00e3o as transa\u00e7\u00f5es adiadas de outro site-mestre ou site de view materializada que n\u00e3o puderam ser aplicadas com sucesso no site-mestre atual. Voc\u00ea pode remover ou repetir a transa\u00e7\u00e3o." },

    // ------ Error  Transactions Information ---------------------------------
    { "SOURCE"                         , "Origem" },
    { "RPC"                            , "Chamadas de Procedimentos Remotos" },
    { "TABLE"                          , "Tabela" },
    { "SCHEMA"                         , "Esquema" },
    { "OPERATION"                      , "Opera\u00e7\u00e3o" },
    { "ERROR_TRANS_INFO_MESSAGE" , "A tabela exibe a lista de chamadas de procedimento remoto na transa\u00e7\u00e3o de erro. Voc\u00ea tamb\u00e9m pode exibir os detalhes de cada RPC." },
    { "ERROR_TRANS_INFO_HEADER" , "Transa\u00e7\u00e3o com Erro" },
    { "DEFERRED_TRANS_INFO_HEADER" , "Transa\u00e7\u00e3o Adiada" },
    { "DEFERRED_TRANS_INFO_MESSAGE" , "A tabela exibe a lista de chamadas de procedimento remoto que causaram o erro na transa\u00e7\u00e3o. Voc\u00ea tamb\u00e9m pode visualizar os detalhes de cada RPC." },


    { "DETAILS" , "Detalhes" },
    { "TRANSACTION_INFO_LIST" , "Lista de Informa\u00e7\u00f5es da Transa\u00e7\u00e3o" },

    // ------- Initialization Parameters ---------------------------

    { "ADVREP_INITPARAMS_HEADER"     , "Par\u00e2metros de Inicializa\u00e7\u00e3o de Replica\u00e7\u00e3o Avan\u00e7ada" },
    { "GLOBAL_NAMES_MESG"            , "Especifica se \u00e9 necess\u00e1rio que um link do banco de dados tenha o mesmo nome do banco de dados ao qual ele  est\u00e1 conectado. \u00c9 recomendado definir global_name para TRUE em cada banco de dados que est\u00e1 participando do ambiente de replica\u00e7\u00e3o, incluindo os sites-mestre e os sites de view materializada." },
    { "JOB_QUEUE_PROCESSES_MSG"      , "A propaga\u00e7\u00e3o \u00e9 manipulada pelos processos de fila de jobs. O n\u00famero de processos de fila de jobs iniciados em uma inst\u00e2ncia \u00e9 controlado por esse par\u00e2metro. O valor default desse par\u00e2metro \u00e9 0. Para que a propaga\u00e7\u00e3o de mensagens ocorra, esse par\u00e2metro deve ser definido para o valor m\u00ednimo de 2. Ele poder\u00e1 ser definido para valores maiores caso haja muitas filas com base nas quais as mensagens tenham que ser propagadas, ou caso haja muitos destinos para a propaga\u00e7\u00e3o das mensagens, ou ainda, se houver outros jobs na fila." },
    { "INITIALIZATION_PARAMETERS" , "Par\u00e2metros de Inicializa\u00e7\u00e3o" },




    // ---- Transaction Details ------------------

    { "RELATED_LINK" , "Link Relacionado" },
    { "COLUMN" , "Coluna" },
    { "DATA_TYPE" , "Tipo de Dados" },
    { "ORIGINAL_VALUE" , "Valor Original" },
    { "NEW_VALUE" , "Novo Valor" },
    { "TRANS_DETAILS_MESSAGE" , "Voc\u00ea pode exibir as colunas da tabela e o tipo de dados de cada coluna. O valor original e/ou novos valores podem ser exibidos para cada coluna dependendo da opera\u00e7\u00e3o. A opera\u00e7\u00e3o INSERT exibir\u00e1 o novo valor, a opera\u00e7\u00e3o DELETE exibir\u00e1 o valor original e a opera\u00e7\u00e3o UPDATE exibir\u00e1 os valores original e novo." },
    { "TRANSACTION_DETAILS_LIST" , "Lista de Detalhes da Transa\u00e7\u00e3o" }

  };
}
