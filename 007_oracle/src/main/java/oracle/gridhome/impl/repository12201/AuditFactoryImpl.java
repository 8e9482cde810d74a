/*
 * Manages audit records and the one stored maximum through a Repository that update(Repository)
 * can replace. Every query calls fetchAll, which loads all AuditImpl rows and sorts them by their
 * generated id, then filters in memory. store checks the internal id through that same scan,
 * persists the record, and trims only when a maximum row exists. storeMaxRecord and
 * updateMaxRecord create or change that row, and getMaxRecord requires it.
 */
package oracle.gridhome.impl.repository12201;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import oracle.cluster.resources.PrCgMsgID;
import oracle.gridhome.repository12201.Audit;
import oracle.gridhome.repository12201.AuditException;
import oracle.gridhome.repository12201.EntityAlreadyExistsException;
import oracle.gridhome.repository12201.EntityNotExistsException;
import oracle.gridhome.repository12201.Repository;
import oracle.gridhome.repository12201.RepositoryException;
import oracle.gridhome.resources.PrGrMsgID;
import oracle.ops.mgmt.trace.Trace;

/**
 * Builds, stores, fetches and deletes audit records through one Repository,
 * which update() can swap. The records are kept in the order of their ids;
 * when more than the maximum are stored the oldest go.
 */
public class AuditFactoryImpl
{
  /**
   * The maximum that storeMaxRecord stores.
   */
  public static final int DEFAULT_MAX_RECORD = 50000;

  /**
   * Every method uses this repository, including the maximum lookup, so a swap through update
   * affects all later calls.
   */
  private Repository m_rep;

  public AuditFactoryImpl(Repository rep)
  {
    m_rep = rep;
  }

  public void update(Repository rep)
  {
    m_rep = rep;
  }

  /**
   * @return a new record begun now
   */
  public Audit buildAudit(String internalID) throws AuditException
  {
    // Blank ids are rejected because store and fetchInternalID find records by this id.
    if (null == internalID || internalID.trim().length() == 0)
    {
      throw new AuditException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                               "GHRepos-buildAudit-error_1");
    }
    AuditImpl audit = new AuditImpl(internalID);
    // fetchByDate filters on this creation time, and delete(Date) depends on it.
    audit.setCreationTime(new Date());
    return audit;
  }

  public List<Audit> fetchAll() throws AuditException, RepositoryException
  {
    List<Audit> auditList = new ArrayList<Audit>();
    for (Object obj : m_rep.fetchAll("AuditImpl"))
      auditList.add((Audit)obj);
    // Sorting by id gives the oldest-first order that fetchByNumberOfRecords and the trimming in
    // store rely on. The repository's own order is not used.
    Collections.sort(auditList, new Comparator<Audit>() {
      public int compare(Audit a1, Audit a2)
      {
        return Integer.compare(a1.getId(), a2.getId());
      }
    });
    return auditList;
  }

  public Audit fetch(int recordId) throws AuditException, RepositoryException,
                                          EntityNotExistsException
  {
    try
    {
      return (Audit)m_rep.fetch(AuditImpl.class, recordId);
    }
    catch (EntityNotExistsException enee)
    {
      // Rewraps the error with the audit message and the requested id.
      throw new EntityNotExistsException(enee, PrGrMsgID.NO_SUCH_AUDIT, recordId);
    }
  }

  public Audit fetchInternalID(String internalID) throws AuditException,
                                                         RepositoryException,
                                                         EntityNotExistsException
  {
    // A linear scan over every record that returns the first record whose internal id matches.
    for (Audit audit : fetchAll())
    {
      if (internalID.equals(((AuditImpl)audit).getInternalID()))
        return audit;
    }
    throw new EntityNotExistsException(PrGrMsgID.NO_SUCH_AUDIT, internalID);
  }

  public List<Audit> fetchByOperation(String operation) throws AuditException,
                                                               RepositoryException
  {
    return fetchByOperationEntity(operation, null);
  }

  public List<Audit> fetchByEntity(String entity) throws AuditException, RepositoryException
  {
    return fetchByOperationEntity(null, entity);
  }

  /**
   * @param operation the operation, or null for any
   * @param entity the entity, or null for any
   */
  public List<Audit> fetchByOperationEntity(String operation, String entity)
    throws AuditException, RepositoryException
  {
    List<Audit> auditList = new ArrayList<Audit>();
    for (Audit audit : fetchAll())
    {
      // Operation and entity match ignoring case, while fetchByUser matches user and client
      // exactly.
      if ((operation == null || operation.equalsIgnoreCase(audit.getOperation())) &&
          (entity == null || entity.equalsIgnoreCase(audit.getEntity())))
        auditList.add(audit);
    }
    return auditList;
  }

  /**
   * @param user the user
   * @param client the client, or null for any
   */
  public List<Audit> fetchByUser(String user, String client) throws AuditException,
                                                                    RepositoryException
  {
    List<Audit> auditList = new ArrayList<Audit>();
    for (Audit audit : fetchAll())
    {
      // A null user matches any user, which is how fetchByClient reuses this method.
      if ((user == null || user.equals(audit.getUser())) &&
          (client == null || client.equals(audit.getClient())))
        auditList.add(audit);
    }
    return auditList;
  }

  public List<Audit> fetchByClient(String client) throws AuditException, RepositoryException
  {
    return fetchByUser(null, client);
  }

  /**
   * The records begun from the one date to the other, both included.
   */
  public List<Audit> fetchByDate(Date from, Date to) throws AuditException,
                                                            RepositoryException
  {
    List<Audit> auditList = new ArrayList<Audit>();
    for (Audit audit : fetchAll())
    {
      Date begun = audit.getCreationTime();
      // Both bounds are inclusive because only strictly earlier or strictly later times are
      // excluded. Records without a creation time are skipped.
      if (begun != null && !begun.before(from) && !begun.after(to))
        auditList.add(audit);
    }
    return auditList;
  }

  /**
   * The records begun up to the date (queryBeforeDate) or from it on.
   */
  public List<Audit> fetchByDate(Date date, boolean queryBeforeDate) throws AuditException,
                                                                            RepositoryException
  {
    List<Audit> auditList = new ArrayList<Audit>();
    for (Audit audit : fetchAll())
    {
      Date begun = audit.getCreationTime();
      // With queryBeforeDate true, a record begun exactly at the date is included, and
      // delete(Date) relies on this to remove records up to and including it.
      if (begun != null && (queryBeforeDate ? !begun.after(date) : !begun.before(date)))
        auditList.add(audit);
    }
    return auditList;
  }

  /**
   * The first (oldest, queryFirst) or the last records, as many as asked.
   */
  public List<Audit> fetchByNumberOfRecords(int numberOfRecords, boolean queryFirst)
    throws AuditException, RepositoryException
  {
    List<Audit> all = fetchAll();
    // The count is clamped between 0 and the list size. Asking for 10 of 4 records returns all 4,
    // and a negative count returns none.
    int n = Math.max(0, Math.min(numberOfRecords, all.size()));
    // Copied so the result is not a view of the sorted list. For 4 records and n = 2, the
    // last-records branch takes indexes 2 and 3.
    return new ArrayList<Audit>(queryFirst ? all.subList(0, n)
                                           : all.subList(all.size() - n, all.size()));
  }

  /**
   * Stores the record; the oldest records beyond the maximum (if one is
   * stored) are deleted.
   */
  public void store(Audit audit) throws AuditException, RepositoryException,
                                        EntityAlreadyExistsException
  {
    String internalID = ((AuditImpl)audit).getInternalID();
    try
    {
      // A not-found exception here is the normal path. Finding a record instead becomes an
      // already-exists error before anything is stored.
      fetchInternalID(internalID);
      throw new EntityAlreadyExistsException(PrGrMsgID.AUDIT_ALREADY_EXISTS, internalID);
    }
    catch (EntityNotExistsException enee)
    {
      Trace.out("Persisting audit record " + internalID);
    }
    m_rep.store(audit);
    // Without a stored maximum nothing is trimmed, so records keep growing until storeMaxRecord or
    // updateMaxRecord has run.
    AuditMaxRecordImpl max = fetchMaxRecord();
    if (max != null)
    {
      List<Audit> all = fetchAll();
      // Deletes the first size minus maximum records, which are the oldest by id. With a maximum
      // of 3 and 5 records, indexes 0 and 1 go. When the size is at or below the maximum, the
      // bound is zero or negative and nothing is deleted.
      for (int i = 0; i < all.size() - max.getMaxRecord(); i++)
        m_rep.delete(all.get(i));
    }
  }

  public void delete() throws AuditException, RepositoryException
  {
    for (Audit audit : fetchAll())
      m_rep.delete(audit);
  }

  public void delete(int recordId) throws AuditException, RepositoryException,
                                          EntityNotExistsException
  {
    m_rep.delete(fetch(recordId));
  }

  /**
   * Deletes the records begun up to the date.
   */
  public void delete(Date toDate) throws AuditException, RepositoryException
  {
    // Uses the inclusive before-date query, so a record begun exactly at toDate is deleted too.
    for (Audit audit : fetchByDate(toDate, true))
      m_rep.delete(audit);
  }

  public void update(Audit audit) throws AuditException, RepositoryException
  {
    m_rep.update(audit);
  }

  /**
   * Stores the default maximum, unless a maximum is stored already.
   */
  public void storeMaxRecord() throws AuditException, RepositoryException
  {
    // Checking first keeps an existing maximum, including one set by updateMaxRecord, from being
    // reset to the default. The catch also tolerates the repository reporting the row as already
    // present.
    if (fetchMaxRecord() != null)
      return;
    try
    {
      m_rep.store(new AuditMaxRecordImpl(DEFAULT_MAX_RECORD));
    }
    catch (EntityAlreadyExistsException eae)
    {
      Trace.out("Audit max record already exists in repository");
    }
  }

  public void updateMaxRecord(int limit) throws AuditException, RepositoryException
  {
    // A limit of 0 or less is rejected. With 0, the trim in store would delete every record.
    if (limit <= 0)
    {
      throw new AuditException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                               "GHRepos-updateMaxRecord-error_1");
    }
    AuditMaxRecordImpl max = fetchMaxRecord();
    // A missing row is replaced by a new one, which is then passed to update, not store.
    if (max == null)
      max = new AuditMaxRecordImpl(limit);
    max.setMaxRecord(limit);
    m_rep.update(max);
  }

  public int getMaxRecord() throws AuditException, RepositoryException
  {
    AuditMaxRecordImpl max = fetchMaxRecord();
    // store treats a missing row as no limit, but this method reports it as an error.
    if (max == null)
    {
      throw new AuditException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                               "GHRepos-getMaxRecord-error_1");
    }
    return max.getMaxRecord();
  }

  /**
   * Turns not-found into null so callers can tell "no maximum stored" apart from other repository
   * failures, which still propagate.
   */
  private AuditMaxRecordImpl fetchMaxRecord() throws RepositoryException
  {
    try
    {
      return (AuditMaxRecordImpl)m_rep.fetch(AuditMaxRecordImpl.class, AuditMaxRecordImpl.KEY);
    }
    catch (EntityNotExistsException enee)
    {
      return null;
    }
  }
}
