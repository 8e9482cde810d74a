package oracle.install.asm.util;

/**
 * A grid disk of a cell of the engineered storage, found through the cells' discovery strings (o/...).
 */
public class ExadataDisk extends Disk
{
  public ExadataDisk(String path, long size, DiskHeaderStatus headerStatus)
  {
    super(path, size, headerStatus);
  }
}
