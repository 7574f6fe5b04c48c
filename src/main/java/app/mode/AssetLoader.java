/*
 * A stateless singleton whose readAsset opens the named asset, copies it in 8 KB chunks into
 * memory and then decodes all the bytes at once.
 */
package app.mode;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a file from the app's assets as UTF-8 text.
 */
public final class AssetLoader {
    public static final AssetLoader INSTANCE = new AssetLoader();

    private AssetLoader() {
    }

    public final String readAsset(Context context, String fileName) throws IOException {
        // Try-with-resources closes the stream even when a read throws; an IOException, such as
        // for a missing asset, reaches the caller.
        try (InputStream input = context.getAssets().open(fileName)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            // Decoding only after all chunks are read keeps a multi-byte character split across
            // two chunks intact.
            return new String(output.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
