package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * Base bundle of the Streams rules pages. TABLE and SCHEMA are the Streams rule types as the
 * database names them, which the rules are compared with.
 */
public class RulesMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    { "NAME", "Name" },
    { "OBJECT", "Object" },
    { "STREAMS_RULE_TYPE", "Streams Rule Type" },
    { "RULE_TYPE", "Rule Type" },
    { "OWNER", "Owner" },
    { "EVALUATION_CTX", "Evaluation Context" },
    { "TABLE", "TABLE" },
    { "SCHEMA", "SCHEMA" },
  };
}
