/*
 * Supplies Brazilian Portuguese texts for client installer errors as a table of key and message
 * pairs, handed out through getData. Each ClientErrorCode constant keys its main message.
 * ResourceKey.action and ResourceKey.cause wrap the same constant to form separate keys for the
 * suggested remedy and, for some codes, the reason. The table covers the scheduler agent host and
 * port, listener ports, empty fields and component lists, upgrade homes, and the client setup and
 * gold image checks. Nothing here validates input; the class only holds strings keyed by error
 * code.
 */
package oracle.install.ivw.client.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * Subclasses ApplicationResourceBundle and adds only the table returned by getData; no other
 * member reads or changes it. The _pt_BR suffix names the language and region of the texts. The
 * keys are the shared ClientErrorCode constants and their ResourceKey wrappers, so a message is
 * found under the same key whatever language its text is in.
 */
public class ClientErrorResID_pt_BR extends ApplicationResourceBundle

{
  final static Object[][] content =
  { 
    { ClientErrorCode.LOCALHOST_LOOPBACK_IP_INVALID_INPUT, "\"localhost\" e \"127.0.0.1\" s\u00E3o entradas inv\u00E1lidas para o Nome do Host do Agente do Scheduler." },
    { ResourceKey.action(ClientErrorCode.LOCALHOST_LOOPBACK_IP_INVALID_INPUT), "Informe o nome do host que pode ser reconhecido por outros hosts da rede."},
    { ClientErrorCode.BAD_CHARS_IN_HOSTNAME, "Foram encontrados caracteres inv\u00E1lidos no nome do host do Scheduler Agent." },
    { ResourceKey.action(ClientErrorCode.BAD_CHARS_IN_HOSTNAME), "Verifique se o nome do host cont\u00E9m caracteres v\u00E1lidos. Os caracteres v\u00E1lidos para nomes de host podem ser qualquer combina\u00E7\u00E3o de caracteres alfanum\u00E9ricos mai\u00FAsculos ou min\u00FAsculos (a - z, A - Z, 0 - 9) e h\u00EDfen (-)."},
    { ClientErrorCode.HOST_NAME_DOES_NOT_MATCH, "O nome do host do Scheduler Agent especificado n\u00E3o corresponde ao nome do host local." },
    { ResourceKey.action(ClientErrorCode.HOST_NAME_DOES_NOT_MATCH), "O nome do host do Scheduler Agent deve ser um nome de host local."},
    { ClientErrorCode.SCH_AGT_HOST_NOT_REACHABLE, "N\u00E3o foi poss\u00EDvel resolver o nome do host do Scheduler Agent especificado." },
    { ResourceKey.action(ClientErrorCode.SCH_AGT_HOST_NOT_REACHABLE), "Forne\u00E7a um nome de host local v\u00E1lido."},
    { ClientErrorCode.INVALID_SCH_AGT_HOST, "O nome do host do Oracle Database Scheduler Agent n\u00E3o pode ficar vazio."},
    { ResourceKey.action(ClientErrorCode.INVALID_SCH_AGT_HOST), "Forne\u00E7a um texto v\u00E1lido no campo do nome do host do Scheduler Agent."},
    { ClientErrorCode.INVALID_SCH_AGT_PORT, "A porta do Oracle Database Scheduler Agent est\u00E1 em branco ou cont\u00E9m caracteres n\u00E3o num\u00E9ricos."},
    { ResourceKey.action(ClientErrorCode.INVALID_SCH_AGT_PORT), "Forne\u00E7a um valor v\u00E1lido para a porta do Scheduler Agent."},
    { ClientErrorCode.SCH_AGT_PORT_NOT_AVAILABLE, "O valor informado para a porta do Oracle Database Scheduler Agent, {0}, j\u00E1 est\u00E1 em uso."},
    { ResourceKey.action(ClientErrorCode.SCH_AGT_PORT_NOT_AVAILABLE), "Especifique um n\u00FAmero de porta v\u00E1lido."},
    { ClientErrorCode.OUT_OF_RANGE_SCH_AGT_PORT, "O valor especificado para o n\u00FAmero da porta do Oracle Database Scheduler Agent, {0}, est\u00E1 fora da faixa v\u00E1lida."},
    { ResourceKey.action(ClientErrorCode.OUT_OF_RANGE_SCH_AGT_PORT), "Informe um n\u00FAmero de porta entre 1.024 e 65.535."},
    { ClientErrorCode.EMPTY_COMPONENTS_LIST, "N\u00E3o h\u00E1 componente selecionado para instala\u00E7\u00E3o."},
    { ResourceKey.action(ClientErrorCode.EMPTY_COMPONENTS_LIST), "Selecione pelo menos um componente para instala\u00E7\u00E3o."},
    { ClientErrorCode.INVALID_PORT, "{0} est\u00E1 vazio ou cont\u00E9m caracteres n\u00E3o num\u00E9ricos."},
    { ResourceKey.action(ClientErrorCode.INVALID_PORT), "Forne\u00E7a um valor v\u00E1lido para {0}."},
    { ClientErrorCode.OUT_OF_RANGE_PORT, "O valor especificado para o n\u00FAmero da Porta do Listener {0}, {1} est\u00E1 fora da faixa v\u00E1lida."},
    { ResourceKey.cause(ClientErrorCode.OUT_OF_RANGE_PORT), "O valor informado para a Porta do Listener {0} est\u00E1 fora da faixa v\u00E1lida."},
    { ResourceKey.action(ClientErrorCode.OUT_OF_RANGE_PORT), "Informe um n\u00FAmero de porta entre 1.024 e 65.535."},
    { ClientErrorCode.EMPTY_FIELD, "{0} est\u00E1 vazio."},
    { ResourceKey.action(ClientErrorCode.EMPTY_FIELD), "Informe um valor v\u00E1lido para {0}."},

    { ClientErrorCode.INVALID_HOME_FOR_UPGRADE, "N\u00E3o \u00E9 poss\u00EDvel fazer o upgrade da localiza\u00E7\u00E3o do software selecionado no momento."},
    { ResourceKey.cause(ClientErrorCode.INVALID_HOME_FOR_UPGRADE), "A localiza\u00E7\u00E3o do software selecionado n\u00E3o atende aos crit\u00E9rios para um upgrade do cliente."},
    { ResourceKey.action(ClientErrorCode.INVALID_HOME_FOR_UPGRADE), "S\u00F3 \u00E9 poss\u00EDvel fazer upgrade de homes de clientes da vers\u00E3o 12.1.0.1.0 ou superior que contenham um software cliente."},

    { ClientErrorCode.CLIENT_CUSTOM_INSTALL_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER, "O Usu\u00E1rio Interno n\u00E3o \u00E9 suportado no Controlador de Dom\u00EDnio"
    },
    { ResourceKey.action(ClientErrorCode.CLIENT_CUSTOM_INSTALL_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER), "Especifique uma Conta do Usu\u00E1rio Windows."
    },

    /* Client Setup Errors */
    { ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH, "O instalador detectou que existem arquivos no home ({0}) do Oracle Database Client que n\u00E3o s\u00E3o de propriedade do usu\u00E1rio ({1}) ou n\u00E3o t\u00EAm o grupo principal ({3})." },
    { ResourceKey.cause(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH), "Os seguintes arquivos n\u00E3o s\u00E3o de propriedade do usu\u00E1rio ({1}) ou n\u00E3o t\u00EAm o grupo principal: ({3}):\n{2}." },
    { ResourceKey.action(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH), "Assegure-se de que os arquivos listados acima sejam de propriedade do usu\u00E1rio ({1}) e tenham o grupo principal ({3})." },
    { ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_MISSING, "O instalador detectou que o software do home do Oracle Database Client em ({0}) n\u00E3o est\u00E1 completo." },
    { ResourceKey.cause(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_MISSING), "Faltam os seguintes arquivos:\n{1}." },
    { ResourceKey.action(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_MISSING), "Certifique-se de que o home do Oracle Database Client em ({0}) inclua os arquivos listados acima." },
    { ClientErrorCode.CLIENTSETUP_INVALID_HOME_REGISTERED, "O instalador detectou uma entrada inv\u00E1lida no invent\u00E1rio central correspondente ao Oracle home ({0})." },
    { ResourceKey.action(ClientErrorCode.CLIENTSETUP_INVALID_HOME_REGISTERED), "Escolha outro local como Oracle Home." },
    { ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_HOME, "O instalador detectou que a localiza\u00E7\u00E3o do Oracle home fornecida na linha de comandos n\u00E3o est\u00E1 correta." },
    { ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_HOME), "O valor do Oracle home definido na linha de comando {0} n\u00E3o \u00E9 textualmente o mesmo que {1} (identificado pelo instalador do comando Client Setup)." },
    { ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_HOME), "Especifique o local correto do Oracle home por meio da vari\u00E1vel de linha de comandos ORACLE_HOME. Se voc\u00EA n\u00E3o o definir, o Instalador especificar\u00E1 o correto." },
    { ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_HOME, "O instalador detectou que a localiza\u00E7\u00E3o do Oracle home fornecida no arquivo de resposta n\u00E3o est\u00E1 correta." },
    { ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_HOME), "O Oracle home do Cliente \u00E9 o local de onde o instalador \u00E9 chamado. Foi detectado que o valor definido no arquivo de resposta \u00E9 diferente ({0}). O valor esperado \u00E9: {1}"  },
    { ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_HOME), "N\u00E3o \u00E9 obrigat\u00F3rio especificar ORACLE_HOME no arquivo de resposta para instala\u00E7\u00E3o do Cliente. Como alternativa, defina-o como local do instalador ({1})."  },
    { ClientErrorCode.CLIENTSETUP_HOME_ALREADY_REGISTERED, "O home do software do Cliente ({0}) j\u00E1 est\u00E1 registrado no invent\u00E1rio central. Essa ferramenta s\u00F3 pode ser usada em um home do Cliente n\u00E3o registrado." },
    { ResourceKey.action(ClientErrorCode.CLIENTSETUP_HOME_ALREADY_REGISTERED), "Escolha outro local como Oracle Home." },
    { ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_INSTALLTYPE, "O instalador detectou que o tipo de instala\u00E7\u00E3o informado na linha de comandos n\u00E3o est\u00E1 correto." },
    { ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_INSTALLTYPE), "O valor do tipo de instala\u00E7\u00E3o definido na linha de comandos {0} n\u00E3o \u00E9 o mesmo que {1} (identificado pelo instalador do software de imagem do Cliente)." },
    { ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_INSTALLTYPE), "N\u00E3o \u00E9 obrigat\u00F3rio especificar o tipo de instala\u00E7\u00E3o pela linha de comandos; o Instalador identificar\u00E1 o correto." },
    { ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_INSTALLTYPE, "O instalador detectou que o tipo de instala\u00E7\u00E3o informado no arquivo de resposta n\u00E3o est\u00E1 correto." },
    { ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_INSTALLTYPE), "O valor do tipo de instala\u00E7\u00E3o definido no arquivo de resposta {0} n\u00E3o \u00E9 o mesmo que {1} (identificado pelo instalador do software de imagem do Cliente)." },
    { ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_INSTALLTYPE), "N\u00E3o \u00E9 obrigat\u00F3rio especificar o tipo de instala\u00E7\u00E3o pelo arquivo de resposta; o Instalador identificar\u00E1 o correto." },
    { ClientErrorCode.CREATEGOLDIMAGE_CLIENT_NOT_VALID_SOURCE_HOME, "O caminho do home de origem especificado ({0}) n\u00E3o corresponde a um home de software v\u00E1lido do Oracle Database Client."},
    { ResourceKey.action(ClientErrorCode.CREATEGOLDIMAGE_CLIENT_NOT_VALID_SOURCE_HOME), "Informe um home de software v\u00E1lido do Oracle Database Client como home de origem."
    },
    { ClientErrorCode.UNSUPPORTED_INSTALL_TYPE, "{0} n\u00E3o \u00E9 um Tipo de Instala\u00E7\u00E3o v\u00E1lido." },
    { ResourceKey.action(ClientErrorCode.UNSUPPORTED_INSTALL_TYPE), "Especifique um Tipo de Instala\u00E7\u00E3o v\u00E1lido." }
    
  };

  /**
   * Overrides the protected hook the base class declares for bundle contents. It returns the
   * static table and builds no rows, so every instance serves the same pairs. Changing a message
   * or adding a code means editing content, not this method.
   */
  @Override
  protected Object[][] getData() 
  { 
    // Returns the array itself rather than a copy, so every caller reads the one shared table. Its
    // row order is the order written in the initializer.
    return content; 
  }
}
