/*
 * Provides the Brazilian Portuguese text for the same storage report keys, covering size and usage
 * headings and the longer instruction text shown with each report. ResourceBundle.getBundle
 * chooses this class when the locale has language pt and country BR, and it prefers it over a
 * plain pt bundle. The chain continues from here to less specific bundles for any key missing in
 * this table. Because lookup is by exact, case-sensitive key, every key here must be spelled just
 * as the report code and the other locale classes spell it, EARLEST_COLLECTION_TIMESTAMP included.
 */
package oracle.sysman.db.rsc.reports;

import java.util.ListResourceBundle;

/**
 * Only the table is defined here, and all resolution logic comes from ListResourceBundle.
 * getString on the resulting bundle throws MissingResourceException when no bundle in the chain
 * has the key. It throws ClassCastException if the stored value is not a String.
 */
public class StorageReportsMsg_pt_BR extends ListResourceBundle
{
  /**
   * The base class calls this lazily, when the first key is looked up, and loads the result into
   * its own hash table. Editing the array after that point has no effect on what the bundle
   * serves.
   */
  public Object[][]  getContents()
  {
    // The static array is handed back as is, with no defensive copy. It is therefore shared by
    // every instance and every call, and code in this package could alter rows before a bundle's
    // first lookup.
    return  contents;
  }

  /**
   * Rows are key/text pairs, and because the base class puts them into a hash map in order, a
   * later row with a duplicate key would silently replace the earlier one. A null key or text
   * would cause a NullPointerException at load time. The {0} text for the monthly header yields
   * nothing by itself and relies on the caller's MessageFormat argument: with the argument "Março"
   * it renders as "Março".
   */
  static final  Object[][] contents = {

      {"TBSP_TOTAL_SIZE_GB"                                   , "Tamanho Total de Tablespaces (GB)"}
    , {"REDO_TOTAL_SIZE_GB"                                   , "Tamanho Total de Redo Logs (GB)"}
    , {"CF_TOTAL_SIZE_GB"                                     , "Tamanho Total de Arquivos de Controle (GB)"}
    , {"TOTAL_SIZE_GB"                                        , "Tamanho Total (GB)"}
    , {"TOTAL_USED_GB"                                        , "Total Usado (GB)"}
    , {"TOTAL_FREE_GB"                                        , "Espaço Livre Total Alocado (GB)"}
    , {"RA_LOCATION"                                          , "Localização do Arquivo da Área de Recuperação"}
    , {"RA_SIZE"                                              , "Tamanho da Área de Recuperação (MB)"}
    , {"USED_PERCENT_LABEL"                                   , "Espaço Usado (%)"}
    , {"FREE_BYTES_LABEL"                                     , "Espaço Livre (MB)"}
    , {"TOTAL_ALLOCATED_GB"                                   , "Total Alocado (GB)"}
    , {"ALLOCATED_GB"                                         , "Alocado (GB)"}
    , {"ALLOCATED_FREE_SPACE_GB"                              , "Espaço Livre Alocado (GB)"}
    , {"USED_GB"                                              , "Usado (GB)"}
    , {"SIZE_GB"                                              , "Tamanho (GB)"}
    , {"SIZE_MB"                                              , "Tamanho (MB)"}
    , {"AVERAGE_SIZE_GB"                                      , "Tamanho Médio (GB)"}
    , {"AVERAGE_USED_GB"                                      , "Média Usada (GB)"}
    , {"CALENDAR_MONTH"                                       , "Mês Calendário"}
    , {"AVERAGE_ALLOCATED"                                    , "Média Alocada"}
    , {"MAXIMUM_ALLOCATED"                                    , "Máximo Alocado"}
    , {"MINIMUM_ALLOCATED"                                    , "Mínimo Alocado"}
    , {"FREE_GB"                                              , "Livre (GB)"}
    , {"USED_PCT"                                             , "Usado (%)"}
    , {"MONTHLY_TBSP_USAGE_BY_MONTH_HEADER"                   , "{0}"}
    , {"USED_MB"                                              , "Usado (MB)"}
    , {"FREE_MB"                                              , "Livre (MB)"}
    , {"TABLESPACE"                                           , "Tablespace"}
    , {"DB_GROUP_SPACE_USAGE_REPORT_INSTRUCTION"              , "Este relatório exibe o uso do espaço cumulativo para os bancos de dados do grupo. Além disso, o uso do espaço detalhado de cada banco de dados é representado pelo uso total do espaço de todos os tablespaces do banco de dados. O uso do espaço atual está baseado na última vez em que os dados de uso do espaço foram coletados. A tendência histórica é baseada nos dados disponíveis do período selecionado. Os dados de uso do espaço só estão disponíveis para bancos de dados gerenciados por agente de versão 10.2 e mais recente."}
    , {"DB_GROUP_SPACE_USAGE_TBSPFULL_ALERT_INSTRUCTION"      , "Este relatório exibe a contagem total de alertas de tablespaces críticos e de advertência pendentes cumulativos de todos os bancos de dados do grupo. Além disso, os detalhes da contagem total de alertas de cada banco de dados do grupo são exibidos."}
    , {"DB_SPACE_USAGE_REPORT_INSTRUCTION"                    , "Este relatório exibe o uso do espaço para o banco de dados representado pelo uso do espaço total de todos os tablespaces deste banco de dados. Além disso, o uso do espaço atual de tablespaces e arquivos de dados é exibido. O uso do espaço atual está baseado na última vez em que os dados de uso do espaço foram coletados. A tendência do histórico é baseada nos dados disponíveis do período selecionado. Os dados de uso do espaço só estão disponíveis para bancos de dados gerenciados por agente de versão 10.2 e mais recente."}
    , {"TBSP_MONTHLY_SPACE_USAGE_REPORT_INSTRUCTION"          , "Este relatório exibe o uso cumulativo do espaço alocado mensalmente de todos os tablespaces do banco de dados. Além disso, é exibido o uso do espaço alocado detalhado mensalmente de cada tablespace do período selecionado."}
    , {"DB_TBSP_USED_PCT_REPORT_INSTRUCTION"                  , "Este relatório exibe os alertas pendentes do Espaço do Tablespace Usado (%) e o histórico de alertas do banco de dados. Além disso, o histórico do percentual de uso do espaço também é mostrado para tablespaces com alertas pendentes no período especificado."}
    , {"DB_TBSP_FREE_MB_REPORT_INSTRUCTION"                   , "Este relatório exibe os alertas pendentes do Espaço do Tablespace Livre (%) e o histórico de alertas do banco de dados. Além disso, o histórico do percentual de uso do espaço também é mostrado para tablespaces com alertas pendentes no período especificado."}
    , {"DB_TBSP_WITH_PROB_SEGS_REPORT_INSTRUCTION"            , "Este relatório exibe problemas de segmentos em tablespaces gerenciados por dicionários e tablespaces gerenciados localmente que foram convertidos de tablespaces gerenciados por dicionários."}
    , {"DB_TBSP_REC_SPACE_INSTR"                              , "A Oracle detecta problemas de espaços reutilizáveis a intervalos regulares. A tabela a seguir exibe o resumo do espaço mínimo reutilizável dos segmentos avaliados."}
    , {"DB_TBSP_UNUSED_SPACE_INSTR"                           , "A Oracle detecta problemas de espaços não utilizados a intervalos regulares. A tabela a seguir exibe o espaço não utilizado abaixo de HWM dos segmentos avaliados."}
    , {"DB_TBSP_ROW_CHAIN_INSTR"                              , "A Oracle detecta problemas de encadeamento de linhas a intervalos regulares. A tabela a seguir exibe o percentual de encadeamento de linhas dos segmentos avaliados."}
    , {"EARLEST_COLLECTION_TIMESTAMP"                     ,    "Horário da Primeira Coleta"}
    , {"LATEST_COLLECTION_TIMESTAMP"                      ,    "Horário da Coleta Mais Recente"}
  };
}
