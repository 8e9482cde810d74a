package oracle.install.commons.util.progress;

/**
 * A job that checks, before it does its work (and again before a retry), that what it needs is in
 * place, its findings becoming its status messages.
 */
public interface Conditional
{
  void check();
}
