/*
 * Supplies the Brazilian Portuguese texts for the same resource monitor labels, prompts, status
 * messages and calibration tip as a ListResourceBundle. ResourceBundle.getBundle picks this class
 * for a locale whose language is pt and whose country is BR, matched by the _pt_BR suffix on the
 * class name. It tries that name before any plain _pt bundle and before the base name, so a user
 * in Brazil gets these texts first. On the first lookup the base class calls getContents once and
 * builds a key-to-text map from its rows, and each later getString call reads that map. A key
 * absent here falls through to a parent bundle, if one is found; if none has it, getString throws
 * MissingResourceException.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The key set mirrors the other locale's table row for row, so a caller can ask for any key
 * without a per-locale check. For example, getString("RSRC_MONITORS_TITLE") returns "Oracle
 * Enterprise Manager - Monitores de Recursos" here. Texts such as "Tempo de Espera da CPU (ms)"
 * and "Tempo na Fila (seg)" carry their unit inside the label, so the figures shown beside them
 * are expected in milliseconds and seconds. A new row must stay a two-element pair with a non-null
 * String key and a non-null value: the base class casts the key to String and throws
 * NullPointerException on a null key or a null value.
 */
public class RsrcMonitorMsg_pt_BR extends ListResourceBundle
{
  // Message keys and their localized texts.
  static final Object[][] contents =
  {
    {"RSRC_MONITORS"          , "Estatísticas do Gerenciador de Recursos"},
    {"CONSUMER_GROUP_STATISTICS" , "Estatísticas do Grupo de Consumidores"},
    {"ACTIVE_PLAN_PROMPT"     , "Plano de Recursos Ativo"},
    {"AVAILABLE_PLANS_PROMPT" , "Planos de Recursos Disponíveis"},
    {"CONSUMER_GROUP"         , "Grupo de Consumidores"},
    {"ACTIVE_SESSIONS"        , "Sessões Ativas"},
    {"SESSIONS_WAITING"       , "Sessões em Espera"},
    {"REQUESTS"               , "Solicitações"},
    {"CPU_WAIT_TIME"          , "Tempo de Espera da CPU (ms)"},
    {"CPU_WAITS"              , "Esperas de CPU"},
    {"CONSUMED_CPU_TIME"      , "Tempo de CPU Consumido (ms)"},
    {"YIELDS"                 , "Rendimentos"},
    {"REL_CPU_TIME_CONSUMED"  , "CPU Consumido"},
    {"ACTIVATE"               , "Ativar Plano de Recursos selecionado"},
    {"EDIT"                   , "Editar"},
    {"REFRESH"                , "Atualizar"},
    {"RESET"                  , "Redefinir"},
    {"SHOW_ELAPSED_STATISTICS", "Mostrar Estatísticas Decorridas"},
    {"LAST_RESET_PROMPT"      , "Horário de Início Decorrido das Estatísticas"},
    {"NOT_RESET"              , "(sem redefinição)"},
    {"AUTOMATICALLY_30SEC"    , "Automaticamente (30 seg.)"},
    {"AUTOMATICALLY_60SEC"    , "Automaticamente (60 seg.)"},
    {"MANUALLY"               , "Manualmente"},
    {"NO_ITEMS_FOUND"         , "Nenhum item encontrado"},
    {"NO_ACTIVE_PLAN_NAME"    , "<Nenhum Plano Ativo>"},
    {"NO_ACTIVE_PLAN"         , "Nenhum Plano Ativo"},
    {"NO_ACTIVE_PLAN_EDIT_ERROR"      , "É necessário selecionar um plano a ser editado."},
    {"PLAN_ACTIVATED_MSG"     , "O plano de recursos foi ativado com sucesso."},
    {"PLAN_DEACTIVATED_MSG"   , "O plano de recursos foi desativado com sucesso."},
    {"OTHER_GROUPS_EDIT_MSG"  , "O grupo de consumidores OTHER_GROUPS não pode ser editado."},
    {"RSRC_MONITORS_TITLE"    , "Oracle Enterprise Manager - Monitores de Recursos"},
    {"VIEW"                   , "Exibir Plano de Recursos selecionado"},
    {"CALIBRATE_IO"           , "Calibrar Entrada/Saída"},
    {"CALIBRATE_MSG"          ,  "Calibração de Entrada/Saída iniciada com sucesso"},
    {"MONITOR_PERIOD"         , "Período de Monitoração:"},
    {"REAL_TIME"              , "Tempo Real"},
    {"CPU_SCHEDULING"         , "Uso de Recursos"},
    {"TOTAL_CPU_WAIT_TIME"    , "Esperas da CPU"},
    {"IO_SCHEDULING"          , "Esperas Induzidas pelo Gerenciador de Recursos"},
    {"BYTES_IO_ISSUED"        , "Megabytes de Entrada/Saída Emitidos por Segundo"},
    {"BYTES_IO"               , "I/O (MB)"},
    {"BYTES_IO_ISSUED_UNIT"   , "Emissão de E/S (MB)"},
    {"NUMBER_IO_REQUESTS_ISSUED", "Solicitações de E/S Emitidas por Segundo"},
    {"IO_REQUESTS_ISSUED"     , "Solicitações de E/S"},
    {"IO_WAIT_TIME"           , "Esperas de E/S"},
    {"QUEUED_SESSIONS"        , "Sessões Enfileiradas"},
    {"MAX_RUN_SESSIONS"       , "Limite de Sessão Ativa"},
    {"QUEUE_TIMEOUT"          , "Tempo Máximo na Fila (seg)"},
    {"CURRENT_QUEUED_SESSIONS", "Sessões Enfileiradas Atuais"},
    {"MAX_QUEUED_SESSIONS"    , "Sessões Máximas Enfileiradas"},
    {"TOTAL_QUEUED_SESSIONS"  , "Total de Sessões Enfileiradas"},
    {"TIME_IN_QUEUE"          , "Tempo na Fila (seg)"},
    {"QUEUE_TIMEOUTS"         , "Timeouts da Fila"},
    {"THRESHOLDS"             , "Repriorização Automática"},
    {"SWITCH_TIME"            , "Limite de Tempo de CPU (ms)"},
    {"MAX_EST_EXEC_TIME"      , "Tempo de Execução máximo Estimado"},
    {"SWITCH_INTO_GROUP"      , "Alternar para o Grupo"},
    {"SWITCH_OUT_GROUP"       , "Alternar do Grupo"},
    {"CALL_CANCELLED"         , "Chamadas Canceladas"},
    {"ACTIVE_SESSIONS_KILLED" , "Sessões Ativas Eliminadas"},
    {"IDLE"                   , "Inativo"},
    {"MAX_IDLE_TIME"          , "Tempo Máximo Inativo (seg)"},
    {"IDLE_SESSIONS_KILLED"   , "Sessões Inativas Eliminadas"},
    {"MAX_IDLE_BLOCKER_TIME"  , "Tempo Máximo de Bloqueador de Inatividade (seg)"},
    {"BLOCKER_SESSIONS_KILLED", "Sessões do Bloqueador Eliminadas"},
    {"IO_CALIBRATION"         , "Calibração de Entrada/Saída"},
    {"STATUS"                 , "Status"},
    {"START_DATE"             , "Data Inicial"},
    {"END_DATE"               , "Data Final"},
    {"MAX_IOPS"               , "Máximo de IOPS"},
    {"MAX_MBPS"               , "Máximo de MBPS"},
    {"IO_REQUEST_LIMIT"       , "Limite de Solicitações de E/S"},
    {"IO_MEGABYTES_LIMIT"     , "Limite de Megabytes de E/S"},
    {"NUM_DISKS"              , "Número de Discos"},
    {"MAX_IO_LATENCY"         , "Latência Máxima de E/S"},
    {"CALIB_TIP"              , "Use a calibragem de E/S para determinar as taxas máximas de E/S para o seu sistema de armazenamento.  Você deve primeiro indisponibilizar o banco de dados com o comando Quiesce antes da calibragem.  A calibragem emitirá E/S de leitura para todos os arquivos gerenciados pelo Gerenciador de Recursos de E/S.  Este operação leva vários minutos para ser concluída."},
    {"TYPE_OF_IO"             , "Tipo de Gerenciamento de Recursos de Entrada/Saída"},
    {"CONFIGURED_LIMITS"      , "Limites Configurados"},
    {"STATISTICS"             , "Estatística"},
    {"IDLE_BLOCKER_LIMIT"     , "Limite do Bloqueador Inativo"},
    {"IDLE_LIMIT"             , "Limite Inativo"},
    {"PAGE_REFRESHED_TIME"    , "Página Atualizada"},
    {"VIEW_DATA"              , "Exibir Dados"},
  };
  /**
   * This is the single member the base class needs overridden. It is called while the lookup map
   * is being built, which happens once on first lookup, not on every getString call.
   */
  public Object[][] getContents()
  {
    // Returns the shared static table itself, so every instance of this bundle reads the same
    // rows. The base class copies the pairs into its own map, and getString then reads that map
    // rather than this array. If two rows shared a key, the later row would win, because each pair
    // is put into the map in array order.
    return contents;
  }
}
