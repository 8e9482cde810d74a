package oracle.sysman.emo.dist.advRepl.masterGrp;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The replicated objects of a master group: name, schema, type, two texts of the object's
 * settings, and four choices (columns 5 to 8).
 */
public class RepObjectsList extends UIXDataSource
{
  public RepObjectsList()
  {
    super(9);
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
}
