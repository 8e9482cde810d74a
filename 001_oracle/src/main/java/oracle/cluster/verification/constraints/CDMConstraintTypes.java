package oracle.cluster.verification.constraints;

/**
 * The names of the constraints of the verification data: the memory a requirement steps on
 * (physical or available memory, swap, the kernel's shmmax) and the soft and hard shell limits.
 */
public class CDMConstraintTypes
{
  public static final String PHYSICAL_MEMORY = "PHYSICAL_MEMORY";
  public static final String AVAILABLE_MEMORY = "AVAILABLE_MEMORY";
  public static final String SWAP_SIZE = "SWAP_SIZE";
  public static final String SHMMAX = "SHMMAX";
  public static final String SOFTLIMIT = "SOFTLIMIT";
  public static final String HARDLIMIT = "HARDLIMIT";
}
