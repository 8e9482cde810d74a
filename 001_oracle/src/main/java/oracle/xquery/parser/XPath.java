package oracle.xquery.parser;

/**
 * The XQuery parser, as the syntax tree's nodes know it: which XQueryX grammar the tree is
 * written in, the W3C recommendation's (functionDecl, ...: the default) or the earlier draft's
 * (functionDefinition, ...).
 */
public class XPath
{
  public static boolean newXQueryXGrammar = true;
}
