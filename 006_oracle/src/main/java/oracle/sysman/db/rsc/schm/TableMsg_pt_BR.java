/*
 * Supplies the Brazilian Portuguese texts for table create, edit and view pages, keyed by fixed
 * identifiers that page code looks up at run time. ResourceBundle.getBundle picks this class by
 * its _pt_BR name suffix when that locale is asked for. On the first lookup, ListResourceBundle
 * calls getContents once and copies the pairs into a map that serves every later getString or
 * getObject call. Some values are MessageFormat patterns with {0} and {1} slots, so a caller must
 * format them after lookup. Keys are case-sensitive and must stay the same as the keys used by the
 * calling code.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The class adds no state or logic of its own: it holds only the static key/value table below. The
 * ResourceBundle machinery does the work, so the class must stay public and keep a no-argument
 * constructor, which here is the implicit one, for getBundle to create it by reflection. A key
 * missing from this table goes to any parent bundle in the locale chain. If no bundle has it,
 * getString throws MissingResourceException.
 */
public class TableMsg_pt_BR extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this while it builds its lookup map, which it does once per bundle
	 * instance. Each inner array must be exactly a String key followed by its value. A null key or
	 * a null value makes that build throw NullPointerException. If two rows shared a key, the
	 * later row would overwrite the earlier one in the map, so a reused key would silently hide a
	 * text.
	 */
	@Override
	public Object[][] getContents()
	{
		// Hands back the shared static array itself rather than a copy, so every call sees the
		// same rows. The map built from it is cached after the first lookup. Changing an element
		// of the array after that would not change what getString returns from this instance.
		return contents;
	}

	/**
	 * Each row pairs a lookup key with its display text, grouped by the page that uses it as the
	 * inline markers show. Every value is a String, so getString's cast succeeds for every key
	 * here. Values with braces are MessageFormat patterns: for example, EDIT_HEADER formatted with
	 * "HR" and "EMPLOYEES" yields "Editar Tabela: HR.EMPLOYEES", with {0} taking the schema and
	 * {1} the table. The error texts such as COLUMN_SIZE_ERR take a column description as {0} and
	 * a name as {1}. Under MessageFormat a single quote starts quoted text and is dropped, so any
	 * apostrophe added to a patterned value must be written as two quotes. Values without slots,
	 * like the retention and compression labels, are shown as they stand. The field is
	 * package-private, so other classes in this package can read the array directly as well as
	 * through the bundle.
	 */
	static final Object[][] contents =
	{

		/** HEADERS **/
		{  "CREATE_HEADER", "Criar Tabela"},
		{  "EDIT_HEADER", "Editar Tabela: {0}.{1}"}, //{0}-schema {1}-table name
		{  "VIEW_HEADER", "Exibir Tabela: {0}.{1}"}, //{0}-schema {1}-table name
		{  "VIEW_PARTITION_HEADER", "Exibir Tabela (Partições): {0}.{1}"}, //{0}-schema {1}-table name
		{  "VIEW_TITLE", "Oracle Enterprise Manager - View de Tabela"},

		{  "GENERAL_TITLE", "Oracle Enterprise Manager - Tabela Geral"},

		/** COLUMNS PAGE STRINGS **/
		{  "INSERT_COLUMN", "Inserir Coluna:"},
		{  "STANDARD_DT", "Tipo de Dados Padrão"},
		{  "ABSTRACT_DT", "Tipo de Dados Abstrato"},
		{  "CONSTRAINTS", "Restrições"},
		{  "SCALE", "Escala"},
		{  "NOT_NULL", "Não NULL"},
		{  "ENCRYPTED", "Criptografado"},
		{  "Encrypiton", "Criptografia"},
		{  "ADD_ROWS" , "Adicionar 5 Colunas de Tabela"},
		{ "COLUMNS" , "Especificação da Coluna"},
		{ "XML_TYPE" , "Tipo XML"},
		{ "COLUMNS_HEADER", "Colunas" },
		{ "DEFAULT_VALUE" , "Valor Default"},


		/** TABLE CLAUSE PAGE STRINGS **/
		{ "TBL_ORG" , "Criar Tabela: Organização da Tabela"},
		{ "ORG" , "Organização"},
		{"WALLET_STATUS" , "Status da Wallet"},
		{ "STNDRD_HEAP" , "Padrão (Organizada por Heap)"},
		{ "STNDRD_TMP" , "Padrão, Temporária"},
		{ "STNDRD_TMP_SESS" , "Padrão, Temporário, Sessão"},
		{ "STNDRD_TMP_TRANS" , "Padrão, Temporário, Transação"},
		{ "IOT" , "IOT"},
		{ "IOT_FULL" , "Tabela Organizada Por Índice"},
		{ "CLUSTERED" , "Clusterizado"},
		{ "DEFINE_AS_CLUSTER" , "Definir tabela como parte de um Cluster"},
		{ "ABSTRACT_TYPE" , "Inserir Coluna de Tipo de Dados Abstrato"},
		{ "DEFINE_USING" , "Definir Usando"},
		{ "SQL_INFO" , "Informe uma instrução de seleção SQL a seguir. Os resultados dessa consulta serão usados para preencher esta tabela com dados."},
		{ "OBJ_TYPE_HINT" , "Schema.ObjectType"},
		{ "SQL_DEF_TIP" , "exemplo: Selecione * de scott.emp"},
		{ "SET_DEFAULT_LOB_ATTRS", "Definir Atributos de LOB Default"},
		{ "INSERT_NEWCOLUMN_MESSAGE" , "A nova coluna será inserida antes da coluna selecionada."},
		{ "SIZE" , "Tamanho"},
		{ "SELECT_COLUMN" , "Selecione uma coluna."},

		/**	COLUMN ATTRIBUTE STRINGS **/
		{ "AES192", "AES192"},
		{ "AES128", "AES128"},
		{ "AES256", "AES256"},
		{ "DES168" , "3DES168"},
		{ "ENCRYPTION_ALGO" , "Algoritmo de Criptografia"},

		{ "SEED" , "Semente"},
		{ "CONFIRM_SEED" , "Confirmar Semente"},
		{ "EMPTY_STRING", ""},
		{ "DISABLED_TRUE", "verdadeiro"},
		{ "ENCRYPT_HEADER", "Opções de Criptografia da Tabela"},
		{ "RANDOM_SEED_MSG" , "Gerar Chave Aleatoriamente"},
		{ "SPECIFY_SEED_MSG" , "Especificar Chave"},
		{ "KEY_SEED_TIP" , "A Oracle recomenda informar o máximo de caracteres possível, até 70, para tornar a chave resultante mais aleatória e, portanto, mais eficaz."},
		{ "ENTER_SEED" , "Informar Chave"},
		{ "ENTER_CONFIRM_SEED" , "Confirmar Chave"},
		{ "SEED_VALUE_MSGS" , "O valor da chave é usado para implantar o gerador de número aleatório que gera a chave de criptografia usada para a criptografia da tabela."},
		{ "KEY_SEED_GEN" , "Geração de Chave"},
		{ "ENCRY_ALGO_MSG" , "Especifica o algoritmo de criptografia e a semente da chave a serem usados para todas as colunas criptografadas nesta tabela. A opção SALT de uma criptografia de coluna pode ser configurada na página Atributo Avançado."},

		{ "TBL_ORG_TIP" , "A seleção da organização de uma tabela que não a padrão criará uma nova página de propriedade com as opções apropriadas"},
		{ "TBL_ORG_TIP1" , "A especificação da organização da tabela informa ao Oracle como armazenar essa tabela na memória. A primeira etapa na criação de uma tabela é decidir qual organização será utilizada."},


		{ "STNDRD_OPT" , "Padrão (Organizada por Heap)"},
		{ "IOT_OPT" , "Tabela Organizada Por Índice (IOT)"},
		{ "TEMP_OPT" , "Temporário"},
		{ "TEMPORARY" , "Dados Temporários"},
		{ "CLUSTERED_OPT" , "Em Cluster - Cria uma tabela com colunas em cluster."},
		{ "EXTERNAL_OPT" , "Externa - Cria uma tabela para exibir dados de um arquivo."},

		{"ABSTRACT_SEARCH_INFO" , "Para encontrar um tipo de dados abstrato, informe o nome de um esquema ou um tipo de dados nos campos de texto e, em seguida, clique no botão \"Pesquisar\"."},

		{"ABSTRACT_NO_DATATYPES", "Nenhum Tipo de Dado foi encontrado."},
		{"RESULTS", "Resultados"},
		{"NOT_NULL_DESC", "Não NULL"},
		{"ADD_ABSTRACT_DATATYPE", "Adicionar Tipo de Dados Abstrato"},
		{"SEARCH_TEXT_ABSTRACT_DT" , "Para encontrar um tipo de dados abstrato, informe o nome de um esquema ou um tipo de dados nos campos de texto e, em seguida, clique no botão \"Pesquisar\"."},

		{"DATATYPE", "Tipo de Dados"},

		{"ATTRS_DEFAULT_PAGE_HEADER", "Atributos Avançados para a Coluna {0}: {1}"},
		{"ENCRY_DEFAULT_PAGE_HEADER", "Opções de Criptografia para {0}"},

		{"LOB_STORAGE" , "Armazenamento de LOB"},
		{"ADVANCED_ATTRIBUTES" , "Atributos Avançados"},

		{"NO_DEF_LOB_ATTR" , "O tipo não é lob"},
		{"NESTED_TABLE_NAME_REQUIRED" , "Nome da Tabela Aninhada deve ser especificado"},

		{"SIZE_SEMANTICS" ,"Semântica de Tamanho" },
		{"PRIMARY_KEY_COL" , "Coluna da Chave Primária"},
		{"PRIMARY_KEY_INFO" , "Indica uma Coluna de Chave Primária"},
		{"UNIQUE_KEY_INFO" , "Indica uma coluna de Chave Exclusiva"},
		{"NOT_NULL_CON" ,"Restrição Não NULA" },

		//TABLE COLUMNS CONSTRAINTS PAGE STRINGS
		{"CONSTRAINT_NAME" , "Nome da Restrição"},

		{"Encrypt_CON" , "Criptografia" },


		{"WALLET_STATUS_MSG" , "A wallet de Criptografia está fechada ou não existe. A Criptografia de Dados Transparentes está desativada. Ativar a Criptografia de Dados Transparentes para alterar as opções de criptografia da tabela?"},

		{"INDEX_EXISTS_ON_THIS_SPATIAL_COLUMN" , "Esta coluna tem um ou mais Índices Espaciais. Portanto, os atributos são somente para leitura."},

		{"GEODETIC_SPATIAL_COLUMN_DIMS_NONEDITABLE" , "Esta coluna Espacial se baseia em um sistema de Coordenadas Geodéticas. Portanto, os limites para as duas primeiras Dimensões não são editáveis."},


		{"SRID_PAGE_HEADER" , "Pesquisar IDs de Referência Espacial"},

		{"SRID_IN_PROGRESS" , "Carregando IDs de Referência Espacial..."},

		//CONSTRAINTS PAGE STRINGS
		{"CONSTRAINTS_TITLE" ,"Oracle Enterprise Manager - Restrições de Tabela"},

		{"NO_CONSTRAINTS" , "Nenhum restrição foi definida."},
		{"ADD_CONSTRAINT_TITLE" , "Adicionar Restrição {0}"},
		{"EDIT_CONSTRAINT_TITLE" , "Editar Restrição {0}"},

		{"PRIMARY_DESC" , "Cada Tabela do banco de dados só pode ter uma restrição de chave PRIMÁRIA. Uma ou mais colunas podem compreender a restrição. As colunas de chave primária constituem um identificador exclusivo para cada linha da tabela. As colunas de chave primária não permitem valores nulos e a combinação dos valores das  colunas de chave primária deve ser exclusiva."},

		{"UNIQUE_DESC", "Até 32 colunas podem compor uma restrição de chave EXCLUSIVA.  As colunas de chave exclusiva constituem um identificador exclusivo para cada linha da tabela." },
		{"FOREIGN_DESC" , "Tabelas diferentes de um banco de dados podem estar relacionadas por colunas comuns. As restrições de chave ESTRANGEIRA são usadas para preservar o relacionamento entre essas colunas. Para cada linha de uma tabela, os valores das colunas de chave estrangeira correspondem aos valores das colunas de chave primária ou exclusiva referenciadas."},

		{"CHECK_DESC" , "Uma restrição de VERIFICAÇÃO em uma ou mais colunas requer que uma condição especificada seja verdadeira ou desconhecida para cada linha da tabela. Se uma instrução DML resultar na condição de avaliação da restrição de VERIFICAÇÃO para \"falso\", então a instrução será submetida a rollback."},
		{"CHECK_CONDITION" , "Condição de Verificação"},

		{"DEFERRABLE_CONST" , "Adiável - Em transações subseqüentes, permite que a verificação de restrição seja adiada até o final da transação."},

		{"INIT_DEFERRED_CONST" , "Adiada Inicialmente - Define o comportamento adiado default para verificar restrições no final de uma transação."},
		{"VALIDATE_CONST" , "Validar - Marque para garantir que todos os dados existentes atendem aos critérios de restrição."},

		{"RELY_CONST" , "Não impor a constraint (RELY) - A constraint não é usada para impor a integridade dos dados. É usada para expressar o relacionamento entre tabelas e views."},

		{"CASCADE_ON_DEL_CONST" , "Deleção em Cascata - Remova todos os valores de chave estrangeira dependentes quando um valor de chave referenciado for removido da tabela mãe."},

		//TITLE FOR TABLES AND COLUMNS
		{ "TABLE_COLUMNS" ,"Colunas da Tabela"},
		{ "REF_TABLE_COLUMNS" , "Colunas da Tabela Referenciada"},
		{"REF_TABLE" , "Tabela Referenciada"},	//label
		{"REF_TABLE_TIP" , "(SchemaName.TableName)"},	//tool tip

		{"DEFERRABLE" , "Adiável" },
		{"INITIALLY_DEFERRED", "Adiada Inicialmente"},
		{"VALIDATE" , "Validar" },
		{"CONSTRAINT_TYPE" , "Tipo de Restrição" },

		//TABLE BOX CONSTRAINT

		{ "AVAILABLE_COLS" , "Colunas Disponíveis"},
		{ "SELECTED_COLS" , "Colunas Selecionadas"},
		{ "REFERENCED_SCHEMA" , "Esquema Referenciado"}, //label
		{ "CASCADE_ON_DELETE" , "Em Cascata ao Deletar"}, //Cascade on Delete
		{ "SELECT_CONSTRAINT" , "Selecione uma restrição."},

		/** CLUSTER COLUMNS PAGE STRINGS **/
		{"CLUSTER_COLUMNS_TITLE" , "Oracle Enterprise Manager - Colunas de Cluster"},

		/** TABLE	STORAGE PAGE STRINGS **/
		{ "STORAGE_TITLE" , "Oracle Enterprise Manager - Armazenamento de Tabela"},

		{ "DEFAULT_LOB_HINT" , "Essas propriedades serão usadas como default para o armazenamento de todos os LOBs."},

		/** TABLE OPTIONS PAGE STRINGS **/
		{"OPTIONS_TITLE" , "Oracle Enterprise Manager - Opções de Tabela"},

		{"PARALLEL_OPTION" , "Paralelo - Use vários threads ao criar este objeto ou ao executar a DML em relação a este objeto."},

		{ "PARALLEL_DEGREE" , "Grau Paralelo"},
		{"LOGGING_OPTION" , "Log"},
		{ "CACHE_OPTION" , "Cache - Coloca dados acessados com freqüência no início do buffer cache."},
		{ "MONITOR_OPTION" , "Monitoramento - Coleta estatísticas de modificação em uma tabela."},
		{ "MONITORING" , "Monitoramento"},

		{ "CACHE_ENABLED" , "Os dados acessados com freqüência serão colocados no início do buffer cache."},
		{ "CACHE_DISABLED" , "Não haverá posicionamento especial dos dados no buffer cache."},
		{"ROW_MOVEMENT" , "Ativar Movimentação de Linhas"},

		/** TABLE PARTITIONING PAGE STRINGS **/
		{"PARTITIONS_TITLE" , "Oracle Enterprise Manager - Partições de Tabela"},

		{"NOT_SPECIFIED" , "<Nenhum>"},

		/** TABLE INDEX ORGANIZED OPTIONS PAGE STRINGS **/
		{ "IOT_TITLE" , "Oracle Enterprise Manager - Propriedades de Tabela Organizada por Índice"},
		{"SESSION" , "Específico da Sessão"},
		{ "TRANSACTION" , "Específico da Transação"},
		{ "IOT_STORAGE" , "Armazenamento de Overflow"},

		/** GENERAL **/
		//There are two discrete error messages: the one ending with edit is used when editing,
		//the one ending with create is used when creating.

		{"IOT_REQUIRES_PK_CREATE" , "As Tabelas Organizadas por Índice requerem uma restrição de chave primária. Vá para a tab Restrições e crie uma restrição de chave primária para esta tabela."},

		{"IOT_REQUIRES_PK_EDIT" , "As Tabelas Organizadas por Índice requerem uma restrição de chave primária. A restrição de chave primária não pode ser eliminada."},
		{"NAME_ERR" , "Um nome de tabela deve ser especificado."},
		{"DEF_SQL_ERR" , "Uma Instrução SQL deve ser especificada."},
		{"COLUMN_ERR" , "Uma tabela deve conter pelo menos uma coluna."},
		{"COLUMN_SIZE_ERR" , "A coluna {0} da tabela, com o nome {1}, deve ter um tamanho especificado."},//{0}-description, {1}-name

		{"COLUMN_NESTED_ERR" , "A coluna da tabela {0}, que tem o nome {1}, deverá ter um nome de tabela aninhada. Selecione a coluna e clique no botão \"Atributos Avançados\" para especificar um nome de tabela aninhada."}, //{0} is column description, {1} is name

		{"XML_TYPE_ATTRIB_ERR" , "Especifique atributos avançados para a coluna {0}, chamada {1}"},

		{ "COL_INSERT_ERR" , "Uma nova coluna não pode ser inserida antes de uma coluna existente."},

		{ "COL_DROP_ERR" , "Você não está autorizado a eliminar uma coluna existente."},

		{ "INFORMATION_MESSAGE" , "Informações"},

		{"CANT_INSERT_BEFORE_ORIGINAL_ROW" , "Uma nova coluna de tabela não pode ser inserida antes de uma coluna de tabela existente. Selecione uma nova coluna de tabela e depois clique no botão Inserir."},

		{"NESTED_TABLE_NAME_MUST_BE_SPECIFY" , "As colunas do Tipo de Tabela requerem que você especifique um nome de Tabela Aninhada. Para fazer isso, selecione a coluna na tabela de colunas e clique no botão \"Atributos Avançados\". "},

		{"CON_INIT_ATTR_ERR" , "Você não pode adiar inicialmente uma restrição que não é adiável."},

		{"CON_RELY_ATTR_ERR" , "Você não pode impor uma constraint que não está ativada."},
		{"CON_CHECK_ERR" , "A condição de verificação deve ser especificada."},
		{"CON_COL_ERR" , "Uma restrição deve incluir pelo menos uma coluna da tabela."},
		{ "CON_REF_SCHM_ERR" , "Um nome de esquema referenciado deve ser especificado."},
		{"CON_REF_TBL_ERR" , "Um nome de tabela referenciada deve ser especificado."},
		{"CON_REF_COL_ERR" , "Uma restrição de chave estrangeira deve incluir pelo menos uma coluna da tabela referenciada."},
		{"CON_COL_CNT_ERR" , "O número de colunas da tabela referenciada deve ser igual ao número de colunas da tabela."},
		{"CON_INSERT_ERR" , "Uma nova restrição não pode ser inserida antes de uma restrição existente."},

		{"KEY_ERR" , "O valor da semente da chave e o valor da semente da chave de confirmação não são correspondentes."},
		{"KEY_NOT_SPECIFIED_ERR" , "Você não especificou nenhum valor para a Semente da Chave de Criptografia."},
		{"NOT_NULL_AND_ENCRYPT_ERR" , "A coluna da tabela {0}, com nome {1}, não pode ter as opções não nulo e criptografado selecionadas."},
		{"DATA_TYPE_ENCRYPTED_ERR" , "Coluna da tabela {0}, com nome {1}: criptografia não permitida para este tipo de dados." },

		{"NO_ABSTRACT_TYPE_ERROR" , "Um tipo de dados deve ser selecionado para criar uma coluna de tipo de dados abstrato. Para encontrar um tipo de dados abstrato, informe um nome de esquema ou um tipo de dados e clique no botão \"Pesquisar\"."},


		{"DROP_OPTION" , "Deleta a definição de tabela, todos os seus dados e objetos dependentes (DROP)"},


		{"DROP_OPTION_TIP" , "Os índices e triggers dependentes são deletados. Todas as views associadas, unidades de programa PL/SQL e sinônimos tornam-se inválidos."},

		{"DROP_OPTION_CASCADE" , "Deletar todas as restrições de integridade referencial (CASCADE CONTRAINTS)"},
		{"DELETE_OPTION" , "Deletar somente os dados (DELETE)"},
		{"TRUNCATE_OPTION" , "Deletar somente os dados sem suporte a Rollback (TRUNCATE)"},
		{"TRUNCATE_OPTION_TIP" , "Mais eficiente, mas você não pode posteriormente fazer rollback dos dados."},

		{"ATTRIBUTES",  "Atributos"},
		{"ATTRS_DEFAULT_PAGE_HEADER2" , "Atributos da Coluna {0}: {1}"},
		{"ENCRY_ALGO_MSG2" , "Especifica o algoritmo de criptografia e a semente da chave a serem usados para todas as colunas criptografadas nesta tabela. A opção SALT de uma criptografia de coluna pode ser configurada na página Atributos."},
		{"COLUMN_NESTED_ERR2" , "A coluna da tabela {0}, que tem o nome {1}, deverá ter um nome de tabela aninhada. Clique no ícone \"Atributos \" para especificar um nome de tabela aninhada."},
		{"NESTED_TABLE_NAME_MUST_SPECIFY2" , "As colunas do Tipo de Tabela requerem que você especifique um nome de Tabela Aninhada. Para fazer isso, clique no ícone \"Atributos\". "},

        {"SECURE_FILE_ICON" , "Indica uma coluna LOB de Arquivo Seguro"},

		//Plain Text/inline strings
	   {"LOB_STORAGE_TYPE", "Tipo de Armazenamento de LOB"},
	   {"BASIC_LOB" , "Arquivo básico"},
	   {"SECURE_LOB" , "Arquivo seguro"},
	   {"SECURE_DESC" , "Mais rápido, mais eficiente e permite novos recursos como compactação, criptografia e deduplicação de LOB"},
	   {"RETENTION", "Retenção"},
	   {"RETENTION_AUTO", "AUTO"},
	    {"RETENTION_MAX", "MAX"},
	    {"RETENTION_MIN", "MIN"},
	    {"RETENTION_NONE", "NONE"},
	    {"RETENTION_AUTO_DESC" , "Mantém automaticamente antigas versões de forma mais eficiente possível, considerando o espaço e o tempo necessários"},
	    {"RETENTION_MAX_DESC" , "Mantém as versões antigas até o limite máximo de tamanho ser atingido"},
	    {"RETENTION_MIN_DESC" , "Mantém versões antigas pelo tempo especificado"},
	    {"RETENTION_NONE_DESC" , "Não mantém as versões antigas"},
	    {"MAX_SIZE" , "Tamanho Máximo"},
        {"MAX_SIZE_BYTES" , "Tamanho Máximo (Bytes)"},
        {"MIN_SECS" , "Mínimo (Segundos)"},
	    {"RETENTION_DESC" , "Mantém as versões antigas desta coluna LOB"},
	    {"FREEPOOLS_DESC" , "Número de grupos de listas livres deste segmento de LOB"},
	    {"DATA_COMMIT" , "Opção de Commit dos Dados da Transação"},
	    {"DATA_COMMIT_SYNC", "Commit retornado somente após os dados de LOB serem gravados para o disco (recuperação de mídia garantida)"},
	    {"DATA_COMMIT_ASYNC", "O commit pode retornar antes de todos os dados LOB serem gravados para o disco (mais rápido)"},
	    {"SYNC" , "Síncrono"},
	    {"ASYNC" , "Assíncrono"},
	    {"DUPLICATION", "Duplicação"},
	    {"DEDUPLICATE", "Deduplicar"},
	    {"DEDUPLICATE_DESC", "Os dados de LOB que são idênticos em 2 ou mais linhas são armazenados apenas uma vez e compartilhados"},
	    {"KEEP_DUPS", "Manter Duplicações"},
	    {"KEEP_DUPS_DESC", "Nenhum compartilhamento de dados de LOB entre as linhas"},
	    {"COMPRESSION", "Compactação"},
	    {"DATA_COMPRESSION", "Compactação de Dados"},
	    {"COMP_NONE", "Nenhum"},
	    {"COMP_LOW", "Baixo"},
	    {"COMP_MEDIUM", "Médio"},
	    {"COMP_HIGH", "Alto"}
	   };
}
