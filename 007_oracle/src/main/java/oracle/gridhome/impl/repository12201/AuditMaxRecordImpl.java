/*
 * JPA entity whose one row, keyed by a fixed name, holds the record limit that AuditFactoryImpl
 * reads when trimming old audit records and writes through its storeMaxRecord and updateMaxRecord.
 */
package oracle.gridhome.impl.repository12201;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The most audit records the repository keeps (one row, AUDITMAXRECORD).
 */
@Entity
@Table(name="AUDITMAXRECORD")
public class AuditMaxRecordImpl extends StoreImpl
{
  /**
   * Every instance starts with this key, so each store, update or fetch targets the same row.
   */
  static final String KEY = "MAXRECORD";

  @Id
  @Column(name="NAME")
  private String m_name = KEY;

  @Basic
  @Column(name="MAXRECORD")
  private int m_maxRecord;

  /**
   * default constructor for JPA.
   */
  public AuditMaxRecordImpl()
  {
  }

  AuditMaxRecordImpl(int maxRecord)
  {
    m_maxRecord = maxRecord;
  }

  int getMaxRecord()
  {
    return m_maxRecord;
  }

  void setMaxRecord(int maxRecord)
  {
    m_maxRecord = maxRecord;
  }
}
