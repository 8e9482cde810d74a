package oracle.jpub.publish;

/**
 * The kinds of token of the type-mapping input (-sql, -types, -sqlstatement.* and the INTYPE
 * file): its keywords (in any case), names, quoted names or statements, and punctuation.
 */
public interface IntypeParserConstants
{
  int EOF = 0;
  int AS = 8;
  int GENERATE = 9;
  int IMPLEMENTS = 10;
  int SQLSTATEMENTS_TYPE = 11;
  int SQLSTATEMENTS_METHOD = 12;
  int SQL = 13;
  int TRANSLATE = 14;
  int TOPLEVEL = 15;
  int TYPE = 16;
  int VERSION = 17;
  int IDENTIFIER = 18;
  int LETTER = 19;
  int PART_LETTER = 20;
  int QUOTED_IDENTIFIER = 21;
  int QUOTED_CHAR = 22;
  int EQUALS = 23;
  int DOT = 24;
  int COMMA = 25;
  int SEMICOLON = 26;
  int LPAREN = 27;
  int RPAREN = 28;
  int WILDCARD = 29;

  String[] tokenImage = {
    "<EOF>", "\" \"", "\"\\t\"", "\"\\n\"", "\"\\r\"", "\"\\f\"", "<SINGLE_LINE_COMMENT>",
    "<MULTI_LINE_COMMENT>", "\"AS\"", "\"GENERATE\"", "\"IMPLEMENTS\"", "\"SQLSTATEMENTS_TYPE\"",
    "\"SQLSTATEMENTS_METHOD\"", "\"SQL\"", "\"TRANSLATE\"", "\"TOPLEVEL\"", "\"TYPE\"", "\"VERSION\"",
    "<IDENTIFIER>", "<LETTER>", "<PART_LETTER>", "<QUOTED_IDENTIFIER>", "<QUOTED_CHAR>", "\"=\"",
    "\".\"", "\",\"", "\";\"", "\"(\"", "\")\"", "\"*\"",
  };
}
