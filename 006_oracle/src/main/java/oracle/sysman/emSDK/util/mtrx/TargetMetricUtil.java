package oracle.sysman.emSDK.util.mtrx;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * Labels of a target type's metrics as the console shows them.
 */
public class TargetMetricUtil
{
  /** The package of the bundles with the target types' metric labels, one bundle a target type. */
  public static final String TARGET_BUNDLE_PREFIX = "oracle.sysman.resources.targets.";

  /**
   * The label translated through the target type's bundle (TARGET_BUNDLE_PREFIX + the target
   * type) when it has one with the label's id, else the label as given (else its id).
   */
  public static String getLocalizedLabel(HttpServletRequest request, String targetType, String label, String labelId)
  {
    if (targetType != null && labelId != null)
    {
      try
      {
        ResourceBundle rb = NLSUtil.getBundle(TARGET_BUNDLE_PREFIX + targetType, request);
        return rb.getString(labelId);
      }
      catch (MissingResourceException e)
      {
        // the target type's labels are not translated
      }
    }
    return label != null ? label : labelId;
  }
}
