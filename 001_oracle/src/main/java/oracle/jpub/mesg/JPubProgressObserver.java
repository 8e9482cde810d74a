/*
 * Prints each progress report to standard output as an integer percentage, which stays 0 when
 * total is not positive, followed by the raw counts, the message and the name.
 */
package oracle.jpub.mesg;

public class JPubProgressObserver implements ProgressObserver
{
  public void observe(int current, int total, String message, String name) {
	int progress = 0;
	if (total > 0) {
		progress = (current*100)/total;
	}
    System.out.println("" + progress + "%\t " + total + "\t" + current + "\t" + message + "\t" + name );
  }
}
