/*
 * Supplies the Brazilian Portuguese text for the workload preprocessing pages, which
 * ResourceBundle.getBundle finds through the _pt_BR suffix. A lookup for pt_BR tries this class
 * before any pt-only or base bundle.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * As in the French class, PROMPT_REVIEW uses escaped double quotes around {1`}`, while JOB_CREATED
 * keeps doubled single quotes. With MessageFormat and the argument PREPROCESS_1, JOB_CREATED
 * starts O Job 'PREPROCESS_1'. The sixteen keys must stay identical to the other locales.
 */
public class PreprocessMsg_pt_BR extends ListResourceBundle
{

  /** The messages. */
  static final Object[][] contents =
  {
    { "TITLE_VERSION"              , "Pr\u00e9-processar Carga de Trabalho Capturada: Vers\u00e3o do Banco de Dados"},
    { "TITLE_SCHEDULE"             , "Pr\u00e9-processar Carga de Trabalho Capturada: Programar"},
    { "TITLE_REVIEW"               , "Pr\u00e9-processar Carga de Trabalho Capturada: Verificar"},
    { "TRAIN_LINK_VERSION"         , "Vers\u00e3o do Banco de Dados"},
    { "TRAIN_LINK_SCHEDULE"        , "Programa\u00e7\u00e3o"},
    { "TRAIN_LINK_REVIEW"          , "Verificar"},
    { "PREPROCESS_WARNING"         , "A vers\u00e3o do banco de dados atual \u00e9 {0}."},
    { "PREPROCESS_VERSION_MESSAGE" , "Continue somente se voc\u00ea desejar repetir a carga de trabalho capturada em um banco de dados da mesma vers\u00e3o."},
    { "PROMPT_REVIEW"              , "A carga de trabalho {0} ser\u00e1 pr\u00e9-processada no banco de dados \"{1}\"."},
    { "DEFAULT_JOB_NAME_PREFIX"    , "PREPROCESS"},
    { "PROMPT_SCHEDULE"            , "Especifique informa\u00e7\u00f5es para programar o job de pr\u00e9-processamento."},
    { "JOB_CREATED"                , "O Job ''{0}'' para prepara a carga de trabalho foi criado com sucesso."},
    { "AFTER_PREPROCESS_INSTRUCTION","Depois que o job for conclu\u00eddo ser\u00e1 necess\u00e1rio executar as tarefas a seguir, se voc\u00ea j\u00e1 n\u00e3o tiver executado, antes de repetir a carga de trabalho no sistema de repeti\u00e7\u00e3o:"},
    { "AFTER_PREPROCESS_STEP_1"    , "1. Restaure o banco de dados de repeti\u00e7\u00e3o em um sistema de teste para corresponder o banco de dados de captura no in\u00edcio da captura da carga de trabalho."},
    { "AFTER_PREPROCESS_STEP_2"    , "2. Fa\u00e7a altera\u00e7\u00f5es (como executar um upgrade) no sistema de teste, conforme necess\u00e1rio."},
    { "AFTER_PREPROCESS_STEP_3"    , "3. Copiar a carga de trabalho para o sistema de teste."},
  };

/**
 * Lists the contents.
 * @return the contents array.
 */
  public Object[][] getContents()
  {
    // Gives ListResourceBundle the backing rows, from which it builds its key map once. If a key
    // appeared twice, the later row's value would replace the earlier one.
    return contents;
  }
}
