package oracle.install.commons.util;

/**
 * How the application talks to its user: a window (GRAPHICAL), a terminal (TEXTUAL), a web
 * application, or not at all (NONE: silent; DESKTOP_NONE: silent but a desktop is at hand).
 */
public enum UIType
{
  GRAPHICAL,
  TEXTUAL,
  WEB_APP,
  DESKTOP_NONE,
  NONE;
}
