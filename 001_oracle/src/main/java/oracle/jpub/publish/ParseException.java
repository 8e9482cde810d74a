/*
 * Builds the message of a type-mapping parse error from the token met and the token kinds that
 * could have stood there, naming each through tokenImage. The message form needs the
 * three-argument constructor; the others leave the fields null.
 */
package oracle.jpub.publish;

/**
 * An error in the type-mapping input: the token met and the kinds of token that could have stood
 * there.
 */
public class ParseException extends Exception
{
  public Token currentToken;
  public int[][] expectedTokenSequences;
  public String[] tokenImage;

  public ParseException(Token currentToken, int[][] expectedTokenSequences, String[] tokenImage)
  {
    super(message(currentToken, expectedTokenSequences, tokenImage));
    this.currentToken = currentToken;
    this.expectedTokenSequences = expectedTokenSequences;
    this.tokenImage = tokenImage;
  }

  public ParseException()
  {
  }

  public ParseException(String message)
  {
    super(message);
  }

  private static String message(Token currentToken, int[][] expected, String[] tokenImage)
  {
    // currentToken is the last token read correctly, so the token that failed is the one after it.
    Token found = currentToken.next;
    StringBuffer sb = new StringBuffer("Encountered ");
    // Kind 0 is the end of input, shown as "<EOF>" rather than as quoted text.
    sb.append(found.kind == 0 ? tokenImage[0] : "\"" + found.image + "\"");
    sb.append(" at line ").append(found.beginLine).append(", column ").append(found.beginColumn).append('.');
    sb.append(expected.length == 1 ? " Was expecting: " : " Was expecting one of: ");
    // Each expected sequence is joined with spaces and the sequences are joined with commas, so
    // {{23},{24}} gives: Was expecting one of: "=", ".".
    for (int i = 0; i < expected.length; i++)
    {
      if (i > 0)
        sb.append(", ");
      for (int j = 0; j < expected[i].length; j++)
        sb.append(j > 0 ? " " : "").append(tokenImage[expected[i][j]]);
    }
    return sb.toString();
  }
}
