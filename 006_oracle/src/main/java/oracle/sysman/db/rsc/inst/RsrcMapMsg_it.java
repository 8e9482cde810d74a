/*
 * Supplies the Italian display text for the resource consumer group mapping screens as a table of
 * key/value pairs. Java's ResourceBundle machinery reads this table when the requested locale is
 * Italian. The static contents array holds every pair, and getContents hands that array to
 * ListResourceBundle. On first use, ListResourceBundle builds its key lookup from the array and
 * then answers each getString call with the matching Italian text.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * List for RsrcMapMsg - Italian
 */

public class RsrcMapMsg_it extends ListResourceBundle
{
   /**
    * Each row is {key, text}, and lookup is by exact string equality, so keys must match the
    * requested ones including case. SERVICE_MODULE_MAP and SERVICE_MODULE_ACTION_MAP each appear
    * twice. ListResourceBundle loads rows in order into a map, so the later row replaces the
    * earlier one, and here both copies carry the same text. Values containing {0} keep that
    * placeholder as literal text, because the bundle itself does no substitution. TIP_TEXT is
    * joined from three literals into one constant string, with the dot wrapped in escaped double
    * quotes.
    */
   static final Object[][] contents = {
      { "GENERAL","Generale"},
      { "VIEW","Visualizza"},
      { "CONSUMER_GROUP_MAPPING","Mapping dei gruppi di consumer"},
      { "CONSUMER_GROUP_MAPPING_RULE","Regola dei mapping dei gruppi di consumer"},
      { "SESSION_LOGIN_ATTRIBUTE_MAPPING","Mapping degli attributi del login di sessione"},
      { "SESSION_RUNTIME_ATTRIBUTE_MAPPING","Mapping degli attributi di runtime della sessione"},
      { "ATTRIBUTE_MAPPINGS","Mapping degli attributi"},
      { "CONSUMER_GROUP","Gruppo di consumer"},
      { "PRIORITY","Priorità"},
      { "MAP_TYPE","Visualizza"},
      { "VALUE","Valore"},
      { "CONSUMER_GROUP_NAME","Nome gruppo di consumer"},
      { "AVAILABLE_USERS","Utenti disponibili"},
      { "USER","Utente"},
      { "ALL","Tutto"},
      { "ORACLE_USER_MAP","Mappa utente Oracle"},
      { "CLIENT_OS_USER_MAP","Mappa utente sistema operativo client"},
      { "CLIENT_PROGRAM_MAP","Mappa programma client"},
      { "CLIENT_MACHINE_MAP","Mappa computer client"},
      { "SERVICE_NAME_MAP","Mappa servizio"},
      { "MODULE_NAME_MAP","Mappa modulo"},
      { "MODULE_NAME_AND_ACTION_MAP","Mappa modulo e azione"},
      { "SERVICE_MODULE_ACTION_MAP","Mappa servizio, modulo e azione"},
      { "SERVICE_MODULE_MAP","Mappa servizio e modulo"},
      { "EXPLICIT_MAP","Mappa esplicita"},
      { "ORACLE_USER","Utente Oracle"},
      { "CLIENT_OS_USER","Utente sistema operativo client"},
      { "CLIENT_PROGRAM","Programma client"},
      { "CLIENT_MACHINE","Computer client"},
      { "SERVICE_NAME","Servizio"},
      { "MODULE_NAME","Modulo"},
      { "SERVICE_MODULE","Servizio e modulo"},
      { "MODULE_NAME_ACTION","Modulo e azione"},
      { "SERVICE_MODULE_ACTION","Servizio, modulo e azione"},
      { "EXPLICIT","Esplicito"},
      { "MODULE_NAME_AND_ACTION","Modulo e azione"},
      { "PRIORITIES","Priorità"},
      { "PRIORITY_REORDER_TEXT","Riordinare la lista di mapping per impostare le priorità. I mapping all'inizio della lista avranno la priorità più alta. Per agevolare la risoluzione dei conflitti di mapping è possibile stabilire un ordine di priorità degli attributi di tipo decrescente, dal più importante al meno importante. La priorità di ogni attributo viene impostata su un numero intero univoco da 1 a 10."},
      { "EXPLICIT_PRIORITY_MSG","'Esplicito' deve avere sempre la priorità più alta."},
      { "ADD","Aggiungi"},
      { "ADD_ROWS","Aggiungi 5 righe"},
      { "REMOVE","Rimuovi"},
      { "ADD_ROW","Aggiungi regola per il tipo selezionato"},
      { "SHOW_OTHER","Mostra altro "},
      { "MAP_MODIFIED_MSG","Modifica del mapping dei gruppi di consumer di risorse completata."},
      { "DUPLICATE_IN_COLUMN_MSG","La colonna {0} non deve contenere valori duplicati."},
      { "EMPTY_IN_COLUMN_MSG","La colonna {0} non deve contenere valori vuoti."},
      { "RSRC_GROUP_MAPPING_TITLE","Oracle Enterprise Manager - Mapping dei gruppi di consumer di risorse"},
      { "RSRC_GROUP_MAPPING_GENERAL_TITLE",
         "Oracle Enterprise Manager - Mapping dei gruppi di consumer di risorse: generale"},
      { "RSRC_GROUP_MAPPING_VIEW_TITLE",
         "Oracle Enterprise Manager - Mapping dei gruppi di consumer di risorse: visualizzazione"},
      { "SERVICE_MODULE_MAP","Mappa servizio e modulo"},
      { "SERVICE_MODULE_ACTION_MAP","Mappa servizio, modulo e azione"},
      { "ACTION_NAME","Azione"},
      { "AVAILABLE_SERVICES","Servizi disponibili"},
      { "RSRC_MAPPING_INSTR", "Creare le regole per consentire a Resource Manager di assegnare automaticamente le risorse ai gruppi di consumer."},
      { "SHUTTLE_AVAIL", "Attualmente connesso "},
      { "SHUTTLE_SELECT", "Selezionato "},
      { "SELECT_CG", "Gruppo di consumer selezionato "},
      { "NO_ITEMS_FOUND", "Nessun mapping specificato "},
      { "TIP_TEXT", "Il separatore per Servizio, modulo e azione è "+"\"."+
         "\" in questo formato service_name.module_name.action_name"},
      { "AVAILABLE", "Disponibile "},
      { "DELETE", "Elimina "},
      { "EMPTY_ROW", "Fare clic sull'icona per aggiungere valori di mapping al gruppo di consumer. "},
      { "SELECT_PAGE_INSTR","Utilizzare una regola di mapping per assegnare automaticamente le sessioni a gruppi di consumer specifici mediante l'impostazione di mapping tra gli attributi di sessione e i gruppi di consumer."},
      { "MAP_EDIT_MSG", "Modifica del mapping dei gruppi di consumer di risorse riuscita. Fare clic su Applica per salvare la modifica."},
      { "MAP_ADD_MSG", "Aggiunta dei mapping dei gruppi di consumer di risorse riuscita. Fare clic su Applica per salvare la modifica."},
      { "MAP_DELETE_MSG", "Eliminazione dei mapping dei gruppi di consumer di risorse riuscita. Fare clic su Applica per salvare la modifica."}
   };


   /**
    * ListResourceBundle calls this when it first needs a value and indexes the rows once. It
    * returns the shared static array itself rather than a copy, so any change made to those rows
    * would affect every later lookup in the process.
    */
   public Object[][] getContents()
   {
       // ListResourceBundle casts element 0 of each row to a String key and takes element 1 as the
       // value, so every row must keep that two-element shape with a non-null String key.
       return contents;
   }
}
