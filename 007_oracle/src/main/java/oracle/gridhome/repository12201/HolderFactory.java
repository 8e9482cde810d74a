package oracle.gridhome.repository12201;

import java.util.List;

import oracle.gridhome.impl.repository12201.HolderFactoryImpl;

/**
 * <p>
 * This is a singleton factory class for Holder in repository.
 * Using this factory class one can create, store, fetch and
 * update as well as delete holder objects.
 * </p>
 *
 * 
 */

public class HolderFactory {

    /**
     * Shared by all callers; the private constructors allow no other instance.
     */
    private static HolderFactory s_instance;
    /**
     * Despite the s_ prefix, this is an instance field on the single shared instance.
     */
    private HolderFactoryImpl s_factoryImpl;
    private Repository m_rep;

    /**
     * Constructing a HolderFactory not allowed
     */
    private HolderFactory(){
    }

    /**
     * Constructor for the HolderFactory
     * @param rep object of type Repository
     * @throws HolderException
     */
    private HolderFactory(Repository rep) throws HolderException{
        m_rep = rep;
        s_factoryImpl = new HolderFactoryImpl(rep);
    }

    /**
     * Returns the holder factory instance, creating it if none exists
     *
     * @param rep The Repository singleton instance
     * @return instance of the Holder Factory
     * @throws HolderException
     */
    public static HolderFactory getInstance(Repository rep)
            throws HolderException{
        // The first call builds the factory for rep. Later calls rebind the existing instance, so
        // the repository passed last applies to every holder of the factory.
        if(s_instance == null){
            s_instance = new HolderFactory(rep);
        } else {
            s_instance.update(rep);
        }
        return s_instance;
    }

    /**
     * Updates the factory with the given repository
     * @param rep object of type Repository
     */
    private void update(Repository rep){
        // m_rep and the implementation are updated together to stay on the same repository.
        m_rep = rep;
        s_factoryImpl.update(rep);
    }

    /**
     * Creates an object of Holder based on the holder type
     * provided by the user.
     * @param name for example HolderType.IMAGESERIES,
     *   HolderType.IMAGE etc.
     * @return object of Holder class
     * @throws HolderException
     */
    public Holder buildHolder(HolderType name)
            throws HolderException{
        // Only builds the object; storeHolder persists it.
        return s_factoryImpl.buildHolder(name);
    }

    /**
     * Store the holders in the repository.
     * @param hld Holder object to be stored   
     * @throws HolderException
     * @throws RepositoryException
     * @throws EntityAlreadyExistsException
     */
    public void storeHolder(Holder hld)
            throws HolderException,
            RepositoryException,
            EntityAlreadyExistsException{
        // An existing holder raises EntityAlreadyExistsException instead of being overwritten. Use
        // updateHolder to change it.
        s_factoryImpl.storeHolder(hld);
    }

    /**
     * Fetches holder from the repository
     *
     * @param holderName The holder type of the holder to be retrieved
     * @return Holder 
     * @throws HolderException
     * @throws RepositoryException
     * @throws EntityNotExistsException
     */
    public Holder fetchHolder(HolderType holderName)
            throws HolderException,
            RepositoryException,
            EntityNotExistsException{
        // Holders are looked up by their HolderType, not by a name string. A missing one raises
        // EntityNotExistsException.
        return s_factoryImpl.fetchHolder(holderName);
    }

    /**
     * Delete holders from the repository
     * @param holderName holder type of the holder that needs to be deleted
     * @throws HolderException
     * @throws RepositoryException
     * @throws EntityNotExistsException
     */
    public void deleteHolder(HolderType holderName)
            throws HolderException,
            RepositoryException,
            EntityNotExistsException{
        // Deletes by HolderType. A missing holder raises EntityNotExistsException.
        s_factoryImpl.deleteHolder(holderName);
    }

    /**
     * Updates the holder details in the repository
     * @param holder object of holder to be updated
     * @throws HolderException
     * @throws RepositoryException     
     */
    public void updateHolder(Holder holder)
            throws HolderException,
            RepositoryException{
        s_factoryImpl.updateHolder(holder);
    }

    /**
     * Fetch all the Hold object's
     *
     * @return A List<Holder> object consisting of all Hold objects found in the
     * repository.
     * @throws HolderException
     * @throws RepositoryException
     */
    public List<Holder> fetchAllHolders()
            throws HolderException,
            RepositoryException{
        return s_factoryImpl.fetchAllHolders();
    }

    /**
     * Stores all the built-in Hold objects in the repository.
     * @throws HolderException
     * @throws ACEException
     * @throws RoleException
     * @throws RepositoryException
     */
    public void storeBuiltInHolders()
            throws HolderException,
                ACEException,
                RoleException,
                RepositoryException{
        // May also fail with ACEException or RoleException, because the built-in holders involve
        // access control entries and roles.
        s_factoryImpl.storeBuiltInHolders();
    }
}
