package oracle.gridhome.repository12201;

import oracle.gridhome.impl.repository12201.ACEFactoryImpl;

/**
 * <p>
 * This is a singleton factory class for Access Control Entry.
 * Using this factory class one can create, store and
 * delete Access Control Entries.
 * </p>
 * 
 */

public class ACEFactory {

    /**
     * One instance is shared by every caller of getInstance; the private constructors stop any
     * other instance being made.
     */
    private static ACEFactory s_instance;
    /**
     * Despite the s_ prefix, this is an instance field. It lives on the single shared instance.
     */
    private ACEFactoryImpl s_factoryImpl;
    private Repository m_rep;

    /**
     * Constructing a ACEFactory not allowed
     *
     */
    private ACEFactory(){
    }

    /**
     * Constructing a ACEFactory
     * @param rep object of type Repository
     * @throws ACEException
     */
    private ACEFactory(Repository rep) throws ACEException{
        m_rep = rep;
        s_factoryImpl = new ACEFactoryImpl(rep);
    }

    /**
     * Get the ACEFactory instance
     * @param rep object of the repository
     * @return instance of the ACE Factory
     * @throws ACEException
     */
    public static ACEFactory getInstance(Repository rep)
    throws ACEException{
        // The first call builds the factory for rep. Later calls rebind the existing instance to
        // the new rep, so all holders of the factory use the repository passed last.
        if(s_instance == null){
            s_instance = new ACEFactory(rep);
        } else {
            s_instance.update(rep);
        }
        return s_instance;
    }

    /**
     * Updates the ACEFactory
     * @param rep
     */
    private void update(Repository rep){
        // m_rep and the implementation are rebound together so they never point at different
        // repositories.
        m_rep = rep;
        s_factoryImpl.update(rep);
    }

    /**
     * Creates an object of ACE and populates various attributes
     * @param name name of the ACE
     * @return An object of type ACE
     * @throws ACEException If there is an error creating the ACE
     */
    public ACE buildACE(String name)
    throws ACEException{
        return s_factoryImpl.buildACE(name);
    }

    /**
     * Stores the ACE entity
     * @param ACE object of ACE to be stored
     * @throws ACEException If various ACE specific errors occur
     * @throws RepositoryException If error occurs while persisting the Entity
     * @throws EntityAlreadyExistsException ACE Entity already exists
     */
    public void storeACE(ACE ACE)
            throws ACEException,
            RepositoryException,
            EntityAlreadyExistsException{
        s_factoryImpl.storeACE(ACE);
    }

    /**
     * Deletes the ACE entity
     * 
     * @param ACE object of ACE to be deleted.
     * @throws ACEException If various ACE specific errors occur
     * @throws RepositoryException If error occurs while persisting the Entity
     * @throws EntityNotExistsException ACE Entity does not exist
     */
    public void deleteACE(ACE ACE)
    throws ACEException,
    RepositoryException,
    EntityNotExistsException{
        s_factoryImpl.deleteACE(ACE);
    }
}
