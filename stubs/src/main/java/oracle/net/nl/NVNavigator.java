// Stand-in for the maker's network name-value library: finds a pair of a name in a pair's list (or deeper).
package oracle.net.nl;

public class NVNavigator
{
  /** the pair of the name among the pair's own elements (any case), or null */
  public NVPair findNVPair(NVPair pair, String name)
  {
    if (pair == null || pair.getRHSType() != NVPair.RHS_LIST)
    {
      return null;
    }
    for (int i = 0; i < pair.getListSize(); i++)
    {
      if (pair.getListElement(i).getName().equalsIgnoreCase(name))
      {
        return pair.getListElement(i);
      }
    }
    return null;
  }

  /** the first pair of the name in the pair itself or anywhere below it (depth first), or null */
  public NVPair findNVPairRecurse(NVPair pair, String name)
  {
    if (pair == null)
    {
      return null;
    }
    if (pair.getName().equalsIgnoreCase(name))
    {
      return pair;
    }
    if (pair.getRHSType() == NVPair.RHS_LIST)
    {
      for (int i = 0; i < pair.getListSize(); i++)
      {
        NVPair found = findNVPairRecurse(pair.getListElement(i), name);
        if (found != null)
        {
          return found;
        }
      }
    }
    return null;
  }
}
