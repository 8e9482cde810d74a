// Stand-in for the maker's collection kit (oracle.bali.share): a map that is also a Dictionary, as the console's page links take one; only what the console's code calls.
package oracle.bali.share.collection;

import java.util.Hashtable;

public class ArrayMap extends Hashtable
{
  public ArrayMap(int size)
  {
    super(Math.max(size, 1));
  }
}
