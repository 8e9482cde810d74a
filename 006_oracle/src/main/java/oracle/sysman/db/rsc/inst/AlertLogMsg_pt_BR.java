/*
 * Supplies Brazilian Portuguese text for the alert log search pages as key/value pairs.
 * ResourceBundle.getBundle picks these pairs for the pt_BR locale, and ListResourceBundle turns
 * them into a lookup by key.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class AlertLogMsg_pt_BR extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Accented letters are written as Unicode escape sequences, which the Java compiler turns into
   * the real characters, so the text does not depend on the source file's encoding. M_OF_N is a
   * two-placeholder pattern: with arguments 3 and 10 it reads "3 de 10". The comma after the last
   * row is legal in a Java array initializer.
   */
  static final Object[][] contents =
  {
    {"PROCESS_SEARCH_ALERTLOG", "Processando: Pesquisando Log de Alerta"},
    {"PROC_ALERTLOG_WAIT_DATABASES", "Pesquisando log de alerta nos bancos de dados especificados."},
    {"PROC_ALERTLOG_CANCEL_DATABASES", "Clique no bot\u00E3o Cancelar para cancelar o processamento de todos os bancos de dados em que a pesquisa de log de alerta ainda n\u00E3o foi iniciada."},
	{"DATABASES_CURR_EXECUTING", "Bancos de Dados Atualmente em Execu\u00E7\u00E3o"},
	{"M_OF_N", "{0} de {1}"},
	{"M_OF_N", "{0} de {1}"},
	{"ALERT_LOG_CONTENT_ERR01", "Erro: Falha ao abrir o arquivo de log de alerta a seguir."},
	{"ALERT_LOG_CONTENT_ERR02", "Ocorreu um erro ao ler o log de alerta a seguir."},
	{"ALERT_LOG_CONTENT_ERR04", "Erro: Handle nulo para o conte\u00FAdo de log."},
	{"ALERT_LOG_CONTENT_ERR05", "Erro: Conte\u00FAdo de log de alerta vazio recuperado."},
	{"METRIC_COLUMN_NOT_FOUND", "Nenhuma coluna necess\u00E1ria encontrada no resultado da medi\u00E7\u00E3o."},
	{"LINES_RETURNED", "N\u00FAmero de Linhas Retornadas:"},
	{"SEARCH_DESCRIPTION", "Isto pesquisa os \u00FAltimos 100.000 bytes do log de alerta. O log est\u00E1 em constante crescimento. Assim, clique no bot\u00E3o Ir para consultar as entradas mais recentes do log."},
  };
}
