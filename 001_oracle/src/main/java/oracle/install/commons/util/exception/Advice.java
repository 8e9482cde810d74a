package oracle.install.commons.util.exception;

import oracle.install.commons.util.Option;

/**
 * What the user (or, in a silent session, the severity of the messages) decides after an error
 * has been shown: go on, step back to the screen, or abort the session.
 */
public enum Advice implements Option
{
  CONTINUE,
  WITHDRAW,
  ABORT;
}
