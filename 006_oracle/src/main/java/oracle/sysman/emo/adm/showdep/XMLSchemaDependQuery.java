package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of registered XML schemas (named by their URL): the XML tables
 * and the tables with XML columns of the schema depend on one.
 */
public class XMLSchemaDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "XML SCHEMA";

  public XMLSchemaDependQuery(EMConnection conn)
  {
    super(conn, true,
          new String[0],
          new String[] {
          "SELECT owner, table_name, 'TABLE' FROM sys.dba_xml_tables WHERE schema_owner = ? AND " +
            "xmlschema = ?",
          "SELECT owner, table_name, 'TABLE' FROM sys.dba_xml_tab_cols WHERE schema_owner = ? AND " +
            "xmlschema = ?"});
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
