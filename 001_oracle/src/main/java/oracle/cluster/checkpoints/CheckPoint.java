package oracle.cluster.checkpoints;

import java.util.List;

/**
 * A named step of a long operation, saved so that a rerun can tell how far an earlier run got.
 * Its level (CheckPointConstants.S_I_MAJOR, S_I_MINOR) and state (S_I_START, S_I_FAIL,
 * S_I_SUCCESS) are those constants; it holds named properties and may hold child checkpoints.
 */
public interface CheckPoint
{
  public String getCheckPointName();

  public String getCheckPointDesc();

  public void setCheckPointDesc(String desc);

  public int getCheckPointLevel();

  public int getCheckPointState();

  public void setCheckPointState(int state);

  /**
   * @return the properties in the order they were added (a raw list of CheckPointProperty)
   */
  public List getAllCheckPointProperties();

  /**
   * @return the property of that name, or null
   */
  public CheckPointProperty getCheckPointProperty(String propName);

  /**
   * Adds the property, in place of one of the same name.
   */
  public void addCheckPointProperty(CheckPointProperty property);

  /**
   * @return the child checkpoints (a raw list of CheckPoint), or null if it has none
   */
  public List getChildCheckPoints();

  public void addChildCheckPoint(CheckPoint checkPoint);
}
