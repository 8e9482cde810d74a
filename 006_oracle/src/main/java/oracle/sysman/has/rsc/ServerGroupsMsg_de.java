/*
 * Supplies the German text for the server groups keys, and ResourceBundle.getBundle picks it for
 * German locales by the _de suffix on the class name. On first access, ListResourceBundle calls
 * getContents, copies the rows of the static contents table into its own map, and answers each
 * later getString from that map. A key missing here is looked up along the parent bundle chain,
 * and getString throws MissingResourceException if no bundle has it. A key added to
 * ServerGroupsMsgID therefore needs a row here, or German users get the parent's text or that
 * exception.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class by reflection through its implicit public no-argument constructor,
 * so both the class and that constructor must stay public.
 */
public class ServerGroupsMsg_de extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this once, when it builds its lookup map, not on every message. A
     * null return, or a row with a null key or value, makes that build throw NullPointerException.
     * The map is built only once, so edits to the rows after the first lookup are not seen by that
     * bundle instance.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself, not a copy, so every instance of this bundle
        // reads the same rows.
        return contents;
    }

    static final Object[][] contents =
    {
        // Server Groups
        {ServerGroupsMsgID.SPECIFY_CLUSTER_CREDENTIALS_DESC, "Geben Sie Cluster-ID-Daten an, um die Server-Gruppen anzuzeigen, die mit der Clusterware registriert sind."},
        {ServerGroupsMsgID.SG_NAME,                          "Name"},
        {ServerGroupsMsgID.MIN_SIZE,                         "Mindestgr\u00f6\u00dfe"},
        {ServerGroupsMsgID.MAX_SIZE,                         "Maximale Gr\u00f6\u00dfe"},
        {ServerGroupsMsgID.IMPORTANCE,                       "Priorit\u00e4t"},
        {ServerGroupsMsgID.PARENT_SERVER_GROUPS,             "\u00dcbergeordnete Server-Gruppen"},
        {ServerGroupsMsgID.MEMBERS,                          "Server"},
        {ServerGroupsMsgID.OVERLAPPING_GROUPS,               "\u00dcberlappende Gruppen"},
        {ServerGroupsMsgID.EXCLUSIVE_GROUPS,                 "Exklusive Gruppen"},
        {ServerGroupsMsgID.NO_SG_DATA,                       "Keine Server-Gruppendaten verf\u00fcgbar."},
        {ServerGroupsMsgID.ADD,                              "Hinzuf\u00fcgen"},
        {ServerGroupsMsgID.EDIT,                             "Bearbeiten"},
        {ServerGroupsMsgID.REMOVE,                           "Entfernen"},
        {ServerGroupsMsgID.SERVER_GROUPS_LIST,               "Server-Gruppen"},
        {ServerGroupsMsgID.SERVER_GROUP,                     "Server-Gruppe"},
        {ServerGroupsMsgID.SG_INTRO,                         "In der folgenden Tabelle werden die Server-Gruppen aufgef\u00fchrt, die mit der Clusterware registriert sind."},
        {ServerGroupsMsgID.LOAD_PP_HEADER,                   "Server-Gruppen laden"},
        {ServerGroupsMsgID.LOAD_PP_MSG,                      "Server-Gruppen werden geladen"},
        {ServerGroupsMsgID.LOAD_PP_STEP,                     "Server-Gruppen werden geladen"},
        {ServerGroupsMsgID.ADD_SG_PP_HEADER,                 "Server-Gruppen hinzuf\u00fcgen"},
        {ServerGroupsMsgID.ADD_SG_PP_MSG,                    "Server-Gruppen werden hinzugef\u00fcgt"},
        {ServerGroupsMsgID.ADD_SG_PP_STEP,                   "Server-Gruppen werden hinzugef\u00fcgt"},
        {ServerGroupsMsgID.EDIT_SG_PP_HEADER,                "Server-Gruppen bearbeiten"},
        {ServerGroupsMsgID.EDIT_SG_PP_MSG,                   "Server-Gruppen werden bearbeitet"},
        {ServerGroupsMsgID.EDIT_SG_PP_STEP,                  "Server-Gruppen werden bearbeitet"},
        {ServerGroupsMsgID.REMOVE_SG_PP_HEADER,              "Server-Gruppen entfernen"},
        {ServerGroupsMsgID.REMOVE_SG_PP_MSG,                 "Server-Gruppen werden entfernt"},
        {ServerGroupsMsgID.REMOVE_SG_PP_STEP,                "Server-Gruppen werden entfernt"},
        {ServerGroupsMsgID.ADD_SG,                           "Server-Gruppe hinzuf\u00fcgen"},
        {ServerGroupsMsgID.EDIT_SG,                          "Server-Gruppe bearbeiten"},
        {ServerGroupsMsgID.MAX_SIZE_TIP,                     "-1 gibt ein ganzes Cluster an"},
        {ServerGroupsMsgID.NEW_VALUE,                        "Neuer Wert"},
        {ServerGroupsMsgID.CHOOSE_FROM_EXISTING,             "Unter bestehenden w\u00e4hlen"},
        {ServerGroupsMsgID.ADD_SG_SERVERS_SELECTION_INTRO,   "Standardm\u00e4\u00dfig verwendet die Clusterware das gesamte Cluster bei der Auswahl der Server, die Bestandteil dieser Server-Gruppe werden k\u00f6nnen. Der verf\u00fcgbare Server-Pool zur Bildung dieser Server-Gruppe kann durch Angabe von \u00dcbergeordneten Gruppen, Server-Namen, \u00dcberlappenden Gruppen, Exklusiven Gruppen beschr\u00e4nkt werden."},
        {ServerGroupsMsgID.PARENT_GROUPS_INTRO,              "Wenn sowohl \u00fcbergeordnete Server-Gruppen als auch Server-Namen angegeben werden, wird der verf\u00fcgbare Pool auf die Server beschr\u00e4nkt, die in beiden Elementen vorhanden sind."},
        {ServerGroupsMsgID.ADD_SG_SERVERS_INTRO,             "Der Server-Pool f\u00fcr diese Server-Gruppe kann angegeben werden, indem die bestehenden Server ausgew\u00e4hlt und neue Server angegeben werden, die in Zukunft hinzugef\u00fcgt w\u00fcrden."},
        {ServerGroupsMsgID.SERVERS,                          "Server"},
        {ServerGroupsMsgID.SERVERS_SELECTION,                "Erweitert: Server-Auswahl"},
        {ServerGroupsMsgID.AVAILABLE_SGS,                    "Verf\u00fcgbare Server-Gruppen"},
        {ServerGroupsMsgID.SELECTED_SGS,                     "Ausgew\u00e4hlte Server-Gruppen"},
        {ServerGroupsMsgID.AVAILABLE_SERVERS,                "Verf\u00fcgbare Server"},
        {ServerGroupsMsgID.SELECTED_SERVERS,                 "Ausgew\u00e4hlte Server"},
        {ServerGroupsMsgID.ADDITIONAL_SERVERS,               "Zus\u00e4tzliche Server"},
        {ServerGroupsMsgID.ADDITIONAL_SERVERS_TIP,           "Die Server-Namen, die in Zukunft zu diesem Cluster hinzugef\u00fcgt w\u00fcrden und Bestandteil dieser Server-Gruppe w\u00fcrden"},
        {ServerGroupsMsgID.EXCLUSIVE_GROUPS_INTRO,           "Zwei Server-Gruppen, die denselben Wert f\u00fcr exklusive Gruppen haben, werden sich gegenseitig ausschlie\u00dfende Server zugewiesen. Wenn sowohl \u00dcberlappende Gruppen als auch Exklusive Gruppen angegeben werden, ist der Wert von \u00dcberlappende Gruppen vorrangig gegen\u00fcber Exklusiven Gruppen."},
        {ServerGroupsMsgID.OVERLAPPING_GROUPS_INTRO,         "Zwei Server-Gruppen, die denselben Wert f\u00fcr \u00fcberlappende Gruppen haben, wird eine identische Liste mit Servern zugewiesen."},
        {ServerGroupsMsgID.IMPORTANCE_TIP,                   "Der Priorit\u00e4tsgrad ist direkt proportional zu der angegebenen Zahl"},
        {ServerGroupsMsgID.NAME_ERROR_MSG,                   "Server-Gruppenname darf nicht leer sein"},
        {ServerGroupsMsgID.MIN_SIZE_ERROR_MSG,               "Mindestgr\u00f6\u00dfe muss mindetens 1 betragen"},
        {ServerGroupsMsgID.MAX_SIZE_ERROR_MSG,               "Maximale Gr\u00f6\u00dfe muss -1 oder gr\u00f6\u00dfer als 1 sein.  -1 ist ein Spezialwert zur Angabe des ganzen Clusters."},
        {ServerGroupsMsgID.MAX_LT_MIN_ERROR,                 "Maximale Gr\u00f6\u00dfe darf nicht kleiner sein als minimale Gr\u00f6\u00dfe."},
        {ServerGroupsMsgID.NO_SELECTION_MSG,                 "Keine Server-Gruppen sind ausgew\u00e4hlt. Sie m\u00fcssen mindestens eine Server-Gruppe ausw\u00e4hlen, um diesen Vorgang auszuf\u00fchren."},
        {ServerGroupsMsgID.MULTIPLE_SELECTION_ERROR,         "Die Bearbeitung von mehreren Server-Gruppen gleichzeitig ist nicht zul\u00e4ssig."},
        {ServerGroupsMsgID.IMPORTANCE_ERROR_MSG,             "Das Priorit\u00e4tsfeld muss numerisch und gr\u00f6\u00dfer als oder gleich 0 sein."},
        {ServerGroupsMsgID.CONFIRM_REMOVE_HEADER,            "Server-Gruppen entfernen: Best\u00e4tigung"},
        {ServerGroupsMsgID.CONFIRM_REMOVE_MSG,               "M\u00f6chten Sie die ausgew\u00e4hlten Server-Gruppen entfernen? Wenn der aktuelle Benutzer die erforderlichen Berechtigungen f\u00fcr das "  +
                                                             "Entfernen der ausgew\u00e4hlten Server-Gruppen nicht hat, k\u00f6nnen Sie die Cluster-ID-Daten unten au\u00dfer Kraft setzen."},
    };
}
