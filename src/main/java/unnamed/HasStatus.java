/*
 * Contract for objects that report their status as a single byte.
 */
package unnamed;

public interface HasStatus {
    byte getStatus();
}
