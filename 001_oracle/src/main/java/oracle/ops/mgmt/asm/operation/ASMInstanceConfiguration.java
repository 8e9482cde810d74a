/*
 * Holds one ASM instance's configuration and exposes it through typed getters and setters and
 * through a generic interface keyed by member name. The static member list fixes the order of the
 * eight member keys. getMemberEnum walks all of them, and getSubKeyEnum leaves out the instance
 * and node keys. getValue and setValue map a key name to its field, ignoring case. print ties
 * these together: it walks the member list, fetches each value by name and writes it to the trace
 * output, expanding the environment array one element per line.
 */
package oracle.ops.mgmt.asm.operation;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.rawdevice.OCRKeyLiterals;
import oracle.ops.mgmt.trace.Trace;

/**
 * ASM instance configuration.
 */
class ASMInstanceConfiguration implements OCRKeyLiterals
{
  /**
   * Initial capacity of s_memberList; it matches the eight addElement calls in the static
   * initializer.
   */
  public static final int ASM_CONFIG_MEMBER_COUNT = 8;

  private String m_instance, m_node;
  private String m_oracleHome;
  private String m_startOpt;
  private String m_spfile;
  private boolean m_bEnabled;
  private Version m_version;
  private String[] m_env;

  //  vector to keep members in ASMInstanceConfiguration
  private static java.util.Vector s_memberList =
      new java.util.Vector(ASM_CONFIG_MEMBER_COUNT);

  static
  {
    // The insertion order here is the order that getMemberEnum and print follow. INSTANCE and NODE
    // are stored lowercased while the rest are stored as declared, so every lookup against this
    // list must use equalsIgnoreCase.
    s_memberList.addElement(INSTANCE.toLowerCase());
    s_memberList.addElement(NODE.toLowerCase());
    s_memberList.addElement(ORACLE_HOME);
    s_memberList.addElement(START_OPTIONS);
    s_memberList.addElement(SPFILE);
    s_memberList.addElement(ENABLED);
    s_memberList.addElement(VERSION);
    s_memberList.addElement(ENVIRONMENT);
  }

  /**
   * Constructor
   * @param instance ASM instance name.
   * @param node node that ASM instance is configured to run
   * @param ohome ORACLE_HOME for ASM instance
   */
  public ASMInstanceConfiguration(String instance, String node, String ohome,
                                  String spfile, String startOpt,
                                  boolean  bEnabled, Version version, String[] env)
  {
    // Stores each argument reference as given, with no null checks or copying, so the caller's env
    // array stays shared with this object.
    m_instance = instance;
    m_node = node;
    m_oracleHome = ohome;
    m_spfile = spfile;
    m_startOpt = startOpt;
    m_bEnabled = bEnabled;
    m_version = version;
    m_env = env;
  }

  public String getInstance()
  {
    return m_instance;
  }

  public void setInstance( String instance )
  {
    m_instance = instance;
  }

  public String getNode()
  {
    return m_node;
  }

  public void setNode(String node)
  {
    m_node = node;
  }

  public String getOracleHome()
  {
    return m_oracleHome;
  }

  public void setOracleHome(String oracleHome)
  {
    m_oracleHome = oracleHome;
  }

  public String[] getEnv()
  {
    return m_env;
  }

  public void setEnv(String[] env)
  {
    m_env = env;
  }

  public String getStartOption()
  {
    return m_startOpt;
  }

  public void setStartOption(String startOpt)
  {
    m_startOpt = startOpt;
  }

  public String getSPFile()
  {
    return m_spfile;
  }

  public void setSPFile(String spfile)
  {
    m_spfile = spfile;
  }

  public void setEnabled(boolean bEnabled)
  {
    m_bEnabled = bEnabled;
  }

  public boolean isEnabled()
  {
    return m_bEnabled;
  }

  public Version getVersion()
  {
    return m_version;
  }

  public void setVersion(Version version)
  {
    m_version = version;
  }

  /**
   * return elements of ASM configuration
   */
  public static java.util.Enumeration getMemberEnum()
  {
    // Each call returns a new enumeration over the one static vector that all instances share.
    return s_memberList.elements();
  }

  /**
   * return sub keys of ASM configuration
   */
  public static java.util.Enumeration getSubKeyEnum()
  {
    // The capacity is the size minus the two skipped keys, so eight members leave room for six sub
    // keys.
    java.util.Vector vSubKeys = new java.util.Vector(s_memberList.size() - 2);

    // skip INSTANCE and NODE keys of the member list
    for (java.util.Enumeration e = s_memberList.elements(); e.hasMoreElements(); )
    {
      String key = (String) e.nextElement();
      // Compares ignoring case because the list holds lowercased INSTANCE and NODE values.
      if (!key.equalsIgnoreCase(INSTANCE) && !key.equalsIgnoreCase(NODE))
        vSubKeys.addElement(key);
    }
    return vSubKeys.elements();
  }


  /**
   * get the value of given member.
   * @param member Member name of ASM instance configuration 
   * @return Value of the given member.
   */
  public Object getValue(String member)
  {
    // A null member throws NullPointerException here. Matching ignores case, so "spfile" and
    // "SPFILE" both select m_spfile.
    if ( member.equalsIgnoreCase( INSTANCE) )
      return m_instance;
    else if ( member.equalsIgnoreCase( NODE ) )
      return m_node;
    else if ( member.equalsIgnoreCase( ORACLE_HOME ) )
      return m_oracleHome;
    else if ( member.equalsIgnoreCase( SPFILE ) )
      return m_spfile;
    else if ( member.equalsIgnoreCase( START_OPTIONS ) )
      return m_startOpt;
    else if ( member.equalsIgnoreCase( ENABLED ) )
      return new Boolean( m_bEnabled );
    else if ( member.equalsIgnoreCase( VERSION ) )
      return m_version;
    else if ( member.equalsIgnoreCase( ENVIRONMENT ) )
      return m_env;
    else
    {
      // Unknown names are traced and return null, which callers cannot tell apart from a member
      // whose field is null.
      Trace.out("getValue: Unknown ASM instance configuration member:" + member);
      return null;
    }
  }

  /**
   * set the value of given member.
   * @param member Member name of ASM instance configuration.
   * @param value Value of given member.
   */
  public void setValue(String member, Object value)
  {
    // An unknown member is ignored with no trace. The value must be of the member's type or the
    // cast throws ClassCastException, and a null value for ENABLED throws NullPointerException on
    // unboxing.
    if ( member.equalsIgnoreCase( INSTANCE) )
      setInstance( (String) value );
    else if ( member.equalsIgnoreCase( NODE ) )
      setNode( (String) value );
    else if ( member.equalsIgnoreCase( ORACLE_HOME ) )
      setOracleHome( (String) value );
    else if ( member.equalsIgnoreCase( SPFILE ) )
      setSPFile( (String) value );
    else if ( member.equalsIgnoreCase( START_OPTIONS ) )
      setStartOption( (String) value );
    else if ( member.equalsIgnoreCase( ENABLED ) )
      setEnabled( ( (Boolean) value).booleanValue() );
    else if ( member.equalsIgnoreCase( VERSION ) )
      setVersion( (Version) value );
    else if ( member.equalsIgnoreCase( ENVIRONMENT ) )
      setEnv( (String[])value );
  }

  /**
   * Print ASM instance configuration to trace file. 
   */
  public void print()
  {
    // Nothing is enumerated or formatted unless trace level 5 is enabled.
    if ( Trace.isLevelEnabled( 5 ))
    {
      for ( java.util.Enumeration e = getMemberEnum() ; e.hasMoreElements() ;)
      {
        String name = (String) e.nextElement();
        Object value = getValue(name);
        // Array values are printed one element per line. For example, an env of {"A=1","B=2"}
        // prints name[0]=A=1 and name[1]=B=2, where name is the ENVIRONMENT key. A null value
        // fails instanceof and goes to the plain name=value branch.
        if (value instanceof String[])
        {
          String[] env = (String[]) value;
          if (env == null)
            Trace.out(name+"="+env);
          else for (int i = 0; i < env.length; i++)
          {
            Trace.out(name+"["+i+"]="+env[i]);
          }
        }
        else
          Trace.out(name+"="+value);
      }
    }
  }
}
