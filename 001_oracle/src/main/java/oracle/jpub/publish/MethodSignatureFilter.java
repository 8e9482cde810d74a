package oracle.jpub.publish;

import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jpub.sqlrefl.DefaultArgsHolderType;
import oracle.jpub.sqlrefl.Method;
import oracle.jpub.sqlrefl.SqlType;
import oracle.jpub.sqlrefl.Type;

/**
 * Entries are tried newest first, and the first non-null verdict decides. A method that no entry
 * speaks for is rejected.
 */
public class MethodSignatureFilter extends MethodFilter
{
  public static final String ROWTYPE = "%ROWTYPE";

  private boolean m_singleMethodChecked = false;
  private String m_singleMethodName;

  /**
   * An entry in the filter ('methodsignature=')
   */
  class Entry
  {
    private String m_methodName = null;
    private String[] m_paramTypeNames = null;

    /**
     * The spec name is upper-cased and later compared with equals, so methodName must not be null.
     */
    public Entry(String methodName, String[] paramTypeNames)
    {
      m_methodName = methodName.toUpperCase();
      m_paramTypeNames = paramTypeNames;
    }

    /**
     * Returns true if the Method passes the filter
     * @param method The method to check
     * @param strict If true, match only the method name; if false, also
     * match the parameter types
     */
    public Boolean acceptMethod(Method method, boolean strict)
    {
      String name = method.getName();
      Type[] paramTypes = method.getParamTypes();
      if (m_methodName == null)
        return null;
      // A trailing % makes the spec a prefix pattern. "GET%" matches "GET" and "GET_X", and a lone
      // "%" matches every name.
      boolean nameIsEqualOrWildcard = name.equals(m_methodName) ||
                (m_methodName.endsWith("%") && name.startsWith(
                      m_methodName.substring(0, m_methodName.length() - 1)));

      if (strict && nameIsEqualOrWildcard)
        return new Boolean(true);                     // Name match
      else if (strict)
        return null;                                  // Name differs
      else if (m_paramTypeNames == null && nameIsEqualOrWildcard)
        return new Boolean(true);                      // Spec matches all signatures
      else if (m_paramTypeNames == null && !nameIsEqualOrWildcard)
        return null;                                   // Methods differ
      else if (paramTypes == null || paramTypes.length != m_paramTypeNames.length)
        return null;                                   // Signature differs in # params
      else
      {
        for (int i = 0; i < m_paramTypeNames.length; i++)
        {
          // change package separator '.' to '_'
          // to enable JAVAOBJECT to match the signatrue
          String fSpecType = m_paramTypeNames[i].replace('.', '_');
          String argSqlName = null;
          SqlType paramType = (SqlType) paramTypes[i];
          // A parameter that has a default value is compared by its value type.
          if (paramType instanceof DefaultArgsHolderType)
          {
            paramType = ((DefaultArgsHolderType) paramType).getValueType();
          }
          argSqlName = paramType.getSqlName().getTypeName();
          // change package separator '.' to '_'
          // to enable JAVAOBJECT to match the signatrue
          argSqlName = argSqlName.replace('.', '_');
          int argLen = argSqlName.length();
          int fSpecLen =  fSpecType.length();
          // Positive when the argument name is longer than the spec, which allows a suffix match.
          // "HR_EMP_T" (8) against "EMP_T" (5) gives 3, and substring(3) is "EMP_T".
          int fNumSignChars = argLen - fSpecLen;
          // special name matching rules for %ROWTYPE parameter
          if (argSqlName.contains("ROWTYPE") && !fSpecType.contains("ROWTYPE"))
          {
            continue;
          }
          else if (ROWTYPE.equalsIgnoreCase(fSpecType))
          {
            // This prefix test is case-sensitive, unlike the other comparisons.
            if (!argSqlName.startsWith("ROWTYPE"))
              return null;
          }
          else if (!argSqlName.equalsIgnoreCase(fSpecType) &&
               (fNumSignChars <= 0 || !argSqlName.substring(fNumSignChars).equalsIgnoreCase(fSpecType)))
            // simple check - fails if fSpecType is quoted, etc.
          {
            return null;
          }
        }
        return new Boolean(true);
      }
    }

    String getMethodName()
    {
      return m_methodName;
    }
  }

  private Vector m_filterEntries = null;

  public MethodSignatureFilter()
  {

  }

  /**
   * Each method (its comma tokens joined again up to the closing parenthesis) is split at its
   * first "(" into the name and a parameter list. Its last character is dropped as the closing
   * parenthesis.
   */
  public MethodSignatureFilter(String methodsSingature)
  {
     StringTokenizer methodToker = new StringTokenizer(methodsSingature, ",");
     String methodSpec; // Single method signature
     String fMethod; // Method name in signature
     String[] fParamSpecs = new String[0]; // Parameters in signature
     while (methodToker.hasMoreTokens())
     {
       methodSpec = methodToker.nextToken();
       while (methodSpec.indexOf("(") > -1 && methodSpec.indexOf(")") < 0 && methodToker.hasMoreTokens())
         methodSpec = methodSpec + "," + methodToker.nextToken();
       fMethod = methodSpec;
       // A token without parentheses gets an empty array, not null. In non-strict matching it
       // therefore accepts only parameterless methods.
       fParamSpecs = new String[0];
       if (methodSpec.indexOf("(") > -1) {
           fMethod = methodSpec.substring(0, methodSpec.indexOf("("));
           String sig = methodSpec.substring(methodSpec.indexOf("(") + 1, methodSpec.length() - 1);
           StringTokenizer sigToker = new StringTokenizer(sig, ",");
           Vector specs = new Vector();
           while (sigToker.hasMoreTokens())
           {
             String fSpec = sigToker.nextToken();  // Parameter specification
             specs.addElement(fSpec);
           }
           fParamSpecs = (String[]) specs.toArray(fParamSpecs);
       }
       // Entries are added in text order, so a later spec overrides an earlier one.
       addEntry(fMethod, fParamSpecs);
     }
  }

  /**
   * Adds an entry to be matched by this filter
   */
  public void addEntry(String methodName, String[] paramTypeNames)
  {
    if (m_filterEntries == null)
      m_filterEntries = new Vector();
    m_filterEntries.addElement(new Entry(methodName, paramTypeNames));
  }

  /**
   * Returns true if and only if the Method is included by the filter.
   * @param method The method to check
   * @param strict If true, match only the method name; if false, also
   * match the parameter types
   */
  @Override
  public boolean acceptMethod(Method method, boolean strict)
  {
    // An empty filter accepts nothing.
    if (m_filterEntries == null || m_filterEntries.size() == 0)
      return false;
    // Iterate entries from the last one added, stop when match found
    for (int i = m_filterEntries.size()-1; i >= 0; i--)
    {
      Boolean result = ((Entry) m_filterEntries.elementAt(i))
                       .acceptMethod(method, strict);
      if (result != null)
        return result.booleanValue();
    }
    return false;
  }

 /*
  * Get method names used in filtering
  */
  @Override
  public String[] getMethodNames()
  {
    ArrayList methodNames = new ArrayList();
    if (m_filterEntries != null)
      for (int i = 0; i < m_filterEntries.size(); i++)
        methodNames.add(((Entry) m_filterEntries.elementAt(i)).getMethodName());
    // The names are the upper-cased spec names, wildcards included.
    return (String[]) methodNames.toArray(new String[0]);
  }

  /**
   ** Returns true if the filter can be constructed to require a single method.
   */
  @Override
  public boolean isSingleMethod()
  {
    checkSingleMethod();
    return m_singleMethodName != null;
  }

  /**
   ** Returns the name of a single method to apply.
   ** It is assumed that isSingleMethod() has been called and returned true.
   */
  @Override
  public String getSingleMethodName()
  {
    checkSingleMethod();
    return m_singleMethodName;
  }

  /**
   * Evaluated once and cached. Entries added after the first call do not change the answer.
   */
  private void checkSingleMethod()
  {
    if (!m_singleMethodChecked)
    {
      m_singleMethodChecked = true;

      // check if there is a single literal only
      if (m_filterEntries != null && m_filterEntries.size() == 1)
      {
        m_singleMethodName = ((Entry) m_filterEntries.get(0)).getMethodName();
        // a wildcard pattern does not name a single method
        if (m_singleMethodName.indexOf("%") > -1)
          m_singleMethodName = null;
      }
    }
  }

}
