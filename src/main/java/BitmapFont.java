import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Fixed-width font drawn from a glyph image. The font file holds three lines:
 * the glyph image's name, the cell width and the cell height. The image holds
 * the printable ASCII characters 32 to 126 in one row of equal cells, white on
 * transparent.
 */
public final class BitmapFont {
  /**
   * First and last character in the glyph image.
   */
  private static final int FIRST = 32;
  private static final int LAST  = 126;
  /**
   * Size of one glyph cell in pixels.
   */
  public int               cellWidth;
  public int               cellHeight;
  /**
   * Pixels of the glyph image, ARGB, one row after the other.
   */
  private int[]            pixels;
  /**
   * Width of the glyph image.
   */
  private int              imageWidth;
  /**
   * The glyph image in each colour drawn so far, by ARGB colour.
   */
  private Hashtable        coloured;

  /**
   * Loads a font.
   * 
   * @param name Resource name of the font file, e.g. "/small.fnt".
   */
  public BitmapFont(final String name) {
    this.coloured = new Hashtable();
    try {
      final String[] fields = new String[3];
      final InputStream in = BitmapFont.class.getResourceAsStream(name);
      if (in == null) {
        throw new IOException("Font not found: " + name);
      }
      final StringBuffer field = new StringBuffer();
      int count = 0;
      int c = in.read();
      while (count < 3) {
        if (c == -1 || c == '\n' || c == '\r') {
          if (field.length() > 0) {
            fields[count++] = field.toString().trim();
            field.setLength(0);
          }
          if (c == -1) {
            break;
          }
        } else {
          field.append((char) c);
        }
        c = in.read();
      }
      in.close();
      if (count < 3) {
        throw new IOException("Bad font file: " + name);
      }
      this.cellWidth = Integer.parseInt(fields[1]);
      this.cellHeight = Integer.parseInt(fields[2]);
      final Image image = Image.createImage(fields[0]);
      this.imageWidth = image.getWidth();
      this.pixels = new int[this.imageWidth * image.getHeight()];
      image.getRGB(this.pixels, 0, this.imageWidth, 0, 0, this.imageWidth, image.getHeight());
    } catch (final IOException ioe) {
      ioe.printStackTrace();
    }
  }

  /**
   * Draws a text with its top-left corner at x, y.
   * 
   * @param text Text to draw.
   * @param x Left edge.
   * @param y Top edge.
   * @param color ARGB colour of the glyphs.
   * @param g Graphics to draw on.
   */
  public final void drawString(final String text, final int x, final int y, final int color,
      final Graphics g) {
    final Integer key = new Integer(color);
    Image strip = (Image) this.coloured.get(key);
    if (strip == null) {
      final int[] argb = new int[this.pixels.length];
      for (int i = 0; i < argb.length; i++) {
        // The glyph's own alpha scales the alpha of the colour given.
        argb[i] = ((((color >>> 24) * (this.pixels[i] >>> 24)) / 255) << 24)
            | (color & 0x00FFFFFF);
      }
      strip = Image.createRGBImage(argb, this.imageWidth, argb.length / this.imageWidth, true);
      this.coloured.put(key, strip);
    }
    final int clipX = g.getClipX();
    final int clipY = g.getClipY();
    final int clipWidth = g.getClipWidth();
    final int clipHeight = g.getClipHeight();
    for (int i = 0; i < text.length(); i++) {
      final int c = text.charAt(i);
      if (c <= FIRST || c > LAST) {
        continue;
      }
      // The glyph's cell of the strip shows through a clip window inside the current clip.
      final int cellX = x + i * this.cellWidth;
      g.clipRect(cellX, y, this.cellWidth, this.cellHeight);
      g.drawImage(strip, cellX - (c - FIRST) * this.cellWidth, y, Graphics.LEFT | Graphics.TOP);
      g.setClip(clipX, clipY, clipWidth, clipHeight);
    }
  }
}
