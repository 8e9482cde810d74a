/*
 * Supplies the Brazilian Portuguese text for the same automatic SQL tuning labels.
 * ResourceBundle.getBundle selects this class when the requested locale is pt_BR, matching both
 * the language and country suffix. Its table holds the same keys in the same order as the Korean
 * table, so the screens can ask for any label in either language. ListResourceBundle turns the
 * table into a lookup on first use. Keys missing here fall back to a parent bundle, and keys found
 * nowhere end in MissingResourceException.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * This is the Brazilian Portuguese resource bundle for auto
 * sql tune statistics labels.
 */
public class AutoSqlTuneMsg_pt_BR extends ListResourceBundle
{
  /**
   * Returns an Array of key-value pairs (for the ListResourceBundle class)
   * @return Array
   */
  @Override
  public Object[][] getContents()
  {
      // Returns the static table directly rather than a copy, so every bundle instance built from
      // this class shares one array. ListResourceBundle reads it lazily, on the first key lookup,
      // and keeps its own map afterwards. It throws NullPointerException if any row has a null key
      // or a null value.
      return contents;
  }
  
  /**
   * Rows pair a key with its Portuguese string, and lookups match on the key alone. A new label
   * therefore needs a row with the same key in each locale table that should show it, or that
   * locale falls back to the parent bundle. Values are returned exactly as written, trailing
   * spaces included, as in PERCENT and RESP_HEADER. STMT_COUNT uses {0} and {1} placeholders, so
   * formatting it with 3 and 10 gives "3 de 10 instruções SQL ajustadas.". If a string is passed
   * through MessageFormat, any apostrophe added to it must be doubled, or it will start a quoted
   * section.
   */
  static final Object[][] contents = {

  {"AUTOSQLTUNE", "Ajuste SQL Automático"},
  {"RESULT_SUMMARY", "Resumo do Resultado do Ajuste de SQL Automático"},
  {"RESULT_DESC", "O Ajuste de SQL Automático é executado durante as janelas de manutenção do sistema como uma tarefa de manutenção automatizada, procurando formas de melhorar os planos de execução das instruções SQL de carga alta."},
  {"TASK_STATUS", "Status da Tarefa"},
  {"AUTOSQLTUNE_STATUS", "O Ajuste de SQL Automático (SYS_AUTO_SQL_TUNING_TASK) atual"},
  {"CONFIGURE", "Configurar"},
  {"ENABLED", "Ativado"},
  {"DISABLED", "Desativado"},
  {"TASK_ACT_SUMMARY", "Resumo da Atividade da Tarefa"},
  {"TASK_ACT_DESC", "O gráfico de resumo da atividade mostra o benefício das atividades da tarefa no SQL de carga alta. Somente os perfis que melhoram significantemente o desempenho SQL foram implementados."},
  {"TIME_PERIOD", "Período"},
  {"LAST_24HR", "24 Últimas Horas"},
  {"LAST_7DAY", "7 Últimos Dias"},
  {"LAST_31DAY", "31 Últimos Dias"},
  {"SINCE_LAST", "Última Execução"},
  {"ALL", "Tudo"},
  {"CUSTOMIZE", "Personalizar..."},
  {"GO", "Ir"},
  {"VIEW_REPORT", "Exibir Relatório"},
  {"BEGIN_DATE", "Data Inicial"},
  {"END_DATE", "Data Final"},
  {"RESULT_DETAILS", "Detalhes do Resultado de Ajuste SQL Automático"},
  {"STMT_COUNT", "{0} de {1} instruções SQL ajustadas."},
  {"RECOMMENDATIONS", "Recomendações"},
  {"RECOMMEND_DESC", "Foram implementados somente os perfis que melhoram significantemente o desempenho SQL."},
  {"VIEW_RECOMMEND", "Exibir Recomendações"},
  {"SQL_TEXT", "Texto SQL"},
  {"PARSING_SCHEMA", "Esquema de Parse"},
  {"SQL_ID", "SQL ID"},
  {"SQL_PROFILE", "Perfil SQL"},
  {"VERIFIED_BENEFIT", "Benefício Verificado (%)"},
  {"INDEX", "Índice"},
  {"STATISTICS", "Estatística"},
  {"RESTRUCTURE_SQL", "Reestruturar o SQL"},
  {"DATE", "Data"},
  {"LEGEND", "Legenda"},
  {"FIND", "Localizar"},
  {"ERROR", "ERROR"},
  {"NO_SQL_FOUND", "Sql não encontrado"},
  {"UNDER_VERIFY", "Ainda em verificação"},
  {"VERIFIED_HARMFUL", "Verificado de forma Prejudicial"},
  {"VERIFIED_BENEFICIAL", "Verificado de Forma Benéfica"},
  {"IMPLEMENT_RECOMM", "Recomendações Implementadas"},
  {"OTHER_RECOMM", "Outras Recomendações"},
  {"CUSTOM_TIME_PERIOD", "Período Personalizado"},
  {"BEGIN_DATE_EMPTY", "A Data de Início não pode ser ficar vazia"},
  {"END_DATE_EMPTY", "A Data Final não pode ficar vazia."},
  {"NUM_SQL", "Número de SQL"},
  {"RESP_TIME", "Tempo de Resposta (s)"},
  {"PERCENT", "Melhoria % "},
  {"RESP_HEADER", "Pré-ajustando Histograma do Tempo de Resposta "},
  {"IMPROVE_HEADER", "Histograma do Benefício de Ajuste"},
  {"BENEFICIAL", "Vantajoso"},
  {"NOT_IMPLEMENTED", "Não implementado"},
  {"TOTAL", "Total"},
  {"FINDING", "Detalhamento por Tipo de Descoberta"},
  {"EXECUTIONS", "Execuções"},
  {"SQLS", "SQL Candidato"},
  {"SQL_TUNED", "SQL Examinado"},
  {"DISTINCT_SQL", "SQL Examinado Distinto"},
  {"FINDING_SQL", "SQL Examinado com Descobertas"},
  {"ERROR_SQL", "SQL Ignorado em Decorrência de Erros"},
  {"NO_FINDING_SQL", "SQL Examinado Sem Descobertas"},
  {"OVERALL_STATS", "Estatísticas Gerais da Tarefa"},
  {"PROFILE_STATS", "Estatísticas de Efeito do Perfil"},
  {"AUTOSQLTUNE_SETTINGS", "Definições de Ajuste SQL Automático"},
  {"MAX_TIME_TUNING", "Tempo Máximo Gasto por SQL Durante o Ajuste (seg)"},
  {"AUTO_PROFILES", "Implementação Automática de Perfis SQL"},
  {"MAX_PROFILE_EXEC", "Número Máximo de Perfis SQL Implementados por Execução"},
  {"MAX_PROFILE_ALL", "Número Máximo de Perfis SQL Implementados (Geral)"},
  {"YES", "Sim"},
  {"NO", "Não"},
  {"NO_MAX_TIME_TUNING", "Especifique um valor para Tempo Máximo Gasto por SQL Durante o Ajuste (seg)"},
  {"NO_MAX_PROFILE_EXEC", "Especifique o valor para Máximo de Perfis SQL Implementados por Execução"},
  {"NO_MAX_PROFILE_ALL", "Especifique um valor para Máximo de Perfis SQL Implementados (Geral)"},
  {"LOGIN_SYS", "É necessário efetuar login como SYS para fazer a alteração."},
  {"SQL_STATUS", "Status do SQL Examinado"},
  {"NO_DATA", "Não Há Dados"},
  {"AUTO_PROFILES_STATUS", "Implementação Automática de Perfis SQL atualmente é"},
  {"PROFILE_BENEFIT", "(%) de Benefício do Perfil"},
  {"IMPLEMENTED", "Implementado"},
  {"AUTO_IMPLEMENTED", "Implementado Automaticamente"},
  {"MANUAL_IMPLEMENTED", "Implementado Manualmente"},
  {"RECOMMENDED", "Recomendado"},
  {"MISC", "Diversos"},
  {"ERROR_TXT", "Erro"},
  {"TUNE_SQL_BENEFIT", "Benefício de Tempo do BD de SQL Ajustado"},
  {"DB_BENEFIT", "Benefício de Tempo do BD (minutos por semana)"},
  {"DB_TIME", "Tempo do BD (s)"},
  {"BEFORE", "Antes"},
  {"AFTER", "Após"},
  {"POTENTIAL", "Potencial"},
  {"DB_BENEFIT_WEEK", "Benefício de Tempo do BD do SQL Ajustado (segundos por semana)"},
  {"DB_BENEFIT_MIN_WEEK", "Benefício de Tempo do BD do SQL Ajustado (minutos por semana)"},
  {"POTENTIAL_SEC", "Potencial (seg)"},
  {"IMPLEMENTED_SEC", "Implementado (seg)"},
  {"POTENTIAL_MIN", "Potencial (min)"},
  {"IMPLEMENTED_MIN", "Implementado (min)"},
  {"DB_TIME_MIN", "Tempo de BD (min)"},
  {"HIGH_RECOMMENDED_SQL", "Perfis SQL Altamente Recomendados"},
  {"RECOMMENDED_SQL", "Perfis SQL Recomendados"},
  {"AUTO_DISABLED", "A implementação automática está desativada."},
  {"IMPLEMENT_ALL", "Implementar Tudo"},
  {"ENABLE_AUTO", "Ativar Implementação Automática de Perfis SQL"}
  };
}
