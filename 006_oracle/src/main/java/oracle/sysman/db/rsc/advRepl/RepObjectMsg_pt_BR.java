/*
 * Supplies the Brazilian Portuguese text for the same replicated-object screens, keyed exactly
 * like the Korean bundle. ResourceBundle.getBundle selects it for the pt_BR locale by the
 * class-name suffix. When a key is missing here, lookup falls through the parent chain that
 * getBundle builds. getContents hands the table to ListResourceBundle, which indexes it on first
 * use and answers every later getString from that index.
 */
package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, handleGetObject and getKeys come from the
 * superclass, and only getContents is supplied here.
 */
public class RepObjectMsg_pt_BR extends ListResourceBundle
{

	/**
	 * Must stay public and argument-free, otherwise getBundle cannot instantiate the class
	 * reflectively.
	 */
	public RepObjectMsg_pt_BR()
	{

	}


	/**
	 * Called by the superclass rather than by page code. The rows are copied into a map on the
	 * first lookup, so changes to the array after that point are not seen by getString.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array, not a copy.
		return contents;
	}

	/**
	 * Rows pair a key with its text, and keys must be Strings; if a key appeared twice, the later
	 * row would replace the earlier one in the lookup map. The SQL type keys map to their own
	 * names, which stay untranslated in both locales shown. Patterns with {0} hold no single
	 * quotes, which matters because MessageFormat treats a quote as an escape. For example,
	 * REP_OBJ_LIST_HEADER formatted with Vendas gives 'Objetos replicados: Vendas', and
	 * PARAM_COL_NOT_SAME formatted with DATE gives 'O tipo de Coluna do Parâmetro não é DATE.'.
	 */
	static final Object[][] contents = {
		{"REP_OBJ_LIST_HEADER",			"Objetos replicados: {0}"},

		{"REP_OBJ_LIST_INSTR_TEXT",		"Esta página permite que o usuário edite os objetos replicados de um grupo-mestre. Para os objetos da tabela, o usuário também pode editar métodos de resolução de conflito e subconfiguração da coluna."},

		{"STATUS_MG",					"Status de Replicação"},

		{"REP_OBJ",						"Objetos Replicados"},

		{"EDIT_REP_OBJ_HEADER",			"Editar Objeto Replicado: {0}"},

		{"CONF_RES",					"Resolução de Conflitos"},

		{"COL_SUB",						"Subconfiguração de Colunas"},

		{"REP_OBJ_TYPE",				"Tipo de Objeto Replicado"},

		{"COL_GRP",						"Grupo de Colunas"},

		{"COL_GRP_NAME",				"Nome do Grupo da Coluna"},

		{"SELECT_COLS",					"Colunas Selecionadas"},
		{"AVAIL_COLS",					"Colunas Disponíveis"},

		{"CREATE_COLUMN_GRP_HEADER",	"Criar Grupo de Colunas"},

		{"EDIT_COLUMN_GRP_HEADER",		"Editar Grupo de Colunas: {0}"},

		{"ADD_RES_METHOD",				"Adicionar Método de Resolução"},

		{"RES_METHODS",					"Métodos de Resolução"},

		{"UPDATE_RES_TIP",				"Métodos de resolução para conflitos de atualização"},

		{"ADD_RES_INST_TEXT",			"Selecione o método de resolução de conflito que você deseja usar da lista Métodos. Para o método de resolução 'Função do Usuário', forneça a procedure criada no campo Função do Usuário. Você deve selecionar um grupo de prioridades, se o método de resolução for 'Grupo de Prioridade' ou 'Prioridade do Site'."},

		{"RES_MIN",						"Mínimo"},

		{"RES_MAX",						"Máximo"},

		{"RES_ETS",						"TimeStamp Mais Antigo"},

		{"RES_LTS",						"TimeStamp Mais Recente"},
		{"RES_PRIORGRP",				"Grupo de Prioridade"},
		{"RES_SITEPRIOR",				"Prioridade de Site"},
		{"RES_OVERWRT",					"Sobregravar"},
		{"RES_DISCARD",					"Descartar"},
		{"RES_AVG",						"Média"},
		{"RES_ADD",						"Aditivo"},
		{"RES_USER_FUNC",				"Função do Usuário"},

		{"METHOD",						"Método"},
		{"PARAM_COL",					"Coluna de Parâmetros"},
		{"FUNC",						"Function"},
		{"RES_METHODS_INSTR",			"Os métodos de resolução do conflito serão aplicados conforme a ordem na tabela."},

		{"COL",							"Coluna"},
		{"COLS",						"Colunas"},
		{"UPDATE",						"Atualizar"},
		{"DELETE",						"Deletar"},
		{"MOVETOP",						"Mover para a Parte Superior"},
		{"UP1",							"Mover Um para Cima"},
		{"DOWN1",						"Mover Um para Baixo"},
		{"MOVEBOTTOM",					"Mover para a Parte Inferior"},
		{"REORDER",						"Reordenar"},

		{"MASTER_GRP_NAME",				"Nome do Grupo-Mestre"},

		{"PRIOR_VALUES",				"Valores de prioridade"},

		{"PRIOR",						"Prioridade"},
		{"VAL",							"Valor"},

		{"VARCHAR2",					"VARCHAR2"},
		{"CHAR",						"CHAR"},
		{"NUMBER",						"NUMBER"},
		{"DATE",						"DATE"},
		{"RAW",							"RAW"},

		{"ENT_LEN",						"Informar Tamanho"},

		{"CREATE_PRIOR_GRP",			"Criar Grupo de Prioridades"},

		{"EDIT_PRIOR_GRP",				"Editar Grupo de Prioridades: {0}"},

		{"CREATE_PRIOR_GRP_INST_TEXT",  "O Grupo de Prioridades permite criar uma lista de prioridades para os dados em sua tabela replicada. O valor com a prioridade mais alta prevalecerá em um cenário de resolução de conflito."},
		{"SUB_SETTING_TIP",			    "Marque a Caixa de Seleção Atualizar/Deletar para permitir comparação dos valores da coluna antiga durante a propagação das transações adiadas em cada site-mestre para cada coluna-chave de uma tabela replicada para operações de atualizações/deleções."},
		{"EDIT_REP_OBJ_TIP",		    "Para editar os objetos replicados do grupo-mestre, o site atual deve ser o site-mestre de Definição e o grupo-mestre deve estar no modo Indisponibilizado. Para alterar o Site-Mestre de Definição e a atividade de Replicação do grupo, vá até a página Grupos-Mestre."},
		{"REP_OBJ_GENTAB_INST",         "As informações gerais sobre o objeto replicado. Você pode alterar o objeto através da seção avançada."},
		{"REP_OBJ_CONFRES_INST",        "A resolução de conflitos do Oracle depende dos grupos de coluna que são criados para as tabelas replicadas. Você pode especificar os métodos de resolução de conflito ao editar o grupo de colunas."},
		{"REP_OBJ_COLSUB_INST",        	"Você pode especificar um subconjunto de colunas para a tabela replicada quando usada com modelos de disponibilização. As colunas especificadas serão excluídas de uma view materializada quando criadas com um modelo de disponibilização."},
		{"INVALID_COL_GRP_NAME",		"O Nome do Grupo da Coluna está vazio."},
		{"COLS_NOT_SECLECTED",			"Nenhuma Coluna Selecionada."},
		{"EMPTY_USER_FUNC",				"O campo Função do Usuário está vazio."},
		{"COL_NOT_NUMERIC",				"O tipo de Coluna do Parâmetro não é NUMBER."},
		{"COL_NOT_DATE",				"O tipo de Coluna de Parâmetro não é TIME, TIME WITH TIME ZONE, TIMESTAMP, TIMESTAMP WITH TIME ZONE, TIMESTAMP WITH LOCAL TIME ZONE, DATE"},
		{"PARAM_COL_NOT_SAME",			"O tipo de Coluna do Parâmetro não é {0}."},
		{"BLANK_PRIORGRP",				"O Grupo de Prioridade está vazio"},
		{"BLANK_ENTLEN",				"O campo Informar Tamanho está vazio"},
		{"BLANK_PRIOR_VALUES",			"Valores de Prioridade não informados corretamente."}
	};

}
