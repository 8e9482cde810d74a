/*
 * Supplies Brazilian Portuguese text for the help tips shown next to the installer's controls, as
 * a fixed table of key and value pairs. Each key joins a screen class name, a control name and a
 * suffix, either conciseHelpText for the short tip or extendedHelpText for the longer one.
 * ResourceBundle.getBundle picks this class by its _pt_BR suffix when the requested locale is
 * Brazilian Portuguese. ListResourceBundle then calls getContents once, on the first lookup, and
 * turns the pairs into a map for all later getString or getObject calls. A key that is not in this
 * table is looked up in the parent bundles that getBundle chains behind this one, such as a plain
 * pt bundle and then the base bundle.
 */
package oracle.install.ivw.crs.resource;

import java.util.ListResourceBundle;

/**
 * Has no state beyond the static table, so getBundle can create and cache one instance, and
 * lookups read that instance's map. A caller asking for the help text of a control passes the full
 * key, for example "InstallOptionsUI.rdoUpgradeCRSType.conciseHelpText", and receives the matching
 * Portuguese string. It does not pass the control name alone.
 */
public class ContextualHelpResource_pt_BR extends ListResourceBundle {

    /**
     * Each row must hold exactly two elements: a String key at index 0 and its value at index 1.
     * When ListResourceBundle builds its map, a null key or value throws NullPointerException, and
     * a key that is not a String throws ClassCastException. A key written twice would keep only
     * the later row, because each pair is put into the map in order. Row order has no other effect
     * on lookups. The map does not keep this order, so getKeys need not list keys as written here.
     * Values come back exactly as written, including any leading or trailing spaces and escaped
     * quotes.
     */
    private static final Object[][] contents = {
		    	{ "InstallLocationPane.cbxOracleBases.conciseHelpText", "Especifique uma localização base para o Oracle" },
				{ "InstallLocationPane.cbxOracleBases.extendedHelpText", "Especifique uma localização básica para o Oracle para armazenar todos os softwares e arquivos relativos à configuração do Oracle." },

				{ "InstallLocationPane.cbxSoftwareLoc.conciseHelpText", "Especifique o local do home do Oracle Grid Infrastructure"},
				{ "InstallLocationPane.cbxSoftwareLoc.extendedHelpText", "Especifique o local dos arquivos binários de software para o Oracle Grid Infrastructure"},
				
				{"CRSInstallLocationUI.cbxOracleBases.conciseHelpText", "Especifique uma localização base para o Oracle" },
				{"CRSInstallLocationUI.cbxOracleBases.extendedHelpText", "Especifique um local do Oracle base para armazenar arquivos relacionados a configuração."},

				{"CRSInstallLocationUI.cbxSoftwareLoc.conciseHelpText", "Especifique o local do home do Oracle Grid Infrastructure" },
				{"CRSInstallLocationUI.cbxSoftwareLoc.extendedHelpText", "Especifique o local para colocar arquivos binários do Oracle Grid Infrastructure que não estejam no Grid Oracle base."},
				{ "InstallOptionsUI.rdoCreateCRSType.conciseHelpText","Instale e configure o Oracle Grid Infrastructure." },
				{ "InstallOptionsUI.rdoCreateCRSType.extendedHelpText", "Selecione esta opção para instalar e configurar o Oracle Grid Infrastructure em um conjunto de nós." },
				
				{ "InstallOptionsUI.rdoCreateHAType.conciseHelpText", "Criar um Monitor de Banco de Dados" },
				{ "InstallOptionsUI.rdoCreateHAType.extendedHelpText", "Selecione esta opção para instalar e configurar o Oracle Grid Infrastructure para um servidor stand-alone (não clusterizado)." },
				
				{ "InstallOptionsUI.rdoUpgradeCRSType.conciseHelpText", "Fazer Upgrade do Oracle Grid Infrastructure" },
				{ "InstallOptionsUI.rdoUpgradeCRSType.extendedHelpText", "Escolha esta opção para fazer upgrade do Oracle Grid Infrastructure. Consulte as notas da versão para obter as versões de upgrade compatíveis." },
				
				{ "InstallOptionsUI.rdoCreateCRSSoftwareType.conciseHelpText", "Selecione esta opção para instalar os arquivos binários do software" },
				{ "InstallOptionsUI.rdoCreateCRSSoftwareType.extendedHelpText", "Selecione para instalar os arquivos binários do software Oracle Grid Infrastructure e para adiar a configuração." },
				
				{ "InstallOptionsUI.rdoSwitchCRSType.conciseHelpText", "Aplicar Patch ao Oracle Grid Infrastructure" },
				{ "InstallOptionsUI.rdoSwitchCRSType.extendedHelpText", "Selecione esta opção para aplicar patches ao Oracle Grid Infrastructure." },
				
				{ "InstallOptionsUI.cbxZDGIP.conciseHelpText", "Usar Aplicação de Patch no Grid Infrastructure com Período de Indisponibilidade Zero" },
				{ "InstallOptionsUI.cbxZDGIP.extendedHelpText", "Selecione esta opção para manter suas instâncias do Banco de Dados Oracle RAC em execução e acessíveis durante a aplicação de patches do Oracle Grid Infrastructure." },
				
				{ "InstallOptionsUI.cbxSkipDriverUpdate.conciseHelpText", "Não atualizar o Oracle ACFS" },
				{ "InstallOptionsUI.cbxSkipDriverUpdate.extendedHelpText", "Selecione esta opção se quiser ignorar as atualizações do driver do sistema." },
				
				{ "ClusterTypeGUI.rbStandaloneCluster.conciseHelpText", "Configurar cluster para gerenciar bancos de dados do Oracle RAC" },
				{ "ClusterTypeGUI.rbStandaloneCluster.extendedHelpText", "Implante o Oracle Grid Infrastructure para gerenciar bancos de dados do Oracle RAC (Real Application Clusters)." },
				
				{ "ClusterTypeGUI.rbGeneralPurposeCluster.conciseHelpText", "Configurar cluster para gerenciar aplicativos genéricos" },
				{ "ClusterTypeGUI.rbGeneralPurposeCluster.extendedHelpText", "Implante o Oracle Grid Infrastructure para gerenciar aplicativos genéricos." },

				{"ClusterTypeGUI.jcbExtCluster.conciseHelpText", "Configurar como um Oracle Extended Cluster"},
				{"ClusterTypeGUI.jcbExtCluster.extendedHelpText", "Selecione esta opção para estender sua configuração de cluster selecionada em dois ou mais sites separados."},
				
				{ "InstallTypeUI.rdoTypicalInstall.conciseHelpText","Selecione esta opção para iniciar uma instalação básica." },
				{ "InstallTypeUI.rdoTypicalInstall.extendedHelpText",
		    			"Esta opção tem um conjunto de valores default selecionado para a instalação." },
		     
				{ "InstallTypeUI.rdoAdvancedInstall.conciseHelpText", "Selecione esta opção para especificar detalhes de configuração." },
				{ "InstallTypeUI.rdoAdvancedInstall.extendedHelpText","Esta opção permite que o usuário selecione valores de configuração específicos." },

				{ "GridPlugPlayInfo.cbxConfigureGNS.conciseHelpText","Selecione para Configurar o GNS" },
				{ "GridPlugPlayInfo.cbxConfigureGNS.extendedHelpText", "O Serviço de Nomeação de Grade (GNS) permite endereços IP virtuais para ter nomes atribuídos dinamicamente pelo DHCP que são visíveis fora do cluster." },

				{ "GridPlugPlayInfo.txtGNSSubDomain.conciseHelpText", "Especificar Nome do Subdomínio do GNS" },
				{ "GridPlugPlayInfo.txtGNSSubDomain.extendedHelpText", "Especifique o subdomínio designado ao cluster no DNS (por exemplo,  grid.example.com.)" },

				{ "GridPlugPlayInfo.txtGNSVIPAddress.conciseHelpText","Especificar Endereço VIP do GNS" },
				{ "GridPlugPlayInfo.txtGNSVIPAddress.extendedHelpText",
				  "Especifique o nome de host ou o endereço IP virtual para o servidor GNS. O endereço não deve estar em uso." },

				{ "GridPlugPlayInfo.txtClusterName.conciseHelpText","Especifique o Nome do Cluster" },
				{ "GridPlugPlayInfo.txtClusterName.extendedHelpText", "O nome do cluster deve ser exclusivo em toda a empresa." },

				{ "GridPlugPlayInfo.txtSCANName.conciseHelpText","Especificar nome de SCAN" },
				{ "GridPlugPlayInfo.txtSCANName.extendedHelpText", "O nome do SCAN permite que os clientes acessem o cluster usando um nome de host." },

				{ "GridPlugPlayInfoUI.txtSCANPort.conciseHelpText", "Especificar Porta de SCAN" },
				{ "GridPlugPlayInfoUI.txtSCANPort.extendedHelpText", "O listener SCAN ouve em todos os endereços do nome de SCAN no número de porta especificado para rotear conexões de cliente para os VIPs do nó."},

				{ "GridPlugPlayInfoUI.cbxUseDHCP.conciseHelpText","Configurar VIPs do DHCP" },
				{ "GridPlugPlayInfoUI.cbxUseDHCP.extendedHelpText", "Os nós VIPs são designados pelo DHCP"},

				{ "GridPlugPlayInfoUI.rbNewGNS.conciseHelpText","Configurar Novo GNS" },
				{ "GridPlugPlayInfoUI.rbNewGNS.extendedHelpText", "Configurar um novo servidor GNS no cluster"},

				{ "GridPlugPlayInfoUI.rbSharedGNS.conciseHelpText","Configurar GNS Compartilhado" },
				{ "GridPlugPlayInfoUI.rbSharedGNS.extendedHelpText", "Configure o cluster como cliente para um servidor GNS"},

				{ "GridPlugPlayInfoUI.txtGNSCredFile.conciseHelpText", "Arquivo de Dados Cliente GNS" },
				{ "GridPlugPlayInfoUI.txtGNSCredFile.extendedHelpText", "Especifique o arquivo de dados cliente do servidor GNS"},
				
				{ "StorageOptionUI.rdoLocalASM.conciseHelpText", "Gerenciamento Automático de Armazenamento (ASM) Tradicional" },
				{ "StorageOptionUI.rdoLocalASM.extendedHelpText", "Selecione esta opção para configurar o OCR e os voting files no armazenamento de ASM configurado neste cluster. O ASM será configurado em todos os nós do cluster."},

				{ "StorageOptionUI.rdoNearASM.conciseHelpText", "Gerenciamento de Armazenamento Automático (ASM)" },
				{ "StorageOptionUI.rdoNearASM.extendedHelpText", "Selecione esta opção para configurar o OCR e os Voting Files no armazenamento ASM configurado neste cluster. O ASM será configurado em um número reduzido de nós do cluster."},

				{ "StorageOptionUI.rdoClientASM.conciseHelpText", "Configurar Gerenciamento Automático de Armazenamento (ASM) Cliente" },
				{ "StorageOptionUI.rdoClientASM.extendedHelpText", "Selecione esta opção para configurar o OCR e os Voting Files no armazenamento ASM de um Grid remoto."},

				{ "StorageOptionUI.txtAsmClientData.conciseHelpText", "Arquivo de Credenciais de ASM Cliente" },
				{ "StorageOptionUI.txtAsmClientData.extendedHelpText", "Especifique o arquivo Dados de Credenciais para configurar o ASM Cliente."},
				
				{ "StorageOptionUI.rdoSharedFileSystem.conciseHelpText", "Sistema de Arquivos Compartilhado" },
				{ "StorageOptionUI.rdoSharedFileSystem.extendedHelpText", "Selecione esta opção para configurar o OCR e os Voting Files em um sistema de arquivos compartilhado existente."},
				
				{ "StorageOptionUI.chbxConfigureBackupASMDG.conciseHelpText","Configurar Grupo de Discos do ASM para Backup" },
				{ "StorageOptionUI.chbxConfigureBackupASMDG.extendedHelpText", "Selecione essa opção para configurar um grupo de discos do ASM para fazer backup de dados do OCR" },
				
				{ "SelfCorrectionUI.cbxSelfCorrection.conciseHelpText", "Usar Autocorreção Automática" },
				{ "SelfCorrectionUI.cbxSelfCorrection.extendedHelpText", "Selecione essa opção para configurar a Autocorreção Automática"},
				
				{ "FailureIsolationUI.rdoUseIPMI.conciseHelpText", "Usar IPMI" },
				{ "FailureIsolationUI.rdoUseIPMI.extendedHelpText",
                    "Você pode usar o IPMI configurado se cada nó tiver o BMC com IPMI 1.5 ou posterior." },
				{ "FailureIsolationUI.rdoNotUseIPMI.conciseHelpText", "Não Usar IPMI" },
				{ "FailureIsolationUI.rdoNotUseIPMI.extendedHelpText",
                    "Não usar o IPMI (Intelligent Platform Management Interface)." },
				{ "FailureIsolationUI.txtIPMIUsername.conciseHelpText", "Nome do usuário" },
				{ "FailureIsolationUI.txtIPMIUsername.extendedHelpText",
                    "Você pode usar o usuário do BMC para gerenciar este nó remotamente pelo IPMI." },
				{ "FailureIsolationUI.txtIPMIPassword.conciseHelpText", "Senha" },
				{ "FailureIsolationUI.txtIPMIPassword.extendedHelpText",
                    "Você pode usar a Senha do BMC para gerenciar este nó remotamente por meio da IPMI." },
				{ "FailureIsolationUI.txtIPMIBinpath.conciseHelpText", "Caminho IPMIutil" },
				{ "FailureIsolationUI.txtIPMIBinpath.extendedHelpText", "Especifique o caminho para ipmiutil no seu servidor." },

				{ "OCRStorageUI.rdoNormalRedundancy.conciseHelpText", "Redundância normal" },
				{ "OCRStorageUI.rdoNormalRedundancy.extendedHelpText",
		            "Especifique três locais nos quais serão armazenados os Oracle Cluster Registries (OCR)." },
		        { "OCRStorageUI.txtNormalOCRLoc1.conciseHelpText", "Local do OCR 1" },
		        { "OCRStorageUI.txtNormalOCRLoc1.extendedHelpText",
		            "Especifique uma localização do sistema de arquivos do cluster compartilhado com o mesmo caminho em todos os nós do cluster." },
		        { "OCRStorageUI.txtNormalOCRLoc2.conciseHelpText", "Local do OCR 2" },
		        { "OCRStorageUI.txtNormalOCRLoc2.extendedHelpText",
		            "Especifique uma localização do sistema de arquivos do cluster compartilhado com o mesmo caminho em todos os nós do cluster." },
		        { "OCRStorageUI.txtNormalOCRLoc3.conciseHelpText", "Local do OCR 3" },
		        { "OCRStorageUI.txtNormalOCRLoc3.extendedHelpText",
		            "Especifique uma localização do sistema de arquivos do cluster compartilhado com o mesmo caminho em todos os nós do cluster." },
		        { "OCRStorageUI.rdoExternalRedundancy.conciseHelpText", "Redundância Externa" },
		        { "OCRStorageUI.rdoExternalRedundancy.extendedHelpText",
		            "Especifique um local no qual será armazenado o Oracle Cluster Registry (OCR)." },
		        { "OCRStorageUI.txtExternalOCRLoc.conciseHelpText", "Local do OCR" },
		        { "OCRStorageUI.txtExternalOCRLoc.extendedHelpText",
		            "Especifique uma localização do sistema de arquivos do cluster compartilhado com o mesmo caminho em todos os nós do cluster." },

		        { "WinStorageOCR.rdoNormalRedundancy.conciseHelpText", "Redundância normal" },
		        { "WinStorageOCR.rdoNormalRedundancy.extendedHelpText",
		            "Especifique três locais nos quais serão armazenados os Oracle Cluster Registries (OCR)." },
		        { "WinStorageOCR.txtNormalMountPoint1.conciseHelpText", "Local do OCR 1" },
		        { "WinStorageOCR.txtNormalMountPoint1.extendedHelpText",
		            "Especifique uma localização em uma partição compartilhada visível em todos os nós do cluster." },
		        { "WinStorageOCR.txtNormalMountPoint2.conciseHelpText", "Local do OCR 2" },
		        { "WinStorageOCR.txtNormalMountPoint2.extendedHelpText",
		            "Especifique uma localização em uma partição compartilhada visível em todos os nós do cluster." },
		        { "WinStorageOCR.txtNormalMountPoint3.conciseHelpText", "Local do OCR 3" },
		        { "WinStorageOCR.txtNormalMountPoint3.extendedHelpText",
		            "Especifique uma localização em uma partição compartilhada visível em todos os nós do cluster." },
		        { "WinStorageOCR.rdoExternalRedundancy.conciseHelpText", "Redundância Externa" },
		        { "WinStorageOCR.rdoExternalRedundancy.extendedHelpText",
		            "Especifique um local no qual será armazenado o Oracle Cluster Registry (OCR)." },
		        { "WinStorageOCR.txtExternalMountPoint.conciseHelpText", "Local do OCR" },
		        { "WinStorageOCR.txtExternalMountPoint.extendedHelpText",
		            "Especifique uma localização em uma partição compartilhada visível em todos os nós do cluster." },
		        { "WinStorageOCR.cbxNormalPartitionInfo1.conciseHelpText", "Partição do OCR 1" },
		        { "WinStorageOCR.cbxNormalPartitionInfo1.extendedHelpText",
		            "Especifique uma localização em uma partição compartilhada visível em todos os nós do cluster." },
		        { "WinStorageOCR.cbxNormalPartitionInfo2.conciseHelpText", "Partição do OCR 2" },
		        { "WinStorageOCR.cbxNormalPartitionInfo2.extendedHelpText",
		            "Especifique uma localização em uma partição compartilhada visível em todos os nós do cluster." },
		        { "WinStorageOCR.cbxNormalPartitionInfo3.conciseHelpText", "Partição do OCR 3" },
		        { "WinStorageOCR.cbxNormalPartitionInfo3.extendedHelpText",
		            "Especifique uma localização em uma partição compartilhada visível em todos os nós do cluster." },
		        { "WinStorageOCR.cbxExternalPartitionInfo.conciseHelpText", "Partição do OCR" },
		        { "WinStorageOCR.cbxExternalPartitionInfo.extendedHelpText",
		            "Especifique uma localização em uma partição compartilhada visível em todos os nós do cluster." },

		        { "VDSKStorageUI.rdoNormalRedundancy.conciseHelpText", "Redundância normal" },
		        { "VDSKStorageUI.rdoNormalRedundancy.extendedHelpText",
		            "Especifique locais para três Voting Files distintos." },
		        { "VDSKStorageUI.txtNormalVDSKLoc1.conciseHelpText", "Local do VDSK 1" },
		        { "VDSKStorageUI.txtNormalVDSKLoc1.extendedHelpText",
		            "Especifique uma localização do sistema de arquivos do cluster compartilhado com o mesmo caminho em todos os nós do cluster." },
		        { "VDSKStorageUI.txtNormalVDSKLoc2.conciseHelpText", "Local do VDSK 2" },
		        { "VDSKStorageUI.txtNormalVDSKLoc2.extendedHelpText",
		            "Especifique uma localização do sistema de arquivos do cluster compartilhado com o mesmo caminho em todos os nós do cluster." },
		        { "VDSKStorageUI.txtNormalVDSKLoc3.conciseHelpText", "Local do VDSK 3" },
		        { "VDSKStorageUI.txtNormalVDSKLoc3.extendedHelpText",
		            "Especifique uma localização do sistema de arquivos do cluster compartilhado com o mesmo caminho em todos os nós do cluster." },
		        { "VDSKStorageUI.rdoExternalRedundancy.conciseHelpText", "Redundância Externa" },
		        { "VDSKStorageUI.rdoExternalRedundancy.extendedHelpText",
		            "Para redundância externa, especifique um local para os Voting Files." },
		        { "VDSKStorageUI.txtExternalVDSKLoc.conciseHelpText", "Local do VDSK" },
		        { "VDSKStorageUI.txtExternalVDSKLoc.extendedHelpText",
		            "Especifique uma localização do sistema de arquivos do cluster compartilhado com o mesmo caminho em todos os nós do cluster." },

		        { "WinStorageVDSK.rdoNormalRedundancy.conciseHelpText", "Redundância normal" },
		        { "WinStorageVDSK.rdoNormalRedundancy.extendedHelpText",
		            "Especifique locais para três Voting Files distintos." },
		        { "WinStorageVDSK.txtNormalMountPoint1.conciseHelpText", "Local do VDSK 1" },
		        { "WinStorageVDSK.txtNormalMountPoint1.extendedHelpText",
		            "Especifique uma localização em uma partição compartilhada visível em todos os nós do cluster." },
		        { "WinStorageVDSK.txtNormalMountPoint2.conciseHelpText", "Local do VDSK 2" },
		        { "WinStorageVDSK.txtNormalMountPoint2.extendedHelpText",
		            "Especifique uma localização em uma partição compartilhada visível em todos os nós do cluster." },
		        { "WinStorageVDSK.txtNormalMountPoint3.conciseHelpText", "Local do VDSK 3" },
		        { "WinStorageVDSK.txtNormalMountPoint3.extendedHelpText",
		            "Especifique uma localização em uma partição compartilhada visível em todos os nós do cluster." },
		        { "WinStorageVDSK.rdoExternalRedundancy.conciseHelpText", "Redundância Externa" },
		        { "WinStorageVDSK.rdoExternalRedundancy.extendedHelpText",
		            "Para redundância externa, especifique um local para os Voting Files." },
		        { "WinStorageVDSK.txtExternalMountPoint.conciseHelpText", "Local do VDSK" },
		        { "WinStorageVDSK.txtExternalMountPoint.extendedHelpText",
		            "Especifique uma localização em uma partição compartilhada visível em todos os nós do cluster." },
		        { "WinStorageVDSK.cbxNormalPartitionInfo1.conciseHelpText", "Partição 1 do VDSK" },
		        { "WinStorageVDSK.cbxNormalPartitionInfo1.extendedHelpText",
		            "Especifique uma localização em uma partição compartilhada visível em todos os nós do cluster." },
		        { "WinStorageVDSK.cbxNormalPartitionInfo2.conciseHelpText", "Partição 2 do VDSK" },
		        { "WinStorageVDSK.cbxNormalPartitionInfo2.extendedHelpText",
		            "Especifique uma localização em uma partição compartilhada visível em todos os nós do cluster." },
		        { "WinStorageVDSK.cbxNormalPartitionInfo3.conciseHelpText", "Partição 3 do VDSK" },
		        { "WinStorageVDSK.cbxNormalPartitionInfo3.extendedHelpText",
		            "Especifique uma localização em uma partição compartilhada visível em todos os nós do cluster." },
		        { "WinStorageVDSK.cbxExternalPartitionInfo.conciseHelpText", "Partição do VDSK" },
		        { "WinStorageVDSK.cbxExternalPartitionInfo.extendedHelpText",
		            "Especifique uma localização em uma partição compartilhada visível em todos os nós do cluster." },
		        { "InventoryUI.textInventoryDir.conciseHelpText","O diretório que contém arquivos do inventário central" },
						{ "InventoryUI.textInventoryDir.extendedHelpText","A localização de inventário (oraInventory) comum a todos os produtos Oracle instalados no servidor." },

						{ "InventoryUI.comboGroupName.conciseHelpText","Especifique o grupo oraInventory." },
						{ "InventoryUI.comboGroupName.extendedHelpText","Os membros do grupo oraInventory podem gravar no inventário central do software Oracle." },

						{ "SYSASMPasswordUI.txtSpecifyPassword.conciseHelpText","Senha do usuário SYS com o privilégio SYSASM." },
						{ "SYSASMPasswordUI.txtSpecifyPassword.extendedHelpText","Especifique a senha para o administrador do ASM." },

						{ "PrivilegedOSGroupsUI.OSDBA.conciseHelpText","Conceder o acesso ao ASM para membros deste grupo" },
						{ "PrivilegedOSGroupsUI.OSDBA.extendedHelpText","Crie um grupo de SO cujos membros recebam os privilégios SYSDBA para ASM, para acessar o armazenamento do ASM." },

						{ "PrivilegedOSGroupsUI.OSOPER.conciseHelpText","Conceder privilégios do operador do ASM para este grupo" },
						{ "PrivilegedOSGroupsUI.OSOPER.extendedHelpText","Crie um grupo do SO cujos membros tenham privilégios de operador para inicializar e interromper o Oracle ASM." },

						{ "PrivilegedOSGroupsUI.OSASM.conciseHelpText","Conceda privilégios SYSASM a membros deste grupo." },
						{ "PrivilegedOSGroupsUI.OSASM.extendedHelpText","Crie um grupo de SO cujos membros recebam privilégios SYSASM para administrar o ASM." },

						{ "PrivilegedOSGroupsPane.txtListenerName.conciseHelpText","Informe o nome de usuário do listener do nó." },
						{ "PrivilegedOSGroupsPane.txtListenerName.extendedHelpText","Informe o nome de usuário que seria o proprietário do listener do nó." },
						{ "NodeListenerUI.txtListenerName.conciseHelpText","Informe o nome de usuário do listener do nó." },
						{ "NodeListenerUI.txtListenerName.extendedHelpText","Informe o nome de usuário que seria o proprietário do listener do nó." },

						{ "SYSASMPasswordUI.txtMonitorPassword.conciseHelpText","Senha do usuário ASMSNMP" },
						{ "SYSASMPasswordUI.txtMonitorPassword.extendedHelpText","Esta senha será usada para o usuário ASMSNMP." },

						{ "SYSASMPasswordUI.rdoDifferentPasswords.conciseHelpText","Especificar senhas diferentes" },
						{ "SYSASMPasswordUI.rdoDifferentPasswords.extendedHelpText","Selecione esta opção para informar outra senha para cada conta listada na tabela." },

						{ "SYSASMPasswordUI.rdoSamePasswords.conciseHelpText","Especificar a mesma senha" },
						{ "SYSASMPasswordUI.rdoSamePasswords.extendedHelpText","Selecione esta opção para informar a mesma senha para todas as contas listadas na tabela." },

						{ "SYSASMPasswordUI.txtPassword.conciseHelpText","Digitar Senha" },
						{ "SYSASMPasswordUI.txtPassword.extendedHelpText","Informe uma senha para todas as contas listadas na tabela." },

				
						{ "CRSNodeSelectionUI.cbxUpgradeASM.conciseHelpText", "Fazer Upgrade do ASM" },
						{ "CRSNodeSelectionUI.cbxUpgradeASM.extendedHelpText", " Você pode fazer o upgrade do Oracle ASM em um cluster somente se todos os nós do membro do cluster estiverem selecionados na tabela." },

						{ "CRSNodeSelectionUI.cbxIgnoreUnreachableNodes.conciseHelpText", "Ignorar upgrade de nós não acessíveis" },
						{ "CRSNodeSelectionUI.cbxIgnoreUnreachableNodes.extendedHelpText", "Selecione esta opção para ignorar nós que não podem ser acessados para o upgrade de Infraestrutura de Grade." },

						{ "QuickInstallUI.txtGetListenerName.conciseHelpText", "Informe o nome de usuário do listener do nó" },
						{ "QuickInstallUI.txtGetListenerName.extendedHelpText", "Informe o nome de usuário que seria o proprietário do listener do nó." },

						{ "QuickInstallUI.cbxOracleBase.conciseHelpText", "Especifique uma localização base para o Oracle" },
						{ "QuickInstallUI.cbxOracleBase.extendedHelpText", "Cada proprietário da instalação tem o seu Oracle base. O home do grid não deve estar sob um Oracle base." },

						{ "QuickInstallUI.cbxOracleHome.conciseHelpText", "Especificar localização do home da Infraestrutura de Grade" },
						{ "QuickInstallUI.cbxOracleHome.extendedHelpText", "Especifique a localização para armazenar os arquivos binários de software para o Oracle Grid Infrastructure." },

						{ "QuickInstallUI.cbxOCRStorageType.conciseHelpText", "Especificar o tipo de armazenamento OCR" },
						{ "QuickInstallUI.cbxOCRStorageType.extendedHelpText", "Especificar o tipo de armazenamento para o Oracle Cluster Registry (OCR)." },

						{ "QuickInstallUI.pwdSYSASMPassword.conciseHelpText", "Senha para o Administrador do Sistema ASM " },
						{ "QuickInstallUI.pwdSYSASMPassword.extendedHelpText", "Especifique a senha do administrador do sistema para o Oracle ASM." },

						{ "QuickInstallUI.pwdSYSASMConfirm.conciseHelpText", "Confirmar a senha para o Administrador do Sistema ASM" },
						{ "QuickInstallUI.pwdSYSASMConfirm.extendedHelpText", "Confirme a senha do administrador do sistema para o Oracle ASM." },

						{ "QuickInstallUI.txtSharedLocation.conciseHelpText", "Localização para armazenar os arquivos do Registro de Cluster." },
						{ "QuickInstallUI.txtSharedLocation.extendedHelpText", "Especifique um sistema de arquivos de cluster compartilhado visível pelo mesmo nome em todos os nós do cluster, com pelo menos 300 MB." },

						{ "QuickInstallUI.OSASM.conciseHelpText", "Conceder privilégios SYSDBA, SYSASM, SYSOPER a um grupo de sistema operacional  (OSASM)" },
						{ "QuickInstallUI.OSASM.extendedHelpText", "Selecione um grupo cujos membros tenham recebido os privilégios SYSDBA, SYSOPER e SYSASM para administrar o Oracle ASM." },

						{ "QuickInstallUI.chkMgmtConfigOption.conciseHelpText", "Configurar a Opção Banco de Dados de Gerenciamento" },
						{ "QuickInstallUI.chkMgmtConfigOption.extendedHelpText", "Selecione para configurar um tipo especial de banco de dados que será utilizado para gerenciar esta instância do Grid Infrastructure." },

						{ "ClusterConfigPane2.txtGNSSubDomain.conciseHelpText", "Identificar um subdomínio alocado ao cluster" },
						{ "ClusterConfigPane2.txtGNSSubDomain.extendedHelpText", "Os endereços neste subdomínio são designados automaticamente aos nós do cluster usando a resolução de nomes multicast." },

						{ "ClusterConfigPane2.txtGNSvip.conciseHelpText", "Identificar um endereço IP virtual ou o nome a ser usado pelo GNS" },
						{ "ClusterConfigPane2.txtGNSvip.extendedHelpText", "No caso de falha de um nó, os endereços IP virtuais falharão em todos os nós." },

						{ "DiskGroupCreationPane.txtGroupName.conciseHelpText", "Especifique um nome para o novo grupo de disco" },
						{ "DiskGroupCreationPane.txtGroupName.extendedHelpText", "Você deve criar um grupo de discos do Oracle ASM e adicionar dispositivos de disco a ele." },

						{ "DiskGroupCreationPane.rdoExtendedRedundancy.conciseHelpText", "Fornece proteção de dados durante as falhas do site." },
						{ "DiskGroupCreationPane.rdoExtendedRedundancy.extendedHelpText", "Isso é semelhante à redundância Flex e estende a proteção de dados do Oracle ASM para cobrir falha de sites." },

						{ "DiskGroupCreationPane.rdoFlexRedundancy.conciseHelpText", "O conteúdo do grupo de discos é espelhado de três formas" },
						{ "DiskGroupCreationPane.rdoFlexRedundancy.extendedHelpText", "Para criar um grupo de discos com redundância Flex, você deverá especificar pelo menos 3 grupos de falhas (3 dispositivos)." },

						{ "DiskGroupCreationPane.rdoHighRedundancy.conciseHelpText", "O conteúdo do grupo de discos é espelhado de três formas" },
						{ "DiskGroupCreationPane.rdoHighRedundancy.extendedHelpText", "Para criar um grupo de discos com alta redundância, você deve especificar pelo menos 3 grupos com falha (3 dispositivos)." },

						{ "DiskGroupCreationPane.rdoNormalRedundancy.conciseHelpText", "O conteúdo do grupo de discos é espelhado de duas formas" },
						{ "DiskGroupCreationPane.rdoNormalRedundancy.extendedHelpText", "Para criar um grupo de discos com redundância normal, você deve especificar pelo menos 2 grupos com falha (2 dispositivos)." },

						{ "DiskGroupCreationPane.rdoExternalRedundancy.conciseHelpText", "O conteúdo do grupo de discos não é espelhado pelo ASM" },
						{ "DiskGroupCreationPane.rdoExternalRedundancy.extendedHelpText", "Para criar um grupo de discos com redundância externa, você só precisa especificar 1 grupo com falha (1 dispositivo)." },

						{ "DiskGroupCreationPane.dropdownAU_Size.conciseHelpText", "Tamanho da Unidade de Alocação"},
						{ "DiskGroupCreationPane.dropdownAU_Size.extendedHelpText", "Tamanho da Unidade de Alocação. O valor default é definido para 1 MB. Não ultrapassar 64 MB"},
						
						{ "DiskGroupCreationPane.rdoCandidateDisks.conciseHelpText", "Exibir somente discos candidatos" },
						{ "DiskGroupCreationPane.rdoCandidateDisks.extendedHelpText", "Selecione os discos candidatos que você deseja adicionar ao grupo de discos. A Oracle recomenda que você selecione somente discos inteiros." },

						{ "DiskGroupCreationPane.rdoAllDisks.conciseHelpText", "Exibir discos de candidatos e de membros" },
						{ "DiskGroupCreationPane.rdoAllDisks.extendedHelpText", "Selecione os discos que você deseja adicionar ao grupo de discos. A Oracle recomenda que você selecione somente discos inteiros." },

						{ "DiskGroupCreationPane.btnStampDisk.conciseHelpText", "Ativar discos para o Oracle ASM" },
						{ "DiskGroupCreationPane.btnStampDisk.extendedHelpText", "Nos sistemas Microsoft Windows, use o Assistente do asmtoolg para fazer a marcação de discos a serem usados pelo Oracle ASM." },

						{ "DiskGroupCreationPane.btnDiscoveryPath.conciseHelpText", "Especificar um novo caminho de descoberta do disco " },
						{ "DiskGroupCreationPane.btnDiscoveryPath.extendedHelpText", "Para especificar um caminho de descoberta do disco, informe uma ou mais strings de descoberta do disco que identificam nomes do dispositivo de disco." },

						{ "DiskGroupCreationPane.btnFailureGroups.conciseHelpText", "Especificar Grupos de Falha para ASM" },
						{ "DiskGroupCreationPane.btnFailureGroups.extendedHelpText", "Para configurar grupos de falha para o ASM, informe um ou mais grupos de falha que possam ser usados para identificar discos." },

						{ "SCANInformationUI.txtSCANName.conciseHelpText", "Informe o nome de acesso do cliente único (SCAN)." },
						{ "SCANInformationUI.txtSCANName.extendedHelpText", "Informe o nome do SCAN configurado para o cluster." },

						{ "SCANInformationUI.numTxtFieldSCANPort.conciseHelpText", "Informe o número de porta do listener SCAN." },
						{ "SCANInformationUI.numTxtFieldSCANPort.extendedHelpText", "Informe o número de porta do listener SCAN." },

						{ "ASMDiskGroupOptionUI.rbUseDG.conciseHelpText", "Selecione um Grupo de Discos." },
						{ "ASMDiskGroupOptionUI.rbUseDG.extendedHelpText", "Selecione um Grupo de Discos para colocar o OCR e o Voting File." },

						{ "ASMDiskGroupOptionUI.rbCreateDG.conciseHelpText", "Crie um novo Grupo de Discos." },
						{ "ASMDiskGroupOptionUI.rbCreateDG.extendedHelpText", "Crie um novo Grupo de Discos para colocar o OCR e o Voting File." },

		                { "ASMDiskGroupOptionUI.btnChangeDiskstring.conciseHelpText", "Altere a String de Descoberta." },
		                { "ASMDiskGroupOptionUI.btnChangeDiskstring.extendedHelpText", "Altere a String de Descoberta para localizar outros Grupos de Disco." },

		                { "AutoUpdatesOptionsPane.rdoMyOracleSupport.conciseHelpText",
	                                    "Selecione esta opção para fazer o download de updates." },
	                    { "AutoUpdatesOptionsPane.rdoMyOracleSupport.extendedHelpText",
	                                    "Selecione esta opção para fazer o download de updates." },
	                    { "AutoUpdatesOptionsPane.rdoOffline.conciseHelpText",
	                                    "Selecione esta opção para usar as atualizações submetidas a download." },
	                    { "AutoUpdatesOptionsPane.rdoOffline.extendedHelpText",
	                                    "Selecione esta opção para usar as atualizações submetidas a download." },
	                    { "AutoUpdatesOptionsPane.rdoSkipUpdates.conciseHelpText",
	                                    "Selecione esta opção para ignorar as atualizações." },
	                    { "AutoUpdatesOptionsPane.rdoSkipUpdates.extendedHelpText",
	                                    "Selecione esta opção para ignorar as atualizações." },
	                    { "AutoUpdatesOptionsPane.txtMOSUserName.conciseHelpText",
	                                    "Forneça o nome do usuário do My Oracle Support." },
	                    { "AutoUpdatesOptionsPane.txtMOSUserName.extendedHelpText",
	                                    "Forneça o nome do usuário do My Oracle Support." },
	                    { "AutoUpdatesOptionsPane.txtMOSPassword.conciseHelpText",
	                                    "Forneça a senha do My Oracle Support." },
	                    { "AutoUpdatesOptionsPane.txtMOSPassword.extendedHelpText",
	                                    "Forneça a senha do My Oracle Support." },
	                    { "AutoUpdatesOptionsPane.txtDownloadLocation.conciseHelpText",
	                                    "Forneça a localização das atualizações submetidas a download." },
	                    { "AutoUpdatesOptionsPane.txtDownloadLocation.extendedHelpText",
	                                    "Forneça a localização das atualizações submetidas a download." },
	                    { "UpdatesListPane.chxApplyUpdates.conciseHelpText",
	                                    "Selecione esta opção para aplicar todas as atualizações." },
	                    { "UpdatesListPane.chxApplyUpdates.extendedHelpText",
	                                    "Selecione esta opção para aplicar todas as atualizações." },
	                    { "UpdatesListPane.txtDownloadLocation.conciseHelpText",
	                                    "Forneça uma localização para fazer o download das atualizações." },
	                    { "UpdatesListPane.txtDownloadLocation.extendedHelpText",
	                                    "Forneça uma localização para fazer o download das atualizações." },
		                
	                    /** -- root config
						 * 
						 */
	                    
					  { "RootConfigurationMethodPane.rdoUseRoot.conciseHelpText",
	                      "Utilizar credencial de usuário \"raiz\"."},	
	                  { "RootConfigurationMethodPane.rdoUseRoot.extendedHelpText",
	                      "Selecione esta opção para utilizar a credencial de usuário \"raiz\" para executar scripts raiz automaticamente."},
	                  { "RootConfigurationMethodPane.rootPassword.conciseHelpText",
	                      "Senha do usuário raiz."	},			  
	                  { "RootConfigurationMethodPane.rootPassword.extendedHelpText",
	                      "Informe a senha do usuário raiz."	},
	                  { "RootConfigurationMethodPane.rdoUseSudo.conciseHelpText",
	                      "Utilizar programa Sudo"},
	                  { "RootConfigurationMethodPane.rdoUseSudo.extendedHelpText",
	                      "Selecione esta opção para utilizar o programa Sudo para executar scripts raiz automaticamente."},	
	                  { "RootConfigurationMethodPane.txtSudoPath.conciseHelpText",
	                      "Caminho do programa Sudo."},
	                  { "RootConfigurationMethodPane.txtSudoPath.extendedHelpText",
	                      "Informe o local em que o programa Sudo está configurado no sistema."},
	                  { "RootConfigurationMethodPane.btnBrowseSudoPath.conciseHelpText",
	                      "Botão Procurar" },
	                  { "RootConfigurationMethodPane.btnBrowseSudoPath.extendedHelpText",
	                      "Clique no botão para selecionar o local do programa Sudo utilizando o FileChooser" },

	                  { "RootConfigurationMethodPane.sudoPassword.conciseHelpText",
	                      "Senha de usuário Sudo"	  },			  
	                  { "RootConfigurationMethodPane.sudoPassword.extendedHelpText",
	                      "Informe uma senha que possa ser utilizada para executar o script raiz utilizando o programa Sudo."	},			  
	                  { "RootConfigurationMethodPane.rdoUsePB.conciseHelpText",
	                      "Utilize o Power Broker."	},	
	                  { "RootConfigurationMethodPane.rdoUsePB.extendedHelpText",
	                      "Selecione esta opção para utilizar o programa Power Broker para executar scripts raiz automaticamente."	},	
	                  { "RootConfigurationMethodPane.txtPBPath.conciseHelpText",
	                      "Caminho do programa Power Broker."	},	
	                  { "RootConfigurationMethodPane.txtPBPath.extendedHelpText",
	                      "Informe o local em que o programa Power Broker está configurado no sistema."	},	
	                  { "RootConfigurationMethodPane.btnBrowsePBPath.conciseHelpText",
	                      "Botão Procurar"	},	
	                  { "RootConfigurationMethodPane.btnBrowsePBPath.extendedHelpText",
	                      "Clique no botão para selecionar o local do programa Power Broker utilizando o FileChooser"	},	
	                  { "RootConfigurationMethodPane.pbPassword.conciseHelpText",
	                      "Senha para o Power Broker."	  },	 			  
	                  { "RootConfigurationMethodPane.pbPassword.extendedHelpText",
	                      "Informe uma senha que possa ser utilizada para executar o script raiz utilizando o programa Power Broker."	},
		                
	                  { "RootConfigurationMethodPane.cbxRunConfigScripts.conciseHelpText",
		                      "Executar scripts de configuração automaticamente."},
		                  { "RootConfigurationMethodPane.cbxRunConfigScripts.extendedHelpText",
		                      "Selecione esta opção para permitir que o instalador execute as operações relacionadas ao usuário \"raiz\" automaticamente."},
		                  { "RootConfigurationMethodPane.txtSudoUser.conciseHelpText",
		                      "Nome do usuário do Sudo."},			  
		                  { "RootConfigurationMethodPane.txtSudoUser.extendedHelpText",
		                      "Especifique o usuário que tenha privilégios para executar os scripts raiz utilizando o programa Sudo."},		  
		                  { "RootConfigurationMethodPane.txtPBUser.conciseHelpText",
		                      "Nome do usuário do Power Broker."},			  
		                  { "RootConfigurationMethodPane.txtPBUser.extendedHelpText",
		                      "Especifique o usuário que tenha privilégios para executar os scripts raiz utilizando o programa Power Broker."},            
	                    /** -- mgmt config
						 * 
						 */
	                  { "MgmtDBGUI.rdoLocalGIMR.conciseHelpText",
	                      "GIMR Local"	},			  
	                  { "MgmtDBGUI.rdoLocalGIMR.extendedHelpText",
	                      "Selecione para configurar o banco de dados do GIMR no local."},
	                  { "MgmtDBGUI.rdoRemoteGIMR.conciseHelpText",
	                      "GIMR Remoto"},			  
	                  { "MgmtDBGUI.rdoRemoteGIMR.extendedHelpText",
	                      "Selecione para usar um banco de dados do GIMR existente."},
	                  { "MgmtDBGUI.rdoNoGIMR.conciseHelpText",
	                      "Recusar a opção Banco de dados de gerenciamento."	  },			  
	                  { "MgmtDBGUI.rdoNoGIMR.extendedHelpText",
	                      "Selecione esta opção para não configurar o banco de dados GIMR."	},		
	                  { "MgmtDBGUI.txtCredFile.conciseHelpText",
	                      "Arquivo de Credenciais do GIMR Remoto."},
	                  { "MgmtDBGUI.txtCredFile.extendedHelpText",
	                      "Forneça a localização do Arquivo de credenciais."},
	                  { "MgmtDBGUI.btnBrowseCredFile.conciseHelpText",
	                        "Botão Procurar"	},
	                  { "MgmtDBGUI.btnBrowseCredFile.extendedHelpText",
	                      "Clique no botão para selecionar o local do arquivo de credenciais utilizando o FileChooser."},
			  /* ------------------------- Windows Secure Option UI -------------------------
			     ---------------------------------------------------------------------- */
			  { "WindowsSecureOptionPane.jRadioBtnExistingUser.conciseHelpText",
			      "Utilize as credenciais de usuário existentes."	},			  
			  { "WindowsSecureOptionPane.jRadioBtnExistingUser.extendedHelpText",
			      "Selecione esta opção para utilizar as credenciais de usuário existentes para o usuário do Oracle Home."},
			  { "WindowsSecureOptionPane.jRadioBtnNewUser.conciseHelpText",
		          "Crie um Novo usuário."	},			  
			  { "WindowsSecureOptionPane.jRadioBtnNewUser.extendedHelpText",
			      "Selecione esta opção para criar um novo usuário local do Windows a ser utilizado como usuário do Oracle Home."},
			  { "WindowsSecureOptionPane.jRadioBtnBuiltInUser.conciseHelpText",
			      "Use a Conta Incorporada."	},			  
			  { "WindowsSecureOptionPane.jRadioBtnBuiltInUser.extendedHelpText",
			      "Selecione esta opção para utilizar a conta Incorporada do Windows para o usuário do Oracle Home."},
			  { "WindowsSecureOptionPane.jTxtFldExistingUserName.conciseHelpText",
			      "Forneça o nome de usuário existente."	},			  
			  { "WindowsSecureOptionPane.jTxtFldExistingUserName.extendedHelpText",
			      "Forneça o nome de usuário existente."},			  
			  { "WindowsSecureOptionPane.txtExistingUserPassword.conciseHelpText",
			      "Forneça a senha de usuário existente."},			  
			  { "WindowsSecureOptionPane.txtExistingUserPassword.extendedHelpText",
			      "Forneça a senha de usuário existente."},
			  { "WindowsSecureOptionPane.jTxtFldNewUserName.conciseHelpText",
			      "Forneça um novo nome de usuário."	},			  
			  { "WindowsSecureOptionPane.jTxtFldNewUserName.extendedHelpText",
			      "Forneça um novo nome de usuário."	},			  
			  { "WindowsSecureOptionPane.txtNewUserPassword.conciseHelpText",
			      "Forneça uma nova senha de usuário."},			  
			  { "WindowsSecureOptionPane.txtNewUserPassword.extendedHelpText",
			      "Forneça uma nova senha de usuário."},
			  { "WindowsSecureOptionPane.txtConfirmPassword.conciseHelpText",
				    "Confirme a nova senha de usuário."	},
				{ "WindowsSecureOptionPane.txtConfirmPassword.extendedHelpText",
				    "Confirme a nova senha de usuário."	},	
	                  
	                  /**
	                   * Cluster page - to config auto node designation
	                   */
	                  { "ClusterConfigPane.spinHubSize.conciseHelpText",
	                      "Tamanho do nó Hub de Destino" },
	                  { "ClusterConfigPane.spinHubSize.extendedHelpText",
	                      "O tamanho do nó Hub de destino corresponde ao número total de nós AUTO que estarão operacionais como nós Hub no cluster"},

			  { "ManagementOptionsUI.chxCloudControl.conciseHelpText",
	                      "Registrar no EM Cloud Control" },
			  { "ManagementOptionsUI.chxCloudControl.extendedHelpText",
	                      "Registre destinos do Oracle Clusterware e do Oracle ASM no Oracle Enterprise Manager Cloud Control."},
		  { "ManagementOptionsUI.txtAdminPasswd.conciseHelpText",
	                      "Senha do usuário do EM Cloud Control" },
		  { "ManagementOptionsUI.txtAdminPasswd.extendedHelpText",
		      "Senha para fazer log-in no Oracle Enterprise Manager."},
		  { "ManagementOptionsUI.txtAdminUser.conciseHelpText",
		          "Nome de usuário para o usuário do EM Cloud Control" },
			  { "ManagementOptionsUI.txtAdminUser.extendedHelpText",
		      "Nome de usuário para fazer log-in no Oracle Enterprise Manager."},
			  { "ManagementOptionsUI.txtOMSHost.conciseHelpText",
		          "Nome do host para o EM Cloud Control" },
			  { "ManagementOptionsUI.txtOMSHost.extendedHelpText",
		      "Nome do host em que o Repositório de gerenciamento está em execução."},
			  { "ManagementOptionsUI.txtOMSPort.conciseHelpText",
		          "Número da porta do EM Cloud Control" },
			  { "ManagementOptionsUI.txtOMSPort.extendedHelpText",
		      "Número da porta do Oracle Enterprise Manager para receber solicitações do Serviço de Gerenciamento."},
                  { "SwInstallOptionUI.rdoCreateCRSSoftwareType.conciseHelpText",
                      "Selecione esta opção para instalar os arquivos binários do software para um Cluster" },
                  { "SwInstallOptionUI.rdoCreateCRSSoftwareType.extendedHelpText",
                      "Selecione para instalar os arquivos binários do software Oracle Grid Infrastructure para um Cluster e para adiar a configuração para um momento posterior."},
                  { "SwInstallOptionUI.rdoCreateHASoftwareType.conciseHelpText",
                      "Selecione esta opção para instalar os arquivos binários do software para um Servidor Stand-alone" },
                  { "SwInstallOptionUI.rdoCreateHASoftwareType.extendedHelpText",
                      "Selecione para instalar os arquivos binários do software Oracle Grid Infrastructure para um Servidor Stand-alone e para adiar a configuração para um momento posterior."},
                
                  /**
                   * Application VIP pane
                   */
                  { "ApplicationVIPGUI.txtClusterName.conciseHelpText",
                      "Especifique o Nome do Cluster" },
                  { "ApplicationVIPGUI.txtClusterName.extendedHelpText",
                      "O nome do cluster deve ser exclusivo em toda a empresa." },
                  { "ApplicationVIPGUI.txtVIPAddress.conciseHelpText",
                      "Nome de Host Virtual para sua aplicação"},
                  { "ApplicationVIPGUI.txtVIPAddress.extendedHelpText",
                      "Identifique um nome de host virtual a ser configurado para sua aplicação." },
                  
		    	/**
                   * Application Storage
                   */
                  { "ApplicationStorageUI.chbxConfigureAppStorage.conciseHelpText",
                          "Configurar o armazenamento para sua aplicação"	},			  
                      { "ApplicationStorageUI.chbxConfigureAppStorage.extendedHelpText",
                          "Selecione esta opção para configurar opções de armazenamento para sua aplicação."},
                      { "ApplicationStorageUI.rdoACFS.conciseHelpText",
                          "ACFS (Advanced Cluster File System)"},			  
                      { "ApplicationStorageUI.rdoACFS.extendedHelpText",
                          "Selecione esta opção para configurar sua aplicação no armazenamento ACFS configurado neste cluster."},
                      { "ApplicationStorageUI.rdoSharedStorage.conciseHelpText",
                          "Armazenamento Compartilhado"},			  
                      { "ApplicationStorageUI.rdoSharedStorage.extendedHelpText",
                          "Selecione esta opção para configurar o armazenamento da sua aplicação em um sistema de arquivos compartilhados existente."},
                      { "ApplicationStorageUI.txtACFSMountPoint.conciseHelpText",
                          "Ponto de Montagem do ACFS"},			  
                      { "ApplicationStorageUI.txtACFSMountPoint.extendedHelpText",
                          "Especifique o ponto de montagem ACFS para configurar o armazenamento ACFS da sua aplicação."},
                      { "ApplicationStorageUI.spinACFSMountSize.conciseHelpText",
                          "Tamanho de Montagem do ACFS"},			  
                      { "ApplicationStorageUI.spinACFSMountSize.extendedHelpText",
                          "Especifique o tamanho da montagem do ACFS (em GB) para configurar o armazenamento do ACFS do seu aplicativo."},
                      { "ApplicationStorageUI.btnBrowseACFSMountPoint.conciseHelpText",
                          "Botão Procurar"},
                      { "ApplicationStorageUI.btnBrowseACFSMountPoint.extendedHelpText",
                          "Clique no botão para selecionar o local do ponto de montagem ACFS usando o FileChooser."},
                      { "ApplicationStorageUI.txtSharedPath.conciseHelpText",
                          "Localização de Armazenamento Compartilhado"},			  
                      { "ApplicationStorageUI.txtSharedPath.extendedHelpText",
                          "Especifique o local compartilhado para configurar o armazenamento compartilhado da sua aplicação."},
                      { "ApplicationStorageUI.btnBrowseSharedPath.conciseHelpText",
                          "Botão Procurar"},
                      { "ApplicationStorageUI.btnBrowseSharedPath.extendedHelpText",
                          "Clique no botão para selecionar o local compartilhado utilizando o FileChooser."},
		  { "GIMROptionUI.rdoLocalGIMR.conciseHelpText",
                          "GIMR Local"},			  
		  { "GIMROptionUI.rdoLocalGIMR.extendedHelpText",
                          "Selecione esta opção se desejar configurar o GIMR (Grid Infrastructure Management Repository) deste cluster no local."},
                  { "GIMROptionUI.rdoRemoteGIMR.conciseHelpText",
                          "GIMR Remoto"},			  
                  { "GIMROptionUI.rdoRemoteGIMR.extendedHelpText",
                          "Selecione esta opção se desejar configurar o GIMR (Grid Infrastructure Management Repository) deste cluster remotamente em um cluster do servidor."},
		  { "GIMROptionUI.txtRemoteGIMRData.conciseHelpText",
                          "Arquivo de Dados do Cliente GIMR Remoto"},			  
                  { "GIMROptionUI.txtRemoteGIMRData.extendedHelpText",
                          "Especifique o arquivo de Dados de Credenciais do GIMR para configurar o GIMR Remoto."},
		  { "GIMROptionUI.chbxConfigureGIMRDataDG.conciseHelpText",
                          "Separar dados de GIMR com dados de Clusterware"},			  
                  { "GIMROptionUI.chbxConfigureGIMRDataDG.extendedHelpText",
                          "Selecione essa opção caso deseje que os dados do GIMR fiquem em um grupo de discos separado"},
                  { "DiskGroupCreationPane.chbxConfigureAFD.conciseHelpText",
                          "Configurar o Oracle ASM Filter Driver"},			  
                  { "DiskGroupCreationPane.chbxConfigureAFD.extendedHelpText",
                          "Selecione esta opção se quiser configurar o Oracle ASM Filter Driver"},
                  { "GIMRDataDGCreationUI.chbxConfigureRHPS.conciseHelpText",
                          "Configurar o FPP (Fleet Patching and Provisioning) Server"},			  
                  { "GIMRDataDGCreationUI.chbxConfigureRHPS.extendedHelpText",
                          "Selecione esta opção se desejar configurar e iniciar o Oracle FPP (Fleet Patching and Provisioning) Server"},

                  /**
                   * ASM On NAS
                   */
                  { "ASMStorageTypeUI.rdoASMOnNAS.conciseHelpText",
                          "Configurar o ASM no NFS"	},			  
                  { "ASMStorageTypeUI.rdoASMOnNAS.extendedHelpText",
                          "Escolha essa opção para configurar discos automaticamente em um local do NFS para grupos de discos do ASM"},
                  { "ASMStorageTypeUI.rdoASM.conciseHelpText",
                          "Configurar o ASM em dispositivos de bloco"	},			  
                  { "ASMStorageTypeUI.rdoASM.extendedHelpText",
                          "Escolha essa opção para configurar o ASM em dispositivos de bloco."},
		  { "ASMOnNASStorageDetailsUI.txtOCRMountPoint.conciseHelpText",
                          "Local do NAS para armazenar OCR/VDSK"	},			  
                  { "ASMOnNASStorageDetailsUI.txtOCRMountPoint.extendedHelpText",
                          "Especifique o local do NAS onde serão criados discos para armazenar arquivos OCR/VDSK."},
		  { "ASMOnNASStorageDetailsUI.txtGIMRMountPoint.conciseHelpText",
                          "Local do NAS para armazenar dados do GIMR"	},			  
                  { "ASMOnNASStorageDetailsUI.txtGIMRMountPoint.extendedHelpText",
                          "Especifique o local do NAS onde serão criados discos para armazenar dados do GIMR."},
		  { "ASMOnNASStorageDetailsUI.chbxConfigureGIMRDG.conciseHelpText",
                          "Armazenar dados do GIMR em um grupo de discos distinto"	},			  
                  { "ASMOnNASStorageDetailsUI.chbxConfigureGIMRDG.extendedHelpText",
                          "Escolha essa opção para armazenar os dados do GIMR em um grupo de discos distinto que não seja o do OCR/VDSK."},
		  /**
                   * FPP server
                   */
                  { "DiskGroupCreationPane.chbxConfigureRHPS.conciseHelpText",
                          "Configurar Oracle Fleet Patching and Provisioning (FPP) Server"},			  
                  { "DiskGroupCreationPane.chbxConfigureRHPS.extendedHelpText",
                          "Selecione esta opção se desejar configurar e iniciar o Oracle FPP (Fleet Patching and Provisioning) Server"},
                 { "DiskGroupCreationPane.cbxSelectDisks.conciseHelpText",
                          "Exibir discos"	},			  
                  { "DiskGroupCreationPane.cbxSelectDisks.extendedHelpText",
                          "Exibir os discos Candidatos/Provisionados descobertos ou Todos os discos que incluam discos membros "}

	};

	/**
	 * ListResourceBundle declares this method abstract, and the annotation makes the compiler
	 * check that the signature still matches it. ResourceBundle calls it when this bundle first
	 * needs its lookup map, not when the class is loaded.
	 */
	@Override
	public Object[][] getContents()
	  {
	    // Hands back the static array itself, not a copy, so every call returns the same rows.
	    // ListResourceBundle reads the array only once, when it builds its map. A change made to
	    // the array after that first lookup would not reach the strings returned by getString.
	    return contents;
	  }

	}
