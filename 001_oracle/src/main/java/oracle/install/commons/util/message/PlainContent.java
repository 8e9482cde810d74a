/*
 * Holds a message content as a mutable title, text and type, plain text unless setContentType says
 * HTML.
 */
package oracle.install.commons.util.message;

/**
 * A message content held as a string.
 */
public class PlainContent implements Content
{
  private String title;
  private String content;
  private ContentType contentType = ContentType.PLAIN_TEXT;

  public PlainContent()
  {
    // Starts with an empty text rather than null.
    this("");
  }

  public PlainContent(String content)
  {
    this.content = content;
  }

  public String getTitle()
  {
    return title;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  public String getContent()
  {
    return content;
  }

  public void setContent(String content)
  {
    this.content = content;
  }

  public ContentType getContentType()
  {
    return contentType;
  }

  public void setContentType(ContentType contentType)
  {
    this.contentType = contentType;
  }

  /**
   * The title and the content as plain text (HTML tags dropped, line breaks kept).
   */
  public String toString()
  {
    String text = (content == null) ? "" : content;
    if (contentType == ContentType.HTML)
      text = text.replaceAll("(?i)<br\\s*/?>", "\n").replaceAll("<[^>]*>", "").replace("&nbsp;", " ");
    return (title == null || title.length() == 0) ? text : title + "\n" + text;
  }
}
