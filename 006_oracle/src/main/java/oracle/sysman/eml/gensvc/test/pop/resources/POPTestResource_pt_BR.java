/*
 * Supplies Brazilian Portuguese labels for the POP mail test, from host and credentials to status
 * and timing fields, as key and label pairs. Lookups by key go through ResourceBundle, which reads
 * the pairs from getContents once per instance and falls back to the parent bundle for unlisted
 * keys.
 */
package oracle.sysman.eml.gensvc.test.pop.resources;

import java.util.ListResourceBundle;

/**
 * Portuguese resource bundle for POP test
 */
public class POPTestResource_pt_BR extends ListResourceBundle
{
	/**
	 * Needed as a public no-argument constructor for ResourceBundle.getBundle.
	 */
	public POPTestResource_pt_BR()
	{
	}

	public Object[][] getContents()
	{
		return contents;
	}
  
	/**
	 * Connect, login, read and total time labels are in milliseconds; the retry and collection
	 * intervals are in minutes.
	 */
	static final Object[][] contents = {
		{ "POP_TEST_NAME",              "POP" },
		{ "POP_TEST_GROUP_NAME",        "STRAY" },
		{ "POP_HOST",                   "Host POP" },
		{ "POP_USER_NAME",              "Testar ID de E-mail" },
		{ "POP_PASSWORD",               "Testar Senha" },
        { "POP_STATUS",                 "Status de POP" },
        { "POP_TIMING",                 "Sincronia POP" },
        { "POP_CONNECT_TIME",           "Tempo de Conexão (ms)" },
        { "POP_RESPONSE_TIME",          "Tempo Total (ms)" },
        { "POP_LOGIN_TIME",             "Tempo de Login (ms)" },
        { "POP_READ_EMAIL_TIME",        "Tempo de Leitura de E-mail (ms)" },
        { "POP_RETRY_INTERVAL",         "Intervalo de Repetição POP (min)" },
        { "POP_NUMRETRIES",             "Número Total de Repetições" },
        { "POP_STATUS_DESC",			                    			"POP_STATUS_DESC" },
        { "POP_TIMING_DESC",			                				"POP_TIMING_DESC" },
        { "POP_CONNECT_TIME_DESC",			            			"POP_CONNECT_TIME_DESC" },
        { "POP_LOGIN_TIME_DESC",			                			"POP_LOGIN_TIME_DESC" },
        { "POP_READ_EMAIL_TIME_DESC", 	  			    			"POP_READ_EMAIL_TIME_DESC" },
		{ "POP_COLLECTION_INTERVAL",  		  							"Intervalo de Coleta (minutos)" }
    };
}
