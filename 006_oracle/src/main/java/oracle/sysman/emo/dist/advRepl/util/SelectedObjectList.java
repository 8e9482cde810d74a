package oracle.sysman.emo.dist.advRepl.util;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The objects of a schema that may be added to a master group, one per row: schema, name and
 * type; and the keys (schema_name) of the objects listed, so that none is listed twice.
 */
public class SelectedObjectList extends UIXDataSource
{
  private List m_selectedObjects = new ArrayList();

  public SelectedObjectList()
  {
    super(3);
  }

  /** Appends an empty row. */
  public void addARow()
  {
    addRows(1);
  }

  public void putDataAt(int rowIndex, int columnIndex, Object data)
  {
    setDataAt(rowIndex, columnIndex, data);
  }

  /** The keys (schema_name) of the objects listed. */
  public List getSelectedObjects()
  {
    return m_selectedObjects;
  }
}
