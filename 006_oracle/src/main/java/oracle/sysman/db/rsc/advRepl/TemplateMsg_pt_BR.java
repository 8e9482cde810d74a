/*
 * Holds the Brazilian Portuguese strings for the deployment template screens, keyed by the same
 * names that callers pass to getString. ResourceBundle.getBundle looks for this class under the
 * base name with the _pt_BR suffix. It tries candidates from the most specific to the least
 * specific locale: _pt_BR first, then _pt, then the bare base name. Once this class is found,
 * getContents supplies the pairs, and any key not present here falls through to the parent bundle
 * in that chain.
 */
package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class only has to provide the pair array. The superclass
 * handles loading, key enumeration and parent fallback. The public no-argument constructor that
 * the compiler supplies is needed, because getBundle instantiates the class reflectively.
 */
public class TemplateMsg_pt_BR extends ListResourceBundle
{

	/**
	 * The first element of each row is the lookup key and the second is the value returned for it.
	 * For example, getString("COPY") on this bundle returns "Copiar", and getString("PVT") returns
	 * "Privado". A key that is neither here nor in any parent ends in MissingResourceException.
	 * Values are returned exactly as written, including any trailing punctuation or spaces. Rows
	 * may appear in any order because they are loaded into a map.
	 */
	static final Object[][] contents =
	{   
		{"DEPLOY_TEMP" , "Modelos de Disponibilização"},
		{"TEMPLATE_NAME", "Nome do Modelo"},
		{"NEW_TEMPLATE_NAME", "Novo Nome do Modelo"},
		{"COPY", "Copiar"},
		{"COMPARE", "Comparar"},
		{"GENSCRIPT", "Gerar Script"},
		{"OWNER", "Proprietário"},
		{"PUBLIC", "Público"},
		{"INST", "Instanciado"},
		{"COMPARE_TIP", "Para comparar você precisa selecionar dois modelos. Para gerar o script, você precisa selecionar somente um modelo."},
		
		{"TEMP_LIST_INST", "Os modelos de disponibilização permitem que o administrador do banco de dados empacote um ambiente de view materializada para instalação e distribuição fácil, personalizada e segura."},
		{"COPY_INST_TEXT", "Selecione os sites-mestres para copiar os modelos."},
		{"DEP_TABL_DESC", "Tabela de modelos de disponibilização."},
		{"MS_TABL_DESC", "Tabela de sites-mestres."},
		{"USR_CREDS_INST_TEXT", "O site-mestre requer um usuário que é utilizado como um proxy pelo site de view materializada quando ele se conecta para atualizar dados. Os privilégios de acesso ao site de View Materializada são controlados com sua concessão ao usuário proxy."},
		{"SCHEMAS_INST_TEXT", "Selecione os esquemas que contêm objetos no modelo. Esses esquemas devem ser selecionados mesmo que já existam no site de views materializadas. Se esses esquemas não existirem no site de views materializadas, a instanciação os criará."},
		{"REFRESH_SCHD_INST_TEXT", "Especifique a programação para atualizar os objetos de modelo no site de view materializada"},
		{"USERS_INST_TEXT", "Os usuários irão instanciar o modelo no site de view materializada remota definido pelo nome do banco de dados global."},
		
		//Error messages
		{"ERR_TITLE_TEXT", "Erro"},
		{"NO_TEMPL_SEL", "Não há modelo selecionado,"},
		{"ERR_SCRIPT_GEN", "Selecione somente um modelo de disponibilização para geração do script."},
		{"ERR_COMPARE", "Selecione dois modelos de disponibilização para serem comparados."},
		{"COPY_FAILED", "Falha na cópia dos modelos de disponibilização para os sites-mestres:"},
		{"NO_MASTER_SITE", "Nenhum site-mestre selecionado"},
		{"EMPTY_SYSTEM_PASWD", "Senha SYSTEM vazia."},
		{"EMPTY_USR_PASSWD", "Senha do Usuário vazia."},
		{"EMPTY_USR_NAME", "Nome do usuário vazio."},
		{"EMPTY_GUID", "Nome do Banco de Dados Global vazio"},
        {"EDIT_ERR", "Selecione somente um modelo de disponibilização para edição."},
		
		{"DEP_TEMP_COMPARE", "Comparar Modelos de Utilização"},
		{"RETURN", "Retornar"},
		{"COMP_RESULT", "Resultados"},
		{"COPY_DEP_TEMP", "Copiar Modelos de Desenvolvimento"},
		{"USR_AUTH", "Autenticação do Usuário"},
		{"MASTER_SITES", "Sites-Mestres"},
		{"SITE_ACCESS", "Sites Acessíveis"},
		{"TEMP_TYPE", "Tipo de modelo de disponibilização"},
		{"USR_CREDS", "Credenciais do Usuário"},
		{"SYSTEM_CREDS", "Credenciais do SYSTEM"},
		{"CREATE_PRXY_USR", "Criar Usuário Proxy"},
		{"USE_EXIST", "Utilizar Usuário Existente"},
		{"USERS", "Usuários"},
		
		//Script Generation
		{"GDB_NAME_MVS", "Nome do Banco de dados Global do Site de View Materializada"},
		{"SCRPT_GEN_HEADER", "Gerar Script do Modelo;"},
		{"BACK", "Voltar"},
		{"GEN_SAVE", "Gerar Script"},
		
		{"REFRESH_SCHD", "Atualizar Programação"},
		{"SCHEMAS", "Esquemas"},
		{"AVAIL_SCHEMA", "Esquemas Disponíveis"},
		{"SEL_SCHEMA", "Esquemas Selecionados"},
		
		{"VIEW_TEMPLATE", "Exibir Modelo:"},
		{"SECURITY", "Segurança"},
		{"DDL_TEXT", "Texto DDL"},
		{"PROMPT_STR", "String do Prompt"},
		{"DEF_VALS", "Valor Default"},
		{"PARAMS", "Parâmetros"},
		{"EDIT_TEMPLATE", "Editar Modelo:"},
        {"PUB","Público"},
        {"PVT","Privado"},
		
		{"AVAIL_USRS", "Usuários Disponíveis"},
		{"AUTH_USRS", "Usuários Autorizados"},
		{"INVALID_LOGIN", "Você não efetuou login como Administrador de Replicação."},
		{"CONF_MESG_DEL_TEMP", "Tem certeza de que deseja deletar os seguintes Modelos?"},
		{"DELETED_SUCC", "Modelos deletados com êxito."},
		{"DELETE_NOT_SUCC", "Erro ao deletar os modelos"},
		{"COPIED_SUCC", "Modelos copiados com êxito."},
		{"BLANK_NEW_TEMPL_NAME", "Novo Nome do Modelo em Branco."},
		{"GENERATING_SQL", "Gerando SQL"}
		

	};

	/**
	 * The superclass reads this array once, on first access, to fill its lookup map. After that,
	 * requests for a key never call this method again.
	 */
	public Object[][] getContents()
	{
		// The returned array is the single static instance that every use of this class shares.
		return contents;
	}
}
