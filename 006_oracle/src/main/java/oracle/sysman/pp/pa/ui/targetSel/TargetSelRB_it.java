/*
 * Supplies the Italian text for the target selection screens as a fixed table of key and text
 * pairs. ResourceBundle.getBundle selects this class for an Italian locale through the _it suffix.
 * ListResourceBundle builds its lookup from the table the first time a key is asked for. For
 * example, getString("ANY") yields "Qualsiasi". A key missing here is looked up in the parent
 * bundle, and MissingResourceException is thrown if none in the chain defines it.
 */
package oracle.sysman.pp.pa.ui.targetSel;

import java.util.ListResourceBundle;

/**
 * Has no state of its own apart from the static table. getBundle creates it by the implicit public
 * no-argument constructor.
 */
public class TargetSelRB_it extends ListResourceBundle
{
	/**
	 * ListResourceBundle uses the returned rows as its source. Each row must pair a String key
	 * with a non-null value.
	 */
	public Object[][] getContents()
	{
		// The same static array is returned on every call.
		return contents;
	}
	
	/**
	 * Lookups compare keys exactly, so a key here must match the string requested. Rows may appear
	 * in any order. COMP_TGT_TABLE_TXT and SEL_INST_PAGE_TXT put their {0} placeholder after a
	 * colon, for example "Nome destinazione membro: {0}"-style output once filled. Apostrophes
	 * such as in "un'altra" are returned unchanged by getString, but a quote added to a {0} entry
	 * formatted with java.text.MessageFormat must be doubled.
	 */
	static final Object[][] contents = 
	{
		//target properties
		{"TARGET_GUID",				"GUID destinazione"},
		{"TARGET_DISPLAY_NAME" , 	"Nome"},
		{"TARGET_TYPE_DISPLAY_NAME","Tipo di destinazione"},
		{"CURRENT_STATUS" ,			"Stato"},
		{"LOAD_TIMESTAMP" ,			"Carica indicatore orario"},
		{"TIMEZONE_DELTA" ,			"Delta fuso orario"},
		{"TIMEZONE_REGION" ,		"Area fuso orario"},
		{"DISPLAY_NAME" ,			"Nome"},
		{"TYPE_DISPLAY_NAME" ,		"Tipo di destinazione"},
		{"SERVICE_TYPE" , 			"Tipo di servizio"},
		{"HOST_NAME",				"Nome host"},
		{"CLUSTER_NAME",	"Nome cluster"},
		{"EMD_URL" , "EMD URL"},
		{"LAST_LOAD_TIME" , "Ora ultimo caricamento"},

		{"COMP_TGT_TABLE_TXT" , "Istanze della destinazione: {0}"},
		{"COMP_TGT_TABLE_TIP_TXT",  "È possibile selezionare istanze di una sola destinazione alla volta. Per aggiungere istanze di un'altra destinazione, rimuovere prima le istanze già selezionate."},
		
		//status messages
		{"TARGET_TABLE_ERR_MSG", "Selezionare una destinazione."},
		{"NO_TARGET_FOUND", "Nessuna destinazione trovata."},
		{"NO_SEARCH_PERFORMED", "Nessuna ricerca eseguita."},
		{"NO_TARGET_SELECTED" , "Nessuna destinazione selezionata."},
		{"SELECT_TARGET" , "Seleziona destinazione"},
		{"SELECT_INSTANCE" , "Seleziona istanza"},

		//search and selection labels
		{"SIMPLE_SEARCH",			"Ricerca semplice"},
		{"ADVANCED_SEARCH",			"Ricerca avanzata"},
		{"ADVANCE_SRCH_DESC_TXT", "Utilizzare la ricerca avanzata per cercare e selezionare le destinazioni che fanno parte di una destinazione composita. Ad esempio, per selezionare tutte le destinazioni che fanno parte di un gruppo, selezionare 'Gruppo' dall'elenco a discesa dei tipi di destinazione composita e digitare il nome gruppo nella casella di immissione del nome di destinazione composita. "},
		{"SWITCH_TO_SINPLE_SEARCH",	"Passa a Ricerca semplice"},
		{"SWITCH_TO_ADVANCED_SEARCH","Passa a Ricerca avanzata"},
		{"TARGET_TYPE",				"Tipo di destinazione"},
		{"TARGET_NAME",				"Nome destinazione"},
		{"ON_HOST",					"Sull'host"},
		{"REMOVE_TARGET",			"Rimuovi"},
		{"PLATFORM",				"Piattaforma"},
		{"TARGET_VERSION",			"Versione destinazione"},
		{"COMPOSITE_TGT_TYPE",		"Tipo di destinazione composita"},
		{"COMPOSITE_TGT_NAME",		"Nome destinazione composita"},
		{"MEMBER_TGT_TYPE",			"Tipo di destinazione membro"},
		{"MEMBER_TGT_NAME",			"Nome destinazione membro"},
		{"MEMBER_TGT_VERSION",		"Versione destinazione membro"},
		{"MEMBER_TGT_PLATFORM",		"Piattaforma destinazione membro"},
		{"MEMBER_TGT_ON_HOST",		"Destinazione membro su host"},
		{"ANY"	,					"Qualsiasi"},
		{"NO_TARGET_SEL_ERR_MSG",	"È necessario selezionare almeno una destinazione prima di eseguire questa azione."},
		{"WILD_CARD_TIP_TEXT",		"È possibile utilizzare '%' e '*' come sostituzioni di caratteri jolly nei campi di testo, ad esempio '%value' o '%value%' o '*value%' o pattern simili."},
		{"TARGET_DOWN",             "Destinazione inattiva"},
		{"TARGET_UP",               "Destinazione attiva"},
		{"ERROR",                   "Errore"},
		{"AGENT_DOWN",              "Agente inattivo"},
		{"UNREACHABLE",             "Non raggiungibile"},
		{"BLACKOUT",                "Sospensione attività"},
		{"UNKNOWN",                 "Sconosciuto"},
		
		{"SEL_INST_PAGE_TXT" , "Selezionare le istanze associate alla destinazione: {0}."},
		{"SEL_ALL_INSTANCES_TXT",	"Si consiglia di selezionare tutte le istanze."},
		
		{"DIRECTORY" , 	"Directory"}
	};
}
