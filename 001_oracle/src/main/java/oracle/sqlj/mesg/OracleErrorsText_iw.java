/*
 * Supplies one locale's message table for the oracle.sqlj.mesg bundle family through
 * java.util.ListResourceBundle, which reads the key/value pairs once from getContents and answers
 * lookups from them. Keys follow one scheme: a base key such as "o3" holds the message; "o3@cause"
 * and "o3@action" hold further text; "o3@args" holds a String array with one entry per placeholder
 * in the base message. Placeholders are numbered {0}, {1} and so on. Keys that are absent here,
 * including the numbers skipped in the sequence, go up the ResourceBundle parent chain, and
 * MissingResourceException is thrown if no bundle in the chain has the key.
 */
package oracle.sqlj.mesg;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by matching the suffix after the base name against the
 * requested locale, then creates it by reflection. For that to work the class has to stay public
 * and keep a public no-argument constructor, which it now gets by default. Adding only a
 * constructor that takes parameters would make loading fail. By the usual naming rule, a bundle
 * with the same base name and no suffix becomes the parent, and that parent answers any key
 * missing here.
 */
public class OracleErrorsText_iw extends ListResourceBundle
{
  /**
   * Returns the static table itself rather than a copy. ListResourceBundle calls this when it
   * first needs a key, puts every pair into its own lookup map, and after that serves getString
   * and getObject from the map. While the map is built, a null key or value raises
   * NullPointerException, and if a key appears twice the later pair silently replaces the earlier
   * one.
   */
  public Object[][] getContents() {return contents;}

  static final Object[][] contents =
  {
    {"o1","[\u05de\u05e9\u05ea\u05e0\u05d4 \u05de\u05d0\u05e8\u05d7 #{0}]"},

    {"o2","\u05dc\u05d0 \u05e0\u05d9\u05ea\u05df \u05dc\u05e7\u05d1\u05d5\u05e2 \u05d1\u05e8\u05d9\u05e8\u05ea \u05de\u05d7\u05d3\u05dc \u05dc\u05d0\u05e8\u05d2\u05d5\u05de\u05e0\u05d8\u05d9\u05dd \u05e2\u05d1\u05d5\u05e8 " +
          "\u05e4\u05d5\u05e0\u05e7\u05e6\u05d9\u05d5\u05ea \u05d5\u05e4\u05e8\u05d5\u05e6\u05d3\u05d5\u05e8\u05d5\u05ea \u05de\u05d0\u05d5\u05d7\u05e1\u05e0\u05d5\u05ea." +
          " \u05d9\u05d9\u05ea\u05db\u05df \u05e9\u05d9\u05d4\u05d9\u05d4 \u05e6\u05d5\u05e8\u05da \u05dc\u05d4\u05ea\u05e7\u05d9\u05df \u05d0\u05ea SYS.SQLJUTL."},
    {"o2@cause","SQLJ \u05d0\u05d9\u05e0\u05d5 \u05d9\u05db\u05d5\u05dc \u05dc\u05de\u05e6\u05d5\u05d0 \u05d0\u05ea \u05d4\u05e4\u05d5\u05e0\u05e7\u05e6\u05d9\u05d5\u05ea " +
                "\u05e9\u05e2\u05dc\u05d9\u05d4\u05df \u05d4\u05d5\u05db\u05e8\u05d6 \u05d1\u05de\u05d0\u05e8\u05d6 " +
                "<-code>SYS.SQLJUTL</code>."},
    {"o2@action","\u05de\u05e6\u05d0 \u05d0\u05ea \u05e7\u05d5\u05d1\u05e5 \u05d4-SQL <-var>[Oracle Home]</var>" +
                 "<-code>/sqlj/lib/sqljutl.sql</code> \u05d5\u05d4\u05e8\u05e5 \u05d0\u05d5\u05ea\u05d5. \u05d0\u05dd " +
                 "\u05d4\u05e4\u05d5\u05e0\u05e7\u05e6\u05d9\u05d5\u05ea \u05d0\u05d5 \u05d4\u05e4\u05e8\u05d5\u05e6\u05d3\u05d5\u05e8\u05d5\u05ea \u05d4\u05de\u05d0\u05d5\u05d7\u05e1\u05e0\u05d5\u05ea \u05e9\u05dc\u05da \u05d0\u05d9\u05e0\u05df " +
                 "\u05de\u05e9\u05ea\u05de\u05e9\u05d5\u05ea \u05d1\u05d0\u05e8\u05d2\u05d5\u05de\u05e0\u05d8\u05d9\u05dd \u05d1\u05e8\u05d9\u05e8\u05ea \u05d4\u05de\u05d7\u05d3\u05dc, " +
                 "\u05ea\u05d5\u05db\u05dc \u05dc\u05d4\u05ea\u05e2\u05dc\u05dd \u05de\u05d4\u05d5\u05d3\u05e2\u05d4 \u05d6\u05d5."},

    {"o3","\u05e9\u05d2\u05d9\u05d0\u05ea \u05de\u05e1\u05d3 \u05e0\u05ea\u05d5\u05e0\u05d9\u05dd \u05d1\u05de\u05d4\u05dc\u05da \u05d7\u05d9\u05e4\u05d5\u05e9 \u05d7\u05ea\u05d9\u05de\u05d4 \u05e2\u05d1\u05d5\u05e8 " +
          "\u05d4\u05e4\u05d5\u05e0\u05e7\u05e6\u05d9\u05d4 \u05d0\u05d5 \u05d4\u05e4\u05e8\u05d5\u05e6\u05d3\u05d5\u05e8\u05d4 \u05d4\u05de\u05d0\u05d5\u05d7\u05e1\u05e0\u05ea " +
          "{0}: {1}"}, 
    {"o3@args",new String[] {"\u05e9\u05dd","\u05d4\u05d5\u05d3\u05e2\u05d4" }},
    {"o3@cause","\u05d0\u05d9\u05e8\u05e2\u05d4 \u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05d6\u05de\u05df " +
                "\u05e9-SQLJ \u05e0\u05d9\u05e1\u05d4 \u05dc\u05e7\u05d1\u05d5\u05e2 \u05d0\u05ea \u05d4\u05d7\u05ea\u05d9\u05de\u05d4 \u05e9\u05dc " +
                "\u05d4\u05e4\u05d5\u05e0\u05e7\u05e6\u05d9\u05d4 \u05d0\u05d5 \u05d4\u05e4\u05e8\u05d5\u05e6\u05d3\u05d5\u05e8\u05d4 " +
                "{0} \u05d5\u05d4\u05d0\u05dd \u05d4\u05df " +
                "\u05e7\u05d9\u05d9\u05de\u05d5\u05ea."},
    {"o3@action","\u05db\u05e4\u05ea\u05e8\u05d5\u05df \u05d7\u05dc\u05d5\u05e4\u05d9, " +
                 "\u05ea\u05d5\u05db\u05dc \u05dc\u05ea\u05e8\u05d2\u05dd " +
                 "\u05d0\u05ea \u05ea\u05d5\u05db\u05e0\u05d9\u05ea \u05d4-SQLJ " +
                 "\u05d1\u05d0\u05d5\u05e4\u05df \u05dc\u05d0 \u05de\u05e7\u05d5\u05d5\u05df."},

    {"o4","\u05e1\u05d5\u05d2 \u05d4\u05d4\u05d7\u05d6\u05e8\u05d4 " +
          "{0} \u05d0\u05d9\u05e0\u05d5 \u05e0\u05ea\u05de\u05da \u05d1-Oracle SQL."}, 
    {"o4@args",new String[] {"\u05e1\u05d5\u05d2"}},
    {"o4@cause","\u05de\u05e9\u05e4\u05d8 SQL \u05d0\u05d9\u05e0\u05d5 \u05d9\u05db\u05d5\u05dc \u05dc\u05d4\u05d7\u05d6\u05d9\u05e8 " +
                "\u05d0\u05ea \u05e1\u05d5\u05d2 \u05d4-Java " +
                "{0}." +
                " "},

    {"o5","\u05dc\u05d0 \u05e0\u05d9\u05ea\u05df " +
          "\u05dc\u05e0\u05ea\u05d7 \u05de\u05e9\u05e4\u05d8 SQL \u05de\u05e7\u05d5\u05d5\u05df: " +
          "\u05dc\u05d0 \u05e0\u05d9\u05ea\u05df \u05dc\u05e7\u05d1\u05d5\u05e2 " +
          "\u05d0\u05ea \u05e1\u05d5\u05d2\u05d9 \u05d4-SQL \u05e2\u05d1\u05d5\u05e8 \u05e4\u05e8\u05d9\u05d8\u05d9 \u05d4\u05de\u05d0\u05e8\u05d7 {0}:"}, 
    {"o5@args",new String[] {"\u05e1\u05e4\u05d9\u05e8\u05d4"}},
    {"o5@cause","SQLJ \u05e7\u05d5\u05d1\u05e2 \u05e1\u05d5\u05d2 SQL \u05de\u05ea\u05d0\u05d9\u05dd " +
                "\u05e2\u05d1\u05d5\u05e8 \u05db\u05dc \u05d0\u05d7\u05d3 " +
                "\u05de\u05d1\u05d9\u05d8\u05d5\u05d9\u05d9 \u05de\u05d0\u05e8\u05d7 \u05d4-Java. \u05e1\u05d5\u05d2\u05d9 SQL \u05d0\u05dc\u05d4 " +
                "\u05d3\u05e8\u05d5\u05e9\u05d9\u05dd \u05dc\u05e6\u05d5\u05e8\u05da \u05d1\u05d3\u05d9\u05e7\u05ea " +
                "\u05d4\u05de\u05e9\u05e4\u05d8 \u05d4\u05de\u05e7\u05d5\u05d5\u05df."},
    {"o5@action","\u05d4\u05e9\u05ea\u05de\u05e9 \u05d1\u05e1\u05d5\u05d2\u05d9 Java " +
                 "\u05e9\u05d1\u05d4\u05dd \u05ea\u05d5\u05de\u05da Oracle SQLJ. " +
                 "\u05d4\u05d5\u05d3\u05e2\u05d4 \u05d6\u05d5 \u05ea\u05d5\u05e6\u05d2 \u05d2\u05dd " +
                 "\u05db\u05d0\u05e9\u05e8 \u05ea\u05e9\u05de\u05e9 " +
                 "\u05d1-PL/SQL scalar index-by tables."},

    {"o9","\u05dc\u05d0 \u05e0\u05d9\u05ea\u05df \u05dc\u05d1\u05e6\u05e2 \u05d1\u05d3\u05d9\u05e7\u05ea " +
          "\u05e1\u05d5\u05d2\u05d9\u05dd \u05de\u05e7\u05d5\u05d5\u05e0\u05ea \u05d1\u05e4\u05e8\u05d9\u05d8 " +
          "\u05de\u05d0\u05e8\u05d7 \u05de\u05e1\u05d5\u05d2 " +
          "weakly typed {0}"}, 
    {"o9@args",new String[] {" untypables"}},
    {"o9@cause","\u05e2\u05d1\u05d5\u05e8 \u05db\u05dc \u05d0\u05d7\u05d3 " +
                "\u05de\u05d1\u05d9\u05d8\u05d5\u05d9\u05d9 \u05d4-Java, " +
                "\u05e7\u05d5\u05d1\u05e2 SQLJ \u05e1\u05d5\u05d2 SQL " +
                "\u05ea\u05d5\u05d0\u05dd. " +
                "\u05e1\u05d5\u05d2\u05d9 SQL \u05d0\u05dc\u05d4 " +
                "\u05e0\u05d3\u05e8\u05e9\u05d9\u05dd \u05dc\u05e6\u05d5\u05e8\u05da " +
                "\u05d1\u05d3\u05d9\u05e7\u05ea " +
                "\u05d4\u05de\u05e9\u05e4\u05d8 \u05d4\u05de\u05e7\u05d5\u05d5\u05df. " +
                "\u05db\u05d0\u05e9\u05e8 \u05d0\u05ea\u05d4 " +
                "\u05de\u05e9\u05ea\u05de\u05e9 \u05d1\u05e1\u05d5\u05d2\u05d9 " +
                "\"weak types\", \u05d1\u05de\u05e7\u05e8\u05d9\u05dd " +
                "\u05e8\u05d1\u05d9\u05dd " +
                "\u05d0\u05d9\u05df " +
                "\u05d1\u05d9\u05db\u05d5\u05dc\u05ea\u05d5 " +
                "\u05e9\u05dc SQLJ " +
                "\u05dc\u05d1\u05d3\u05d5\u05e7 " +
                "\u05d0\u05ea " +
                "\u05de\u05e9\u05e4\u05d8 " +
                "\u05d4-SQL " +
                "\u05d4\u05de\u05e7\u05d5\u05d5\u05df. "},
    {"o9@action","\u05d4\u05d7\u05dc\u05e3 \u05e1\u05d5\u05d2\u05d9 weak types " +
                 "\u05d1\u05e1\u05d5\u05d2\u05d9\u05dd \u05d4\u05de\u05d5\u05d2\u05d3\u05d9\u05dd \u05e2\u05dc " +
                 "\u05d9\u05d3\u05d9 \u05de\u05e9\u05ea\u05de\u05e9."},

    {"o10","\u05d4\u05e9\u05de\u05d4 \u05dc\u05d0 \u05ea\u05e7\u05e4\u05d4 " +
                 "{0} \u05d1-{1}: {2}"},
    {"o10@args",new String[] {"CustomDatum \u05d0\u05d5 SQLData","\u05e1\u05d5\u05d2","\u05d4\u05d5\u05d3\u05e2\u05d4" }},
    {"o10@cause","\u05d0\u05ea\u05d4 \u05de\u05e9\u05ea\u05de\u05e9 \u05d1\u05e1\u05d5\u05d2 Java " +
                   "{1} \u05d4\u05de\u05d5\u05d2\u05d3\u05e8 \u05e2\u05dc " +
                   "\u05d9\u05d3\u05d9 \u05de\u05e9\u05ea\u05de\u05e9, " +
                   "\u05e9\u05de\u05d9\u05d9\u05e9\u05dd " +
                   "\u05d0\u05ea " +
                   "\u05d4\u05de\u05de\u05e9\u05e7 <-code>oracle.sql.CustomDatum" + "</code>" + " " +
                   "\u05d0\u05d5 <-code>java.sql.SQLData" + "</code>." + 
                   "\u05e2\u05dd \u05d6\u05d0\u05ea, " + 
                   "\u05d4\u05e1\u05d5\u05d2 \u05e9\u05dc\u05da \u05d0\u05d9\u05e0\u05d5 " +
                   "\u05e2\u05d5\u05e0\u05d4 " + 
                   "\u05e2\u05dc " + 
                   "\u05db\u05dc " + 
                   "\u05d4\u05d3\u05e8\u05d9\u05e9\u05d5\u05ea " + 
                   "\u05e9\u05d1\u05e1\u05d5\u05d2 " + 
                   "\u05d4\u05de\u05d5\u05d2\u05d3\u05e8 " + 
                   "\u05e2\u05dc " + 
                   "\u05d9\u05d3\u05d9 \u05de\u05e9\u05ea\u05de\u05e9, " + 
                   "\u05db\u05e4\u05d9 " + 
                   "\u05e9\u05e6\u05d5\u05d9\u05df " + 
                   "\u05d1\u05e4\u05e8\u05d8\u05d9 " + 
                   "\u05d4\u05d4\u05d5\u05d3\u05e2\u05d4."},
    {"o10@action","\u05ea\u05e7\u05df " + 
                  "\u05d0\u05ea " + 
                  "\u05d4\u05d1\u05e2\u05d9\u05d4 " + 
                  "\u05e9\u05d1\u05e1\u05d5\u05d2 " + 
                  "\u05d4\u05de\u05d5\u05d2\u05d3\u05e8 " + 
                  "\u05e2\u05dc " + 
                  "\u05d9\u05d3\u05d9 \u05de\u05e9\u05ea\u05de\u05e9 " + 
                  "\u05e9\u05dc\u05da. " + 
                  "\u05dc\u05d7\u05dc\u05d5\u05e4\u05d9\u05df, " + 
                  "\u05d9\u05d9\u05ea\u05db\u05df " + 
                  "\u05e9\u05ea\u05e8\u05e6\u05d4 " + 
                  "\u05dc\u05d4\u05e9\u05ea\u05de\u05e9 " + 
                  "\u05d1\u05ea\u05d5\u05db\u05e0\u05d9\u05ea " + 
                  "\u05d4\u05e9\u05d9\u05e8\u05d5\u05ea <-code>jpub" + 
                  "</code>" + " " + 
                  "\u05db\u05d3\u05d9 " + 
                  "\u05dc\u05d9\u05e6\u05d5\u05e8 " + 
                  "\u05d0\u05ea " + 
                  "\u05d4\u05e1\u05d5\u05d2 " + 
                  "\u05d4\u05de\u05d5\u05d2\u05d3\u05e8 " + 
                  "\u05e2\u05dc " + 
                  "\u05d9\u05d3\u05d9 " + 
                  "\u05de\u05e9\u05ea\u05de\u05e9 " + 
                  "\u05e9\u05dc\u05da."},

    {"o11","\u05d0\u05d9\u05e0\u05d4 \u05de\u05d7\u05dc\u05e7\u05d4 \u05d4\u05e0\u05d2\u05d9\u05e9\u05d4 \u05dc\u05db\u05dc"}, 
    {"o12","\u05d4\u05e9\u05d9\u05d8\u05d4 factory " +
           "{0} \u05d7\u05e1\u05e8\u05d4"},
    {"o13","\u05dc\u05d0 \u05e0\u05d9\u05ea\u05df " +
           "\u05dc\u05e7\u05d1\u05d5\u05e2 \u05d0\u05ea " +
           "\u05d4\u05e2\u05e8\u05da \u05e9\u05dc " +
           "{0}" }, 
    {"o14","\u05d7\u05e1\u05e8 " +
           "\u05d4\u05e7\u05d5\u05d3 " +
           "\u05e9\u05dc " +
           "\u05e1\u05d5\u05d2 " +
           "\u05d4-SQL " +
           "{0}" }, 
    {"o15","\u05d7\u05e1\u05e8 \u05e9\u05dd " +
           "\u05d4-SQL " +
           "{0}"}, 
    {"o16","\u05e9\u05dd \u05d4-SQL basetype " +
           "{0} \u05de\u05d6\u05d5\u05d9\u05e3"}, 
    {"o17","\u05d7\u05e1\u05e8 \u05e9\u05dd " +
           "\u05d4-basetype " +
           "{0} " +
           "\u05e9\u05dc SQL"}, 
    {"o18","\u05e9\u05dd \u05d4-SQL " +
           "{0} " +
           "\u05de\u05d6\u05d5\u05d9\u05e3"}, 
    {"o19","\u05e7\u05d5\u05d3 \u05e1\u05d5\u05d2 \u05d4-SQL " +
           "{0} \u05d0\u05d9\u05e0\u05d5 \u05ea\u05e7\u05e3"},
    {"o20","\u05e2\u05de\u05d5\u05d3\u05ea " + 
                 "\u05d6\u05e8\u05dd " + 
                 "\u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd" + 
                 " " + 
                 "{0}" + 
                 " #{1} " + 
                 "\u05d0\u05e1\u05d5\u05e8\u05d4 " + 
                 "\u05d1\u05de\u05e9\u05e4\u05d8 " + 
                 "SELECT INTO."},
    {"o20@args",new String[] {"\u05e9\u05dd","\u05de\u05d9\u05e7\u05d5\u05dd" }},
    {"o20@cause","\u05dc\u05d0 " + 
                 "\u05e0\u05d9\u05ea\u05df " + 
                 "\u05dc\u05d4\u05e9\u05ea\u05de\u05e9 " + 
                 "\u05d1\u05e1\u05d5\u05d2\u05d9 " + 
                 "\u05d6\u05e8\u05dd " + 
                 "\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd " + 
                 "\u05db\u05d2\u05d5\u05df <-code>sqlj.runtime.AsciiStream" + 
                 "</code>," + " " + 
                 "\u05d1\u05de\u05e9\u05e4\u05d8 " + 
                 "SELECT INTO."},
    {"o20@action","\u05e2\u05d1\u05d5\u05e8 " + 
                  "\u05e2\u05de\u05d5\u05d3\u05ea " + 
                  "\u05d6\u05e8\u05dd " + 
                  "\u05d1\u05d5\u05d3\u05d3\u05ea" + 
                  "," + " " + 
                  "\u05ea\u05d5\u05db\u05dc " + 
                  "\u05dc\u05d4\u05e9\u05ea\u05de\u05e9 " + 
                  "\u05d1-positional iterator " + 
                  "\u05d5\u05dc\u05de\u05e7\u05dd " + 
                  "\u05d0\u05ea " + 
                  "\u05e2\u05de\u05d5\u05d3\u05ea " + 
                  "\u05d4\u05d6\u05e8\u05dd " + 
                  "\u05d1\u05e1\u05d5\u05e3. " + 
                  "\u05dc\u05d7\u05d9\u05dc\u05d5\u05e4\u05d9\u05df, " + 
                  "\u05ea\u05d5\u05db\u05dc " + 
                  "\u05dc\u05d4\u05e9\u05ea\u05de\u05e9 " + 
                  "\u05d1\u05d0\u05d9\u05d8\u05e8\u05d8\u05d5\u05e8 " + 
                  "\u05d4\u05de\u05d5\u05d2\u05d3\u05e8, " + 
                  "\u05db\u05d3\u05d9 " + 
                  "\u05dc\u05d5\u05d5\u05d3\u05d0 " + 
                  "\u05e9\u05d4\u05d2\u05d9\u05e9\u05d4 " + 
                  "\u05dc\u05e2\u05de\u05d5\u05d3\u05d5\u05ea " + 
                  "\u05d6\u05e8\u05dd " + 
                  "\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd " + 
                  "(\u05d5\u05dc\u05e2\u05de\u05d5\u05d3\u05d5\u05ea " + 
                  "\u05d0\u05d7\u05e8\u05d5\u05ea) " + 
                  "\u05ea\u05e7\u05d9\u05e0\u05d4."},

    {"o21","\u05d4\u05e2\u05de\u05d5\u05d3\u05d4 " + 
                 "{0} #{1} " + 
                 "\u05ea\u05d2\u05e8\u05d5\u05dd " + 
                 "\u05dc\u05d0\u05d9\u05d1\u05d5\u05d3 " + 
                 "\u05d4\u05e2\u05de\u05d5\u05d3\u05d4 " + 
                 "{2} #{3}. " + 
                 "\u05d4\u05e9\u05ea\u05de\u05e9 " + 
                 "\u05d1\u05e2\u05de\u05d5\u05d3\u05ea " + 
                 "\u05d6\u05e8\u05dd " + 
                 "\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd " + 
                 "\u05d1\u05d5\u05d3\u05d3\u05ea " + 
                 "\u05d1\u05e1\u05d5\u05e3 " + 
                 "\u05e8\u05e9\u05d9\u05de\u05ea " + 
                 "select."},
    {"o21@args",new String[] {"\u05e9\u05dd1","\u05de\u05d9\u05e7\u05d5\u05dd1","\u05e9\u05dd 2","\u05de\u05d9\u05e7\u05d5\u05dd 2" }},
    {"o21@cause","positional iterator " + 
                   "\u05d9\u05db\u05d5\u05dc " + 
                   "\u05dc\u05d4\u05db\u05d9\u05dc " + 
                   "\u05e2\u05de\u05d5\u05d3\u05ea " + 
                   "\u05d6\u05e8\u05dd " + 
                   "\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd " + 
                   "\u05d0\u05d7\u05ea " + 
                   "\u05dc\u05db\u05dc " + 
                   "\u05d4\u05d9\u05d5\u05ea\u05e8, " + 
                   "\u05d5\u05d4\u05d9\u05d0 " + 
                   "\u05e6\u05e8\u05d9\u05db\u05d4 " + 
                   "\u05dc\u05d4\u05d9\u05d5\u05ea " + 
                   "\u05d4\u05e2\u05de\u05d5\u05d3\u05d4 " + 
                   "\u05d4\u05d0\u05d7\u05e8\u05d5\u05e0\u05d4 " + 
                   "\u05d1\u05d0\u05d9\u05d8\u05e8\u05d8\u05d5\u05e8."},
    {"o21@action","\u05d4\u05e2\u05d1\u05e8 " + 
                  "\u05d0\u05ea " + 
                  "\u05e2\u05de\u05d5\u05d3\u05ea " + 
                  "\u05d6\u05e8\u05dd " + 
                  "\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd " + 
                  "\u05dc\u05de\u05e7\u05d5\u05dd " + 
                  "\u05d4\u05d0\u05d7\u05e8\u05d5\u05df " + 
                  "\u05d1\u05d0\u05d9\u05d8\u05e8\u05d8\u05d5\u05e8." + 
                  " " + 
                  "\u05d0\u05dd " + 
                  "\u05d9\u05e9 " + 
                  "\u05d9\u05d5\u05ea\u05e8 " + 
                  "\u05de\u05e2\u05de\u05d5\u05d3\u05ea " + 
                  "\u05d6\u05e8\u05dd " + 
                  "\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd " + 
                  "\u05d0\u05d7\u05ea, " + 
                  "\u05ea\u05d5\u05db\u05dc " + 
                  "\u05dc\u05d4\u05e9\u05ea\u05de\u05e9 " + 
                  "\u05d1\u05d0\u05d9\u05d8\u05e8\u05d8\u05d5\u05e8 " + 
                  "\u05d4\u05de\u05d5\u05d2\u05d3\u05e8, " + 
                  "\u05db\u05d3\u05d9 " + 
                  "\u05dc\u05d5\u05d5\u05d3\u05d0 " + 
                  "\u05e9\u05d4\u05d2\u05d9\u05e9\u05d4 " + 
                  "\u05dc\u05e2\u05de\u05d5\u05d3\u05d5\u05ea " + 
                  "\u05d6\u05e8\u05dd " + 
                  "\u05d6\u05e8\u05dd " + 
                  "\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd " + 
                  "(\u05d5\u05dc\u05e2\u05de\u05d5\u05d3\u05d5\u05ea " + 
                  "\u05d0\u05d7\u05e8\u05d5\u05ea) " + 
                  "\u05ea\u05e7\u05d9\u05e0\u05d4."},

    {"o22","\u05d0\u05ea\u05d4 " + 
           "\u05de\u05e9\u05ea\u05de\u05e9 " + 
           "\u05d1\u05d3\u05e8\u05d9\u05d9\u05d1\u05e8 " + 
           "Oracle JDBC, " + 
           "\u05d0\u05da " + 
           "\u05de\u05ea\u05d7\u05d1\u05e8 " + 
           "\u05dc\u05de\u05e1\u05d3 " + 
           "\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd " + 
           "\u05e9\u05d0\u05d9\u05e0\u05d5 " + 
           "\u05e9\u05dc Oracle. " + 
           "SQLJ " +
           "\u05d9\u05d1\u05e6\u05e2 " + 
           "\u05d1\u05d3\u05d9\u05e7\u05ea " + 
           "SQL " + 
           "\u05db\u05dc\u05dc\u05d9\u05ea " + 
           "\u05dc-JDBC."},
    {"o22@cause","\u05d2\u05e8\u05e1\u05d4 " + 
                   "\u05d6\u05d5 " + 
                   "\u05e9\u05dc " + 
                   "SQLJ " + 
                   "\u05d0\u05d9\u05e0\u05d4 " + 
                   "\u05de\u05d6\u05d4\u05d4 " + 
                   "\u05d0\u05ea " + 
                   "\u05de\u05e1\u05d3 " + 
                   "\u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd " + 
                   "\u05e9\u05d0\u05dc\u05d9\u05d5 " + 
                   "\u05d0\u05ea\u05d4 " + 
                   "\u05de\u05ea\u05d7\u05d1\u05e8."},
    {"o22@action","\u05d4\u05ea\u05d7\u05d1\u05e8 " + 
                  "\u05dc\u05de\u05e1\u05d3 " + 
                  "\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd " + 
                  "\u05e9\u05dc Oracle7 " + 
                  "\u05d0\u05d5 " + 
                  "Oracle8"},

    {"o23","\u05d0\u05ea\u05d4 " + 
           "\u05de\u05e9\u05ea\u05de\u05e9 " + 
           "\u05d1\u05d3\u05e8\u05d9\u05d9\u05d1\u05e8 " + 
           "JDBC " + 
           "\u05e9\u05dc Oracle 8" + ".1, " +
           "\u05d0\u05da " + 
           "\u05de\u05ea\u05d7\u05d1\u05e8 " + 
           "\u05dc\u05de\u05e1\u05d3 " + 
           "\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd " + 
           "\u05e9\u05dc Oracle7. " + 
           "SQLJ " +
           "\u05d9\u05d1\u05e6\u05e2 " + 
           "\u05d1\u05d3\u05d9\u05e7\u05ea " + 
           "SQL " + 
           "\u05e1\u05e4\u05e6\u05d9\u05e4\u05d9\u05ea " + 
           "\u05dc-Oracle7."},
    {"o23@cause","\u05d4\u05ea\u05e8\u05d2\u05d5\u05dd " + 
                   "\u05e2\u05dd " + 
                   "\u05d7\u05d9\u05d1\u05d5\u05e8 " + 
                   "\u05de\u05e7\u05d5\u05d5\u05df " + 
                   "\u05d9\u05d5\u05d2\u05d1\u05dc " + 
                   "\u05d1\u05d0\u05d5\u05e4\u05df " + 
                   "\u05d0\u05d5\u05d8\u05d5\u05de\u05d8\u05d9 " + 
                   "\u05dc\u05ea\u05db\u05d5\u05e0\u05d5\u05ea " + 
                   "\u05e9\u05dc " + 
                   "\u05de\u05e1\u05d3 " + 
                   "\u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd " + 
                   "\u05e9\u05d0\u05dc\u05d9\u05d5 " + 
                   "\u05d0\u05ea\u05d4 " + 
                   "\u05de\u05d7\u05d5\u05d1\u05e8."},
    {"o23@action","\u05d0\u05dd " + 
                  "\u05d0\u05ea\u05d4 " + 
                  "\u05de\u05e9\u05ea\u05de\u05e9 " + 
                  "\u05d1\u05d3\u05e8\u05d9\u05d9\u05d1\u05e8 " + 
                  "JDBC " + 
                  "\u05e9\u05dc Oracle 8" + ".1, " +
                  "\u05d0\u05da " + 
                  "\u05d1\u05e8\u05e6\u05d5\u05e0\u05da " + 
                  "\u05dc\u05d4\u05ea\u05d7\u05d1\u05e8 " + 
                  "\u05dc\u05de\u05e1\u05d3\u05d9 " + 
                  "\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd " + 
                  "\u05e9\u05dc " + 
                  "Oracle7, " + 
                  "\u05d9\u05d9\u05ea\u05db\u05df " + 
                  "\u05e9\u05ea\u05e8\u05e6\u05d4 " + 
                  "\u05dc\u05e6\u05d9\u05d9\u05df " + 
                  "\u05d1\u05de\u05e4\u05d5\u05e8\u05e9 " + 
                  "\u05d0\u05ea " + 
                  "<-code>oracle.sqlj.checker.Oracle8To7OfflineChecker" + 
                  "</code>" + " " + 
                  "\u05d5\u05d0\u05ea " + 
                  "<-code>oracle.sqlj.checker.Oracle8To7JdbcChecker" + 
                  "</code>" + " " + 
                  "\u05e2\u05d1\u05d5\u05e8 " + 
                  "\u05d1\u05d3\u05d9\u05e7\u05d4 " + 
                  "\u05de\u05e7\u05d5\u05d5\u05e0\u05ea " + 
                  "\u05d5\u05d1\u05d3\u05d9\u05e7\u05d4 " + 
                  "\u05dc\u05d0 " + 
                  "\u05de\u05e7\u05d5\u05d5\u05e0\u05ea, " + 
                  "\u05d1\u05d4\u05ea\u05d0\u05de\u05d4."},

    {"o24","\u05d0\u05ea\u05d4 " + 
           "\u05de\u05e9\u05ea\u05de\u05e9 " + 
           "\u05d1\u05d3\u05e8\u05d9\u05d9\u05d1\u05e8 " + 
           "JDBC " + 
           "\u05e9\u05dc Oracle 8" + ".1, " +
           "\u05d0\u05da " + 
           "\u05d0\u05d9\u05e0\u05da " + 
           "\u05de\u05ea\u05d7\u05d1\u05e8 " + 
           "\u05dc\u05de\u05e1\u05d3 " + 
           "\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd " + 
           "\u05e9\u05dc Oracle8 " + 
           "\u05d0\u05d5 " + 
           "\u05e9\u05dc " + 
           "Oracle7. " + 
           " " + 
           "SQLJ " +
           "\u05d9\u05d1\u05e6\u05e2 " + 
           "\u05d1\u05d3\u05d9\u05e7\u05ea " + 
           "SQL " + 
           "\u05db\u05dc\u05dc\u05d9\u05ea " + 
           "\u05dc-JDBC."},
    {"o24@cause","\u05d2\u05e8\u05e1\u05d4 " + 
                   "\u05d6\u05d5 " + 
                   "\u05e9\u05dc " + 
                   "SQLJ " + 
                   "\u05d0\u05d9\u05e0\u05d4 " + 
                   "\u05de\u05d6\u05d4\u05d4 " + 
                   "\u05d0\u05ea " + 
                   "\u05de\u05e1\u05d3 " + 
                   "\u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd " + 
                   "\u05e9\u05d0\u05dc\u05d9\u05d5 " + 
                   "\u05d0\u05ea\u05d4 " + 
                   "\u05de\u05ea\u05d7\u05d1\u05e8."},
    {"o24@action","\u05d4\u05ea\u05d7\u05d1\u05e8 " + 
                  "\u05dc\u05de\u05e1\u05d3 " + 
                  "\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd " + 
                  "\u05e9\u05dc Oracle7 " + 
                  "\u05d0\u05d5 " + 
                  "Oracle8."},

    {"o25","\u05d0\u05ea\u05d4 " + 
           "\u05de\u05e9\u05ea\u05de\u05e9 " + 
           "\u05d1\u05d3\u05e8\u05d9\u05d9\u05d1\u05e8 " + 
           "JDBC " + 
           "\u05e9\u05dc Oracle 8" + ".0, " +
           "\u05d0\u05da " + 
           "\u05de\u05ea\u05d7\u05d1\u05e8 " + 
           "\u05dc\u05de\u05e1\u05d3 " + 
           "\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd " + 
           "\u05e9\u05dc Oracle7. " + 
           "SQLJ " +
           "\u05d9\u05d1\u05e6\u05e2 " + 
           "\u05d1\u05d3\u05d9\u05e7\u05ea " + 
           "SQL " + 
           "\u05e1\u05e4\u05e6\u05d9\u05e4\u05d9\u05ea " + 
           "\u05dc-Oracle7."},
    {"o25@cause","\u05d4\u05ea\u05e8\u05d2\u05d5\u05dd " + 
                   "\u05e2\u05dd " + 
                   "\u05d7\u05d9\u05d1\u05d5\u05e8 " + 
                   "\u05de\u05e7\u05d5\u05d5\u05df " + 
                   "\u05d9\u05d5\u05d2\u05d1\u05dc " + 
                   "\u05d1\u05d0\u05d5\u05e4\u05df " + 
                   "\u05d0\u05d5\u05d8\u05d5\u05de\u05d8\u05d9 " + 
                   "\u05dc\u05ea\u05db\u05d5\u05e0\u05d5\u05ea " + 
                   "\u05e9\u05dc " + 
                   "\u05de\u05e1\u05d3 " + 
                   "\u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd " + 
                   "\u05e9\u05d0\u05dc\u05d9\u05d5 " + 
                   "\u05d0\u05ea\u05d4 " + 
                   "\u05de\u05d7\u05d5\u05d1\u05e8."},
    {"o25@action","\u05d0\u05dd " + 
                  "\u05d0\u05ea\u05d4 " + 
                  "\u05de\u05e9\u05ea\u05de\u05e9 " + 
                  "\u05d1\u05d3\u05e8\u05d9\u05d9\u05d1\u05e8 " + 
                  "JDBC " + 
                  "\u05e9\u05dc Oracle 8" + ".0, " +
                  "\u05d0\u05da " + 
                  "\u05d1\u05e8\u05e6\u05d5\u05e0\u05da " + 
                  "\u05dc\u05d4\u05ea\u05d7\u05d1\u05e8 " + 
                  "\u05dc\u05de\u05e1\u05d3\u05d9 " + 
                  "\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd " + 
                  "\u05e9\u05dc " + 
                  "Oracle7, " + 
                  "\u05d9\u05d9\u05ea\u05db\u05df " + 
                  "\u05e9\u05ea\u05e8\u05e6\u05d4 " + 
                  "\u05dc\u05e6\u05d9\u05d9\u05df " + 
                  "\u05d1\u05de\u05e4\u05d5\u05e8\u05e9 " + 
                  "\u05d0\u05ea " + 
                  "<-code>oracle.sqlj.checker.Oracle7OfflineChecker" + 
                  "</code>" + " " + 
                  "\u05d5\u05d0\u05ea " + 
                  "<-code>oracle.sqlj.checker.Oracle7JdbcChecker" + 
                  "</code>" + " " + 
                  "\u05e2\u05d1\u05d5\u05e8 " + 
                  "\u05d1\u05d3\u05d9\u05e7\u05d4 " + 
                  "\u05de\u05e7\u05d5\u05d5\u05e0\u05ea " + 
                  "\u05d5\u05d1\u05d3\u05d9\u05e7\u05d4 " + 
                  "\u05dc\u05d0 " + 
                  "\u05de\u05e7\u05d5\u05d5\u05e0\u05ea, " + 
                  "\u05d1\u05d4\u05ea\u05d0\u05de\u05d4."},


    {"o26","\u05d0\u05ea\u05d4 " + 
           "\u05de\u05e9\u05ea\u05de\u05e9 " + 
           "\u05d1\u05d3\u05e8\u05d9\u05d9\u05d1\u05e8 " + 
           "JDBC " + 
           "\u05e9\u05d0\u05d9\u05e0\u05d5 " + 
           "\u05e9\u05dc Oracle " + 
           "\u05db\u05d3\u05d9 " + 
           "\u05dc\u05d4\u05ea\u05d7\u05d1\u05e8 " + 
           "\u05dc\u05de\u05e1\u05d3 " + 
           "\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd " + 
           "\u05e9\u05dc Oracle." + 
           " " + 
           "\u05ea\u05ea\u05d1\u05e6\u05e2 " + 
           "\u05e8\u05e7 " + 
           "\u05d1\u05d3\u05d9\u05e7\u05d4 " +
           "\u05db\u05dc\u05dc\u05d9\u05ea " + 
           "\u05dc-JDBC."},
    {"o26@cause","\u05db\u05d3\u05d9 " + 
                   "\u05dc\u05d1\u05e6\u05e2 " + 
                   "\u05d1\u05d3\u05d9\u05e7\u05d4 " + 
                   "\u05e1\u05e4\u05e6\u05d9\u05e4\u05d9\u05ea " + 
                   "\u05dc-Oracle, " + 
                   "\u05e0\u05d3\u05e8\u05e9 " + 
                   "\u05d3\u05e8\u05d9\u05d9\u05d1\u05e8 " + 
                   "Oracle JDBC."},

    {"o27","[\u05e0\u05e2\u05e9\u05d4 \u05e9\u05d9\u05de\u05d5\u05e9 " +
           "\u05d1-SQL checker: {0} ]"},

    {"o28","Java class {0} \u05e9\u05d1\u05e8\u05e9\u05d5\u05de\u05d4 \"{1}\" \u05d7\u05d9\u05d9\u05d1\u05ea " +
           "\u05dc\u05d9\u05d9\u05e9\u05dd \u05d0\u05ea {2}"}, 
    {"o28@args",new String[] {"\u05e9\u05dd \u05d4\u05de\u05d7\u05dc\u05e7\u05d4","\u05e8\u05e9\u05d5\u05de\u05d4","\u05de\u05de\u05e9\u05e7" }},
    {"o28@cause","\u05d4\u05de\u05d5\u05e4\u05e2\u05d9\u05dd " + 
                   "\u05e9\u05dc " + 
                   "\u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8\u05d9 " + 
                   "Java " + 
                   "\u05d4\u05e0\u05e7\u05e8\u05d0\u05d9\u05dd " + 
                   "\u05de\u05de\u05e1\u05d3 " + 
                   "\u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd " + 
                   "\u05d0\u05d5 " + 
                   "\u05e0\u05db\u05ea\u05d1\u05d9\u05dd " + 
                   "\u05d1\u05d5, " + 
                   "\u05d7\u05d9\u05d9\u05d1\u05d9\u05dd " + 
                   "\u05dc\u05d9\u05d9\u05e9\u05dd " + 
                   "\u05de\u05de\u05e9\u05e7" + " " + 
                   "Java" + " " + 
                   "\u05de\u05e1\u05d5\u05d9\u05dd."} ,

    {"o29","\u05d9\u05e9 " + 
           "\u05dc\u05e6\u05d9\u05d9\u05df " + 
           "STRUCT " + 
           "\u05d0\u05d5 " + 
           "JAVA_OBJECT " + 
           "\u05d1\u05e8\u05e9\u05d5\u05de\u05d4 " + 
           "\"{0}\""}, 
    {"o29@args",new String[] {"\u05e8\u05e9\u05d5\u05de\u05d4"}},
    {"o29@cause","\u05e1\u05d5\u05d2 " + 
                 "\u05d4-SQL " + 
                 "\u05e9\u05d0\u05dc\u05d9\u05d5 " + 
                 "\u05de\u05de\u05e4\u05d4 " + 
                 "Java class" + " " + 
                 "\u05e6\u05e8\u05d9\u05da " + 
                 "\u05dc\u05d4\u05d9\u05d5\u05ea " + 
                 "\u05e1\u05d5\u05d2 " + 
                 "\u05de\u05d5\u05d1\u05e0\u05d4 " + 
                 "(STRUCT xxx) " + 
                 "\u05d0\u05d5 " + 
                 "\u05e1\u05d5\u05d2 " + 
                 "SQL " +
                 "\u05d4\u05de\u05e1\u05d5\u05d2\u05dc " + 
                 "\u05dc\u05d4\u05d7\u05d6\u05d9\u05e7 " + 
                 "\u05de\u05d5\u05e4\u05e2\u05d9\u05dd " + 
                 "\u05e9\u05dc " + 
                 "\u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8\u05d9 " + 
                 "Java " + 
                 "(JAVA_OBJECT xxx)."},

    {"o30","\u05e1\u05d5\u05d2 Java " + 
           "\u05dc\u05d0 " + 
           "\u05ea\u05e7\u05e3 " + 
           "\u05e2\u05d1\u05d5\u05e8 " + 
           "\u05e4\u05e8\u05d9\u05d8 " + 
           "\u05de\u05d0\u05e8\u05d7 " + 
           "#{0}: " + 
           "{1}." +
           " " + 
           "Oracle SQL " + 
           "\u05d0\u05d9\u05e0\u05d5 " + 
           "\u05ea\u05d5\u05de\u05da " + 
           "\u05d1\u05e1\u05d5\u05d2 " + 
           "\u05d6\u05d4."}, 
    {"o30@args",new String[] {"\u05de\u05d9\u05e7\u05d5\u05dd","classname"}},
    {"o30@cause","\u05d6\u05de\u05df " + 
                 "\u05d4\u05e8\u05d9\u05e6\u05d4 " + 
                 "\u05e9\u05dc Oracle " + 
                 "SQLJ " + 
                 "\u05d0\u05d9\u05e0\u05d5 " + 
                 "\u05ea\u05d5\u05de\u05da " + 
                 "\u05d1\u05de\u05d5\u05e4\u05e2\u05d9 " + 
                 "\u05db\u05ea\u05d9\u05d1\u05d4 " + 
                 "\u05de\u05e1\u05d5\u05d2 " + 
                 "\u05d6\u05d4 " + 
                 "\u05dc\u05de\u05e1\u05d3 " + 
                 "\u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd."},
    {"o30@action","\u05d0\u05dd " + 
                  "\u05e1\u05d5\u05d2 " + 
                  "\u05d4\u05d1\u05e2\u05d9\u05d4 " + 
                  "\u05d4\u05d5\u05d0 " + 
                  "oracle.sql.STRUCT, " + 
                  "oracle.sql.REF, " + 
                  "\u05d0\u05d5 " + 
                  "oracle.sql.ARRAY, " + 
                  "\u05ea\u05d5\u05db\u05dc " + 
                  "\u05dc\u05d4\u05e9\u05ea\u05de\u05e9 " + 
                  "\u05d1-JPublisher-generated " + 
                  "wrapper class " + 
                  "\u05d1\u05de\u05e7\u05d5\u05dd " + 
                  "\u05d1\u05e1\u05d5\u05d2 " + 
                  "oracle.XXX."},

    {"o31","\u05e1\u05d5\u05d2 Java " + 
           "\u05dc\u05d0 " + 
           "\u05ea\u05e7\u05e3 " + 
           "{0} " + 
           "\u05d1\u05e8\u05e9\u05d5\u05de\u05d4 " + 
           "\"{1}\"."}, 
    {"o31@args",new String[] {"classname","\u05e8\u05e9\u05d5\u05de\u05ea " + 
                                          "\u05d4-typemap"}},
    {"o31@cause","\u05e9\u05dd " + 
                 "\u05d4-Java " + 
                 "class " + 
                 "\u05e6\u05e8\u05d9\u05da " + 
                 "\u05dc\u05d4\u05d9\u05d5\u05ea " + 
                 "\u05e9\u05dd " + 
                 "\u05ea\u05e7\u05e3 " + 
                 "\u05e9\u05dc " + 
                 "Java class " + 
                 "\u05e9\u05e0\u05de\u05e6\u05d0 " + 
                 "\u05d1\u05e1\u05d1\u05d9\u05d1\u05ea " + 
                 "Java."},
    {"o32","\u05d4\u05de\u05d7\u05dc\u05e7\u05d4 " + 
           "\u05de\u05db\u05d9\u05dc\u05d4 " + 
           "\u05e9\u05d2\u05d9\u05d0\u05d5\u05ea - " + 
           "\u05dc\u05d0 " + 
           "\u05e0\u05d9\u05ea\u05df " + 
           "\u05dc\u05e4\u05ea\u05d5\u05e8 " + 
           "\u05d0\u05ea " + 
           "\u05d4\u05e9\u05d9\u05d8\u05d4 " + 
           "{0}()."},
    {"o32@args",new String[] {"\u05e9\u05d9\u05d8\u05d4"}},
    {"o32@cause","\u05ea\u05e8\u05d2\u05d5\u05dd " + 
                 "\u05d4-SQLJ " + 
                 "\u05d0\u05d9\u05e0\u05d5 " + 
                 "\u05d9\u05db\u05d5\u05dc " + 
                 "\u05dc\u05e7\u05d1\u05d5\u05e2 " + 
                 "\u05d0\u05dd " + 
                 "\u05d4-Java " + 
                 "class " + 
                 "\u05de\u05d9\u05d9\u05e9\u05de\u05ea " + 
                 "\u05db\u05e8\u05d0\u05d5\u05d9 " + 
                 "\u05d0\u05ea " + 
                 "\u05d4\u05de\u05de\u05e9\u05e7 " + 
                 "oracle.sql.CustomDatum " + 
                 "\u05d0\u05d5 " + 
                 "java.sql.SQLData. " + 
                 "\u05d4\u05d3\u05d1\u05e8 " + 
                 "\u05e0\u05d5\u05d1\u05e2 " + 
                 "\u05de\u05e9\u05d2\u05d9\u05d0\u05d4 " + 
                 "\u05d1-Java class."},
    {"o32@action","\u05e4\u05ea\u05d5\u05e8 " + 
                  "\u05d0\u05ea " + 
                  "\u05d4\u05d1\u05e2\u05d9\u05d4 " + 
                  "\u05d1-Java " + 
                  "class. " + 
                  "\u05d9\u05d9\u05ea\u05db\u05df " + 
                  "\u05e9\u05ea\u05e8\u05e6\u05d4 " + 
                  "\u05dc\u05d4\u05d3\u05e8 " + 
                  "\u05d0\u05d5\u05ea\u05d4 " + 
                  "\u05d1\u05e0\u05e4\u05e8\u05d3 " + 
                  "\u05db\u05d3\u05d9 " + 
                  "\u05dc\u05e7\u05d1\u05dc " + 
                  "\u05d0\u05ea " + 
                  "\u05e9\u05d2\u05d9\u05d0\u05d5\u05ea " + 
                  "\u05d4\u05de\u05d7\u05dc\u05e7\u05d4."},

    {"o33","\u05ea\u05d7\u05d1\u05d9\u05e8 SQL " + 
           "\u05dc\u05d0 " + 
           "\u05ea\u05e7\u05e3 " + 
           "\u05d1-\n" + " " + 
           "{0}"}, 

    {"o34","\u05ea\u05d7\u05d1\u05d9\u05e8 PL/SQL " + 
           "\u05dc\u05d0 " + 
           "\u05ea\u05e7\u05e3 " + 
           "\u05d1-\n" + " " + 
           "{0}"},

    {"o35","\u05d3\u05e8\u05d9\u05e9\u05d5\u05ea " + 
           "\u05d4\u05d0\u05e4\u05e9\u05e8\u05d5\u05ea " + 
           "-codegen=oracle " + 
           "\u05d4\u05df " + 
           "runtime11.zip " + 
           "\u05d0\u05d5 " + 
           "runtime12.zip " + 
           "\u05e9\u05dc Oracle JDBC 9.0 " + 
           "\u05d0\u05d5 " + 
           "\u05d2\u05e8\u05e1\u05d4 " + 
           "\u05de\u05ea\u05e7\u05d3\u05de\u05ea " + 
           "\u05d9\u05d5\u05ea\u05e8 " + 
           "\u05d5-SQLJ 9.0 " + 
           "\u05d0\u05d5 " + 
           "\u05d2\u05e8\u05e1\u05d4 " + 
           "\u05de\u05ea\u05e7\u05d3\u05de\u05ea " + 
           "\u05d9\u05d5\u05ea\u05e8. " + 
           "\u05d1\u05de\u05e7\u05d5\u05dd " + 
           "\u05d6\u05d0\u05ea, " + 
           "\u05e0\u05e2\u05e9\u05d4 " + 
           "\u05db\u05e2\u05ea " + 
           "\u05e9\u05d9\u05de\u05d5\u05e9 " + 
           "\u05d1\u05d0\u05e4\u05e9\u05e8\u05d5\u05ea " + 
           "-codegen=oraclejdbc. " + 
           "\u05d1\u05e2\u05d9\u05d9\u05ea " + 
           "\u05d4\u05d4\u05d2\u05d3\u05e8\u05d4 " + 
           "\u05d4\u05d1\u05d0\u05d4 " + 
           "\u05d3\u05d5\u05d5\u05d7\u05d4: \n" + " " + 
           "{0}"},

    {"o36","\u05dc\u05de\u05d4\u05dc\u05da " + 
           "\u05d6\u05de\u05df " + 
           "\u05e8\u05d9\u05e6\u05d4 " + 
           "\u05e0\u05d3\u05e8\u05e9 " + 
           "\u05ea\u05ea-\u05e1\u05d5\u05d2 " + 
           "SQL " + 
           "{0} " + 
           "\u05d1\u05de\u05e7\u05d5\u05dd " + 
           "{1}."},

    {"o37","\u05e2\u05dc " + 
           "\u05e4\u05d9 " + 
           "\u05d4\u05d2\u05d3\u05e8\u05ea " + 
           "\u05d9\u05e6\u05d9\u05e8\u05ea " + 
           "\u05e7\u05d5\u05d3 " + 
           "\u05d6\u05d5 " + 
           "\u05e0\u05d3\u05e8\u05e9 " + 
           "\u05e9\u05e7\u05d5\u05e0\u05d8\u05e7\u05e1\u05d8 " + 
           "\u05d4\u05d4\u05ea\u05d7\u05d1\u05e8\u05d5\u05ea " + 
           "\u05e2\u05d1\u05d5\u05e8 " + 
           "\u05de\u05e9\u05e4\u05d8 " + 
           "\u05d6\u05d4 " + 
           "\u05d9\u05db\u05e8\u05d9\u05d6 " + 
           "\u05e2\u05dc " + 
           "\u05d0\u05d5\u05ea\u05d4 " + 
           "\u05de\u05e4\u05ea " + 
           "\u05e1\u05d5\u05d2\u05d9\u05dd " + 
           "WITH (typeMap=\"{0}\") " + 
           "\u05d0\u05e9\u05e8 " + 
           "\u05d4\u05d5\u05d2\u05d3\u05e8\u05d4 " + 
           "\u05d1\u05d0\u05d9\u05d8\u05e8\u05d8\u05d5\u05e8 " + 
           "{1} " + 
           "\u05d1\u05de\u05d9\u05e7\u05d5\u05dd " + 
           "{2}."},

    {"o38","\u05e2\u05dc " + 
           "\u05e4\u05d9 " + 
           "\u05d4\u05d2\u05d3\u05e8\u05ea " + 
           "\u05d9\u05e6\u05d9\u05e8\u05ea " + 
           "\u05e7\u05d5\u05d3 " + 
           "\u05d6\u05d5 " + 
           "\u05e0\u05d3\u05e8\u05e9 " + 
           "\u05e9\u05d4\u05d0\u05d9\u05d8\u05e8\u05d8\u05d5\u05e8 " + 
           "{0} " + 
           "\u05d1\u05de\u05d9\u05e7\u05d5\u05dd " + 
           "{1} " + 
           "\u05d9\u05db\u05e8\u05d9\u05d6 " + 
           "\u05e2\u05dc " + 
           "\u05d0\u05d5\u05ea\u05d4 " + 
           "\u05de\u05e4\u05ea " + 
           "\u05e1\u05d5\u05d2\u05d9\u05dd " + 
           "WITH (typeMap=\"{2}\") " + 
           " " + 
           "\u05d0\u05e9\u05e8 " + 
           "\u05d4\u05d5\u05d2\u05d3\u05e8\u05d4 " + 
           "\u05d1\u05e7\u05d5\u05e0\u05d8\u05e7\u05e1\u05d8 " + 
           "\u05d4\u05d4\u05ea\u05d7\u05d1\u05e8\u05d5\u05ea " + 
           "{3}."},

    {"o39","\u05e2\u05dc " + 
           "\u05e4\u05d9 " + 
           "\u05d4\u05d2\u05d3\u05e8\u05ea " + 
           "\u05d9\u05e6\u05d9\u05e8\u05ea " + 
           "\u05e7\u05d5\u05d3 " + 
           "\u05d6\u05d5 " + 
           "\u05e0\u05d3\u05e8\u05e9 " + 
           "\u05e9\u05de\u05e4\u05ea " + 
           "\u05d4\u05e1\u05d5\u05d2\u05d9\u05dd " + 
           "{0} " + 
           "\u05d0\u05e9\u05e8 " + 
           "\u05d4\u05d5\u05d2\u05d3\u05e8\u05d4 " + 
           "\u05d1\u05e7\u05d5\u05e0\u05d8\u05e7\u05e1\u05d8 " + 
           "\u05d4\u05d4\u05ea\u05d7\u05d1\u05e8\u05d5\u05ea " + 
           "{1} " + 
           "\u05d5\u05e9\u05de\u05e4\u05ea " + 
           "\u05d4\u05e1\u05d5\u05d2\u05d9\u05dd " + 
           "{2} " + 
           "\u05d0\u05e9\u05e8 " + 
           "\u05d4\u05d5\u05d2\u05d3\u05e8\u05d4 " + 
           "\u05d1\u05d0\u05d9\u05d8\u05e8\u05d8\u05d5\u05e8 " + 
           "{3} " + 
           "\u05d1\u05de\u05d9\u05e7\u05d5\u05dd " + 
           "{4} " + 
           "\u05ea\u05d4\u05d9\u05d9\u05e0\u05d4 " + 
           "\u05d6\u05d4\u05d5\u05ea."},

    {"o40","ERROR: \u05d4-parser \"{0}\" \u05d0\u05d9\u05e0\u05d5 \u05d6\u05de\u05d9\u05df.{1}"},

    {"o41","ERROR: \u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea " + 
           "\u05dc\u05d9\u05e6\u05d5\u05e8 " + 
           "\u05de\u05d5\u05e4\u05e2 " + 
           "\u05e9\u05dc " + 
           "\u05de\u05d7\u05dc\u05e7\u05d4." + 
           " " + 
           "{0}"},

    {"o44","\u05d3\u05e8\u05d9\u05e9\u05ea " + 
           "\u05d4\u05d0\u05e4\u05e9\u05e8\u05d5\u05ea " + 
           "-codegen=oraclejdbc " + 
           "\u05d4\u05d9\u05d0 " + 
           "\u05e1\u05e4\u05e8\u05d9\u05d9\u05ea " + 
           "\u05d6\u05de\u05df " + 
           "\u05e8\u05d9\u05e6\u05d4 " + 
           "\u05e9\u05dc Oracle JDBC " + 
           "8.1.5 " + 
           "\u05d0\u05d5 " + 
           "\u05d2\u05e8\u05e1\u05d4 " + 
           "\u05de\u05ea\u05e7\u05d3\u05de\u05ea " + 
           "\u05d9\u05d5\u05ea\u05e8 " + 
           "\u05d5-Oracle SQLJ " + 
           "9.0.0 " + 
           "\u05d0\u05d5 " + 
           "\u05d2\u05e8\u05e1\u05d4 " + 
           "\u05de\u05ea\u05e7\u05d3\u05de\u05ea " + 
           "\u05d9\u05d5\u05ea\u05e8. " + 
           "\u05d1\u05de\u05e7\u05d5\u05dd " + 
           "\u05d6\u05d0\u05ea, " + 
           "\u05e0\u05e2\u05e9\u05d4 " + 
           "\u05db\u05e2\u05ea " + 
           "\u05e9\u05d9\u05de\u05d5\u05e9 " + 
           "\u05d1\u05d0\u05e4\u05e9\u05e8\u05d5\u05ea " + 
           "-codegen=jdbc. " + 
           "\u05d1\u05e2\u05d9\u05d9\u05ea " + 
           "\u05d4\u05d4\u05d2\u05d3\u05e8\u05d4 " + 
           "\u05d4\u05d1\u05d0\u05d4 " + 
           "\u05d3\u05d5\u05d5\u05d7\u05d4: {0}"},

    {"o45","\u05d3\u05e8\u05d9\u05e9\u05ea " + 
           "\u05d4\u05d0\u05e4\u05e9\u05e8\u05d5\u05ea " + 
           "-codegen=jdbc " + 
           "\u05d4\u05d9\u05d0 " + 
           "\u05d6\u05de\u05df " + 
           "\u05e8\u05d9\u05e6\u05d4 " + 
           "\u05de" + "-SQLJ 9.0 " + 
           "\u05d0\u05d5 " + 
           "\u05de\u05d2\u05e8\u05e1\u05d4 " + 
           "\u05de\u05ea\u05e7\u05d3\u05de\u05ea " + 
           "\u05d9\u05d5\u05ea\u05e8. " + 
           "\u05d1\u05e2\u05d9\u05d9\u05ea " + 
           "\u05d4\u05d4\u05d2\u05d3\u05e8\u05d4 " + 
           "\u05d4\u05d1\u05d0\u05d4 " + 
           "\u05d3\u05d5\u05d5\u05d7\u05d4: {0}"},

    {"o46" , "\u05d7\u05e8\u05d9\u05d2 " + 
             "\u05d1\u05de\u05d4\u05dc\u05da " + 
             "\u05d9\u05e6\u05d9\u05e8\u05ea " + 
             "parselet: {0}"},

    {"o48" , "\u05d7\u05e8\u05d9\u05d2 \u05d1\u05de\u05d4\u05dc\u05da \u05e7\u05d1\u05d9\u05e2\u05ea \u05e1\u05d5\u05d2 " + 
             "\u05d1\u05d9\u05d8\u05d5\u05d9: {0}"},

    {"o49" ,"\u05d4" + "-serializable " + "type " + " {0} " + 
            "\u05e6\u05e8\u05d9\u05da " + 
            "\u05dc\u05d4\u05d9\u05d5\u05ea " + 
            "\u05de\u05d5\u05d6\u05db\u05e8 " + 
            "\u05d1\u05de\u05e4\u05ea " + 
            "\u05e1\u05d5\u05d2\u05d9\u05dd, " + 
            "\u05d0\u05d5 " + 
            "\u05d7\u05d9\u05d9\u05d1 " + 
            "\u05dc\u05d4\u05db\u05d9\u05dc " + 
            "\u05e9\u05d3\u05d4 " + 
            "_SQL_TYPECODE " + 
            "\u05e2\u05dd " + 
            "\u05d4\u05e2\u05e8\u05da " + 
            "OracleTypes.RAW " + 
            "\u05d0\u05d5 " + 
            "OracleTypes.BLOB."},

    {"o50", "\u05d0\u05d9\u05df " + 
            "\u05d0\u05e4\u05e9\u05e8\u05d5\u05ea " + 
            "\u05dc" + "\u05e7\u05d1\u05d5\u05e2 " + 
            "\u05e2\u05e8\u05db\u05d9 " + 
            "\u05e0\u05ea\u05d5\u05df " + 
            "\u05e2\u05d1\u05d5\u05e8 " + 
            "{0}"},

    {"o51", "\u05e1\u05d5\u05d2 " + 
            "\u05d4" + "-SQLData " + "{0} " + 
            "\u05e6\u05e8\u05d9\u05da " + 
            "\u05dc\u05d4\u05d9\u05d5\u05ea " + 
            "\u05de\u05d5\u05d6\u05db\u05e8 " + 
            "\u05d1\u05de\u05e4\u05ea " + 
            "\u05e1\u05d5\u05d2\u05d9\u05dd, " + 
            "\u05d0\u05d5 " + 
            "\u05e9\u05d4\u05d5\u05d0 " + 
            "\u05d7\u05d9\u05d9\u05d1 " + 
            "\u05dc\u05d4\u05db\u05d9\u05dc " + 
            "\u05e9\u05d3\u05d4 " + 
            "_SQL_NAME."},


    {"o53", "\u05e0\u05d3\u05e8\u05e9 " + 
            "\u05e8\u05de\u05d6 " + 
            "/*[nn]*/ " + 
            "\u05e2\u05d1\u05d5\u05e8 " + 
            "\u05d0\u05d5\u05e8\u05da " + 
            "\u05d4\u05d8\u05d1\u05dc\u05d4 " + 
            "\u05d4\u05de\u05e8\u05d1\u05d9 " + 
            "\u05d0\u05d7\u05e8\u05d9 " + 
            "\u05e4\u05e8\u05d9\u05d8 " + 
            "\u05de\u05d0\u05e8\u05d7 " + 
            "#{0}. " + 
            "\u05d9\u05e9 " + 
            "\u05dc\u05e6\u05d9\u05d9\u05df " + 
            "\u05d0\u05ea " + 
            "\u05d4\u05d0\u05d5\u05e8\u05da " + 
            "\u05d4\u05de\u05e8\u05d1\u05d9 " + 
            "\u05e2\u05d1\u05d5\u05e8 " + 
            "PL/SQL index-by-tables " + 
            "\u05d1\u05de\u05e6\u05d1 " + 
            "OUT " + 
            "\u05d0\u05d5 " + 
            "INOUT."},

    {"o54", "\u05d4\u05e1\u05d5\u05d2 " + 
            "{0} " + 
            "\u05d0\u05d9\u05e0\u05d5 " + 
            "\u05e0\u05ea\u05de\u05da."},

    {"o55", "\u05dc\u05d0 " + 
            "\u05d9\u05d5\u05d3\u05e2 " + 
            "\u05d0\u05d9\u05da " + 
            "\u05dc\u05d4\u05d2\u05d3\u05d9\u05e8"},

    {"o56", "\u05dc\u05d0 " + 
            "\u05d9\u05d5\u05d3\u05e2 " + 
            "\u05d0\u05d9\u05da " + 
            "\u05dc\u05d4\u05d1\u05d9\u05d0"},

    {"o57", "UNEXPECTED SQL SYNTAX ERROR " + 
            "\u05d1-''{0}'': " + 
            "{1}"},

    {"o58", "\u05d4\u05de\u05e2\u05e8\u05db\u05ea " + 
            "\u05d4\u05ea\u05e2\u05dc\u05de\u05d4 " + 
            "\u05de\u05d4\u05e8\u05de\u05d6 " + 
            "\u05dc\u05d2\u05d5\u05d3\u05dc " + 
            "\u05d4\u05d0\u05dc\u05de\u05e0\u05d8 " + 
            "/*({0})*/ " + 
            "\u05e2\u05d1\u05d5\u05e8 " + 
            "\u05e4\u05e8\u05d9\u05d8 " + 
            "\u05d4\u05de\u05d0\u05e8\u05d7 " + 
            "#{1} " + 
            "{2}[]. " + 
            "\u05d0\u05e4\u05e9\u05e8 " + 
            "\u05dc\u05e6\u05d9\u05d9\u05df " + 
            "\u05d0\u05ea " + 
            "\u05d2\u05d5\u05d3\u05dc\u05d9 " + 
            "\u05d4\u05d0\u05dc\u05de\u05e0\u05d8\u05d9\u05dd " + 
            "\u05e8\u05e7 " + 
            "\u05e2\u05d1\u05d5\u05e8 " + 
            "PL/SQL index-by-tables " + 
            "\u05e2\u05dd " + 
            "\u05e1\u05d5\u05d2\u05d9 " + 
            "\u05ea\u05d5\u05d5\u05d9\u05dd."},

    {"o59", "\u05d6\u05de\u05df " + 
            "\u05d4\u05e8\u05d9\u05e6\u05d4 " + 
            "\u05e9\u05dc " + 
            "SQLJ " + 
            "\u05d6\u05d4 " + 
            "runtime-nonoracle.jar, " + 
            "\u05d0\u05d9\u05e0\u05d5 " + 
            "\u05ea\u05d5\u05de\u05da " + 
            "\u05d1\u05d4\u05d2\u05d3\u05e8\u05d4 " + 
            "''-codegen=oracle''. " + 
            "\u05d4\u05e9\u05ea\u05de\u05e9 " + 
            "\u05d1-''-codegen=iso'' " + 
            "\u05d1\u05de\u05e7\u05d5\u05de\u05d4. " + 
            "\u05d4\u05e9\u05d2\u05d9\u05d0\u05d4 " + 
            "\u05d4\u05d1\u05d0\u05d4 " + 
            "\u05d3\u05d5\u05d5\u05d7\u05d4:\n" + "{0}"},

    {"o60", "\u05e2\u05dc " + 
            "\u05e4\u05d9 " + 
            "\u05d4\u05d2\u05d3\u05e8\u05ea " + 
            "-codegen " + 
            "\u05d6\u05d5 " + 
            "(\u05d0\u05d5 " + 
            "\u05d4\u05d2\u05d3\u05e8\u05ea " + 
            "\u05d1\u05e8\u05d9\u05e8\u05ea " + 
            "\u05d4\u05de\u05d7\u05d3\u05dc " + 
            "\u05e9\u05dc " + 
            "\u05d4-codegen) " + 
            "\u05e0\u05d3\u05e8\u05e9 " + 
            "\u05d3\u05e8\u05d9\u05d9\u05d1\u05e8 " + 
            "Oracle JDBC " + 
            "\u05d0\u05d5 " + 
            "\u05d2\u05e8\u05e1\u05d4 " + 
            "\u05de\u05ea\u05e7\u05d3\u05de\u05ea " + 
            "\u05d9\u05d5\u05ea\u05e8. " + 
            "\u05db\u05dc\u05d5\u05dc " + 
            "\u05d0\u05ea " + 
            "\u05d3\u05e8\u05d9\u05d9\u05d1\u05e8 " + 
            "Oracle JDBC " + 
            "\u05d6\u05d4 " + 
            "\u05d1-classpath, " + 
            "\u05d0\u05d5 " + 
            "\u05d4\u05e9\u05ea\u05de\u05e9 " + 
            "\u05d1-''-codegen=iso'' " + 
            "\u05d1\u05de\u05e7\u05d5\u05de\u05d4. " + 
            "\u05d4\u05e9\u05d2\u05d9\u05d0\u05d4 " + 
            "\u05d4\u05d1\u05d0\u05d4 " + 
            "\u05d3\u05d5\u05d5\u05d7\u05d4:\n" + 
            "{0}"}
  };
}
