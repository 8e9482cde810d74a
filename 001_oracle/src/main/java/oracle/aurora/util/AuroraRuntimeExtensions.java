package oracle.aurora.util;

/**
 * Sizes in bytes of the data of the database's Java VM (64 bits, full references): an object's
 * header is 16 bytes, an array's 24.
 */
class AuroraRuntimeExtensions extends RuntimeExtensions {
  AuroraRuntimeExtensions() {
    super(1, 1, 2, 2, 4, 8, 4, 8, 8, 16, 24);
  }
}
