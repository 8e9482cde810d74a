package oracle.ops.verification.util;

import java.util.Vector;

/**
 * Reads the records of the CVU helper's answers. A record is the text of an element
 * &lt;TAG&gt;...&lt;/TAG&gt;; within it each field is an element of its own, such as
 * &lt;NAME&gt;DIR:/u01&lt;/NAME&gt;&lt;USER&gt;grid&lt;/USER&gt;.
 */
public class GenericUtil
{
  /**
   * @return the text of every element of the tag, in order (empty when there is none)
   * @throws ParsingException when there is no text or an element is not closed
   */
  public static Vector getAllStrByTags(String text, String tag) throws ParsingException
  {
    if (text == null)
    {
      throw new ParsingException("No text to read the elements " + tag + " from");
    }
    String start = "<" + tag + ">";
    String end = "</" + tag + ">";
    Vector<String> all = new Vector<String>();
    int from = 0;
    int b;
    while ((b = text.indexOf(start, from)) >= 0)
    {
      int e = text.indexOf(end, b + start.length());
      if (e < 0)
      {
        throw new ParsingException("The element " + tag + " is not closed: "
                                   + text.substring(b));
      }
      all.add(text.substring(b + start.length(), e));
      from = e + end.length();
    }
    return all;
  }

  /**
   * @return the value of the field of the record, trimmed; null when the record has no such field
   * @throws ParsingException when there is no record or its field is not closed
   */
  public static String getValueByKey(String record, String key) throws ParsingException
  {
    if (record == null)
    {
      throw new ParsingException("No record to read the field " + key + " from");
    }
    String start = "<" + key + ">";
    int b = record.indexOf(start);
    if (b < 0)
    {
      return null;
    }
    int e = record.indexOf("</" + key + ">", b + start.length());
    if (e < 0)
    {
      throw new ParsingException("The field " + key + " is not closed: " + record.substring(b));
    }
    return record.substring(b + start.length(), e).trim();
  }
}
