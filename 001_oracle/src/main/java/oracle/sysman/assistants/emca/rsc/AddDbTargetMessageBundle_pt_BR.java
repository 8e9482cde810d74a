/*
 * Supplies Brazilian Portuguese text for messages about adding, updating and deleting Enterprise
 * Manager targets, cleaning up and checking configuration, and prompting for OMS and ASM
 * credentials. The messages are looked up by fixed string keys. java.util.ResourceBundle loads the
 * class when a lookup asks for the pt_BR locale, because the class name ends in _pt_BR. It then
 * calls getContents once and indexes the pairs for later getString or getObject calls. The class
 * holds no state other than the static table.
 */
package oracle.sysman.assistants.emca.rsc;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the only member to supply is getContents. Key lookup, caching
 * and the missing-key MissingResourceException all come from the library. A lookup such as
 * getString("SCAN_FAIL") returns the matching Portuguese text.
 */
public class AddDbTargetMessageBundle_pt_BR extends ListResourceBundle
{

	/**
	 * Get all locale specific resources.
	 * 
	 * @return Resources as key and message pairs
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the static table itself rather than a copy, so every instance shares the same
		// array. ListResourceBundle reads it into a hash map when it first needs a key. A row with
		// a null key or value makes that load throw NullPointerException. If a key appeared twice,
		// the row read later would replace the earlier one.
		return this.contents;
	}

	/**
	 * Each row is a key followed by its text. Texts with {0} or {1} are MessageFormat-style
	 * patterns. For COPY_FILE with the arguments "a.ora" and "node2", MessageFormat gives
	 * "Copiando o arquivo a.ora para o nó node2". Leading and trailing spaces, as in ASM_PROP or
	 * ADD_TARGET, are part of the stored text and appear in the output. None of these texts
	 * contains an apostrophe, which MessageFormat would treat as a quote.
	 */
	static final Object[][]	contents	= { 
	{ "INSUFFICIENT_PRIVILEGES", "O usuário {0} não possui os privilégios necessários para criar um destino." }, 
	{ "ADD_TARGET", "Adicionando o Destino {0} " }, 
	{ "DELETE_TARGET", "Excluindo o Destino {0} " }, 
	{ "UPDATE_TARGET", "Atualizando o Destino {0} " }, 
	{ "OMS_NOT_UP", "O Oracle Management Service não está ativo no Host e na Porta fornecidos." }, 
	{ "NO_WEBSERVICE_SUPPORT", "O Oracle Enterprise Manager especificado não está certificado para gerenciar esta versão do Oracle Database. Faça upgrade para a Release Oracle Enterprise Manager 13.5.0.19 Cloud Control ou posterior." }, 
	{ "NO_RESTSERVICE_SUPPORT", "O Oracle Enterprise Manager especificado não está certificado para gerenciar esta versão do Oracle Database. Faça upgrade para a Release Oracle Enterprise Manager 13.5.0.19 Cloud Control ou posterior." }, 
	{ "NO_SUCH_ENTITY", "Não foi possível encontrar o Oracle Management Agent nesse host para o OMS (Oracle Management Service) fornecido. Você precisa de um Oracle Management Agent instalado nesse host e configurado para monitorar destinos usando o Enterprise Manager Cloud Control." }, 
	{ "INVALID_CRED", "O Nome de Usuário ou a Senha de Administrador do EM é inválido. " }, 
	{ "RESPONSE", "Resposta {0}" }, 
	{ "INTERNAL_ERROR", "Erro Interno" }, 
	{ "ATTRIBUTE_NULL", "O Valor do Atributo é nulo ou está vazio para a propriedade {0}" }, 
	{ "TARGET_NULL", "O Valor de Destino é nulo. Verifique o payload de destino nos logs." }, 
	{ "RAC_DB_CRED_PROP", "Adicionando as seguintes CredentialProperties do Banco de Dados Rac" }, 
	{ "RAC_DB_PROP", "Adicionando as seguintes Propriedades do Banco de Dados Rac" }, 
	{ "ADD_TARGET_FAIL", "Não adicionando o destino {0}" }, 
	{ "UPDATE_TARGET_FAIL", "Não atualizando o destino {0}" }, 
	{ "DB_CRED_PROP", "Adicionando as seguintes CredentialProperties do Banco de Dados" }, 
	{ "DB_PROP", "Adicionando as seguintes Propriedades do Banco de Dados" }, 
	{ "LISTENER_PROP", "Adicionando as seguintes Propriedades do Listener" }, 
	{ "CLUSTER_ASM_PROP", " Adicionando as seguintes Propriedades do Cluster ASM" }, 
	{ "CLUSTER_ASM_CRED_PROP", "Adicionando as seguintes CredentialProperties do Cluster ASM" }, 
	{ "ASM_PROP", " Adicionando as seguintes Propriedades do ASM" }, 
	{ "ASM_CRED_PROP", "Adicionando as seguintes CredentialProperties do ASM" }, 
	{ "HAS_PROP", " Adicionando as seguintes Propriedades do HAS" }, 
	{ "CLUSTER_PROP", "Adicionando as seguintes Propriedades do CLUSTER" }, 
	{ "SCAN_PROP", "Adicionando as seguintes Propriedades do Listener SCAN" }, 
	{ "SCAN_FAIL", "Falha ao obter Detalhes do Listener SCAN" }, 
	{ "FILE_WRITE_FAIL", "Não é possível gravar no arquivo {0}" }, 
	{ "FILE_READ_FAIL", "Não é possível ler o arquivo {0}" }, 
	{ "FILE_NOT_EXIST", "O arquivo {0} não existe." }, 
	{ "COPY_FILE", "Copiando o arquivo {0} para o nó {1}" }, 
	{ "ERROR_COPY_FILE", "Erro ao copiar o arquivo {0} para o nó {1}" }, 
	{ "NO_CONFIGURED_INSTANCE", "Nenhuma das instâncias está configurada para {0}" }, 
	{ "NO_ASM_CONFIGURED_INSTANCE", "Nenhuma das instâncias ASM está configurada" }, 
	{ "NO_PROXY_ASM_CONFIGURED_INSTANCE", "Nenhuma das instâncias ASM do Proxy está configurada" }, 
	{ "NO_IOS_ASM_CONFIGURED_INSTANCE", "Nenhuma das instâncias IOServer está configurada" }, 
	{ "ERROR_ASM_INSTANCE", "Erro ao determinar a lista de nós e a lista de instâncias para o ASM" }, 
	{ "ERROR_PROXY_ASM_INSTANCE", "Erro ao determinar a lista de nós e a lista de instâncias para o Proxy do ASM " }, 
	{ "ERROR_IOS_ASM_INSTANCE", "Erro ao determinar a lista de nós e a lista de instâncias para o IOServer" }, 
	{ "SCAN_NAME_FAIL", "Falha ao obter o nome SCAN" }, 
	{ "SCAN_PORT_FAIL", "Falha ao obter a porta de nome SCAN" }, 
	{ "EONS_PORT_FAIL", "Falha ao obter a porta de nome EONS" }, 
	{ "ADD_TARGETS_FAILED", "Falha ao adicionar os seguintes destinos: " }, 
	{ "ADD_TARGETS_ERROR", "Falha ao adicionar o destino." }, 
	{ "DELETE_TARGETS_FAILED", "Falha ao excluir os seguintes destinos: " }, 
	{ "DELETE_TARGETS_ERROR", "Falha ao excluir o destino." }, 
	{ "UPDATE_TARGETS_FAILED", "Falha ao atualizar os seguintes destinos: " }, 
	{ "UPDATE_TARGETS_ERROR", "Falha ao Atualizar o destino." }, 
	{ "EM_CONFIG_FAILED", "Falha ao atualizar o Enterprise Manager: " }, 
	{ "EMCA_CLEAN_START", "INÍCIO da Limpeza de Configuração do EMCA" }, 
	{ "EMCA_CLEAN_END", "FIM da Limpeza de Configuração do EMCA" }, 
	{ "CHECK_EM_CONFIG", "Verificando a Configuração do Enterprise para o banco de dados:" }, 
	{ "PROVIDE_PROPERTY", "Informe a Propriedade EMCP_OMS_PWD." }, 
	{ "NO_EM_CONFIG", "Nenhuma ação a ser executada para o banco de dados:" }, 
	{ "DB_TO_UPDATE", "Banco de dados configurado com o Enterprise Manager: " }, 
	{ "NO_DB_TO_UPDATE", "Nenhum banco de dados a ser atualizado." }, 
	{ "CLEAN_EM_CONFIG", "Limpando a Configuração do Enterprise para o banco de dados:" }, 
	{ "CLEAN_EM_CONFIG_SUCC", "A limpeza da Configuração do Enterprise para o banco de dados foi efetuada com sucesso: " }, 
	{ "CLEAN_EM_CONFIG_FAIL", "Falha ao limpar a Configuração do Enterprise para o banco de dados: " }, 
	{ "EMCA_CHECK_START", "INÍCIO da Verificação de Configuração do EMCA" }, 
	{ "EMCA_CHECK_END", "FIM da Verificação de Configuração do EMCA" }, 
	{ "OMS_USER", "Nome de usuário do OMS " }, 
	{ "OMS_PWD", "Senha do OMS " }, 
	{ "READ_PWD_FAIL", "Falha ao ler a Senha " }, 
	{ "CONFIRMATION_QUESTION", "Deseja informar novamente os detalhes do OMS " }, 
	{ "ERROR_READING_INPUT", "Erro ao ler a entrada. " }, 
	{ "OMS_PWD_INPUT", "Senha do usuário do OMS [ {0} ]" }, 
	{ "ASM_PWD_INPUT", "Senha do usuário do ASM [{0}] " }

	};
}
