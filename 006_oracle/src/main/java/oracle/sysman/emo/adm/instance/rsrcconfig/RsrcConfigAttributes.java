/*
 * Holds the resource configuration values being edited: CPU and I/O management settings, storage
 * choices, the active instance list, plan data and a map of I/O shares keyed by instance. clone
 * makes a second copy, and getDiffIOSharesKeys compares the shares in one copy with those in
 * another.
 */
package oracle.sysman.emo.adm.instance.rsrcconfig;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.Attributes;

public class RsrcConfigAttributes extends Attributes
{
  public String cpuMgmt = new String();
  public String ioMgmt = new String();
  public String choiceASM = new String();
  public String logFiles = new String();
  public String tempFiles = new String();
  public String recoArea = new String();
  public String asm = new String();
  public Vector activeInstance = new Vector();
  public boolean isRac = false;  
  public String activePlan = new String();
  public boolean hasActivePlan = false;  
  public Vector availPlans = new Vector();
  public Vector asmDiskList = new Vector();
  public Hashtable ioShares = new Hashtable();
 
  /**
   * Starts from super.clone(), then replaces the string fields, the activeInstance vector and the
   * ioShares map with new copies so the clone can be edited without touching this object's vector
   * and map.
   */
  public Object clone()
  {
    RsrcConfigAttributes obj = null;
    obj = (RsrcConfigAttributes)super.clone();

    obj.cpuMgmt = cpuMgmt;
    obj.asm = new String(asm);
    obj.ioMgmt = new String(ioMgmt);
    obj.choiceASM = new String(choiceASM);
    obj.logFiles = new String(logFiles);
    obj.tempFiles = new String(tempFiles);
    obj.recoArea = new String(recoArea);
    obj.activeInstance = RsrcConfigAttributes.userVectorClone(activeInstance);
    obj.isRac = isRac;


    // Rebuilds ioShares entry by entry with new key and value strings; every key and value is cast
    // to String.
    Enumeration keys = ioShares.keys();
    obj.ioShares = new Hashtable();

    while ( keys.hasMoreElements() )
    {
      String key = (String) keys.nextElement();
      String curIOShares = (String) ioShares.get(key);
      obj.ioShares.put(new String(key), new String(curIOShares));
    }

    return obj;
  }

  /**
   * Lists the keys whose current share is non-null and differs from the share stored under the
   * same key in original. For example, current {1=5, 2=3} against original {1=5} gives [2]. Keys
   * found only in original are not reported.
   */
  public Vector getDiffIOSharesKeys(RsrcConfigAttributes original)
  {
    Enumeration keys = ioShares.keys();
    Vector v = new Vector();

    while ( keys.hasMoreElements() )
    {
      String key = (String) keys.nextElement();
      String curIOShares = (String) ioShares.get(key);
      String origIOShares = ((String) original.ioShares.get(key));

      if ((curIOShares != null) && (!curIOShares.equals(origIOShares)))
        v.addElement(key);
    }


    return v;
  }

  /**
   * Returns null for null input; otherwise returns a new vector holding a new String for each
   * element, in the same order.
   */
  public static Vector userVectorClone(Vector in)
  {
    if (null == in)
      return null;

    Vector out = new Vector();
    Enumeration e = in.elements();

    while (e.hasMoreElements())
    {
      String attrib = (String)e.nextElement();
      out.addElement(new String(attrib));
    }

    return out;
  }
}
