/*
 * Splits one input line into shell arguments, expanding quotes, escapes, comments, positional
 * parameters and an output redirect. tokens() handles a single line: parseLine feeds each
 * space-delimited piece through parse. parse may pull further pieces, switch the tokenizer to
 * quote delimiting, or print a "> " prompt and read continuation lines from input. The
 * StringTokenizer returns its delimiters, and nextToken(delim) changes the delimiter set for later
 * calls, so every call names SPACE or QUOTE explicitly.
 */
package oracle.aurora.server.tools.shell;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.PrintStream;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

public class CommandLineParser
{
  private static String SPACE = " ";
  private static String QUOTE = "\"";
  private static char QUOTE_CHAR = '\"';
  private static String BACK_SLASH = "\\";
  private static char PARAM_CHAR = '&';
  private static String ESCAPED_PARAM = "&&";
  private static String REDIRECT_PARAM = "&>";
  private static String ALL_PARAMS = "&*";
  private static String ESCAPED_NEW_LINE = "\\n";
  private static String NEW_LINE = "\n";
  private static String LITERAL_QUOTE = "\\\"";
  private static char COMMENT_CHAR = '#';
  private static String NEWLINE_PROMPT = "> ";

  private StringTokenizer parser;
  private BufferedReader input;
  private PrintStream output;
  private Vector tokens;
  private String[] args;
  /**
   * Set when a line contains "&>", and cleared at the start of each tokens() call.
   */
  private String fileRedirect = null;

  public CommandLineParser (BufferedReader in, PrintStream out)
  {
    this (in, out, new String[0]);
  }

  public CommandLineParser (BufferedReader in, PrintStream out, String[] args)
  {
    input = in;
    output = out;
    this.args = args == null ? new String[0] : args;
  }

  public String fileRedirected () 
  {
    return fileRedirect;
  }

  private String parse (String token)
    throws IOException
    {
    // A space is consumed and the next piece is parsed in its place, so "a  b" yields "a" and "b".
    // Only a trailing space comes back as SPACE, and tokens() then drops it.
    if (token.equals (SPACE)) {
      try {
        return parse (parser.nextToken (SPACE));
      } catch (NoSuchElementException e) {
        return token;
      }
    }

    if (token.charAt (0) == COMMENT_CHAR) 
    {
      // ignore rest of line
      try {
        while (parser.hasMoreTokens ())
          parser.nextToken (SPACE);
      } catch (NoSuchElementException e) {}
      return SPACE;
    }

    // Pieces split only on spaces, so the quoted input "a b" first arrives as just the opening
    // quote and a. parseQuotedString then reads " b" up to the closing quote, and the result is "a
    // b".
    if (token.charAt (0) == QUOTE_CHAR) 
    {
      token = token.substring (1);
      if (token.endsWith (QUOTE))
        return token.substring (0, token.length () - 1);

      try {
        return token + parseQuotedString ();
      } catch (NoSuchElementException e) {
        print (NEWLINE_PROMPT);
        parser = new StringTokenizer (readMoreLine (), QUOTE, true);
        return token + NEW_LINE + parseQuotedString ();
      }
    }
    if (token.equals (LITERAL_QUOTE)) 
      return QUOTE;

    if (token.equals (ESCAPED_NEW_LINE))
      return NEW_LINE;

    if (token.equals (BACK_SLASH))
    {
      // A backslash followed by more text yields SPACE; a backslash at the end of the line
      // continues parsing on the next input line.
      if (parser.hasMoreTokens ())
        return SPACE;
        
      token = token.substring (0, token.length () - 1);
      print (NEWLINE_PROMPT);
      parser = new StringTokenizer (readMoreLine (), SPACE, true);
      try {
        return token = parse (parser.nextToken (SPACE));
      } catch (NoSuchElementException e) {
        return token;
      }
    }

    if (token.charAt (0) == PARAM_CHAR) {
      try {
        if (token.startsWith (ESCAPED_PARAM))
          return token.substring (1);

        // Both "&>file" and "&> file" set the redirect. The redirect word is not itself a token,
        // so the piece after it is returned instead.
        if (token.startsWith (REDIRECT_PARAM))
        {
          fileRedirect = token.substring (2);
          if (fileRedirect.length () == 0)
            fileRedirect = parse (parser.nextToken (SPACE));

          return parse (parser.nextToken (SPACE));
        }
        
        // &* appends args[1] onward straight into tokens, ahead of the token this call returns.
        if (token.equals (ALL_PARAMS))
        {
          for (int i = 1; i < args.length; i++)
            tokens.addElement (args [i]);

          return parse (parser.nextToken (SPACE));
        }

        try {
          // With args {"s","x"}, "&1" gives "x". "&5" is out of range and is dropped in favour of
          // the next piece. A non-numeric "&x" falls through and is kept as written.
          int paramNum = Integer.parseInt (token.substring (1));
          return args[paramNum];
        } catch (NumberFormatException nfe) {
        } catch (ArrayIndexOutOfBoundsException e) {
          return parse (parser.nextToken (SPACE));
        }
      } catch (NoSuchElementException e) {
        return SPACE;
      }
    }
    
    return token;
  }
  
  private void parseLine() throws IOException
  {
    String line = input.readLine ();
    if (line == null)
      throw new EOFException ();

    parser = new StringTokenizer (line, SPACE, true);

    while (parser.hasMoreTokens ())
    {
      String value = parser.nextToken (SPACE);
      tokens.addElement (parse (value));
    }
  }
  
  private String parseQuotedString ()
    throws IOException
    {
    String token;
    
    try {
      token = parser.nextToken (QUOTE);
    }
    catch (NoSuchElementException e) {
      print (NEWLINE_PROMPT);
      parser = new StringTokenizer (readMoreLine (), QUOTE, true);
      return NEW_LINE + parseQuotedString ();
    }

    // A quote that closes at once gives an empty string. Otherwise the extra nextToken consumes
    // the closing quote, and a missing closing quote pulls in another line joined with a newline.
    if (token.equals (QUOTE))
      return "";

    try {
      parser.nextToken ();
    }
    catch (NoSuchElementException e)
    {
      print (NEWLINE_PROMPT);
      parser = new StringTokenizer (readMoreLine (), QUOTE, true);
      return token + NEW_LINE + parseQuotedString ();
    }

    if (token.equals (ESCAPED_NEW_LINE))
      return NEW_LINE;

    if (token.endsWith (BACK_SLASH))
    {
      token = token.substring (0, token.length () - 1);
      if (parser.hasMoreTokens ())
        return token + QUOTE;
    }

    return token;
  }

  private void print (String msg)
  {
    if (output != null)
      output.print (msg);
  }

  private void println (String msg)
  {
    if (output != null)
      output.println (msg);
  }

  private String readMoreLine () throws IOException
  {
    String line = input.readLine ();
    if (line == null)
      throw new EOFException ();
    return line;
  }
  
  public String[] tokens () throws IOException
  {
    tokens = new Vector ();
    fileRedirect = null;
    parseLine ();
    if (tokens.size () > 0 && SPACE.equals (tokens.lastElement ()))
        tokens.removeElementAt (tokens.size () - 1);
    String[] args = new String [tokens.size ()];
    tokens.copyInto (args);
    return args;
  }
}
