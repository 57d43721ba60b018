// Replacement of the app's shop server (a stand-in), for tests and the start: its generated pictures and their average hash.
package shopserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Random;
import javax.imageio.ImageIO;

final class Pics {
    /** A 64x64 picture of 8x8 cells, two shades of one hue, its pattern derived from the name. */
    static BufferedImage draw(String name) {
        long bits = new Random(name.hashCode()).nextLong();
        float hue = (name.hashCode() & 255) / 255f;
        BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64; i++) {
            int rgb = ((bits >>> i) & 1) == 1 ? Color.HSBtoRGB(hue, .6f, .4f) : Color.HSBtoRGB(hue, .3f, .95f);
            for (int y = 0; y < 8; y++) for (int x = 0; x < 8; x++) im.setRGB(i % 8 * 8 + x, i / 8 * 8 + y, rgb);
        }
        return im;
    }

    static byte[] png(String name) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(draw(name), "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Average hash: the picture's luminance on an 8x8 grid, one bit per cell brighter than the mean. */
    static long hash(BufferedImage im) {
        double[] sum = new double[64];
        int[] n = new int[64];
        int w = im.getWidth(), h = im.getHeight();
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int p = im.getRGB(x, y), c = y * 8 / h * 8 + x * 8 / w;
                sum[c] += (p >> 16 & 255) * .299 + (p >> 8 & 255) * .587 + (p & 255) * .114;
                n[c]++;
            }
        double mean = 0;
        for (int i = 0; i < 64; i++) mean += (sum[i] /= Math.max(1, n[i])) / 64;
        long bits = 0;
        for (int i = 0; i < 64; i++) if (sum[i] > mean) bits |= 1L << i;
        return bits;
    }

    /** 1 for the same hash, 0 for an unrelated one (half the bits differ) or worse. */
    static double score(long a, long b) {
        return Math.max(0, 1 - Long.bitCount(a ^ b) / 32.0);
    }
}
