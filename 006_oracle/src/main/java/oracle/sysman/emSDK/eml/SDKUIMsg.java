package oracle.sysman.emSDK.eml;

import java.util.ListResourceBundle;

/**
 * Default (English) texts shared by the console's pages: column headers and the labels of a
 * target's availability.
 */
public class SDKUIMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    {"AVAILABILITY", "Availability"},
    {"AVAIL_DOWN", "Down"},
    {"AVAIL_UP", "Up"},
    {"AVAIL_METRIC_ERROR", "Metric Collection Error"},
    {"AVAIL_AGENT_DOWN", "Agent Down"},
    {"AVAIL_UNREACHABLE", "Unreachable"},
    {"AVAIL_BLACKOUT", "Blackout"},
    {"AVAIL_PENDING", "Status Pending"},
  };
}
