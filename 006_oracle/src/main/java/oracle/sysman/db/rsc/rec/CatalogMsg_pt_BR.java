/*
 * Supplies the Brazilian Portuguese (pt_BR) texts for the recovery catalog screens as a Java
 * ListResourceBundle, so the class adds lookup data and no behaviour of its own.
 * ResourceBundle.getBundle finds the class by the _pt_BR suffix on the base bundle name, creates
 * it through the public no-argument constructor and calls getContents to build its key-to-text
 * map. Keys not defined here fall back to the parent bundle in the usual ResourceBundle chain.
 * Texts containing {0} or {1} are MessageFormat patterns that callers fill with database or
 * catalog names, while the rest are plain labels, tips and status messages.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

public class CatalogMsg_pt_BR extends java.util.ListResourceBundle {

	/**
        * This is default public constructor
	*/

	public CatalogMsg_pt_BR() {
        //no-op
	}

	/**
        * Returns the localized key/message pairs of this bundle.
	*
	* @return Object[][]
	*/
	public Object[][] getContents() {
         // Returns the static array itself rather than a copy, and ListResourceBundle reads it
         // only once, when it builds its cached map. A change made to the array after that map
         // exists does not reach getString. Apostrophes follow MessageFormat rules: in
         // RC_SETTINGS_ERROR_FOR_PHY_STBY, formatting ''{0}'' with the argument PRIM yields
         // 'PRIM', because each doubled quote becomes one literal quote. A caller that reads that
         // text with getString and skips MessageFormat would show both quotes and the raw {0}.
         // Texts without {n}, such as TABLE_ACTION_ADD, can be shown as returned.
         return contents;
	}

	/**
	 * Message keys and their Brazilian Portuguese texts.
	 */
	static final Object[][] contents = 
	{
//		Misc
		{ "RECOVERY_CATALOG", "Defini\u00e7\u00f5es do Cat\u00e1logo de Recupera\u00e7\u00e3o" },
		{ "CATALOG_INFO", "Informa\u00e7\u00f5es de Cat\u00e1logo" },
		{ "SCHEDULE", "Programa\u00e7\u00e3o" },
		{ "STATUS", "Status" },
		{ "RC_ERROR_TITLE", "Informa\u00e7\u00f5es do Cat\u00e1logo de Recupera\u00e7\u00e3o Incorretas" },
		{ "NO_DB_KEY_ERROR", "N\u00e3o \u00e9 poss\u00edvel obter DB_KEY alvo do cat\u00e1logo de recupera\u00e7\u00e3o." },
		{ "UNREGISTER_SUCCESS", "O banco de dados de destino teve seu registro cancelado no cat\u00e1logo de recupera\u00e7\u00e3o." },
		{ "REGISTER_SUCCESS", "O banco de dados de destino foi registrado no cat\u00e1logo de recupera\u00e7\u00e3o." },
		{ "RESYNC_SUCCESS", "O cat\u00e1logo de recupera\u00e7\u00e3o foi ressincronizado com o banco de dados de destino." },
		{ "CONNECT_STR", "Descritor TNS"},


//		RC Menu
		{ "VALIDATE_CATALOG", "Validar Categoria de Recupera\u00e7\u00e3o" },
		{ "REGISTER", "Registrar Banco de Dados" },
		{ "UNREGISTER", "Cancelar Registro do Banco de Dados" },
	 	{ "RESYNC", "Ressincronizar Cat\u00e1logo" },

//	 	RC Settings Menu
		{ "CLEAR_SETTINGS", "Limpar Configura\u00e7\u00f5es do Cat\u00e1logo de Recupera\u00e7\u00e3o" },

//		Choose repository
		{ "REPOS_INTRO1", "O reposit\u00f3rio do Recovery Manager (RMAN) \u00e9 um conjunto de metadados sobre o banco de dados de destino usado por opera\u00e7\u00f5es de backup e recupera\u00e7\u00e3o. As informa\u00e7\u00f5es podem ser armazenadas no arquivo de controle ou em um cat\u00e1logo de recupera\u00e7\u00e3o - um esquema localizado em um banco de dados \u00e0 parte que pode conter informa\u00e7\u00f5es sobre um ou mais bancos de dados." },
		{ "REPOS_INTRO2", "Se voc\u00ea selecionar um cat\u00e1logo de recupera\u00e7\u00e3o no qual este banco de dados n\u00e3o est\u00e1 registrado, o banco de dados ser\u00e1 registrado automaticamente quando voc\u00ea clicar em OK." },
		{ "REPOS_OPTION1_LABEL", "Usar Arquivo de Controle" },
		{ "RMAN_RECORDS_LABEL", "Manter Registros do RMAN (dias)" },
		{ "RMAN_RECORDS_TIP", "Especifique por quanto tempo os registros do RMAN devem ser mantidos no arquivo de controle para que possam ser reutilizados." },
		{ "REPOS_OPTION2_LABEL", "Usar Cat\u00e1logo de Recupera\u00e7\u00e3o" },
		{ "RECOVERY_CATALOG_LABEL", "Cat\u00e1logo de Recupera\u00e7\u00e3o" },
		{ "RECOVERY_CATALOG_ADD", "Adicionar Cat\u00e1logo de Recupera\u00e7\u00e3o" },
		{ "CREDS_TIP", "O nome de usu\u00e1rio e a senha do host dever\u00e3o ser informados se o banco de dados n\u00e3o estiver registrado no cat\u00e1logo selecionado." },
		{ "REPOS_OPTION1_CONFIRM1", "Tem certeza de que deseja usar o cat\u00e1logo de recupera\u00e7\u00e3o {0}?" },
		{ "REPOS_OPTION1_CONFIRM_AUTO", "O banco de dados {0} ser\u00e1 registrado automaticamente no cat\u00e1logo {1}." },
		{ "REPOS_OPTION1_CONFIRM_REG", "O banco de dados {0} j\u00e1 est\u00e1 registrado no cat\u00e1logo {1}." },
		{ "REPOS_OPTION2_CONFIRM1", "Tem certeza de que n\u00e3o deseja usar o arquivo de controle em vez do cat\u00e1logo de recupera\u00e7\u00e3o para opera\u00e7\u00f5es de recupera\u00e7\u00e3o e backup?" },
		{ "REPOS_OPTION2_CONFIRM2", "O Enterprise Manager manter\u00e1 as informa\u00e7\u00f5es sobre o cat\u00e1logo de recupera\u00e7\u00e3o para utiliz\u00e1-las posteriormente caso voc\u00ea opte por reativar o uso do cat\u00e1logo de recupera\u00e7\u00e3o." },
		{ "OPERATION_NOCAT_ERROR", "N\u00e3o \u00e9 poss\u00edvel executar a opera\u00e7\u00e3o porque n\u00e3o h\u00e1 cat\u00e1logos de recupera\u00e7\u00e3o configurados. Se voc\u00ea tiver um cat\u00e1logo existente ou quiser criar um novo para us\u00e1-lo com este banco de dados, clique em Cat\u00e1logos de Recupera\u00e7\u00e3o abaixo." },

//		Register/Unregister/Resync
		{ "REGISTER_ERROR", "Erro durante a tentativa de registrar o banco de dados." },
		{ "UNREGISTER_ERROR", "Erro durante a tentativa de cancelar o registro do banco de dados" },
		{ "RESYNC_ERROR", "Erro durante a tentativa de ressincronizar o cat\u00e1logo de recupera\u00e7\u00e3o." },
		{ "NO_CATALOGS_DROPLIST", "(Nenhum cat\u00e1logo de recupera\u00e7\u00e3o configurado.)" },
		{ "SCHEMA_AND_VERSION_ERROR", "Erro durante a tentativa de verificar o esquema e a vers\u00e3o do cat\u00e1logo de recupera\u00e7\u00e3o no banco de dados do cat\u00e1logo de recupera\u00e7\u00e3o." },
		{ "REGISTER_INTRO", "Registre o alvo do banco de dados no cat\u00e1logo de recupera\u00e7\u00e3o." },
		{ "UNREGISTER_INTRO", "Cancele o registro do alvo do banco de dados no cat\u00e1logo de recupera\u00e7\u00e3o. " },
		{ "RESYNC_INTRO", "Ressincronize os metadados do RMAN relativos ao alvo do banco de dados no cat\u00e1logo de recupera\u00e7\u00e3o." },

// 		Catalog list
		{ "CATALOG_LIST", "Cat\u00e1logos de Recupera\u00e7\u00e3o" },
		{ "LIST_INTRO", "A tabela a seguir lista os cat\u00e1logos de recupera\u00e7\u00e3o configurados para uso pelo Enterprise Manager." },
		{ "NO_CATALOGS_ITEMS", "Nenhum cat\u00e1logo de recupera\u00e7\u00e3o configurado." },
		{ "NO_CATALOGS_INFO", "N\u00e3o h\u00e1 nenhum cat\u00e1logo de recupera\u00e7\u00e3o configurado. Clique em Adicionar para configurar e criar um cat\u00e1logo de recupera\u00e7\u00e3o." },
		{ "TABLE_COL_NAME", "Nome" },
		{ "TABLE_COL_TYPE", "Tipo" },
		{ "TABLE_COL_VERSION", "Vers\u00e3o" },
		{ "TABLE_COL_HOST", "Host" },
		{ "TABLE_COL_HOST_CLUSTER", "Host/Cluster" },
		{ "TABLE_COL_REC_USER", "Nome do Usu\u00e1rio do Cat\u00e1logo de Recupera\u00e7\u00e3o" },
		{ "TABLE_COL_REC_VER", "Vers\u00e3o do Cat\u00e1logo de Recupera\u00e7\u00e3o" },
		{ "TABLE_COL_REG_COUNT", "Bancos de Dados Registrados" },
		{ "TABLE_ACTION_ADD", "Adicionar" },
		{ "TABLE_ACTION_REMOVE", "Remover" },
		{ "TABLE_ACTION_UPGRADE", "Upgrade" },
		{ "TABLE_ACTION_EDIT", "Editar" },
		{ "ADD_SUCCESS", "O banco de dados de cat\u00e1logo de recupera\u00e7\u00e3o foi configurado com sucesso." },
		{ "ADD_ERROR", "Erro durante a tentativa de adicionar um cat\u00e1logo de recupera\u00e7\u00e3o." },
		{ "EDIT_SUCCESS", "As informa\u00e7\u00f5es sobre o cat\u00e1logo de recupera\u00e7\u00e3o foram atualizadas com sucesso." },
		{ "EDIT_ERROR", "Erro durante a tentativa de editar o cat\u00e1logo de recupera\u00e7\u00e3o." },
		{ "REMOVE_SUCCESS", "O cat\u00e1logo de recupera\u00e7\u00e3o foi removido com sucesso." },
		{ "REMOVE_ERROR", "Erro durante a tentativa de remover o cat\u00e1logo de recupera\u00e7\u00e3o." },
		{ "UPGRADE_SUCCESS", "O cat\u00e1logo de recupera\u00e7\u00e3o foi submetido a upgrade com sucesso." },
		{ "UPGRADE_ERROR", "Erro durante a tentativa de submeter o cat\u00e1logo de recupera\u00e7\u00e3o a upgrade." },

//		Create/Edit associate with catalog
		{ "ADD_DATABASE_TITLE", "Adicionar Cat\u00e1logo de Recupera\u00e7\u00e3o: Banco de Dados" },
		{ "ADD_DATABASE_INTRODB", "Especifique o host, a porta e o SID de um banco de dados com um cat\u00e1logo de recupera\u00e7\u00e3o existente juntamente com o nome do usu\u00e1rio e a senha no cat\u00e1logo de recupera\u00e7\u00e3o." },
		{ "ADD_DATABASE_INTROGC", "Selecione um alvo para o banco de dados do cat\u00e1logo de recupera\u00e7\u00e3o ou especifique o host, a porta e o SID de um banco de dados com um cat\u00e1logo de recupera\u00e7\u00e3o existente, al\u00e9m do nome de usu\u00e1rio e da senha do cat\u00e1logo de recupera\u00e7\u00e3o." },
		{ "ADD_DATABASE_INTRO2", "O cat\u00e1logo de recupera\u00e7\u00e3o deve ser armazenado em um banco de dados dedicado que esteja em um disco diferente daquele em que reside o banco de dados de destino. Fa\u00e7a backup para proteger o cat\u00e1logo de recupera\u00e7\u00e3o." },
		{ "ADD_DATABASE_SEL_TARGET", "Selecione um alvo de banco de dados" },
		{ "ADD_DATABASE_TARGET", "Alvo do Banco de Dados" },
		{ "ADD_DATABASE_SEL_NONTARGET", "Especifique um banco de dados que n\u00e3o seja um alvo do Enterprise Manager" },
		{ "ADD_CREDS_TITLE", "Adicionar Cat\u00e1logo de Recupera\u00e7\u00e3o: Credenciais" },
		{ "ADD_CREDS_FUNC", "Credenciais" },
		{ "ADD_CREDS_INTRO", "Especifique as credenciais do Host e do Banco de Dados para o banco de dados do cat\u00e1logo de recupera\u00e7\u00e3o." },
		{ "ADD_CREDS_HOST_INTRO", "Especifique o nome de usu\u00e1rio e a senha do sistema operacional para efetuar login na m\u00e1quina onde est\u00e1 o banco de dados do cat\u00e1logo de recupera\u00e7\u00e3o." },
		{ "ADD_CREDS_HOST_TIP", "O host deve ser um alvo do Enterprise Manager." },
		{ "ADD_CREDS_DB_INTRO", "Especifique as credenciais para o banco de dados do cat\u00e1logo de recupera\u00e7\u00e3o." },
		{ "ADD_USER_TITLE", "Adicionar Cat\u00e1logo de Recupera\u00e7\u00e3o: Usu\u00e1rio" },
		{ "ADD_USER_FUNC", "Usu\u00e1rio" },
		{ "ADD_USER_INTRO", "Especifique um usu\u00e1rio existente do cat\u00e1logo de recupera\u00e7\u00e3o que ser\u00e1 utilizado para conex\u00e3o com o banco de dados do cat\u00e1logo durante opera\u00e7\u00f5es de backup e recupera\u00e7\u00e3o. O usu\u00e1rio do cat\u00e1logo de recupera\u00e7\u00e3o receber\u00e1 as atribui\u00e7\u00f5es e os privil\u00e9gios necess\u00e1rios, se for o caso, para criar e acessar o cat\u00e1logo de recupera\u00e7\u00e3o." },
		{ "ADD_REVIEW_TITLE", "Adicionar Cat\u00e1logo de Recupera\u00e7\u00e3o: Verifica\u00e7\u00e3o" },
		{ "ADD_REVIEW_FUNC", "Verificar" },
		{ "ADD_REVIEW_INTRO1", "O banco de dados do cat\u00e1logo de recupera\u00e7\u00e3o ser\u00e1 configurado no Enterprise Manager." },
		{ "ADD_REVIEW_DATABASE", "Banco de Dados do Cat\u00e1logo de Recupera\u00e7\u00e3o" },
		{ "ADD_REVIEW_USER", "Usu\u00e1rio do Cat\u00e1logo de Recupera\u00e7\u00e3o" },
		{ "ADD_REVIEW_ADD_ROLE", "Atribui\u00e7\u00e3o a Adicionar para Usu\u00e1rio do Cat\u00e1logo de Recupera\u00e7\u00e3o" },
		{ "ADD_REVIEW_ADD_PRIV", "Privil\u00e9gio a Adicionar para Usu\u00e1rio do Cat\u00e1logo de Recupera\u00e7\u00e3o" },
		{ "ROLE_RECOVERY_CATALOG_OWNER", "RECOVERY_CATALOG_OWNER" },
		{ "PRIV_CREATE_TYPE", "CREATE TYPE" },

		{ "ADD_FINISH", "Finalizar" },
		{ "EDIT_DATABASE_TITLE", "Editar Cat\u00e1logo de Recupera\u00e7\u00e3o: Banco de Dados" },
		{ "EDIT_CREDS_TITLE", "Editar Cat\u00e1logo de Recupera\u00e7\u00e3o: Credenciais" },
		{ "EDIT_USER_TITLE", "Editar Cat\u00e1logo de Recupera\u00e7\u00e3o: Usu\u00e1rio" },
		{ "EDIT_REVIEW_TITLE", "Editar Cat\u00e1logo de Recupera\u00e7\u00e3o: Verifica\u00e7\u00e3o" },

//		Remove/Upgrade from catalog
		{ "REMOVE_TITLE", "Remover Cat\u00e1logo de Recupera\u00e7\u00e3o" },
		{ "REMOVE_INTRO", "O banco de dados do cat\u00e1logo de recupera\u00e7\u00e3o ser\u00e1 removido do Enterprise Manager. O esquema do cat\u00e1logo tamb\u00e9m ser\u00e1 eliminado do banco de dados do cat\u00e1logo de recupera\u00e7\u00e3o, a menos que voc\u00ea opte por manter o cat\u00e1logo." },
		{ "REMOVE_DROP_CATALOG_CHECK", "Elimine o esquema do cat\u00e1logo de recupera\u00e7\u00e3o" },
		{ "REMOVE_DROP_CATALOG_TIP", "Todos os bancos de dados registrados ser\u00e3o afetados por esta opera\u00e7\u00e3o." },
		{ "REMOVE_CREDS_HOST_INTRO", "Para eliminar o esquema do cat\u00e1logo de recupera\u00e7\u00e3o, especifique o nome de usu\u00e1rio e a senha do sistema operacional da m\u00e1quina onde est\u00e1 o banco de dados do cat\u00e1logo de recupera\u00e7\u00e3o, juntamente com o nome de usu\u00e1rio e a senha do cat\u00e1logo de recupera\u00e7\u00e3o." },
		{ "UPGRADE_TITLE", "Submeter Cat\u00e1logo de Recupera\u00e7\u00e3o a Upgrade" },
		{ "UPGRADE_INTRO", "Se necess\u00e1rio, o cat\u00e1logo de recupera\u00e7\u00e3o existente ser\u00e1 atualizado com a vers\u00e3o mais recente do esquema do cat\u00e1logo de recupera\u00e7\u00e3o. Todos os bancos de dados registrados continuar\u00e3o a funcionar com a vers\u00e3o mais recente do cat\u00e1logo." },
		{ "UPGRADE_CREDS_HOST_INTRO", "Para fazer upgrade do esquema do cat\u00e1logo de recupera\u00e7\u00e3o, especifique o nome de usu\u00e1rio e a senha do sistema operacional da m\u00e1quina onde est\u00e1 o banco de dados do cat\u00e1logo de recupera\u00e7\u00e3o, juntamente com o nome do usu\u00e1rio e a senha do cat\u00e1logo de recupera\u00e7\u00e3o." },

//		Select User
		{ "SELECT_USER_TITLE", "Pesquisar e Selecionar: Usu\u00e1rio"},
		{ "SELECT_USER_OBJECT", "Usu\u00e1rio" },
		{ "SELECT_USER_SEARCH_ITEM", "Para localizar seu item, digite uma palavra no campo de texto e, em seguida, selecione o bot\u00e3o \"Ir\". Para ver uma lista de todos os itens, limpe a caixa de pesquisa e clique no bot\u00e3o \"Ir\"." },

//		Table message
		{ "MSG_NO_ITEMS_FOUND", "N\u00e3o h\u00e1 itens."},

//		Post processing
		{ "PP_TITLE_ADD", "Configurando o Cat\u00e1logo" },
		{ "PP_HEADER_ADD", "Configurar Cat\u00e1logo" },
		{ "PP_MESSAGE_ADD", "Tentando configurar cat\u00e1logo" },
		{ "PP_TITLE_REMOVE", "Eliminando Cat\u00e1logo" },
		{ "PP_HEADER_REMOVE", "Eliminar Cat\u00e1logo" },
		{ "PP_MESSAGE_REMOVE", "Tentando eliminar cat\u00e1logo" },

		{ "NOT_AVAILABLE", "n/a" },
		{ "WARNING_MAIN_TEXT", "O banco de dados de destino j\u00e1 est\u00e1 registrado em um cat\u00e1logo de recupera\u00e7\u00e3o. Tem certeza de que deseja registr\u00e1-lo em outro cat\u00e1logo de recupera\u00e7\u00e3o?" },
		{ "WARNING_HEADER", "Advert\u00eancia" },
		{ "RC_SETTINGS_ERROR_FOR_PHY_STBY", "N\u00e3o \u00e9 poss\u00edvel configurar as defini\u00e7\u00f5es do cat\u00e1logo de recupera\u00e7\u00e3o para um banco de dados stand-by f\u00edsico. Em vez disso, voc\u00ea deve configurar as defini\u00e7\u00f5es do cat\u00e1logo de recupera\u00e7\u00e3o para o banco de dados principal ''{0}''." },

//		VPC GUI String
		{ "APPLY", "Aplicar" },
		{ "DATABASE", "Banco de Dados" },
		{ "VIRTUAL_CATALOG", "Cat\u00e1logo Virtual"},
		{ "VIRTUAL_PRIVATE_CATALOG", "Cat\u00e1logo Virtual Particular" },
		{ "THE_OPERATION_IS_SUCCESSFUL",  "A opera\u00e7\u00e3o foi conclu\u00edda com \u00eaxito." },
		{ "THE_OPERATION_FAILED", "A opera\u00e7\u00e3o falhou." },

		{ "PRIV_REGISTER_NONE", "Privil\u00e9gio Atual: Nenhum" },
		{ "PRIV_REGISTER_DATABASE", "Privil\u00e9gio Atual: REGISTER DATABASE" },
		{ "PRIV_CATALOG_FOR_DATABASE", "Privil\u00e9gio Atual: CATALOG FOR DATABASE" },
		{ "PRIV_REGISTER_BOTH", "Privil\u00e9gio Atual: REGISTER DATABASE e CATALOG FOR DATABASE" },

		{ "ADD_VIRTUAL_CATALOG", "Adicionar Cat\u00e1logo Virtual"},
		{ "BUT_ADD_BASE_CATALOG", "Adicionar Cat\u00e1logo Base" },
		{ "BUT_ADD_VPC", "Adicionar Cat\u00e1logo Virtual Particular" },
		{ "COL_USERNAME", "Nome do Usu\u00e1rio do Propriet\u00e1rio do Cat\u00e1logo" },
		{ "COL_CATALOG_USERNAME", "Nome do Usu\u00e1rio do Cat\u00e1logo" },
		{ "COL_TYPE", "Tipo de Cat\u00e1logo" },
		{ "COL_DATABASE", "Banco de Dados do Cat\u00e1logo" },
		{ "COL_VERSION", "Vers\u00e3o do Cat\u00e1logo" },
		{ "COL_AVAILABILITY", "Disponibilidade" },
		{ "TIP_ADD_VPC", "A op\u00e7\u00e3o Adicionar Cat\u00e1logo Virtual Particular somente aplica-se ao cat\u00e1logo base." },
		{ "CATALOGS_TABLE_SUMMARY", "Tabela de Cat\u00e1logos de Recupera\u00e7\u00e3o" },
		{ "VPC_YES", "Cat\u00e1logo Virtual Particular" },
		{ "VPC_NO", "Cat\u00e1logo Base" },
		{ "VPC_TAB_MANAGE_CATALOG_OWNER", "Gerenciar Atribui\u00e7\u00e3o do Propriet\u00e1rio do Cat\u00e1logo" },
		{ "VPC_TAB_MANAGE_REGISTER", "Gerenciar Privil\u00e9gio do Banco de Dados de Registro" },
		{ "VPC_TAB_CREATE_VPC", "Criar Cat\u00e1logo Virtual"},
		{ "VPC_DBINFO_COL_NAME", "Nome" },
		{ "VPC_DBINFO_COL_TYPE", "Tipo" },
		{ "VPC_DBINFO_COL_HOST", "Host" },
		{ "VPC_HDR_ADD_VPC", "Adicionar Cat\u00e1logo Virtual Particular" },
		{ "VPC_HDR_EDIT_VPC", "Editar Cat\u00e1logo Virtual Particular" },
		{ "VPC_SHDR_VPC_USER", "Usu\u00e1rio do Cat\u00e1logo Virtual Particular" },
		{ "VPC_SHDR_CATA_DB_CREDS", "Credenciais do Banco de Dados do Cat\u00e1logo" },
		{ "VPC_SHDR_REGISTER_PRIVILEGE", "Registrar Privil\u00e9gio do Banco de Dados" },
		{ "VPC_SHDR_EDIT_CATALOG_OWNER_ROLE", "Gerenciar Atribui\u00e7\u00e3o do Propriet\u00e1rio do Cat\u00e1logo de Recupera\u00e7\u00e3o" },
		{ "VPC_SHDR_EDIT_REGISTER_PRIVILEGE", "Gerenciar Privil\u00e9gio do Banco de Dados de Registro" },
		{ "VPC_INST_SPECIFY_VPC_USER", "Especificar um usu\u00e1rio do cat\u00e1logo virtual particular." },
		{ "VPC_INST_CATA_DB_CREDS", "Especificar as credenciais para o banco de dados do cat\u00e1logo base." },
		{ "VPC_INST_CATA_DB_OWNER_CREDS", "Especificar credenciais do propriet\u00e1rio do cat\u00e1logo base." },
		{ "VPC_INST_SPECIFY_PRIVILEGE", "Selecione um privil\u00e9gio de registro do banco de dados." },
		{ "VPC_OPT_REGISTER_ALL", "Registrar qualquer banco de dados de alvo" },
		{ "VPC_OPT_REGISTER_SELECT", "Banco de dados de registro selecionado" },
		{ "VPC_OPT_EDIT_GRANT_REGISTER_ALL", "Conceder o privil\u00e9gio REGISTER DATABASE a este usu\u00e1rio" },
		{ "VPC_OPT_EDIT_REVOKE_REGISTER_ALL", "Revogar o privil\u00e9gio REGISTER DATABASE deste usu\u00e1rio" },
		{ "VPC_OPT_EDIT_REGISTER_SELECT", "Permitir banco de dados de registro selecionado" },
		{ "VPC_OPT_GRANT_CATALOG_FOR_DATABASE", "Conceder o privil\u00e9gio CATALOG FOR DATABASE a este usu\u00e1rio" },
		{ "VPC_OPT_REVOKE_CATALOG_FOR_DATABASE", "Revogar o privil\u00e9gio CATALOG FOR DATABASE deste usu\u00e1rio" },
		{ "VPC_OPT_GRANT_CATALOG_OWNER_ROLE", "Conceder a atribui\u00e7\u00e3o RECOVERY_CATALOG_OWNER a este usu\u00e1rio" },
		{ "VPC_OPT_REVOKE_CATALOG_OWNER_ROLE", "Revogar a atribui\u00e7\u00e3o RECOVERY_CATALOG_OWNER deste usu\u00e1rio" },
		{ "VPC_PROM_VPC_USERNAME", "Nome do Usu\u00e1rio do Cat\u00e1logo Virtual Particular" },
		{ "VPC_PROM_VPC_PASSWORD", "Senha do Cat\u00e1logo Virtual Particular" },
		{ "VPC_PROM_CATALOG_OWNER_USERNAME", "Nome do Usu\u00e1rio do Propriet\u00e1rio do Cat\u00e1logo Base" },
		{ "VPC_PROM_CATALOG_OWNER_PASSWORD", "Senha do Propriet\u00e1rio do Cat\u00e1logo Base" },
		{ "VPC_PROM_CATALOG_DATABASE", "Banco de Dados do Cat\u00e1logo" },
		{ "VPC_PROM_BASE_CATALOG_DATABASE", "Banco de Dados do Cat\u00e1logo Base" },
		{ "VPC_ERR_CAN_ONLY_ADD_BASE", "A op\u00e7\u00e3o Adicionar Cat\u00e1logo Virtual Particular somente aplica-se ao cat\u00e1logo base." },
		{ "VPC_ERR_CONNECT_CATALOG_DB", "Erro de banco de dados do cat\u00e1logo de conex\u00e3o" },
		{ "VPC_ACT_GRANT_OWNER", "Conceder a atribui\u00e7\u00e3o RECOVERY_CATALOG_OWNER" },
		{ "VPC_ACT_REVOKE_OWNER", "Revogar a atribui\u00e7\u00e3o RECOVERY_CATALOG_OWNER" },
		{ "VPC_ACT_GRANT_REGISTER", "Conceder o privil\u00e9gio REGISTER DATABASE" },
		{ "VPC_ACT_GRANT_REGISTER_SELECT", "Conceder privil\u00e9gio do banco de dados de registro selecionado" },
		{ "VPC_ACT_GRANT_CATALOG_FOR_DATABASE", "Conceder o privil\u00e9gio CATALOG FOR DATABASE" },
		{ "VPC_ACT_REVOKE_REGISTER", "Revogar o privil\u00e9gio REGISTER DATABASE" },
		{ "VPC_ACT_REVOKE_REGISTER_SELECT", "Revogar o privil\u00e9gio do banco de dados de registro selecionado" },
		{ "VPC_ACT_REVOKE_CATALOG_FOR_DATABASE", "Revogar privil\u00e9gio CATALOG FOR DATABASE" },
		{ "VPC_ACT_REVOKE_ALL", "Revogar todos os privil\u00e9gios do banco de dados de registro" },
		{ "VPC_ACT_CREATE_VPC", "Criar cat\u00e1logo virtual particular" },
		{ "VPC_ACT_REMOVE_VPC", "Remover cat\u00e1logo virtual particular" },
		{ "VPC_MSG_GRANT_OWNER", "Conceder a atribui\u00e7\u00e3o RECOVERY_CATALOG_OWNER {0}." },
		{ "VPC_MSG_REVOKE_OWNER", "Revogar a atribui\u00e7\u00e3o RECOVERY_CATALOG_OWNER {0}." },
		{ "VPC_MSG_GRANT_REGISTER", "Conceder o privil\u00e9gio do banco de dados de registro {0}." },
		{ "VPC_MSG_REVOKE_REGISTER", "Revogar o privil\u00e9gio do banco de dados de registro {0}." },
		{ "VPC_MSG_CREATE_VPC", "Criar cat\u00e1logo virtual particular {0}." },
		{ "VPC_MSG_REMOVE_VPC", "Remover cat\u00e1logo virtual particular {0}." },
		{ "VPC_MSG_SUCCESS", "bem-sucedido" },
		{ "VPC_MSG_FAILED", "falhou" },
		{ "VPC_MSG_ERROR", "erro" },
		{ "VPC_TIP_REGISTER_DATABASE", "REGISTER DATABASE: A capacidade de registrar novos bancos de dados neste cat\u00e1logo de recupera\u00e7\u00e3o." },
		{ "VPC_TIP_CATALOG_FOR_DATABASE", "CATALOG FOR DATABASE: A capacidade de acessar o cat\u00e1logo de recupera\u00e7\u00e3o ao usu\u00e1rio especificado." }

	};
}
