/*
 * Supplies the Brazilian Portuguese text for agent configuration messages: short error messages
 * under keys such as NO_TGTS_FILE or OMS_CONNECTION_FAILURE, and longer usage texts for emctl
 * config agent commands under keys ending in _HELP. One static table of key/value pairs holds all
 * of it, and getContents hands that table to the ListResourceBundle machinery, which builds its
 * lookup map from it. Callers then read the text by key through the usual ResourceBundle getters
 * such as getString. ResourceBundle.getBundle chooses this class for the pt_BR locale because of
 * the _pt_BR suffix on the class name, so the class must keep that name in this package to be
 * found.
 */
package oracle.sysman.emd.targetIntg.agent;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle so that only getContents has to be written here; handleGetObject and
 * getKeys come from the base class, which answers every lookup from a map built out of the
 * returned table. When a key is absent from this table, ResourceBundle tries the parent bundle
 * that getBundle linked to this one. If no bundle in that chain has the key, getString and
 * getObject throw MissingResourceException rather than returning null. Adding a message therefore
 * means adding a row here under the exact key the callers pass, with no other registration step
 * needed in this class.
 */
public class AgentConfigMsg_pt_BR extends ListResourceBundle
{
    /**
     * Each row is a two-element pair, with the String key in column 0 and its translated String
     * text in column 1. Keys are matched exactly and case-sensitively, so renaming one here sends
     * lookups for the old key to the parent bundle. ListResourceBundle rejects a null key or value
     * when it loads the table. If a key were listed twice, the base class puts pairs into its map
     * in row order, so the later row would win. Keys may follow any order, because lookups go
     * through that map rather than through the array position of a row.
     */
    static final Object[][] contents = { 
	       
        { "NO_ADMIN_FILE", "Não há arquivos em {0}" },
        { "NO_TGTS_FILE", "Não há arquivo targets.xml em {0}" },
        { "NO_EMLOC", "Não é possível determinar a localização do EM" },
        { "NO_TARGET", "Não há elementos de alvo no arquivo: {0}" },
        { "TGT_SAVE_ERR", "Erro ao salvar lista de alvos em {0} :: {1}" },
        { "DUP_TGT", "O alvo [{0},{1}] já está presente em {2}" },
        { "TGT_ABSENT", "O alvo [{0},{1}] não está presente em {2}" },
        { "PARSE_EX", "Exceção ao fazer parse de arquivo de alvos {0} \n {1}" },
        { "BAD_PLATFORM", "Não é possível determinar a localização do EM: Plataforma desconhecida"},
        { "CMDEXEC_FAILED", "Erro durante a execução do comando {0}.  {1}" },
        { "WAIT_INTERRUPT","Interrompido com erro {1} enquanto aguardava a conclusão do processo {0}" },
        { "INVALID_CENTRAL_AGENT_HOME", "O Home do Agente Central não é válido" },
        { "INVALID_EMD_PROPERTIES_FILE", "O arquivo emd.properties do Agente é inválido." },
        { "FAIL_READ_TARGETS_FILE", "Falha ao ler o arquivo target.xml" },
		{ "AGENT_SECURE_MODE_ERROR", "A configuração do modo seguro do Agente é inválida" }, 
        { "OMS_CONNECTION_FAILURE", "Falha ao estabelecer conexão com o OMS" },
        { "OMS_HANDSHAKE_FAILURE", "Falha no handshake com o OMS. A versão do OMS é {0}" },
        { "DUPLICATE_TARGET", "Alvo duplicado: {0}" },
        { "DUPLICATE_ASSOC", "Associação de alvo duplicado: {0}" },
        { "TARGET_NOT_EXIST", "Alvo não existe: {0}" },
        { "TARGETS_FILE_PARSING_ERROR", "Erro de parse no arquivo xml do alvo" },
        { "ASSOCS_FILE_PARSING_ERROR", "Erro de parse de arquivo xml de Associação de Alvo" },
        { "OMS_UPLOAD_FAILURE", "Falha de upload de alvo no OMS" },
        { "OMS_ASSOC_UPLOAD_FAILURE", "Falha de upload de Associação de Alvo no OMS" },
        
        { "ADD_TARGET_HELP",
                "Adiciona um alvo à lista de alvos monitorados pelo agente do EM.\n\n" +
                "Uso \n" +
                "\temctl config agent addTarget [force (true  | false)] <target>\n" +
                "Parâmetros \n" + 
                "\ttarget - TargetInstance a ser adicionada \n"  +
                "\t[force] - Booleano. Se esta opção for definida como verdadeira, um alvo existente com o mesmo nome e o mesmo tipo que o adicionado será substituído\n" +
                "Exceções Geradas \n" +
                "\tTargetAdditionException \n" + 
                "\tInvalidOraHomeException - não é possível determinar o ORACLE_HOME\n\n" },
        
        { "ADD_TARGET_FROM_FILE_HELP",
                "Adiciona um alvo à lista de alvos monitorados pelo agente do EM.\n\n" +
                "Uso \n" +
                "\temctl config agent oracle.sysman.emd:addTargetFromFile [forceOpt ((true | force | -f) | false)] <fileLoc>\n" +
                "Parâmetros \n" + 
                "\tfileLoc - O arquivo contendo a descrição XML do alvo a ser adicionado \n"  +
                "\tforceOpt - f se for igual a -f ou -force ou verdadeiro, um alvo existente com o mesmo nome e o mesmo tipo que o especificado na localização do arquivo será substituído pela nova instância\n" +
                "Exceções Geradas \n" +
                "\tTargetAdditionException \n" +
                "\tInvalidOraHomeException - não é possível determinar o ORACLE_HOME \n" +
                "\tIOException - Erro de entrada/saída\n\n" },
        
        { "MODIFY_TARGET_HELP",
                "Modifica um alvo especificado. Os membros compostos deste alvo não são afetados por esta operação.\n\n" +
                "Uso \n" +
                "\temctl config agent modifyTarget <target>\n" +
                "Parâmetros \n" +
                "\ttarget - TargetInstance a ser modificada\n" +
                "Exceções Geradas \n" +
                "\tTargetModificationException \n" +
                "\tInvalidOraHomeException - não é possível determinar o ORACLE_HOME\n\n" },
        
        { "MODIFY_TARGET_FROM_FILE_HELP",
                "Modifica um alvo conforme especificado em um arquivo. O arquivo deverá conter um fragmento de código XML descrevendo o alvo a ser modificado. Os membros compostos deste alvo não são afetados por esta operação.\n\n" +
                "Uso \n" +
                "\temctl config agent oracle.sysman.emd:modifyTargetFromFile <fileLoc>\n" +
                "Parâmetros \n" +
                "\tfileLoc - O arquivo contendo a descrição XML do alvo a ser adicionado \n" +
                "Exceções Geradas \n" +
                "\tTargetModificationException \n" +
                "\tInvalidOraHomeException - não é possível determinar o ORACLE_HOME \n" +
                "\tIOException - Erro de entrada/saída\n\n" },
        
        { "DELETE_TARGET_HELP",
                "Deleta a instância-alvo especificada. O nome e o tipo fazem distinção entre maiúsculas e minúsculas.\n\n" +
                "Uso \n" +
                "\temctl config agent oracle.sysman.emd:deleteTarget <targetType> <targetName>\n" +
                "Parâmetros \n" +
                "\ttargetType - O tipo de alvo \n" +
                "\ttargetName - O nome do alvo\n" +
                "Exceções Geradas \n" +
                "\tTargetDeletionException \n" +
                "\tInvalidOraHomeException - não é possível determinar o ORACLE_HOME \n" +
                "\tIOException - Erro de Entrada/Saída\n\n" },
        
        { "LIST_TARGETS_HELP",
                "Enumera alvos do tipo tType presentes no arquivo targets.xml. Se tType for nulo, todos os alvos serão retornados.\n\n" + 
                "Uso\n" + 
                "\temctl config agent listTargets [tType] [decryptLevel | hideEncryptedData]\n" +
                "Parâmetros \n" +
                "\ttType - O tipo de alvo \n" +
                "\tdecryptLevel - Inteiro. Se o valor for nulo, todos os alvos serão retornados \n" +
                "\thideEncryptedData - Booleano. Se verdadeiro, não retornará os dados criptografados.\n" +
                "Retorna \n" +
                "\tTargetInstance array.\n" +
                "Exceções Geradas \n" +
                "\tTargetListException \n" +
                "\tInvalidOraHomeException - não é possível determinar o ORACLE_HOME \n" +
                "\tIOExceção - Erro de Entrada/Saída\n\n" },
        
        { "PRINT_TARGETS_HELP",
                "Imprime alvos do tipo tType presentes no arquivo targets.xml. Se tType for nulo, todos os alvos serão impressos.\n\n" +
                "Uso \n" +
                "\temctl config agent oracle.sysman.emd:printTargets [tType]\n" +
                "Parâmetros \n" +
                "\ttType - O Tipo de alvo\n" +
                "Exceções Geradas \n" +
                "\tTargetListException \n" +
                "\tInvalidOraHomeException - não é possível determinar o ORACLE_HOME \n" +
                "\tIOException - Erro de Entrada/Saída\n\n" },
        
        { "LIST_TARGETS_FULLY_HELP",
                "Lê todos os alvos no ORACLE_HOME de origem especificada - source_oracle_home"                 
                + "(se nulo - no ORACLE_HOME atual local para TargetInstaller,) e os grava em stdout "+
                "no formato adequado para o agente no ORACLE_HOME de destino - destination_oracle_home. "+
		"Também mostrará os dados criptografados.\n\n" + 
                "Uso \n"+
                "\temctl config agent listTargetsFully "+
                "[<destination_oracle_home> | <source_oracle_home destination_oracle_home>]\n" +
                "Parâmetros \n" +
                "\tdestination_oracle_home - destino ORACLE_HOME \n" +
                "\tsource_oracle_home - source ORACLE_HOME\n" +
                "Exceções Gerados \n" +
                "\tTargetListException \n" +   
                "\tInvalidOraHomeException - não é possível determinar o ORACLE_HOME \n" +
                "\tIOException - Erro de Entrada/Saída\n\n" },
        
        { "ADD_TARGETS_FILE_HELP",
                "Adiciona alvos de um arquivo à lista de alvos monitorados pelo agente do EM agent\n\n" +
                "Uso \n" +
                "\temctl config agent oracle.sysman.emd:addFileToTargetsXml [forceOpt ((true | force | -f) | false)] <xmlFileToAdd>\n" +
                "Parâmetros \n" +
                "\txmlFileToAdd - o arquivo xml a ser adicionado deverá estar no formato targets.xml \n" +
                "\tforceOpt - se for igual a -f ou -force ou true, um alvo existente com o mesmo nome e o tipo que o especificado em xmlFileToAdd será substituído pela nova instância\n" +
                "Exceções Geradas \n" +
                "\tTargetAdditionException \n" +
                "\tInvalidOraHomeException - não é possível determinar o ORACLE_HOME \n" +
                "\tIOException - Erro de Entrada/Saída\n\n" },
        
        { "ADD_CLASSPATH_HELP",
                "Adiciona uma nova entrada ao arquivo de configuração sysman/config/classpath.lst, " +
                "que lista o caminho completo de arquivos jar utilizados por JavaWrapperFetchlet (" + 
                "classpath.lst). Ignora a entrada que já existe no arquivo. Não verifica a validade " +
                "do nome de caminho fornecido. \n\n" + 
                "Uso \n" +
                "\temctl config agent oracle.sysman.emd:addToClasspathLst <jarName>\n" +
                "Parâmetros \n" +
                "\tjarName - O caminho do arquivo jar (Por exemplo, /emdRoot/lib/xmlparserv2.jar)\n" +
                "Exceções Geradas \n" +
                "\tClasspathLstException \n" +
                "\tFileNotFoundException - Arquivo jar não encontrado \n" +
                "\tInvalidOraHomeException - não é possível determinar o ORACLE_HOME \n" +
                "\tIOException - Erro de Entrada/Saída\n\n" },
        
        { "RELOAD_TARGETS_HELP",
                "Faz com que o agente do EM recarregue o arquivo targets.xml. " +
                "Se o agente não estiver sendo executado, esta chamada não terá " + 
                "qualquer efeito.\n" + 
                "OBSERVAÇÃO - Útil para efetivar alterações feitas em targets.xml\n\n" + 
                "Uso \n" +
                "\temctl config agent oracle.sysman.emd:reloadTargets\n" +
                "Parâmetros \n" +
                "\tNenhum\n" +
                "Exceções Geradas \n" +   
                "\tTargetReloadException \n" +
                "\tInvalidOraHomeException - não é possível determinar o ORACLE_HOME \n" +
                "\tIOException - Erro de Entrada/Saída\n\n" },
        
        { "SET_CENTR_AGENT_HOME_HELP",
            "Adiciona todos os centralAgentPaths a curOraHome/sysman/emd/centralagents.lst se curOraHome não for nulo; " +
            "caso contrário, adiciona a ORACLE_HOME/sysman/emd/centralagents.lst, onde o ORACLE_HOME é a propriedade " +
            "Java. A adição é feita da seguinte forma: \n" +
            "\t1) Se a entrada já estiver em centralagents.lst, nada será feito \n" +
            "\t2) Se a entrada não estiver em centralagents.lst, nós: \n" +
            "\t\ta) a adicionaremos à centralagents.lst \n" +
            "\t\tb) leremos o arquivo argets.xml file do curOraHome (ou do ORACLE_HOME se curOraHome for nulo) e tentaremos adicionar todos esses alvos ao novo agente central \n" +
            "\t3) Se houver uma entrada lá, mas não em centralAgentPaths, nós: \n" +
            "\t\ta) deletaremos a entrada de centralagents.lst \n" +
            "\t\tb)  leremos o arquivo targets.xml do curOraHome (ou ORACLE_HOME se curOraHome for nulo) e deletaremos esses alvos da antiga entrada do agente central. \n" +
            "\tnão a adicionaremos novamente ao arquivo.\n\n" +
            "OBSERVAÇÃO - cada membro dos centralAgentPaths deve ser exclusivo. \n\n" +
            "Parâmetros \n" + 
            "\tcentralAgentPaths - Os caminhos completos das localizações dos homes dos agentes centrais que desejamos adicionar.\n" +
            "Exceções Geradas \n" +
            "\tCentralHomeAdditionException \n" +
            "\tTargetDeletionException \n" +
            "\tFileNotFoundException - arquivo jar não encontrado \n" +
            "\tInvalidOraHomeException - não é possível determinar o ORACLE_HOME \n" +
            "\tIOException - Erro de Entrada/Saída\n\n" },
        
        { "UNREG_FOR_CENTR_MONITOR_HELP",
                "Cancela o registro no agente central.\n\n" +
                "Uso \n" +
                "\temctl config agent oracle.sysman.emd:unregisterForCentralMonitoring <productOH> <stateHome>\n" +
                "Parâmetros \n" +
                "\tproductOH - O caminho completo do diretório home do produto\n" +
                "\tstateHome - O caminho completo do diretório home de estado\n" + 
                "Retorna \n" +
                "\tNada\n" +
                "Exceções Geradas \n" +
                "\tTgtctlException \n" +
                "\tTargetDeletionException \n" +
                "\tIOException - Erro de Entrada/Saída\n\n" },
        
        { "REG_904_FOR_CENTR_MONITOR_HELP",
                "Registra no agente central para monitoramento.\n\n" +
                "Uso \n" +
                "\temctl config agent oracle.sysman.emd:registerWith904ForCentralMonitoring <centralHome> <productOH>\n" +
                "Parâmetros \n" +
                "\tcentralHome - O caminho completo do diretório home do agente central \n" +
                "\tproductOH - O caminho completo do diretório home do produto\n" + 
                "Retorna \n" +
                "\tNada\n" +
                "Exceções Geradas \n" +
                "\tTgtctlException \n" +
                "\tIOException - Erro de Entrada/Saída\n\n" },
        
        { "REG_FOR_CENTR_MONITOR_HELP",
                "Registra no agente central para monitoramento.\n\n" +
                "Uso \n" +
                "\temctl config agent oracle.sysman.emd:registerForCentralMonitoring <centralHome> <productOH>\n" +
                "Parâmetros \n" +
                "\tcentralHome - O caminho completo do diretório home do agente central \n" +
                "\tproductOH - O caminho completo do diretório home do produto\n" + 
                "Retorna \n" +
                "\tNada\n" +
                "Exceções Geradas \n" +
                "\tTgtctlException \n" +
                "\tIOException - Erro de Entrada/Saída\n\n" },
        
        { "ADD_CENTR_AGENT_HOME_HELP",
            "Adiciona o cagentPath (se ele ainda não existir) a curOraHome/sysman/emd/centralagents.lst " + 
            "se curOraHome não for nulo; caso contrário, adicionará a ORACLE_HOME/sysman/emd/centralagents.lst, " + 
            "onde ORACLE_HOME é a propriedade java. \n" + 
            "OBSERVAÇÃO - Requer que cada membro de centralAgentPaths seja exclusivo.\n\n" + 
            "Uso \n" +
            "\temctl config agent oracle.sysman.emd:addCentralAgentHome <cagentPath>\n" +
            "Parâmetros \n" +
            "\tcagentPath - O caminho completo do home do agente central que desejamos adicionar\n" +
            "Exceções Geradas \n" +
            "\tCentralHomeAdditionException \n" +
            "\tTargetDeletionException \n" +
            "\tInvalidOraHomeException - não é possível determinar o ORACLE_HOME \n" +
            "\tIOException - Erro de Entrada/Saída\n\n" },
        
	{ "UPGRADE_CENTR_AGENT_HOME_HELP",
            "Modifica o cagentPathOld (se ele ainda não existir) no " +
            "curOraHome/sysman/emd/centralagents.lst se o curOraHome não for nulo; caso " +
            "contrário, modificará em ORACLE_HOME/sysman/emd/centralagents.lst, onde " +
            "ORACLE_HOME é a propriedade Java. \n" +
            "Observação - Cada membro de centralAgentPaths deve ser exclusivo.\n\n" +
            "Uso \n" +
            "\temctl config agent oracle.sysman.emd:upgradeCentralAgentHome <cagentPathOld> [cagentPathNew]\n" +
            "Parâmetros \n" +
            "\tcagentPath - O caminho completo da localização do home do agente central que deverá ter upgrade \n" +
            "\tcagentPathNew - O caminho completo da localização do diretório home do agente central que deverá ter upgrade\n" +
            "Exceções Geradas \n" +
            "\tCentralHomeAdditionException \n" +
            "\tTgtctlException \n" +
            "\tTargetDeletionException \n" +
            "\tInvalidOraHomeException - não é possível determinar o ORACLE_HOME \n" +
            "\tIOException - Erro de Entrada/Saída\n\n" },
        
	{ "DELETE_CENTR_AGENT_HOME_HELP",
            "Remove o <cagentPath> (se existir) de curOraHome/sysman/emd/centralagents.lst " +
            "se o curOraHome não for nulo; caso contrário, remove de " +
            "ORACLE_HOME/sysman/emd/centralagents.lst, onde ORACLE_HOME é a " + 
            "propriedade java.\n\n" +
            "Uso \n" +
            "\temctl config agent oracle.sysman.emd:removeCentralAgentHome <cagentPath>\n" +
            "Parâmetros \n" +
            "\tcagentPath - O caminho completo da localização do home do agente central que desejamos adicionar\n" +
            "Exceções Geradas \n" +
            "\tCentralHomeAdditionException \n" +
            "\tTargetDeletionException \n" +
            "\tInvalidOraHomeException - não é possível determinar o ORACLE_HOME \n" +
            "\tExceção de Entrada/Saída - Erro de Entrada/Saída\n\n" },
        
        { "LIST_CENTR_AGENT_HOME_HELP",
            "Lista os centralAgentPaths (se existirem) no " +
            "curOraHome/sysman/emd/centralagents.lst se curOraHome não for nulo; caso " +
            "contrário, considerará ORACLE_HOME/sysman/emd/centralagents.lst, onde " +
            "ORACLE_HOME é a propriedade java.\n\n" +
            "Uso \n" +
            "\temctl config agent oracle.sysman.emd:listCentralAgentHomes\n" +
            "Parâmetros \n" +
            "\tNenhum\n" +
            "Exceções Geradas \n" +   
            "\tInvalidOraHomeException - não é possível determinar o ORACLE_HOME \n" +
            "\tIOException - Erro de Entrada/Saída\n\n" },
        
	{"DELETE_ONE_CENTR_HOME_TARGET_HELP",
            "Deleta a instância especificada de targets.xml do Oracle home a ser removido. O nome e o tipo não fazem distinção entre maiúsculas e minúsculas.\n\n" +
            "Uso \n" +
            "\temctl config agent oracle.sysman.emd:deleteSingleTargetFromCentralHome <centralHome> <parentHome> <targetType> <targetName>\n" +
            "Parâmetros \n" +
            "\tcentralHome - Caminho do agente central de onde o alvo deverá ser removido\n" +
            "\tparentHome - O Caminho do diretório home pai\n" +
            "\ttargetType - Tipo de alvo \n" +
            "\ttargetName - Nome do alvo\n" +
            "Exceções Geradas \n" +
            "\tTargetDeletionException\n\n" },
        
	{"GET_REPOS_URL_HELP",
                "Obtém o valor de REPOSITORY_URL no arquivo emd.properties.\n\n" +
                "Uso \n" +
                "\temctl config agent oracle.sysman.emd:getRepositoryURL\n" +
                "Parâmetros \n" +
                "\tNenhum\n" +
                "Retorna \n" +
                "\\String de URL do Repositório\n" +
                "Exceções Geradas \n" +
                "\tIOException - Erro de Entrada/Saída\n\n" },
        
        { "PRINT_REPOS_URL_HELP",
                "Imprime o valor de REPOSITORY_URL do arquivo emd.properties.\n\n" +
                "Uso \n" +
                "\temctl config agent oracle.sysman.emd:printRepositoryURL\n" +
                "Parâmetros \n" +
                "\tNenhum\n" +
                "Retorna \n" +
                "\tNada\n" +
                "Exceções Geradas \n" +
                "\tIOException - Erro de Entrada/Saída\n\n" },
        
        { "GET_LOCAL_HOST_HELP",
                "Retorna o nome do host.\n\n" +
                "Uso \n" +
                "\temctl config agent getLocalHost\n" +
                "Parâmetros \n" +
                "\tNenhum\n" +
                "Retorna \n" +
                "\tO nome do host como String\n" +
                "Exceções Geradas \n" +
                "\tNenhuma\n\n" },
        
        { "PRINT_LOCAL_HOST_HELP",
                "Imprime o nome do host na saída padrão.\n\n" +
                "Uso \n" +
                "\temctl config agent oracle.sysman.emd:printLocalHost\n" +
                "Parâmetros \n" +
                "\tNenhum\n" +
                "Retorna \n" +
                "\tNada\n" +
                "Exceções Geradas \n" +
                "\tNenhuma\n\n" },
        
        { "GET_EMLOC_HELP",
                "Obtém a localização do agente do EM gerado, ou seja, o ORACLE_HOME do EM.\n\n" +
                "Uso \n" +
                "\temctl config agent oracle.sysman.emd:getEmLoc\n" +
                "Parâmetros \n" +
                "\tNenhum\n" +
                "Retorna \n" +
                "\tA localização do agente do EM.\n" +
                "Exceções Geradas \n" +
                "\tNenhuma\n\n" },
        
	{ "GET_CENTR_AGENT_HOME_HELP",
            "Obtém a lista de agentes centrais que monitoram curOraHome.\n\n" +
            "Uso\n" +
            "\temctl config agent oracle.sysman.emd:getCentralAgentHomes\n" +
            "Parâmetros \n" +
            "\tNenhum\n" +
            "Retorna \n" +
            "\tO ORACLE_HOME dos agentes centrais que estão monitorando esta instalação.\n" +
            "Exceções Geradas \n" +
            "\tIOException - Erro de Entrada/Saída\n\n" },
        
	{ "PRINT_TIME_ZONE_HELP",
            "Imprime o fuso horário da saída padrão.\n\n" +
            "Uso \n" +
            "\temctl config agent oracle.sysman.emd:printTimeZone\n" +
            "Parâmetros \n" +
            "\tNenhum\n" +
            "Exceções Geradas \n" +
            "\tAgentConfigException \n" +
            "\tFileNotFoundException \n" +
            "\tIOException - Erro de Entrada/Saída\n\n" },
        
	{ "UPDATE_AGENT_TIME_ZONE_HELP",
            "Atualize o fuso horário do agente com o valor da propriedade agentTZRegion no " +
            "arquivo emd.properties.\n\n" +
            "Uso \n" +
            "\temctl config agent oracle.sysman.emd:updateAgentTimeZone\n" +
            "Parâmetros \n" +
            "\tNenhum\n" +
            "Exceções Geradas \n" +
            "\tAgentConfigException - Se a Região Fuso Horário for atualizada com <YourTZRegion>\n" +
	      "\tFileNotFoundException - Se o arquivo emd.properties não for encontrada\n" +
	      "\tIOException - Erro de Entrada/Saída\n\n" },
        
        { "ADD_TARGETS_TO_REPOSITORY_HELP",
            "Adiciona alvos à lista de alvos no repositório monitorado pelo agente do EM. Esta função se destina ao agente central\n\n" +
            "Uso \n" +
            "\temctl config agent addTargetsToRepository <uploadFile> <update_on_dup (true | false)>\n" +
            "Parâmetros \n" +
            "\tuploadFile - contém definição de alvos \n" +
            "\tupdate_on_dup - decide se a atualização duplica alvos\n" +
            "Exceções Geradas \n" +
            "\tOperationFailedException\n\n" },
        
        { "ADD_ASSOCIATIONS_TO_REPOSITORY_HELP",
                "Adiciona definições para as associações. Esta função de destina ao agente central\n\n" +
                "Uso \n" +
                "\temctl config agent oracle.sysman.emd:addAssociationsToRepository <uploadFile>\n" +
                "Parâmetros \n" +
                "\tuploadFile - contém definições para associações)\n" +
                "Exceções Geradas \n" +
                "\tOperationFailedException\n\n" },
        
	{"CENTRAL_AGENT_ADD_ERR_EMTGTCTL_NOT_FOUND",
	 "não foi possível localizar emtgtctl no diretório bin do home local em {0} nem do home central em {1}"}
    };
    
    
    /**
     * ListResourceBundle calls this the first time a lookup or a key listing needs the table, then
     * copies every pair into its own map and keeps that map for the life of the bundle. Later
     * getString calls are answered from that map without calling this method again. Placeholders
     * such as {0} are numbered by argument index, not by where they sit in the sentence. For
     * example, passing WAIT_INTERRUPT to java.text.MessageFormat with the arguments "p1" and "e9"
     * gives "Interrompido com erro e9 enquanto aguardava a conclusão do processo p1", because {1}
     * comes first in that text.
     */
    public Object[][] getContents() 
    {
        // Returns the static array itself rather than a copy, so the caller receives the same row
        // objects the field holds. Edits made after the base class has built its map would not
        // reach lookups already served from that map. Each help value is one String: the adjacent
        // literals joined with + are constant expressions that Java folds at compile time, and the
        // embedded \n and \t sequences lay the usage text out as lines and tab-indented items when
        // it is printed. For example, DUP_TGT formatted with "host", "h1" and "t.xml" gives "O
        // alvo [host,h1] já está presente em t.xml".
        return contents;
    }

}
