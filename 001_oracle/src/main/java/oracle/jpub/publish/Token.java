package oracle.jpub.publish;

/**
 * A token of the type-mapping input: its kind (IntypeParserConstants), its text and where it
 * stands.
 */
public class Token
{
  public int kind;
  public int beginLine, beginColumn, endLine, endColumn;
  public String image;
  /** The token after this one, once the parser has read it. */
  public Token next;

  public String toString()
  {
    return image;
  }
}
