package oracle.sysman.emo.adm.instance.rsrcconfig;

/**
 * Names of the resource manager settings page's objects.
 */
public class RsrcConfigConstants
{
  /** The class of the page's administration object. */
  public static final String RSRCCONFIG_CLASS = RsrcConfigBean.class.getName();
}
