/*
 * Lists site types with their text form and parses text back to a type.
 */
package oracle.gridhome.repository12201;

import java.util.ArrayList;
import java.util.List;

import oracle.gridhome.resources.PrGrMsgID;

public enum SiteType
{
  GHS("GHS"),
  GHC("GHC"),
  STANDALONE("STANDALONE"),
  NORHP("NoRHP");

  private String m_sitetype;

  SiteType (String sitetype)
  {
    this.m_sitetype = sitetype;
  }

  public String toString ()
  {
    return m_sitetype;
  }

  public static SiteType getEnumMember (String siteType) throws SiteException
  {
    // Collects the texts seen so far so the error can list them. Because the loop returns on the
    // first match, the list is complete only when nothing matched; for example, "ghx" reports
    // [GHS, GHC, STANDALONE, NoRHP].
    List<String> typeList = new ArrayList<>();
    for (SiteType sitetype : values())
    {
      typeList.add(sitetype.m_sitetype);
      if (sitetype.m_sitetype.equalsIgnoreCase(siteType))
      {
        return sitetype;
      }
    }
    throw new SiteException(PrGrMsgID.INVALID_SITE_TYPE, siteType, typeList.toString());
  }
}
