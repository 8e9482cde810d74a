package oracle.olap.awm.dataobject.dialog.olapi;

import oracle.olap.awm.dataobject.dialog.PropertyViewer;

/**
 * The property viewer of an object of the OLAP metadata (UModelDO).
 */
public class UModelPropertyViewer extends PropertyViewer
{
  public UModelPropertyViewer(int mode, String helpID)
  {
    super(mode, helpID);
  }
}
