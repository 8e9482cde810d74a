package oracle.aurora.util;

/**
 * Sizes in bytes of the data of a JDK's VM (64 bits, compressed references): an object's header
 * is 12 bytes, an array's 16.
 */
class JDKRuntimeExtensions extends RuntimeExtensions {
  JDKRuntimeExtensions() {
    super(1, 1, 2, 2, 4, 8, 4, 8, 4, 12, 16);
  }
}
