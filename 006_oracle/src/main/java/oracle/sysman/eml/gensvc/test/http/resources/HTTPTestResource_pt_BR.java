/*
 * Holds the Brazilian Portuguese labels for the HTTP web-transaction test settings and serves them
 * through java.util.ListResourceBundle. getBundle loads this class for a pt_BR locale, and the
 * base class calls getContents to build its lookup map. getString and getObject then return the
 * label for a key. Every value is a String, so getString works on any key here without a
 * ClassCastException.
 */
package oracle.sysman.eml.gensvc.test.http.resources;

import java.util.ListResourceBundle;

/**
 * The suffix must be exactly _pt_BR. For Locale("pt","BR"), getBundle tries the pt_BR name first,
 * then pt, then the base name, so a pt_PT locale never reaches this class. A key missing here is
 * looked up in the parent chosen by getBundle, and if no bundle has it, getString throws
 * MissingResourceException.
 */
public class HTTPTestResource_pt_BR extends ListResourceBundle
{

	/**
	 * The base class invokes this when it first needs its lookup table, not on each getString
	 * call. It is the only member this subclass has to supply.
	 */
	@Override
	public Object[][] getContents()
	{
		// Because the shared static array is returned, any change to its elements would show up in
		// every pt_BR bundle instance that has not yet built its map.
		return contents;
	}
	/**
	 * Rows are {key, label} pairs. Their keys are the same 61, in the same order, as in the Korean
	 * and Simplified Chinese tables, so adding a setting means adding a row with that key to each
	 * table. Units shown to the user live inside the label text: for example, HTTP_TIMEOUT reads
	 * milliseconds and HTTP_COLLECTION_INTERVAL reads minutes. Protocol words such as GET, POST,
	 * HEAD and URL are kept as they are.
	 */
	static final Object[][] contents = {
			{"HTTP",                               "Transação Web"},
			{"HTTP_REQUEST",                       "Solicitação HTTP"},
			{"HTTP_INTERVAL",                      "Intervalo"},
			{"VALIDATION",                         "Validação"},
			{"BASIC_AUTH",                         "Autenticação Básica HTTP"},
			{"COLLECTION",                         "Coleta de Métrica"},
			{"HTTP_URL",                           "URL"},
			{"HTTP_METHOD",                        "Método HTTP"},
			{"HTTP_GET",                           "GET"},
			{"HTTP_POST",                          "POST"},
			{"HTTP_HEAD",                          "HEAD"},
			{"HTTP_HEADERS",                       "Cabeçalhos HTTP"},
			{"HTTP_POST_DATA",                     "Dados de POST"},
			{"HTTP_REQUEST_MODE",                  "Modo de Solicitação"},
			{"HTTP_USER_ACTION",                   "Ação do Usuário"},
			{"HTTP_REDIRECT",                      "302 Redirecionar"},
			{"HTTP_META_REDIRECT",                 "Redirecionamento de Meta 302"},
			{"HTTP_SCRIPT_REDIRECT",               "Redirecionamento de Javascript"},
			{"HTTP_ONLOAD_SUBMIT",                 "Submissão de Carga de Javascript"},
			{"HTTP_FRAME",                         "Quadro"},
			{"HTTP_TARGET_FRAME",                  "Quadro do Alvo"},
			{"HTTP_COLLECTION_INTERVAL",           "Intervalo de Coleta (minutos)"},
			{"HTTP_SUCCESS_STRING",                "String Bem-Sucedida"},
			{"HTTP_SESSION_PARAMETERS",            "Parâmetros da Sessão"},
			{"HTTP_FAILURE_STRING",                "String de Falha"},
			{"HTTP_REALM",                         "Realm de Autenticação"},
			{"HTTP_USER",                          "Usuário"},
			{"HTTP_PASSWORD",                      "Senha"},
			{"HTTP_ANCHOR_HINT",                   "Dica de Âncora"},
			{"HTTP_HIDDEN_INPUT_HINT",             "Dica de Entrada Oculta"},
			{"HTTP_IGNORE_HIDDEN_INPUT_HINT",      "Ignorar Dica de Entrada Oculta para"},
			{"HTTP_TIMEOUT",                       "Timeout da Transação (ms)"},
			{"HTTP_CONN_TIMEOUT",                  "Timeout de Conexão (ms)"},
			{"HTTP_READ_TIMEOUT",                  "Timeout de Leitura (ms)"},
			{"HTTP_RETRIES",                       "Número de Repetições em Caso de Falha"},
			{"HTTP_RETRY_INTERVAL",                "Tempo Entre Repetições (ms)"},
			{"HTTP_GRANULARITY",                   "Granularidade dos Dados"},
			{"HTTP_TRANSACTION",                   "Transação"},
			{"HTTP_UAGROUP",                       "Grupo de Etapas"},
			{"HTTP_PAGE",                          "Etapa"},
			{"HTTP_MATCH_STRINGS_IN_HEADER",       "Fazer Correspondência de Strings no Cabeçalho"},
			{"HTTP_PAGE_DATA_ON_FAILURE",          "Dados de Página em Caso de Falha"},
			{"HTTP_CHARSET",                       "Conjunto de Caracteres"},
			{"HTTP_USE_CACHE",                     "Usar Cache"},
			{"HTTP_YES",                           "Sim"},
			{"HTTP_NO",                            "Não"},
			{"HTTP_TIME_ZONE",                     "Fuso Horário"},
			{"HTTP_TIME_ZONE_REGION",              "Região do Fuso Horário"},
			{"HTTP_NUM_THREADS",                   "Número de Threads Simulados do Browser"},
			{"HTTP_STEP_NAME",                     "Nome da Etapa"},
			{"HTTP_ACCEPT_LANGUAGE",               "Cabeçalho para Aceitação de Idioma"},
			{"HTTP_USER_AGENT",                    "Cabeçalho do Agente do Usuário"},
			{"HTTP_CONTENT",                       "Obter Imagens e Javascript"},
			{"HTTP_CERTIFICATES",                  "Autenticar Certificados SSL"},
			{"HTTP_REGEX_VARIABLES",               "Variáveis de Expressão Regular"},
			{"HTTP_CONST_VARIABLES",               "Variáveis Constantes"},
			{"HTTP_WINDOW_ID",                     "Identificador de Janela"},
			{"HTTP_COMPONENTS",                    "Validar Componentes de Página (.js, .css)"},
			{"HTTP_MAX_DOWNLOAD",                  "Tamanho Máximo do Buffer de Download (bytes)"},
			{"HTTP_SENSITIVE_VALUES",              "Valores que Diferenciam Maiúsculas e Minúsculas"},
			{"HTP_FORM_SUBMIT",		               "Submissão de Form"},
	};
}
