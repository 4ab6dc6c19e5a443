/*
 * Keeps one list of white bitmaps per document id in a static map. nativeCreateDocument registers
 * an empty list under a new id. nativeStartPage appends a bitmap and returns a raster canvas
 * handle bound to it, nativeWriteTo serialises the list, and nativeClose drops it. Calls must
 * follow that order: starting a page or writing under an id that was never created, or is already
 * closed, fails with a NullPointerException on the missing list. The map is static, so it is
 * shared by every instance until each document is closed.
 */
package br.com.caldavex.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.DeflaterOutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native PDF writer behind android.graphics.pdf.PdfDocument, which Robolectric
 * leaves empty (startPage then fails with "document is closed!"). Each page's canvas draws into a
 * bitmap (needs @GraphicsMode(NATIVE)); writeTo puts one full-page RGB image per page into a
 * PDF 1.4 file.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {

    /**
     * Maps each document id to its pages in start order; the writer numbers PDF pages by this
     * order, and an entry lives until nativeClose removes it.
     */
    private static final Map<Long, List<Bitmap>> PAGES = new HashMap<>();
    /**
     * Pre-increment makes the first id 1, and no id is reused within the process, even after
     * close.
     */
    private static long lastDocument;

    @Implementation
    protected long nativeCreateDocument() {
        PAGES.put(++lastDocument, new ArrayList<>());
        return lastDocument;
    }

    @Implementation
    protected static long nativeStartPage(long document, int width, int height,
            int left, int top, int right, int bottom) throws Exception {
        Bitmap page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A new ARGB_8888 bitmap is fully transparent, and writeTo keeps only the RGB channels, so
        // undrawn areas would come out black without this white fill.
        page.eraseColor(Color.WHITE);
        PAGES.get(document).add(page);
        // Canvas.nInitRaster is private, so it is looked up and unlocked by reflection; it is
        // given the bitmap's native pointer, and its result becomes the canvas handle PdfDocument
        // uses for the page.
        Method init = Canvas.class.getDeclaredMethod("nInitRaster", long.class);
        init.setAccessible(true);
        return (long) init.invoke(null, (long) Bitmap.class.getMethod("getNativeInstance").invoke(page));
    }

    /**
     * Nothing to flush here: drawing already went straight into the page bitmap.
     */
    @Implementation
    protected void nativeFinishPage(long document) {
    }

    @Implementation
    protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
        List<Bitmap> pages = PAGES.get(document);
        List<byte[]> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            // Objects 1 and 2 are the catalog and page tree; page i then owns three objects: its
            // page at 3+3i, its contents at 4+3i and its image at 5+3i. For two pages the kids are
            // 3 and 6, and eight objects are written.
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        objects.add(ascii("<< /Type /Catalog /Pages 2 0 R >>"));
        objects.add(ascii("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>"));
        for (int i = 0; i < pages.size(); i++) {
            Bitmap page = pages.get(i);
            int w = page.getWidth();
            int h = page.getHeight();
            objects.add(ascii("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im0 "
                    + (5 + 3 * i) + " 0 R >> >> /Contents " + (4 + 3 * i) + " 0 R >>"));
            // The cm matrix scales the unit-square image to w by h points, so one bitmap pixel
            // maps to one point.
            objects.add(stream("", ascii("q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q")));
            ByteArrayOutputStream rgb = new ByteArrayOutputStream();
            // Pixels go row by row from the top as 8-bit R, G, B triples with alpha dropped,
            // Flate-compressed to match /FlateDecode; closing the stream in the try finishes the
            // deflate data before rgb is read.
            try (DeflaterOutputStream z = new DeflaterOutputStream(rgb)) {
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        int c = page.getPixel(x, y);
                        z.write(Color.red(c));
                        z.write(Color.green(c));
                        z.write(Color.blue(c));
                    }
                }
            }
            objects.add(stream("/Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode ", rgb.toByteArray()));
        }
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        pdf.write(ascii("%PDF-1.4\n"));
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            // Each offset is taken before the object's header is written, so it points at its
            // 'obj' line; each entry is exactly 20 bytes, and the count in the header includes the
            // free object 0.
            xref.append(String.format("%010d 00000 n \n", pdf.size()));
            pdf.write(ascii((i + 1) + " 0 obj\n"));
            pdf.write(objects.get(i));
            pdf.write(ascii("\nendobj\n"));
        }
        // startxref must point at the 'xref' keyword, which begins right after the last object.
        int start = pdf.size();
        pdf.write(ascii(xref + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n"));
        pdf.writeTo(out);
    }

    @Implementation
    protected void nativeClose(long document) {
        PAGES.remove(document);
    }

    /**
     * The dictionary text must end in a space, because /Length is appended directly to it; Length
     * counts the raw data bytes.
     */
    private static byte[] stream(String dictionary, byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(ascii("<< " + dictionary + "/Length " + data.length + " >>\nstream\n"));
        out.write(data);
        out.write(ascii("\nendstream"));
        return out.toByteArray();
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }
}
