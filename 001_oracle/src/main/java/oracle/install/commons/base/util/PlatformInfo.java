package oracle.install.commons.base.util;

/**
 * The installer base's name of the platform information; the same as
 * oracle.install.library.util.PlatformInfo, whose instance its getInstance() gives.
 */
public final class PlatformInfo
{
  private PlatformInfo()
  {
  }

  public static oracle.install.library.util.PlatformInfo getInstance()
  {
    return oracle.install.library.util.PlatformInfo.getInstance();
  }
}
