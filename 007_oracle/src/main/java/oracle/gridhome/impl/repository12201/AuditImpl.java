/*
 * JPA entity for one audit record. The id is generated on persist and the internal id column is
 * unique; AuditFactoryImpl sorts records by the id and detects duplicates by the internal id. The
 * command-line arguments are stored as name/value rows in their own table and loaded eagerly with
 * the record. They are copied on read and on write, so callers never share the persisted map.
 */
package oracle.gridhome.impl.repository12201;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Basic;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MapKeyColumn;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import oracle.gridhome.repository12201.Audit;

/**
 * One audit record: an operation on an entity, the command line and its
 * arguments, who ran it from where, its exit value, and when it began (the
 * creation time) and ended. The record id is given when it is stored; the
 * internal id is the caller's. Maps to table AUDITS.
 */
@Entity
@Table(name="AUDITS")
public class AuditImpl extends StoreImpl implements Audit
{
  /**
   * Stays 0 until the provider assigns a value when the record is persisted. toString and the
   * sorting in AuditFactoryImpl read it.
   */
  @Id
  @GeneratedValue
  @Column(name="ID")
  private int m_id;

  @Basic
  @Column(name="INTERNALID", unique=true)
  private String m_internalID;

  @Basic
  @Column(name="OPERATION")
  private String m_operation;

  @Basic
  @Column(name="ENTITY")
  private String m_entity;

  @ElementCollection(fetch = FetchType.EAGER)
  @CollectionTable(name="AUDITCLIARGS")
  @MapKeyColumn(name="ARGNAME")
  @Column(name="ARGVALUE")
  private Map<String, String> m_cliArgs = new HashMap<String, String>();

  @Basic
  @Column(name="CLI", length=4000)
  private String m_cli;

  @Basic
  @Column(name="USERNAME")
  private String m_user;

  @Basic
  @Column(name="NODENAME")
  private String m_nodeName;

  @Basic
  @Column(name="CLIENT")
  private String m_client;

  @Basic
  @Column(name="EXITVALUE")
  private String m_exitValue;

  /**
   * Kept as a full timestamp. Only the end time is a field of this class; the begin time is read
   * through the creation-time accessors.
   */
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name="DATEEND")
  private Date m_dateEnd;

  /**
   * default constructor for JPA.
   */
  public AuditImpl()
  {
  }

  public AuditImpl(String internalID)
  {
    m_internalID = internalID;
  }

  @Override
  public int getId()
  {
    return m_id;
  }

  public String getInternalID()
  {
    return m_internalID;
  }

  @Override
  public String getOperation()
  {
    return m_operation;
  }

  @Override
  public void setOperation(String operation)
  {
    m_operation = operation;
  }

  @Override
  public String getEntity()
  {
    return m_entity;
  }

  @Override
  public void setEntity(String entity)
  {
    m_entity = entity;
  }

  @Override
  public Map<String, String> getCliArgs()
  {
    // Returns a copy, so a caller's changes do not reach the stored arguments unless passed back
    // through setCliArgs.
    return new HashMap<String, String>(m_cliArgs);
  }

  @Override
  public void setCliArgs(Map<String, String> cliArgs)
  {
    // Replaces all arguments, and a null map simply leaves them cleared.
    m_cliArgs.clear();
    if (cliArgs != null)
      m_cliArgs.putAll(cliArgs);
  }

  @Override
  public String getCli()
  {
    return m_cli;
  }

  @Override
  public void setCli(String cli)
  {
    m_cli = cli;
  }

  @Override
  public String getUser()
  {
    return m_user;
  }

  @Override
  public void setUser(String user)
  {
    m_user = user;
  }

  @Override
  public String getNodeName()
  {
    return m_nodeName;
  }

  @Override
  public void setNodeName(String nodeName)
  {
    m_nodeName = nodeName;
  }

  @Override
  public String getClient()
  {
    return m_client;
  }

  @Override
  public void setClient(String clientNodeName)
  {
    m_client = clientNodeName;
  }

  @Override
  public String getExitValue()
  {
    return m_exitValue;
  }

  @Override
  public void setExitValue(String exitValue)
  {
    m_exitValue = exitValue;
  }

  @Override
  public Date getDateEnd()
  {
    return m_dateEnd;
  }

  @Override
  public void setDateEnd(Date dateEnd)
  {
    m_dateEnd = dateEnd;
  }

  @Override
  public String toString()
  {
    // Example: id 7, operation add, entity image, user u1, exit value 0 give 7:add:image:u1:0.
    // Null fields print as null.
    return m_id + ":" + m_operation + ":" + m_entity + ":" + m_user + ":" + m_exitValue;
  }
}
