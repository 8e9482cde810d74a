package oracle.sysman.emo.rac.rsrcpln;

import java.util.Vector;

/**
 * The instances (SIDs) of a cluster database on which a resource plan is active.
 */
public class RacRsrcplnActiveInstanceList extends Vector
{
  public RacRsrcplnActiveInstanceList()
  {
  }

  /**
   * Compares this (old) list with a new one: the instances only this list has go into
   * inActList (the plan is to be cleared there), those only the new list has into actList (the
   * plan is to be set there).
   */
  public void getChanges(RacRsrcplnActiveInstanceList newList, Vector inActList, Vector actList)
  {
    for (int i = 0; i < size(); i++)
      if (!newList.contains(elementAt(i)))
        inActList.addElement(elementAt(i));
    for (int i = 0; i < newList.size(); i++)
      if (!contains(newList.elementAt(i)))
        actList.addElement(newList.elementAt(i));
  }
}
