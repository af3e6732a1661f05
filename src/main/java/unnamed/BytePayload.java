/*
 * Holds a byte array and copies out everything after its first 12 bytes.
 */
package unnamed;

public class BytePayload {
    public byte[] data;

    public BytePayload(byte[] data) {
        this.data = data;
    }

    public byte[] getPayload() {
        // Data shorter than 12 bytes gives a negative size and throws NegativeArraySizeException.
        byte[] result = new byte[(this.data.length - 12)];
        System.arraycopy(this.data, 12, result, 0, result.length);
        return result;
    }
}
