package oracle.sysman.eml.app.about;

/**
 * The release of the console that the about page shows: that of the products of this tree, as
 * their assistants name it (11.1.0.0.0), and its short name, its first number with "g" (as the
 * licence texts name the release: "11g").
 */
public class AboutApplicationUtil
{
  private static final String RELEASE = "11.1.0.0.0";

  /** The console's release, e.g. "11.1.0.0.0". */
  public static String getProductReleaseVersion()
  {
    return RELEASE;
  }

  /** The short name of the console's release, e.g. "11g". */
  public static String getProductVer()
  {
    return RELEASE.substring(0, RELEASE.indexOf('.')) + "g";
  }
}
