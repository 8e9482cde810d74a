/*
 * Supplies the French text for the screens that apply a label security policy to a table or schema
 * and set its enforcement options, labeling function and predicate. The class is a
 * ListResourceBundle, so the ResourceBundle machinery calls getContents, builds a key-to-text
 * lookup from the rows, and then answers getString calls by key. Some rows are keyed by string
 * literals and others by constants from PolicyApplMsgID, so a screen matches a row only when both
 * use the same key value. Several texts carry numbered placeholders that the caller fills in at
 * display time.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * The standard bundle lookup picks this class when the requested locale is French. Any key absent
 * from its rows is resolved through the parent bundle in the lookup chain, when one exists.
 */
public class PolicyApplMsg_fr extends ListResourceBundle {

  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it once to build
   * its lookup table, so a bundle that has already loaded would not see later changes to the rows.
   */
  public Object [][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, text}, with accented letters written as Unicode escapes so the source stays
   * ASCII. Keys must be distinct, because ListResourceBundle puts the rows into a map and a later
   * row with the same key replaces an earlier one. The {0}, {1} and {2} markers follow
   * MessageFormat syntax; for example, EDIT_TABLE with the argument EMP reads "Modifier la table :
   * EMP". CONFIRMATION_MESSAGE places {0} after "stratégie" and {1} {2} after "de". In a
   * MessageFormat pattern a single quote starts quoted text, so an apostrophe added to a
   * placeholder text would need doubling.
   */
  static final Object [][] contents = {
    {"APPLY", "Appliquer"},
    {"TABLES", "Tables"},
    {"SCHEMA", "Sch\u00E9ma"},
    {"TABLES_SEARCH_TIP", "Indiquez un sch\u00E9ma et une table pour filtrer les donn\u00E9es affich\u00E9es dans votre ensemble de r\u00E9sultats (ResultSet)"},
    {"SCHEMAS_SEARCH_TIP", "Indiquez un sch\u00E9ma pour filtrer les donn\u00E9es affich\u00E9es dans votre ensemble de r\u00E9sultats (ResultSet)."},
    {"ADD_TABLE", "Ajouter une table"},
    {"ADD_SCHEMA", "Ajouter un sch\u00E9ma"},
    {"EDIT_TABLE", "Modifier la table : {0}"},
    {"EDIT_SCHEMA", "Modifier le sch\u00E9ma : {0}"},
    {"VIEW_TABLE", "Visualiser la table : {0}"},
    {"VIEW_SCHEMA", "Visualiser le sch\u00E9ma : {0}"},
    {PolicyApplMsgID.TABLE, "Table"},
    {PolicyApplMsgID.HIDE_COLUMN, "Masquer la colonne de strat\u00E9gie"},
    {PolicyApplMsgID.HIDE_COLUMN_MSG, "S\u00E9lectionnez cette option pour masquer la colonne de strat\u00E9gie dans la table."},
    {PolicyApplMsgID.ENABLED, "Activ\u00E9"},
    {PolicyApplMsgID.ENFORCEMENT_OPTIONS_HEADER, "Options de mise en oeuvre de strat\u00E9gie"},
    {PolicyApplMsgID.ALL_CONTROL, "(ALL_CONTROL)"},
    {PolicyApplMsgID.NO_CONTROL, "Ne pas appliquer de mise en oeuvre de strat\u00E9gie (NO_CONTROL)"},
    {PolicyApplMsgID.DEFAULT_ENFORCEMENT, "Utiliser la mise en oeuvre de strat\u00E9gie par d\u00E9faut"},
    {PolicyApplMsgID.APPLY_ENFORCEMENT, "Appliquer \u00E0 la table les mises en oeuvre de strat\u00E9gie indiqu\u00E9es"},
    {PolicyApplMsgID.READ_CONTROL, "Pour toutes les interrogations (READ_CONTROL)"},
    {PolicyApplMsgID.INSERT_CONTROL, "Pour les op\u00E9rations INSERT (INSERT_CONTROL)"},
    {PolicyApplMsgID.UPDATE_CONTROL, "Pour les op\u00E9rations UPDATE (UPDATE_CONTROL)"},
    {PolicyApplMsgID.DELETE_CONTROL, "Pour les op\u00E9rations DELETE (DELETE_CONTROL)"},
    {PolicyApplMsgID.LABEL_DEFAULT, "Utiliser l'\u00E9tiquette par d\u00E9faut de la session utilisateur pour la mise \u00E0 jour de la colonne d'\u00E9tiquette (LABEL_DEFAULT)"},
    {PolicyApplMsgID.LABEL_UPDATE, "Op\u00E9rations mettant \u00E0 jour la colonne d'\u00E9tiquette (LABEL_UPDATE)"},
    {PolicyApplMsgID.LABEL_UPDATE_TIP, "Si LABEL_UPDATE est s\u00E9lectionn\u00E9, pour modifier une \u00E9tiquette, l'utilisateur doit disposer au moins de l'un des privil\u00E8ges suivants : WRITEUP, WRITEDOWN, WRITEACROSS"},
    {PolicyApplMsgID.CHECK_CONTROL, "Op\u00E9rations UPDATE et INSERT effectu\u00E9es de mani\u00E8re \u00E0 permettre l'acc\u00E8s en lecture (CHECK_CONTROL)"},
    {PolicyApplMsgID.CHECK_CONTROL_TIP, "Cela emp\u00EAche une fonction d'\u00E9tiquetage de modifier une \u00E9tiquette d'une ligne pour inclure un niveau, un groupe ou une cat\u00E9gorie auxquels l'utilisateur effectuant les modifications ne peut pas acc\u00E9der."},
    {PolicyApplMsgID.TABLE_PAGE_STATUS, "L'application d'une strat\u00E9gie \u00E0 une table impose l'utilisation des options indiqu\u00E9es (Lecture, Ecriture, etc.) en fonction des autorisations utilisateur et de l'\u00E9tiquette sur la ligne de donn\u00E9es. Une colonne de strat\u00E9gie est ajout\u00E9e \u00E0 la table. Cette colonne peut stocker l'\u00E9tiquette associ\u00E9e \u00E0 la ligne de donn\u00E9es. Lorsqu'une strat\u00E9gie est appliqu\u00E9e \u00E0 la table, elle est activ\u00E9e par d\u00E9faut"},
    {PolicyApplMsgID.SCHEMA_PAGE_STATUS, "Cette op\u00E9ration applique la strat\u00E9gie indiqu\u00E9e \u00E0 toutes les tables existantes d'un sch\u00E9ma (celles auxquelles elle n'est pas d\u00E9j\u00E0 appliqu\u00E9e) et l'active pour ces tables. Ensuite, lorsqu'une table est cr\u00E9\u00E9e dans le sch\u00E9ma, la strat\u00E9gie est appliqu\u00E9e automatiquement \u00E0 cette table via les options par d\u00E9faut du sch\u00E9ma. Aucune modification n'est apport\u00E9e aux tables existantes du sch\u00E9ma auxquelles la strat\u00E9gie a d\u00E9j\u00E0 \u00E9t\u00E9 appliqu\u00E9e."},
    {"ENFORCEMENT_OPTION", "Option de mise en oeuvre"},
    {"LABELING_FUNCTION_HEADER", "Fonction de cr\u00E9ation d'\u00E9tiquette"},
    {"LABELING_FUNCTION_INST", "Sp\u00E9cifiez une fonction de cr\u00E9ation d'\u00E9tiquette pour calculer automatiquement l'\u00E9tiquette \u00E0 associer \u00E0 une ligne nouvelle ou mise \u00E0 jour. "+
                               "Par la suite, cette fonction sera toujours appel\u00E9e pour fournir les \u00E9tiquettes de donn\u00E9es \u00E9crites dans le cadre de cette strat\u00E9gie, car les fonctions de cr\u00E9ation d'\u00E9tiquette actives pr\u00E9valent sur les autres moyens de fourniture d'\u00E9tiquettes."},
    {"FUNCTION_WITH_PARAMS", "Fonction avec param\u00E8tres"},
    {"FUNCTION_WITH_PARAMS_TIP", "Exemple : my_func(:new.dept, :new.status)"},
    {"PREDICATE", "Pr\u00E9dicat"},
    {"PREDICATE_INST", "Sp\u00E9cifiez un pr\u00E9dicat suppl\u00E9mentaire \u00E0 combiner (via AND ou OR) avec le pr\u00E9dicat bas\u00E9 sur une \u00E9tiquette pour READ_CONTROL"},
    {"PREDICATE_TIP", "Exemple : empno>1000"},
    {"V_ENFORCEMENT_OPTION", "Aucune option de mise en oeuvre n'a \u00E9t\u00E9 s\u00E9lectionn\u00E9e. Choisissez l'option NO_CONTROL si aucune mise en oeuvre ne doit \u00EAtre appliqu\u00E9e."},
    {"V_IS_REQUIRED", "{0} est obligatoire."},
    {"CONFIRMATION_MESSAGE", "Voulez-vous r\u00E9voquer la strat\u00E9gie {0} de  {1} {2} ?"},
    {"TABLE_DISABLE_CONF_MESSAGE", "Si vous d\u00E9sactivez l'application de la strat\u00E9gie \u00E0 cette table, la strat\u00E9gie ne la prot\u00E9gera pas. Voulez-vous d\u00E9sactiver l'application de la strat\u00E9gie ? "},
    {"SCHEMA_DISABLE_CONF_MESSAGE", "Si vous d\u00E9sactivez l'application de la strat\u00E9gie \u00E0 ce sch\u00E9ma, la strat\u00E9gie ne prot\u00E9gera pas les tables qu'il contient. Voulez-vous d\u00E9sactiver l'application de la strat\u00E9gie ? "},
    {"DROP_COLUMN", "Supprimer une colonne"},
    {"DROP_COLUMN_MSG", "Si la valeur est CHECKED, la colonne de strat\u00E9gie est supprim\u00E9e de la table. Sinon, elle est conserv\u00E9e."},
    {"SUCCESS_APPL_OBJ", "La strat\u00E9gie a \u00E9t\u00E9 appliqu\u00E9e \u00E0 {0} {1}"},
    {"TABLE_NAME_FORMAT", "Le nom de table doit \u00EAtre au format sch\u00E9ma.nom"},

  };
}
