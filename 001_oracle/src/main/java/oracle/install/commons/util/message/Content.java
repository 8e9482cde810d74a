package oracle.install.commons.util.message;

/**
 * The content of a message: a title and a text in plain or HTML form.
 */
public interface Content
{
  String getTitle();

  void setTitle(String title);

  String getContent();

  ContentType getContentType();
}
