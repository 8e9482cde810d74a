package oracle.sysman.eml.event;

import oracle.sysman.eml.mntr.util.GenDataObjectList;

// The class is introduced to encapsulate several elements used by Alert Data Source
class AlertData
{
  /**
   * Defaults are the target type column shown, selection and time zone hidden, unsorted, and no
   * data lists.
   */
  public boolean _showTargetTypeColumn =true;
  public boolean _showSelection = false;
  public boolean _sorted = false;
  public boolean _showTargetTimeZone = false;
  public boolean _exceededMaxNumRows = false;
  public String _ctxType = null;
  public int _currentStart = 0;
  public int _currentEnd = 0;
  public GenDataObjectList _actualData = null;
  public GenDataObjectList _displayData = null;
}
