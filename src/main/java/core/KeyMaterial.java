/*
 * The only factory is fromBytes, because the constructor is private. A null array passed there
 * throws NullPointerException from clone.
 */
package core;

/** Secret key bytes, copied in so later changes to the caller's array do not reach the key. */
public final class KeyMaterial {
    public final byte[] bytes;

    private KeyMaterial(byte[] bytes) {
        this.bytes = bytes;
    }

    public static KeyMaterial fromBytes(byte[] bytes) {
        return new KeyMaterial(bytes.clone());
    }
}
