package oracle.install.commons.util.message;

/**
 * The form of a message's content.
 */
public enum ContentType
{
  PLAIN_TEXT,
  HTML;
}
