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

  /**
   * The name of the target type in the user's language: its entry (under the type's own name) in
   * the type's bundle (TARGET_BUNDLE_PREFIX + the target type); null when it has none.
   */
  public static String getLocalizedTargetTypeLabel(HttpServletRequest request, String targetType)
  {
    if (targetType == null)
      return null;
    try
    {
      return NLSUtil.getBundle(TARGET_BUNDLE_PREFIX + targetType, request).getString(targetType);
    }
    catch (MissingResourceException e)
    {
      return null;
    }
  }

  /**
   * An alert's message in the user's language: the text of its message id in the target type's
   * bundle (TARGET_BUNDLE_PREFIX + the target type), its {n} filled with the message's parameters
   * (separated by commas); the message as the agent wrote it when the bundle lacks the id.
   */
  public static String getLocalizedSeverityMessage(HttpServletRequest request, String targetType, String message,
                                                   String messageId, String messageParams)
  {
    if (targetType == null || messageId == null)
      return message;
    String text;
    try
    {
      text = NLSUtil.getBundle(TARGET_BUNDLE_PREFIX + targetType, request).getString(messageId);
    }
    catch (MissingResourceException e)
    {
      return message;
    }
    Object[] params = messageParams == null || messageParams.length() == 0 ? new Object[0] : messageParams.split(",");
    for (int i = 0; i < params.length; i++)
      params[i] = ((String)params[i]).trim();
    return new java.text.MessageFormat(text, NLSUtil.getClientLocale(request)).format(params);
  }
}
