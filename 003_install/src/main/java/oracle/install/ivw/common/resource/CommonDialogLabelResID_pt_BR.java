/*
 * Supplies Brazilian Portuguese text for the installer's common dialogs as a ListResourceBundle. A
 * single static table maps each string key to its translated label or message, and getContents
 * hands that table to the library. ResourceBundle.getBundle picks this class when the requested
 * locale is pt_BR. The library calls getContents on the first lookup to build its key map, so
 * callers need no particular call order. Keys absent from the table are resolved through the
 * parent chain that getBundle sets up. Labels carry an & before one letter, and some messages use
 * {0} where a caller-supplied value goes.
 */
package oracle.install.ivw.common.resource;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese labels and messages for the common installer dialogs.
 *
 */
public class CommonDialogLabelResID_pt_BR extends ListResourceBundle
{
   /**
    * Each row is a two-element pair, key then value. Both must be non-null Strings, since the
    * library throws NullPointerException on a null while building its map, and a repeated key
    * would make the later row replace the earlier one. The + joins are compile-time constants, so
    * each value is one string. Spaces and newlines inside the quotes are kept, such as the
    * trailing space after some labels and the two leading and two trailing newlines of
    * S_TEST_MSG1. The three browse-button keys hold the same word with & before r, o or c, so each
    * marks a different letter.
    */
   static final Object mesgKey[][] =
   {
     {"S_TEST_MSG0", "Você informou uma opção inválida."},
      
     {"S_TEST_MSG1", 
        "\n\n" +
        "A ferramenta detectou que o Oracle home {0} foi removido." + 
        "\n\n"},
      
     {"INSTALL_COMMON_INVENTORY_DLG_TITLE", 
            "Especificar diretório do Inventário e o grupo do Sistema Operacional"},
     
     {"INSTALL_COMMON_INVENTORY_DLG_PROMPT", 
            "Você está iniciando sua primeira instalação " +
            "neste host. Especifique um diretório para os de instalação. " +
            "Este diretório é chamado de \"diretório de inventário\". " +
            "O Installer configura automaticamente os subdiretórios de cada produto " +
            "para conter dados de inventário. O subdiretório de cada produto requer em " +
            "geral {0} kilobytes de espaço em disco."},
          
     {"INSTALL_COMMON_INVENTORY_DLG_INV_LOCATION_LABEL", "Diretório de &Inventário:"},

     {"INSTALL_COMMON_INVENTORY_DLG_OS_GROUPS_PROMPT",
            "Especifique um grupo de sistema operacional cujos membros " +
            "tenham permissão de gravação para o diretório do inventário (oraInventory)."},
     
     {"INSTALL_COMMON_INVENTORY_DLG_OS_GROUPS_PROMPT2",
        "Os membros do grupo do sistema operacional a seguir (o grupo principal) "
      + "terão permissão de gravação para o diretório do inventário (oraInventory)."},

     {"INSTALL_COMMON_INVENTORY_DLG_OS_GROUPS_LABEL", "Nome do &Grupo oraInventory: "},

     {"INSTALL_COMMON_BROWSE_BUTTON_LABEL", 
            "P&rocurar"},

     {"INSTALL_COMMON_BROWSE_BUTTON_LABEL2", 
            "Pr&ocurar"},

     {"INSTALL_COMMON_BROWSE_BUTTON_LABEL3", 
            "Pro&curar"},

     {"INSTALL_COMMON_CHOOSE_DIRECTORY_LABEL",
            "Selecionar Diretório"},
     
     {"INSTALL_COMMON_CHOOSE_FILE_LABEL",
            "Selecionar Arquivo"},
         
     {"INSTALL_COMMON_SELECT_LABEL",
            "Selecionar"},
         
      {"PRODUCT_LANGUAGE_LABEL", "Seleção de Idioma"},
     
      {"PRODUCT_LANGUAGE_DEC_PROMPT",
            "Selecione os idiomas nos quais seu produto será executado."},
     
      {"PRODUCT_LANGUAGE_AVAILABLE_LANGUAGES_LABEL", "Idiom&as Disponíveis: "},
     
      {"PRODUCT_LANGUAGE_SELECTED_LANGUAGES_LABEL", "Idiomas &Selecionados: "},

      {"INSTALL_COMMON_ORACLE_BASE_LABEL", "&Oracle Base:"},

      {"INSTALL_COMMON_ORACLE_BASE_LABEL2", "Oracle Base"},

      {"INSTALL_COMMON_ORACLE_HOME_LOCATION_LABEL", "Localização do Oracle home"},

      {"INSTALL_COMMON_ORACLE_HOME_NAME_LABEL", "Nome do Oracle home"},
         
      {"INSTALL_COMMON_STORAGE_LOCATION_LABEL", "Local de Armazenamento"},

      {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_SOFTWARE_LOCATION",
       "&Localização do Software"},
      {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC",
        "Especifique um local para armazenar os arquivos do software Oracle. " +
        "Este diretório é o diretório do Oracle home. " +
        "Os usuários têm total controle da localização do Oracle home. " +
        "Altere o default para especificar uma localização alternativa " +
        "ou para selecionar um Oracle home existente."},
      {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_INSTALL_LOCATION",
        "Localização da Instalação"},
      {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_ORABASE_DESC",
       "Especifique um local-base para armazenar todos os arquivos " + 
       "relacionados à configuração e ao software da Oracle. " +
       "Este local é o diretório do Oracle Base. " +
       "Cada proprietário do Oracle precisa de um Oracle base separado. " + 
       "Por default, os arquivos de software e de banco de dados são instalados " + 
       "por nome de banco de dados e versão no diretório do Oracle Base."},
      {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_OFS_DESC",
        "Colocar software no OFS (\"oracle file system\", sistema de arquivos oracle)"},
      {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_SELECT_PATH", "Selecionar Caminho"},
      {"INSTALL_COMMON_INSTALL_LOCATION_DLG_ORACLE_BASE_BROWSE",
        "P&rocurar..."},
      {"INSTALL_COMMON_INSTALL_LOCATION_DLG_ORACLE_HOME_BROWSE",
        "Pro&curar..."},
      {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_SELECT", "Selecionar"},
        
   { "ComponentSelectionPane.btnResetDefaults.text" ,"&Redefinir Defaults" },
   { "ComponentSelectionPane.btnSlectAll.text" ,     "&Selecionar Tudo" },
   { "ComponentSelectionPane.btnDeSlectAll.text" ,   "&Desselecionar Tudo" },
   { "ComponentSelectionPane.compTable.column.compName" , "Nome do Componente" },
   { "ComponentChooser.title.text" , "Escolher Componentes" },
   { "ComponentSelectionPane.btnOK.text" ,           "&OK" },
   { "ComponentSelectionPane.btnCancel.text" ,        "Cancelar" },
   {  "oracle.assistants.netca.client.NETCA" , "Assistente de Configuração do Oracle Net" },
   { "oracle.assistants.netca.client.NETCA_DEINST" , "Assistente de Configuração do Oracle Net - Script de Desinstalação" },
   { "oracle.assistants.server.DBCA" ,   "Assistente de Configuração de Bancos de Dados Oracle" },
   {  "oracle.assistants.server.DBUA" ,  "Assistente de Upgrade do Oracle Database " },
   { "oracle.crs.WINCRS" ,   "Assistente de Configuração do Oracle Clusterware" },
   { "oracle.crs.ONSCA" , "Assistente de Configuração do Oracle Notification Server" },
   {  "oracle.crs.OIFCFG" , "Assistente de Configuração do Oracle Private Interconnect" }, 
   {"oracle.crs.WINCRS_DEINSTALL",  "Ferramenta de Desinstalação do Oracle Clusterware para Windows" }, 
   {"oracle.crs.WINCRS_UPGRADE",  "Ferramenta de Upgrade do Oracle Clusterware para Windows" }, 
   {"oracle.crs.CVU" , "Oracle Cluster Verification Utility" },
   { "oracle.crs.ASMCA" ,      "Assistente de Configuração do Gerenciamento de Armazenamento Automático" },
   {"oracle.crs.IPMICA",       "Assistente de Configuração da IPMI"},
   {"oracle.has.crs.WINROOT",   "Configuração da Infraestrutura de Grade"},
   {"oracle.has.common.CSSCONFIG",  "Configuração do Serviço de Sincronização de Cluster"},
   {"oracle.has.common.CSSCONFIG_DEINSTALL",  "Desinstalar Oracle Cluster Synchronization Service" }, 
   { "oracle.crs.EMCPUPGRADE", "Utilitário de Upgrade de Configuração do Enterprise Manager" },    
   { "COMP_MATRIX_WAIT_MESSAGE","Verificando a compatibilidade do produto..." },
   { "ProductLanguagePane.statusControl.text","Extraindo Idiomas Disponíveis..." },
   { "InstallLocationValidator.statusControl.text","Verificação da localidade específica em nós remotos..." },
   { "BaseInstallLocationValidator.statusControl.text","Validando local especificado..." },
   { "EndOfInstallMessage.Note","Observação:" },
   { "SSHSetupPane.lblUsername.text","Nome do Usuário do S&O:" },
   { "SSHSetupPane.lblUnixPassword.text" ,"Sen&ha do SO:" },
   { "SSHSetupPane.btnSetupSSH.text" ,"&Configurar" },
   { "SSHSetupPane.btnTestSSH.text" ,"&Testar" },
   { "SSHSetupPane.chkReuseKeys.text" ,"&Reutilizar chaves privadas e públicas existentes no home do usuário" },
   { "SSHSetupPane.chkSharedHome.text" ,"O home do usuário é dividido pe&los nós selecionados " },
   { "SSHSetupToggleButton.text" ,"&Conectividade de SSH..." },  
   { "SSHConnectivity.error.invalidPassword","Senha não fornecida. Nem contas bloqueadas, nem contas sem senhas são suportadas." }
   };
   
      /**
     * Returns the contents of this <code>CommonDialogLabelResID_pt_BR</code>.
     *
     * @return the contents of this <code>CommonDialogLabelResID_pt_BR</code>.
     */
    public Object[][] getContents() 
    {
      // Returns the static array itself, not a copy, so every instance of this bundle gives the
      // library the same rows. The library reads them when first asked for a key and answers later
      // lookups from the map it built. Values come back as raw text, so a caller that wants {0}
      // filled passes the value through MessageFormat. For example, formatting
      // INSTALL_COMMON_INVENTORY_DLG_PROMPT with 150 yields a sentence ending in 150 kilobytes de
      // espaço em disco. Nothing here strips the & marks, so the code that shows a label decides
      // how to treat them.
      return mesgKey;
    }
}
