/*
 * Supplies Brazilian Portuguese text for status, error and prompt messages, each looked up by a
 * fixed string key. As a ListResourceBundle, it lets the standard ResourceBundle machinery call
 * getContents, build a lookup table from the returned key/value pairs on first use, and answer
 * getString or getObject calls from that table. Message text holds numbered placeholders such as
 * {0} and {1} that callers fill in. Keys absent here are looked up in whatever parent bundle
 * ResourceBundle has linked in. The only state is the shared static table.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix on the base name lets ResourceBundle.getBundle pick this class when Portuguese
 * (Brazil) is requested. If it is renamed, lookups go to whatever less specific bundle exists, or
 * fail with MissingResourceException if none does.
 */
public class UsmcaASMMessageBundle_pt_BR extends ListResourceBundle {

  /**
   * getBundle creates bundle classes through reflection, so this public no-argument constructor
   * must stay. It does no work of its own, because the table is static and is read only when
   * getContents is called.
   */
  public UsmcaASMMessageBundle_pt_BR() {
    // Runs ListResourceBundle's constructor, which leaves the lookup map unbuilt until the first
    // key is requested.
    super();
  }

  /**
   * Called by ListResourceBundle the first time it needs a key; the whole table is then copied
   * into a hash map keyed by the first element of each pair. Each key must be a String and neither
   * part of a pair may be null, or loading throws ClassCastException or NullPointerException. The
   * pairs go into the map one by one in array order, so a key listed twice keeps its later value,
   * and editing only the earlier copy changes nothing.
   */
  public Object[][] getContents() {
    // Hands back the shared static array itself rather than a copy, so every caller holding it
    // sees the same rows. The base class reads it once per bundle instance, and later lookups use
    // its own map.
    return contents;
  }

  /**
   * Each row is a two-element array: the key that code passes in, then the text shown to the user.
   * Placeholders {0}, {1} are filled in order by the arguments supplied at formatting time;
   * DELETE_ASM_SUCCESSFUL, for example, takes an SID as {0} and where to look for details as {1}.
   * If the text is formatted with java.text.MessageFormat, ''{0}'' turns each doubled quote into
   * one literal quote, so the argument db1 renders as 'db1'. A single quote there would start a
   * quoted run and leave {0} unfilled. Keys must match callers exactly, including case.
   */
  static final Object[][] contents = {

    // These messages will be of format: <identifier,translation>

    // General Messages

    {
      "ASM_STATUS_CHECK_WARNING",
      "Exceção detectada ao verificar se o ASM está em execução."
    },
    {"ASM_CREATING", "Criando ASM com SID {0}"},
    {"ASM_CREATED", "ASM Criado"},
    {"ASM_STARTING", "Iniciando ASM com SID {0}"},
    {"ASM_STARTED_SUCCESS", "ASM criado e iniciado com sucesso."},
    {"ASM_UPGRADED_SUCCESS", "ASM atualizado e iniciado com sucesso."},
    {
      "CSS_NOT_EXCLUSIVE",
      "O CSS não está sendo executando no modo exclusivo. O CSS deve ser executado no modo exclusivo para a configuração do ASM local."
    },
    {
      "CSS_NOT_EXCLUSIVE_FAILURE",
      "O ASMCA não pôde verificar se o CSS está sendo executado no modo exclusivo: \n{0}"
    },
    {
      "ASM_STARTED_FAILURE",
      "Falha de ASM ao iniciar. Verifique {0} para obter detalhes."
    },
    {"CONFIGURE_PRESENT_ASM_STARTED", "O ASM foi iniciado com sucesso."},
    {"ASM_ALREADY_LATEST", "O ASM com SID {0} já é da versão mais recente."},
    {
      "CONFIGURE_ASM_FAIL",
      "Falha na configuração do ASM com a seguinte mensagem:\n{0}"
    },
    {
      "MIGRATE_ASM_FAIL",
      "Falha no upgrade do ASM com a seguinte mensagem:\n{0}"
    },
    {
      "UPGRADE_OLDASM_START_FAIL",
      "O upgrade não pode continuar porque ocorreu uma falha na inicialização da instância do ASM. Corrija o problema ou inicialize a instância do ASM e tente novamente."
    },
    {
      "CANNOT_DELETE_ASM_USE_FORCE",
      "O(s) seguinte(s) cliente(s) foram encontrados para o ASM. \n\n{0}\n\nUse a opção -force para impor a deleção."
    },
    {
      "ASM_ALREADY_PRESENT_LATEST",
      "Uma instância do ASM com SID {0} já foi detectada."
    },
    {
      "ASM_ALREADY_PRESENT_NOT_LATEST",
      "Uma Instância ASM mais antiga com SID {0} foi detectada. Use -upgradeASM para fazer upgrade para a versão mais recente."
    },

    {
      "CANNOT_DELETE_ASM",
      "O Assistente de Configuração ASM não encontrou nenhum ASM a ser deletado neste cluster."
    },
    {
      "DELETE_ASM_SUCCESSFUL",
      "O ASM com SID {0} foi deletado com sucesso. Verifique {1} para obter os detalhes."
    },
    {"ASM_USER_INPUT", "Digite {0} "},

    {
      "ASM_NOT_PRESENT",
      "Não é possível executar a operação - Nenhuma instância do ASM encontrada"
    },
    {
      "ASM_ALREADY_PRESENT",
      "Uma instância do ASM com SID {0} já foi detectada."
    },
    {
      "ASM_ALREADY_PRESENT_NO_MORE",
      "Uma instância ASM com SID {0} foi detectada. Recomenda-se executar uma instância ASM por host."
    },

    // set_parameter
    {"INVALID_PARAMETER", "Parâmetro Inválido: {0}"},
    {
      "EMPTY_PARAMETER_LIST",
      "A lista de parâmetros não pode ficar vazia. Use -param para especificar parâmetros a serem configurados."
    },
    {
      "CONFIGURE_PARAMETER_FAILURE",
      "Falha na configuração do Parâmetro {0} com a seguinte mensagem:"
    },
    {
      "CONFIGURE_PARAMETER_SUCCESSFUL",
      "O parâmetro {0} foi configurado com sucesso. "
    },
    {
      "ASM_NOT_RUNNING",
      "A Instância do ASM não está em execução. Inicie a instância e tente novamente ou use -startup para impor a inicialização da instância."
    },

    // migrate_asm
    {
      "CANNOT_MIGRATE_ASM_RUNNING_CLIENTS",
      "Os seguintes clientes foram encontrados ao executar.\n{0}\nFaça shutdown e tente o upgrade novamente."
    },
    {
      "CANNOT_MIGRATE_ASM_LIBSKGXP",
      "Não é possível copiar o lbskgxp para o novo home\n"
    },
    {
      "ASM_SERVICE_STOP_FAILED",
      "Erro ao interromper o serviço do ASM. Tente novamente."
    },
    {
      "ASM_SERVICE_START_FAILED",
      "Erro ao iniciar o serviço ASM. Tente novamente."
    },
    {"ASM_MIGRATE_SUCCESS", "ASM migrado com sucesso."},
    {"ASM_POSTCONFIGURATION_SUCCESS", "PostConfiguration concluída com sucesso"},

    // password_file

    {
      "ASM_PASSWORDFILE_RAC_ERROR",
      "Não foi possível copiar o arquivo de senha. O seguinte erro ocorreu: {0}"
    },
    {"ASM_GRANTSYASM_SUCCESS", "SYSASM concedido ao usuário SYS com sucesso."},
    {
      "ASM_GRANTSYASM_ERROR",
      "Não foi possível conceder SYSASM ao usuário SYS. Ocorreu o seguinte erro:\n{0}"
    },
    {
      "ASM_LOCALINSTANCE_ERROR",
      "Não é possível estabelecer conexão com a instância ASM local. O seguinte erro ocorreu: {0}"
    },
    {
      "ASM_PASSWORDFILE_LOCAL_ERROR",
      "Não é possível criar o arquivo de senha. O seguinte erro ocorreu: {0}"
    },
    {
      "ASM_LOCALINSTANCE_ERROR_NOEXCEPTION",
      "Não foi possível recuperar a instância local do ASM. Sem exceção"
    },
    {
      "ASM_LOCALNODE_ERROR_NOEXCEPTION",
      "Não foi possível recuperar o nó local. Sem exceção"
    },
    {
      "ASM_LOCALNODE_ERROR",
      "Não foi possível recuperar o nó local. O seguinte erro ocorreu: {0}"
    },
    {
      "ASM_LOCALNODE_KFOD_ERROR",
      "Kfod retornou erro ao verificar a instância local. O seguinte erro ocorreu: {0}"
    },

    // HA
    {
      "SIHA_NOT_INSTALLED",
      "O Oracle Grid Infrastructure não está instalado. O ASMCA precisa do Oracle Grid Infrastructure para configurar o ASM."
    },
    {
      "SIHA_NOT_CONFIGURED",
      "O Oracle Grid Infrastructure não foi configurado adequadamente. O ASMCA precisa do Oracle Grid Infrastructure para configurar o ASM."
    },
    {
      "SIHA_NOT_RUNNING",
      "O Oracle Grid Infrastructure não está em execução. O ASMCA precisa do Oracle Grid Infrastructure para configurar o ASM."
    },
    {
      "ERROR_DETECTING_SIHA",
      "Erro ao detectar o Oracle Grid Infrastructure. O ASMCA precisa do Oracle Grid Infrastructure para configurar o ASM."
    },
    {
      "HA_CONFIG_FAILURE",
      "Falha ao configurar o recurso HA. O seguinte erro ocorreu:\n{0}"
    },
    {"HA_RESOURCE_BOUNCE_FAIL", "Falha ao desativar/iniciar o recurso HA"},
    {
      "LISTENER_REGISTRATION_FAIL",
      "Falha ao registrar o ASM no listener. O seguinte erro ocorreu:\n{0}"
    },

    {"ASM_GRANTSYASM_SUCCESS", "SYSASM concedido ao usuário SYS com sucesso."},
    {"ASM_MONITOR_SUCCESS", "Usuário monitor adicionado com sucesso."},
    {
      "ASM_MONITOR_FAILURE",
      "Falha ao adicionar usuário Monitor. O seguinte erro ocorreu:\n{0}"
    },

    // EM
    {"EM_CONFIGURATION_SUCCESS", "Instância do ASM configurada no EM com sucesso."},
    {
      "EM_CONFIGURATION_FAILURE",
      "Falha o configurar a instância do ASM no EM. Ocorreu o seguinte erro:\n{0}"
    },

    {
      "ASM_SPFILE_CREATION_ERROR",
      "Falha na criação do spfile do ASM no grupo de discos. Ocorreu o seguinte erro: {0}"
    },

    {
      "ASM_HAS_CLIENTS",
      "O ASMCA descobriu que os clientes do ASM (Bancos de Dados e/ou ACFS) ''{0}'' estão usando a instância do ASM. Delete o banco de dados que está usando o Assistente de Configuração de Banco de Dados ou use a ferramenta de cancelamento de configuração para remover os Oracle homes. Para o ACFS, desmonte o ACFS."
    },
    {
      "ASM_HAS_OCRVD",
      "O ASMCA detectou que Repositório de Cluster Oracle (OCR) e os voting disks (VD) estão armazenados no ASM. O ASMCA não pode deletar o ASM."
    },
    {
      "DELETE_ASM_SUCCESSFUL_RAC",
      "Instâncias do ASM deletadas com sucesso. Verifique {0} para obter os detalhes."
    },
    {
      "FAIL_STOP_ASM_SVC_MSG",
      "O ASMCA não pôde interromper o OracleASMService{0} no nó {1}. Interrompa o serviço e clique em CONTINUAR."
    },
    {"MIGRATE_ASM_OH_ERROR", "Falha no upgrade do ASM."},
    {
      "ORACLE_ASM_SERVICE_START_FAILED",
      "Falha ao iniciar o Serviço ASM {0}"
    },
    {"START_ASM_ROLLING_UPGRADE", "Iniciando upgrade incremental do ASM"},
    {
      "STOPPED_DB_INSTANCE",
      "A instância do banco de dados {0} foi interrompida no nó {1}"
    },
    {
      "STOPPING_DB_INSTANCE",
      "Interrupção da instância do banco de dados {0} no nó {1}"
    },
    {"STOPPED_ASM_INSTANCE", "A instância do ASM {0} foi interrompida no nó {1}"},
    {
      "STARTED_DB_INSTANCE",
      "A instância do banco de dados {0} foi iniciada no nó {1}"
    },
    {
      "STARTING_DB_INSTANCE",
      "Iniciando a instância do banco {0} no nó {1}"
    },
    {"STARTED_ASM_INSTANCE", "A instância do ASM {0} foi iniciada no nó {1}"},
    {"END_ASM_ROLLING_UPGRADE", "Upgrade incremental do ASM concluído"},
    {"ASM_STOP_FAILED", "Falha ao interromper o ASM."},
    {
      "ASM_DB_STOP_FAILED",
      "Falha ao interromper os bancos de dados que usam o ASM."
    },
    {
      "ASM_DB_START_FAILED",
      "Falha ao iniciar os bancos de dados que usam ASM."
    },
    {
      "NOT_STOP_ASM_DB",
      "O upgrade de ASM não pode continuar enquanto os bancos de dados que usam ASM não forem desativados."
    },
    {"NO_LOCAL_INST_TITLE", "Nenhuma Instância de ASM Local"},
    {"CONFIRM_STOP_ASMDB_TITLE", "Interromper Bancos de Dados que usam ASM"},
    {
      "CONFIRM_STOP_ASMDB_MESSAGE",
      "O upgrade do ASM requer a interrupção dos seguintes bancos de dados ''{0}''. Deseja continuar?"
    },
    {
      "NO_LOCAL_INST_MESSAGE",
      "O ASMCA detectou ASM anterior a 11gR2, mas ele não tem uma instância local configurada neste nó. Se quiser fazer upgrade do ASM para 11gR2, é necessário executar o ASMCA em um nó onde a instância 11gR2 ASM está configurada."
    },
  };
}
