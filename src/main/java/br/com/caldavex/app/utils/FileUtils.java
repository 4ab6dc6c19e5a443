/*
 * Reads the bundled asset termos.txt into a string, or returns an empty string if opening or
 * reading fails.
 */
package br.com.caldavex.app.utils;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    public static String loadTermos(Context context) {
        String json = "";
        try {
            InputStream is = context.getAssets().open("termos.txt");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
            json = new String(buffer);
        } catch (IOException ex) {
            Log.e("JSON","IOException ->>>> " + ex.getMessage());
        }
        return json;
    }
}
