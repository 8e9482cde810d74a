/*
 * Supplies the Brazilian Portuguese (pt_BR) texts for the same client installer keys as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle picks this class for a Brazilian
 * Portuguese locale from the _pt_BR suffix of its name. A lookup that misses here goes on to the
 * less specific bundles in the chain, such as a plain pt one or the base bundle, if they exist.
 * The table is read through getContents on the first lookup and indexed by key after that.
 */
package oracle.install.ivw.client.resource;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, because getBundle instantiates it by
 * reflection. The class name, including the country part BR, is what ties it to its locale.
 */
public class ClientDialogLabelResID_pt_BR extends ListResourceBundle
{
  /**
   * Rows are {key, value} pairs whose keys must match the Korean table's keys exactly, because a
   * misspelled key is not found here and the lookup falls through to a parent bundle or fails with
   * MissingResourceException. Long values are split with + into compile-time constant strings.
   * Each piece before a + ends with a space, otherwise words would run together, as in
   * "gerenciamento," and "serviços". Trailing spaces, as in "Instalar Produto " and "Oracle Client
   * ", are part of the value. The ampersand sits just before a letter of the label, as in
   * "&Administrador ({0})", whereas the Korean labels append it in parentheses. The disk-space
   * text "Necessário {0} disponível {1}" keeps {0} first, like the Korean one, while moving the
   * words in front of each slot.
   */
  static final Object[][] mesgKey = {
      {"application.name", "Oracle Client Installer"},
      {"application.logo", "/oracle/install/ivw/client/resource/image/logo.png"},
      {"application.splash", "/oracle/install/ivw/client/resource/image/splash.gif"},
      {"inventoryPage.name", "Criar Inventário"},
      {"getOracleHome.name", "Especificar a Localização da Instalação"},
      {"clientInstallType.name", "Selecionar Tipo de Instalação"},
      {"checkPrereqs.name", "Executar Verificações de Pré-Requisitos"},
      {"summary.name", "Resumo"}, 
      {"clientCustomInstall.name", "Componentes de Produto Disponíveis"},
      {"mtsDialog.name", "Oracle Services para Microsoft Transaction Services"},
      {"mtsDialog.tag", "Oracle Services para MTS"},
      {"schedulerAgent.name", "Oracle Database Scheduler Agent"},
      {"schedulerAgent.tag", "Scheduler Agent"},
      {"setup.name", "Instalar Produto "},
      {"finish.name", "Finalizar"},
      {"recordingFinished.name", "Final da Gravação"},
      {"setup.description", "Oracle Client Installation"},
      {"configJob.description" , "Oracle Client Configuration"},
      {"wizard.titleBar.wizardName", "Oracle Client Installer"},
      {"wizard.titleBar.processName", "Configurando o Cliente"},
      {"productLanguage.name", "Selecionar Idiomas do Produto"},
      {"INSTALL_CLIENT_INSTALL_TYPE_DLG_PROMPT", "Que tipo de Instalação você deseja?"},
      {"INSTALL_CLIENT_INSTALL_TYPE_DLG_INSTANTCLIENT_LABEL", "&InstantClient ({0})"},
      {"INSTALL_CLIENT_INSTALL_TYPE_DLG_INSTANTCLIENT_PROMPT", "Instala o Software Instant Client"},
      {"INSTALL_CLIENT_INSTALL_TYPE_DLG_ADMINISTRATOR_LABEL", "&Administrador ({0})"},
      {"INSTALL_CLIENT_INSTALL_TYPE_DLG_ADMINISTRATOR_PROMPT", "Instala a console de gerenciamento, ferramentas de gerenciamento, "
          + "serviços de rede, utilitários e software cliente básico."},
      {"INSTALL_CLIENT_INSTALL_TYPE_DLG_RUNTIME_LABEL", "&Runtime ({0})"},
      {"INSTALL_CLIENT_INSTALL_TYPE_DLG_RUNTIME_PROMPT", "Instala ferramentas para desenvolver aplicações, "
          + "serviços de rede e software cliente básico."},
      {"INSTALL_CLIENT_INSTALL_TYPE_DLG_CUSTOM_LABEL", "&Personalizado"},
      {"INSTALL_CLIENT_INSTALL_TYPE_DLG_CUSTOM_PROMPT", "Permite selecionar componentes individuais para instalação."},
      {"INSTALL_CLIENT_SUMMARY_GLOBAL_SETTING_CATEGORY", "Definições Globais"},
      {"INSTALL_CLIENT_SUMMARY_USER_DETAIL_CATEGORY", "Informações do Usuário e do Grupo"},
      {"INSTALL_CLIENT_SUMMARY_INVENTORY_CATEGORY", "Informações do inventário"},
      {"INSTALL_CLIENT_SUMMARY_INVENTORY_LOCATION", "Localização do inventário."},  
      {"INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_BASE", "Oracle Base"},
      {"INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_HOME", "Localização do Oracle Home"},
      {"INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_HOME_NAME", "Nome do Oracle Home"},
      {"INSTALL_CLIENT_SUMMARY_TITLE_SOURCE_LOC", "Localização de Origem"},
      {"INSTALL_CLIENT_SUMMARY_INSTALL_USER", "Nome do Usuário:"},   
      {"INSTALL_CLIENT_SUMMARY_OPER_GROUP", "Grupo oraInventory"},
      {"INSTALL_CLIENT_SUMMARY_INSTALL_METHOD", "Método de Instalação"},
      {"INSTALL_CLIENT_SUMMARY_TYPE_LABEL", "Tipo de Instalação"},
      {"INSTALL_CLIENT_SUMMARY_TYPE_INSTANTCLIENT_LABEL", "InstantClient"},
      {"INSTALL_CLIENT_SUMMARY_TYPE_ADMINISTRATOR_LABEL", "Administrador"},
      {"INSTALL_CLIENT_SUMMARY_TYPE_RUNTIME_LABEL", "Runtime"},
      {"INSTALL_CLIENT_SUMMARY_TYPE_CUSTOM_LABEL", "Personalizar"},
      {"INSTALL_CLIENT_SUMMARY_DISK_SPACE", "Espaço em Disco"},
      {"INSTALL_CLIENT_SUMMARY_DISK_SPACE_REQUIRED", "Necessário {0} disponível {1}"},
      {"INSTALL_CLIENT_LOCATION_DLG_LABEL_ORAHOME_DESC", "Especifique um local para armazenar os arquivos de software Oracle. Este local é o diretório do Oracle home."},      
      {"INSTALL_CLIENT_LOCATION_DLG_LABEL_ORACLE_BASE", "Oracle base:"},
      {"INSTALL_CLIENT_LOCATION_DLG_LABEL_ORABASE_DESC", "Especifique um caminho do Oracle base para colocar todos os arquivos relativos ao software e à configuração do Oracle. Este local é o diretório do Oracle base."},
      {"INSTALL_CLIENT_FINISH_DLG_SUCCESS_PROMPT", "A instalação do Oracle Client foi bem-sucedida."},
      {"INSTALL_CLIENT_FINISH_DLG_DESC", "Oracle Client "},
      {"ORAMTS_DIALOG_DESC", "O Oracle MTS Recovery Service é automaticamente instalado com o Oracle Services for Microsoft Transaction Server. O Oracle MTS Recovery Service aceita solicitações para resolver transações duvidosas coordenadas pelo MS DTC iniciadas neste computador. Informe o número da porta na qual o Oracle MTS Recovery Service atenderá a solicitações neste computador."},
      {"PORT_NUMBER_LABEL", "&Especifique o número da porta: "},      
      {"SCH_AGT_DIALOG_DESC", "Forneça os detalhes de instalação a seguir para o Oracle Database Scheduler Agent."},
      {"SCH_AGT_HOSTNAME_LABEL", "Nome do Host do &Scheduler Agent: "},
      {"SCH_AGT_PORT_NUM_LABEL", "Número da Porta do Scheduler &Agent: "}
  };

  /**
   * Constructor
   */
  public ClientDialogLabelResID_pt_BR()
  {
  }

  /**
   * Returns the strings and their values.
   *
   * @return Object[][] - An array of Objects containing the text messages.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the static array itself on every call. ListResourceBundle copies its pairs into a
    // lookup map the first time a key is requested, so that map, not this array, serves later
    // getString calls.
    return mesgKey;
  }
}
