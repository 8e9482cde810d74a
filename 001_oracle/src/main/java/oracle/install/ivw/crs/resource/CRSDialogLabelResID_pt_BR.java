/*
 * Supplies Brazilian Portuguese text for the grid infrastructure installer's screens, labels,
 * prompts, summary entries, job descriptions and help text, as a ListResourceBundle keyed by
 * string. The one two-column table holds each key in the first column and the displayed text in
 * the second. getContents hands that table to ListResourceBundle, which reads it on the first
 * lookup and answers every later getString or getObject call from the map it builds. By the
 * ResourceBundle naming convention, the _pt_BR suffix makes getBundle choose this class when the
 * locale is Brazilian Portuguese. A key missing here is looked up in the parent bundles instead.
 */
package oracle.install.ivw.crs.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.DiskDrive;
import oracle.install.ivw.crs.driver.CRSSetupDriver;

/**
 * Has no state besides the static table and no constructor of its own, so getBundle can create it
 * through the implicit public no-argument constructor. Each instance serves the same shared rows.
 * A caller reaches a value by key, for example getString("setup.name") returns "Instalar Produto".
 * A key absent from every bundle in the chain makes the lookup throw MissingResourceException
 * rather than return null.
 */
public class CRSDialogLabelResID_pt_BR extends ListResourceBundle {

    static final Object[][] mesgKey = {
        { "application.name", "Oracle Grid Infrastructure 23ai Installer" },
        {"application.logo","/oracle/install/ivw/crs/resource/image/logo.png"}, //$NON-NLS-1$
        {"application.splash","/oracle/install/ivw/crs/resource/image/splash.png"}, //$NON-NLS-1$
        { "AutoUpdatesOptionsUI.name", "Fazer Download de Atualizações do Software" }, //$NON-NLS-1$
        { "AutoUpdatesOptionsUI.tag", "Atualizações de Software" }, //$NON-NLS-1$
        { "UpdatesListUI.name", "Aplicar Atualizações de Software" }, //$NON-NLS-1$
        { "InstallOptionsUI.name", "Selecionar Opção de Configuração" }, //$NON-NLS-1$
        { "InstallOptionsUI.tag", "Opção de Configuração" }, //$NON-NLS-1$
        { "SwInstallOptionUI.name", "Selecionar Tipo de Configuração" }, //$NON-NLS-1$
        { "SwInstallOptionUI.tag", "Tipo de Configuração" }, //$NON-NLS-1$
        { "ClusterTypeUI.name", "Selecionar Configuração do Cluster" }, //$NON-NLS-1$
        { "ClusterTypeUI.tag", "Configuração do Cluster" }, //$NON-NLS-1$
        { "ChecklistUI.name", "Lista de Verificação de Pré-instalação" }, //$NON-NLS-1$
        { "InstallTypeUI.name", "Selecionar Tipo de Instalação" }, //$NON-NLS-1$
        { "InstallTypeUI.tag", "Tipo de Instalação" }, //$NON-NLS-1$
        { "ClusterInfoUI.name", "Especificar Configuração do Cluster" }, //$NON-NLS-1$
        { "ClusterInfoUI.tag", "Configuração do Cluster" }, //$NON-NLS-1$
        { "NodeListenerUI.name", "Especificar Nome do Listener do Nó" }, //$NON-NLS-1$
        { "NodeListenerUI.tag", "Listener do Nó" }, //$NON-NLS-1$
        { "QuickInstallUI.name", "Especifique Locais de Instalação" }, //$NON-NLS-1$
        { "QuickInstallUI.tag", "Locais da Instalação" }, //$NON-NLS-1$
        { "productLanguage.name", "Selecionar Idiomas do Produto" }, //$NON-NLS-1$
        { "productLanguage.tag", "Idiomas do Produto" }, //$NON-NLS-1$
        { "inventory.name", "Criar Inventário" }, //$NON-NLS-1$
        { "InstallLocationUI.name", "Especificar a Localização da Instalação" }, //$NON-NLS-1$
        { "InstallLocationUI.tag", "Local de Instalação" }, //$NON-NLS-1$
        { "CRSInstallLocationUI.name", "Especificar a Localização da Instalação" }, //$NON-NLS-1$
        { "CRSInstallLocationUI.tag", "Local de Instalação" }, //$NON-NLS-1$
        { "GridPlugPlayInfoUI.name", "Informações sobre a Grade Plug and Play" }, //$NON-NLS-1$
        { "GridPlugPlayInfoUI.tag", "Grade Plug e Play" }, //$NON-NLS-1$
        { "CRSNodeInformationUI.name", "Informações do Nó do Cluster" }, //$NON-NLS-1$
        { "NetworkInterfaceUI.name", "Especifique o Uso de Interface de Rede" }, //$NON-NLS-1$
        { "NetworkInterfaceUI.tag", "Uso de Interface de Rede" }, //$NON-NLS-1$
        { "StorageOptionUI.name", "Informações da Opção de Armazenamento" }, //$NON-NLS-1$
        { "StorageOptionUI.tag", "Opção de Armazenamento" }, //$NON-NLS-1$
        { "ClientASMStorageUI.name", "Opção de Armazenamento Cliente ASM" }, //$NON-NLS-1$
        { "ClientASMStorageUI.tag", "Opção de Armazenamento Cliente ASM" }, //$NON-NLS-1$
        { "CreateASMDiskGroupQI.name", "Criar um Grupo de Discos do ASM" }, //$NON-NLS-1$
        { "CreateASMDiskGroupQI.tag", "Grupo de Discos ASM" }, //$NON-NLS-1$
        { "ASMInstanceCredentialsGUI.name", "Especifique a Senha para o ASM" }, //$NON-NLS-1$
        { "ASMInstanceCredentialsGUI.tag", "Senha do ASM" }, //$NON-NLS-1$
        { "OCRStorageUI.name", "Opção de Armazenamento OCR" }, //$NON-NLS-1$
        { "OCRStorageUI.tag", "Armazenamento do OCR" }, //$NON-NLS-1$
        { "VDSKStorageUI.name", "Opção de Armazenamento do Voting File" }, //$NON-NLS-1$
        { "VDSKStorageUI.tag", "Armazenamento do Voting File" }, //$NON-NLS-1$
        { "WinOCRStorageUI.name", "Opção de Armazenamento OCR" }, //$NON-NLS-1$
        { "WinOCRStorageUI.tag", "Armazenamento do OCR" }, //$NON-NLS-1$
        { "WinVDSKStorageUI.name", "Opção de Armazenamento do Voting File" }, //$NON-NLS-1$
        { "WinVDSKStorageUI.tag", "Armazenamento do Voting File" }, //$NON-NLS-1$
        { "getWindowsSecureOptionDetails.name", "Especificar Usuário do Oracle Home" }, //$NON-NLS-1$
        { "getWindowsSecureOptionDetails.tag", "Seleção de Usuário do Oracle Home" }, //$NON-NLS-1$
        { "SelfCorrectionUI.name", "Autocorreção Automática" }, //$NON-NLS-1$
        { "SelfCorrectionUI.tag", "Autocorreção Automática" }, //$NON-NLS-1$
        { "FailureIsolationUI.name", "Suporte a Isolamento de Falha" }, //$NON-NLS-1$
        { "FailureIsolationUI.tag", "Isolamento da Falha" }, //$NON-NLS-1$
        { "ASMDiskGroupOption.name", "Especificar Grupo de Discos do ASM" }, //$NON-NLS-1$
        { "ASMDiskGroupOption.tag", "Grupo de Discos ASM" }, //$NON-NLS-1$
        { "ASMInstanceInfoGUI.name", "Informações da Instância do ASM" }, //$NON-NLS-1$
        { "ASMInstanceInfoGUI.tag", "Informações do ASM" }, //$NON-NLS-1$
        { "CreateASMDiskGroup.name", "Criar um Grupo de Discos do ASM" }, //$NON-NLS-1$
        { "CRSNodeSelectionUI.name", "Seleção de Nó da Infraestrutura de Grade" }, //$NON-NLS-1$
        { "CRSNodeSelectionUI.tag", "Seleção de Nó" }, //$NON-NLS-1$
        { "SCANInformationUI.name", "Informações de SCAN da Infraestrutura de Grade" }, //$NON-NLS-1$
        { "SCANInformationUI.tag", "Informações de SCAN" }, //$NON-NLS-1$
        { "DiskManagerGUI.name", "Informações da Partição" }, //$NON-NLS-1$
        { "performChecks.name", "Executar Verificações de Pré-Requisitos" }, //$NON-NLS-1$
        { "performChecks.tag", "Verificações de Pré-requisitos" }, //$NON-NLS-1$
        { "continuePerformChecks.name", "Executar Verificações de Pré-Requisitos" }, //$NON-NLS-1$
        { "continuePerformChecks.tag", "Verificações de Pré-requisitos" }, //$NON-NLS-1$
        { "recordingFinished.name", "Final da Gravação" }, //$NON-NLS-1$
        { "getPrivilegedOSGroups.name", "Grupos de Sistemas Operacionais com Privilégios" }, //$NON-NLS-1$
        { "getPrivilegedOSGroups.tag", "Grupos do Sistema Operacional" }, //$NON-NLS-1$
        { "showSummary.name", "Resumo" }, //$NON-NLS-1$
        { "setup.name", "Instalar Produto" }, //$NON-NLS-1$
        { "finish.name", "Finalizar" }, //$NON-NLS-1$
        { "finishupdates.name", "Finalizar Atualizações" }, //$NON-NLS-1$
        { "wizard.titleBar.wizardName", "Oracle Grid Infrastructure 23ai Installer" }, //$NON-NLS-1$
        { "ServicesCredFileUI.name", "Serviços de Domínio de Cluster" }, //$NON-NLS-1$
        { "ServicesCredFileUI.tag", "Serviços de Domínio de Cluster" }, //$NON-NLS-1$
        { "crsSetupJob.description", "Instalar Infraestrutura de Grade para um Cluster" },
        { "switchGridHomeInstallerPilotJob.description", "Trocar Home do Grid" },
        { "wizardSetupJob.description", "Gerar arquivo de configuração" },
        { "wizardRootScriptJob.description", "Executar Script Raiz" },
        { "crsConfigJob.description", "Configurar o Oracle Grid Infrastructure para um Cluster" },
        { "haSetupJob.description", "Instalar o Oracle Grid Infrastructure e o Gerenciamento Automatizado de Armazenamento para um Servidor Standalone " },
        { "haConfigJob.description", "Instalar e Configurar o Oracle Grid Infrastructure para um Servidor Stand-alone (Oracle Restart)" },
        { "gridsetupwizard.haConfigJob.description", "Configurar o Oracle Grid Infrastructure para um Servidor Stand-alone (Oracle Restart)" },
        { "updateCRSFlagJob.text", "Atualizando o flag CRS para o Oracle home" },
        { "DiskManagerPane.lblDescription", "Marque os discos que precisam ser formatados/que precisam ser usados para o OCR ou VDSK" },
        { "getASMSNMPPassword.name", "Especifique uma Senha do Monitor do ASM" }, //$NON-NLS-1$
        { "getASMSNMPPassword.tag", "Senha do Monitor do ASM" }, //$NON-NLS-1$
        { "RootConfigurationMethodUI.name", "Configuração de script raiz" }, //$NON-NLS-1$
        { "RootConfigurationMethodUI.tag", "Processo de script raiz" }, //$NON-NLS-1$
        { "CRSNodesBatchSelectionUI.name", "Selecionar batches para nós" }, //$NON-NLS-1$
        { "CRSNodesBatchSelectionUI.tag", "Seleção de batch" }, //$NON-NLS-1$
        { "MgmtDBDecider.name", "Criar Opção GIMR" }, //$NON-NLS-1$
        { "MgmtDBDecider.tag", "Opção GIMR" }, //$NON-NLS-1$
        { "MgmtDBGUI.name", "Selecionar Opção de Armazenamento do GIMR" }, //$NON-NLS-1$
        { "MgmtDBGUI.tag", "Opção de Armazenamento do GIMR" }, //$NON-NLS-1$
        {"CRSNodeScalerDetails.name","Informações de Adição do Nó do Cluster" },//$NON-NLS-1$
        {"CRSNodeScalerDetails.tag","Informações de Adição do Nó do Cluster" },//$NON-NLS-1$\
        {"ManagementOptions.name","Especificar Opções de Gerenciamento" },
        {"CRSNodeScalerFinishUI.name","Finalizar"},
        {"ManagementOptions.tag","Opções de Gerenciamento" },
        { "ApplicationVIPUI.name", "Configurar Acesso Virtual" },
        { "ApplicationVIPUI.tag", "Acesso Virtual" },
        { "ApplicationStorageUI.name", "Informações de Armazenamento da Aplicação" },
        { "ApplicationStorageUI.tag", "Armazenamento do Aplicativo" },
        { "CreateGIMRDataDiskGroup.name", "Criar Grupo de Discos de Backup do OCR" }, //$NON-NLS-1$
        { "CreateGIMRDataDiskGroup.tag", "Grupo de Discos de Backup do OCR" }, //$NON-NLS-1$
        { "IGNORE","Ignorar"},
        { "RETRY","Repetir"},

        {"S_TEST_MSG0", "CRS_DLG."},//$NON-NLS-1$
        {"S_TEST_MSG1", "\n\nA ferramenta detectou que o Oracle home {0} foi removido.\n\n"},//$NON-NLS-1$
        {"INSTCRS_DLG_LABEL_SOFTWARE_LOCATION", "Localização do Software"},//$NON-NLS-1$
        {"INSTCRS_DLG_LABEL_NAME", "Nome"},//$NON-NLS-1$
        {"INSTCRS_DLG_LABEL_ORAHOME_DESC", "Especifique uma localização base para o armazenamento dos arquivos do Oracle Grid Infrastructure e do Oracle ASM separada dos arquivos do Oracle Database no diretório do Oracle base. Este diretório de software é o diretório do home do Oracle Grid Infrastructure. Altere a localização default exibida no campo a seguir para especificar uma localização alternativa ou para selecionar um home do Oracle Grid Infrastructure existente. Os arquivos de log e outros arquivos de configuração estão armazenados no Oracle base do proprietário da infraestrutura de grade."},//$NON-NLS-1$
        {"INSTCRS_DLG_LABEL_ORACLE_BASE","Oracle base:"},//$NON-NLS-1$
        {"INSTCRS_DLG_LABEL_ORABASE_DESC", "Especifique um Oracle base para o proprietário da instalação do Grid Infrastructure. Crie um Oracle base para cada proprietário da instalação do Oracle. Por default, em um Oracle base do proprietário da instalação do Oracle Database, os arquivos de software e configuração são instalados pelo nome de versão do banco de dados no diretório do Oracle base."},//$NON-NLS-1$}
        {"INSTCRS_DLG_LABEL_INSTALL_LOCATION", "Localização da Instalação"},//$NON-NLS-1$
        {"INSTCRS_DLG_LABEL_BROWSE", "Procurar..." },//$NON-NLS-1$
        {"INSTCRS_DLG_LABEL_OFS_DESC", "Colocar software no Oracle Automatic Storage Management Cluster File System"},//$NON-NLS-1$

        { "INSTCRS_DLG_LABEL_SELECT_PATH", "Selecionar Caminho" },//$NON-NLS-1$
        { "INSTCRS_DLG_LABEL_SELECT", "Selecionar" },//$NON-NLS-1$
                
        {"CRS_INSTOPT_OPT1_HEADING","Instalar e Configurar o Oracle Grid Infrastructure para um &Cluster"},//$NON-NLS-1$
        {"CRS_INSTOPT_OPT1_CONFIG_HEADING","&Configurar Oracle Grid Infrastructure para um Novo Cluster"},//$NON-NLS-1$
        {"CRS_INSTOPT_OPT2_HEADING","Instalar e Configurar o Oracle Grid Infrastructure para um Servidor Stand-alone (Oracle &Restart)"},//$NON-NLS-1$        
        {"CRS_INSTOPT_OPT2_CONFIG_HEADING","Configurar o Oracle Grid Infrastructure para um Servidor Stand-alone (Oracle &Restart)"},//$NON-NLS-1$
        {"CRS_INSTOPT_OPT3_HEADING","Fazer &Upgrade do Oracle Grid Infrastructure"},//$NON-NLS-1$
        {"CRS_INSTOPT_OPT4_HEADING","Instalar Somente o Software Oracle &Grid Infrastructure "},//$NON-NLS-1$
        {"CRS_INSTOPT_OPT5_HEADING","Instalar o Software Oracle Grid Infrastructure para um Servidor Stand-alone (Oracle &Restart)"},//$NON-NLS-1$
        {"CRS_INSTOPT_OPT6_HEADING","Adicione mais nós ao cluster"},//$NON-NLS-1$
        {"CRS_INSTOPT_OPT7_HEADING","Remover nós do cluster"},//$NON-NLS-1$
        {"CRS_INSTOPT_OPT8_HEADING","Aplicar &Patch ao Oracle Grid Infrastructure"},//$NON-NLS-1$
        {"CRS_INSTOPT_CBX_ZDOGIP","Usar Aplicação de Patch no Grid Infrastructure com Período de Indisponibilidade &Zero"},//$NON-NLS-1$
        {"CRS_INSTOPT_CBX_DO_NOT_UPDATE_ACFS_DRIVERS", "Não atualizar os drivers do &ACFS"},//$NON-NLS-1$
        {"CRS_INSTOPT_CBX_UPDATE_ACFS_DRIVERS", "Atualizar os drivers do &ACFS"},//$NON-NLS-1$
        
        {"CRS_SETUP_WIZARD_CONFIG_PROMPT_MSG","Selecione uma opção para configurar o software. O assistente registrará o home no inventário central e depois efetuará a configuração selecionada."},//$NON-NLS-1$
        
        {"CRS_SETUP_WIZARD_INSTOPT_OPT1_HEADING","Configurar Oracle Grid Infrastructure para um Novo &Cluster"},//$NON-NLS-1$
        {"CRS_SETUP_WIZARD_INSTOPT_OPT2_HEADING","Configurar o Oracle Grid Infrastructure para um Servidor Stand-alone (Oracle &Restart)"},//$NON-NLS-1$
        {"CRS_SETUP_WIZARD_INSTOPT_OPT3_HEADING","Fazer &Upgrade do Oracle Grid Infrastructure"},//$NON-NLS-1$
        {"CRS_SETUP_WIZARD_INSTOPT_OPT4_HEADING","Configurar &Software Somente"},//$NON-NLS-1$
        
        {"CRS_SWINSTOPT_OPT2_HEADING","Instalar o Software Oracle Grid Infrastructure em um &Cluster"},//$NON-NLS-1$
        {"CRS_SWINSTOPT_OPT1_HEADING","Instalar o Software Oracle Grid Infrastructure em um Servidor &Stand-alone"},//$NON-NLS-1$
        
        {"CRS_SWINSTOPT_OPT2_HEADING_GRID_SETUP","Software do Oracle Grid Infrastructure para um &Cluster"},//$NON-NLS-1$
        {"CRS_SWINSTOPT_OPT1_HEADING_GRID_SETUP","Software do Oracle Grid Infrastructure para um Servidor &Stand-alone"},//$NON-NLS-1$
        
        {"CRS_INSTOPT_CRS_STACK_UP","Validando para a pilha do Oracle Clusterware..."},
        {"CRS_INSTOPT_CRS_UPGRADE_FEASIBILITY","Validando a viabilidade de upgrade do Oracle Clusterware..."},
        
        {"INSTCRS_INSTALL_LOCATION_DLG_LABEL_SOFTWARE_LOCATION", "Local do software:"},//$NON-NLS-1$
        {"INSTCRS_INSTALL_LOCATION_DLG_LABEL_NAME", "Nome"},//$NON-NLS-1$
        {"INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC", "Especificar a localização para os arquivos de software Oracle separados pelos arquivos de configuração no diretório do Oracle base. Este diretório de software é o diretório do home do Oracle Grid Infrastructure."},//$NON-NLS-1$
        {"SETUP_WIZARD_INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC", "Este diretório de software é o diretório home do Oracle Grid Infrastructure."},//$NON-NLS-1$
        {"INSTCRS_INSTALL_LOCATION_DLG_LABEL_ORACLE_BASE", "Oracle base:"},//$NON-NLS-1$
        {"INSTCRS_INSTALL_LOCATION_DLG_LABEL_ORABASE_DESC", "Especifique o Oracle base. O diretório do Oracle base para a instalação do Oracle Grid Infrastructure é o local onde os logs administrativos e de diagnóstico, bem como outros logs associados ao Oracle ASM e Oracle Clusterware, são armazenados. Esse local também conteria os arquivos pertencentes à configuração do Oracle Clusterware."},//$NON-NLS-1$
        {"INSTHA_INSTALL_LOCATION_DLG_LABEL_ORABASE_DESC", "Especifique um local-base para armazenar todos os arquivos relacionados à configuração e ao software da Oracle. Este local é o diretório do Oracle Base. Crie um Oracle Base para cada usuário do sistema operacional. Por default, os arquivos de software e configuração são instalados por nome de banco de dados e versão no diretório do Oracle Base."},//$NON-NLS-1$
        {"INSTCRS_INSTALL_LOCATION_DLG_LABEL_INSTALL_LOCATION", "Localização da Instalação"},//$NON-NLS-1$
        {"INSTCRS_INSTALL_LOCATION_DLG_ORACLE_BASE_BROWSE", "P&rocurar..." },//$NON-NLS-1$
        {"INSTCRS_INSTALL_LOCATION_DLG_ORACLE_HOME_BROWSE", "Pro&curar..." },//$NON-NLS-1$
        {"INSTCRS_INSTALL_LOCATION_DLG_LABEL_OFS_DESC", "Colocar software no OFS (\"oracle file system\", sistema de arquivos oracle)"},//$NON-NLS-1$

        { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_SELECT_PATH", "Selecionar Caminho" },//$NON-NLS-1$
        { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_SELECT", "Selecionar" },//$NON-NLS-1$
        
        {"INSTALL_CRS_STORAGETYPE_PROMPT1", "Você pode colocar os arquivos do OCR (Oracle Cluster Registry) e os Voting Files no armazenamento Oracle ASM, que pode ser configurado nesse cluster ou pode ser um ASM existente de um cluster de servidores de armazenamento." },//$NON-NLS-1$
        {"INSTALL_CRS_STORAGETYPE_EXASCALE", "Você pode colocar os arquivos do OCR (Oracle Cluster Registry) e os Voting Files no armazenamento Oracle ASM ou em um vault Exascale. O Oracle ASM pode ser configurado nesse cluster ou pode ser um ASM existente de um cluster de servidores de armazenamento." },//$NON-NLS-1$
        {"INSTALL_CRS_STORAGETYPE_FS_SUPPORTED_PROMPT1", "Você pode colocar os arquivos do OCR (Oracle Cluster Registry) e os Voting Files no armazenamento Oracle ASM ou em um sistema de arquivos. O Oracle ASM pode ser configurado nesse cluster ou pode ser um ASM existente de um cluster de servidores de armazenamento." },//$NON-NLS-1$
        {"INSTALL_CRS_STORAGETYPE_FS_SUPPORTED_PROMPT_WINDOWS", "O OCR e os Voting Files devem ser colocados no primeiro grupo de discos do Oracle ASM. Além disso, você tem a opção de configurar um segundo grupo de discos para armazenar backups automáticos do OCR." },//$NON-NLS-1$
        {"INSTALL_CRS_STORAGETYPE_FS_SUPPORTED_EXASCALE", "Você pode colocar os arquivos do OCR (Oracle Cluster Registry) e os Voting Files no armazenamento Oracle ASM, em um sistema de arquivos ou em um vault Exascale. O Oracle ASM pode ser configurado nesse cluster ou pode ser um ASM existente de um cluster de servidores de armazenamento." },//$NON-NLS-1$
        {"INSTALL_CRS_STORAGETYPE_NO_CLIENT_ASM_PROMPT1", "Você pode colocar os arquivos do OCR (Oracle Cluster Registry) e os Voting Files no armazenamento Oracle ASM." },//$NON-NLS-1$
        {"INSTALL_CRS_STORAGETYPE_NO_CLIENT_ASM_EXASCALE", "Você pode colocar os arquivos do OCR (Oracle Cluster Registry) e os Voting Files no armazenamento Oracle ASM ou em um vault Exascale." },//$NON-NLS-1$
        {"INSTALL_CRS_STORAGETYPE_NO_CLIENT_ASM_FS_SUPPORTED_PROMPT1", "Você pode colocar os arquivos do OCR (Oracle Cluster Registry) e os Voting Files no armazenamento Oracle ASM ou em um sistema de arquivos." },//$NON-NLS-1$
        {"INSTALL_CRS_STORAGETYPE_NO_CLIENT_ASM_FS_SUPPORTED_EXASCALE", "Você pode colocar os arquivos do OCR (Oracle Cluster Registry) e os Voting Files no armazenamento Oracle ASM, em um sistema de arquivos ou em um vault Exascale." },//$NON-NLS-1$
        {"INSTALL_CRS_STORAGETYPE_OPTION1_HEADING", "Usar o ASM &Padrão para armazenamento" },//$NON-NLS--1$
        {"INSTALL_CRS_STORAGETYPE_OPTION1_DESC", "Escolha esta opção para configurar o Oracle ASM Local neste cluster e armazenar o OCR e os Voting Files nele. A instância do ASM será configurada em todos os nós do cluster."  },//$NON-NLS--1$
        {"INSTALL_CRS_STORAGETYPE_OPTION2_HEADING", "&Usar Sistema de Arquivos Compartilhados" },//$NON-NLS--1$
        {"INSTALL_CRS_STORAGETYPE_OPTION2_DESC", "Escolha esta opção para configurar o OCR e os Voting Files em um sistema de arquivos compartilhado existente."  },//$NON-NLS--1$
        {"INSTALL_CRS_STORAGETYPE_EXASCALE_HEADING", "Usar vault do &Exadata" },//$NON-NLS--1$
        {"INSTALL_CRS_STORAGETYPE_EXASCALE_DESC", "Escolha esta opção para configurar o OCR e os Voting Files em um vault Exadata existente."  },//$NON-NLS--1$
        {"INSTALL_CRS_STORAGETYPE_STATUS_MESSAGE_SHARED", "Extraindo Partições Compartilhadas"},//$NON-NLS-1$

        {"INSTALL_CRS_STORAGETYPE_VAULT_NAME", "O nome do vault:"},//$NON-NLS-1$
        {"INSTALL_CRS_STORAGETYPE_CLIENT_ASM_OPTION_NAME", "Configurar como Cluster &Cliente do ASM" },//$NON-NLS--1$       
        {"INSTALL_CRS_STORAGETYPE_CLIENT_ASM_OPTION_DESC", "Escolha esta opção para armazenar o OCR e os Voting Files no Oracle ASM Storage configurado em um cluster de servidores de armazenamento."  },//$NON-NLS--1$      
        {"INSTALL_CRS_STORAGETYPE_CLIENT_ASM_DATAFILE_LABEL", "&Dados do ASM Cliente:"  },//$NON-NLS--1$
                
        {"INSTALL_CRS_STORAGETYPE_CLIENT_ASM_DATAFILE_BROWSE", "Pro&curar..." },//$NON-NLS--1$        
            
        {"INSTALL_CRS_STORAGETYPE_NEAR_ASM_OPTION_NAME", "Use o Oracle &ASM com Flex para armazenamento" },//$NON-NLS--1$
        {"INSTALL_CRS_STORAGETYPE_NEAR_ASM_OPTION_DESC", "Escolha esta opção para configurar o OCR e os Voting Files no armazenamento ASM. A instância do ASM será configurada em um número reduzido de nós do cluster."  },//$NON-NLS--1$      
        {"INSTALL_CRS_STORAGETYPE_NEAR_ASM_OPTION_BACKUPDG", "Configure um gru&po de discos separado para armazenar backups automáticos do OCR." },//$NON-NLS--1$      

        {"INSTALL_CRS_SELFCORRECTION_DESCRIPTION", "A Autocorreção Automática torna o Oracle Grid Infrastructure resiliente contra problemas de configuração encontrados no cluster, identificando e corrigindo automaticamente, como usuário-raiz, configurações incorretas conhecidas." },//$NON-NLS--1$   
        {"INSTALL_CRS_SELFCORRECTION_CBX_DESCRIPTION", "Ativar Autocorr&eção Automática" },//$NON-NLS--1$

        {"INSTALL_CRS_FAILISOL_PROMPT1", "Escolha uma das seguintes opções de Suporte a Isolamento de Falhas." },//$NON-NLS--1$
        {"INSTALL_CRS_FAILISOL_OPTION1_HEADING", "&Usar Intelligent Platform Management Interface (IPMI)" },//$NON-NLS--1$
        {"INSTALL_CRS_FAILISOL_OPTION1_DESC", "Para garantir a instalação bem-sucedida com a IPMI ativada, certifique-se de que os drivers da IPMI estejam instalados e ativados corretamente." },//$NON-NLS--1$
        {"INSTALL_CRS_FAILISOL_OPTION1_SUB_PROMPT1", "No&me do Usuário:" },//$NON-NLS--1$
        {"INSTALL_CRS_FAILISOL_OPTION1_SUB_PROMPT2", "&Senha:" },//$NON-NLS--1$
        {"INSTALL_CRS_FAILISOL_OPTION1_SUB_PROMPT3", "C&aminho (ipmiutil):" },//$NON-NLS--1$
        {"INSTALL_CRS_FAILISOL_BROWSE", "P&rocurar..." },//$NON-NLS--1$
        {"INSTALL_CRS_FAILISOL_FC_TITLE", "Selecionar Caminho" },//$NON-NLS--1$
        {"INSTALL_CRS_FAILISOL_FC_APPROVE", "Selecionar" },//$NON-NLS--1$
        {"INSTALL_CRS_FAILISOL_OPTION2_HEADING", "&Não usar Intelligent Platform Management Interface (IPMI)" },//$NON-NLS--1$
        
        {"INSTALL_CRS_GNS_SCAN_INFO_PROMPT1", "O GNS (\"Grid Naming Service\", Serviço de Nomenclatura de Grade) permite que os nomes de host virtuais tenham nomes designados dinamicamente que sejam visíveis fora do cluster." },//$NON-NLS--1$
        {"INSTALL_CRS_GNS_SCAN_INFO_PROMPT2", "O SCAN (Single Client Access Name) permite que os clientes usem um nome em strings de conexão para estabelecer conexão com o cluster como um todo. As solicitações de conexão do cliente para o nome do SCAN podem ser manipuladas por qualquer nó do cluster." },//$NON-NLS--1$
        {"INSTALL_CRS_GNS_SCAN_INFO_OPTION1_HEADING", "C&onfigurar um novo GNS" },//$NON-NLS--1$
        {"INSTALL_CRS_GNS_SCAN_INFO_OPTION1_DESC", "O GNS (\"Grid Naming Service\", Serviço de Nomenclatura de Grade) permite que os nomes de host virtuais tenham nomes designados dinamicamente que sejam visíveis fora do cluster." },//$NON-NLS--1$
        {"INSTALL_CRS_GNS_SCAN_INFO_OPTION1_SUB_PROMPT1", "Subdomínio &GNS:" },//$NON-NLS--1$
        {"INSTALL_CRS_GNS_SCAN_INFO_OPTION1_SUB_PROMPT2", "Endereço &VIP GNS:" },//$NON-NLS--1$
        {"INSTALL_CRS_GNS_SCAN_INFO_OPTION1_SUB_PROMPT2_EG", "Por exemplo: sales-vip.grid.example.com" },//$NON-NLS--1$
        {"INSTALL_CRS_GNS_SCAN_INFO_OPTION1_MORE_DESC", "O Installer não confirma se as informações de Subdomínio do GNS e endereço IP virtual estão corretas." },//$NON-NLS--1$
        {"INSTALL_CRS_GNS_SCAN_INFO_SUB_PROMPT1", "Nome do &Cluster:" },//$NON-NLS--1$
        {"INSTALL_CRS_GNS_SCAN_INFO_SUB_PROMPT2", "Nome do &SCAN:" },//$NON-NLS--1$
        {"INSTALL_CRS_GNS_SCAN_INFO_SUB_PROMPT3", "Porta do SC&AN:" },//$NON-NLS--1$
        {"INSTALL_CRS_GNS_SCAN_CONFIGURE_DHCP", "Configurar &IPs Virtuais dos nós conforme designado pelas Redes Dinâmicas" },//$NON-NLS-1$
        {"INSTALL_CRS_GNS_SCAN_INFO_CREATE_NEW_GNS", "Criar um n&ovo GNS" },//$NON-NLS--1$
        {"INSTALL_CRS_GNS_SCAN_INFO_USE_SHARED_GNS", "&Usar GNS Compartilhado" },//$NON-NLS--1$
        {"INSTALL_CRS_GNS_SCAN_INFO_GNS_CRED_FILE", "&Dados do GNS Cliente:" },//$NON-NLS--1$
        {"INSTALL_CRS_GNS_SCAN_INFO_BROWSE", "P&rocurar..." },//$NON-NLS--1$
        {"INSTALL_CRS_GNS_SCAN_INFO_STATUS_MESSAGE_GNS", "Validando Informações do GNS" },//$NON-NLS--1$
        {"INSTALL_CRS_GNS_SCAN_INFO_STATUS_MESSAGE_CLUSTER", "Validando Nome do Cluster" },//$NON-NLS--1$
        {"INSTALL_CRS_GNS_SCAN_INFO_STATUS_MESSAGE_SCAN", "Validando Informações do SCAN" },//$NON-NLS--1$
        {"INSTALL_CRS_GNS_SCAN_INFO_GNS_MSG", "É obrigatória a configuração do GNS para continuar a configuração do cluster com Flex. Não é possível desmarcar essa opção." },//$NON-NLS--1$
        
        {"INSTALL_CRS_NW_INTERFACE_PROMPT1", "Identifique o uso planejado para a lista de interfaces de rede disponíveis detectadas no seu nó do cluster. A interface pode ser usada como redes Públicas, Privadas e do ASM ou uma rede multiuso. As redes públicas fornecem acesso aos clientes para serviços de banco de dados. Redes privadas (também chamadas de interconexões) são redes que só podem ser acessadas por nós membros do cluster." },//$NON-NLS--1$
        {"INSTALL_CRS_NW_INTERFACE_PROMPT2", "Se houver mais de uma sub-rede associada a uma interface, altere os atributos da interface para associar o nome da interface às sub-redes adicionais." },//$NON-NLS--1$        
        {"INSTALL_CRS_NW_INTERFACE_PROMPT3", "Observação: Durante a configuração de um Oracle Cluster Membro para Bancos de Dados usando o GNS (Grid Naming Service), apenas redes que tenham endereços designados com protocolo de configuração de host dinâmico (DHCP) podem ser projetadas como 'Públicas'." },//$NON-NLS--1$ 
        {"INSTALL_CRS_NW_INTERFACE_TABLE_COL1", "Nome da Interface" },//$NON-NLS--1$   
        {"INSTALL_CRS_NW_INTERFACE_TABLE_COL2", "Sub-rede" },//$NON-NLS--1$ 
        {"INSTALL_CRS_NW_INTERFACE_TABLE_COL3", "Usar para" },//$NON-NLS--1$
        {"INSTALL_CRS_NW_INTERFACE_TYPE_PUBLIC", "Pública" },//$NON-NLS--1$
        {"INSTALL_CRS_NW_INTERFACE_TYPE_PRIVATE", "Privada" },//$NON-NLS--1$
        {"INSTALL_CRS_NW_INTERFACE_TYPE_DONOTUSE", "Não Usar" },//$NON-NLS--1$
        {"INSTALL_CRS_NW_INTERFACE_TYPE_ASM", "ASM" },//$NON-NLS--1$
        {"INSTALL_CRS_NW_INTERFACE_TYPE_ASMPRIVATE", "ASM & Privada" },//$NON-NLS--1$
        {"INSTALL_CRS_NW_INTERFACE_BUTTON1", "Editar..." },//$NON-NLS--1$

        { "INSTALL_CRS_NW_INTERFACE", "Interface(s)" },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_PROMPT1", "Selecione os nós que você deseja que o Oracle Grid Infrastructure gerencie. Para cada nó, especifique o endereço IP público. Se quiser configurar o nome do host virtual manualmente, forneça o endereço do nome do host virtual quando for solicitado." },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_PROMPT2", "Se houver muitos nós a serem configurados, você poderá selecionar \"Usar Arquivo de Configuração de Cluster\" e fornecer um arquivo de configuração de cluster para configurar os nós." },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_PROMPT3", "Se você optar por configurar o GNS (\"Grid Naming Service\", Serviço de Nomenclatura de Grade), e o DHCP estiver ativado, por default o nome do host virtual será automaticamente configurado." }, //$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_OPTION1_HEADING", "Configuração automática do Nome do Host Virtual" },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_OPTION1_DESC", "Este recurso só é ativado quando o GNS é selecionado para configuração na página anterior e o DHCP está ativado." },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_TABLE_COL1", "Nome do Host Público" },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_TABLE_COL2", "Nome do Host Virtual" },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_TABLE_COL3", "Oracle RAC Release 9.2 Presente" },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_BUTTON1", "Usar Arquivo de Configuração do Cluster" },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_BUTTON2", "Adicionar" },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_BUTTON3", "Editar" },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_BUTTON4", "Remover" },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_FILECHOOSER_DIALOG_TITLE", "Arquivo de Configuração de Cluster" },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_FILECHOOSER_DIALOG_FILENOTFOUND_MSG", "O arquivo especificado não foi encontrado. Especifique um arquivo válido." },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_FILECHOOSER_DIALOG_IOERROR_MSG", "Erro durante a leitura do Arquivo de Configuração de Cluster." },//$NON-NLS--1$

        { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_TITLE", "Informações de Nó do Grid" },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_PROMPT1", "Especifique o nome relativo ao endereço IP público. Se você quiser configurar o nome do host virtual manualmente, em vez de permitir que ele seja configurado automaticamente, você será solicitado a especificar o endereço IP virtual." },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_SUB_PROMPT1", "Nome do Host &Público:" },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_SUB_PROMPT2", "Nome do Host &Virtual:" },//$NON-NLS--1$

        { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_BUTTON1", "&OK" },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_BUTTON2", "&Cancelar" },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_GENERIC", "Executando Validações Genéricas" },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_IPVALIDATION", "Validando IPs" },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_LOCALNODE_SSH_VALIDATION", "Validando a configuração de SSH no nó local" },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_DUPLICATES", "Validando para Duplicatas" },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_LOCALNODEEXISTENCE", "Validando a existência de Nó Local" },//$NON-NLS--1$
        { "INSTALL_CRS_LOCALNODE_NODETYPE_CHECK", "Validando a atribuição no nó local" },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_SAMEDOMAIN", "Validando endereços IP" },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_NODELIVELINESS", "Validando a prontidão do nó" },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_NODES_SAMEDOMAIN", "Validando todos os nós que estão no mesmo domínio" }, //$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_PUBLICHOSTS", "Validar Hosts Públicos para a Equivalência do Usuário" }, //$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_BIGCLUSTER", "Validando atribuições de nó" },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_NODE_VIPS", "Validando Interfaces Públicas e Privadas nos Nós do Cluster" },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_INVENTORY_LOCATION", "Validando o Local do Inventário entre Nós do Cluster" },//$NON-NLS--1$
        { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_REMOTE_LOCATIONS", "Validando Locais em Nós do Cluster" },//$NON-NLS--1$
        { "CREATE_CRS_GOLD_IMAGE_DESC", "Gold Image do Oracle Grid Infrastructure" },//$NON-NLS--1$
        { "INSTALL_CRS_FINISH_DLG_DESC", "Oracle Grid Infrastructure para um Cluster" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_FINISH_DLG_SUCCESS_PROMPT_1", "A Instalação do Oracle Grid Infrastructure para um Cluster foi bem-sucedida." },//$NON-NLS--1$
        { "INSTALL_HA_FINISH_DLG_DESC", "Oracle Grid Infrastructure para um Servidor Standalone" },//$NON-NLS--1$
        { "INSTALL_HA_INSTALL_FINISH_DLG_SUCCESS_PROMPT_1", "A instalação do Oracle Grid Infrastructure para um Servidor Standalone foi bem-sucedida."},//$NON-NLS--1$
        { "INSTALL_HA_UPGRADE_FINISH_DLG_SUCCESS_PROMPT", "O upgrade para a Infraestrutura de Grade foi feito com sucesso para um Servidor Standalone {0}."},//$NON-NLS--1$
        { "INSTALL_CRS_UPGRADE_FINISH_DLG_SUCCESS_PROMPT", "Foi feito com sucesso o upgrade para a Infraestrutura de Grade para um Cluster {0} nos nós {1}."},//$NON-NLS--1$
        { "INSTALL_GI_SOFTWARE_ONLY_INSTALL_FINISH_DLG_SUCCESS_PROMPT_1", "A Instalação do Oracle Grid Infrastructure foi bem-sucedida." },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_FINISH_DLG_NEXT_STEPS_PROMPT", "Próximas Etapas:" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_FINISH_DLG_RELEASE_INFO_INSTRUCTION_PROMPT", "Clique no botão Informações da Release para exibir informações sobre a release atual." },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_FINISH_DLG_RELEASE_INFO_LABEL", "Informações da Release..." }, //$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_FINISH_DLG_OH_INFO_PROMPT", "As seguintes informações estão disponíveis em:\n{0}\n ------------------------------------------\n" }, //$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_TITTLE", "Oracle Grid Infrastructure 23ai" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_GLOBAL_SETTINGS_CATEGORY", "Definições Globais" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_DISK_SPACE", "Espaço em Disco" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_DISK_SPACE_REQUIRED", "exigido {0} disponível {1}" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_INSTALL_OPTION", "Opção de Instalação" },//$NON-NLS--1$
        { "INSTALL_CRS_WIZARD_SUMMARY_DLG_INSTALL_OPTION", "Opção de Configuração" }, //$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_ORACLE_BASE", "Oracle Base para Oracle Grid Infrastructure"  }, //$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_ORACLE_HOME", "Home do grid" }, //$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_SRC_ORACLE_HOME", "Home do Grid de origem" }, //$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_ORACLE_HOME_NAME", "Nome do home do Oracle Grid Infrastructure" }, //$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_SOURCE_LOC", "Localização de Origem" }, //$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_PRIVILEGED_GROUPS", "Grupos de Sistemas Operacionais com Privilégios" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_INVENTORY_CATEGORY", "Informações do inventário" }, //$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_INVENTORY_LOCATION", "Localização do inventário" }, //$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_OPER_GROUP", "Grupo de inventário central (oraInventory)" }, //$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_ASM_DISKS", "Discos Selecionados" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_CLUSTER_INFO_CATEGORY", "Definições da Infraestrutura de Grade" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_CLUSTER_NAME", "Nome do Cluster" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_NODELIST", "Nós" },//$NON-NLS--1$
        { "INSTALL_CRS_SUMMARY_BIGCLUSTER_DESC", "Atribuições designadas manualmente" },//$NON-NLS--1$
        { "INSTALL_CRS_SUMMARY_AUTOBIGCLUSTER_DESC", "Atribuições designadas automaticamente" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_DISK_GROUP_NAME", "Grupo de Discos ASM" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_CLIENT", "Cliente ASM" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_CLIENT_DATA_FILE", "Arquivo de Dados do Cliente ASM" },//$NON-NLS--1$
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_LOCAL_NODE", "Nó Local" },//$NON-NLS--1$
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_REMOTE_NODES", "Nós Remotos" },//$NON-NLS--1$
        {"INSTALL_CRS_INSTALL_SUMMARY_HUB_NODES", "Nós do hub" } ,   //$NON-NLS-1$
        {"INSTALL_CRS_INSTALL_SUMMARY_RIM_NODES", "Nós de folha" } ,   //$NON-NLS-1$
        {"INSTALL_CRS_INSTALL_SUMMARY_AUTO_NODES", "Nós Automáticos" } ,   //$NON-NLS-1$
        {"INSTALL_CRS_INSTALL_SUMMARY_TARGET_HUB_SIZE", "Tamanho do nó do Hub de Destino" } ,   //$NON-NLS-1$
        {"INSTALL_CRS_INSTALL_SUMMARY_CLUSTER_TYPE", "Configuração do Cluster" } ,   //$NON-NLS-1$
        {"INSTALL_CRS_INSTALL_SUMMARY_MEMBER_CLUSTER_DATA_FILE", "Arquivo de Manifesto do Cluster Membro" } ,   //$NON-NLS-1$
      
        
        //GNS and SCAN
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_GNS_SUB_DOMAIN", "Subdomínio de GNS" },//$NON-NLS--1$
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_GNS_SERVER_SUB_DOMAIN", "Subdomínio do GNS Server" },//$NON-NLS--1$
        {"INSTALL_CRS_INSTALL_SUMMARY_GNS_TYPE", "Tipo de GNS" },//$NON-NLS--1$
        {"INSTALL_CRS_INSTALL_SUMMARY_GNS_TYPE_SHARED", "GNS Compartilhado" },//$NON-NLS--1$
        {"INSTALL_CRS_INSTALL_SUMMARY_GNS_TYPE_NEW", "Novo GNS" },//$NON-NLS--1$
        
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_GNS_VIP_ADDRESS", "Endereço VIP GNS" },//$NON-NLS--1$
        {"INSTALL_CRS_INSTALL_SUMMARY_GNS_CLIENT_DATA_FILE", "Arquivo de Dados Cliente GNS" },//$NON-NLS--1$
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_SCAN_NAME", "SCAN (Single Client Access Name)" },//$NON-NLS--1$
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_SCAN_PORT", "Porta do SCAN" },//$NON-NLS--1$        
        {"SCAN_NAME_VALIDATION_STATUS" ,"Validando nome de varredura"},
    
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_REDUNDANCY", "Redundância do Armazenamento" },//$NON-NLS--1$
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_AUSIZE", "Tamanho da AU do Armazenamento" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_INFO_CATEGORY", "Informações de Armazenamento" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE", "Tipo de Armazenamento" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_ASM", "Oracle ASM" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_SHARED", "Arquivo Compartilhado" },//$NON-NLS--1$ 
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_NORMAL_REDUNDANCY", "Redundância Normal" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_EXTERNAL_REDUNDANCY", "Redundância Externa" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_OCR_REDUNDANCY", "Redundância do OCR" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_OCR_LOCATION", "Local do OCR" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_VDSK_REDUNDANCY", "Redundância do Voting File" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_VDSK_LOCATION", "Local do Voting File" },//$NON-NLS--1$
        { "INSTALL_CRS_MIGRATE_MANAGEMENT_DB", "Migrar Repositório de Gerenciamento do Grid Infrastructure" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_VIRTUAL_HOSTNAME", "Nome do Host Virtual da Aplicação" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_CLUSTER_NAME", "Nome do Cluster de Aplicações" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_STORAGE_TYPE", "Tipo de Armazenamento da Aplicação" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_ACFS_MOUNT_POINT", "Ponto de Montagem de Armazenamento da Aplicação" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_ACFS_MOUNT_SIZE", "Tamanho da Montagem do Armazenamento de Aplicações" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_SHARED_STORAGE_PATH", "Caminho de Armazenamento da Aplicação" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_STORAGE_ACFS", "Armazenamento ACFS" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_STORAGE_SHARED", "Armazenamento Compartilhado" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_FAILURE_GROUPS" ,"Grupos com Falha"},//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_BACKUP_FAILURE_GROUPS" ,"Grupos de Falha de Backup do OCR"},//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_QUORUM_FAILURE_GROUPS" ,"Grupos de Falha do Quórum"},//$NON-NLS--1$
        
        { "PARTITION_DIALOG_COLUMN1", "Partição" }, //$NON-NLS--1$
        { "PARTITION_DIALOG_COLUMN2", "Tamanho da Partição (em GB)" }, //$NON-NLS--1$
        { "PARTITION_DIALOG_COLUMN3", "Opções de Formatação" },//$NON-NLS--1$
        { "PARTITION_DIALOG_COLUMN4", "Ponto de Montagem" },//$NON-NLS--1$
        { "MOUNT_POINT_NTFS_OPTION", "Designar Ponto de Montagem NTFS ..." },//$NON-NLS--1$
        { "MOUNT_POINT_DEFAULT_OPTION", "Selecionar" },//$NON-NLS--1$
        { "MOUNT_POINT_DISABLED_TEXT_BOX_OPTION", "Não Aplicável" },//$NON-NLS--1$
        { "INSTALL_CRS_OCRSTORAGE_PROMPT1", "Cluster de armazenamento de arquivos e informações de configuração do banco de dados do Oracle Cluster Registry (OCR). Selecione localizações do OCR nas partições do Cluster File System (CFS - Sistema de Arquivos de Cluster) que tenham um caminho idêntico em todos os nós do cluster com pelo menos {0} MB de espaço disponível."},//$NON-NLS--1$    		
        { "INSTALL_CRS_OCRSTORAGE_INFO1", "As Partições Compartilhadas não são exibidas porque você está executando uma instalação no nó local. Porém, a Oracle recomenda que você forneça armazenamento compartilhado com outros nós que você talvez queira adicionar ao cluster posteriormente."},//$NON-NLS--1$
        {"INSTALL_CRS_OCRSTORAGE_PROMPT2", "Configuração do OCR"},//$NON-NLS--1$
        {"INSTALL_CRS_OCRSTORAGE_OPTION1_HEADING", "Redundância N&ormal"},//$NON-NLS--1$
        {"INSTALL_CRS_OCRSTORAGE_OPTION1_SUB_PROMPT1", "Local do OCR 1:"},//$NON-NLS--1$
        {"INSTALL_CRS_OCRSTORAGE_OPTION1_SUB_PROMPT2", "Local do OCR 2:"},//$NON-NLS--1$
        {"INSTALL_CRS_OCRSTORAGE_OPTION1_SUB_PROMPT3", "Local do OCR 3:"},//$NON-NLS--1$
        {"INSTALL_CRS_OCRSTORAGE_OPTION2_HEADING", "Redundância &Externa"},//$NON-NLS--1$
        {"INSTALL_CRS_OCRSTORAGE_OPTION2_SUB_PROMPT1", "Local do OCR:"},//$NON-NLS--1$
        {"INSTALL_CRS_OCRSTORAGE_SUB_PROMPT1", "Partição Compartilhada [Espaço Disponível]"},//$NON-NLS--1$
        {"INSTALL_CRS_OCRSTORAGE_SUB_PROMPT2", "Localização do Arquivo O&CR"},//$NON-NLS--1$
        { "INSTALL_CRS_VDSKSTORAGE_PROMPT1", "Os Voting Files do Oracle Grid Infrastructure contêm informações de associação do cluster. Se uma falha de rede ocorrer, os Voting Files determinarão a propriedade do cluster entre os nós do cluster. Selecione os locais de Voting File em um CFS (Sistema de Arquivos de Cluster) que tenham um caminho idêntico em todos os nós do cluster e com pelo menos {0} MB de espaço disponível."},//$NON-NLS--1$	
        { "INSTALL_CRS_VDSKSTORAGE_INFO1", "As Partições Compartilhadas não são exibidas porque você está executando uma instalação no nó local. Porém, a Oracle recomenda que você forneça armazenamento compartilhado com outros nós que você talvez queira adicionar ao cluster posteriormente."},//$NON-NLS--1$
        {"INSTALL_CRS_VDSKSTORAGE_PROMPT2", "Configuração do VDSK"},//$NON-NLS--1$
        {"INSTALL_CRS_VDSKSTORAGE_OPTION1_HEADING", "Redundância N&ormal"},//$NON-NLS--1$
        {"INSTALL_CRS_VDSKSTORAGE_OPTION1_SUB_PROMPT1", "Local do VDSK 1:"},//$NON-NLS--1$
        {"INSTALL_CRS_VDSKSTORAGE_OPTION1_SUB_PROMPT2", "Local do VDSK 2:"},//$NON-NLS--1$
        {"INSTALL_CRS_VDSKSTORAGE_OPTION1_SUB_PROMPT3", "Local do VDSK 3:"},//$NON-NLS--1$
        {"INSTALL_CRS_VDSKSTORAGE_OPTION2_HEADING", "Redundância &Externa"},//$NON-NLS--1$
        {"INSTALL_CRS_VDSKSTORAGE_OPTION2_SUB_PROMPT1", "Local do VDSK:"},//$NON-NLS--1$
        {"INSTALL_CRS_VDSKSTORAGE_SUB_PROMPT1", "Partição Compartilhada [Espaço Disponível]"},//$NON-NLS--1$
        {"INSTALL_CRS_VDSKSTORAGE_SUB_PROMPT2", "Local do &Voting File"},//$NON-NLS--1$
        //VDSKs
        { "INSTALL_CRS_EXTERNAL_VDSKS_MESSAGE", "Use a redundância externa com dispositivos de armazenamento como RAID ou outros dispositivos similares que forneçam seus próprios mecanismos de proteção de dados."},//$NON-NLS--1$
        { "INSTALL_CRS_NODE_SELECTION_PROMPT1", "Selecione os nós do Cluster (além do nó local) no cluster de hardware em que o Installer deverá fazer o upgrade da Infraestrutura de Grade."},//$NON-NLS--1$
        { "INSTALL_CRS_DELETE_NODE_SELECTION_PROMPT1", "Selecione os nós de Cluster no cluster de hardware no qual o Instalador deve remover o Grid Infrastructure."},//$NON-NLS--1$
        { "INSTALL_CRS_NODE_SELECTION_WIN_PROMPT1", "In contrast with releases prior to Oracle Clusterware 23ai, all upgrades are rolling upgrades. All of the nodes of Oracle Clusterware will be upgraded as part of this install session."},//$NON-NLS--1$
        { "INSTALL_CRS_FLEX_ROLLING_UPGRADE_MSG", "Somente rolling upgrades (upgrade seguido de inicialização) do Oracle Grid Infrastructure 23.0.0.0.0 são suportados ao fazer upgrade dos clusters do Oracle Grid Infrastructure operados no modo Flex Cluster. É recomendável que a pilha do Oracle Clusterware esteja ativa e em funcionamento em todos os nós antes do upgrade."},//$NON-NLS--1$
        { "INSTALL_CRS_NODE_SELECTION_TABLE_COL1", "Nome do Nó" },//$NON-NLS--1$
        { "INSTALL_CRS_NODE_SELECTION_TABLE_COL2", "Home do Oracle Grid Infrastructure" },//$NON-NLS--1$
        { "INSTALL_CRS_NODE_SELECTION_BUTTON1", "&Selecionar Tudo" },//$NON-NLS--1$
        { "INSTALL_CRS_NODE_SELECTION_BUTTON2", "&Desmarcar Tudo" },//$NON-NLS--1$
        { "INSTALL_CRS_SCAN_INFO_PROMPT1", "Nome do Cluster:" }, //$NON-NLS--1$
        { "INSTALL_CRS_SCAN_INFO_PROMPT2", "&SCAN:" }, //$NON-NLS--1$
        { "INSTALL_CRS_SCAN_INFO_PROMPT2_DESC", "O SCAN (Single Client Access Name - Nome de Acesso do Cliente Único) permite que os clientes estabeleçam conexão com o cluster com um nome de host único em sua string de conexão." }, //$NON-NLS--1$
        { "INSTALL_CRS_UPGRADE_ASM_OPTION1", "Fazer &Upgrade do Cluster do Oracle Automatic Storage Management (Oracle ASM)" },//$NON-NLS--1$
        { "INSTALL_CRS_UPGRADE_ASM_OPTION1_DESC", "Home do Oracle ASM: {0}" }, //$NON-NLS--1$
        { "INSTALL_CRS_ASMINFO_DLG_PROMPT", "A nova instância do Oracle Automatic Storage Management (Oracle ASM) exige seu próprio usuário SYS com privilégios SYSASM para a administração. A Oracle recomenda que você crie um usuário ASMSNMP menos privilegiado com privilégio de SYSDBA para monitorar a instância do ASM. \n\nEspecifique a senha para estas contas de usuário."},//$NON-NLS--1$
        { "INSTALL_CRS_ASMINFO_DLG_PASSWORD_LABEL", "Es&pecificar Senha"},//$NON-NLS--1$
        { "INSTALL_CRS_ASMINFO_DLG_CONFIRM_PASSWORD_LABEL", "&Confirmar Senha"},//$NON-NLS--1$
        { "INSTALL_CRS_ASMINFO_DLG_DIFF_PASSWORD_LABEL", "Usar senhas &diferentes para essas contas"},//$NON-NLS--1$
        { "INSTALL_CRS_ASMINFO_DLG_SAME_PASSWORD_LABEL", "Usar &senhas iguais para essas contas"},//$NON-NLS--1$
        { "INSTALL_CRS_ASMINFO_DLG_PASSWORD_COLUMN", "Senha"},//$NON-NLS--1$
        { "INSTALL_CRS_ASMINFO_DLG_SYSASM_PASSWORD", "S&YS"},//$NON-NLS--1$
        { "INSTALL_CRS_ASMINFO_DLG_MONITOR_PASSWORD", "&ASMSNMP"},//$NON-NLS--1$
        { ResourceKey.value(CRSInstallSettings.ClusterType.BIG),"Flex" },//$NON-NLS--1$
        { ResourceKey.value(CRSInstallSettings.ClusterClass.STANDALONE) , "Cluster Stand-alone"},//$NON-NLS--1$
        { ResourceKey.value(CRSInstallSettings.ClusterClass.DOMAIN) , "Cluster de Serviços de Domínio"},//$NON-NLS--1$
        { "Member.type.MEMBERDB.description", "Cluster Membro para Bancos de Dados Oracle" },//$NON-NLS--1$
        { "Member.type.MEMBERAPP.description", "Cluster Membro para Aplicativos" },//$NON-NLS--1$
        { "PrivilegedOSGroupsUI.OSASM.title", "Grupo Administrador do Oracle &ASM (OSASM)" },
        { "PrivilegedOSGroupsUI.OSDBA.title", "Grupo &DBA do Oracle ASM (OSDBA for ASM)" },
        { "PrivilegedOSGroupsUI.OSOPER.title", "Grupo &Operador do Oracle ASM (OSOPER para ASM) (Opcional)" },
        { "PrivilegedOSGroupsUI.title", "Selecione o nome do grupo do sistema operacional que você deseja utilizar para autenticação do sistema operacional no Oracle Automatica Storage Management." },//$NON-NLS--1$
        { "createClusterConfig.action.testSSHConnectivity.progress.text",//$NON-NLS--1$
                "Verificando se é possível estabelecer conexões SSH entre os nós selecionados sem necessidade de senha. Isso pode levar alguns minutos. Aguarde..." },//$NON-NLS--1$
        { "ClusterConfigPane.chkAutoConfigure.text","Configuração &automática do Nome do Host Virtual" },
        { "ClusterConfigPane.lblDescription.text","Forneça a lista de nós a serem gerenciados pelo Oracle Grid Infrastructure com seus Nomes de Host Públicos e Virtuais." },
        { "ClusterConfigPane.lblAppDescription.text","Forneça os nomes de host para os nós a serem gerenciados pelo Oracle Grid Infrastructure." },
        { "ClusterConfigPane.lblGPClusterDescription.text","Forneça os nomes de host para os nós a serem gerenciados pelo Oracle Grid Infrastructure." },
        { "ClusterConfigPane.lblGridSetupDescription.text","Forneça os nomes de host para os nós nos quais este software Oracle Grid Infrastructure será registrado." },
        { "ClusterConfigPane.btnUseClusterConfigFile.text","&Usar Arquivo de Configuração de Cluster..." },
        { "ClusterConfigPane.btnAdd.text","&Adicionar..." },
        { "ClusterConfigPane.btnEdit.text","&Editar..." },
        { "ClusterConfigPane.btnRemove.text","&Remover" },
        { "ClusterConfigPane.btnRestore.title","Rest&aurar" },
        { "ClusterConfigPane.lblHubSize","&Tamanho do nó do Hub de Destino" },
        { "ClusterConfigPane.lblFilter","&Filtrar" },
        { "ClusterConfigPane.btnFilterClear","&Limpar" },
        
        { "ClusterConfigPane.vendorClusterware.configUnmodifiable.text","Clusterware de Fornecedor detectado. A configuração do cluster não pode ser modificada." },
        { "ClusterConfigPane.ocm.configUnmodifiable.text","Oracle 9i RAC detectado. A configuração do cluster não pode ser modificada." },
        { "ClusterConfigPane.clusterNodePane.btnOk.text","OK" },
        { "ClusterConfigPane.clusterNodePane.btnCancel.text","Cancelar" },
        { "ClusterConfigPane.clusterNodePane.lblDescription.text","Especifique o nome para o nome de host público. Se você quiser configurar o nome de host virtual manualmente, você deverá informar o endereço IP virtual." },
        { "ClusterConfigPane.clusterNodePane.lblAppDescription.text","Especifique o nome do host público." },
        { "ClusterConfigPane.clusterNodePane.lblDescMultiNode.text","Especifique a expressão de intervalo de nós para os nós necessários. Você pode usar os seguintes padrões para construir a expressão: strings constantes como \"myhostname\", intervalos de caracteres únicos como \"[a-z]\" e sequências com vários caracteres, como \"[ab|cd|..]\"." },
        { "ClusterConfigPane.clusterNodePane.lblPublicHostname.text","Nome do Host &Público:" },
        { "ClusterConfigPane.clusterNodePane.lblVirtualIPName.text","Nome do Host &Virtual:" },
        { "ClusterConfigPane.clusterNodePane.editDialog.title","Editar Detalhes do Nó do Cluster" },
        { "ClusterConfigPane.clusterNodePane.addDialog.title","Adicionar Informações do Nó do Cluster" },
        { "ClusterConfigPane.clusterNodePane.fileFilter.description","Oracle Cluster Configuration File (*.{0})"},//$NON-NLS-1$
        { "ClusterConfigPane.clusterNodePane.lblNodeType.text","At&ribuição de Nó:" },
        { "ClusterConfigPane.clusterNodePane.lblSites.text","S&ite:" },
        { "ClusterConfigPane.nodeRemoval.unremovable", "O(s) nó(s) {0} não podem ser removidos. "},//$NON-NLS-1$
        { "ClusterConfigPane.restore.configUnmodifiable.text","Você não pode restaurar as informações do nó." },
        { "ClusterConfigPane.addNode.configUnmodifiable.text","Clusterware do Fornecedor detectado. Não é possível adicionar o nó do cluster." },
        { "ClusterConfigPane.nodeRemoval.other","Tem certeza de que deseja remover outros nós selecionados?" },
        { "ClusterConfigPane.nodeRemoval.selected","Tem certeza de que deseja remover as informações de nó do cluster selecionadas?" },
        { "ClusterConfigPane.restore.selected","Deseja restaurar a configuração do cluster?" },
        { "ClusterConfigPane.tblNodes.column.publicHostname","Nome do Host Público" },
        { "ClusterConfigPane.tblNodes.column.virtualIPName","Nome do Host Virtual" },
        { "ClusterConfigPane.tblNodes.column.type","Atribuição" },
        { "ClusterConfigPane.tblNodes.column.site","Site" },
        { "ClusterConfigPane.tblNodes.column.9iPresent","Oracle 9i Presente" },
        { "ClusterConfigPane2.tblNodes.column.publicHostname","Nome do Host" },
        { "ClusterConfigPane2.clusterNodePane.lblPublicHostname.text","Nome do ho&st:" },
        { "ClusterConfigPane2.clusterNodePane.lblDescription.text","Especifique um nó para fazer parte do cluster." },

        { "ClusterNodeInfoPane.ccfDialog.title","Abrir Arquivo de Configuração de Cluster" },
        { "ClusterNodeInfoPane.config.status.message","Verificar os detalhes da configuração do cluster" },
        { "INSTALL_CRS_INSTALLOPTIONS_STATUS_MESSAGE", "Detectando informações do sistema" }, //$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_UPGRADE_SELECTED_NODES", "Nós Selecionados" }, //$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_UPGRADE_MIGRATE_ASM", "Fazer upgrade do Oracle ASM" },//$NON-NLS-1$
        //InstallTypeUI
        { "InstallTypeGUI.rdoTypicalInstall.text","Instalação &Típica" },
        { "InstallTypeGUI.lblTypicalInstallDesc.text","Executa uma instalação completa da infraestrutura de grade com a configuração básica." },
        { "InstallTypeGUI.rdoAdvancedInstall.text","Instalação &Avançada" },
        { "InstallTypeGUI.lblAdvancedInstallDesc.text","Permite opções de configuração avançada como opções de armazenamento alternativo, flexibilidade de rede adicional, integração com IPMI." },
        { "InstallTypeValidator.status", "Verificando o host..." },
        //QuickInstall UI
        { "QuickInstallPane.prompt.unix.text","Especificar localizações para o Oracle base, onde instalar o software, onde colocar o Oracle Cluster Registry (OCR) e a qual grupo do sistema operacional devem ser concedidos os privilégios administrativos (SYASM) para o Oracle Automatic Storage Management." },
        { "QuickInstallPane.prompt.windows.text","Especifique locais para o Oracle base, onde instalar o software e forneça as senhas ASM para colocar o Oracle Cluster Registry (OCR) no Gerenciamento Automático de Armazenamento (ASM)." },
        { "QuickInstallPane.lblGetListener.text","Nome do usuário do listen&er do nó:"},
        { "QuickInstallPane.lblOraBase.text","Oracle Ba&se:"},
        { "QuickInstallPane.lblOraHome.text","&Local do Software:"},
        { "QuickInstallPane.lblSharedLoc.text","Local do Registro do &Cluster:"},
        { "QuickInstallPane.lblPrivGroup.text","&Grupo do OSASM:"},
        { "QuickInstallPane.btnBrowse1.text","P&rocurar..."},
        { "QuickInstallPane.btnBrowse2.text","Pr&ocurar..."},
        { "QuickInstallPane.btnBrowse3.text","Pro&curar..."},
        
        { "QuickInstallPane.lblOCRStorageType.text","&Tipo de Armazenamento do Registro do Cluster"},
        { "QuickInstallPane.cbxOCRStorageType.item0.text","Sistema de Arquivos"},//$NON-NLS-1$
        { "QuickInstallPane.cbxOCRStorageType.item1.text","Oracle Automatic Storage Management"},//$NON-NLS-1$
        { "QuickInstallPane.lblSYSASMPassword.text","Senha do S&YSASM:" },
		{ "QuickInstallPane.lblSYSASMConfirm.text","Confirmar &Senha:" },
        { "QuickInstallPane.chkMgmtConfigOption.label","&Configurar Repositório de Gerenciamento do Grid Infrastructure" },

        //QuickInstall
        { "QuickInstallUi.statusControl.text","Extraindo Localizações Compartilhadas..." },

        //ChecklistUI
        { "ChecklistGUI.title.text","Escolher Arquivo de Configuração de Rede" },
        { "ChecklistGUI.btnBrowse.text","Procurar..." },
        { "ChecklistGUI.lblFileLoc.text","Arquivo:" },

        
        //ClusterInfoPane
        { "ClusterInfoPane.lblPageDesc.text","Especifique informações de configuração básica para a infraestrutura de grade." },
        { "ClusterInfoPane.lblNetConfig.text","Especifique um nome de domínio e um nome de host a serem usados pela infraestrutura de grade para facilitar a nomeação de vários recursos de rede dentro do cluster." },
        { "ClusterInfoPane.lblClusterName.text","Nome do &Cluster:" },
		{ "ClusterInfoPane.lblGNSSubDomain.text","Domínio:" },
		{ "ClusterInfoPane.lblGNSvip.text","Nome do Host Virtual:" },
		{ "ClusterInfoPane.btnInterface.text","I&dentificar interfaces de rede..." },
		{ "ClusterInfoPane.clusterPane.text","Configuração de cluster" },
		{ "ClusterInfoPane.networkPane.text","Configuração da rede" },
        { "NetworkInterfaceDialog.title.text", "Identificar Interfaces de Rede" },
        { "NetworkInterfaceDialog.btnOk.text", "&OK" },
        { "NetworkInterfaceDialog.btnCancel.text", "Cancelar" },
        
        
        { "SWWindowsSecureOptionPane.lblPageDesc.text",
        		"Como parte da configuração do software Grid Infrastructure, você pode, opcionalmente, configurar o Repositório de Gerenciamento do Grid Infrastructure que ajudará nas operações de gerenciamento do Oracle Grid Infrastructure.\n\nSe você pretende usar o Repositório de Gerenciamento do Grid Infrastructure, é obrigatório que você especifique uma Conta do Usuário no Domínio do Windows (não uma conta de Administrador) para instalar e configurar o Oracle Home. A conta é usada para executar o Windows Services para o Repositório de Gerenciamento do Grid Infrastructure. Não efetue log-in usando esta conta para desempenhar tarefas administrativas."},//$NON-NLS--1$  	
        { "WindowsSecureOptionPane.lblPageDesc.text","A Oracle recomenda que você especifique uma Conta do Usuário no Domínio do Windows padrão (não uma conta de Administrador) para instalar e configurar o Oracle Home, a fim de obter mais segurança. Essa conta é usada para executar o Windows Services para o Oracle Home. Não efetue log-in usando esta conta para desempenhar tarefas administrativas."},//$NON-NLS--1$  
                
        { "WIN_OCRSTORAGE_PROMPT1", "Os arquivos do Oracle Cluster Registry (OCR) armazenam informações de configuração de cluster e banco de dados. Especifique os locais OCR em partições com pelo menos {0} MB  de espaço livre."     },//$NON-NLS--1$
        { "WIN_VDSKSTORAGE_PROMPT1","Os Voting Files do Oracle Grid Infrastructure contêm informações de associação de cluster. Se uma falha de rede ocorrer, os Voting Files determinarão a propriedade do cluster entre os nós do cluster. Selecione os locais de Voting File em partições com pelo menos {0} MB de espaço livre." },//$NON-NLS--1$
        { "WIN_PARTITIONINFO_CONTENT", "Disco {0}, Partição {1} - {2}: [{3}]"},//$NON-NLS--1$

        {"STORAGE_NORMAL_REDUNDANCY","Redundância Normal"},
        {"STORAGE_EXTERNAL_REDUNDANCY","Redundância Externa"},


        { "QuickInstallPane.ocrinfo.text","Informação de Partição do OCR"},
                
        {"INSTALL_CRS_ASMSNMPPASSWORDGUI_DLG_PROMPT","A instância atualizada do Oracle Automatic Storage Management (Oracle ASM) exige um usuário ASMSNMP menos privilegiado com privilégios do SYSDBA pelos quais ela será monitorada. \n\nEspecifique a senha para esta conta.\n" },//$NON-NLS--1$
        
        {"INSTALL_CRS_INSTALL_FINISH_ROLLING_UPGRADE_HEADER_LINUX","Os assistentes de configuração não foram executados pelo installer, já que somente um subconjunto de nós foi selecionado para o upgrade. Execute rootupgrade.sh no restante dos nós e depois prossiga executando os assistentes de configuração como usuário \"{0}\" (usuário da instalação atual)."}, //$NON-NLS--1$
        {"INSTALL_CRS_INSTALL_FINISH_ROLLING_UPGRADE_HEADER_WINDOWS","Os assistentes de configuração não foram executados pelo instalador, uma vez que somente um subconjunto de nós foi selecionado para o upgrade."}, //$NON-NLS--1$
        {"INSTALL_CRS_INSTALL_FINISH_ROLLING_UPGRADE_MESSAGE","O script \"{0}\" contém todos os comandos a serem executados pelos assistentes de configuração necessários. Esse arquivo pode ser usado para executar os assistentes de configuração fora do Installer. Observe que talvez seja necessário atualizar um pequeno arquivo de propriedades de senha para os assistentes de configuração que requeiram senhas (consulte a documentação do guia de instalação).\n"},//$NON-NLS--1$
        {"INSTALL_CRS_FINISH_ROLLING_UPGRADE_RUN_ASMCA_MESSAGE", "Após finalizar com sucesso o script configToolAllCommands, use o ASMCA (assistente de configuração do ASM) para fazer upgrade do ASM.\n"}, //$NON-NLS--1$
        {"EXCEPTION_DETAILS","Detalhes de Exceção:"},//$NON-NLS--1$
        
        
        { ResourceKey.value(DiskDrive.UsageType.DATA), "DATA" },//$NON-NLS--1$
        { ResourceKey.value(DiskDrive.UsageType.SOFTWARE), "SOFTWARE" },//$NON-NLS--1$
        { ResourceKey.value(DiskDrive.UsageType.NONE), "NONE" },//$NON-NLS--1$

        
        //ASM Disk Groups
        { "ASMDiskGroupOptionUI.prompt", "O OCR e o Voting File podem ser colocados em um Grupo de Discos existente, ou então um novo Grupo de Discos pode ser criado para acomodá-los." },
        { "ASMDiskGroupOptionUI.label", "&Selecionar Grupo de Discos:" },
        { "ASMDiskGroupOptionUI.button","&Alterar Caminho de Descoberta..." },
        { "ASMDiskGroupOptionUI.radiobutton1","Usar Grupo de Discos &existente" },
        { "ASMDiskGroupOptionUI.radiobutton2","Criar novo Grupo de &Discos" },
        
        {"INSTALL_CRS_OCR_VALIDATION_MSG", "Validando localizações de OCR."}, //$NON-NLS--1$
        {"INSTALL_CRS_VDSK_VALIDATION_MSG", "Validando locais de Voting File"}, //$NON-NLS--1$
      
         
        //Config wizard 
        { "ConfigWizardValidator.statusControl.text", "Validando o Oracle Home em nós remotos..." },//$NON-NLS--1$
        
        {"ClusterTypeGUI.prompt", "Escolha a configuração de cluster necessária."}, //$NON-NLS--1$
        {"ClusterTypeGUI.rbTradCluster", "Configurar um cluster &Padrão"}, //$NON-NLS--1$
        {"ClusterTypeGUI.rbTradCluster.prompt", "Escolha esta opção para configurar um grupo de servidores em um único cluster."}, //$NON-NLS--1$
        {"ClusterTypeGUI.rbBigCluster", "Configurar um cluster &Flex"}, //$NON-NLS--1$
        {"ClusterTypeGUI.rbBigCluster.prompt", "Clusters flex são clusters altamente escaláveis em que os servidores podem ser designados a atribuições específicas para atender às funções do banco de dados ou da aplicação."}, //$NON-NLS--1$
        {"ClusterTypeGUI.chkConfigure", "Configurar atribuições de nós &automaticamente"}, //$NON-NLS--1$
        
        { "ClusterTypeGUI.rbApplicationCluster", "Configurar um cluster de A&plicativo" }, //$NON-NLS--1$
        { "ClusterTypeGUI.rbApplicationCluster.prompt", "Escolha esta opção para configurar um Cluster de Aplicação"  }, //$NON-NLS--1$
        
        
        { "ClusterTypeGUI.rbExtCluster", "Configurar um cluster Es&tendido" }, //$NON-NLS--1$
        { "ClusterTypeGUI.rbExtCluster.prompt", "Clusters estendidos são clusters Flex de propósito especial que constituem nós que abrangem diversos locais separados geograficamente." }, //$NON-NLS--1$
        { "ClusterTypeGUI.txtSites", "Nomes dos s&ites:" }, //$NON-NLS--1$
        { "ClusterTypeGUI.txtClusterName", "Nome do cl&uster:" }, //$NON-NLS--1$
        { "ClusterTypeGUI.rbStandaloneCluster", "Configurar cluster para gerenciar bancos de dados do Oracle &RAC" }, //$NON-NLS--1$
        { "ClusterTypeGUI.rbGeneralPurposeCluster", "Configurar cluster para gerenciar aplicativos &genéricos" }, //$NON-NLS--1$
        { "ClusterTypeGUI.rbCDSCluster", "Configurar um &Oracle Domain Services Cluster" },
        { "ClusterTypeGUI.rbMemberDatabaseCluster", "Configurara um Oracle Member Cluster para Oracle &Databases" }, //$NON-NLS--1$
        { "ClusterTypeGUI.rbMemberApplicationCluster", "Configurar um Oracle Member Cluster para &Aplicativos" }, //$NON-NLS--1$
        { "ClusterTypeGUI.jcbConfigureAsExtendedCluster", "Configurar como cluster Oracle &Estendido" }, //$NON-NLS--1$
        { "ClusterTypeGUI.mlblExtClusterPrompt", "Os clusters Oracle Estendidos têm objetivos especiais e constituem nós que abrangem diversos sites. Especifique no mínimo 3 nomes de site e no máximo 5 (por exemplo, siteA, siteB, siteC)." }, //$NON-NLS--1$
        
        //Client ASM GUI
        { "ClientASMStorageGUI.tblcolumn.name.0", "Nome do Grupo de Discos"},
        { "ClientASMStorageGUI.tblcolumn.name.1", "Tamanho (em GB)"},
        { "ClientASMStorageGUI.tblcolumn.name.2", "Espaço Livre (em GB)"},
        { "ClientASMStorageGUI.tblcolumn.name.3", "Redundância"},
        { "ClientASMStorageGUI.clusterName.label", "Nome do &Cluster do Servidor ASM:"},
        { "ClientASMStorageGUI.btnRefresh.text", "Atualiza&r"},
        { "ClientASMStorageGUI.prompt","Na tabela a seguir, selecione o grupo de discos para armazenar o OCR e o Voting File deste cluster. O Nome do Cluster do servidor do ASM Remoto é extraído do arquivo de credenciais de cliente e exibido a seguir."},
        { "ClientASMStorageGUI.tableprompt","Grupo de Discos do ASM:" },

        //GIMR
        { "MgmtDBGUI.lblMgmtDb.prompt", "O GIMR (Grid Infrastructure Management Repository) é um componente essencial para operação completa do Autonomous Health Framework, que oferece gerenciamento de diagnóstico e desempenho aprimorados em tempo real, bem como o Fleet Patching and Provisioning. Os componentes que dependem do repositório no todo ou em parte são Cluster Health Advisor, Cluster Health Monitor, QoS Management, Fleet Patching and Provisioning e Cluster Activity Log. A melhor prática é instalar essa opção; caso contrário, poderá comprometer a resolução oportuna de problemas e também a funcionalidade disponível para aplicação de patches." },
        { "MgmtDBGUI.accessibleDescription", "O GIMR (Grid Infrastructure Management Repository) é um componente essencial para operação completa do Autonomous Health Framework, que oferece gerenciamento de diagnóstico e desempenho aprimorados em tempo real, bem como o Fleet Patching and Provisioning. Os componentes que dependem do repositório no todo ou em parte são Cluster Health Advisor, Cluster Health Monitor, QoS Management, Fleet Patching and Provisioning e Cluster Activity Log. A melhor prática é instalar essa opção; caso contrário, isso poderá comprometer a resolução oportuna de problemas e também a funcionalidade disponível para aplicação de patches." },
        { "MgmtDBGUI.lblConfigureMgmtDb.prompt", "Selecione uma das opções de configuração do GIMR:" },
        { "GIMROptionGUI.lblGIMROption.prompt", "Deseja criar um grupo de discos do ASM (Automatic Storage Management) separado para os dados do GIMR (Grid Infrastructure Management Repository)?" },
        { "GIMROptionGUI.rbYes.label", "&Sim" },
        { "GIMROptionGUI.rbNo.label", "&Não" },
        
        //GI Domain Services
        { "ServicesCredFileGUI.lblPrompt.prompt", "O Oracle Cluster Membro pode depender do Cluster de Serviços de Domínio para serviços como Armazenamento, Repositório de Gerenciamento e Nomeação de Grade. Um arquivo de manifesto de cluster de membros, que contém informações sobre esses serviços, deve ser gerado no Cluster de Serviços de Domínio." },
        { "ServicesCredFileGUI.lblCredFile.prompt", "Arquivo de Manifesto do Cluster Membro:"},
        { "ServicesCredFileGUI.btnCredFileBrowse.label","Pro&curar"},
        { "ServicesCredFileGUI.chxGIMRService.label","Serviço de &Repositório de Gerenciamento" },
        { "ServicesCredFileGUI.chxGNSService.label","&GNS (Grid Names Service)" },
        { "ServicesCredFileGUI.chxASMService.label","Serviço de Armazenamento do &ASM" },
        { "ServicesCredFileGUI.chxIOService.label","&Serviço de Armazenamento de Entrada/Saída" },
        
        //Node Batch Selection
        {"INSTALL_CRS_NODE_BATCH_SELECTION_GRIDPATCH_PROMPT", "Ao alterar o Grid Home, você pode executar os scripts raiz agrupando os nós em batches. No máximo três batches podem ser especificados.\n\nO instalador executará o script raiz em todos os nós de um batch antes de continuar no próximo. Será solicitada a sua confirmação antes do processamento de cada batch."},
        {"INSTALL_CRS_NODE_BATCH_SELECTION_GRIDPATCH_WIN_PROMPT", "Ao alterar o Grid Home, você pode executar os scripts de configuração agrupando os nós em batches. No máximo três batches podem ser especificados.\n\nO instalador executará o script de configuração em todos os nós de um batch antes de continuar no próximo. Será solicitada a sua confirmação antes do processamento de cada batch."},
        
        
        {"INSTALL_CRS_NODE_BATCH_SELECTION_PROMPT", "Durante o upgrade, você pode executar os scripts raiz agrupando os nós em batches. No máximo três batches podem ser especificados.\n\nO instalador executará o script raiz em todos os nós de um batch antes de continuar no próximo. Será solicitada a sua confirmação antes do processamento de cada batch."},
        {"INSTALL_CRS_NODE_BATCH_SELECTION_WIN_PROMPT", "Durante o upgrade, você pode executar os scripts de configuração agrupando os nós em batches. No máximo três batches podem ser especificados.\n\nO instalador executará o script de configuração em todos os nós de um batch antes de continuar no próximo. Será solicitada a sua confirmação antes do processamento de cada batch."},
        {"INSTALL_CRS_NODE_BATCH_SELECTION_TABLE_COL_NODE_ROLE", "Tipo" },
        {"INSTALL_CRS_NODE_BATCH_SELECTION_TABLE_COL_BATCH", "Batch" },
        {"INSTALL_CRS_NODE_BATCH_SELECTION_TABLE_COL_NODE_NAME", "Nome do Nó" },
        {"INSTALL_CRS_NODE_BATCH_SELECTION_NOTE","Observação: O processamento do script raiz no nó local deve ser no Batch 1." },
        {"INSTALL_CRS_UPGRADE_IGNORE_UNREACHABLE_NODES","&Ignorar upgrade de nós inacessíveis" },
        
        { "INSTALL_CRS_NODE_BATCH_SELECTION_BATCH1", "Batch 1" },
        { "INSTALL_CRS_NODE_BATCH_SELECTION_BATCH2", "Batch 2" },
        { "INSTALL_CRS_NODE_BATCH_SELECTION_BATCH3", "Batch 3" },
        
        
        {"UpgradeScriptExecutionJob.text", "Executar script raiz nos nós do Batch {0}"},
        
        
        {"InstallScriptExecutionJob.hubNode.text", "Executar script raiz nos nós do Hub"},
        {"InstallScriptExecutionJob.rimNodeJob.text", "Executar script raiz nos nós Folha"},
        {"InstallScriptExecutionJob.autoNodeJob.text", "Executar script raiz nos nós Automáticos"},
        
        {"InstallScriptExecutionJob.allNodes.text", "Executar script raiz em todos os nós"},
        {"InstallScriptExecutionJob.remoteNodes.text", "Executar script raiz em nós remotos"},
        
        
        {"UpgradeScriptExecutionJob.confirmation.message", "O processamento do script raiz no Batch {0} de nós foi concluído. O instalador está aguardando sua entrada de dados para continuar a execução do script no próximo batch. Selecione a opção ''Executar Agora'' para executar o script raiz no próximo batch agora; caso contrário, selecione ''Executar Depois''. Se você decidir executar depois, poderá clicar no botão ''Continuar'' na tela do instalador quando estiver pronto."},
        {"UpgradeScriptExecutionJob.waiting.status.text", "O processamento do script raiz no Batch {0} de nós foi concluído. O instalador está esperando sua confirmação para continuar o processamento do batch."},
        {"UpgradeScriptExecutionJob.confirmation.title", "Confirmação do batch"},

                
        
        
        { "INSTALL_CRS_ADDNODE_SUMMARY_DLG_CLUSTER_INFO_CATEGORY", "Adicionar Definições do Nó" }, //$NON-NLS--1$
        { "INSTALL_CRS_ADDNODE_SUMMARY_DLG_NEW_NODES", "Nomes de Host Público" },//$NON-NLS--1$
        { "INSTALL_CRS_ADDNODE_SUMMARY_DLG_NEW_VIPS", "Nomes de Host Virtual" },//$NON-NLS--1$
        { "INSTALL_CRS_ADDNODE_SUMMARY_DLG_NEW_ROLES", "Atribuições de Nó" },//$NON-NLS--1$
      
        {"InstallScriptExecutionJob.tailText","Execute o script no primeiro nó local. Após a conclusão com sucesso, você poderá iniciar o script paralelamente em todos os outro nós.\n"},//$NON-NLS--1$
        {"UpgradeScriptExecutionJob.tailText","Execute o script no primeiro nó local. Após a conclusão com sucesso, você poderá iniciar o script paralelamente em todos os outros nós, exceto no nó que você deverá designar como sendo o último. Quando todos os nós, exceto o último, forem concluídos com sucesso, execute o script no último nó.\n"},//$NON-NLS--1$
        {"FlexClusterUpgradeScriptExecutionJob.tailText","Execute o script no primeiro nó local. Após a conclusão com sucesso, você poderá executar o script paralelamente em todos os outros nós, exceto o último nó que deve ser um nó de HUB. Quando todos os nós, exceto o último, forem concluídos com sucesso, execute o script no último nó.\n"},//$NON-NLS--1$
        {"FlexClusterUpgradeScriptExecutionJobOneHubNode","Para continuar o upgrade, faça shutdown da pilha do Oracle Clusterware em todos os nós remotos. Em seguida, execute o script no primeiro nó local. Após a conclusão bem-sucedida, execute o script em paralelo, em todos os nós remotos.\n"},//$NON-NLS--1$
        
        
        {"ADDNODE.unix.helpText","NOME\n" +
        		"\taddnode.sh - Adiciona um ou mais nós ao clusterware ou ao banco de dados real application cluster.\n" +
        		"SINOPSE\n" +
        		"\taddnode.sh CLUSTER_NEW_NODES={nomes de nós separados por vírgulas}\n" +
        		"\t\t   [CLUSTER_NEW_VIRTUAL_HOSTNAMES={nomes de hosts virtuais separados por vírgula}]\n" +
        		"\t\t   [CLUSTER_NEW_NODE_ROLES={atribuições separadas por vírgulas de nós especificados}]\n" +
        		"                   [CLUSTER_NEW_NODE_SITES={nomes de sites separados por vírgulas}]\n" +
        		"\n" +
        		"DESCRIÇÃO\n" +
        		"\tChamado do nó de origem onde o clusterware já está configurado.\n" +
        		"\n" +
        		"\tCLUSTER_NEW_NODES={nós separados por vírgulas}\n" +
        		"\t\tEstes são os nomes de hosts públicos separados por vírgulas a serem adicionados ao clusterware ou real application cluster existente.\n" +
        		"\tCLUSTER_NEW_VIRTUAL_HOSTNAMES={nomes de host virtual separados por vírgula}\n" +
        		"\t\tEstes são os nomes de hosts virtuais separados por vírgulas dos nós a serem adicionados ao clusterware existente.\n" +
         		" \tCLUSTER_NEW_NODE_ROLES={atribuições separadas por vírgulas de nós especificados}\n" +
        		"\t\tEstas são as atribuições separadas por vírgulas de nós a serem adicionados ao clusterware existente. O parâmetro só será necessário se o clusterware existente for do tipo Flex cluster.\n" +
         		"        CLUSTER_NEW_NODE_SITES={nomes de sites separados por vírgulas}\n" +
        		"\t\tEsta é a lista de nomes de sites separados por vírgulas de nós a serem adicionados ao clusterware existente. O parâmetro só será obrigatório se o clusterware existente for do tipo cluster Estendido.\n"},
        		
        
        //Windows helpText 
        {"ADDNODE.windows.helpText","NOME\n" +
        		" addnode.bat - Adiciona um ou mais nós ao clusterware ou ao banco de dados real application cluster.\n" +
        		"SINOPSE\n" +
        		"        addnode.bat CLUSTER_NEW_NODES={nomes de nós separados por vírgulas}\n" +
        		"                [CLUSTER_NEW_VIRTUAL_HOSTNAMES={nomes de hosts virtuais separados por vírgula}]\n" +
        		"                  [CLUSTER_NEW_NODE_ROLES={atribuições separadas por vírgulas de nós especificados}]\n" +
        		"                  [CLUSTER_NEW_NODE_SITES={nomes de sites separados por vírgulas}]\n" +
        		"\n" +
        		"DESCRIÇÃO\n" +
        		"     Chamado do nó de origem onde o clusterware já está configurado.\n" +
        		"\n" +
        		"       CLUSTER_NEW_NODES={nós separados por vírgulas}\n" +
        		"             Estes são os nomes de hosts públicos separados por vírgula a ser adicionados ao clusterware ou real application cluster existente.\n" +
        		"        CLUSTER_NEW_VIRTUAL_HOSTNAMES={nomes de host virtual separados por vírgula}\n" +
        		"            Estes são os nomes de hosts virtuais separados por vírgula dos nós a serem adicionados ao clusterware existente.\n" +
         		"   CLUSTER_NEW_NODE_ROLES={atribuições separadas por vírgulas de nós especificados}\n" +
        		"             Estas são as atribuições separadas por vírgulas de nós a serem adicionados ao clusterware existente. O parâmetro só será necessário se o clusterware existente for do tipo Flex cluster.\n" +
         		"        CLUSTER_NEW_NODE_SITES={nomes de sites separados por vírgulas}\n" +
        		"             Esta é a lista de nomes de sites separados por vírgulas de nós a serem adicionados ao clusterware existente. O parâmetro só será obrigatório se o clusterware existente for do tipo cluster Estendido.\n" +
        		""},





        
          {"ADDNODE.noNodeRole.unix.helpText","NOME\n" +
        		"\taddnode.sh - Adiciona um ou mais nós ao clusterware ou ao banco de dados do real application cluster.\n" +
        		"SINOPSE\n" +
        		"\taddnode.sh \"CLUSTER_NEW_NODES={nomes de nós separados por vírgulas}\"\n" +
        		"\t\t   [CLUSTER_NEW_VIRTUAL_HOSTNAMES={nomes de hosts virtuais separados por vírgulas}]\n" +
         		"                   [CLUSTER_NEW_NODE_SITES={nomes de sites separados por vírgulas}]\n" +
        		"\n" +
        		"\n" +
        		"DESCRIÇÃO\n" +
        		"\tChamado do nó de origem onde o clusterware já está configurado.\n" +
        		"\n" +
         		"\t\"CLUSTER_NEW_NODES={nós separados por vírgulas}\"\n" +
         		"\t\tEstes são os nomes de hosts públicos separados por vírgulas a serem adicionados ao clusterware ou real application cluster existente.\n" +
         		"\t\"CLUSTER_NEW_VIRTUAL_HOSTNAMES={nomes de host virtual separados por vírgulas}\"\n" +
         		"\t\tEstes são os nomes dos hosts virtuais separados por vírgulas dos nós a serem adicionados ao clusterware existente.\n" +
         		" \t\"CLUSTER_NEW_NODE_SITES={nomes de sites separados por vírgulas}\"\n" +
         		"\t\tEsta é a lista de nomes de sites, separados por vírgulas, dos nós a serem adicionados ao clusterware existente. O parâmetro só será necessário se o clusterware existente for do tipo Extended cluster.\n" +
         		""},
        		
        
        {"ADDNODE.noNodeRole.windows.helpText","NOME\n" +
        		"\taddnode.sh - Adiciona um ou mais nós ao clusterware ou ao banco de dados do real application cluster.\n" +
        		"SINOPSE\n" +
        		"\taddnode.sh \"CLUSTER_NEW_NODES={nomes de nós separados por vírgulas}\"\n" +
        		"\t\t   [CLUSTER_NEW_VIRTUAL_HOSTNAMES={nomes de hosts virtuais separados por vírgulas}]\n" +
         		"                   [CLUSTER_NEW_NODE_SITES={nomes de sites separados por vírgulas}]\n" +
        		"\n" +
        		"DESCRIÇÃO\n" +
        		"\tChamado do nó de origem onde o clusterware já está configurado.\n" +
        		"\n" +
         		"\t\"CLUSTER_NEW_NODES={nós separados por vírgulas}\"\n" +
         		"\t\tEstes são os nomes de hosts públicos separados por vírgulas a serem adicionados ao clusterware ou real application cluster existente.\n" +
         		"\t\"CLUSTER_NEW_VIRTUAL_HOSTNAMES={nomes de host virtual separados por vírgulas}\"\n" +
         		"\t\tEstes são os nomes dos hosts virtuais separados por vírgulas dos nós a serem adicionados ao clusterware existente.\n" +
         		" \t\"CLUSTER_NEW_NODE_SITES={nomes de sites separados por vírgulas}\"\n" +
         		"\t\tEsta é a lista de nomes de sites, separados por vírgulas, dos nós a serem adicionados ao clusterware existente. O parâmetro só será necessário se o clusterware existente for do tipo Extended cluster.\n" +
         		""},
                  
        {"CRS_ADDNODE_ROOTSCRIPT_EXECUTION_ORDER","Os scripts podem ser executados em paralelo em todos os nós."},
        
        {"ORACLE_SERVICE_USER","Usuário Oracle Home"}, //$NON-NLS--1$
        {"INSTALL_CRS_NODE_LISTENER_USER","Usuário do Listener do Nó"}, //$NON-NLS--1$
        //This is for new Node configuration panel
        { "ClusterConfigPane.clusterNodePane.chkSingleNode.text","Adicionar um nó &único" },
        { "ClusterConfigPane.clusterNodePane.chkRange.text","Adicionar uma faixa de n&ós" },
        { "ClusterConfigPane.clusterNodePane.lblHostNameSuffix.text","S&ufixo do Nome de Host:" },
        { "ClusterConfigPane.clusterNodePane.lblHostNamePrefix.text","E&xpressão de Nome de Host Público:" },
        { "ClusterConfigPane.clusterNodePane.lblVirtualIPPrefix.text","Sufixo de Nome de Host &Virtual:" },
        { "ClusterConfigPane.clusterNodePane.lblCalculatedNumberofNodes.text","Nós a serem gerados:" },
        {"CRS_GI_INSTALL_ROOT_SCRIPT_MESSAGE", "Execute o script primeiro no nó {0}. Após a conclusão com sucesso, você poderá iniciar o script paralelamente em todos os outros nós."},
        {"CRS_GI_INSTALL_ROOT_SCRIPT_MESSAGE_PARALLEL", "Os scripts podem ser executados em paralelo em todos os nós."},
        {"CRS_GI_UPGRADE_ROOT_SCRIPT_MESSAGE", "Execute o script primeiro no nó {0}. Após a conclusão com sucesso, você poderá iniciar o script paralelamente em todos os outros nós, exceto no nó que você deverá designar como sendo o último. Quando todos os nós, exceto o último, forem concluídos com sucesso, execute o script no último nó."},
        {"CRS_GI_FLEX_INSTALL_ROOT_SCRIPT_MESSAGE", "Execute o script primeiro no nó {0}. Após a conclusão bem-sucedida, você poderá executar o script paralelamente em todos os outros nós. A Oracle recomenda que o script seja executado em todos os nós HUB antes de executar o mesmo script nos nós FOLHA."},
        {"CRS_GI_FLEX_UPGRADE_ROOT_SCRIPT_MESSAGE", "Execute o script primeiro no nó {0}. Após a conclusão bem-sucedida, você poderá executar o script paralelamente em todos os outros nós, exceto no último. A Oracle recomenda que o script seja executado em todos os nós HUB antes de executar o mesmo script nos nós FOLHA. Quando o upgrade de todos os nós, exceto o último, tiver sido feito com sucesso, execute o script no último nó."},
        {"CRS_GI_FLEX_UPGRADE_ONE_HUB_NODE_ROOT_SCRIPT_MESSAGE", "Para continuar com o upgrade, faça shutdown da pilha do Oracle Clusterware em todos os nós remotos. Em seguida, execute o script primeiro no nó {0}. Após a conclusão bem-sucedida, você poderá executar o script paralelamente em todos os nós remotos."},
        {"CRS_PRE_GI_UPGRADE_ROOT_SCRIPT_MESSAGE", "Execute o script no nó {0} primeiro. Após a conclusão com sucesso, execute os scripts em sequência em todos os outros nós."},
        
        {"CRS_SWONLY_OR_SIHA_ROOT_SCRIPT_MESSAGE", "Execute o script no nó local."},
               
        {"ClusterInfoUI.accessibleDescription","Especifique informações de configuração básica para a infraestrutura de grade."},
        {"CRSNodeInformationUI.accessibleDescription","Forneça a lista de nós a serem gerenciados pelo Oracle Grid Infrastructure com seus Nomes de Host Públicos e Virtuais."},
        {"NetworkInterfaceUI.accessibleDescription","As interfaces privadas são utilizadas pelo Oracle Grid Infrastructure para tráfego de nó interno."},
        {"ManagementOptions.accessibleDescription","Você pode fazer uma configuração para que esta instância do Oracle Grid Infrastructure e Oracle Automatic Storage Management seja gerenciada pelo Enterprise Manager Cloud Control.Especifique os detalhes da configuração do Cloud Control para executar o registro."},
        {"QuickInstallUI.accessibleDescription","Especifique locais para o Oracle base, onde instalar o software e forneça as senhas ASM para colocar o Oracle Cluster Registry (OCR) no Gerenciamento Automático de Armazenamento (ASM)."},
        {"AutoUpdatesOptionsUI.accessibleDescription",
        		"Faça download das atualizações do software dessa instalação. As atualizações de software são atualizações recomendadas para as verificações de requisitos do sistema do instalador, para Atualizações do Conjunto de Patches (PSUs) e outros patches recomendados. \n\n"//$NON-NLS-1$
        		+ " Selecione uma das opções a seguir:"
        		},
        {"productLanguage.accessibleDescription","Selecione os idiomas nos quais seu produto será executado."},
        {"CreateASMDiskGroup.accessibleDescription","Selecionar características do Grupo de Discos e discos"},
        {"ASMInstanceCredentialsGUI.accessibleDescription","A nova instância do Oracle Automatic Storage Management (Oracle ASM) exige seu próprio usuário SYS com privilégios SYSASM para a administração. A Oracle recomenda que você crie um usuário ASMSNMP menos privilegiado com privilégio de SYSDBA para monitorar a instância do ASM. \n\nEspecifique a senha para estas contas de usuário."},//$NON-NLS--1$
        
        { "INSTALL_CRS_ASMINFO_DLG_CONFIRM_SYSASM_PASSWORD", "Confirmar SYS" },//$NON-NLS--1$
        { "INSTALL_CRS_ASMINFO_DLG_CONFIRM_MONITOR_PASSWORD", "Confirmar ASMSNMP" },//$NON-NLS--1$
        
        { ResourceKey.value(CRSSetupDriver.BatchExecConfirmationPromptOption.EXECUTENOW), "Executar &Agora" },//$NON-NLS--1$
        { ResourceKey.value(CRSSetupDriver.BatchExecConfirmationPromptOption.EXECUTELATER), "Executar &Depois" },//$NON-NLS--1$

        
        {"INSTALL_CRS_MGMT_OPTIONS_DESCRIPTION", "Você pode efetuar uma configuração de modo que esta instância do Oracle Grid Infrastructure e do Oracle Automatic Storage Management sejam gerenciadas pelo Enterprise Manager Cloud Control. Especifique os detalhes da configuração do Cloud Control para efetuar o registro."},
        { "LBL_CLOUD_CONTROL", "Registrar no Enterprise Manager (EM) Cloud Con&trol"},
        { "LBL_OMS_HOST", "Host do O&MS:"},
        { "LBL_OMS_PORT", "Porta do OM&S:"},
        { "LBL_EM_ADMIN_USER", "Nome do Usuário A&dministrador do EM:"},
		{ "LBL_EM_ADMIN_PASSWD", "Senha do &Administrador do EM:"},
		
        { "SUMMARY_MANAGE_METHOD_CATEGORY", "Informações de gerenciamento"},
        { "SUMMARY_MANAGE_METHOD_LBL", "Método de gerenciamento"},
        { "SUMMARY_MANAGE_METHOD_CC_TEXT", "Cloud Control"},
        { "SUMMARY_MANAGE_METHOD_NONE_TEXT", "Nenhum"},
        { "SUMMARY_OMS_HOST", "Host do OMS"},
        { "SUMMARY_OMS_PORT", "Porta do OMS"},
        { "SUMMARY_EM_ADMIN_USER", "Nome do Usuário Admin. do EM"},
        
        { "ApplicationVIPGUI.mlblClusterName.text","Especifique um nome para o Cluster. O nome do cluster \u00e9 usado para identificar os n\u00f3s membro s do cluster. Recomendamos que o nome especificado seja exclusivo na sua empresa."},
        { "ApplicationVIPGUI.lblClusterName.text","Nome do &Cluster:" }, 
        
        { "ApplicationVIPGUI.mlblVirtualHostname.text","Especifique um nome de host de acesso virtual opcional para a sua aplica\u00e7\u00e3o. Esse nome de host ser\u00e1 usado para oferecer acesso aos clientes da sua aplica\u00e7\u00e3o."},
        { "ApplicationVIPGUI.lblVIPAddress.text","Nome do Host Virtual (Opcional):" },
        { "ApplicationStorageUI.chbxConfigureAppStorage.text","&Configurar o Armazenamento para seu Aplicativo" },
        { "ApplicationStorageUI.rdoACFS.text","&ACFS" },
        { "ApplicationStorageUI.rdoSharedStorage.text","Armazenamento &Compartilhado" },
        { "ApplicationStorageUI.lblACFSMountPoint.text","Ponto de &Montagem" },
        { "ApplicationStorageUI.lblACFSMountSize.text","Taman&ho (em GB)" },
        { "ApplicationStorageUI.lblSharedPath.text","&Caminho" },
        { "ApplicationStorageUI.btnBrowseACFSMountPoint.text","P&rocurar" },
        { "ApplicationStorageUI.btnBrowseSharedPath.text","Pr&ocurar" },

        { "INSTALL_CRS_APP_STORAGE_ACFS_MOUNT_POINT_LABEL", "Ponto de montagem do ACFS" },
        { "INSTALL_CRS_APP_STORAGE_SHARED_PATH_LABEL", "Localização de armazenamento compartilhado" },
        { "INSTALL_CRS_APP_SHARED_FS_LOCATION_VALIDATION", "Validando o Local Compartilhado."},
        
        //GIMR
        { "GIMROptionGUI.lblGIMRPrompt.text", "Como parte da configuração do software Grid Infrastructure, você pode configurar o GIMR (Grid Infrastructure Management Repository) para este cluster, local ou remotamente.\n\nSelecione uma das opções para configurar o GIMR." },
        { "GIMROptionGUI.rdoLocalGIMR.text", "&Local"},
        { "GIMROptionGUI.rdoRemoteGIMR.text", "&Remoto" },
        { "GIMROptionGUI.lblRemoteGIMRData.text", "Arquivo de &Dados do GIMR Remoto:" },
        { "GIMROptionGUI.btnBrowse.text", "&Procurar..." },
        
        {"ROOTSCRIPT_MSG_GI_SWONLY_1", "Para configurar o Grid Infrastructure para um Servidor Stand-Alone, execute o seguinte comando como usuário raiz:\n"},//$NON-NLS--1$
        {"ROOTSCRIPT_MSG_WIN_GI_SWONLY_1", "Para configurar o Grid Infrastructure para um Servidor Stand-Alone, execute o seguinte comando como usuário Administrador:\n"},//$NON-NLS--1$
        {"ROOTSCRIPT_MSG_GI_SWONLY_2_USER", "Para configurar o Grid Infrastructure para um Cluster, execute o seguinte comando como usuário {0}:\n"},//$NON-NLS--1$
        {"ROOTSCRIPT_MSG_GI_SWONLY_2", "Para configurar o Grid Infrastructure para um Cluster, execute o seguinte comando:\n"},//$NON-NLS--1$
        {"ROOTSCRIPT_MSG_GI_AND_HA_SWONLY_USER", "Para configurar o Grid Infrastructure para um Cluster ou para um Servidor Stand-Alone, execute o seguinte comando como usuário {0}:\n"},//$NON-NLS--1$
        {"ROOTSCRIPT_MSG_GI_AND_HA_SWONLY", "Para configurar o Grid Infrastructure para um Cluster ou para um Servidor Stand-Alone, execute o seguinte comando:\n"},//$NON-NLS--1$
        {"ROOTSCRIPT_MSG_GI_SWONLY_3", "\nEsse comando inicia o Assistente de Configuração do Grid Infrastructure. O assistente também suporta a operação silenciosa, e os parâmetros podem ser especificados por meio do arquivo de resposta que está disponível na mídia de instalação.\n"},//$NON-NLS--1$*/

        {"rootScriptJob.custommessage", "Execute os scripts no nó local primeiro. Após a conclusão com sucesso, execute os scripts em sequência em todos os outros nós." },
        {"gridsetupwizard.starting.message", "Iniciando o Assistente de Configuração do Oracle Grid Infrastructure...\n"},
        {"verify.goldimage.contents.text", "Verificando o conteúdo do Oracle Home..."},
        
        {"GIMRDataDGCreationGUI.lblPageDesc.BackupDG.text", "Com base na sua seleção anterior, o backup dos dados do Clusterware serão armazenados em um grupo de discos distinto. Escolha as características desse grupo de discos."},
        {"GIMRDataDGCreationGUI.lblPageDesc.GIMRDG.text", "Com base na sua seleção anterior, o backup dos dados do Clusterware serão armazenados em um grupo de discos distinto. Escolha as características desse grupo de discos."},
        
        {"GIMROptionGUI.chbxConfigureGIMRDataDG", "&Separar dados do GIMR de dados do Clusterware"},
        
        
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_BACKUP_DISK_GROUP_NAME", "Fazer Backup OCR de Grupo de Discos ASM" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_BACKUP_DG_STORAGE_REDUNDANCY", "Fazer Backup OCR de Redundância de Armazenamento do Grupo de Discos ASM" },//$NON-NLS--1$
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_BACKUP_DISK_AUSIZE", "Tamanho da AU do Grupo de Discos ASM de Backup do OCR" },//$NON-NLS--1$
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_BACKUP_DG_ASM_DISKS", "Backup OCR de Discos do Grupo de Discos ASM Selecionado" },//$NON-NLS--1$
        

        
      //Summary panel
        { "INSTALL_CRS_SUMMARY_GIMR_TYPE", "Tipo de Repositório de Gerenciamento do Grid Infrastructure" },//$NON-NLS--1$
        { "INSTALL_CRS_SUMMARY_GIMR_TYPE_LOCAL", "Local" },//$NON-NLS--1$
        { "INSTALL_CRS_SUMMARY_GIMR_TYPE_REMOTE", "Remoto" },//$NON-NLS--1$
        
        { "INSTALL_CRS_SUMMARY_BACKUP_TYPE_LOCAL_DATA_DG_SELECTED", "Grupo de Discos de Backup do OCR" },//$NON-NLS--1$
        { "INSTALL_CRS_SUMMARY_BACKUP_TYPE_LOCAL_STORAGE_REDUNDANCY", "Redundância do Grupo de Discos de Backup do OCR" },//$NON-NLS--1$
        { "INSTALL_CRS_SUMMARY_BACKUP_TYPE_LOCAL_ASM_DISKS", "Discos Selecionados do Grupo de Discos de Backup do OCR" },//$NON-NLS--1$
        
        { "INSTALL_CRS_SUMMARY_GIMR_TYPE_REMOTE_GIMR_DATA_FILE", "Arquivo de Dados do GIMR Remoto" },//$NON-NLS--1$
        
        {"FORCE_UPGRADE_START_MESSAGE", "Upgrade do cluster iniciado."},
        {"FORCE_UPGRADE_PROGRESS_MESSAGE", "Upgrade do cluster em andamento..."},
        {"FORCE_UPGRADE_FINISH_MESSAGE", "Upgrade do cluster concluído."},
        {"FORCE_UPGRADE_FAILED_MESSAGE", "Falha no upgrade do cluster."},
        
        
        {"GI_LENIENT_INSTALL_SUMMARY_MESSAGE", "O Instalador excluiu os seguintes nós da configuração do Grid Infrastructure : \n"},
        
        {"INSTALL_CRS_STORAGETYPE_ASM_CONFIGURE_AFD", "&Configurar Oracle ASM Filter Driver"},
        
        {"ClusterDomainService.GIMR","Serviço de Repositório de Gerenciamento"},
        {"ClusterDomainService.GNS","Serviço de Nomeação de Grade"},
        {"ClusterDomainService.ASM","Serviço de Armazenamento do ASM"},
        {"ClusterDomainService.RHP","Fleet Patching and Provisioning"},
        {"ClusterDomainService.TFA","Serviço Trace File Analyzer"},
        {"ClusterDomainService.IO","Serviço de Armazenamento de Entrada/Saída"},
        {"ClusterDomainService.ACFS","Serviço ACFS"},
        {"ClusterDomainServices.validate.status","Validando o arquivo de Manifesto do Cluster Membro..."},
        {"ClusterDomainServices.action.status","Processando o arquivo de Manifesto do Cluster Membro..."},
        {"ClusterDomainServices.chosenServices.text","Com base nas informações do arquivo de Manifesto do Cluster Membro fornecido, o Cluster Membro dependerá do Cluster de Serviços de Domínio para os seguintes serviços: {0}"},
        
        {"INSTALL_CRS_ADDNODE_SUMMARY_DLG_NEW_SITES", "Novos Sites do Nó do Cluster"}, //$NON-NLS--1$
        
        {"INSTALL_CRS_AFD_STATUS_MESSAGE", "Validando a opção de Driver de Filtro do ASM"},//$NON-NLS--1$
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_ASM_AFD_SELECTED", "Configurar Driver de Filtro do ASM" },//$NON-NLS--1$
        {"CRSConfigToolsAction.rootScriptRequired.text", "A configuração que precisa ser executada como usuário privilegiado não foi concluída. As ferramentas de configuração só podem ser executadas depois disso."},
        {"CRSConfigToolsDriver.configToolsSupressed.text", "Após a execução bem-sucedida do script raiz, prossiga para a reexecução do mesmo comando 'gridSetup.sh -executeConfigTools'."},
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_RHPS_SELECTED", "Configurar Fleet Patching and Provisioning Server" },//$NON-NLS--1$

        
        //ASM on NAS
        { "ASMStorageType.name", "Informações sobre a Opção de Armazenamento do ASM" }, //$NON-NLS-1$
        { "ASMStorageType.tag", "Opção de armazenamento do ASM" }, //$NON-NLS-1$
        { "ASMOnNASStorageDetails.name", "Especifique os locais do NFS para grupos de discos do ASM" }, //$NON-NLS-1$
        { "ASMOnNASStorageDetails.tag", "ASM no NFS" }, //$NON-NLS-1$
        { "SharedFileSystemStorageUI.name", "Opção de Armazenamento do Sistema de Arquivos Compartilhados"},
        { "SharedFileSystemStorageUI.tag", "Armazenamento do Sistema de Arquivos Compartilhados" },
        
        { "ASMStorageTypeGUI.lblPageDesc.txt", "Os arquivos do OCR (Oracle Cluster Registry), os Voting Files e outros dados do clusterware serão configurados com o Oracle ASM. Você tem a opção de configurar o Oracle ASM em dispositivos de bloco ou em um local do NFS."},
        { "ASMStorageTypeGUI.rdoASMOnNAS", "Configurar o ASM no NF&S" },
        { "ASMStorageTypeGUI.rdoASM", "Configurar o &ASM usando dispositivos de bloco" },
        { "ASMOnNASStorageDetailsGUI.mlblPageDesc.text", "Especifique o local do NFS onde os discos do ASM devem ser configurados."},
        { "ASMOnNASStorageDetailsGUI.lblOCRDesc.text", "Para &OCR:" },
        { "ASMOnNASStorageDetailsGUI.lblGIMRDesc.text", "Para &GIMR:" },
        { "ASMOnNASStorageDetailsGUI.chbxConfigureGIMRDG", "&Deseja informar outro local do NFS para discos para configurar o grupo de discos do GIMR" },
        { "INSTALL_CRS_ASM_ON_NAS_OCR_MOUNT_POINT", "Grupo de discos do OCR" },//$NON-NLS--1$
        { "INSTALL_CRS_ASM_ON_NAS_GIMR_MOUNT_POINT", "Grupo de discos do GIMR" },//$NON-NLS--1$
        {"INSTALL_CRS_ASM_ON_NAS_OCR_LOC_STATUS_MESSAGE","Validando o local do grupo de discos do OCR"},//$NON-NLS--1$
        {"INSTALL_CRS_ASM_ON_NAS_GIMR_LOC_STATUS_MESSAGE","Validando o local do grupo de discos do GIMR"},//$NON-NLS--1$
        
        //summary
        { "SUMMARY_CRS_ASM_CONFIG_TYPE", "Tipo de Configuração do ASM" }, //$NON-NLS-1$
        { "SUMMARY_CRS_ASM_CONFIG_TYPE_ASM_ON_NAS", "ASM no NFS", }, //$NON-NLS-1$
        { "SUMMARY_CRS_ASM_CONFIG_TYPE_ASM_ON_NAS_OCR", "Local do Grupo de Discos do OCR" }, //$NON-NLS-1$
        { "SUMMARY_CRS_ASM_CONFIG_TYPE_ASM_ON_NAS_GIMR", "Local do Grupo de Discos do GIMR" }, //$NON-NLS-1$
        
        
        { "ASMOnNASStorageDetailsGUI.btnBrowseGIMRLoc.text", "Proc&urar..." },//$NON-NLS--1$
        
        //Downgrade
        
        {"downgrade.mgmtdbdowngradejob.description","Fazer Downgrade do GIMR"},
        {"downgrade.rootscriptjob.description","Downgrade do Grid Infrastructure"},
        {"downgrade.updateinventoryjob.description", "Atualizar Inventário"},  //$NON-NLS--1$
        {"downgrade.updateinventoryjob.currenthome.description", "Atualizar inventário do home atual"},//$NON-NLS--1$
        {"downgrade.updateinventoryjob.preupgraded.description", "Atualizar Inventário do home com pré-upgrade"},//$NON-NLS--1$
        { "downgrade.startcrsjob.description", "Ativando a pilha do Grid Infrastructure" },//$NON-NLS--1$
        { "downgrade.configcompletejob.description", "Configurar home com pré-upgrade" },//$NON-NLS--1$
        { "downgrade.removemgmtdbjob.description", "Eliminar MGMTDB" },//$NON-NLS--1$
        { "downgrade.createmgmtdbjob.description", "Criar MGMTDB" },//$NON-NLS--1$
        { "downgrade.createmgmtdb_cdb_job.description", "Criar MGMTDB (CDB)" },//$NON-NLS--1$
        { "downgrade.createmgmtdb_pdb_job.description", "Criar MGMTDB (PDB)" },//$NON-NLS--1$
        { "downgrade.restoregimrjob.description", "Restaurar GIMR" },//$NON-NLS--1$
        { "downgrade.recreategimrjob.description", "Recriar GIMR" },//$NON-NLS--1$
        { "downgrade.crs.verify.job.description", "Verifique o CRS do home pré-upgrade." },//$NON-NLS--1$
        { "downgrade.manualsteps.job.description", "Faça downgrade do job de automação que não seja raiz." },//$NON-NLS--1$

        
        
        { "toolname.dbca", "Assistente de Configuração de Bancos de Dados" },//$NON-NLS--1$
        { "toolname.mgmtua", "Fazer Downgrade da Configuração do GIMR" },//$NON-NLS--1$
        { "toolname.postgimrdowngrade", "Configurando Esquemas do Oracle Cluster Health Advisor" },//$NON-NLS--1$
        { "toolname.mgmtca", "Assistente de Configuração de Gerenciamento" },//$NON-NLS--1$
        
        {"downgrade.deletemgmtdbjob.description", "Excluir MGMTDB"},//$NON-NLS--1$
        {"downgrade.postgimrjob.description", "Configurando Esquemas do Oracle Cluster Health Advisor"},//$NON-NLS--1$
        {"downgrade.postgimrdscdowngradejob.description", "Postar Downgrade do MGMTDB no Domain Services Cluster"},//$NON-NLS--1$
        
        
        {"INSTALL_CRS_GNS_SCAN_INFO_LOCAL_SCAN_DESC", "Criar SCAN Local" },//$NON-NLS--1$
        {"INSTALL_CRS_GNS_SCAN_INFO_SHARED_SCAN_DESC", "Usar SCAN Compartilhado" },//$NON-NLS--1$
        
        // for deleteNode
        {  "deletenode.setup.job.description", "Preparando a operação de exclusão de Nó." },//$NON-NLS--1$
        
        {"INSTALL_CRS_GNS_SCAN_INFO_SHARED_SCAN_PROMPT","Dados do Cliente SCAN:" },//$NON-NLS--1$
        { "deletenode.manualsteps.job.description", "Job DeleteNode de automação não raiz." },//$NON-NLS--1$
        { "deletenode.responseFileGen.description", "Excluir Geração de ResponseFile do Nó." },//$NON-NLS--1$
        { "deletenode.deconfigcluster.description", "Desconfiguração do Grid Infrastructure" },//$NON-NLS--1$
        { "deletenode.detachhome.description", "Desanexar home do Grid Infrastructure" },//$NON-NLS--1$
        { "deletenode.giclean.description", "Desinstalação do Grid Infrastructure" },//$NON-NLS--1$
        { "deletenode.remoteFileTrans.description", "Copiar script de Desinstalação Raiz para o nó remoto" },//$NON-NLS--1$
        // End of deleteNode
        
        {"INSTALL_CRS_INSTALL_SUMMARY_MEMBER_AUTOSTART_DATA_FILE", "Arquivo de Manifesto do Member Autostart" } ,   //$NON-NLS-1$
         { "INSTALL_CRS_SCAN_CLIENT_LABEL", "Dados do Cliente SCAN" },//$NON-NLS-1$
         { "INSTALL_CRS_GNS_CLIENT_LABEL", "Dados do Cliente GNS" },//$NON-NLS-1$
         { "ClusterDomainService.SCAN", "Serviço de SCAN Compartilhado" },
         { "ClusterDomainService.SCAN_NAME", "Nome do SCAN: " },
         { "ClusterDomainService.SCAN_END_POINT", "Pontos Finais de SCAN: " },
         { "INSTALL_CRS_INSTALL_SUMMARY_SCAN_TYPE", "Tipo de SCAN" },
         { "INSTALL_CRS_INSTALL_SUMMARY_SCAN_TYPE_SHARED", "SCAN Compartilhado" },//$NON-NLS-1$
         { "INSTALL_CRS_INSTALL_SUMMARY_SCAN_CLIENT_DATA_FILE", "Arquivo de Dados do Cliente SCAN" },//$NON-NLS-1$
         { "INSTALL_CRS_INSTALL_SUMMARY_SCAN_TYPE_LOCAL", "SCAN Local" },//$NON-NLS-1$
         { "ClusterDomainService.SCANCLIENT_CLUSTER_NAME", "Nome do Cluster do Cliente SCAN: " },//$NON-NLS-1$
         
        //checks - passwords
         {"Password.sysasm.prompt.text","\n Digitar senha de SYS: " },
		 {"Password.asmmonitor.prompt.text","\n Digite a senha do ASMSNMP: " },
		 
		 {"CRS_UPG_DRY_RUN_ROOT_SCRIPT_MSG", "Execute o script no nó local."},//$NON-NLS-1$
		 {"CRS_UPG_DRY_RUN_FINISH_MSG", "upgrade de simulação"},//$NON-NLS-1$
		 
		 {"KFODRemoteASMDGStatusMessage.text","Recuperando Informações de Grupos de Discos do ASM..."},//$NON-NLS-1$
		 {"MgmtDBGUI.lblCredFile.label","E&specificar um arquivo de credenciais:" },
		 { "MgmtDBGUI.btnBrowseCredFile.label","P&rocurar" },
		 { "MgmtDB.validate.remote.gimr.status", "Validando o arquivo de Credenciais GIMR Remoto..."},
		 { "MgmtDB.remote.gimr.label", "Arquivo de Credenciais GIMR Remoto" },
		 { "ClusterDomainServices.member.cluster.manifest.label", "Arquivo de Manifesto do Cluster Membro" },
		 {"MgmtDBGUI.rdoLocalGIMR.label","Usar um banco de dados GIMR &Local"},//$NON-NLS-1$
       	 {"MgmtDBGUI.lblLocalGIMR","O banco de dados GIMR terá que ser configurado posteriormente em um Oracle Home do Banco de Dados RAC separado que esteja instalado em todos os nós do cluster."},
       	 {"MgmtDBGUI.rdoNoGIMR.label","&Não usar um banco de dados do GIMR"},
       	 {"MgmtDBGUI.rdoRemoteGIMR.label","&Usar um banco de dados GIMR remoto existente"},
       	 {"GIMR_CONFIG_MSG_WINDOWS","Execute as etapas a seguir para configurar o GIMR.\n\nInstale o home do banco de dados RAC em todos os nós do cluster.\nUse a ferramenta mgmtca para criar o GIMR. Verifique \"mgmtca.bat createGIMRContainer -h\" para obter as opções de comando atuais."},
         {"GIMR_CONFIG_MSG","Execute as etapas a seguir para configurar o GIMR.\n\nInstale o home do banco de dados RAC em todos os nós do cluster.\nUse a ferramenta mgmtca para criar o GIMR. Verifique \"mgmtca createGIMRContainer -h\" para obter as opções de comando atuais."},
         {"GIMR_UPGRADE_MSG_WINDOWS","Execute as etapas a seguir para fazer upgrade do GIMR.\n\nInstale o home do banco de dados RAC em todos os nós do cluster.\nExecute \"ORACLE_HOME\\bin\\mgmtua upgrade gimrHome\" com as opções necessárias."},
         {"GIMR_UPGRADE_MSG","Execute as etapas a seguir para fazer upgrade do GIMR.\n\nInstale o home do banco de dados RAC em todos os nós do cluster.\nExecute \"ORACLE_HOME/bin/mgmtua upgrade gimrHome\" com as opções necessárias."},
         { "CRS_SWITCH_GRID_HOME_FINISH_MSG", "operação de troca de home do grid"}, //$NON-NLS-1$
         
         { "oracle_install_asm_MonitorPassword.prompt", "Digite a senha do usuário ASMSNMP: " },
         { "oracle_install_asm_MonitorPassword.static.prompt", "ASMSNMP_PASSWORD" },
         { "oracle_install_asm_SYSASMPassword.prompt", "Digite a senha do usuário SYS: " },
         { "oracle_install_asm_SYSASMPassword.static.prompt", "SYSASM_PASSWORD" },
         { "oracle_install_crs_BMCPassword.prompt", "Digite a senha do administrador IPMI: " },
         { "oracle_install_crs_BMCPassword.static.prompt", "IPMI_PASSWORD" },
         { "oracle_install_emAdminPassword.prompt", "Digite a senha do usuário EMADMIN: " },
         { "oracle_install_emAdminPassword.static.prompt", "EMADMIN_PASSWORD" },
         { "oracle_install_OracleHomeUserPassword.prompt", "Digite a senha do usuário do Oracle home: " },
         { "oracle_install_OracleHomeUserPassword.static.prompt", "OH_USER_PASSWORD" }

	};

    /**
     * Returns the static table itself, not a copy, so every bundle instance and any caller holding
     * the result sees the same rows. ListResourceBundle calls this method once, on the first
     * lookup, to build its key-to-value map. Changes made to the array after that point do not
     * reach lookups that have already run.
     */
    public Object[][] getContents(){return mesgKey;}
}
