package oracle.ops.verification.framework.engine.factory.data;

/**
 * The kinds of kernel of the vendor's Linux a kernel version requirement names: the vendor's own
 * enterprise kernel (its release carries "uek") and the Red Hat compatible kernel.
 */
public enum KernelType
{
  UEK, RHCK;
}
