/*
 * A mapped superclass that gives each entity subclass the VERSION, CREATOR and CREATIONTIME
 * columns in its own table, plus an in-memory stored flag. RepositoryImpl sets that flag after a
 * commit or find and clears it after a delete. JPA never writes the flag.
 */
package oracle.gridhome.impl.repository12201;

import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import oracle.cluster.resources.PrCgMsgID;
import oracle.gridhome.repository12201.Store;
import oracle.gridhome.repository12201.StoreException;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.cluster.Version;

/**
 * What every stored entity keeps beside its own columns: the version of the
 * repository that wrote it, its creator and creation time. Whether the entity
 * is in the repository is not stored.
 */
@MappedSuperclass
public abstract class StoreImpl implements Store
{
  private static final long serialVersionUID = 1L;

  /**
   * The Version in string form, parsed back on each getVersion.
   */
  @Basic
  @Column(name="VERSION")
  private String m_version;

  @Basic
  @Column(name="CREATOR")
  private String m_creator;

  /**
   * TIMESTAMP keeps both date and time of day.
   */
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name="CREATIONTIME")
  private Date m_creationTime;

  /**
   * Not persisted, so a freshly loaded instance reads false until the repository marks it.
   */
  @Transient
  private boolean m_stored;

  @Override
  public Version getVersion() throws StoreException
  {
    // A null column reads as null; an unparsable one throws StoreException carrying the
    // ConfigurationException.
    if (m_version == null)
      return null;
    try
    {
      return Version.getVersion(m_version);
    }
    catch (ConfigurationException ce)
    {
      throw new StoreException(ce, PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                               "GHRepos-StoreImpl-getVersion-error_1");
    }
  }

  @Override
  public void setVersion(Version ver)
  {
    // Passing null clears the column.
    m_version = (ver == null) ? null : ver.toString();
  }

  @Override
  public String getCreator()
  {
    return m_creator;
  }

  @Override
  public void setCreator(String creator)
  {
    m_creator = creator;
  }

  @Override
  public void setCreationTime(Date date)
  {
    m_creationTime = date;
  }

  @Override
  public Date getCreationTime()
  {
    return m_creationTime;
  }

  @Override
  public void setStored(boolean isPresent)
  {
    m_stored = isPresent;
  }

  @Override
  public boolean isStored()
  {
    return m_stored;
  }
}
