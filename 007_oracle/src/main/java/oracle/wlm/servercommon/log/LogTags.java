package oracle.wlm.servercommon.log;

import java.util.HashMap;
import java.util.Map;

/**
 * The tags that mark facts and fact dumps in the rules log, so that a log
 * reader can find them. A name without a tag is its own tag.
 */
public class LogTags
{
  private static final Map<String, String> s_tags = new HashMap<String, String>();

  static
  {
    s_tags.put("LogTags.BeginFactDump", "<FactDump>");
    s_tags.put("LogTags.EndFactDump", "</FactDump>");
    s_tags.put("LogTags.BeginFactBlock", "<FactBlock>");
    s_tags.put("LogTags.EndFactBlock", "</FactBlock>");
    s_tags.put("LogTags.BeginFact", "<Fact>");
    s_tags.put("LogTags.EndFact", "</Fact>");
    s_tags.put("LogTags.DslDelim", "|");
  }

  private LogTags()
  {
  }

  public static String getTag(String name)
  {
    String tag = s_tags.get(name);
    return tag == null ? name : tag;
  }
}
