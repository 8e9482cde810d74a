/*
 * Supplies Brazilian Portuguese text for the assistant's command-line errors, usage help, password
 * prompts and driver status labels as a ListResourceBundle. A ResourceBundle lookup under the
 * UsmcaGenericMessageBundle base name for the pt_BR locale resolves to this class by its suffix.
 * The static contents table is its only state. getContents passes that table to the bundle
 * machinery, which builds the key-to-text map that getString reads.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

/**
 * The country part of the suffix matters: a lookup for Portuguese with no country does not select
 * this class and falls back along the candidate chain instead, while pt_BR itself is tried first.
 */
public class UsmcaGenericMessageBundle_pt_BR extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once when it first needs its lookup map. Every call hands back
   * the same static array rather than a fresh copy.
   */
  public Object [][] getContents(){
    return contents;
  }
  
  /**
   * Rows are {key, text} pairs; a null key or value makes ListResourceBundle throw
   * NullPointerException while loading, and a later row with a repeated key would overwrite the
   * earlier one. Placeholders use MessageFormat syntax, and the index order need not match the
   * order in the text: INVALID_PARAMETER_MESSAGE with arguments (a, b, f.txt) reads "Parâmetro
   * inválido no Arquivo de Parâmetro f.txt - <a,b>". In USAGE_ADD_DISK_LIST the quoted braces stay
   * literal, so disk1 becomes "{disk1}" inside the escaped double quotes. The prompt texts end in
   * a space, which separates them from the typed reply.
   */
  static final Object [][] contents = 
  {
    {"NO_COMMAND", "Não foi especificado um comando para execução. Especifique um dos seguintes comandos:" },
    {"MALFORMED_COMMANDLINE", "A linha de comando não está formada adequadamente. Digite \"asmca -h\" para obter a sintaxe da linha de comando." },
    {"SPECIFY_SILENT", "o comutador -silent é necessário para o modo de linha de comando. Digite \"asmca -h\" para obter a sintaxe da linha de comando." },
    {"INVALID_CLA_ARGUMENT", "{0} é um argumento de linha de comandos inválido"},
    {"TEXT_INPUT_ERROR", "Erro na entrada. Tente novamente."},
    {"TEXT_INPUT_NULL", "Entrada nula. Tente novamente."},
    {"NOT_ALL_OPTIONS", "Nem todas as opções para o comando \"{0}\" foram fornecidas."},
    {"INVALID_CLA_VALUE", "Valor inválido informado para a opção {0}. Esperado {1}"},
    {"INVALID_INPUT", "Inválido. Informe uma entrada válida"},
    {"GENERIC_EXCEPTION_MESSAGE", "Exceção ao Processar a Solicitação. Verifique {0} para obter detalhes."},
    {"INVALID_PARAMETER_MESSAGE", "Parâmetro inválido no Arquivo de Parâmetro {2} - <{0},{1}>"},
    {"CLA_NOT_FORMED", "Linha de Comando Inválida: Esperava {0}"},
    {"GO_AHEAD_CONFIRM_DELETE", "Tem certeza de que deseja deletar a instância do ASM (Y/S)? "},
    {"STARTUP_FAIL_IN_DELETE", "O ASMCA não foi capaz de iniciar a instância do ASM, pois ele não pode verificar o status dos clientes ativos.\nTem certeza de que deseja deletar a instância do ASM (S/N)? "},
    {"SYS_PASSWORD_PROMPT", "Informe a Senha de SYS "},
    {"ASMSNMP_PASSWORD_PROMPT", "Informe a Senha de ASMSNMP "},
    {"REFER_MANUAL", "Consulte o manual para obter detalhes."},
    {"USAGE_ASM_PWD", "senha do usuário SYS"},
    {"USAGE_MON_PASSWORD", "Senha do monitor do ASM"},
    {"USAGE_CENTRAL_AGENT", "home do agente"},
    {"ASM_DRIVER_STATUS_LOADED", "Carregado"},
    {"ASM_DRIVER_STATUS_INSTALLED", "Instalado"},
    {"ASM_DRIVER_STATUS_NOT_INSTALLED", "Não Instalado"},
    {"USAGE_ENTER_COMMAND", "Você pode digitar um dos seguintes comandos:"},
    {"USAGE_CONFIGURE_ASM_HEADER", "Configure uma instância ASM, especificando os seguintes comandos e parâmetros:"},
    {"USAGE_MIGRATE_ASM_HEADER", "Faça o upgrade de uma instância do ASM existente especificando os seguintes comandos e parâmetros:"},
    {"USAGE_CONFIG_PARAM_HEADER", "Configurar os parâmetros de ASM especificando os seguintes comandos e parâmetros:"},
    {"USAGE_PARAM_STRING", "paramname=paramvalue"},
    {"USAGE_CREATE_DG_HEADER", "Criar grupos de discos especificando os seguintes comandos e parâmetros:"},
    {"USAGE_DISK_DISCOVERY_PATH", "caminho de descoberta do disco"},
    {"USAGE_DG_NAME", "o nome do grupo de discos"},
    {"USAGE_DISK_LIST", "lista de discos separada por vírgulas"},
    {"USAGE_ADD_DISKS_HEADER", "Adicione discos aos grupos de discos, especificando os seguintes comandos e parâmetros:"},
    {"USAGE_ADD_DISK_LIST", "lista de discos no formato \"'{'{0}'}'\""},
    {"USAGE_DISKS_LIST", "lista de discos separados por vírgula no formato {0}"},
    {"USAGE_DISK_PATH", "caminho do disco"},
    {"USAGE_DISK_NAME", "nome do disco"},
    {"USAGE_DISK_SIZE", "tamanho do disco em MB"},
    {"USAGE_FAILGROUP_NAME", "nome do grupo de falhas"},
    {"USAGE_CREATE_VOLUME_HEADER", "Crie volumes, especificando os seguintes comandos e parâmetros:"},
    {"USAGE_VOLUME_NAME", "Nome do volume de ASM"},
    {"USAGE_VOLUME_DG", "Nome do grupo de discos do ASM para o volume"},
    {"USAGE_VOLUME_SIZE", "Tamanho do volume de ASM em GB"},
    {"USAGE_CREATE_OFS_HEADER", "Crie Sistemas de Arquivo de Cluster do ASM especificando os seguintes comandos e parâmetros:"},
    {"USAGE_OFS_VOLUME_DEVICE", "Dispositivo de volume de ASM"},
    {"USAGE_MOUNT_OFS_HEADER", "Monte os Sistemas de Arquivo de Cluster do ASM especificando os seguintes comandos e parâmetros:"},
    {"USAGE_OFS_MOUNTPOINT", "caminho do sistema de arquivo do host existente"},
    {"USAGE_MOUNT_USERNAME", "nome do usuário da operação de montagem"},
    {"USAGE_MOUNT_PASSWORD", "senha da operação de montagem"},
    {"USAGE_DELETE_ASM_HEADER", "Delete instância(s) ASM especificando os seguintes comandos e parâmetros:"},
    {"REMOTE_SQL_ERROR", "Falha na Execução de SQL nos seguintes nós: {0}"},
    {"REMOTE_SQL_ERROR_NODE", "Falha na Execução de SQL no nó {0} com erro {1}."},
    {"GENERIC_CRS_FAILURE", "Falha genérica ao interagir com o CRS. Detalhes {0}"},
    {"CANNOT_CONNECT_TO_LOCAL_ASM", "não é possível estabelecer conexão com a instância ASM Local."},
    {"INSTANCE_VIEW_ERROR", "A consulta da instância de gv$instance não produziu nenhuma linha"},
    {"MOUNT_ACFS_UNSUPPORTED_PLATFORM", "A opção -mountACFS não é suportada nesta plataforma"}
  };
}
