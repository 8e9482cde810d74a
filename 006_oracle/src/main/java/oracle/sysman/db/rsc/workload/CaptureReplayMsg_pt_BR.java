/*
 * Supplies Brazilian Portuguese text for the database replay home page: a title, a task prompt, an
 * overview paragraph with step bullets, and labels plus help text for the capture, preprocess,
 * replay, monitor and capture-history tasks. ResourceBundle.getBundle picks this class by its
 * _pt_BR suffix when asked for the CaptureReplayMsg family in that locale. It then calls
 * getContents once to build its key table. Callers fetch a string by key with getString. A key
 * absent here is sought in the parent bundle, if any, and getString throws
 * MissingResourceException when no bundle in the chain has it.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so all this class supplies is the key and value pairs. Lookup,
 * caching and parent fallback come from the superclass.
 */
public class CaptureReplayMsg_pt_BR extends ListResourceBundle
{
  /**
   * Returns the shared static table itself, not a copy, so every call yields the same array
   * instance.
   */
  public Object[][] getContents()
     {
       return contents;
     }

  /**
   * Each row is a pair of key then value. ListResourceBundle throws NullPointerException while
   * loading if either is null, and on a repeated key the later row wins. The two bullet sets
   * differ: OVERVIEW_BULLET_1 to _8 carry task tags such as (Tarefa 1) and no leading number,
   * while the seven _NUMBERED rows embed their number in the text, so a caller uses one set or the
   * other. Each literal joined with + ends in a space, so words stay separate after concatenation.
   */
  static final Object[][] contents =
  {
      {"TITLE_HOME",           "Repetição do Banco de Dados"},
      {"PROMPT_OPERATION_TYPE",             "Escolha uma tarefa de repetição do banco de dados"},
      {"OVERVIEW_TITLE",                    "Visão Geral"},
      {"OVERVIEW_PARAGRAPH_1",              "O recurso Repetição do Banco de Dados permite que a carga de trabalho do " +
                                            "banco de dados seja capturada em um sistema e repetida posteriormente em " +
                                            "outro sistema. Repetir uma carga de trabalho capturada pode ser útil para " +
                                            "comparar dois sistemas diferentes."},
      {"OVERVIEW_PARAGRAPH_2",              "Veja a seguir as etapas típicas para configurar a Repetição do Banco de Dados:"},

      {"OVERVIEW_BULLET_1",                 "Capturar a carga de trabalho em um banco de dados. (Tarefa 1)"},
      {"OVERVIEW_BULLET_2",                 "Opcionalmente exportar os dados de AWR. (Tarefa 1)"},
      {"OVERVIEW_BULLET_3",                 "Restaure o banco de dados de repetição em um sistema de teste para " +
                                            "corresponder o banco de dados de captura no início da captura da carga de trabalho."},
      {"OVERVIEW_BULLET_4",                 "Faça alterações (como executar um upgrade) no sistema de teste, conforme necessário."},
      {"OVERVIEW_BULLET_5",                 "Copiar a carga de trabalho para o sistema de teste."},
      {"OVERVIEW_BULLET_6",                 "Pré-processar a carga de trabalho capturada. (Tarefa 2)"},
      {"OVERVIEW_BULLET_7",                 "Configurar o sistema de teste para repetição."},
      {"OVERVIEW_BULLET_8",                 "Repetir a carga de trabalho no banco de dados restaurado. (Tarefa 3)"},
      {"TEXT_CAPTURE_OPERATION",            "Captura da Carga de Trabalho"},
      {"TEXT_PREPROCESS_OPERATION",         "Pré-processar Carga de Trabalho Capturada"},
      {"TEXT_REPLAY_OPERATION",             "Repetir Carga de Trabalho"},
      {"TEXT_VIEW_CAPTURE_HISTORY",         "Exibir Histórico de Captura da Carga de Trabalho"},
      {"INFO_CAPTURE_OPERATION",            "Escolha esta opção para capturar a carga de trabalho neste banco de dados."},
      {"INFO_PREPROCESS_OPERATION",         "O pré-processamento vai preparar uma carga de trabalho capturada para repetição. " +
                                            "Isso deve ser feito uma vez para cada carga de trabalho capturada."},
      {"INFO_REPLAY_OPERATION",             "Escolha esta opção para repetir uma carga de trabalho pré-processada neste banco de dados."},
      {"ACTIVE_CAPTURE_REPLAY",             "Captura e Repetição Ativas"},
      {"TEXT_MONITOR_OPERATION",            "Exibir ou interromper a captura ou repetição ativa"},
      {"INFO_MONITOR_OPERATION",            "Escolha esta opção para exibir a captura ou repetição ativa."},

      {"OVERVIEW_BULLET_1_NUMBERED",        "1. Capturar a carga de trabalho em um banco de dados."},
      {"OVERVIEW_BULLET_2_NUMBERED",        "2. Restaure o banco de dados em um sistema de teste para o SCN no início da captura da carga de trabalho."},
      {"OVERVIEW_BULLET_3_NUMBERED",        "3. Executar upgrade e fazer as alterações necessárias para o sistema de teste, conforme necessário."},
      {"OVERVIEW_BULLET_4_NUMBERED",        "4. Copie a carga de trabalho para o sistema de teste."},
      {"OVERVIEW_BULLET_5_NUMBERED",        "5. Reprocesse a carga de trabalho capturada."},
      {"OVERVIEW_BULLET_6_NUMBERED",        "6. Configurar o sistema de teste para repetição."},
      {"OVERVIEW_BULLET_7_NUMBERED",        "7. Repetir a carga de trabalho no banco de dados restaurado."},
      {"INFO_VIEW_CAPTURE_HISTORY",         "Escolha esta opção para exibir o histórico da captura de carga de trabalho neste banco de dados."},


    };
}
