/*
 * Supplies the French text for the data label screens as a ListResourceBundle. The ResourceBundle
 * machinery calls getContents, builds a key-to-text lookup from the rows, and then answers
 * getString calls by key. A screen finds its text here only if it asks for exactly the key string
 * used in a row.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

public class DataLabelMsg_fr extends ListResourceBundle {

  public Object [][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, text}, and every key is a string literal. Accented letters are written as
   * Unicode escapes, so the source stays ASCII. A key missing here is resolved through the parent
   * bundle in the lookup chain, when one exists.
   */
  static final Object [][] contents = {
    {"LABEL", "Etiquette"},
    {"NUMERIC_TAG", "Balise num\u00E9rique"},
    {"NUMERIC_TAG_TIP", "ne doit pas contenir plus de 8 chiffres"},
    {"LABELS_SEARCH_TIP", "Indiquez une cha\u00EEne d'\u00E9tiquette pour filtrer les donn\u00E9es affich\u00E9es dans votre ensemble de r\u00E9sultats (ResultSet)."},
    {"DATA_LABEL", "Etiquette de donn\u00E9es"},
    {"DATA_LABELS", "Etiquettes de donn\u00E9es"},
    {"LEVEL", "Niveau"},
    {"DATA_LABEL_INSTR", "Chaque \u00E9tiquette doit contenir un champ de niveau, et (facultatif) des cat\u00E9gories et/ou des groupes. "+
      "Chaque \u00E9tiquette doit \u00E9galement \u00EAtre associ\u00E9e \u00E0 une balise num\u00E9rique qui l'identifie de fa\u00E7on unique dans toutes les strat\u00E9gies de la base de donn\u00E9es"},
    {"NO_LEVELS", "Aucun niveau n'a \u00E9t\u00E9 sp\u00E9cifi\u00E9 pour cette strat\u00E9gie. Vous ne pouvez pas cr\u00E9er d'\u00E9tiquettes de donn\u00E9es sans niveau."},
    {"DATA_LABELS_SUMMARY", "Cette table r\u00E9pertorie les \u00E9tiquettes de donn\u00E9es de cette strat\u00E9gie"},
    {"NO_LEVEL", "Sp\u00E9cifier un niveau"},
    {"NO_NUM_TAG", "Sp\u00E9cifier une balise num\u00E9rique"},
};

}
