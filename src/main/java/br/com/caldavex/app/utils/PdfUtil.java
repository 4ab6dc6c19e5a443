/*
 * Draws Android views onto PDF pages. Both getPDF overloads add one page per view, sized to the
 * view's current width and height and numbered from 1, and return the still-open PdfDocument for
 * the caller to write and close. create draws one view onto a single A4 page without margins,
 * writes it to the given stream and closes both document and stream.
 */
package br.com.caldavex.app.utils;

import android.content.Context;
import android.graphics.pdf.PdfDocument;
import android.print.PrintAttributes;
import android.print.pdf.PrintedPdfDocument;
import android.util.Log;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public class PdfUtil {

    public static PdfDocument getPDF(List<View> views) {
        PdfDocument document = new PdfDocument();
        int i = 1;

        for (View view : views) {
            Log.e("view.getHeight()", "view.getHeight() " + view.getHeight());

            // Page size comes from the laid-out view, so a view not yet measured has width or
            // height 0, which PageInfo.Builder rejects.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(view.getWidth(), view.getHeight(), i++).create();
            PdfDocument.Page page = document.startPage(pageInfo);
            view.draw(page.getCanvas());
            document.finishPage(page);
        }
        return document;
    }

    public static PdfDocument getPDF(View... views) {
        PdfDocument document = new PdfDocument();
        int i = 1;

        for (View view : views) {
            Log.e("view.getHeight()", "view.getHeight() " + view.getHeight());

            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(view.getWidth(), view.getHeight(), i++).create();
            PdfDocument.Page page = document.startPage(pageInfo);
            view.draw(page.getCanvas());
            document.finishPage(page);
        }
        return document;
    }

    public static void create(Context context, View view, ByteArrayOutputStream outputStream) {
        PrintAttributes printAttrs = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();
        PrintedPdfDocument doc = new PrintedPdfDocument(context, printAttrs);

        // Page index 0 is the only page; the view is drawn at its own pixel size onto the A4
        // canvas.
        PdfDocument.Page page = doc.startPage(0);
        view.draw(page.getCanvas());

        // The stream is closed here; a ByteArrayOutputStream stays readable after close, so the
        // caller can still take its bytes with toByteArray.
        try {
            doc.finishPage(page);
            doc.writeTo(outputStream);
            doc.close();
            outputStream.close();
        } catch (IOException ignored) {

        }
    }
}
