/*
 * Collects bytes in a growable ByteArrayOutputStream and decodes them as UTF-8 only on read.
 */
package buffer;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Bytes written at the end and read out as text. readUtf8 takes everything written so far and
 * leaves the buffer empty.
 */
public final class TextBuffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public void writeByte(int b) {
        // Only the low eight bits of b are kept.
        bytes.write(b);
    }

    /** Writes value as lowercase hex digits with no leading zeros, so 0 is "0". */
    public void writeHexadecimal(long value) {
        // Negative values print in two's complement, so -1 gives ffffffffffffffff.
        byte[] digits = Long.toHexString(value).getBytes(StandardCharsets.US_ASCII);
        bytes.write(digits, 0, digits.length);
    }

    public String readUtf8() {
        String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        bytes.reset();
        return text;
    }
}
