package oracle.gridhome.repository12201;

import java.util.Date;
import java.util.List;

import oracle.gridhome.impl.repository12201.AuditFactoryImpl;

/**
 * <p>
 * This is a singleton factory class for Audit(s) in the GridHome repository.
 * </p>
 *
 * @see Audit
 * 
 */


public class AuditFactory {

    /**
     * Shared by all callers; the private constructors allow no other instance.
     */
    private static AuditFactory s_instance;
    private AuditFactoryImpl s_factoryImpl;

    /**
     * Constructing a AuditFactory
     *
     */

    private AuditFactory(){
    }

    /**
     * Constructing a AuditFactory
     * @param rep Object of Repository
     * @throws AuditException
     */
    private AuditFactory(Repository rep) throws AuditException{
        s_factoryImpl = new AuditFactoryImpl(rep);
    }

    /**
     * Returns the factory instance, creating it if none exists
     * @param rep Object of Repository type
     * @return AuditFactory
     */
    public static AuditFactory getInstance(Repository rep)
        throws AuditException{
        // The first call builds the factory for rep. Every later call rebinds the same instance to
        // rep, so the repository passed last wins for all holders of the factory.
        if(s_instance == null){
            s_instance = new AuditFactory(rep);
        } else {
            s_instance.update(rep);
        }
        return s_instance;
    }

    /**
     * This routine updates the factory
     * @param rep Object of Repository type
     */
    private void update(Repository rep){
        // Only the implementation holds the repository; this class keeps no repository field of
        // its own.
        s_factoryImpl.update(rep);
    }

    /**
     * Build a Audit with resource name as internalID.
     *
     * @param internalID an unique ID associated with the resource
     * @return Audit
     * @throws AuditException
     */
    public Audit buildAudit(String internalID)
        throws AuditException{
        // Builds the Audit keyed by internalID. This only builds the object; it is persisted by a
        // separate call to store.
        return s_factoryImpl.buildAudit(internalID);
    }

    /**
     * Fetch all the Audit's
     *
     * @return A List<Audit> object consisting of all Audit's
     * or an empty list
     * @throws AuditException
     * @throws RepositoryException
     */
    public List<Audit> fetchAll()
      throws AuditException,
             RepositoryException{
        // Per the contract, an empty repository gives an empty list rather than null.
        return s_factoryImpl.fetchAll();
    }

    /**
     * Fetch the Audit record by id
     *
     * @param recordId Audit record number
     * @return The Audit record identified by id
     * @throws AuditException
     * @throws RepositoryException
     * @throws EntityNotExistsException Record does not exist
     */
    public Audit fetch(int recordId)
      throws AuditException,
             RepositoryException,
             EntityNotExistsException{
        // Looks up by the numeric record id from getId. A missing id raises
        // EntityNotExistsException rather than returning null.
        return s_factoryImpl.fetch(recordId);
    }

    /**
     * Fetch the Audit record by internal_id
     *
     * @param internalID an unique ID associated with the resource
     * @return Audit Fetch the Audit identified by the given internalID
     * @throws AuditException
     * @throws RepositoryException
     * @throws EntityNotExistsException Record does not exist
     */
    public Audit fetchInternalID(String internalID)
      throws AuditException,
             RepositoryException,
             EntityNotExistsException{
        // Looks up by the internal id given to buildAudit, not by the numeric record id.
        return s_factoryImpl.fetchInternalID(internalID);
    }

    /**
     * Fetch list of Audit's by operation
     *
     * @param operation The operation related to the fetching
     * @return a List<Audit> object consisting of all Audit's that
     * correspond to a given operation
     * @throws AuditException
     * @throws RepositoryException
     */
    public List<Audit> fetchByOperation(String operation)
            throws AuditException,
                   RepositoryException{
        return s_factoryImpl.fetchByOperation(operation);
    }

    /**
     * Fetch list of Audit's by entity
     *
     * @param entity entity whose audit details are being fetched
     * @return a List<Audit> object consisting of all Audit's that
     *  correspond to an entity
     * @throws AuditException
     * @throws RepositoryException
     */
    public List<Audit> fetchByEntity(String entity)
            throws AuditException,
                   RepositoryException{
        return s_factoryImpl.fetchByEntity(entity);
    }

    /**
     * Fetch all the Audit details for a given entity
     * and operation.
     *
     * @param operation operation name whose audit details are being fetched
     * @param entity entity whose audit details are being fetched
     * @return return List<Audit> of audit details based on the operation
     *       and the entity
     * @throws AuditException
     * @throws RepositoryException
     */
    public List<Audit> fetchByOperationEntity(String operation,
                                              String entity)
                throws AuditException,
                RepositoryException{
        // Both operation and entity are criteria here, unlike fetchByOperation and fetchByEntity,
        // which take one each.
        return s_factoryImpl.fetchByOperationEntity(operation, entity);
    }

    /**
     * Fetch all the list of audit details for a given user
     * and client.
     *
     * @param user user details of the audit to be fetched
     * @param client node on which the operation was executed
     * @return return List<Audit> of audit details based on the user
     *       and the client
     * @throws AuditException
     * @throws RepositoryException
     */
    public List<Audit> fetchByUser(String user, String client)
                 throws AuditException,
                RepositoryException{
        // Both user and client are criteria. fetchByClient is the client-only variant.
        return s_factoryImpl.fetchByUser(user, client);
    }

    /**
     * Fetch list of audit details by client
     *
     * @param client node on which the operation was executed
     * @return return List<Audit> of audit details based on the client
     * @throws AuditException
     * @throws RepositoryException
     */
    public List<Audit> fetchByClient(String client)
                throws AuditException,
                       RepositoryException{
        return s_factoryImpl.fetchByClient(client);
    }

    /**
     * Fetch list of audit details based on date
     *
     * @param from start date of the querying
     * @param to end date of the querying
     * @return return List<Audit> of audit details within the dates
     * @throws AuditException
     * @throws RepositoryException
     */
    public List<Audit> fetchByDate(Date from, Date to)
             throws AuditException,
                    RepositoryException{
        // Returns the records that fall between from and to.
        return s_factoryImpl.fetchByDate(from,to);
    }

    /**
     * Fetch list of audit details before or after the given date
     *
     * @param date till or starting date of the audit details to be fetched
     * @param queryBeforeDate boolean value to decide whether it should be till
     *  or from
     * @return return List<Audit> of audit details based on the date
     * @throws AuditException
     * @throws RepositoryException
     */
    public List<Audit> fetchByDate(Date date, boolean queryBeforeDate)
             throws AuditException,
                    RepositoryException{
        // queryBeforeDate selects records up to date when true and records from date onward when
        // false.
        return s_factoryImpl.fetchByDate(date, queryBeforeDate);
    }

    /**
     * Fetch list of audit details based on the number of records specified.
     *
     * @param numberOfRecords number of records of audit details to be fetched
     * @param queryFirst boolean value to decide which records are fetched
     * @return return List<Audit> of audit details based on the limit
     * @throws AuditException
     * @throws RepositoryException
     */
    public List<Audit> fetchByNumberOfRecords(int numberOfRecords,
                                              boolean queryFirst)
             throws AuditException,
                    RepositoryException{
        // queryFirst chooses which end of the records the limit of numberOfRecords is taken from.
        return s_factoryImpl.fetchByNumberOfRecords(numberOfRecords, queryFirst);
    }

    /**
     * Store this audit in the repository.
     *
     */
    public void store(Audit audit)
        throws AuditException,
               RepositoryException,
               EntityAlreadyExistsException{
        // A record already present raises EntityAlreadyExistsException; store does not overwrite
        // it.
        s_factoryImpl.store(audit);
    }


    /**
     * Delete all audit details from the audit table.
     *
     * @throws AuditException
     * @throws RepositoryException
     */
    public void delete()
           throws AuditException,
           RepositoryException{
        // Removes every audit record, with no filter. The overloads below limit the deletion by id
        // or date.
        s_factoryImpl.delete();
    }

    /**
     * Delete audit details based on the record number
     *
     * @param recordId record Id for which the audit details
     *    are to be deleted
     * @throws AuditException
     * @throws RepositoryException
     * @throws EntityNotExistsException if given record number does not
     *  exists in audit table
     */
    public void delete(int recordId) 
        throws AuditException,
               RepositoryException,
               EntityNotExistsException{
        // Deletes one record by its numeric id. An unknown id raises EntityNotExistsException.
        s_factoryImpl.delete(recordId);
    }

    /**
     * Delete audit details available till the date specified
     *
     * @throws AuditException
     * @throws RepositoryException
     */
    public void delete(Date toDate)
            throws AuditException,
            RepositoryException{
        // Removes the records up to toDate.
        s_factoryImpl.delete(toDate);
    }

    /**
     * Update Audit content in the table by its record id
     *
     * @param audit object of Audit to be updated to the repository
     * @throws AuditException
     * @throws RepositoryException
     */
    public void update(Audit audit)
        throws AuditException,
               RepositoryException {
        // This public overload writes an Audit back by its record id. It is not the private
        // update(Repository), which rebinds the factory.
        s_factoryImpl.update(audit);
    }

    /**
     * Stores the max record
     * @throws AuditException
     * @throws RepositoryException
     */
    public void storeMaxRecord()
        throws AuditException,
               RepositoryException {
        // Persists the maximum-record setting; updateMaxRecord changes it and getMaxRecord reads
        // it.
        s_factoryImpl.storeMaxRecord();
    }

    /**
     * Updates the max record
     * @param limit maximum limit of the available record to be stored
     * @throws AuditException
     * @throws RepositoryException
     */
    public void updateMaxRecord(int limit)
        throws AuditException,
               RepositoryException {
        // limit becomes the maximum number of audit records kept.
        s_factoryImpl.updateMaxRecord(limit);
    }

    /**
     * Returns the maximum record
     * @return Returns maximum number of records available
     * @throws AuditException
     * @throws RepositoryException
     */
    public int getMaxRecord()
             throws AuditException,
                    RepositoryException {
        // Reads back the limit last set through updateMaxRecord or storeMaxRecord.
        return s_factoryImpl.getMaxRecord();
    }
}
