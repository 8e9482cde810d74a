package oracle.gridhome.repository12201;

import java.util.List;

/**
 * <p>
 * This class describes Holder tier in the GridHome repository.
 * Extends Store since Structural metadata like Images and Image
 * series which are holders needs to be persisted to repository.
 * </p>
 *
 * 
 */

public interface Holder
    extends Store {

    /**
     * Sets the holder type
     *
     * @param holderType The holder type for the hold object
     */
    public void setHolderType(HolderType holderType);

    /**
     * Fetch the holder type name.
     *
     * @return holderTypeName the name of the holder type
     * @throws HolderException
     */
    public HolderType getHolderType() throws HolderException;

    /**
     * Sets the Access Control entries list for the Holder.
     * @param aceList List of ACE's which are set for this holder
     */
    public void setACEList(List<ACE> aceList);

    /**
     * Returns the Access Control Entry List
     * @return List of ACEs
     * @throws ACEException
     */
    public List<ACE> getACEList() throws ACEException;

    /**
     * Returns a String representation of the Holder.
     *
     * @return a String representation of the Holder.
     */
    @Override
    public String toString();

}
