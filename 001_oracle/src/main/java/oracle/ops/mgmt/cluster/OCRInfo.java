package oracle.ops.mgmt.cluster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.ops.mgmt.trace.Trace;

/**
 * OCR disk locations and their types.
 */
public class OCRInfo
{

  /**
   * Keys are OCR locations and values are their type strings; only "OCR_PRIMARY" and "OCR_MIRROR"
   * are looked up by type here.
   */
  private HashMap   m_ocrDiskMap;
  private Version m_version;
  
  public static final String FORWARD_SLASH = "/" ;
  
  /**
   * With no version given, the version defaults to the current software version.
   */
  OCRInfo(HashMap ocrDiskMap)
  {
    m_ocrDiskMap = ocrDiskMap;
    m_version = new Version();    
  }  

  OCRInfo(HashMap ocrDiskMap, Version version)
  {
    m_ocrDiskMap = ocrDiskMap;
    m_version = version;    
  }

  /**
   * check if ocr_primary location is ASM+DG.
   * If yes then extract diskgroup from ASM+DG location.
   * @return String primary OCR disk group
   */
  public String getDisk()
  {
    return getDisk(false);
  }

  /**
   * It returns OCR_MIRROR disk location
   * @return String Mirror OCR disk location
   */  
  public String getMirrorDisk()
  {
    return getDisk(true);
  }
 /**
   * It returns the OCR_PRIMARY location, or the OCR_MIRROR location if diskType is true
   * @return String OCR disk location
   */ 
  private String getDisk(boolean diskType)
  {
    // Stays null when no entry has the requested type.
    String ocrDisk = null;
    Iterator it = m_ocrDiskMap.entrySet().iterator();
    // If several entries share the type, the last one visited wins, and HashMap iteration order is
    // not fixed.
    while (it.hasNext())
    {
      Map.Entry entry = (Map.Entry)it.next();
      String loc = (String)entry.getKey();
      String typ = (String)entry.getValue();
            
      if (Trace.isLevelEnabled(5))
          Trace.out("OCR location = " + loc + "; Type = " + typ);
      
      if ( (!diskType && typ.equals("OCR_PRIMARY")) || (diskType && typ.equals("OCR_MIRROR")) )
      {
         // onlyDG is false, so a non-ASM path comes back unchanged rather than as null.
         ocrDisk = extractDG(loc, false);
      }
    }
    return ocrDisk;
  }
  
  /**
   * It will extract DISK group from ASM+DISKGROUP.
   * If onlyDG flag is true, locations not in + notation give null.
   * @param loc : location
   * @param onlyDG : return only disk groups
   * @return disk group extracted from location
   */
  private String extractDG(String loc, boolean onlyDG)
  {
    String dg = null;
      
	   // For example, "+DATA/ocr/file" gives "+DATA", and a bare "+DATA" is returned whole.
	   if(loc.trim().startsWith("+")) // check if loc starts with +
    {
      // The regex "\\\\" matches one backslash, so "+DATA\ocr" is read the same as "+DATA/ocr".
      loc = loc.replaceAll("\\\\",FORWARD_SLASH);
      int idx = loc.indexOf(FORWARD_SLASH);
	    Trace.out("loc="+loc+",idx="+idx);
      if (idx != -1){
        dg = loc.substring(0, idx);
        Trace.out("loc="+loc+",idx="+idx+",dg="+dg);
      }else  //location is only +dg
        dg = loc;
    }else if(!onlyDG )  //non-ASM location is returned as it is
        dg = loc;
      
    return dg;
  }
  
  /**
   * Get OCR paths
   * @return array of paths to OCR disks
   */
  public String[] getPaths()
  {
    // Paths come out in HashMap order, not in primary/mirror order.
    return (String[]) m_ocrDiskMap.keySet().toArray(new String[m_ocrDiskMap.size()]);
  }
  
  /*
   * Get disk group from ocr disk locations
   */
  public String[] getOCRDiskGroups()
  {
    final List<String> ocrDGs = new ArrayList<String>();
    
    Iterator it = m_ocrDiskMap.entrySet().iterator();
    int i= 0;
    
    while (it.hasNext())
    {
        Map.Entry entry = (Map.Entry)it.next();
        String loc = (String)entry.getKey();
        Trace.out("Location = " + loc);
        
        // Non-ASM locations give null and are dropped; two files in one disk group add that group
        // twice.
        String dg = extractDG(loc, true);
        if (dg != null)
          ocrDGs.add(dg);
    } 
    return ocrDGs.toArray(new String[ocrDGs.size()]);
  }
};
