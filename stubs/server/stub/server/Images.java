// Stand-in for the app's backend (not available): the PNGs it serves (solid-colour pictures, captcha text).
package stub.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Random;

import javax.imageio.ImageIO;

final class Images {
    // 5x7 digit glyphs, so the captcha needs no font installed on the host
    private static final String[] DIGITS = {
            "01110100011001110101110011000101110", "00100011000010000100001000010001110",
            "01110100010000100010001000100011111", "11110000010000101110000010000111110",
            "00010001100101010010111110001000010", "11111100001111000001000011000101110",
            "00110010001000011110100011000101110", "11111000010001000100010000100001000",
            "01110100011000101110100011000101110", "01110100011000101111000010001001100"};

    private Images() {
    }

    /** A solid-colour square whose colour follows from the name. */
    static byte[] solid(String name) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        return png(img);
    }

    /** The captcha text (digits) drawn on a light background with some noise lines. */
    static byte[] captcha(String text) {
        int scale = 4;
        BufferedImage img = new BufferedImage(20 + text.length() * 26, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Random r = new Random(text.hashCode());
        g.setColor(new Color(0xF2F4F8));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        for (int i = 0; i < 5; i++) {
            g.setColor(new Color(r.nextInt(0xffffff)).brighter());
            g.drawLine(r.nextInt(img.getWidth()), r.nextInt(44), r.nextInt(img.getWidth()), r.nextInt(44));
        }
        for (int c = 0; c < text.length(); c++) {
            String glyph = DIGITS[text.charAt(c) - '0'];
            int x0 = 10 + c * 26;
            int y0 = 4 + r.nextInt(6);
            g.setColor(new Color(r.nextInt(120), r.nextInt(120), 80 + r.nextInt(120)));
            for (int i = 0; i < 35; i++) {
                if (glyph.charAt(i) == '1') {
                    g.fillRect(x0 + (i % 5) * scale, y0 + (i / 5) * scale, scale, scale);
                }
            }
        }
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
