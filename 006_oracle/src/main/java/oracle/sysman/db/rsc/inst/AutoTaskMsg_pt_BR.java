/*
 * Supplies Brazilian Portuguese display text for the automated maintenance task and scheduler
 * pages, with the same keys as the Japanese and Korean bundles. The _pt_BR suffix ties it to the
 * pt_BR locale. For a request with Locale("pt", "BR"), getBundle tries AutoTaskMsg_pt_BR, then
 * AutoTaskMsg_pt, then the base name, and a key missing in one step is looked up in the next. A
 * request for plain Locale("pt") never reaches this class, because pt_BR is more specific than pt.
 * Lookups are built once from getContents and then served from the bundle's table.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 *  This is the Auto Task(Maintenance) Message Resource Bundle for Portuguese_Brazilian Language
 */
public class AutoTaskMsg_pt_BR extends ListResourceBundle
{
   /**
    * Pairs are key then Portuguese text. Unlike the Japanese and Korean bundles, the interval
    * values here have no leading space, so "24 Horas" is returned as is; callers get each string
    * verbatim, including the colon in "Nome da Janela:". Keys are case-sensitive and must not be
    * null, and neither may values. "ERROR", "OK", "AM" and "PM" are kept in their English form.
    * The RSC_TOTAL message only states the rule that resource percentages total 100 or less; the
    * check itself is not done in this bundle.
    */
   final static Object[][] contents =
   {
      {"AUTOTASK",              "Tarefas de Manutenção Automática"},
      {"AUTOTASK_STATUS",       "Status"},
      {"STATUS",                "Status"},
      {"ENABLED",               "Ativado"},
      {"DISABLED",              "Desativado"},
      {"CONFIGURE",             "Configurar"},
      {"BEGIN_DATE",            "Data Inicial"},
      {"TIME",                  "Hora"},
      {"AM",                    "AM"},
      {"PM",                    "PM"},
      {"INTERVAL",              "Intervalo"},
      {"HOURS_24",              "24 Horas"},
      {"DAYS_7",                "7 dias"},
      {"DAYS_31",               "31 dias"},
      {"GO",                    "Ir"},
      {"TASK_NAME",             "Nome da Tarefa"},
      {"OPT_STATS_GATHER",      "Reunião de Estatísticas do Otimizador"},
      {"HEALTH_MONITOR",        "Monitor de Integridade"},
      {"SEGMENT_ADVISOR",       "Supervisor de Segmento"},
      {"AUTO_SQL_TUNING",       "Ajuste SQL Automático"},
      {"STATUS_LEGEND",         "Legenda de Status"},
      {"SCHEDULED",             "Programado"},
      {"RUNNING",               "Em execução"},
      {"EXECUTED",              "Tarefa Executada"},
      {"AUTO_TASK",             "Tarefa Automática"},
      {"AUTOTASK_CONFIG",       "Configuração de Tarefas de Manutenção Automática"},
      {"GLOBAL_SETTING",        "Status Global"},
      {"TASK_LEVEL_SETTING",    "Definições da Tarefa"},
      {"MAIN_GRP_ASSIGN",       "Atribuição do Grupo da Janela de Manutenção"},
      {"WINDOW",                "Janela"},
      {"EDIT_WIN_GROUP",        "Editar Grupo de Janelas"},
      {"SELECT_ALL",            "Selecionar Tudo"},
      {"SELECT_NONE",           "Selecionar Nenhum"},
      {"HIDE_ADV_OPTS",         "Ocultar Opções Avançadas"},
      {"SHOW_ADV_OPTS",         "Mostrar Opções Avançadas"},
      {"RESOURCES_PCT",         "% Recursos"},
      {"SERVICE_NAME",          "Nome do Serviço"},
      {"OK",                    "OK"},
      {"CANCEL",                "Cancelar"},
      {"SCHEDULER_CENTRAL",     "Central do Scheduler"},
      {"SCHEDULERS",            "Schedulers"},
      {"SCHEDULER_NOTE",        "A Oracle oferece os seguintes tipos de schedulers:"},
      {"ORACLE_SCHEDULER",      "Oracle Scheduler"},
      {"JOBS",                  "Jobs"},
      {"AUTO_TASK_NOTE",        "Tarefas definidas pelo sistema executadas automaticamente para manutenção do banco de dados"},
      {"ORACLE_SCHEDULER_NOTE", "Tarefas definidas pelo usuário gerenciadas pelo servidor do banco de dados"},
      {"JOBS_NOTE",             "Tarefas definidas pelo usuário gerenciadas pelo Enterprise Manager"},
      {"REFRESH",               "Atualizar"},
      {"NAME",                  "Nome"},
      {"SCHEDULER_TASK",        "Tarefa Programada"},
      {"ALL",                   "Tudo"},
      {"SCHEDULER_TYPE",        "Tipo de Scheduler"},
      {"SCHEMA",                "Esquema"},
      {"TYPE",                  "Tipo"},
      {"SCHEDULED_DATE",        "Data Programada"},
      {"PREVIOUS",              "Anterior"},
      {"NEXT",                  "Próximo"},
      {"ERROR",                 "ERROR"},
      {"NO_ITEM_FOUND",         "Nenhum item encontrado"},
      {"WINDOW_NAME",           "Nome da Janela:"},
      {"OPEN_AT",               "Abrir em:"},
      {"DURATION",              "Duração (min):"},
      {"RSC_TOTAL",             "O total de recurso % de todos os clientes deve ser menor ou igual a 100"},
      {"FAILED",                "Falhou"},
      {"SUCCEEDED",             "Bem-sucedido"},
      {"ELAPSED_WINDOW",        "Janela Anterior"},
      {"SCHEDULED_WINDOW",      "Janela Posterior"},
      {"NO_WINDOW",             "Nenhuma Janela"},
      {"VIEW",                  "Exibir"},
      {"COLLECTED_TARGET",      "Coletado do Alvo"},
      {"DISABLED_TIP",          "Se o status for Desativado, não há janelas posteriores."},
      {"ENABLED_INSTR",         "Esta tarefa está Desativada. Vá até a página Configuração para ativá-la."}
   };

   /**
    * Returns the static contents array. ListResourceBundle reads it on first access to fill its
    * key table, after which getString("NEXT") returns "Próximo" from that table.
    */
   public Object [][] getContents() { return contents; }
}
