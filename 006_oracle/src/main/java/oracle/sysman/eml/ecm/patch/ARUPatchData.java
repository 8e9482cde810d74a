package oracle.sysman.eml.ecm.patch;

import java.util.Date;

/**
 * A patch as the patch service's search gives it: its bug number, abstract, type, product family,
 * product, release, platform and language ids, date, and the URL (relative to the service's) of
 * its file.
 */
public class ARUPatchData
{
  private long m_bugNo;
  private String m_abstract;
  private String m_type;
  private long m_family;
  private long m_product;
  private String m_release;
  private long m_platform;
  private long m_language;
  private Date m_patchDate;
  private String m_patchUrl;

  public long getBugNo() { return m_bugNo; }
  public void setBugNo(long bugNo) { m_bugNo = bugNo; }

  public String getAbstract() { return m_abstract; }
  public void setAbstract(String text) { m_abstract = text; }

  public String getType() { return m_type; }
  public void setType(String type) { m_type = type; }

  public long getFamily() { return m_family; }
  public void setFamily(long family) { m_family = family; }

  public long getProduct() { return m_product; }
  public void setProduct(long product) { m_product = product; }

  public String getRelease() { return m_release; }
  public void setRelease(String release) { m_release = release; }

  public long getPlatform() { return m_platform; }
  public void setPlatform(long platform) { m_platform = platform; }

  public long getLanguage() { return m_language; }
  public void setLanguage(long language) { m_language = language; }

  public Date getPatchDate() { return m_patchDate; }
  public void setPatchDate(Date patchDate) { m_patchDate = patchDate; }

  public String getPatchUrl() { return m_patchUrl; }
  public void setPatchUrl(String patchUrl) { m_patchUrl = patchUrl; }
}
