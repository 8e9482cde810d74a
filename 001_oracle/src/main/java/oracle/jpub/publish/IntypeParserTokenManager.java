package oracle.jpub.publish;

import java.io.IOException;

import sqlj.util.io.CharStream;

/**
 * Splits the type-mapping input into tokens: blanks and comments (-- to the end of the line,
 * slash-star to star-slash) are skipped; a name (a letter or _ then letters, digits, _, $, #) is
 * a keyword when it spells one in any case; a quoted name or statement stands in double quotes
 * (two of them for one inside); '*' and '%' are the wildcard.
 */
public class IntypeParserTokenManager implements IntypeParserConstants
{
  private static final String[] KEYWORDS = { "AS", "GENERATE", "IMPLEMENTS", "SQLSTATEMENTS_TYPE",
    "SQLSTATEMENTS_METHOD", "SQL", "TRANSLATE", "TOPLEVEL", "TYPE", "VERSION" };

  private CharStream m_input;

  public IntypeParserTokenManager(CharStream stream)
  {
    m_input = stream;
  }

  public void ReInit(CharStream stream)
  {
    m_input = stream;
  }

  public Token getNextToken()
  {
    try
    {
      char c;
      while (true)
      {
        try
        {
          c = m_input.BeginToken();
        }
        catch (IOException end)
        {
          return token(EOF, "");
        }
        if (Character.isWhitespace(c))
          continue;
        if (c == '-' && next('-'))
        {
          while (m_input.readChar() != '\n')
            ;
          continue;
        }
        if (c == '/' && next('*'))
        {
          char prev = 0;
          char cur;
          while (!((cur = m_input.readChar()) == '/' && prev == '*'))
            prev = cur;
          continue;
        }
        break;
      }
      if (Character.isLetter(c) || c == '_')
      {
        readWhile();
        String image = m_input.GetImage();
        for (int i = 0; i < KEYWORDS.length; i++)
          if (KEYWORDS[i].equalsIgnoreCase(image))
            return token(AS + i, image);
        return token(IDENTIFIER, image);
      }
      if (c == '"')
      {
        while (true)
        {
          if (m_input.readChar() == '"')
          {
            if (!next('"'))
              break;
          }
        }
        return token(QUOTED_IDENTIFIER, m_input.GetImage());
      }
      switch (c)
      {
        case '=': return token(EQUALS, "=");
        case '.': return token(DOT, ".");
        case ',': return token(COMMA, ",");
        case ';': return token(SEMICOLON, ";");
        case '(': return token(LPAREN, "(");
        case ')': return token(RPAREN, ")");
        case '*':
        case '%': return token(WILDCARD, String.valueOf(c));
        default:
          throw new TokenMgrError("Lexical error at line " + m_input.getBeginLine() + ", column "
                                  + m_input.getBeginColumn() + ". Encountered: \"" + c + "\"");
      }
    }
    catch (IOException e)
    {
      throw new TokenMgrError("Lexical error at line " + m_input.getBeginLine() + ", column "
                              + m_input.getBeginColumn() + ": unterminated " + m_input.GetImage());
    }
  }

  /**
   * Reads the next character if it is c.
   */
  private boolean next(char c) throws IOException
  {
    try
    {
      if (m_input.readChar() == c)
        return true;
    }
    catch (IOException end)
    {
      return false;
    }
    m_input.backup(1);
    return false;
  }

  private void readWhile() throws IOException
  {
    while (true)
    {
      char c;
      try
      {
        c = m_input.readChar();
      }
      catch (IOException end)
      {
        return;
      }
      if (!(Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#'))
      {
        m_input.backup(1);
        return;
      }
    }
  }

  private Token token(int kind, String image)
  {
    Token t = new Token();
    t.kind = kind;
    t.image = image;
    t.beginLine = m_input.getBeginLine();
    t.beginColumn = m_input.getBeginColumn();
    t.endLine = m_input.getEndLine();
    t.endColumn = m_input.getEndColumn();
    return t;
  }

  /**
   * A character that no token starts with.
   */
  public static class TokenMgrError extends Error
  {
    public TokenMgrError(String message)
    {
      super(message);
    }
  }
}
