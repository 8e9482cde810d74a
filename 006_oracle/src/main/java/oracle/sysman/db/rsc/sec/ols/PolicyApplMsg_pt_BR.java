/*
 * Supplies Brazilian Portuguese display text for the same policy-application screens, using the
 * same keys in the same order as the Korean table, so a lookup for any key finds a translation in
 * either locale. ListResourceBundle calls getContents, turns the returned rows into a lookup map
 * on first use, and serves getString requests from that map. A key missing here is resolved from
 * the parent bundle in the locale chain.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix makes getBundle choose this class for the pt_BR locale. A plain pt locale does
 * not match it and falls back further along the candidate list.
 */
public class PolicyApplMsg_pt_BR extends ListResourceBundle
{
	/**
	 * Hands back the static array directly, with no allocation per call; ListResourceBundle
	 * consults it only when it first builds its map.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Rows are {key, translated text} pairs in the same key order as the Korean bundle, so the two
	 * can be compared line by line. If a key appeared twice in one array, only the later row's
	 * value would remain in the lookup map. When a caller fills these strings with
	 * java.text.MessageFormat, placeholders go by index. With arguments ("P", "TABLE", "HR.EMP"),
	 * CONFIRMATION_MESSAGE reads "...revogar a política P de TABLE HR.EMP?", while the Korean text
	 * places {1} {2} before {0} using the same arguments. Parenthesized option tokens such as
	 * (READ_CONTROL) are the same in both bundles.
	 */
	static final Object[][] contents = 
	{
		{ "APPLY" , "Aplicar"},
		{ "TABLES" , "Tabelas"},
		{ "SCHEMA" , "Esquema"},
		{ "TABLES_SEARCH_TIP" , "Especifica um esquema e uma tabela para filtrar os dados que são exibidos em seu conjunto de resultados"},
		{ "SCHEMAS_SEARCH_TIP" , "Especifica um esquema para filtrar os dados que são exibidos em seu conjunto de resultados"},
		{ "ADD_TABLE" , "Adicionar Tabela"},
		{ "ADD_SCHEMA" , "Adicionar Esquema"},
		{ "EDIT_TABLE" , "Editar Tabela: {0}"},
		{ "EDIT_SCHEMA" , "Editar Esquema: {0}"},
		{ "VIEW_TABLE" , "Exibir Tabela: {0}"},
		{ "VIEW_SCHEMA" , "Exibir Esquema: {0}"},
		{ PolicyApplMsgID.TABLE , "Tabela"},
		{ PolicyApplMsgID.HIDE_COLUMN , "Ocultar Coluna da Política"},
		{ PolicyApplMsgID.HIDE_COLUMN_MSG , "Selecionar para ocultar a coluna da política na tabela."},
		{ PolicyApplMsgID.ENABLED , "Ativado" } ,
		{ PolicyApplMsgID.ENFORCEMENT_OPTIONS_HEADER , "Opções de Aplicação da Política" },
		{ PolicyApplMsgID.ALL_CONTROL , "(ALL_CONTROL)" } ,
		{ PolicyApplMsgID.NO_CONTROL , "Não Usar Aplicações da Política (NO_CONTROL)" },
		{ PolicyApplMsgID.DEFAULT_ENFORCEMENT , "Usar Aplicações da Política Default" },
		{ PolicyApplMsgID.APPLY_ENFORCEMENT , "Usar Aplicações da Política Especificada na Tabela" } ,
		{ PolicyApplMsgID.READ_CONTROL , "Para todas as consultas (READ_CONTROL)" },
		{ PolicyApplMsgID.INSERT_CONTROL , "Para operações de Inserção (INSERT_CONTROL)" },
		{ PolicyApplMsgID.UPDATE_CONTROL , "Para Operações de Atualização (UPDATE_CONTROL)" },
		{ PolicyApplMsgID.DELETE_CONTROL , "Para operações de Deleção (DELETE_CONTROL)" },
		{ PolicyApplMsgID.LABEL_DEFAULT , "Usar label default da sessão para atualização da coluna do label  (LABEL_DEFAULT)" },
		{ PolicyApplMsgID.LABEL_UPDATE , "Operações que atualizam a coluna do label (LABEL_UPDATE)" },
		{ PolicyApplMsgID.LABEL_UPDATE_TIP , "Se a opção LABEL_UPDATE for selecionada, para modificar um label, o usuário deve ter um ou mais desses privilégios: WRITEUP,WRITEDOWN,WRITEACROSS" },
		{ PolicyApplMsgID.CHECK_CONTROL , "Operações Atualizar e Inserir de forma que elas sejam acessíveis para leitura (CHECK_CONTROL)" },
		{ PolicyApplMsgID.CHECK_CONTROL_TIP , "Ela evita que uma função de label modifique um label da linha para incluir um nível, grupo ou compartimento que o usuário da modificação seria impedido de acessar." } ,
		{ PolicyApplMsgID.TABLE_PAGE_STATUS , "Aplicar uma política a uma tabela impõe as opções especificadas como ler, gravar etc com base nas autorizações do usuário e no label na linha de dados. Uma coluna de política é adicionada à tabela. Esta coluna pode armazenar o label associado à linha de dados. Quando uma política é aplicada à tabela, ela é ativada por default." },
		{ PolicyApplMsgID.SCHEMA_PAGE_STATUS , "Esta operação aplica a política especificada à todas as tabelas existentes em um esquema (isto é, aquelas cujas políticas ainda não foram aplicadas) e ativa a política para estas tabelas. Em seguida, sempre que uma nova tabela é criada no esquema, a política é automaticamente aplicada à tabela, usando as opções default do esquema. Nenhuma alteração é feita às tabelas existentes do esquema que já tem a política aplicada." },
		{ "ENFORCEMENT_OPTION" , "Opção de Aplicação" } ,
		{ "LABELING_FUNCTION_HEADER" , "Função de Label" } ,
		{ "LABELING_FUNCTION_INST" , "Especifica uma função de label para calcular automaticamente o label que será associado a uma linha nova ou atualizada. Essa função sempre será invocada para fornecer os labels de dados gravados sob essa política, porque as funções de label ativas têm precedência sobre quaisquer meios alternativos de fornecer um label." },
		{ "FUNCTION_WITH_PARAMS" , "Função com parâmetros" } ,
		{ "FUNCTION_WITH_PARAMS_TIP" , "Exemplo: my_func(:new.dept, :new.status)" }, 
		{ "PREDICATE" , "Predicado" } ,
		{ "PREDICATE_INST" , "Especificar um predicado adicional para combinar (usando AND ou OR) com o predicado baseado em label para READ_CONTROL" },
		{ "PREDICATE_TIP" , "Exemplo: empno>1000" },
		{ "V_ENFORCEMENT_OPTION" , "Nenhuma opção de aplicação selecionada. Selecione a opção NO_CONTROL se nenhuma aplicação for usada." },
		{ "V_IS_REQUIRED" , "{0} é necessário." },
		{ "CONFIRMATION_MESSAGE" , "Tem certeza de que deseja revogar a política {0} de {1} {2}?" },
		{ "TABLE_DISABLE_CONF_MESSAGE" , "A desativação da aplicação da política para esta tabela deixará a tabela desprotegida por esta política. Tem certeza de que deseja desativar a aplicação da política?" },
		{ "SCHEMA_DISABLE_CONF_MESSAGE" , "A desativação da aplicação da política para este esquema deixará a tabela desprotegida por esta política. Tem certeza de que deseja desativar a aplicação da política?" },
		{ "DROP_COLUMN" , "Eliminar Coluna" },
		{ "DROP_COLUMN_MSG" , "Se estiver MARCADA, a coluna da política será ignorada da tabela, caso contrário, ela permanecerá." },
		{ "SUCCESS_APPL_OBJ" , "Política aplicada a {0} {1} com sucesso" }, 
		{ "TABLE_NAME_FORMAT" , "O nome da tabela deve ser do form schema.name" }
	};
}
