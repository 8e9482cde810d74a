package oracle.jpub.mesg;

/**
 * Reports the progress of a publishing run to the observers added to it.
 */
public interface ProgressMaker
{
  public void addProgressObserver(ProgressObserver progressObserver);

  public void updateProgress(int percent, String subject);
}
