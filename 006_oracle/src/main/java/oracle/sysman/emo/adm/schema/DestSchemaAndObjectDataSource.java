package oracle.sysman.emo.adm.schema;

import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The objects found for a choice of the object that another one refers to: their schema and name,
 * in the order found.
 */
public class DestSchemaAndObjectDataSource extends AbstractTwoDDataSource
{
  private static final String[] COLUMNS = {"SCHEMA", "OBJECT"};

  private Vector m_objects;

  public DestSchemaAndObjectDataSource(Vector objects)
  {
    m_objects = objects == null ? new Vector() : objects;
  }

  public int getColumnCount()
  {
    return COLUMNS.length;
  }

  public int getRowCount()
  {
    return m_objects.size();
  }

  public String[] getColumnNames()
  {
    return COLUMNS;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    DestSchemaAndObject obj = (DestSchemaAndObject)m_objects.elementAt(rowIndex);
    return columnIndex == 0 ? obj.getSchema() : obj.getObject();
  }
}
