/*
 * Base for rows carrying a SEQUENCE number; reorder flips an array found in descending SEQUENCE
 * order, and intValue reads a null Integer as 0.
 */
package oracle.jpub.sqlrefl.viewcache;

import java.util.Vector;

public abstract class SequencedInfo
{
  public int    SEQUENCE;

  public int sequence() { return SEQUENCE; }

  public static SequencedInfo[] reorder(SequencedInfo[] result)
  {
    // The rows may come out in descending SEQUENCE order; if so, the
    // array is reversed.
    boolean reorder = false;
    int lastSeq = -1;
    // Only a neighbouring pair whose earlier value exceeds 2 decides: 5,4 reverses and 3,4 keeps;
    // with no such pair, as in 1,2,3, the array is left as is.
    for ( int i=0; i<result.length; i++ )
    {
      if (    lastSeq>2 && result[i].sequence() == lastSeq-1 )
        { reorder=true; break; }
      if (    lastSeq>2 && result[i].sequence() == lastSeq+1 )
        { reorder=false; break; }
      lastSeq = result[i].sequence();
    }
    
    if (reorder)
    {
      Vector v = new Vector();
      int length=result.length;
      for ( int i=0; i<length; i++ )
        { v.addElement(result[i]); }
      for ( int i=0; i<length; i++ )
        { result[i] = (SequencedInfo)v.elementAt(length-i-1); }
    }
    return result;
  }
  
  protected static int intValue(Integer x) { return x==null? 0 : x.intValue(); }
};
