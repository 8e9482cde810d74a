package oracle.sysman.emo.adm.workspacemgr;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.rsc.workspacemgr.WorkspaceObjectMsg;

/**
 * What the workspace manager's pages share.
 */
public class WorkspaceUtils
{
  /** A value read from the database as the pages show it: none (null) as empty text. */
  public static String formatStringValue(String value)
  {
    return value == null ? "" : value;
  }

  /**
   * The statement with each %s replaced, in order, by the next of the bindings (as given: quoting
   * is the statement's); a %s with no binding left stays.
   */
  public static String doSubstitutionInSQL(String sql, String[] bindings)
  {
    StringBuffer result = new StringBuffer(sql.length());
    int from = 0;
    for (int i = 0; bindings != null && i < bindings.length; i++)
    {
      int at = sql.indexOf("%s", from);
      if (at < 0)
        break;
      result.append(sql.substring(from, at)).append(bindings[i]);
      from = at + 2;
    }
    result.append(sql.substring(from));
    return result.toString();
  }

  /**
   * The options of a drop-down list: for each key its text in the locale ("text") and the key
   * itself ("value").
   */
  public static ListDataObjectList getLocaleDataObjectList(String[] keys, Locale locale)
  {
    ResourceBundle rb = ResourceBundle.getBundle(WorkspaceObjectMsg.class.getName(), locale);
    ListDataObjectList options = new ListDataObjectList();
    for (int i = 0; i < keys.length; i++)
    {
      DictionaryData option = new DictionaryData();
      option.put("text", rb.getString(keys[i]));
      option.put("value", keys[i]);
      options.addItem(option);
    }
    return options;
  }
}
