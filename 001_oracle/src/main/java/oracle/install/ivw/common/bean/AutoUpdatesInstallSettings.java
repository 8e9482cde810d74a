/*
 * Holds the software updates page's choices as a bean. Only DownloadType, PatchDownloadLocation
 * and ApplyUpdates carry @PropertyDef names for the bean store. The support account and proxy
 * settings are nested beans reached through plain getters.
 */
package oracle.install.ivw.common.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;
import oracle.install.ivw.common.resource.PatchDownloadType;

/**
 * The software updates page's settings: how updates are got (PatchDownloadType), the support
 * account and proxy to get them with, the folder they are downloaded to, and whether they are
 * applied.
 */
@BeanDef("AutoUpdatesInstallSettings")
public class AutoUpdatesInstallSettings extends Bean
{
  /**
   * Starts at SKIP_UPDATES, so a download type that is never set reads as SKIP_UPDATES rather than
   * null.
   */
  private PatchDownloadType downloadType = PatchDownloadType.SKIP_UPDATES;
  /**
   * Both nested beans are created with this bean and have no setters. Their getters therefore
   * always return the same non-null instance, which callers fill in place.
   */
  private MyOracleSupportSettings myoracleSupportDetails = new MyOracleSupportSettings();
  private HttpProxySettings httpProxySettings = new HttpProxySettings();
  /**
   * Null until set; applyUpdates starts false.
   */
  private String patchDownloadLocation;
  private boolean applyUpdates;

  @PropertyDef("DownloadType")
  public PatchDownloadType getDownloadType()
  {
    return downloadType;
  }

  public void setDownloadType(PatchDownloadType downloadType)
  {
    this.downloadType = downloadType;
  }

  public MyOracleSupportSettings getMyoracleSupportDetails()
  {
    return myoracleSupportDetails;
  }

  public HttpProxySettings getHttpProxySettings()
  {
    return httpProxySettings;
  }

  @PropertyDef("PatchDownloadLocation")
  public String getPatchDownloadLocation()
  {
    return patchDownloadLocation;
  }

  public void setPatchDownloadLocation(String patchDownloadLocation)
  {
    this.patchDownloadLocation = patchDownloadLocation;
  }

  @PropertyDef("ApplyUpdates")
  public boolean isApplyUpdates()
  {
    return applyUpdates;
  }

  public void setApplyUpdates(boolean applyUpdates)
  {
    this.applyUpdates = applyUpdates;
  }
}
