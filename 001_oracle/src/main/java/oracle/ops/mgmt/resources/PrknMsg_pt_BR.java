/*
 * Supplies Brazilian Portuguese message texts for a set of numbered error codes as a
 * ListResourceBundle, which Java's ResourceBundle lookup picks for the pt_BR locale. One static
 * table of key/value pairs is built at class initialization and handed out through getContents.
 * The ListResourceBundle base class calls getContents to build its lookup map the first time any
 * key is requested. Each value is a three-string array holding the message, the cause and the
 * action. Callers therefore read entries with getObject or getStringArray; getString fails with
 * ClassCastException because no value is a plain String.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrknMsg_pt_BR extends ListResourceBundle
  implements PrknMsgID {
  /**
   * The base class calls this when the first lookup happens, not on every lookup, and copies each
   * pair into a hash map keyed by the string. A key listed twice would keep the later row's value.
   * A null key or value would throw NullPointerException at that first lookup rather than at class
   * load.
   */
  public Object[][] getContents() {
    // Returns the static array itself rather than a copy, so every instance of this bundle shares
    // the same rows and the same inner String arrays.
    return contents;
  }

  /**
   * Each row is a key plus a three-element String array. The key is the error number written as a
   * string, so lookups must pass exactly "1014", not "01014" or an Integer. Element 0 is the
   * Portuguese message with numbered placeholders and embedded \n or \t for layout. Elements 1 and
   * 2 start with *Cause: and *Action:; from 1001 to 1030 they are bare labels, later rows add
   * English text, and 1042 keeps a bare action. The placeholder number, not its place in the text,
   * picks the argument: in 1014 the node is {0} and the command {1}, so callers pass the node
   * first although the command is printed first.
   */
  private static final Object[][] contents = {
    { "1001", new String[]
          /* 1001 */ {
          "Nome do grupo n\u00e3o pode exceder 12 caracteres", "*Cause:",
          "*Action:"}},
    { "1002", new String[]
          /* 1002 */ {"N\u00e3o foi poss\u00edvel registrar o clusterware",
           "*Cause:", "*Action:"}},
    { "1003", new String[]
          /* 1003 */ {"N\u00e3o foi poss\u00edvel inicializar o clusterware",
           "*Cause:", "*Action:"}},
    { "1004", new String[]
          /* 1004 */ {"N\u00e3o \u00e9 poss\u00edvel alocar mem\u00f3ria", "*Cause:",
           "*Action:"}},
    { "1005", new String[]
          /* 1005 */ {"Dados sobre membro p\u00fablico ou privado muito grandes",
           "*Cause:", "*Action:"}},
    { "1006", new String[]
          /* 1006 */ {"Erro na camada do Clusterware", "*Cause:", "*Action:"}},
    { "1007", new String[]
          /* 1007 */ {"Erro na camada do Sistema Operacional", "*Cause:",
           "*Action:"}},
    { "1008", new String[]
          /* 1008 */ {
          "N\u00e3o foi poss\u00edvel carregar a biblioteca compartilhada, \"{0}\"\n  ou uma biblioteca dependente, de\n  {1}=\"{2}\"\n  [{3}]",
           "*Cause:", "*Action:"}},
    { "1009", new String[]
          /* 1009 */ {"Erro Interno do Sistema Nativo", "*Cause:", "*Action:"}},
    { "1010", new String[]
          /* 1010 */ {
          "Este sistema n\u00e3o est\u00e1 configurado adequadamente como um cluster.",
           "*Cause:", "*Action:"}},
    { "1011", new String[]
          /* 1011 */ {
          "Falha ao recuperar valor para \"{0}\" sob a chave de registro \"{1}\" no n\u00f3 \"{2}\", {3}",
           "*Cause:", "*Action:"}},
    { "1012", new String[]
          /* 1012 */ {
          "\"{0}\" API n\u00e3o \u00e9 suportado na plataforma \"{1}\"",
           "*Cause:", "*Action:"}},
    { "1013", new String[]
          /* 1013 */ {
          "Falha ao localizar \"{0}\"; defina a vari\u00e1vel de ambiente \"{1}\" para o caminho instalado de {2}",
           "*Cause:", "*Action:"}},
    { "1014", new String[]
          /* 1014 */ {
          "Falha ao executar comando remoto \"{1}\" no n\u00f3 \"{0}\".",
           "*Cause:", "*Action:"}},
    { "1015", new String[]
          /* 1015 */ {
          "Falha ao copiar o arquivo \"{0}\" para o destino \"{1}\" no n\u00f3 \"{2}\"''; Erro: \"{3}\". ",
           "*Cause:", "*Action:"}},
    { "1016", new String[]
          /* 1016 */ {
          "Falha ao criar servi\u00e7o \"{0}\" no n\u00f3 \"{1}\"; Erro: \"{2}\".",
           "*Cause:", "*Action:"}},
    { "1017", new String[]
          /* 1017 */ {
          "Falha ao iniciar o servi\u00e7o \"{0}\" no n\u00f3 \"{1}\"; Erro: \"{2}\" .",
           "*Cause:", "*Action:"}},
    { "1018", new String[]
          /* 1018 */ {
          "\"{0}\" API n\u00e3o suportado no n\u00f3 local", "*Cause:",
          "*Action:"}},
    { "1019", new String[]
          /* 1019 */ {
          "Falha ao criar o diret\u00f3rio \"{0}\" no n\u00f3 \"{1}\"; Erro: \"{2}\".",
           "*Cause:", "*Action:"}},
    { "1020", new String[]
          /* 1020 */ {
          "A biblioteca \"{0}\" vers\u00e3o \"{1}\" n\u00e3o corresponde \u00e0 vers\u00e3o esperada \"{2}\"",
           "*Cause:", "*Action:"}},
    { "1021", new String[]
          /* 1021 */ {
          "Falha ao marcar o servi\u00e7o \"{0}\" para exclus\u00e3o no n\u00f3 \"{1}\"; Erro: \"{2}\" .",
           "*Cause:", "*Action:"}},
    { "1022", new String[]
          /* 1022 */ {
          "Falha ao recuperar as depend\u00eancias do servi\u00e7o \"{0}\" no n\u00f3 \"{1}\"; Erro: \"{2}\". ",
           "*Cause:", "*Action:"}},
    { "1023", new String[]
          /* 1023 */ {
          "Algumas depend\u00eancias especificadas na lista de depend\u00eancias \"{0}\" n\u00e3o s\u00e3o dependentes do servi\u00e7o \"{1}\" no n\u00f3 \"{2}\".",
           "*Cause:", "*Action:"}},
    { "1024", new String[]
          /* 1024 */ {
          "N\u00e3o foi poss\u00edvel encontrar o(s) arquivo(s) \"{0}\" na(s) seguinte(s) localiza\u00e7\u00e3o(\u00f5es) \"{1}\".",
           "*Cause:", "*Action:"}},
    { "1025", new String[]
          /* 1025 */ {"O arquivo \"{0}\" n\u00e3o existe no n\u00f3 \"{1}\"",
           "*Cause:", "*Action:"}},
    { "1026", new String[]
          /* 1026 */ {
          "Falha ao recuperar endere\u00e7o IP do host desconhecido \"{0}\", \"{1}\"",
           "*Cause:", "*Action:"}},
    { "1027", new String[]
          /* 1027 */ {
          "N\u00e3o \u00e9 poss\u00edvel carregar a biblioteca n\u00e3o reconhecida \"{0}\"",
           "*Cause:", "*Action:"}},
    { "1028", new String[]
          /* 1028 */ {"Falha ao recuperar a vers\u00e3o (release) do banco de dados",
           "*Cause:", "*Action:"}},
    { "1029", new String[]
          /* 1029 */ {
          "\t-upgrade -dbname <database> -orahome <oracle_home_path> fa\u00e7a upgrade do banco de dados para Oracle Database 10.2",
           "*Cause:", "*Action:"}},
    { "1030", new String[]
          /* 1030 */ {
          "\t-downgrade -dbname <database> -orahome <oracle_home_path> -version <versionstring> fa\u00e7a downgrade da configura\u00e7\u00e3o do banco de dados para Oracle Database 10.0 ou 9.2 com base no valor da vers\u00e3o",
           "*Cause:", "*Action:"}},
    { "1031", new String[]
          /* 1031 */ {"Falha ao recuperar nome do host local",
           "*Cause: An attempt to retrieve the local host name using Java " +
           "network functions failed.",
           "*Action: Ensure that the 'localhost' entry exists in the hosts configuration file."}},
    { "1032", new String[]
          /* 1032 */ {"erro ao ler a entrada da sess\u00e3o do terminal do usu\u00e1rio.",
           "*Cause: An attempt to read input from the standard input failed.",
           "*Action: Use an operating system command line to run the proper command."}},
    { "1033", new String[]
          /* 1033 */ {
          "Os n\u00f3s a seguir n\u00e3o compartilham o caminho do sistema de arquivos \"{0}\" com o n\u00f3 {1}: {2}",
           "*Cause: A subset of the nodes provided shared the given " +
           "filesystem path with the local node.",
           "*Action: Mount the NFS filesystem on the node(s) that do not share the filesystem path."}},
    { "1034", new String[]
          /* 1034 */ {
          "Falha ao recuperar endere\u00e7o IP do host \"{0}\"",
           "*Cause: An attempt to retrieve IP address for the host specified failed.",
           "*Action: Run ''nslookup'' on the host name and make sure the name is resolved or add the host name to OS hosts file."}},
    { "1035", new String[]
          /* 1035 */ {"O host \"{0}\" n\u00e3o est\u00e1 acess\u00edvel",
           "*Cause: An attempt to reach the specified host via IP failed.",
           "*Action: Make sure that the host is up and there are no firewalls " +
           "blocking connectivity between local node and remote host."}},
    { "1036", new String[]
          /* 1036 */ {
          "Chave de registro do Windows \"{0}\" n\u00e3o encontrada no n\u00f3 \"{1}\"",
           "*Cause: Could not find the specified Windows registry key " +
           "on the identified node.",
           "*Action: Contact Oracle Support Services."}},
    { "1037", new String[]
          /* 1037 */ {
          "Resultado de comando inesperado no n\u00f3 {0}: \"{1}\"",
           "*Cause: A remotely-executed command produced output when " +
           "none was expected.",
           "*Action: Ensure that ssh or rsh is configured properly on the " +
           "target node. If it is, contact Oracle Support Services for assistance."}},
    { "1038", new String[]
          /* 1038 */ {
          "O comando \"{0}\" que \u00e9 executado no n\u00f3 \"{1}\" apresentou uma sa\u00edda inesperada: \"{2}\"",
           "*Cause: A remote-shell command produced an output when none was expected.",
           "*Action: Ensure that ssh or rsh is configured properly on the specified nodes. If it is, contact Oracle Support Services for assistance."}},
    { "1039", new String[]
          /* 1039 */ {
          "Falha ao criar o diret\u00f3rio \"{0}\" no n\u00f3 \"{1}\"",
           "*Cause: The specified directory could not be created on " +
           "the specified node.",
           "*Action: Ensure that the user is an administrator on the specified node,\n         that the specified drive has default share configured on it, and\n         that there is enough space in the specified location. Look at\n         accompanying error messages and respond accordingly."}},
    { "1040", new String[]
          /* 1040 */ {
          "Falha ao remover o diret\u00f3rio \"{0}\" no n\u00f3 \"{1}\"",
           "*Cause: The specified directory could not be removed on " +
           "the specified node.",
           "*Action: Ensure that the user is an administrator on the specified node,\n         that the specified drive has default share configured on it. Look\n         at accompanying error messages and respond accordingly."}},
    { "1041", new String[]
          /* 1041 */ {
          "Falha ao recuperar o nome de usu\u00e1rio atual do Windows: {0}",
           "*Cause: An attempt to retrieve the current Windows user name " +
           "failed with the error cited in the message.",
           "*Action: Ensure that the Windows Domain Server is reachable; log in to the OS as a domain user."}},
    { "1042", new String[]
          /* 1042 */ {
          "Falha ao executar a verifica\u00e7\u00e3o de compartilhamento nos n\u00f3s remotos",
           "*Cause: An " +
           "attempt to perform sharedness check on given path failed to execute on " +
           "remote nodes.",
           "*Action:"}},
    { "1043", new String[]
          /* 1043 */ {
          "exce\u00e7\u00e3o de host desconhecida para o host \"{0}\"",
           "*Cause: An invalid IP address or unresolvable host name " +
           "was specified.",
           "*Action: If an IP address is specified, then ensure that it is of\n         legal length and format, and retry the operation.\n         If a host name is specified, then ensure that the host name\n         resolves to an IP address, and retry the operation."}},
    { "1044", new String[]
          /* 1044 */ {
          "falha ao descarregar a DLL {0}\n{1}",
           "*Cause: An attempt to unload the indicated DLL failed. The " +
           "accompanying\n         error message describes the reason for the failure.",
           "*Action: Examine the accompanying error messages, correct issues\n         raised and retry the operation."}},
    { "1045", new String[]
          /* 1045 */ {"falha ao recuperar a release do composto",
           "*Cause: An attempt to retrieve the composite release version" +
           " failed.\n         The accompanying messages provide detailed failure " +
           "information.",
           "*Action: Examine the accompanying messages, resolve the issues identified,\n         and then retry the operation."}},
    { "1046", new String[]
          /* 1046 */ {
          "O caminho especificado \"{0}\" \u00e9 um arquivo.",
           "*Cause: Failed to check whether a directory was writable " +
           "because the\n         specified directory name already existed as a file.",
           "*Action: Use a valid directory and retry the operation."}},
    { "1047", new String[]
          /* 1047 */ {
          "falha ao recuperar usu\u00e1rio com baixo privil\u00e9gio do Windows \n{0}",
           "*Cause: An attempt to retrieve the windows low privileged user failed.\n         The accompanying error messages describe the reasons for the\n         failure.",
           "*Action: Examine the accompanying error messages, correct the issues\n         raised, and retry the operation."}},
    { "1048", new String[]
          /* 1048 */ {
          "falha ao recuperar usu\u00e1rio com baixo privil\u00e9gio do Windows no oracle home {0} \n{1}",
           "*Cause: An attempt to retrieve the windows low privileged user failed.\n         The accompanying error messages describe the reasons for the\n         failure.",
           "*Action: Examine the accompanying error messages, correct the issues\n         raised, and retry the operation."}},
    { "99999", new String[]
          /* 99999 */ {"Mensagem fict\u00edcia", "Causa", "A\u00e7\u00e3o"}}
  };
}
