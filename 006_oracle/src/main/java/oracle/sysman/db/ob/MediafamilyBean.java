package oracle.sysman.db.ob;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.ob.MediafamilyObject;

/**
 * Form state of the media family pages: the family's name, how its volume identifiers are made
 * (unique, system default, the same as another family's, or read from a file), its write window
 * and retention (content managed or a time), its comment, the selected row of the media families
 * table and that table's data source.
 */
public class MediafamilyBean
{
  private MediafamilyObject m_mediafamilyObject = null;
  private MediafamilyDS m_mediafamilyDataSource = null;
  private int m_selectedMF = 0;
  private String m_mfn = null;
  private String m_mfvu = null;
  private String m_mfSame = null;
  private String m_mfFilename = null;
  private String m_xt = null;
  private String m_cxt = null;
  private String m_rt = null;
  private String m_rtv = null;
  private String m_rtu = null;
  private String m_comment = null;
  private String m_text = null;
  private String m_heading = null;
  private ResourceBundle m_obBundle = null;
  private String[] m_mediaFamilies;

  public MediafamilyBean(ResourceBundle obBundle)
  {
    m_obBundle = obBundle;
  }

  public void setSelectedMF(int selectedMF)
  {
    m_selectedMF = selectedMF;
  }

  public int getSelectedMF()
  {
    return m_selectedMF;
  }

  /** The media family's name. */
  public String getMfn()
  {
    return m_mfn;
  }

  public void setMfn(String mfn)
  {
    m_mfn = mfn;
  }

  /** How volume identifiers are made: unique, system, same or file. */
  public String getMfvu()
  {
    return m_mfvu;
  }

  public void setMfvu(String mfvu)
  {
    m_mfvu = mfvu;
  }

  /** The family whose volume identifiers this one shares (mfvu "same"). */
  public String getMfSame()
  {
    return m_mfSame;
  }

  public void setMfSame(String mfSame)
  {
    m_mfSame = mfSame;
  }

  /** The file the volume identifiers are read from (mfvu "file"). */
  public String getMfFilename()
  {
    return m_mfFilename;
  }

  public void setMfFilename(String mfFilename)
  {
    m_mfFilename = mfFilename;
  }

  /** The write window's value. */
  public String getXt()
  {
    return m_xt;
  }

  public void setXt(String xt)
  {
    m_xt = xt;
  }

  /** The write window's unit. */
  public String getCxt()
  {
    return m_cxt;
  }

  public void setCxt(String cxt)
  {
    m_cxt = cxt;
  }

  /** The retention: "content" (content managed) or "rt" (a time). */
  public String getRt()
  {
    return m_rt;
  }

  public void setRt(String rt)
  {
    m_rt = rt;
  }

  /** The retention time's value. */
  public String getRtv()
  {
    return m_rtv;
  }

  public void setRtv(String rtv)
  {
    m_rtv = rtv;
  }

  /** The retention time's unit. */
  public String getRtu()
  {
    return m_rtu;
  }

  public void setRtu(String rtu)
  {
    m_rtu = rtu;
  }

  public String getComment()
  {
    return m_comment;
  }

  public void setComment(String comment)
  {
    m_comment = comment;
  }

  public String getText()
  {
    return m_text;
  }

  public void setText(String text)
  {
    m_text = text;
  }

  public String getHeading()
  {
    return m_heading;
  }

  public void setHeading(String heading)
  {
    m_heading = heading;
  }

  /**
   * The media families table; made on the first call (with this request), then kept until
   * replaced.
   */
  public MediafamilyDS getMediafamilyDataSource(HttpServletRequest request)
  {
    if (m_mediafamilyDataSource == null)
    {
      m_mediafamilyDataSource = new MediafamilyDS(m_mediafamilyObject, m_obBundle, request);
    }
    return m_mediafamilyDataSource;
  }

  public void setMediafamilyDataSource(MediafamilyDS mediafamilyDataSource)
  {
    m_mediafamilyDataSource = mediafamilyDataSource;
  }

  /** The names of the administrative server's media families, for a storage selector to choose from. */
  public void setMediaFamilies(String[] mediaFamilies)
  {
    m_mediaFamilies = mediaFamilies;
  }

  public String[] getMediaFamilies()
  {
    return m_mediaFamilies;
  }
}
