/*
 * Default synonym page texts, served key by key through ListResourceBundle from the array that
 * getContents returns.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/** Default (English) texts of the synonym pages. */
public class SynonymMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The edit and view headers take two MessageFormat arguments joined by a dot, so schema HR and
   * synonym EMP give "Edit Synonym: HR.EMP".
   */
  static final Object[][] contents = {
    {"CREATE_SYNONYM", "Create Synonym"},
    {"EDIT_SYNONYM_HEADER", "Edit Synonym: {0}.{1}"},
    {"VIEW_SYNONYM_HEADER", "View Synonym: {0}.{1}"},
    {"SYNONYM_NEED_DEST_OBJECT", "The object that the synonym stands for must be given."},
    {"SYNONYM_NEED_SERVICE_NAME", "A synonym for an object of a remote database needs the database link."},
    {"SYNONYM_NEED_SCHEMA_NAME", "The schema of the synonym must be given."},
    {"SYNONYM_NEED_OBJECT_NAME", "The name of the synonym must be given."},
  };
}
