/*
 * Shows one button that opens the system image picker. The chosen picture is decoded and
 * re-encoded as JPEG at quality 90, then written to a new cache folder as page_1.jpg, scan.pdf or
 * both, as the formats extra asks. Their file URIs go back as the activity result. Unlike ML Kit's
 * scanner, which detects, crops and can take several pages, this always returns the single picture
 * as chosen. A picture that cannot be decoded only shows a toast and keeps the screen open.
 */
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the document scanner's own screen, which ML Kit runs inside Google Play services
 * (not on this machine; the camera and the page detection are not rebuilt). A plain screen: the
 * user chooses the picture of the page, which becomes the scanned page, kept in the formats the
 * options ask for: a JPEG file, a one-page PDF of it, or both; the screen then closes with them as
 * its result (GmsDocumentScanningResult reads it).
 */
public class DocumentScannerActivity extends Activity {
    static final String EXTRA_FORMATS = "result_formats";
    static final String EXTRA_PAGES = "pages";
    static final String EXTRA_PDF = "pdf";
    /** The result formats of the options (GmsDocumentScannerOptions.RESULT_FORMAT_JPEG, _PDF). */
    private static final int JPEG = 101, PDF = 102;
    private static final int CHOOSE_PAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        screen.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setText("Scan a document: choose the picture of the page");
        Button choose = new Button(this);
        choose.setText("Choose the page");
        choose.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), CHOOSE_PAGE));
        screen.addView(title);
        screen.addView(choose);
        setContentView(screen);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CHOOSE_PAGE || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        try {
            setResult(RESULT_OK, scan(data.getData()));
            finish();
        } catch (IOException e) {
            Toast.makeText(this, "The picture could not be read", Toast.LENGTH_SHORT).show();
        }
    }

    /** The page from the picture, as files in the app's cache, in the formats asked for. */
    private Intent scan(Uri picture) throws IOException {
        Bitmap page;
        try (InputStream in = getContentResolver().openInputStream(picture)) {
            page = in == null ? null : BitmapFactory.decodeStream(in);
        }
        if (page == null) throw new IOException("Not a picture: " + picture);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        page.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        File scan = new File(getCacheDir(), "mlkit_docscan/" + System.currentTimeMillis());
        if (!scan.isDirectory() && !scan.mkdirs()) throw new IOException("No room for the scan in " + scan);
        int[] formats = getIntent().getIntArrayExtra(EXTRA_FORMATS);
        Intent result = new Intent();
        for (int format : formats == null ? new int[0] : formats) {
            if (format == JPEG) {
                ArrayList<Uri> pages = new ArrayList<>();
                pages.add(Uri.fromFile(write(new File(scan, "page_1.jpg"), jpeg.toByteArray())));
                result.putParcelableArrayListExtra(EXTRA_PAGES, pages);
            } else if (format == PDF) {
                byte[] pdf = pdf(jpeg.toByteArray(), page.getWidth(), page.getHeight());
                result.putExtra(EXTRA_PDF, Uri.fromFile(write(new File(scan, "scan.pdf"), pdf)));
            }
        }
        return result;
    }

    private static File write(File file, byte[] bytes) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /** A one-page PDF that shows the JPEG picture, a point a pixel. */
    static byte[] pdf(byte[] jpeg, int width, int height) throws IOException {
        String size = width + " " + height;
        String draw = "q " + width + " 0 0 " + height + " 0 0 cm /Page Do Q";
        List<byte[]> objects = new ArrayList<>();
        objects.add(ascii("<< /Type /Catalog /Pages 2 0 R >>"));
        objects.add(ascii("<< /Type /Pages /Kids [3 0 R] /Count 1 >>"));
        objects.add(ascii("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + size + "] /Resources << /XObject << /Page 4 0 R >> >> /Contents 5 0 R >>"));
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        image.write(ascii("<< /Type /XObject /Subtype /Image /Width " + width + " /Height " + height
                + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.length + " >>\nstream\n"));
        image.write(jpeg);
        image.write(ascii("\nendstream"));
        objects.add(image.toByteArray());
        objects.add(ascii("<< /Length " + draw.length() + " >>\nstream\n" + draw + "\nendstream"));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(ascii("%PDF-1.4\n"));
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            out.write(ascii((i + 1) + " 0 obj\n"));
            out.write(objects.get(i));
            out.write(ascii("\nendobj\n"));
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) table.append(String.format(java.util.Locale.ROOT, "%010d 00000 n \n", offset));
        table.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        out.write(ascii(table.toString()));
        return out.toByteArray();
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }
}
