/*
 * Supplies Brazilian Portuguese text for the workload capture wizard and its related pages as a
 * fixed table of key and value pairs. Java's ResourceBundle machinery picks this class by the
 * pt_BR suffix on its name when a bundle with this base name is requested for that locale. It
 * creates the class through the public no-argument constructor and then reads the table once
 * through getContents. A lookup by key returns the Portuguese value, and a key that is not present
 * here is passed on to the parent bundle, if getBundle linked one. Some values hold MessageFormat
 * placeholders such as {0}, which are filled in only when a caller formats them.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * Translatable strings used in the workload capture wizard
 */
public class CaptureMsg_pt_BR extends ListResourceBundle {

  /**
   * Kept public and without parameters because ResourceBundle.getBundle creates bundle classes by
   * reflection through such a constructor. It sets up no state of its own, since all the text
   * lives in the static table below.
   */
  public CaptureMsg_pt_BR() {
    // The ListResourceBundle constructor leaves the parent link empty. getBundle sets the parent
    // afterwards when it builds the locale fallback chain, so this bundle alone knows nothing
    // about other locales.
    super();
  }

  /**
   * Returns the static table itself rather than a copy, so every instance of this class shares one
   * array. ListResourceBundle copies these pairs into its own lookup table when a key is first
   * asked for. A null key or null value in any row makes that step fail with a
   * NullPointerException.
   */
  public Object[][] getContents() {
    // Only keys present in this array or in the parent chain can be found. If no bundle in the
    // chain has a key, getString throws MissingResourceException, so a new key must be added here,
    // or in a parent, before any caller asks for it.
    return contents;
  }

  /**
   * Each row is a key followed by its translated value, and callers pass the key to getString.
   * Values split with + are constant concatenations that the compiler joins into one string. In
   * JOB_CREATED each doubled apostrophe becomes one literal apostrophe under MessageFormat, so
   * formatting it with X gives O job 'X' para capturar. SURE_DELETE keeps its escaped double
   * quotes, so the arguments captura and C1 give Tem certeza de que deseja deletar captura "C1"?
   * Check types and status words such as USER, SYSTEM and NOT VERIFIED stay in uppercase English,
   * and PROMPT_SYSTEM_CHECK refers to the SYSTEM label by that same word.
   */
  static final Object[][] contents =
  {
    {"TITLE_HOME", "Captura da Carga de Trabalho"},
    {"TITLE_ENVIRONMENT_CHECK", "Capturar Carga de Trabalho: Ambiente do Plano"},
    {"TITLE_OPTIONS", "Capturar Carga de Trabalho: Opções"},
    {"TITLE_PARAMETERS", "Capturar Carga de Trabalho: Parâmetros"},
    {"TITLE_SCHEDULE", "Capturar Carga de Trabalho: Programar"},
    {"TITLE_REVIEW", "Capturar Carga de Trabalho: Verificar"},
    {"TITLE_CONFIRM_RESTART", "Confirmação: Reiniciar Banco de Dados"},
    {"TITLE_RESTART_PROGRESS", "Informações: Reiniciar Banco de Dados"},
    {"TITLE_CAPTURE_SUMMARY", "Pré-processar Carga de Trabalho Capturada"},
    {"TITLE_VIEW_CAPTURE_DETAILS", "Exibir Captura da Carga de Trabalho: {0}"},
    {"TITLE_VIEW_CAPTURE_HISTORY", "Exibir Histórico de Captura da Carga de Trabalho"},
    {"TRAIN_LINK_ENVIRONMENT_CHECK", "Ambiente do Plano"},
    {"TRAIN_LINK_OPTIONS", "Opções"},
    {"TRAIN_LINK_PARAMETERS", "Parâmetros"},
    {"TRAIN_LINK_SCHEDULE", "Programação"},
    {"TRAIN_LINK_REVIEW", "Verificar"},
    {"PROMPT_ENVIRONMENT_CHECK", "Os seguintes pré-requisitos devem ser atendidos antes de continuar " +
                                 "a captura da carga de trabalho para evitar problemas potenciais."},
    {"PROMPT_USER_CHECK", "É recomendado atender e reconhecer cada um dos pré-requisitos a seguir."},
    {"PROMPT_ACTIVE_CAPTURE", "O sistema está capturando a carga de trabalho no momento. Somente uma captura de " +
                              "carga de trabalho pode estar ativa a qualquer momento."},
    {"ENVIRONMENT_CHECKS", "Pré-requisitos"},
    {"CHECK_ITEM", "Pré-requisito"},
    {"ACKNOWLEDGE", "Reconhecer"},
    {"CHECK_USER_BACKUP", "Verifique se você pode restaurar o banco de dados de repetição para corresponder ao banco de dados de captura no início da captura da carga " +
                          "de trabalho. Uma repetição de carga de trabalho bem-sucedida depende de transações da aplicação que acessam dados " +
                          "da aplicação idênticos aos de um sistema de captura. As formas comuns de restaurar o estado dos dados de aplicações " +
                          "são recuperação periódica, flashback e importação/exportação."},
    {"CHECK_USER_DISK_SPACE", "Verifique se há espaço em disco suficiente para manter a carga de trabalho capturada. Faça uma captura de carga de trabalho de " +
                              "curta duração e use-a para estimar a necessidade de espaço em disco de uma captura completa."},
    {"CHECK_USER_RESTART_DATABASE", "É recomendável reiniciar o banco de dados antes de capturar a carga de trabalho para obter o melhor resultado de repetição " +
                                       "da carga de trabalho. Programe a captura para uma hora em que o banco de dados possa ser reiniciado."},
    {"ENVIRONMENT_CHECKS_NOT_VERIFIED", "Nem todos os pré-requisitos foram confirmados. Podem ocorrer problemas durante o processo de captura e repetição se você continuar."},
    {"WORKLOAD_FILTERS", "Filtros da Carga de Trabalho"},
    {"NAME", "Nome"},
    {"TYPE", "Tipo"},
    {"ATTRIBUTE", "Atributo"},
    {"VALUE", "Valor"},
    {"RESTART_OPTIONS", "Opções de Reinicialização do Banco de Dados"},
    {"PROMPT_RESTART_OPTIONS", "Uma reinicialização do banco de dados antes da captura da carga de trabalho normalmente é necessária para " +
                               "garantir uma captura completa e precisa."},
    {"WHY_RESTART_DATABASE", "A não reinicialização pode resultar na captura de transações em andamento, o que pode afetar a repetição " +
                             "das transações capturadas subseqüentes."},
    {"TEXT_RESTART", "Reinicializar o banco de dados antes da captura. (Recomendado)"},
    {"TEXT_NO_RESTART", "Não reinicializar o banco de dados antes da captura"},
    {"CAPTURE_PARAMETERS", "Parâmetros de Captura da Carga de Trabalho"},
    {"INFO_RAC_DIRECTORY_ACCESS", "Você deve selecionar um objeto de diretório que é válido para cada instância de um banco de dados do cluster."},
    {"SHUTDOWN_PARAMETERS", "Parâmetros de Shutdown do Banco de Dados"},
    {"TEXT_SHUTDOWN_TRANSACTIONAL", "Transacional"},
    {"TEXT_SHUTDOWN_IMMEDIATE", "Imediato"},
    {"TEXT_SHUTDOWN_ABORT", "Abortar"},
    {"INFO_SHUTDOWN_TRANSACTIONAL", "Desconectar todos os usuários conectados após a conclusão das transações."},
    {"INFO_SHUTDOWN_IMMEDIATE", "Faça rollback das transações ativas e desconecte todos os usuários conectados."},
    {"INFO_SHUTDOWN_ABORT", "Desativação instantânea ao abortar a instância de banco de dados."},
    {"STARTUP_PARAMETERS", "Parâmetros de Inicialização do Banco de Dados"},
    {"PROMPT_STARTUP_NO_SPFILE", "Este banco de dados não foi inicializado com um spfile."},
    {"TEXT_STARTUP_DEFAULT", "Inicialize usando o spfile atual."},
    {"TEXT_STARTUP_PFILE", "Especifique o arquivo de parâmetro (pfile) no host do banco de dados."},
    {"INFO_STARTUP_PFILE", "Especifique o nome qualificado completo para o pfile."},
    {"PARAMETER_FILE", "Arquivo de Parâmetros"},
    {"CURRENT_SPFILE", "SPFILE Atual"},
    {"DEFAULT_CAPTURE_NAME_PREFIX", "CAPTURE"},
    {"SCHEDULE_INSTRUCTION", "Escolha um horário de início e uma duração de captura, de forma que a " +
                             "carga de trabalho na qual você está interessado em repetir posteriormente, " +
                             "possa ser capturada."},
    {"REVIEW_INSTRUCTION", "Verifique as definições a seguir para capturar a carga de trabalho."},
    {"DATABASE_RESTART", "Reinicialização do Banco de Dados"},
    {"RESTART_DATABASE", "Reiniciar Banco de Dados"},
    {"SHUTDOWN_MODE", "Modo de Shutdown"},
    {"STARTUP_INIT_PARAMETER", "Iniciar o Arquivo de Parâmetros de Inicialização "},
    {"DEFAULT", "Default"},
    {"PFILE", "PFILE"},
    {"RESTART_DATABASE_NOW", "O banco de dados será reiniciado agora antes do sistema começar a captura da carga de trabalho."},
    {"OPERATION_OK", "Tem certeza de que deseja efetuar esta operação?"},
    {"RESTART_DATABASE_PROGRESS", "O banco de dados está sendo desativado e reiniciado no momento. Esta operação pode demorar um pouco. Quando estiver " +
                                  "concluída, pressione Atualizar para continuar. Pode ser necessário efetuar login novamente no banco de dados."},
    {"CAPTURE_STARTED", "A captura da carga de trabalho foi iniciada."},
    {"CAPTURE_CONTINUE", "A captura da carga de trabalho continuará, mesmo se a janela estiver fechada."},
    {"PREPROCESS_WORKLOAD", "Pré-processar Carga de Trabalho"},
    {"STOP_CAPTURE", "Interromper Captura"},
    {"SURE_STOP_CAPTURE", "Tem certeza de que deseja interromper a captura atual?"},
    {"WorkloadCapture_JobType", "Captura da Carga de Trabalho"},
    {"WorkloadCapture_db_username", "Nome do Usuário do BD"},
    {"WorkloadCapture_db_role_suffix", "Atribuição do Banco de Dados"},
    {"WorkloadCapture_host_username", "Nome do usuário"},
    {"SURE_DELETE", "Tem certeza de que deseja deletar {0} \"{1}\"?"},
    {"JOB_CREATED", "O job ''{0}'' para capturar a carga de trabalho foi criado com sucesso."},
    {"AFTER_CAPTURE_INSTRUCTION", "Depois que a captura for concluída, você precisará executar as seguintes tarefas antes de repetir a carga de trabalho em um sistema diferente:"},
    {"AFTER_RESTART_INSTRUCTION_1", "Depois que o banco de dados for reiniciado, o job de captura da carga de trabalho será executado."},
    {"AFTER_RESTART_INSTRUCTION_2", "Para continuar o processo de Repetição do Banco de Dados, depois que a captura for concluída, será necessário executar as seguintes tarefas para repetir a carga de trabalho:"},
    {"AFTER_CAPTURE_STEP_1", "1. Opcionalmente, exporte os dados de AWR."},
    {"AFTER_CAPTURE_STEP_2", "2. Restaure o banco de dados de repetição em um sistema de teste para corresponder o banco de dados de captura no início da captura da carga de trabalho."},
    {"AFTER_CAPTURE_STEP_3", "3. Faça alterações (como executar um upgrade) no sistema de teste, conforme necessário."},
    {"AFTER_CAPTURE_STEP_4", "4. Copie a carga de trabalho para o sistema de teste."},
    {"AFTER_CAPTURE_STEP_5", "5. Reprocesse a carga de trabalho capturada."},
    {"EXPORT_AWR_DATA_LATER", "Se você optar por não exportar os dados de AWR agora, poderá realizar a exportação posteriormente na página que lista o histórico de captura neste banco de dados."},
    {"INCOMPLETE_AWR_EXPORT", "Foi detectado um job de exportação incompleto para a captura atual."},
    {"CAPTURE_HISTORY", "Histórico da Captura"},
    {"CHECKED_BY", "Verificado Por"},
    {"STATUS", "Status"},
    {"DETAILS", "Detalhes"},
    {"CHECK_TYPE_USER", "USER"},
    {"CHECK_TYPE_SYSTEM", "SYSTEM"},
    {"STATUS_NOT_VERIFIED", "NOT VERIFIED"},
    {"STATUS_USER_VERIFIED", "USER VERIFIED"},
    {"STATUS_SYSTEM_VERIFIED", "SYSTEM VERIFIED"},
    {"STATUS_FAILED", "CHECK FAILED"},
    {"CHECK_RESULT_UNKNOWN", "UNKNOWN"},
    {"CHECK_REASON_NA", "N/A"},
    {"PROMPT_SYSTEM_CHECK", "Clique no botão Executar Verificações do Sistema para verificar os itens marcados pelo SYSTEM."},
    {"SET_UP_CAPTURE", "Configurar Captura"},
    {"SCHEDULED_CAPTURES", "Capturas Programadas"},
    {"RUN_SYSTEM_CHECKS", "Executar Verificações do Sistema"},
    {"INFO_RESTART", "A reinicialização do banco de dados reduzirá a chance de ter problemas durante a repetição."},
    {"INFO_NO_RESTART", "Uma carga de trabalho capturada sem uma reinicialização do banco de dados pode causar problemas durante a repetição."},
    {"TEXT_SHUTDOWN_NORMAL", "Normal"},
    {"INFO_SHUTDOWN_NORMAL", "Aguardar até que todos os usuários conectados no momento se desconectem do banco de dados."},
    {"PROMPT_STARTUP_PARAMETERS", "O banco de dados será reiniciado para o modo RESTRICTED. Será definido para UNRESTRICTED quando o sistema começar a capturar a carga de trabalho."},
    {"PROMPT_STARTUP_SPFILE", "Este banco de dados foi inicializado com o spfile {0}."},
    {"WILL_NOT_REMOVE_DIRECTORY", "Esta operação não removerá o diretório de captura."},
  };
}
