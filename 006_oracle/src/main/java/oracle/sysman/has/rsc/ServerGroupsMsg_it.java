/*
 * Supplies the Italian display texts for the server-group screens as key/value pairs that Java's
 * ResourceBundle lookup serves by key. ResourceBundle.getBundle picks this class for an Italian
 * locale from the base name plus the "_it" suffix. It holds the same 56 keys in the same order as
 * the French bundle, so screens get the same set of texts in either language. Any key missing here
 * is looked up in the parent bundle instead.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, which needs it public with a public
 * no-argument constructor; the default one serves.
 */
public class ServerGroupsMsg_it extends ListResourceBundle {
    /**
     * Returns the static array itself, not a copy, so all instances and calls share the same
     * pairs; ListResourceBundle reads it once per instance on the first lookup and then answers
     * from its own map.
     */
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {
        { "SPECIFY_CLUSTER_CREDENTIALS_DESC", "Specificare le credenziali cluster per visualizzare i gruppi di server registrati con il clusterware." },
        { "SG_NAME", "Nome" },
        { "MIN_SIZE", "Dimensione minima" },
        { "MAX_SIZE", "Dimensione massima" },
        { "IMPORTANCE", "Importanza" },
        { "PARENT_SERVER_GROUPS", "Gruppi di server padre" },
        { "MEMBERS", "Server" },
        { "OVERLAPPING_GROUPS", "Gruppi sovrapposti" },
        { "EXCLUSIVE_GROUPS", "Gruppi esclusivi" },
        { "NO_SG_DATA", "Nessun dato dei gruppi di server disponibile." },
        { "ADD", "Aggiungi" },
        { "EDIT", "Modifica" },
        { "REMOVE", "Rimuovi" },
        {"SERVER_GROUPS_LIST", "Gruppi di server"},
        {"SERVER_GROUP", "Gruppo di server"},
        {"SG_INTRO", "Nella tabella seguente sono riportati i gruppi di server registrati con il clusterware."},
        {"LOAD_PP_HEADER", "Carica gruppi di server"},
        {"LOAD_PP_MSG", "Caricamento dei gruppi di server"},
        {"LOAD_PP_STEP", "Caricamento dei gruppi di server"},
        {"ADD_SG_PP_HEADER", "Aggiungi gruppi di server"},
        {"ADD_SG_PP_MSG", "Aggiunta di gruppi di server"},
        {"ADD_SG_PP_STEP", "Aggiunta di gruppi di server"},
        {"EDIT_SG_PP_HEADER", "Modifica gruppi di server"},
        {"EDIT_SG_PP_MSG", "Modifica dei gruppi di server"},
        {"EDIT_SG_PP_STEP", "Modifica dei gruppi di server"},
        {"REMOVE_SG_PP_HEADER", "Rimuovi gruppi di server"},
        {"REMOVE_SG_PP_MSG", "Rimozione dei gruppi di server"},
        {"REMOVE_SG_PP_STEP", "Rimozione dei gruppi di server"},
        {"ADD_SG", "Aggiungi gruppo di server"},
        {"EDIT_SG", "Modifica gruppo di server"},
        {"MAX_SIZE_TIP", "-1 indica l'intero cluster"},

        { "NEW_VALUE", "Nuovo valore" },
        { "CHOOSE_FROM_EXISTING", "Scegli tra esistenti" },
        { "ADD_SG_SERVERS_SELECTION_INTRO", "Per impostazione predefinita, il clusterware utilizza l'intero cluster durante la scelta dei server che possono formare una parte di questo gruppo di server. Il pool disponibile di server per la formazione di tale gruppo di server pu\u00f2 essere limitato specificando Gruppi di server padre, Nomi server, Gruppi sovrapposti, Gruppi esclusivi." },
        { "PARENT_GROUPS_INTRO", "Se sono stati specificati sia Gruppi di server padre che Nomi server, il pool disponibile sar\u00e0 limitato ai server in comune." },
        { "ADD_SG_SERVERS_INTRO", "Il pool di server per questo gruppo di server pu\u00f2 essere specificato scegliendo i server esistenti e specificando gli eventuali nuovi server che verranno aggiunti in futuro." },

        { "SERVERS", "Server" },
        { "SERVERS_SELECTION", "Avanzate: selezione dei server" },
        { "AVAILABLE_SGS", "Gruppi di server disponibili" },
        { "SELECTED_SGS", "Gruppi di server selezionati" },
        { "AVAILABLE_SERVERS", "Server disponibili" },
        { "SELECTED_SERVERS", "Server selezionati" },
        { "ADDITIONAL_SERVERS", "Server aggiuntivi" },
        { "ADDITIONAL_SERVERS_TIP", "Gli eventuali nomi server che verranno aggiunti in futuro a questo cluster e che faranno parte di questo gruppo di server" },
        { "EXCLUSIVE_GROUPS_INTRO", "A due gruppi di server che dispongono dello stesso valore per Gruppi esclusivi verranno assegnati server ad esclusione reciproca. Se vengono specificati sia Gruppi sovrapposti che Gruppi esclusivi, il valore di Gruppi sovrapposti avr\u00e0 la precedenza rispetto a Gruppi esclusivi." },
        { "OVERLAPPING_GROUPS_INTRO", "A due gruppi di server che dispongono dello stesso valore per Gruppi sovrapposti verr\u00e0 assegnata una lista di server identica." },
        { "IMPORTANCE_TIP", "Il livello di importanza \u00e8 direttamente proporzionale al numero specificato" },

        { "NAME_ERROR_MSG", "Il nome del gruppo di server non pu\u00f2 essere vuoto" },
        { "MIN_SIZE_ERROR_MSG", "La dimensione minima deve essere almeno 1" },
        { "MAX_SIZE_ERROR_MSG", "La dimensione massima deve essere -1 o maggiore di 1. -1 \u00e8 un valore speciale per indicare l'intero cluster." },
        { "MAX_LT_MIN_ERROR", "La dimensione massima non pu\u00f2 essere inferiore alla dimensione minima."},
        { "NO_SELECTION_MSG", "Nessun gruppo di server selezionato. \u00c8 necessario selezionare almeno un gruppo di server per eseguire questa operazione." },
        { "MULTIPLE_SELECTION_ERROR", "La modifica di pi\u00f9 gruppi di server contemporaneamente non \u00e8 consentita." },
        { "IMPORTANCE_ERROR_MSG", "Il campo relativo all'importanza deve contenere un valore numerico maggiore di o uguale a 0" },
        { "CONFIRM_REMOVE_HEADER", "Rimuovi gruppi di server: conferma" },
        { "CONFIRM_REMOVE_MSG", "Si \u00e8 certi di voler rimuovere il gruppo o i gruppi di server selezionati? Se l'utente corrente non dispone delle autorizzazioni necessarie per rimuovere i gruppi di server selezionati, \u00e8 possibile ignorare le credenziali cluster riportate di seguito." },
    };

}
