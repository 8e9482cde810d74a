package oracle.sqlnet;

/**
 * Finds pairs of a connect descriptor by name, without regard to case.
 */
public class NVNavigator
{
  /** The pair of this name directly in the list of a pair, or null. */
  public NVPair findNVPair(NVPair pair, String name)
  {
    if (pair == null)
      return null;
    for (int i = 0; i < pair.getListSize(); i++)
      if (pair.getListElement(i).getName().equalsIgnoreCase(name))
        return pair.getListElement(i);
    return null;
  }

  /** The first pair of this name in the pair or anywhere below it (depth first), or null. */
  public NVPair findNVPairRecurse(NVPair pair, String name)
  {
    if (pair == null)
      return null;
    if (pair.getName().equalsIgnoreCase(name))
      return pair;
    for (int i = 0; i < pair.getListSize(); i++)
    {
      NVPair found = findNVPairRecurse(pair.getListElement(i), name);
      if (found != null)
        return found;
    }
    return null;
  }
}
