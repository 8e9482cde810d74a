/*
 * Supplies the Brazilian Portuguese text for report column headings, status words and report
 * descriptions, each keyed by a fixed identifier such as SEVERITY_ID. ResourceBundle.getBundle
 * picks this class for the pt_BR locale from the _pt_BR suffix on the bundle's base name. After
 * that, every lookup goes through the inherited ListResourceBundle methods, which read only the
 * static contents table. The table is filled once when the class initializes and never changes
 * afterwards. Keys that are not here fall through to whatever parent bundle the ResourceBundle
 * lookup chain attaches, if there is one.
 */
package oracle.sysman.resources.eml.ip;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle turns the pairs into a lookup map on the first key request and caches it, so
 * getContents is normally read once per bundle instance. getKeys reports that map's keys together
 * with the parent's keys.
 */
public class OOTBResourceBundle_pt_BR
extends ListResourceBundle
{
  /**
   * Returns the shared static array itself, not a copy. The inherited loader expects each row to
   * be a String key followed by its value, and throws NullPointerException if either element is
   * null.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Each inner pair is a key followed by its translated text, and keys match exactly and
   * case-sensitively. For example, getString("SEVERITY_ID") yields "Severidade", while
   * "severity_id" raises MissingResourceException unless a parent bundle has it.
   * TARGETS_AFFECTED_ID occurs twice, and because the loader puts the rows into a map in order,
   * the later "Alvos Afetados" replaces "Alvos afetados". Escaped \" sequences put literal
   * quotation marks into the text. Decimals inside the text, such as 0,1% in CHART_DISCLAIMER_ID,
   * are written in local form because the strings are returned as stored, not formatted.
   */
  static final Object[][] contents = { { "TARGET_NAME_ID", "Nome do Alvo" }, 
    { "TARGET_TYPE_ID", "Tipo de Alvo" }, { "METRIC_ID", "Métrica" }, { "SEVERITY_ID", "Severidade" }, 
    { "START_TIME_ID", "Horário de Início" }, { "END_TIME_ID", "Horário de Término" }, 
    { "MESSAGE_ID", "Mensagem" }, 
    { "POLICY_RULE_ID", "Regra da Política" }, { "OVERALL_AVAILABILITY_PER_ID", "Disponibilidade Geral (%)" }, 
    { "TOTAL_UPTIME_HRS_ID", "Tempo Total de Disponibilidade (horas)" }, 
    { "TOTAL_DOWNTIME_HRS_ID", "Tempo Total de Indisponibilidade (horas)" }, 
    { "TOTAL_BLACKOUT_TIME_HRS_ID", "Tempo Total de Blecaute (horas)" }, 
    { "TOTAL_UNMONITORED_TIME_HRS_ID", "Tempo Total Não Monitorado (horas)" }, 
    { "AVAILABILITY_STATE_ID", "Estado de Disponibilidade" }, { "COMMENTS_ID", "Comentários" }, 
    { "NOTIFICATIONS_ID", "Notificações" }, { "TOTAL_MEMBERS_ID", "Total de Membros" }, 
    { "CRITICAL_ALERTS_ID", "Alertas Críticos" }, { "WARNING_ALERTS_ID", "Alertas de Advertência" }, 
    { "METRIC_ERRORS_ID", "Erros de Métrica" }, { "TARGET_ID", "Alvo" }, { "TYPE_ID", "Tipo" }, 
    { "STATUS_ID", "Status" }, { "NEW_ID", "Novo" }, { "CURRENT_ID", "Atual" }, { "CLEARED_ID", "Limpo" }, 
    { "CATEGORY_ID", "Categoria" }, { "OBJECTS_ID", "Objetos" }, { "DURATION_ID", "Duração" }, 
    { "COUNT_ID", "Contagem" }, { "MEMBER_TARGETS_AFFECTED_PER_ID", "Alvos dos membros afetados (%)" }, 
    { "MEMBER_TARGETS_AFFECTED_ID", "Alvos dos membros afetados" }, { "ALERT_TYPE_ID", "Tipo de Alerta" }, 
    { "CRITICAL_ID", "Crítico" }, { "WARNING_ID", "Advertência" }, { "INFORMATIONAL_ID", "Informativo" }, 
    { "ERRORS_ID", "Erros" }, { "TARGETS_AFFECTED_ID", "Alvos afetados" }, 
    { "OPEN_SINCE_ID", "Aberto Desde" }, { "DATE_SUPPRESSED_ID", "Data Suprimida" }, 
    { "SUPPRESSED_BY_ID", "Suprimido Por" }, { "SUPPRESS_UNTIL_ID", "Suprimir Até" }, 
    { "COMPLIANCE_SCORE_ID", "Pontuação de Conformidade" }, { "TARGETS_AFFECTED_ID", "Alvos Afetados" }, 
    { "REL_TAR_AFFFECT_PER_ID", "Alvos Relevantes Afetados (%)" }, 
    { "AVAILABILITY_FORMULA_ID", "Disponibilidade (%) = Tempo de Disponibilidade/(Tempo de Disponibilidade + Tempo de Indisponibilidade do Agente + Tempo de Indisponibilidade do Alvo)" }, 
    { "CHART_DISCLAIMER_ID", "Estados de alvo com duração menor que 0,1% não serão exibidos no gráfico de setores circulares acima." }, 
    { "ALRT_VIO_HIST_DESC", "Este relatório mostra todas as contagens de alertas e violações em gráficos (incluindo alertas e violações passadas ainda abertas) e detalhes em listas em um período específico." }, 
    { "ALRT_VIO_HIST_GRP_DESC", "Este relatório mostra todas as contagens de alertas e violações em gráficos (incluindo alertas e violações passadas ainda abertas) e detalhes em listas em um período específico do grupo selecionado." }, 
    { "ALRT_VIO_HIST_TGT_DESC", "Este relatório mostra todas as contagens de alertas e violações em gráficos (incluindo alertas e violações passados ainda abertos) e detalhes em listas em um período específico do alvo selecionado." }, 
    { "COMM_ALRT_VIO_DESC", "Este relatório mostra os 20 principais alertas (métricas) e violações mais comuns. \"Cleared\" mostra a contagem de alertas ou violações limpas no período selecionado. \"New\" mostra a contagem de alertas ou violações ocorridas no período selecionado. \"Current\" mostra a contagem de alertas ou violações ainda abertas." }, 
    { "COMM_ALRT_VIO_TGT_DESC", "Este relatório mostra os 20 principais alertas (métricas) e violações mais comuns do alvo selecionado. \"Cleared\" mostra a contagem de alertas ou violações limpas no período selecionado. \"New\" mostra a contagem de alertas ou violações ocorridas no período selecionado. \"Current\" mostra a contagem de alertas ou violações ainda abertas." }, 
    { "OUTST_ALRT_VIO_DESC", "Este relatório mostra o resumo e os detalhes de alertas de métricas pendentes, violações não suprimidas e violações suprimidas." }, 
    { "OUTST_ALRT_VIO_GRP_DESC", "Este relatório mostra o resumo e os detalhes de alertas de métricas pendentes, violações não suprimidas e violações suprimidas do grupo selecionado." }, 
    { "OUTST_ALRT_VIO_TGT_DESC", "Este relatório mostra o resumo e os detalhes de alertas de métricas pendentes, violações não suprimidas e violações suprimidas do alvo selecionado." }, 
    { "AVAIL_HIST_GRP_DESC", "Este relatório mostra o histórico de disponibilidade do grupo selecionado." }, 
    { "AVAIL_HIST_REDUN_GRP_DESC", "Este relatório mostra o resumo, o gráfico e os detalhes de disponibilidade do grupo de redundâncias selecionado." }, 
    { "AVAIL_HIST_TGT_DESC", "Isso mostra o resumo, o gráfico e os detalhes de disponibilidade do alvo selecionado." }, 
    { "NEXT_POLICY_EVAL_TXT_ID", "Próxima avaliação de política" }, 
    { "MANUALLY_REMOVED_TXT_ID", "Removido manualmente" }, 
    { "SUPP_POLICY_VIO_TXT_ID", "Violações à Política Suprimidas" }, 
    { "NON_SUPP_POLICY_VIO_TXT_ID", "Violações à Política Não Suprimidas" }, 
    { "METRIC_ALERTS_TXT_ID", "Alertas de Métrica" }, { "SINCE_TXT_ID", "desde" }, { "NA_TXT_ID", "N/A" }, 
    { "DOWN_TIME_TXT_ID", "Período de Indisponibilidade" }, 
    { "UP_TIME_TXT_ID", "Período de Disponibilidade" }, 
    { "SYS_ERR_TIME_TXT_ID", "Horário do Erro no Sistema" }, 
    { "AGENT_DOWN_TIME_TXT_ID", "Período de Indisponibilidade do Agente" }, 
    { "BLACKOUT_TIME_TXT_ID", "Tempo de Blecaute" }, 
    { "STATUS_PEND_TIME_TXT_ID", "Status - Tempo Pendente" }, 
    { "UNREACHABLE_TXT_ID", "Inacessível" } };
}
