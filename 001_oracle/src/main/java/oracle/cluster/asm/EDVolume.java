package oracle.cluster.asm;

import oracle.cluster.util.AlreadyAttachedException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotAttachedException;
import oracle.cluster.util.NotExistsException;

/**
 * An extreme database volume of a vault of the vault storage: made in the vault with a size, attached to the
 * cluster as a volume device that a file system can be made on.
 */
public interface EDVolume
{
  /** the name of the volume */
  public String getName();

  /** the vault that holds the volume */
  public String getVault();

  /** makes the volume in its vault with the size in megabytes */
  public void create(int sizeMB) throws AlreadyExistsException, VolumeException;

  /** attaches the volume to the cluster, which gives it its volume device */
  public void attach() throws AlreadyAttachedException, NotExistsException, VolumeException;

  /** the volume device of the attached volume */
  public String getVolumeDevice() throws NotAttachedException, VolumeException;

  /** removes the volume from its vault; an attached volume is refused */
  public void remove() throws AlreadyAttachedException, NotExistsException, VolumeException;
}
