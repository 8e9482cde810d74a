/*
 * Supplies Brazilian Portuguese labels for the host ping test, covering its general and advanced
 * settings, as key and label pairs that ResourceBundle lookups read through getContents.
 */
package oracle.sysman.eml.gensvc.test.ping.resources;

import java.util.ListResourceBundle;

/**
 * Portuguese resource bundle for PING test
 */
public class PINGTestResource_pt_BR extends ListResourceBundle
{
	/**
	 * Public and argument-free so ResourceBundle.getBundle can instantiate it reflectively.
	 */
	public PINGTestResource_pt_BR()
	{
	}

	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The timeout label is in seconds and the collection interval in minutes; keys absent here
	 * resolve from the parent bundle.
	 */
	static final Object[][] contents = {
        { "PING",              		 "Ping de Host" },
        { "PING_GENERAL",            "Geral" },
        { "PING_ADVANCED", 			 "Avançado"},
        { "PING_NAME",               "Nome" },
	 	{ "PING_HOST",               "Host" },
	 	{ "PING_MODE",               "Modo" },
	 	{ "PING_COLLECTION_INTERVAL", "Intervalo de Coleta (minutos)" },
        { "PING_NUMPACKETS",         "Número de Packages" },
        { "PING_MAXTTL",             "Tempo Máximo de Vida" },
        { "PING_MAXTIME",             "Timeout (segundos)" },
        { "PING_TIME_ZONE",           "Fuso Horário" },
        { "PING_TIME_ZONE_REGION",    "Região do Fuso Horário" },
        { "PING_ICMP",                "Ping em ICMP" },
        { "PING_TRACEROUTE",          "Rota de Rastreamento" }
        
    };
}
