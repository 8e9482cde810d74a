/*
 * Supplies the Brazilian Portuguese text for the client installer's wizard: page titles, short
 * tags, accessible descriptions, option labels and prompts, summary captions and progress
 * messages, plus two image paths. All of it sits in one static table of key/value rows, which the
 * standard ResourceBundle machinery reads through getContents the first time a lookup reaches this
 * bundle. Lookups match keys exactly, so a key spelled differently here is not an override but a
 * separate entry, and requests for the intended key fall through to a parent bundle.
 */
package oracle.install.ivw.client.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _pt_BR suffix when the requested locale is
 * pt_BR, and chains it to the bundles for pt and for the bare base name. Any key not listed here
 * is answered by those parents, and a key found nowhere makes getString throw
 * MissingResourceException. Because the class extends ListResourceBundle, its only job is to hand
 * back the content array; lookup, caching and key enumeration all come from the superclass.
 */
public class ClientDialogLabelResID_pt_BR extends ListResourceBundle
{
    /**
     * Each row is exactly two elements, a String key then its value, and ListResourceBundle throws
     * NullPointerException on a null key or value when it loads them. Row order does not affect
     * lookup, and if a key appeared twice the later row would win in the superclass's map.
     * Lowercase dotted keys group a page's name, tag and accessibleDescription; uppercase keys
     * name single labels or prompts. The logo and splash entries are path strings, not loaded
     * images.
     */
    static final Object mesgKey[][] = { 
             {"application.name", "Oracle Database Client 23ai Installer"},
	     {"oracle.network.cman.CMAN", "Servi\u00E7os do Oracle Connection Manager"},
	     {"oracle.rdbms.scheduler.SchedulerAgent", "Oracle Services para Agente Programador"},
         {"application.logo",   "/oracle/install/ivw/client/resource/image/logo.png"},
         {"application.splash", "/oracle/install/ivw/client/resource/image/splash.gif"},
         {"inventoryPage.name", "Criar Invent\u00E1rio"},
         {"getOracleHome.name", "Especificar a Localiza\u00E7\u00E3o da Instala\u00E7\u00E3o"},
         {"clientInstallType.name", "Selecionar Tipo de Instala\u00E7\u00E3o"},
         {"clientInstallType.accessibleDescription", "Que tipo de Instala\u00E7\u00E3o voc\u00EA deseja?"},
         {"clientInstallMode.name", "Selecionar o Modo de Instala\u00E7\u00E3o"},
         {"checkPrereqs.name", "Executar Verifica\u00E7\u00F5es de Pr\u00E9-Requisitos"},
         {"summary.name", "Resumo"},
         {"clientCustomInstall.name", "Componentes de Produto Dispon\u00EDveis"},         
         {"mtsDialog.name", "Oracle Services para Microsoft Transaction Services"},
         {"mtsDialog.tag", "Oracle Services para MTS"},

         {"schedulerAgent.name","Oracle Database Scheduler Agent"},
         {"schedulerAgent.tag","Scheduler Agent"},

         {"drDAAS.name", "Oracle Database Provider para DRDA"},
         {"drDAAS.tag", "ODP for DRDA"},
         {"setup.name", "Instalar Produto"},
         {"finish.name", "Finalizar"},
         {"finishupdates.name", "Finalizar Atualiza\u00E7\u00F5es"},
         {"recordingFinished.name", "Final da Grava\u00E7\u00E3o"},
         {"setup.description", "Instala\u00E7\u00E3o do Oracle Client"},
         {"configJob.description", "Configura\u00E7\u00E3o do Oracle Client"},
         {"wizard.titleBar.wizardName", "Oracle Database Client 23ai Installer"},
         
         {"getWindowsSecureOptionDetails.name", "Especificar Usu\u00E1rio do Oracle Home"},
         {"getWindowsSecureOptionDetails.tag", "Sele\u00E7\u00E3o de Usu\u00E1rio do Oracle Home"},
         
         {"productLanguage.name", "Selecionar Idiomas do Produto"},          
         {"AutoUpdatesOptionsUI.name", "Fazer Download de Atualiza\u00E7\u00F5es do Software"},
         {"AutoUpdatesOptionsUI.tag", "Atualiza\u00E7\u00F5es de Software"},
         { "UpdatesListUI.name", "Aplicar Atualiza\u00E7\u00F5es de Software" },       

         // Install Type Page Prompts
         {"INSTALL_CLIENT_INSTALL_TYPE_DLG_PROMPT","Que tipo de Instala\u00E7\u00E3o voc\u00EA deseja?"},

         {"INSTALL_CLIENT_INSTALL_TYPE_DLG_INSTANTCLIENT_LABEL","Cliente In&stant\u00E2neo ({0})"},
         {"INSTALL_CLIENT_INSTALL_TYPE_DLG_INSTANTCLIENT_PROMPT","Instala o Software Instant Client"},
         {"INSTALL_CLIENT_INSTALL_TYPE_DLG_ADMINISTRATOR_LABEL","&Administrador ({0})"},
         {"INSTALL_CLIENT_INSTALL_TYPE_DLG_ADMINISTRATOR_PROMPT","Instala a console de gerenciamento, ferramentas de gerenciamento, servi\u00E7os de rede, utilit\u00E1rios e software cliente b\u00E1sico."},
         {"INSTALL_CLIENT_INSTALL_TYPE_DLG_RUNTIME_LABEL","&Runtime ({0})"},
         {"INSTALL_CLIENT_INSTALL_TYPE_DLG_RUNTIME_PROMPT","Instala ferramentas para desenvolver aplica\u00E7\u00F5es, servi\u00E7os de rede e software cliente b\u00E1sico."},
	     {"INSTALL_CLIENT_INSTALL_TYPE_DLG_CUSTOM_LABEL","&Personalizado"},
         {"INSTALL_CLIENT_INSTALL_TYPE_DLG_CUSTOM_PROMPT","Permite selecionar componentes individuais para instala\u00E7\u00E3o."},
 	     {"INSTALL_CLIENT_INSTALL_TYPE_DLG_UPGRADE_LABEL","Fazer &Upgrade"},
         {"INSTALL_CLIENT_INSTALL_TYPE_DLG_UPGRADE_PROMPT","Atualiza o software cliente existente com a vers\u00E3o atual."},
         
         // Install Mode Page Prompts
         {"INSTALL_CLIENT_INSTALL_MODE_PROMPT","Escolha um modo de instala\u00E7\u00E3o."},
         {"INSTALL_CLIENT_INSTALL_MODE_NEWINSTALL_LABEL","Nova &Instala\u00E7\u00E3o"},
         {"INSTALL_CLIENT_INSTALL_MODE_NEWINSTALL_PROMPT","Instala o software cliente em uma nova localiza\u00E7\u00E3o."},
         {"INSTALL_CLIENT_INSTALL_MODE_UPGRADE_LABEL","Fazer &Upgrade"},
         {"INSTALL_CLIENT_INSTALL_MODE_UPGRADE_PROMPT","Atualiza o software cliente existente com a vers\u00E3o atual."},

         // Summary Page prompts
         {"INSTALL_CLIENT_SUMMARY_GLOBAL_SETTING_CATEGORY","Defini\u00E7\u00F5es Globais"},
         {"INSTALL_CLIENT_SUMMARY_USER_DETAIL_CATEGORY","Informa\u00E7\u00F5es do Usu\u00E1rio e do Grupo"},
         {"INSTALL_CLIENT_SUMMARY_INVENTORY_CATEGORY","Informa\u00E7\u00F5es do invent\u00E1rio"},
         {"INSTALL_CLIENT_SUMMARY_INVENTORY_LOCATION","Localiza\u00E7\u00E3o do invent\u00E1rio."},
         {"INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_BASE","Oracle Base"},
         {"INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_HOME","Localiza\u00E7\u00E3o do Oracle Home"},
         {"INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_HOME_NAME","Nome do Oracle Home"},
         {"INSTALL_CLIENT_SUMMARY_TITLE_SOURCE_LOC","Localiza\u00E7\u00E3o de Origem"},
         {"INSTALL_CLIENT_SUMMARY_INSTALL_USER","Nome do Usu\u00E1rio:"},
         {"INSTALL_CLIENT_SUMMARY_OPER_GROUP","Grupo oraInventory"},
         {"INSTALL_CLIENT_SUMMARY_INSTALL_METHOD","M\u00E9todo de Instala\u00E7\u00E3o"},
         {"INSTALL_CLIENT_SUMMARY_TYPE_LABEL","Tipo de Instala\u00E7\u00E3o"},
         {"INSTALL_CLIENT_SUMMARY_TYPE_INSTANTCLIENT_LABEL","InstantClient"},
         {"INSTALL_CLIENT_SUMMARY_TYPE_ADMINISTRATOR_LABEL","Administrador"},
	 	 {"INSTALL_CLIENT_SUMMARY_TYPE_RUNTIME_LABEL","Runtime"},
	 	 {"INSTALL_CLIENT_SUMMARY_TYPE_CUSTOM_LABEL","Personalizado"},
	     {"INSTALL_CLIENT_SUMMARY_TYPE_UPGRADE_LABEL","Fazer Upgrade"},
	 	 {"INSTALL_CLIENT_SUMMARY_DISK_SPACE","Espa\u00E7o em Disco"},
         {"INSTALL_CLIENT_SUMMARY_DISK_SPACE_REQUIRED","exigido {0} dispon\u00EDvel {1}"},
		 
		// Install Location Dialog Labels
		{"INSTALL_CLIENT_LOCATION_DLG_LABEL_ORAHOME_DESC","Especifique um local para armazenar os arquivos de software Oracle. Este local \u00E9 o diret\u00F3rio do Oracle home."},
		{"INSTALL_CLIENT_LOCATION_DLG_LABEL_ORACLE_BASE","Oracle base:"},
		{"INSTALL_CLIENT_LOCATION_DLG_LABEL_ORABASE_DESC","Especifique um caminho do Oracle base para colocar todos os arquivos relativos ao software e \u00E0 configura\u00E7\u00E3o do Oracle. Este local \u00E9 o diret\u00F3rio do Oracle base."},

		// Finish page, configuration and Installation progress dialog labels
		{"INSTALL_CLIENT_FINISH_DLG_SUCCESS_PROMPT","A instala\u00E7\u00E3o do Oracle Client foi bem-sucedida."},

		// Taskflow Descriptions
 		{"INSTALL_CLIENT_FINISH_DLG_DESC","Oracle Client "},

         //orams
		{"ORAMTS_DIALOG_DESC","O Oracle MTS Recovery Service \u00E9 automaticamente instalado com o Oracle Services for Microsoft Transaction Server. O Oracle MTS Recovery Service aceita solicita\u00E7\u00F5es para resolver transa\u00E7\u00F5es duvidosas coordenadas pelo MS DTC iniciadas neste computador. Informe o n\u00FAmero da porta na qual o Oracle MTS Recovery Service atender\u00E1 a solicita\u00E7\u00F5es neste computador."},
        {"PORT_NUMBER_LABEL", "&Especificar n\u00FAmero da porta: "},

        //scheduler agent
        {"SCH_AGT_DIALOG_DESC", "Forne\u00E7a os detalhes de instala\u00E7\u00E3o a seguir para o Oracle Database Scheduler Agent."},
        {"schedulerAgent.accessibleDescription","Forne\u00E7a os detalhes de instala\u00E7\u00E3o a seguir para o Oracle Database Scheduler Agent."},
        {"clientCustomInstall.accessibleDescription", "Navegue at\u00E9 a tabela de componentes e pressione a barra de espa\u00E7o para marcar ou desmarcar os componentes para instala\u00E7\u00E3o."},
        {"SCH_AGT_HOSTNAME_LABEL", "Nome do Host do &Scheduler Agent: "},
        {"SCH_AGT_PORT_NUM_LABEL", "N\u00FAmero da Porta do Scheduler &Agent: "},
        
        //drdaas
        {"drDAAS.accessibleDescription","Forne\u00E7a os detalhes de instala\u00E7\u00E3o a seguir para o Oracle Database Provider for DRDA."},
        {"CLIENT_DRDAAS_DIALOG_DESC", "Forne\u00E7a os detalhes de instala\u00E7\u00E3o a seguir para o Oracle Database Provider for DRDA."},
        {"CLIENT_DRDAAS_HOSTNAME_LABEL","Nome ou Endere\u00E7o IP do Host do Ser&vidor: "},
        {"CLIENT_DRDAAS_PORT_NUM_LABEL","N\u00FAmero da &Porta de Listener do Oracle Database Provider for DRDA: "},
        {"CLIENT_DRDAAS_CONN_DESC_LABEL","Descritor de &Conex\u00E3o: "},
        {"CLIENT_DRDAAS_MAP_NAME_LABEL","Nome do Mapa do Banco de &Dados Relacional: "},
        {"DRDAAS_PORT_NUM_LABEL_VALIDATION","N\u00FAmero da Porta de Listener do Oracle Database Provider for DRDA"},
        {"DRDAAS_HOSTNAME_LABEL_VALIDATION","Nome ou Endere\u00E7o IP do Host do Servidor"},
        {"DRDAAS_CONN_DESC_LABEL_VALIDATION","Descritor de Conex\u00E3o"},
        {"DRDAAS_MAP_NAME_LABEL_VALIDATION","Nome do Mapa do Banco de Dados Relacional"},    

        //MTS
        {"MTS_PORT_DESC","N\u00FAmero da Porta OraMTS"},
        {"ORACLE_SERVICE_USER", "Sele\u00E7\u00E3o de Usu\u00E1rio do Oracle Home"},
        {"WindowsSecureOptionPane.lblPageDesc.text", "Use uma Conta Incorporada do Windows ou especifique uma Conta de Usu\u00E1rio do Windows padr\u00E3o (n\u00E3o uma conta de Administrador) para instalar e configurar o Oracle Home. Essa conta \u00E9 usada para executar o Windows Services para o Oracle Home. N\u00E3o efetue log-in usando esta conta para desempenhar tarefas administrativas." },
        {"clientsetupwizard.starting.message", "Iniciando o Assistente de Configura\u00E7\u00E3o do Oracle Database Client...\n"},
        {"clientsetupwizard.configure.local.node.text", "Configurar N\u00F3 Local"},
        {"clientsetupwizard.setupJob.install.copy.text", "Preparar"},
        {"INSTCLIENT_INSTALL_LOCATION_DLG_LABEL_SOFTWARE_LOCATION", "Localiza\u00E7\u00E3o do software:"},
        {"CLIENTSETUP_INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC","Este diret\u00F3rio de software \u00E9 o diret\u00F3rio home do Oracle Database Client."},
        {"verify.goldimage.contents.text", "Verificando o conte\u00FAdo do Oracle Home..."},
        {"CREATE_CLIENT_GOLD_IMAGE_DESC", "Gold Image do Oracle Database Client"}
   };

    /**
     * Called by the ListResourceBundle superclass when the first key lookup or key enumeration
     * reaches this bundle. The rows are then copied into the superclass's lookup table, so the
     * array is read once per bundle instance, and later changes to it do not reach lookups on that
     * instance. An empty array would simply send every key through to the parent bundles. A row
     * whose key is not a String would fail with a ClassCastException during that first load.
     */
    @Override
    public Object[][] getContents()    
    {
        return mesgKey;
    }
}
