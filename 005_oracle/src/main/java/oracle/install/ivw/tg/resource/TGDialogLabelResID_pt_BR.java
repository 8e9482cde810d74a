/*
 * Supplies Brazilian Portuguese display strings for the gateway installer wizard as a fixed table
 * that maps keys to text, read through the standard ResourceBundle machinery. The only state is
 * one static two-column array. Its first column holds lookup keys. Its second holds translated
 * labels, descriptions, image resource paths or message templates. When ResourceBundle.getBundle
 * resolves this class for the pt_BR locale, the inherited lookup calls getContents on first
 * access, copies every pair into a map, and answers later getString or getObject calls from that
 * map. A key not found here is passed to whatever parent bundle getBundle linked, and a key
 * missing from the whole chain raises MissingResourceException.
 */
package oracle.install.ivw.tg.resource;

import java.util.ListResourceBundle;

/**
 * The base name with the _pt_BR suffix is what lets getBundle choose this class for that locale,
 * so renaming it or moving it out of this package breaks the match. getBundle creates the class
 * reflectively, so it must stay public with a public no-argument constructor, which the implicit
 * default constructor provides here. Extending ListResourceBundle means only getContents has to be
 * written. Key enumeration, the lazily built lookup map and fallback to a parent bundle are all
 * inherited.
 */
public class TGDialogLabelResID_pt_BR extends ListResourceBundle
{

  /**
   * Each row must hold at least two elements: a String key first and a non-null value second. The
   * inherited loader casts element 0 to String and throws NullPointerException for a null key or
   * value, so a malformed row fails on the first lookup, not when the class loads. Rows are put
   * into the map in order, so if a key repeats, the later row wins. Keys are case-sensitive.
   * Values come back verbatim: placeholders like {0} and {1} and ampersands inside labels stay in
   * the text for the calling code to handle.
   */
  static final Object[][] mesgKey = {
                                      {"application.name",                                "Instalador do Oracle Database Gateway 19c"},
                                       {"application.logo", "/oracle/install/ivw/tg/resource/image/logo.png"},
                                      {"application.splash", "/oracle/install/ivw/tg/resource/image/splash.gif"},
                                      {"inventoryPage.name",                              "Criar Inventário"},
                                      {"getOracleHome.name",                              "Especificar a Localização da Instalação"},
                                      {"customInstallGUI.name",                           "Componentes de Produto Disponíveis"},
                                      {"iFMXGUI.name",                                    "Oracle Database Gateway for Informix"},
                                      {"sYBSGUI.name",                                    "Oracle Database Gateway for Sybase"},
                                      {"mSQLGUI.name",                                    "Oracle Database Gateway for Microsoft SQL Server"},
                                      {"tERAGUI.name",                                    "Oracle Database Gateway for Teradata"},
                                      {"aPPCGUI.name",                                    "Oracle Database Gateway for APPC"},
                                      {"wBSPGUI.name",                                    "Oracle Database Gateway for Websphere MQ"},
                                      {"wbspRemoteGUI.name",                              "Fila e Canal do Websphere MQ Remoto"},
                                      {"wbspLocalGUI.name",                               "Fila e Canal do Websphere MQ Local"},
                                      {"dB2GUI.name",                                     "Gateway do Banco de Dados Oracle para DRDA"},
                                      {"drdaasGUI.name",                                  "Oracle Database Provider for DRDA"},
                                      {"performChecks.name",                              "Executar Verificações de Pré-Requisitos"},
                                      {"summary.name",                                    "Resumo"},
                                      {"mtsDialog.name",                                 "Oracle Services para Microsoft Transaction Services"},
                                      {"mtsDialog.tag",                                  "Oracle Services para MTS"},
                                      {"schedulerAgent.name",                             "Oracle Database Scheduler Agent"},
                                      {"schedulerAgent.tag",                              "Scheduler Agent"},
				      {"setup.name","Instalar Produto "},
                                      {"finish.name","Finalizar"},
				      {"finishupdates.name","Finalizar Atualizações"},
                                      {"recordingFinished.name","Final da Gravação"},
                                      {"setup.description","Instalação do Oracle Database Gateway"},
                                      {"configJob.description","Configuração do Oracle Database Gateway"},
				      {"wizard.titleBar.wizardName","Instalador do Oracle Database Gateway 19c"},
                                      {"getWindowsSecureOptionDetails.name","Especificar Usuário do Oracle Home"},
                                      {"getWindowsSecureOptionDetails.tag","Seleção de Usuário do Oracle Home"},
                                      {"productLanguage.name","Selecionar Idiomas do Produto"},
                                      {"AutoUpdatesOptionsUI.name","Fazer Download de Atualizações do Software"},
                                      {"UpdatesListUI.name","Aplicar Atualizações de Software"},

                                      {"INSTALL_TG_INSTALL_TYPE_DLG_PROMPT",              "Que tipo de Instalação você deseja?"},
                                      {"INSTALL_TG_INSTALL_MODE_PROMPT",                  "Escolha um modo de instalação."},
                                      {"INSTALL_TG_INSTALL_MODE_NEWINSTALL_LABEL",        "Nova &Instalação"},
                                      {"INSTALL_TG_INSTALL_MODE_NEWINSTALL_PROMPT",       "Instala o software cliente em uma nova localização."},
                                      {"INSTALL_TG_INSTALL_MODE_UPGRADE_LABEL",           "&Upgrade"},
                                      {"INSTALL_TG_INSTALL_MODE_UPGRADE_PROMPT",          "Atualiza o software cliente existente com a versão atual."},
                                      {"INSTALL_TG_SUMMARY_GLOBAL_SETTING_CATEGORY",      "Definições Globais"},
                                      {"INSTALL_TG_SUMMARY_USER_DETAIL_CATEGORY",         "Informações do Usuário e do Grupo"},
                                      {"INSTALL_TG_SUMMARY_INVENTORY_CATEGORY",           "Informações do inventário"},
                                      {"INSTALL_TG_SUMMARY_INVENTORY_LOCATION",           "Localização do inventário."},
                                      {"INSTALL_TG_SUMMARY_TITLE_ORACLE_BASE",            "Oracle Base"},
                                      {"INSTALL_TG_SUMMARY_TITLE_ORACLE_HOME",            "Localização do Oracle Home"},
                                      {"INSTALL_TG_SUMMARY_TITLE_ORACLE_HOME_NAME",       "Nome do Oracle Home"},
                                      {"INSTALL_TG_SUMMARY_TITLE_SOURCE_LOC",             "Localização de Origem"},
                                      {"INSTALL_TG_SUMMARY_INSTALL_USER",                 "Nome do Usuário:"},
                                      {"INSTALL_TG_SUMMARY_OPER_GROUP",                   "Grupo oraInventory"},
                                      {"INSTALL_TG_SUMMARY_INSTALL_METHOD",               "Método de Instalação"},
                                      {"INSTALL_TG_SUMMARY_TYPE_LABEL",                   "Tipo de Instalação"},
                                      {"INSTALL_TG_SUMMARY_TYPE_INSTANTTG_LABEL",         "InstantGateway"},
                                      {"INSTALL_TG_SUMMARY_TYPE_ADMINISTRATOR_LABEL",     "Administrador"},
                                      {"INSTALL_TG_SUMMARY_TYPE_RUNTIME_LABEL",           "Runtime"},
                                      {"INSTALL_TG_SUMMARY_TYPE_CUSTOM_LABEL",            "Personalizar"},
                                      {"INSTALL_TG_SUMMARY_TYPE_UPGRADE_LABEL",           "Upgrade"},
                                      {"INSTALL_TG_SUMMARY_DISK_SPACE",                   "Espaço em Disco"},
                                      {"INSTALL_TG_SUMMARY_DISK_SPACE_REQUIRED",          "Necessário {0} disponível {1}"},
                                      {"INSTALL_TG_LOCATION_DLG_LABEL_ORAHOME_DESC",      "Especifique um local para armazenar os arquivos de software Oracle. Este local é o diretório do Oracle home."},
                                      {"INSTALL_TG_LOCATION_DLG_LABEL_ORACLE_BASE",       "Oracle base:"},
                                      {"INSTALL_TG_LOCATION_DLG_LABEL_ORABASE_DESC",      "Especifique um caminho do Oracle base para colocar todos os arquivos relativos ao software e à configuração do Oracle. Este local é o diretório do Oracle base."},
                                      {"INSTALL_TG_FINISH_DLG_SUCCESS_PROMPT",            "A instalação do Oracle Gateway foi bem-sucedida."},
                                      {"INSTALL_TG_FINISH_DLG_DESC",                      "Oracle Gateway "},
                                      {"ORAMTS_DIALOG_DESC",                              "O Oracle MTS Recovery Service é automaticamente instalado com o Oracle Services for Microsoft Transaction Server. O Oracle MTS Recovery Service aceita solicitações para resolver transações duvidosas coordenadas pelo MS DTC iniciadas neste computador. Informe o número da porta na qual o Oracle MTS Recovery Service atenderá a solicitações neste computador."},
                                      {"PORT_NUMBER_LABEL",                               "&Especifique o número da porta: "},
                                      {"TG_4_IFMX_DIALOG_DESC",                           "Forneça os seguintes detalhes de instalação para o Banco de Dados do Oracle Database Gateway for Informix."},
                                      {"iFMXGUI.accessibleDescription",                   "Forneça os seguintes detalhes de instalação para o Banco de Dados do Oracle Database Gateway for Informix."},
                                      {"customInstallGUI.accessibleDescription",          "Pressione a barra de espaço para marcar ou desmarcar os componentes para instalação."},
                                      {"TG_4_IFMX_HOSTNAME_LABEL",                        "No&me do Host do Servidor do Banco de Dados Informix: "},
                                      {"TG_4_IFMX_PORT_NUM_LABEL",                        "Número da Por&ta do Servidor do Banco de Dados Informix: "},
                                      {"TG_4_IFMX_SERVER_NAME_LABEL",                     "Nome do Ser&vidor Informix: "},
                                      {"TG_4_IFMX_DB_NAME_LABEL",                         "Nome do &Banco de Dados Informix: "},
                                      {"TG_4_SYBS_DIALOG_DESC",                           "Forneça os seguintes detalhes de instalação para o Banco de Dados do Oracle Database Gateway for Sybase."},
                                      {"sYBSGUI.accessibleDescription",                   "Forneça os seguintes detalhes de instalação para o Banco de Dados do Oracle Database Gateway for Sybase."},
                                      {"TG_4_SYBS_HOSTNAME_LABEL",                        "No&me do Host do Servidor do Banco de Dados Sybase: "},
                                      {"TG_4_SYBS_PORT_NUM_LABEL",                        "Número da Por&ta do Servidor do Banco de Dados Sybase: "},
                                      {"TG_4_SYBS_DB_NAME_LABEL",                         "Nome do &Banco de Dados Sybase: "},
                                      {"TG_4_MSQL_DIALOG_DESC",                           "Forneça os seguintes detalhes de instalação para o Banco de Dados do Oracle Database Gateway for Microsoft SQL Server."},
                                      {"mSQLGUI.accessibleDescription",                   "Forneça os seguintes detalhes de instalação para o Banco de Dados do Oracle Database Gateway for Microsoft SQL Server."},
                                      {"TG_4_MSQL_HOSTNAME_LABEL",                        "No&me do Host do Servidor do Banco de Dados do Microsoft SQL Server: "},
                                      {"TG_4_MSQL_PORT_NUM_LABEL",                        "Número da &Porta do Servidor do Banco de Dados do Microsoft SQL Server: "},
                                      {"TG_4_MSQL_SERVER_NAME_LABEL",                     "Nome do Ser&vidor do Microsoft SQL Server: "},
                                      {"TG_4_MSQL_DB_NAME_LABEL",                         "Nome do &Banco de Dados do Microsoft SQL Server: "},
                                      {"TG_4_TERA_DIALOG_DESC",                           "Forneça os seguintes detalhes de instalação para o Banco de Dados do Oracle Database Gateway for Teradata."},
                                      {"tERAGUI.accessibleDescription",                   "Forneça os seguintes detalhes de instalação para o Banco de Dados do Oracle Database Gateway for Teradata."},
                                      {"TG_4_TERA_HOSTIP_LABEL",                          "&IP de Host ou Apelido do Servidor do Banco de Dados Teradata: "},
                                      {"TG_4_TERA_PORT_NUM_LABEL",                        "Número da Por&ta do Servidor do Banco de Dados Teradata: "},
                                      {"TG_4_TERA_DB_NAME_LABEL",                         "Nome do &Banco de Dados Teradata: "},
                                      {"TG_4_TERA_DATA_PATH_LABEL",                       "Caminho TD_ICU_DATA de &Teradata: "},
                                      {"TG_4_TERA_COPLIB_PATH_LABEL",                     "Caminho &COPLIB de Teradata: "},
                                      {"TG_4_TERA_COPERR_PATH_LABEL",                     "Caminho COP&ERR de Teradata: "},
                                      {"TG_4_APPC_DIALOG_DESC",                           "É necessário especificar seu pacote de rede para seu gateway DG4APPC. Selecione SNA, se DG4APPC comunicar-se com o OLTP por meio de SNA, caso contrário, selecione TCP/IP."},
                                      {"TG_4_APPC_PROMP_DESC",                            "Selecione SNA, se DG4APPC comunicar-se com o OLTP por meio de SNA, caso contrário, selecione TCP/IP."},
                                      {"TG_4_APPC_SNA_LABEL",                             "SN&A"},
                                      {"TG_4_APPC_TCPIP_LABEL",                           "&TCP/IP"},
                                      {"TG_4_WBSP_DIALOG_DESC",                           "Selecione o local de instalação do Gerenciador de Filas do Websphere MQ. Selecione Local se o MQM for executado na mesma máquina do gateway, caso contrário, selecione Remoto, se o MQM for executado em uma máquina diferente do gateway."},
                                      {"wBSPGUI.accessibleDescription",                   "Selecione o local de instalação do Gerenciador de Filas do Websphere MQ. Selecione Local se o MQM for executado na mesma máquina do gateway, caso contrário, selecione Remoto, se o MQM for executado em uma máquina diferente do gateway."},
                                      {"TG_4_WBSP_PROMP_DESC",                            "Selecione Local se o MQM for executado na mesma máquina do gateway, caso contrário, selecione Remoto, se o MQM for executado em uma máquina diferente do gateway."},
                                      {"TG_4_WBSP_LOCAL_LABEL",                           "&LOCAL"},
                                      {"TG_4_WBSP_REMOTE_LABEL",                          "&REMOTE"},
                                      {"TG_4_WBSP_LOCAL_DIALOG_DESC",                     "Informe o nome do Gerenciador de Filas do Websphere MQ local"},
                                      {"wbspLocalGUI.accessibleDescription",              "Informe o nome do Gerenciador de Filas do Websphere MQ local"},
                                      {"TG_4_WBSP_LOCAL_QUEUEMGR_LABEL",                  "Gerenciador de &Filas: "},
                                      {"TG_4_WBSP_REMOTE_DIALOG_DESC",                    "Informe o nome do Gerenciador de Filas e Canal do Websphere MQ remoto"},
                                      {"wbspRemoteGUI.accessibleDescription",             "Informe o nome do Gerenciador de Filas e Canal do Websphere MQ remoto"},
                                      {"TG_4_WBSP_REMOTE_QUEUEMGR_LABEL",                 "Gerenciador de &Filas: "},
                                      {"TG_4_WBSP_REMOTE_CHANNEL_LABEL",                  "&Canal: "},
                                      {"TG_4_DB2_DIALOG_DESC",                            "Forneça os seguintes detalhes de instalação para o banco de dados do Oracle Database Gateway for DB2 UDB."},
                                      {"dB2GUI.accessibleDescription",                    "Forneça os seguintes detalhes de instalação para o banco de dados do Oracle Database Gateway for DB2 UDB."},
                                      {"TG_4_DB2_HOSTNAME_LABEL",                         "Nome ou Endereço &IP do Host do Servidor do DB2 UDB: "},
                                      {"TG_4_DB2_PORT_NUM_LABEL",                         "Número da Por&ta do Listener do servidor DRDA do DB2 UDB: "},
                                      {"TG_4_DB2_DB_NAME_LABEL",                          "Nome do &Banco de Dados DB2 UDB: "},
                                      {"TG_4_DB2_TARGET_TYPE_LABEL",                      "Tipo de &Alvo de DB2 UDB: "},
                                      {"TG_DRDAAS_DIALOG_DESC",                           "Forneça os detalhes de instalação a seguir para o Oracle Database Provider for DRDA."},
                                      {"TG_DRDAAS_HOSTNAME_LABEL",                        "Nome ou Endereço de IP do Host do Ser&vidor: "},
                                      {"TG_DRDAAS_PORT_NUM_LABEL",                        "Número da &Porta de Listener do Oracle Database Provider for DRDA: "},
                                      {"TG_DRDAAS_CONN_DESC_LABEL",                       "Descritor de &Conexão: "},
                                      {"TG_DRDAAS_MAP_NAME_LABEL",                        "Nome do Mapa do &Banco de Dados Relacional: "},
                                      {"MTS_PORT_DESC",                                   "Número da Porta OraMTS"},
                                      {"ORACLE_SERVICE_USER",                             "Usuário de Serviços da Oracle"},

                                      {"IFMX_PORT_NUM_LABEL_VALIDATION",                  "Número da Porta do Servidor do Banco de Dados Informix"},
                                      {"IFMX_HOSTNAME_LABEL_VALIDATION",                  "Nome do Host do Servidor do Banco de Dados Informix:"},
                                      {"IFMX_SERVER_NAME_LABEL_VALIDATION",               "Nome do Servidor Informix"},
                                      {"IFMX_DB_NAME_LABEL_VALIDATION",                   "Nome do Banco de Dados Informix"},
                                      {"SYBS_PORT_NUM_LABEL_VALIDATION",                  "Número da Porta do Servidor do Banco de Dados Sybase"},
                                      {"SYBS_HOSTNAME_LABEL_VALIDATION",                  "Nome do Host do Servidor do Banco de Dados Sybase"},
                                      {"SYBS_DB_NAME_LABEL_VALIDATION",                   "Nome do banco de dados Sybase"},
                                      {"MSQL_PORT_NUM_LABEL_VALIDATION",                  "Número da Porta do Servidor do Banco de Dados Microsoft SQL Server"},
                                      {"MSQL_HOSTNAME_LABEL_VALIDATION",                  "Nome do Host do Servidor do Banco de Dados Microsoft SQL Server"},
                                      {"MSQL_PORT_NUM_LABEL_VALIDATION",                  "Número da Porta do Servidor do Banco de Dados Microsoft SQL Server"},
                                      {"MSQL_SERVER_NAME_LABEL_VALIDATION",               "Nome do Servidor do Microsoft SQL Server"},
                                      {"MSQL_DB_NAME_LABEL_VALIDATION",                   "Nome do Banco de Dados Microsoft SQL Server"},
                                      {"TERA_PORT_NUM_LABEL_VALIDATION",                  "Número da Porta do Servidor do Banco de Dados Teradata"},
                                      {"TERA_HOSTIP_LABEL_VALIDATION",                    "IP de Host ou Apelido do Servidor do Banco de Dados Teradata"},
                                      {"TERA_DB_NAME_LABEL_VALIDATION",                   "Nome do Banco de Dados Teradata"},
                                      {"TERA_DATA_PATH_LABEL_VALIDATION",                 "Caminho TD_ICU_DATA do Teradata"},
                                      {"TERA_COPLIB_PATH_LABEL_VALIDATION",               "Caminho COPLIB do Teradata"},
                                      {"COPERR_PATH_LABEL_VALIDATION",                    "Caminho COPERR do Teradata"},
                                      {"DRDAAS_PORT_NUM_LABEL_VALIDATION",                "Número da Porta de Listener do Oracle Database Provider for DRDA"},
                                      {"DRDAAS_HOSTNAME_LABEL_VALIDATION",                "Nome ou Endereço IP do Host do Servidor"},
                                      {"DRDAAS_CONN_DESC_LABEL_VALIDATION",               "Descritor de Conexão"},
                                      {"DRDAAS_MAP_NAME_LABEL_VALIDATION",                "Nome do Mapa do Banco de Dados Relacional"},
                                      {"WBSP_LOCAL_QUEUEMGR_LABEL_VALIDATION",            "Gerenciador de Filas"},
                                      {"REMOTE_QUEUEMGR_LABEL_VALIDATION",                "Gerenciador de Filas"},
                                      {"REMOTE_CHANNEL_LABEL_VALIDATION",                 "Canal"},
                                      {"DB2_PORT_NUM_LABEL_VALIDATION",                   "Número da Porta do Listener do servidor DRDA do DB2 UDB"},
                                      {"DB2_HOSTNAME_LABEL_VALIDATION",                   "Nome do Host ou Endereço IP do Servidor do DB2 UDB"},
                                      {"DB2_DB_NAME_LABEL_VALIDATION",                    "Nome do Banco de Dados DB2 UDB"}

                                    };



  /**
   * Returns the resource bundle
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared array itself, not a copy. The inherited loader reads it only once, during
    // the first key request on this instance, and later edits to the array are not seen by that
    // instance's map. getBundle caches the bundles it loads, so repeated requests for pt_BR
    // usually reuse this instance and its map.
    return mesgKey;
  }

}
