package oracle.sysman.emo.adm;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of a database object search: the object name column (and, on the users' list, the
 * tablespace columns) link to the object's page, as the type's {@link DBObjectDescriptor} builds it.
 */
public class DBObjectsTwoDUIDataSource extends SimpleTableUIDataSource
{
  public DBObjectsTwoDUIDataSource(DBObjectsDataSource dataSource)
  {
    super(dataSource);
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    DBObjectDescriptor desc = ((DBObjectsDataSource)getTwoDDataSource()).getDescriptor();
    boolean userTablespace = "USER".equals(desc.getId()) && (columnIndex == 3 || columnIndex == 4);
    if (columnIndex != desc.getNameColumnIndex() && !userTablespace
        && !desc.requiresMntrIntg(desc.getId(), columnIndex))
      return null;
    return desc.getUrlAt(rowIndex, columnIndex, this);
  }
}
