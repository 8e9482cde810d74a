/*
 * Holds default values for the semantic options as a ListResourceBundle. Three entries are
 * computed while the class initializes: the banner through getCopyright, and the jdbc-version and
 * expected-runtime-version entries through two helpers that fall back to fixed text when
 * JdbcVersion fails.
 */
package sqlj.mesg;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ListResourceBundle;

import oracle.sqlj.checker.JdbcVersion;

/**
 * Oracle default values for the SQLJ semantic options
 **/
public class SemanticDefaults_oracle extends ListResourceBundle
{
  public Object[][] getContents() { return contents; }

  /**
   * Catching Throwable also covers linkage errors when JdbcVersion cannot be loaded.
   */
  private static String getRecommendedRuntimeZip() {
    String result = "unable to determine suggested runtime library";
    try {
	result = JdbcVersion.getRecommendedRuntimeZip();
    } catch (Throwable t) {  }

    return result;
  } 

  private static String getJdbcVersion() {
    String result = "unable to determine JDBC driver version";
    try {
      result = JdbcVersion.to_string();
    } catch (Throwable t) {  }
    
    return result;
  } 

  /**
   * The codegen value matches the suffix of one codegen@ entry, which maps that keyword to a
   * factory class.
   */
  static final Object[][] contents =
    {
     {"warn", "all,noverbose,noportable"},
     {"default-url-prefix", "jdbc:oracle:thin:@"},
     {"online",   "oracle.sqlj.checker.OracleChecker"},
     {"offline",  "oracle.sqlj.checker.OracleChecker"},
     {"parse",    "both"},
     {"driver",   "oracle.jdbc.OracleDriver"},
     {"url",      "jdbc:oracle:oci8:@"},
     {"codegen", "oracle"},
     // supported codegen keywords
     {"codegen@oracle", "oracle.sqlj.codegen.CodeGenFactory"},
     {"codegen@oraclejdbc", "oracle.sqlj.codegen.OracleJDBCCodeGenFactory"},
     {"codegen@jdbc", "oracle.sqlj.codegen.JDBCCodeGenFactory"},
     {"db-version",   "11.1.0.4.0"},
     {"banner", "Oracle SQLJ Release 23.4.0.24.05 Production "
                   + "\nCopyright " + getCopyright()
                   + " 1997, 2024, Oracle Corporation. All Rights Reserved."},
     {"jdbc-version", getJdbcVersion()},
     {"expected-runtime-version", getRecommendedRuntimeZip()},
     {"bind-by-identifier", "false"}
     };

  private static String getCopyright()
  {
    if (m_copyright == null)
    {
      // Starting from "?" covers an IOException and an unencodable character alike, since the
      // writer replaces such a character with "?"; both end as "(c)".
      m_copyright = "?";
      try
      {
        ByteArrayOutputStream bs = new ByteArrayOutputStream(3);
        OutputStreamWriter w = new OutputStreamWriter(bs);
        w.write(169); // copyright symbol
        w.flush();
        w.close();
        m_copyright = bs.toString();
        bs.close();
      }
      catch (IOException e)
      {
      }
      
      if (m_copyright.equals("?"))
        m_copyright = "(c)";
    }

    return m_copyright;
  }

  /**
   * This runs after contents is built, resetting the field to null, so the next call computes the
   * symbol again.
   */
  private static String m_copyright = null;
  
}
