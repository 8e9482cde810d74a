package oracle.xml.classgen;

/**
 * Content that the document's DTD does not allow where a generated class puts it, or an IDREF
 * without its ID.
 */
public class InvalidContentException extends Exception
{
  public InvalidContentException(String message)
  {
    super(message);
  }
}
