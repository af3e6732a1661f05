package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * A QR code of a short text (the invite links behind ucp/task/qrcode and ucp/taskbox/qrcode), as
 * PNG bytes: byte mode, error correction level L, versions 1-5 (up to 106 bytes), mask 0.
 */
final class Qr {

    private static final int[] DATA_CODEWORDS = {0, 19, 34, 55, 80, 108};
    private static final int[] EC_CODEWORDS = {0, 7, 10, 15, 20, 26};

    private final int size;
    private final boolean[][] dark;
    private final boolean[][] function;

    private Qr(int version) {
        size = 17 + 4 * version;
        dark = new boolean[size][size];
        function = new boolean[size][size];
    }

    static byte[] png(String text) throws IOException {
        boolean[][] m = encode(text.getBytes(StandardCharsets.UTF_8));
        int scale = 8;
        int border = 4;
        int px = (m.length + 2 * border) * scale;
        BufferedImage img = new BufferedImage(px, px, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < px; y++) {
            for (int x = 0; x < px; x++) {
                int my = y / scale - border;
                int mx = x / scale - border;
                boolean on = my >= 0 && mx >= 0 && my < m.length && mx < m.length && m[my][mx];
                img.setRGB(x, y, on ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static boolean[][] encode(byte[] data) {
        int version = 1;
        while (version <= 5 && data.length + 2 > DATA_CODEWORDS[version]) {
            version++;
        }
        if (version > 5) {
            throw new IllegalArgumentException("text too long for a QR code here");
        }
        Qr q = new Qr(version);
        q.drawFunctionPatterns(version);
        byte[] codewords = q.codewords(data, version);
        q.placeData(codewords);
        return q.dark;
    }

    private void set(int x, int y, boolean on) {
        dark[y][x] = on;
        function[y][x] = true;
    }

    private void drawFunctionPatterns(int version) {
        for (int i = 0; i < size; i++) {
            set(6, i, i % 2 == 0);
            set(i, 6, i % 2 == 0);
        }
        finder(3, 3);
        finder(size - 4, 3);
        finder(3, size - 4);
        if (version >= 2) {
            int c = size - 7;
            for (int dy = -2; dy <= 2; dy++) {
                for (int dx = -2; dx <= 2; dx++) {
                    set(c + dx, c + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
                }
            }
        }
        formatBits();
    }

    private void finder(int cx, int cy) {
        for (int dy = -4; dy <= 4; dy++) {
            for (int dx = -4; dx <= 4; dx++) {
                int x = cx + dx;
                int y = cy + dy;
                if (x >= 0 && x < size && y >= 0 && y < size) {
                    int dist = Math.max(Math.abs(dx), Math.abs(dy));
                    set(x, y, dist != 2 && dist != 4);
                }
            }
        }
    }

    /** Level L (01) with mask 0, BCH-protected and XOR-masked, in both copies. */
    private void formatBits() {
        int data = 1 << 3;
        int rem = data;
        for (int i = 0; i < 10; i++) {
            rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        }
        int bits = ((data << 10) | rem) ^ 0x5412;
        for (int i = 0; i <= 5; i++) {
            set(8, i, bit(bits, i));
        }
        set(8, 7, bit(bits, 6));
        set(8, 8, bit(bits, 7));
        set(7, 8, bit(bits, 8));
        for (int i = 9; i < 15; i++) {
            set(14 - i, 8, bit(bits, i));
        }
        for (int i = 0; i < 8; i++) {
            set(size - 1 - i, 8, bit(bits, i));
        }
        for (int i = 8; i < 15; i++) {
            set(8, size - 15 + i, bit(bits, i));
        }
        set(8, size - 8, true);
    }

    private static boolean bit(int value, int i) {
        return ((value >>> i) & 1) != 0;
    }

    /** Mode, count, data, terminator and padding, then the Reed-Solomon codewords (one block). */
    private byte[] codewords(byte[] data, int version) {
        int capacity = DATA_CODEWORDS[version];
        byte[] out = new byte[capacity + EC_CODEWORDS[version]];
        int[] bitLen = {0};
        appendBits(out, bitLen, 0x4, 4);
        appendBits(out, bitLen, data.length, 8);
        for (byte b : data) {
            appendBits(out, bitLen, b & 0xff, 8);
        }
        appendBits(out, bitLen, 0, Math.min(4, capacity * 8 - bitLen[0]));
        bitLen[0] = (bitLen[0] + 7) / 8 * 8;
        for (int pad = 0xEC; bitLen[0] < capacity * 8; pad ^= 0xEC ^ 0x11) {
            appendBits(out, bitLen, pad, 8);
        }
        byte[] ec = reedSolomon(out, capacity, EC_CODEWORDS[version]);
        System.arraycopy(ec, 0, out, capacity, ec.length);
        return out;
    }

    private static void appendBits(byte[] out, int[] len, int value, int count) {
        for (int i = count - 1; i >= 0; i--) {
            if (((value >>> i) & 1) != 0) {
                out[len[0] >>> 3] |= (byte) (0x80 >>> (len[0] & 7));
            }
            len[0]++;
        }
    }

    private static int multiply(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
    }

    private static byte[] reedSolomon(byte[] data, int dataLen, int degree) {
        int[] gen = new int[degree];
        gen[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < degree; j++) {
                gen[j] = multiply(gen[j], root);
                if (j + 1 < degree) {
                    gen[j] ^= gen[j + 1];
                }
            }
            root = multiply(root, 0x02);
        }
        int[] rem = new int[degree];
        for (int i = 0; i < dataLen; i++) {
            int factor = (data[i] & 0xff) ^ rem[0];
            System.arraycopy(rem, 1, rem, 0, degree - 1);
            rem[degree - 1] = 0;
            for (int j = 0; j < degree; j++) {
                rem[j] ^= multiply(gen[j], factor);
            }
        }
        byte[] out = new byte[degree];
        for (int i = 0; i < degree; i++) {
            out[i] = (byte) rem[i];
        }
        return out;
    }

    /** The zigzag placement of the codewords, then mask 0 ((x + y) even is flipped). */
    private void placeData(byte[] codewords) {
        int i = 0;
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) {
                right = 5;
            }
            for (int vert = 0; vert < size; vert++) {
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    boolean upward = ((right + 1) & 2) == 0;
                    int y = upward ? size - 1 - vert : vert;
                    if (!function[y][x] && i < codewords.length * 8) {
                        dark[y][x] = bit(codewords[i >>> 3], 7 - (i & 7));
                        i++;
                    }
                }
            }
        }
        // The mask is fixed here, while the QR standard has an encoder score all eight masks by
        // its penalty rules and keep the lowest. A reader still decodes the symbol, because
        // formatBits writes mask 0 into the format information and the reader undoes whichever
        // mask it names.
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                if (!function[y][x] && (x + y) % 2 == 0) {
                    dark[y][x] = !dark[y][x];
                }
            }
        }
    }
}
