/*
 * Supplies Brazilian Portuguese text for the workload capture and replay screens, keyed by fixed
 * identifiers such as CAPTURE_NAME or MESSAGE_INVALID_VALUE. The class is a
 * java.util.ListResourceBundle, so ResourceBundle.getBundle finds it by its _pt_BR name suffix
 * when the requested locale is pt_BR. The bundle then calls getContents to get the key and value
 * table. Some values are plain labels. Others carry {0}-style placeholders that a caller fills in
 * with the arguments it supplies at runtime.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

public class WorkloadMsg_pt_BR extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this method when the bundle first needs its entries. It copies
	 * every row into an internal hash map and serves all later lookups from that map. Each row
	 * must therefore be a non-null String key followed by a non-null value, or loading fails with
	 * an exception. The order of rows does not affect which value a key returns.
	 */
	public Object[][] getContents()
	{
		// Returns the static table itself rather than building a new array. All lookups through
		// this bundle class therefore read the same rows.
		return contents;
	}
	/**
	 * Each inner array is one {key, value} pair. The keys match the identifiers the calling code
	 * asks for, and only the values are localized. Where a value contains placeholders, the caller
	 * must pass as many arguments as the pattern uses. For example, formatting END_DURATION_STRING
	 * with 2 and 30 gives "2 Horas 30 Minutos". If the doubled apostrophes in
	 * EXPORT_AWR_JOB_SUBMITTED go through java.text.MessageFormat, each pair becomes a single
	 * quote. With the argument EXPORT-AWR-1 the text starts "O job 'EXPORT-AWR-1' para exportar".
	 * In SUCCESS_DEL_OBJ_WITH_ARGS, the \" sequences are Java string escapes that produce literal
	 * double quotes around the {1} argument.
	 */
	static final Object[][] contents =
	{

		{ "WORKLOAD_FILTERS","Filtros da Carga de Trabalho" },
		{ "WORKLOAD_FILTERS_LONG","Filtros da Carga de Trabalho: {0}" },

		{ "FILTER_NAME","Nome do Filtro"},
		{ "NAME","Nome"},
		{ "TYPE","Tipo"},
		{ "ATTRIBUTE","Atributo da Sess\u00e3o"},
		{ "VALUE","Valor"},

		{ "INCLUDE_ALL_EXCEPT","Exclus\u00e3o" },
		{ "INCLUDE_ONLY","Inclus\u00e3o" },

		{ "EXCLUDED_SESSIONS","Sess\u00f5es Exclu\u00eddas" },
		{ "INCLUDED_SESSIONS","Sess\u00f5es Inclu\u00eddas" },

		{ "EXCLUDED_INSTRUCTION","Todas as sess\u00f5es ser\u00e3o capturadas, exceto as listadas abaixo." },
		{ "INCLUDED_INSTRUCTION","Somente as sess\u00f5es especificadas abaixo ser\u00e3o capturadas." },

		{ "EXCLUDED","Exclu\u00eddo" },
		{ "INCLUDED","Inclu\u00eddo" },

		{ "PROGRAM","Programa" },
		{ "MODULE","M\u00f3dulo" },
		{ "ACTION","A\u00e7\u00e3o" },
		{ "SERVICE","Servi\u00e7o" },
		{ "SESSION_ID","ID da Sess\u00e3o" },
		{ "USER","Usu\u00e1rio" },

		{ "DEFAULT_OMS_NAME","Oracle Management Service (DEFAULT) "},
		{ "DEFAULT_OMA_NAME","Oracle Management Agent (DEFAULT)  "},
		{ "DEFAULT_OMS_PROGRAM","OMS" },
		{ "DEFAULT_OMA_PROGRAM","emagent% "},

		{ "PROMPT_WORKLOAD_FILTERS","Os filtros da carga de trabalho s\u00e3o usados para personalizar a carga de trabalho que ser\u00e1 capturada. Por default, a maior parte das solicita\u00e7\u00f5es do cliente externo feita ao banco de dados \u00e9 capturada." },

		{ "INCLUDE_TYPE","Modo de Filtro"},

		{ "PROMPT_WILDCARD_USE","Voc\u00ea pode usar % para curingas no valor do filtro." },

		{ "ADD_ANOTHER_ROW","Adicionar Outra Linha" },

		{ "CAPTURE_NAME","Nome da Captura" },

		{ "CREATE_DIRECTORY_OBJECT","Criar Objeto de Diret\u00f3rio" },
		{ "COMMENT","Coment\u00e1rio" },

		{ "INFO_CAPTURE_DIRECTORY","Selecione um objeto de diret\u00f3rio para manter a carga de trabalho capturada. O objeto de diret\u00f3rio selecionado n\u00e3o pode j\u00e1 ter uma carga de trabalho capturada." },

		{ "MESSAGE_EMPTY_COLUMN_VALUE","A coluna {0} n\u00e3o dever\u00e1 conter valores vazios." },
		{ "MESSAGE_EMPTY_VALUE","{0} n\u00e3o dever\u00e1 conter valores vazios." },
		{ "MESSAGE_VALUE_NOT_UNIQUE","{0} dever\u00e1 conter um valor \u00fanico." },
		{ "MESSAGE_INVALID_VALUE","{0} n\u00e3o \u00e9 um valor v\u00e1lido" },
		{ "MESSAGE_PASSWORD_MISMATCH","As senhas informadas n\u00e3o coincidem." },
		{ "MESSAGE_VERIFY_CREDENTIALS_FAILED","Falha ao verificar as credenciais." },

		{ "MESSAGE_SAME_CAPTURE_REPLAY","A primeira captura ou repeti\u00e7\u00e3o da carga de trabalho n\u00e3o pode ser igual \u00e0 segunda." },
		{ "MESSAGE_START_DATE_AFTER_END_DATE","A hora inicial deve ser anterior \u00e0 hora final." },

		{ "MESSAGE_DATE_WITHIN_WORKLOAD","A hora inicial e a hora final devem estar dentro do per\u00edodo de captura ou repeti\u00e7\u00e3o selecionado." },
		{ "MESSAGE_NO_SESSION_INCLUDED", "Nenhuma sess\u00e3o est\u00e1 inclu\u00edda na captura da carga de trabalho." },

		{ "JOB_PARAMETERS","Par\u00e2metros do Job" },
		{ "JOB_NAME","Nome do Job" },
		{ "DESCRIPTION","Descri\u00e7\u00e3o" },
		{ "JOB_SCHEDULE","Programa\u00e7\u00e3o do Job" },
		{ "CAPTURE_DURATION","Dura\u00e7\u00e3o da Captura" },
		{ "INFO_NOT_SPECIFIED","A captura deve ser interrompida manualmente se um final n\u00e3o for especificado" },

		{ "JOB_CREDENTIALS","Credenciais de Job" },
		{ "USE_PREFERRED_CREDENTIALS","Usar Credenciais Preferenciais" },
		{ "OVERRIDE_PREFERRED_CREDENTIALS","Sobrepor Credenciais Preferenciais" },
		{ "HOST_CREDENTIALS","Credenciais do Host" },
		{ "DATABASE_CREDENTIALS","Credenciais do Banco de Dados" },
		{ "CONFIRM_PASSWORD","Confirmar Senha" },
		{ "INFO_DATABASE_CREDENTIALS","Voc\u00ea precisa efetuar login como SYSDBA ou SYSOPER para capturar a carga de trabalho." },

		{ "DIRECTORY","Diret\u00f3rio" },
		{ "SUMMARY","Resumo" },

		{ "PROMPT_PICK_CAPTURE_DIRECTORY","Selecione um objeto de diret\u00f3rio que cont\u00e9m uma carga de trabalho capturada." },
		{ "PROMPT_PICK_REPLAY_DIRECTORY","Selecione um objeto de diret\u00f3rio que cont\u00e9m uma carga de trabalho pr\u00e9-processada." },

		{ "MESSAGE_INVALID_CAPTURE_DIRECTORY","O diret\u00f3rio n\u00e3o cont\u00e9m uma carga de trabalho capturada v\u00e1lida." },
		{ "MESSAGE_INVALID_REPLAY_DIRECTORY","O diret\u00f3rio n\u00e3o cont\u00e9m uma carga de trabalho pr\u00e9-processada v\u00e1lida." },

		{ "CAPTURE_SUMMARY","Resumo da Captura" },
		{ "CAPTURE_DETAILS","Capturar Detalhes" },
		{ "REPLAY_SUMMARY","Resumo da Repeti\u00e7\u00e3o" },

		{ "CAPTURE_SIZE","Tamanho dos Dados Capturados (MB)" },
		{ "DURATION","Dura\u00e7\u00e3o (hh:mm:ss)" },
		{ "DATABASE_NAME","Nome do Banco de Dados" },
		{ "DBID","DBID" },
		{ "PREPROCESSED_VERSION","Vers\u00e3o do Banco de Dados Pr\u00e9-processada" },
		{ "CAPTURE_DATABASE_VERSION","Capturar Vers\u00e3o do Banco de Dados" },
		{ "START_SCN","SCN Inicial" },
		{ "END_SCN","SCN Final" },

		{ "AWR_DATA_EXPORTED","Dados AWR Exportados" },
		{ "EXPORT_AWR_DATA","Exportar Dados AWR" },
		{ "IMPORT_AWR_DATA","Importar Dados AWR" },
		{ "AWR_DBID","AWR DBID" },
		{ "AWR_START_SNAPSHOT_ID","ID do Snapshot Inicial AWR" },
		{ "AWR_END_SNAPSHOT_ID","ID do Snapshot Final AWR" },

		{ "REPORT","Relat\u00f3rio" },
		{ "SAVE_TO_FILE","Salvar em Arquivo" },

		{ "PROCESSING","Processando" },
		{ "PROCESSING_PERIOD","Processando." },

		{ "SUCCESS_DEL_OBJ_WITH_ARGS","{0} \"{1}\" foi deletado com sucesso." },
		{ "DIRECTORY_OBJECT_CREATED","Objeto de diret\u00f3rio criado com sucesso."},

		{ "CONNECTIONS","Mapeamentos da Conex\u00e3o" },
		{ "REPLAY_PARAMETERS","Par\u00e2metros de Repeti\u00e7\u00e3o" },

		{ "CAPTURE_SYSTEM_VALUE","Valor do Sistema de Captura" },
		{ "REPLAY_SYSTEM_VALUE","Valor do Sistema de Repeti\u00e7\u00e3o" },

		{ "PROMPT_OPERATION_CONTINUE","Esta opera\u00e7\u00e3o continuar\u00e1, mesmo se a janela do browser estiver fechada." },

		{ "SID","SID" },
		{ "STATUS","Status" },
		{ "HOST","Host" },
		{ "OS_PROCESS_ID","ID de Processo do SO" },
		{ "OS_USER_NAME","Nome do Usu\u00e1rio do SO" },
		{ "REASON","Motivo" },
		{ "CLIENT_PROGRAM","Programa" },
		{ "REPLAY_NAME","Nome de Repeti\u00e7\u00e3o" },

		{ "DATABASE_TIME","Hora do Banco de Dados (hh:mm:ss)" },
		{ "START_TIME","Hor\u00e1rio de In\u00edcio" },
		{ "END_TIME","Hor\u00e1rio Final" },

		{ "PROMPT_STATS_COLLECTION_TIME","Algumas estat\u00edsticas s\u00e3o coletadas a cada 60 segundos." },

		{ "CAPTURE","Capturar" },
		{ "REPLAY","Repetir" },
		{ "TOTAL","Total" },

		{ "HOST_USER_NAME","Nome do Usu\u00e1rio do Host" },
		{ "HOST_PASSWORD","Senha do Host" },
		{ "DATABASE_USER_NAME","Nome do Usu\u00e1rio do Banco de Dados" },
		{ "DATABASE_PASSWORD","Senha do Banco de Dados" },

		{ "TITLE_SUBMIT_JOB_FAILURE", "Falha ao submeter job" },

		{ "END_DURATION_STRING","{0} Horas {1} Minutos" },

		{ "PREPARE","Preparar" },

		{ "INITIALIZED","Inicializado" },
		{ "INCOMPLETE","Incompleto" },
		{ "IN_PROGRESS","Em Andamento" },
		{ "COMPLETED","Conclu\u00eddo" },
		{ "FAILED","Falhou" },
		{ "CANCELLED","Cancelado" },
		{ "UNKNOWN","Desconhecido" },

		{ "YES","Sim" },
		{ "NO","N\u00e3o" },
		{ "NOT_POSSIBLE","N\u00e3o \u00e9 Poss\u00edvel" },

		{ "CAPTURE_CURRENTLY_RUNNING","A captura da carga de trabalho est\u00e1 sendo executada atualmente; somente uma captura pode estar ativa." },
		{ "REPLAY_CURRENTLY_RUNNING","A repeti\u00e7\u00e3o da carga de trabalho est\u00e1 sendo executada atualmente; somente uma repeti\u00e7\u00e3o pode estar ativa." },
		{ "APPLICATION_ERRORS","Erros da Aplica\u00e7\u00e3o" },
		{ "CAPTURE_ERROR_CODE","C\u00f3digo de Erro da Captura" },
		{ "CAPTURE_ERROR_MESSAGE","Mensagem de Erro da Captura" },

		{ "CONNECTS","Conex\u00f5es" },
		{ "TRANSACTIONS","Transa\u00e7\u00f5es" },
		{ "USER_CALLS","Chamadas de Usu\u00e1rio" },
		{ "DB_TIME","Tempo do Banco de Dados" },

		{ "WORKLOAD_PROFILE","Perfil de Carga de Trabalho" },
		{ "CALLS","N\u00famero de Chamadas" },
		{ "TOTAL_CALLS_PERCENT","Percentual do Total de Chamadas" },

		{ "DATABASE_LINKS","Links de Banco de Dados" },
		{ "DIRECTORY_OBJECTS","Objetos de Diret\u00f3rio" },

		{ "DIRECTORY_OBJECT","Objeto de Diret\u00f3rio"},

		{ "REAL_TIME_AUTO_60_SEC","Tempo Real: 60 Segundos de Atualiza\u00e7\u00e3o" },
		{ "CAPTURE_PERCENT","Percentual de Captura" },
		{ "TOTAL_PERCENT","Percentual do Total" },
		{ "TIME_REMAINING","Tempo restante esperado: {0}" },
		{ "STOP","Interromper" },
		{ "NOT_APPLICABLE","N/A" },
		{ "TASK","Tarefa" },
		{ "TASK_NAME","Nome da Tarefa" },
		{ "GO_TO_TASK","Ir para Tarefa" },

		{ "NUMBER_1","1" },
		{ "NUMBER_2","2" },
		{ "NUMBER_3","3" },
		{ "NUMBER_4","4" },
		{ "NUMBER_5","5" },
		{ "NUMBER_6","6" },
		{ "NUMBER_7","7" },
		{ "NUMBER_8","8" },
		{ "NUMBER_9","9" },
		{ "NUMBER_10","10" },

		{ "HYPHEN","-" },

		{ "SEE_DOCUMENTATION","Ver documenta\u00e7\u00e3o." },
		{ "DOCUMENTATION_MORE_INFO","Consulte a documenta\u00e7\u00e3o do sistema para obter mais informa\u00e7\u00f5es." },
		{ "VIEW_JOB","Exibir Job" },

		{ "WORKLOAD_REPORT","Relat\u00f3rio da Carga de Trabalho" },
		{ "CAPTURE_REPORT","Relat\u00f3rio de Captura da Carga de Trabalho" },
		{ "REPLAY_REPORT","Relat\u00f3rio de Repeti\u00e7\u00e3o da Carga de Trabalho" },

		{ "RUN_CAPTURE_REPORT","Executar Relat\u00f3rio de Captura da Carga de Trabalho" },
		{ "RUN_REPLAY_REPORT","Executar Relat\u00f3rio de Repeti\u00e7\u00e3o da Carga de Trabalho" },

		{ "RUN_WORKLOAD_REPORT","Executar Relat\u00f3rio da Carga de Trabalho" },
		{ "VIEW_CAPTURE_REPORT","Exibir Relat\u00f3rio de Captura da Carga de Trabalho" },
		{ "VIEW_REPLAY_REPORT","Exibir Relat\u00f3rio de Repeti\u00e7\u00e3o da Carga de Trabalho" },
		{ "VIEW_WORKLOAD_REPORT","Exibir Relat\u00f3rio da Carga de Trabalho" },

		{ "SURE_EXPORT_AWR_DATA","Deseja exportar os dados de AWR (Automatic Workload Repository) relevantes para o diret\u00f3rio da carga de trabalho agora?" },
		{ "WHY_EXPORT_AWR_DATA","A exporta\u00e7\u00e3o de dados de AWR deste banco de dados permite a captura profunda e an\u00e1lise de repeti\u00e7\u00e3o." },
		{ "WHY_EXPORT_AWR_DATA_NO_DIAG_PACK","A exporta\u00e7\u00e3o de dados de AWR deste banco de dados permite a captura profunda e a an\u00e1lise de repeti\u00e7\u00e3o. Observe que esta funcionalidade necessita do Pacote de Diagn\u00f3stico." },
		{ "WHY_EXPORT_AWR_DATA_DETAIL","A exporta\u00e7\u00e3o de dados de AWR deste banco de dados permite a captura profunda e a an\u00e1lise de repeti\u00e7\u00e3o. Um job do scheduler do banco de dados ser\u00e1 criado para realizar a exporta\u00e7\u00e3o imediatamente."},
		{ "EXPORT_AWR_JOB_PREFIX", "EXPORT-AWR" },
		{ "IMPORT_AWR_JOB_PREFIX", "IMPORT-AWR" },
		{ "EXPORT_AWR_JOB_SUBMITTED","O job ''{0}'' para exportar os dados de AWR foi submetido ao scheduler do banco de dados."},
		{ "IMPORT_AWR_JOB_SUBMITTED","O job ''{0}'' para importar os dados de AWR foi submetido ao scheduler do banco de dados."},
		{ "WHY_IMPORT_AWR_DATA_DETAIL","O relat\u00f3rio selecionado exige que os dados de AWR (Automatic Workload Repository) sejam importados para o banco de dados atual do diret\u00f3rio da carga de trabalho. Um job do scheduler do banco de dados ser\u00e1 criado para executar a importa\u00e7\u00e3o imediatamente. Execute o relat\u00f3rio novamente quando a importa\u00e7\u00e3o for conclu\u00edda." },
		{ "INCOMPLETE_AWR_IMPORT","Foi detectado um job de importa\u00e7\u00e3o incompleto para a captura ou repeti\u00e7\u00e3o selecionada." },

		{ "SURE_IMPORT_AWR_DATA","Deseja importar os dados de AWR relevantes agora?" },
		{ "AWR_DATA_NOT_AVAILABLE_CAPTURE","Os dados de AWR da captura n\u00e3o est\u00e3o dispon\u00edveis." },
		{ "AWR_DATA_NOT_AVAILABLE_REPLAY","Os dados de AWR da repeti\u00e7\u00e3o n\u00e3o est\u00e3o dispon\u00edveis." },
		{ "OVERWRITE_AWR_DATA_EXPORT","Os dados de AWR j\u00e1 foram exportados. Deseja exportar novamente?" },
		{ "OVERWRITE_AWR_DATA_IMPORT","Os dados de AWR j\u00e1 foram importados. Deseja importar novamente?" },

		{ "SELECT_SCHEMA","Selecione um esquema" },
		{ "SCHEMA","Esquema" },
		{ "WHY_SCHEMA","A importa\u00e7\u00e3o de dados de AWR exige um esquema v\u00e1lido no banco de dados atual para ser usado como \u00e1rea de prepara\u00e7\u00e3o. Selecione um esquema." },

		{ "USE_REQUIRE_DIAG_PACK","O uso desta funcionalidade necessita do Pacote de Diagn\u00f3stico." },
		{ "DATA_REQUIRE_DIAG_PACK","Os dados s\u00e3o dispon\u00edveis somente com o Pacote de Diagn\u00f3stico." },
		{ "AWR_COMPARE_PERIOD_REPORT","Relat\u00f3rio de Compara\u00e7\u00e3o de Per\u00edodo do AWR" },
		{ "AWR_REPORT","Relat\u00f3rio do AWR" },
		{ "ASH_REPORT","Relat\u00f3rio ASH" },

		{ "WORKLOAD_CAPTURE","Captura da Carga de Trabalho" },
		{ "WORKLOAD_REPLAY","Repeti\u00e7\u00e3o da Carga de Trabalho" },
		{ "WORKLOAD_CAPTURE_OR_REPLAY","Captura ou Repeti\u00e7\u00e3o da Carga de Trabalho"},
		{ "FIRST_WORKLOAD_CAPTURE_OR_REPLAY","Primeira Captura ou Repeti\u00e7\u00e3o da Carga de Trabalho" },
		{ "SECOND_WORKLOAD_CAPTURE_OR_REPLAY","Segunda Captura ou Repeti\u00e7\u00e3o da Carga de Trabalho" },
		{ "DATABASE_INSTANCE","Inst\u00e2ncia do Banco de Dados"},
		{ "RUN_REPORT","Executar Relat\u00f3rio" },
		{ "VIEW_REPORT","Exibir Relat\u00f3rio" },
		{ "GENERATE_REPORT","Gerar Relat\u00f3rio" },
		{ "RUN_AWR_COMPARE_PERIOD_REPORT","Executar Relat\u00f3rio de Compara\u00e7\u00e3o de Per\u00edodo do AWR" },
		{ "RUN_AWR_REPORT","Executar Relat\u00f3rio AWR" },
		{ "RUN_ASH_REPORT","Executar Relat\u00f3rio ASH" },
		{ "VIEW_AWR_COMPARE_PERIOD_REPORT","Exibir Relat\u00f3rio de Compara\u00e7\u00e3o de Per\u00edodo do AWR" },
		{ "VIEW_AWR_REPORT","Exibir Relat\u00f3rio AWR" },
		{ "VIEW_ASH_REPORT","Exibir Relat\u00f3rio ASH" },

		{ "ACTIVE_SESSIONS","Sess\u00f5es Ativas" },
		{ "CAPTURED_SESSIONS","Sess\u00f5es Capturadas" },
		{ "ALL_SESSIONS","Todas as Sess\u00f5es" },

		{ "ELAPSED_TIME","Tempo Decorrido" },
		{ "ELAPSED_TIME_UNIT","Tempo Decorrido ({0})" },
		{ "ELAPSED_TIME_COMPARISON","Compara\u00e7\u00e3o do Tempo Decorrido" },
		{ "TIME","Hora" },
		{ "HOUR","Hora" },
		{ "HOURS","Horas" },
		{ "MINUTE","Minuto" },
		{ "MINUTES","Minutos" },
		{ "DETAILED_COMPARISON","Compara\u00e7\u00e3o Detalhada" },
		{ "NOT_YET_REPLAYED","Ainda N\u00e3o Repetida" },
		{ "CAPTURE_ELAPSED","Capturar Decorridos" },
		{ "REPLAY_ELAPSED","Repetir Decorridos" },

		{ "WORKLOAD_NOT_PREPROCESSED","A carga de trabalho n\u00e3o foi pr\u00e9-processada." },

		{ "EXAMPLE_COLON","Exemplo:" },
		{ "FILE_NOT_EXIST","O arquivo n\u00e3o existe."},
		{ "DIR_NOT_EXIST","O diret\u00f3rio n\u00e3o existe."},
		{ "NOT_EXIST_WITH_ARG","{0} n\u00e3o existe." },

		{ "END","Terminar" },

		{ "ERROR_CODE", "C\u00f3digo de Erro" },
		{ "ERROR_MESSAGE", "Mensagem de Erro" },

		{ "CAPTURE_DIRECTORY", "Diret\u00f3rio de Captura" },
		{ "REPLAY_DIRECTORY", "Executar Novamente o Diret\u00f3rio" },

		{ "DEFAULT_SYS_NAME","Usu\u00e1rio SYS (DEFAULT)" },
		{ "DEFAULT_SYS_USER","SYS" },

		{ "INFO_CAPTURE_NAME","Informe um nome para identificar a carga de trabalho capturada" },

		{ "PROMPT_JOB_INFO","Especifique as seguintes informa\u00e7\u00f5es do job." },

		{ "CAPTURE_REPLAY_FORMATTED","{0} ({1})" },
		{ "EDIT_COMMENT","Editar Coment\u00e1rio" },
		{ "SAVE_REPORT","Salvar Relat\u00f3rio" },
		{ "NO_REPORT","Nenhum relat\u00f3rio dispon\u00edvel." },
		{ "CREATING_REPORT","Criando Relat\u00f3rio." },
		{ "SYSTEM","Sistema" },

		{ "STATISTICS","Desempenho da Carga de Trabalho" },
		{ "ERRORS","Erros" },
		{ "TOTAL_CONNECTS","Total de Conex\u00f5es" },
		{ "TOTAL_TRANSACTIONS","Total de Transa\u00e7\u00f5es" },
		{ "TOTAL_USER_CALLS","Total de Chamadas do Usu\u00e1rio" },
		{ "TOTAL_DATABASE_TIME","Tempo Total do Banco de Dados" },
		{ "UNREPLAYABLE_USER_CALLS","Chamadas do Usu\u00e1rio N\u00e3o Repet\u00edveis" },
		{ "SYSTEM_PERCENT","Percentual do Sistema" },

		{ "CLOSE","Fechar" },
		{ "FIND","Localizar" },
		{ "FIND_NEXT","Localizar Pr\u00f3ximo" },
		{ "FIND_ALL","Localizar Tudo" },
		{ "REPLACE","Substituir" },
		{ "WITH","Com" },
		{ "REPLACE_ALL","Substituir Tudo" },
		{ "REPLACE_WITH","Substituir Por" },
		{ "RESET_ALL_VALUES","Redefinir Todos os Valores" },
		{ "RESET_ALL","Redefinir Tudo" },
		{ "REVERT_ALL","Reverter Tudo" },

		{ "STEP","Etapa" },

		{ "CAPTURE_DESCRIPTION","Capturar uma carga de trabalho do banco de dados neste sistema." },
		{ "PREPROCESS_DESCRIPTION","Preparar uma captura de carga de trabalho neste sistema ou em outro para Repeti\u00e7\u00e3o." },
		{ "REPLAY_DESCRIPTION","Repetir uma carga de trabalho preparada que foi capturada em outro sistema." },

		{ "VIEW_CAPTURE_HISTORY_DESCRIPTION","Exibir o Hist\u00f3rico de Captura neste Sistema" },

		{ "ACTIVE_CAPTURE","Ativar Captura" },

		{ "ERROR","Erro" },
		{ "ERROR_TEXT","{0} {1} - {2}" },

		{ "COMPARE_PERIOD_REPORT","Relat\u00f3rio de Compara\u00e7\u00e3o de Per\u00edodo" },
		{ "WORKLOAD_REPOSITORY_COMPARE_PERIOD_REPORT","Relat\u00f3rio de Compara\u00e7\u00e3o de Per\u00edodo do Reposit\u00f3rio da Carga de Trabalho" },
		{ "DIFF_DIFF_REPORT","Relat\u00f3rio Diff-Diff" },
		{ "WORKLOAD_REPOSITORY_REPORT","Relat\u00f3rio do Reposit\u00f3rio da Carga de Trabalho" },
		{ "ADDM_REPORT","Relat\u00f3rio ADDM" },

		{ "RUN_COMPARE_PERIOD_REPORT","Executar Relat\u00f3rio de Compara\u00e7\u00e3o de Per\u00edodo" },
		{ "RUN_WORKLOAD_REPOSITORY_COMPARE_PERIOD_REPORT","Executar Relat\u00f3rio de Compara\u00e7\u00e3o de Per\u00edodo do Reposit\u00f3rio da Carga de Trabalho" },
		{ "RUN_DIFF_DIFF_REPORT","Executar Relat\u00f3rio Diff-Diff" },
		{ "RUN_ADDM_REPORT","Executar Relat\u00f3rio ADDM" },

		{ "VIEW_COMPARE_PERIOD_REPORT","Exibir Relat\u00f3rio de Compara\u00e7\u00e3o de Per\u00edodo" },
		{ "VIEW_WORKLOAD_REPOSITORY_COMPARE_PERIOD_REPORT","Exibir Relat\u00f3rio de Compara\u00e7\u00e3o de Per\u00edodo do Reposit\u00f3rio da Carga de Trabalho" },
		{ "VIEW_DIFF_DIFF_REPORT","Exibir Relat\u00f3rio Diff-Diff" },
		{ "RUN_WORKLOAD_REPOSITORY_REPORT","Executar Relat\u00f3rio do Reposit\u00f3rio da Carga de Trabalho" },
		{ "VIEW_WORKLOAD_REPOSITORY_REPORT","Exibir Relat\u00f3rio do Reposit\u00f3rio da Carga de Trabalho" },
		{ "VIEW_ADDM_REPORT","Exibir Relat\u00f3rio ADDM" }

	};
}
