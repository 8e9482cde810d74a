package oracle.ops.verification.framework.engine.factory.data;

/**
 * The kinds of kernel of Oracle Linux a kernel version requirement names: the Unbreakable
 * Enterprise Kernel (its release carries "uek") and the Red Hat compatible kernel.
 */
public enum KernelType
{
  UEK, RHCK;
}
