/*
 * Holds one disk group template's redundancy, striping and extent-zone settings, with a second
 * "original" set kept beside them. sync makes the current values the new originals, and revert
 * copies the originals back. getSQLText builds an ALTER DISKGROUP statement: ADD TEMPLATE in
 * "CREATE" mode, ALTER TEMPLATE in any other mode, or an empty string when redundancy and striping
 * still equal their originals. The redundancy and striping setters accept null or a listed value
 * and silently ignore anything else. The name is stored through BeanUtils.prepForSQL and returned
 * through prepForDisplay.
 */
package oracle.sysman.emo.adm.osm;

import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;

/**
 * The Member Template class holds the information about a disk group template.
 *
 */


public class MemberTemplate
{

  //  ----------------------------- data members -----------------------------

  //general data fields...
  public String name;
  public String redundancy = "UNPROTECTED";
  public String striped = "COARSE";
  public String primaryExtentZone = "HOT";
  public String mirrorExtentZone = "HOT";
  public String mode = "CREATE";
  private String dgName = null;
  /**
   * Field initializers run before the constructor body, so the originals take the defaults; for
   * example, new MemberTemplate("DG", "NORMAL") leaves redundancy "MIRROR" but oriRedundancy
   * "UNPROTECTED" until sync or setOriRedundancy runs.
   */
  private String oriRedundancy = redundancy;
  private String oriStriped = striped;
  public String origPrimaryExtentZone  = primaryExtentZone;
  public String origMirrorExtentZone = mirrorExtentZone;

  private boolean asmVersionGte11 = false;

  /**
   * These lists are compared case-insensitively after trimming by isAttributeValue.
   */
  private static final String[] REDUNDANCY_TYPES = { "UNPROTECTED", "MIRROR", "HIGH", "PARITY" };
  private static final String[] STRIPING_TYPES = { "COARSE", "FINE" };


  // ----------------------------- user methods -----------------------------
  public MemberTemplate(String dgName)
  {
    this.dgName = dgName;
  }


  public MemberTemplate(String dgName, String dgRedundancy)
  {
    this.dgName = dgName;
    if (dgRedundancy != null)
    {
      // The disk group's "NORMAL" becomes the template's "MIRROR"; "HIGH" stays "HIGH", and any
      // other non-null string becomes "UNPROTECTED". A null value leaves the default.
      if (dgRedundancy.equalsIgnoreCase("NORMAL"))
      {
        this.redundancy = "MIRROR";
      }
      else if (dgRedundancy.equalsIgnoreCase("HIGH"))
      {
        this.redundancy = "HIGH";
      }
      else
      {
        this.redundancy = "UNPROTECTED";
      }
    }
  }


  public String getName()
  {
    return BeanUtils.prepForDisplay(name);
  }


  public void setName(String nam)
  {
    name = BeanUtils.prepForSQL(nam);
  }


  public String getRedundancy()
  {
    return redundancy;
  }


  public void setRedundancy(String redun)
  {
    // Exactly "UNPROT" after trimming (case-sensitive) expands to "UNPROTECTED"; "unprot" matches
    // no listed value and is ignored.
    if ((redun != null) && (redun.trim().equals("UNPROT")))
    {
      redundancy = "UNPROTECTED";
    }
    else if ((redun == null) || isAttributeValue(redun, REDUNDANCY_TYPES))
    {
      // The accepted string is stored as passed, not trimmed or upper-cased.
      redundancy = redun;
    }
  }


  private static boolean isAttributeValue(String value, String[] allowed)
  {
    // value must be non-null; both setters test for null before calling this.
    String trimmed = value.trim();
    for (int i = 0; i < allowed.length; i++)
    {
      if (allowed[i].equalsIgnoreCase(trimmed))
      {
        return true;
      }
    }
    return false;
  }


  public boolean getIsUnprot()
  {
    return redundancy.equalsIgnoreCase("unprotected");
  }


  public String getStriped()
  {
    return striped;
  }


  public void setStriped(String strip)
  {
    if ((strip == null) || isAttributeValue(strip, STRIPING_TYPES))
    {
      striped = strip;
    }
  }


  /*
   * Used to check the striping value.
   * This is then used to check the correct radio button...
   */
  public boolean getStripedYes()
  {
    return getStriped().equalsIgnoreCase("FINE");
  }


  public boolean getStripedNo()
  {

    return getStriped().equalsIgnoreCase("COARSE");
  }

  public boolean isUnprotected()
  {
    return getRedundancy().equalsIgnoreCase("UNPROTECTED");
  }

  public boolean isMirrored()
  {
    return getRedundancy().equalsIgnoreCase("MIRROR");
  }

  public boolean isHigh()
  {
    return getRedundancy().equalsIgnoreCase("HIGH");
  }

  /**
   * Sets this template's mode (creation or modification).
   * @param mode
   */
  public void setMode(String mode)
  {
    this.mode = mode;
  }


  /**
   * Determines whether this template is in creation or modification mode
   * @return the mode of this template
   */
  public String getMode()
  {
    return mode;
  }


  public void setPrimaryExtentZone(String val)
  {
    this.primaryExtentZone = val;
  }

  public String getPrimaryExtentZone()
  {
    return this.primaryExtentZone;
  }


  public void setMirrorExtentZone(String val)
  {
    this.mirrorExtentZone = val;
  }

  public String getMirrorExtentZone()
  {
    return this.mirrorExtentZone;
  }


  public String getSQLText()
  {
    StringBuffer sqlBuff = new StringBuffer();

    String value = getRedundancy();

    // The comparison is case-sensitive, so "create" or a null mode takes the modify branch.
    if ("CREATE".equals(mode))
    {
      // For example, dgName "DATA", name "T1", MIRROR and FINE give "ALTER DISKGROUP DATA ADD
      // TEMPLATE T1 ATTRIBUTES (MIRROR FINE)"; the extent zones never appear in the statement.
      sqlBuff.append("ALTER DISKGROUP ").append(dgName).append(" ADD TEMPLATE ").append(name).append(" ATTRIBUTES (");

      sqlBuff.append(value + " " + striped);

      sqlBuff.append(")");

    }
    else
    {
      /* If we are now in modify mode but the
       * striped and redundancy hasn't changed, then continue.
       */
      if (oriRedundancy.equals(value) && oriStriped.equals(striped))
      {
        // Only redundancy and striping are compared, case-sensitively, so a change to the extent
        // zones alone still yields "".
        return "";
      }

      sqlBuff.append("ALTER DISKGROUP ").append(dgName).append(" ALTER TEMPLATE ").append(name).append(" ATTRIBUTES (");

      sqlBuff.append(value + " " + striped);

      sqlBuff.append(")");

    }

    return sqlBuff.toString();
  }


  public Vector getSqlList()
  {
    Vector vector = new Vector(1);
    // The list always holds exactly one element, which may be the empty string.
    vector.addElement(getSQLText());

    return vector;
  }


  public void setOriRedundancy(String redun)
  {
    // Uses the same "UNPROT" expansion as setRedundancy but stores any other value without
    // checking it.
    if ((redun != null) && (redun.trim().equals("UNPROT")))
    {
      oriRedundancy = "UNPROTECTED";
    }
    else
    {
      oriRedundancy = redun;
    }
  }


  public String getOriRedundancy()
  {
    return oriRedundancy;
  }


  public void setOriStriped(String strip)
  {
    oriStriped = strip;
  }


  public String getOriStriped()
  {
    return oriStriped;
  }


  /**
   * After this call, getSQLText in modify mode returns "" until redundancy or striping changes
   * again.
   */
  void sync()
  {
    // Redundancy, striping and the extent zones take the current values as the new originals.
    oriRedundancy = redundancy;
    oriStriped = striped;
    origPrimaryExtentZone = primaryExtentZone;
    origMirrorExtentZone = mirrorExtentZone;
  }

  public void setOrigPrimaryExtentZone(String origVal)
  {
    this.origPrimaryExtentZone = origVal;
  }

  public String getOrigPrimaryExtentZone()
  {
    return this.origPrimaryExtentZone;
  }

  public void setOrigMirrorExtentZone(String origVal)
  {
    this.origMirrorExtentZone = origVal;
  }

  public String getOrigMirrorExtentZone()
  {
    return this.origMirrorExtentZone;
  }


  /**
   * The reverse of sync: the four current values are reset to the originals.
   */
  void revert()
  {
    redundancy = oriRedundancy;
    striped = oriStriped;
    primaryExtentZone = origPrimaryExtentZone;
    mirrorExtentZone = origMirrorExtentZone;
  }

  public void setVersionGte11g(boolean versionGte11)
  {
    // This flag is only stored and returned; no other method of this class reads it.
    this.asmVersionGte11 = versionGte11;
  }

  public boolean isVersionGte11g()
  {
    return this.asmVersionGte11;
  }

}
