package encoding;

import android.util.Base64;

/** Decodes Base64 text written by Base64Encoder. */
public final class Base64Decoder {
    public byte[] decode(String data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }
}
